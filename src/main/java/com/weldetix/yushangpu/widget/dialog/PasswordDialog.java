/*
 * A password dialog that compares the typed text with MyApplication.CANCEL_PAW and, on a match,
 * calls the InterfaceBack callback and then closes. The constructor stores the activity, the type
 * and the callback. onCreate sets the layout and binds the views, then calls initView, which needs
 * those views. Taps on the close icon and on the confirm view both arrive in onViewClicked.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.widget.BgTextView;

public class PasswordDialog extends Dialog {
    /**
     * 1:撤单
     */
    private int mType;
    /**
     * ButterKnife.bind in onCreate fills these fields through PasswordDialog_ViewBinding, so they
     * are null until the dialog is created.
     */
    @BindView(R.id.tv_title)
    TextView   tvTitle;
    @BindView(R.id.iv_chose)
    ImageView  ivChose;
    @BindView(R.id.lz_edit_view)
    EditText   lzEditView;
    @BindView(R.id.get_vip_sms_verify)
    TextView   getVipSmsVerify;
    @BindView(R.id.ly_yz_ok)
    BgTextView lyYzOk;
    @BindView(R.id.lz_layout)
    FrameLayout lzLayout;
    /**
     * Reached only after a correct password; empty or wrong input never calls it.
     */
    private InterfaceBack mBack;
    private Activity      mContext;

    public PasswordDialog(Activity context, int type, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
        mBack = back;
        mType = type;
    }

    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.dialog_password);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Runs after binding because it changes lzEditView and getVipSmsVerify.
        initView();

    }

    @Override
    public void show() {
        super.show();
    }
    private void initView() {
        // Type 1 sets the input hint and hides the SMS-verify view; any other type keeps the
        // layout's defaults.
        if (mType == 1) {
            lzEditView.setHint("\u8bf7\u8f93\u5165\u64a4\u5355\u5bc6\u7801");
            getVipSmsVerify.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.iv_chose, R.id.ly_yz_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_chose: {
                dismiss();
                break;
            }
            case R.id.ly_yz_ok: {
                // Empty input only shows a toast and leaves the dialog open; other input must
                // equal CANCEL_PAW exactly, with case and spaces counted.
                if (!lzEditView.getText().toString().isEmpty()) {
                    if (lzEditView.getText().toString().equals(MyApplication.CANCEL_PAW)) {
                        // The callback gets an empty string, so the caller learns only that the
                        // check passed; it runs before dismiss.
                        mBack.onResponse("");
                        dismiss();
                    } else {
                        // A wrong entry leaves the text in place so the user can edit it and try
                        // again.
                        ToastUtils.showLong("\u5bc6\u7801\u9519\u8bef\u8bf7\u91cd\u65b0\u8f93\u5165");
                    }
                } else {
                    ToastUtils.showLong("\u8bf7\u8f93\u5165\u64a4\u5355\u5bc6\u7801");
                }
                break;
            }
        }
    }


}
