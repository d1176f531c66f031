/*
 * Runs the login screen. onCreate restores saved credentials and fetches a Base64 captcha image.
 * login posts the account, password and captcha; on success it puts the result in MyApplication,
 * copies it to SQLite for offline use, and calls toHome. When the request fails without a response
 * code, offineLogin rebuilds the login from the local tables. toHome saves preferences, picks the
 * store, sets GetPrintSet feature flags from the first shop, and opens HomeActivity.
 */
package com.weldetix.yushangpu.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.LoginUserBean;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.db.LoginUserDB;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.tools.base64.BASE64Decoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_login_account)
    TextInputEditText mEtLoginAccount;
    @BindView(R.id.et_login_password)
    TextInputEditText mEtLoginPassword;
    @BindView(R.id.et_verification_code)
    TextInputEditText mVerificationCode;
    @BindView(R.id.rl_login)
    TextView mRlLogin;
    @BindView(R.id.li_bg)
    LinearLayout mLiBg;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.online_in_button)
    TextView mInButton;
    @BindView(R.id.login_cb)
    CheckBox cb;//记住密码

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);

        // The account is always restored, but the password only when remember was checked. All
        // three values live in the "lottery" file that toHome writes.
        mEtLoginAccount.setText(PreferenceHelper.readString(ac, "lottery", "account", ""));
        if (PreferenceHelper.readBoolean(ac, "lottery", "remember", false)) {
            cb.setChecked(true);
            mEtLoginPassword.setText(PreferenceHelper.readString(ac, "lottery", "pwd", ""));
        }

        getPicCode();
    }

    @OnClick({R.id.online_in_button, R.id.iv_get_code, R.id.to_register})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.online_in_button://登录
                login();
                break;
            case R.id.iv_get_code://刷新图片验证码
                getPicCode();
                break;
            case R.id.to_register://注册
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
        }
    }

    private void getPicCode() {
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_CODE, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                BASE64Decoder decoder = new BASE64Decoder();
                try {
                    // The response data is a Base64 string. Its decoded bytes go to Glide and are
                    // drawn with a 5 dp corner radius.
                    Glide.with(ac)
                            .load(decoder.decodeBuffer(res.getData(String.class)))
                            .transform(new GlideTransform.GlideCornersTransform(ac, 5))
                            .into(ivCode);
                } catch (IOException e) {
                    // Decoding failures reach the empty onErrorResponse below, so ivCode keeps its
                    // previous content and no message is shown.
                    onErrorResponse(e.getMessage());
                }
            }

            @Override
            public void onErrorResponse(Object msg) {
            }
        });
    }

    private void login() {
        // Both fields are trimmed, so a password with leading or trailing spaces is sent and saved
        // without them.
        final String account = mEtLoginAccount.getText().toString().trim();
        final String password = mEtLoginPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            ToastUtils.showLong("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showLong("请输入密码");
            return;
        }

        dialog.show();
        RequestParams requestParams = new RequestParams();
        requestParams.put("UserAcount", account);
        requestParams.put("PassWord", password);
        requestParams.put("Type", "16");
        // The captcha is sent as typed: it is not trimmed and not checked for emptiness.
        requestParams.put("Code", mVerificationCode.getText().toString());

        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.LOGIN, requestParams, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                dialog.dismiss();
                // Login state is kept in MyApplication statics, which saveLogin and toHome read
                // next. So loginBean must be set before either of them runs.
                MyApplication.loginBean = res.getData(LoginBean.class);
                MyApplication.offineLogin = false;
                saveLogin(account, password);

                // ImpParamLoading.getAllMessage runs on a plain background thread and is not
                // awaited; toHome proceeds immediately.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        ImpParamLoading.getAllMessage();
                    }
                }.start();
                toHome(account, password);
            }

            @Override
            public void onErrorResponse(Object msg) {
                dialog.dismiss();
                // A BaseRes with a null code counts as no network response and goes to offline
                // login. Any reply that carries a code goes to the default handler instead.
                if (msg instanceof BaseRes && ((BaseRes) msg).getCode() == null) {
                    //网络不可用, 使用保存的登录信息离线登录
                    offineLogin(account, password);
                } else {
                    super.onErrorResponse(msg);
                }
            }
        });
    }

    //保存登录信息, 供离线登录和锁屏使用
    private void saveLogin(String account, String password) {
        HelperSQLite helperSQLite = HelperSQLite.getInstance(ac);
        // Each table is cleared for this account before inserting, so repeated logins keep one
        // login row and one copy of the shop list per account.
        helperSQLite.clearLoginBeanTable(ac, account);
        helperSQLite.insertLoginDate(MyApplication.loginBean, account);
        helperSQLite.clearShopListTable(ac, account);
        for (LoginBean.ShopListBean shop : MyApplication.loginBean.getShopList()) {
            helperSQLite.insertShopListDate(shop, account);
        }
        LoginUserDB.delLoginUserList(ac, account);
        // This record holds the password that offineLogin later compares against.
        LoginUserDB.insertLoginUserData(ac, account, password);
    }

    //离线登录
    private void offineLogin(String account, String password) {
        List<LoginUserBean> users = LoginUserDB.queryLoginUserListByAccount(ac, account);
        // Only the first stored record for the account is checked, by exact string match with the
        // trimmed password typed now.
        if (users.isEmpty() || !password.equals(users.get(0).getPassword())) {
            ToastUtils.showLong("网络不可用,且没有该账号的离线登录信息");
            return;
        }
        List<LoginBean> loginBeans = HelperSQLite.getInstance(ac).queryLoginBean(account);
        if (loginBeans.isEmpty()) {
            ToastUtils.showLong("网络不可用,且没有该账号的离线登录信息");
            return;
        }
        LoginBean loginBean = loginBeans.get(0);
        // The offline bean takes its shops from the local table and an empty authority list in
        // place of server permissions.
        loginBean.setShopList(HelperSQLite.getInstance(ac).queryShopList(account));
        loginBean.setAuthorityList(new ArrayList<>());
        MyApplication.loginBean = loginBean;
        MyApplication.offineLogin = true;
        toHome(account, password);
    }

    private void toHome(String account, String password) {
        LoginBean loginBean = MyApplication.loginBean;
        MyApplication.currentAccount = account;
        MyApplication.SHOP_NAME = loginBean.getSM_Name();

        PreferenceHelper.write(ac, "lottery", "account", account);
        // The password is saved even when remember is unchecked; onCreate reads it back only when
        // remember is true.
        PreferenceHelper.write(ac, "lottery", "pwd", password);
        PreferenceHelper.write(ac, "lottery", "remember", cb.isChecked());

        // Defaults to the first shop, then switches to the shop whose GID equals the login's
        // ShopID. Example: ShopID "B" with shops [A, B] stores B, and with no match A stays. An
        // empty shop list throws here.
        String shopGid = loginBean.getShopList().get(0).getGID();
        if (loginBean.getShopID() != null) {
            for (LoginBean.ShopListBean shop : loginBean.getShopList()) {
                if (loginBean.getShopID().equals(shop.getGID())) {
                    shopGid = shop.getGID();
                }
            }
        }
        PreferenceHelper.write(ac, "yunshangpu", "StoreGid", shopGid);
        PreferenceHelper.write(ac, "yunshangpu", "Account_GID", loginBean.getGID());//登录时的账号的gid

        //店铺类型对应的功能
        GetPrintSet.LABELPRINT_IS_OPEN = false;
        // All flags are statics that keep values from an earlier login in the same process, so
        // each one is reset before being set again.
        GetPrintSet.LABELPRINT_IS_SHOW = false;
        GetPrintSet.GONSIGN_IS_SHOW = false;
        GetPrintSet.FUZHUANG_IS_SHOW = false;
        GetPrintSet.GLASSES_IS_SHOW = false;
        GetPrintSet.ROOM_IS_SHOW = false;
        GetPrintSet.OIL_IS_SHOW = false;
        // Flags follow the first shop's type, not the store chosen above. For example, 3009
        // enables label printing and consignment, 3005 label printing and clothing, and 5040 only
        // oil.
        int shopType = loginBean.getShopList().get(0).getSM_Type();
        if (shopType == 3009 || shopType == 3005 || shopType == 3011) {
            if (shopType == 3005) {
                GetPrintSet.FUZHUANG_IS_SHOW = true;
            }
            GetPrintSet.LABELPRINT_IS_OPEN = true;
            GetPrintSet.LABELPRINT_IS_SHOW = true;
        }
        if (shopType == 3009 || shopType == 3008) {
            GetPrintSet.GONSIGN_IS_SHOW = true;
        }
        if (shopType == 5020) {
            GetPrintSet.GLASSES_IS_SHOW = true;
        }
        if (shopType == 5030) {
            GetPrintSet.ROOM_IS_SHOW = true;
        }
        if (shopType == 5040) {
            GetPrintSet.OIL_IS_SHOW = true;
        }

        //获取JC和硬件设置是否开启value=0:关, 1:开
        GetPrintSet.HARDWARE_SETUP_IS_OPEN = false;
        // JC defaults to on, and hardware setup to off, when the function list has no entry for
        // them.
        GetPrintSet.JC_IS_OPEN = true;
        String functionList = loginBean.getShopList().get(0).getSM_FunctionList();
        if (!TextUtils.isEmpty(functionList)) {
            try {
                // The list is a JSON array of objects with code and value. Code "600" sets JC to
                // value == 1, and "E40" sets hardware setup only for type 3011. Example:
                // [{"code":"600","value":0}] turns JC off. The code must be a JSON string, because
                // a numeric 600 does not equal "600".
                JSONArray jsonArray = new JSONArray(functionList);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject.get("code").equals("600")) {
                        GetPrintSet.JC_IS_OPEN = jsonObject.getInt("value") == 1;
                    }
                    if (shopType == 3011 && jsonObject.get("code").equals("E40")) {
                        GetPrintSet.HARDWARE_SETUP_IS_OPEN = jsonObject.getInt("value") == 1;
                    }
                }
            } catch (JSONException e) {
                // A parse error stops the loop but keeps the flags set before it.
                e.printStackTrace();
            }
        }

        if (!MyApplication.offineLogin) {
            // Print settings are fetched only when online; an offline login keeps whatever
            // GetPrintSet already holds.
            GetPrintSet.getPrintParamSet();//获取打印设置
        }

        startActivity(new Intent(LoginActivity.this, HomeActivity.class));
        // finish removes the login screen, so pressing back from home does not return here.
        finish();
    }
}
