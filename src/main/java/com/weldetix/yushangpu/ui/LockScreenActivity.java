/*
 * Shows a lock screen that closes only when the typed password matches the one saved in
 * preferences. The displayed account and the stored password are both read from the "lottery"
 * preference file. The check runs on a tap of the unlock area or on an enter key in the password
 * field. The back key is swallowed, so nothing in this class closes the screen except a correct
 * password.
 */
package com.weldetix.yushangpu.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.tools.PreferenceHelper;

public class LockScreenActivity extends BaseActivity {

    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.user_account)
    TextView userAccount;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.into_unclock)
    RelativeLayout intoUnclock;
    @BindView(R.id.r_layout_order)
    RelativeLayout rLayoutOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        String account =PreferenceHelper.readString(ac, "lottery", "account", "") ;
        userAccount.setText(account);

        // Returning false leaves the key event unconsumed, so the EditText still handles it as
        // usual.
        edtPassword.setOnKeyListener((v, keyCode, event) -> {
            if(keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER){
                checkPassWord();
            }
            return false;
        });
    }

    @OnClick({R.id.into_unclock})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.into_unclock:
                checkPassWord();
                break;
        }
    }

    private void checkPassWord() {
        // With an empty field, a long toast prompts for the password and no comparison happens.
        if (TextUtils.isEmpty(edtPassword.getText().toString())) {
            ToastUtils.showLong("请输入密码");
        } else {
             String password = PreferenceHelper.readString(ac, "lottery", "pwd", "") ;
            // When no password is stored, neither branch runs: no toast appears and the screen
            // stays locked.
            if (!TextUtils.isEmpty(password)) {
                // This is an exact, case-sensitive comparison: with "1234" stored, the input "1234
                // " fails and shows the retry toast.
                if (edtPassword.getText().toString().equals(password)) {
                    finish();
                } else {
                    ToastUtils.showLong("密码错误,请重新输入");
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back so it cannot dismiss the lock screen; other keys get the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
