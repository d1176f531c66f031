/*
 * Runs a registration screen that loads an image captcha on start, then uses the typed phone
 * number and captcha to request an SMS code and finally posts the registration. The captcha
 * arrives as Base64 text, is decoded to bytes and shown with rounded corners in ivCode. A
 * successful SMS request starts a 60-second countdown that relabels and disables the request
 * button. The register button validates the form locally before posting, and a successful post
 * closes the screen. Two flags remember whether each password field currently shows plain text.
 */
package com.weldetix.yushangpu.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.base64.BASE64Decoder;

import java.io.IOException;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_register_account)
    EditText etRegisterAccount;
    @BindView(R.id.et_register_pic_auth)
    EditText etRegisterPicAuth;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.et_register_mms_auth)
    EditText etRegisterMmsAuth;
    @BindView(R.id.et_register_get_mms)
    TextView etRegisterGetMms;
    @BindView(R.id.et_register_password)
    EditText etRegisterPassword;
    @BindView(R.id.passw_show_btn)
    ImageView passwShowBtn;
    @BindView(R.id.et_register_confirm_password)
    EditText etRegisterConfirmPassword;
    @BindView(R.id.passw_confirm_btn)
    ImageView passwConfirmBtn;
    @BindView(R.id.rl_register)
    TextView rlRegister;
    @BindView(R.id.register_login_btn)
    TextView registerLoginBtn;
    @BindView(R.id.li_bg)
    LinearLayout liBg;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.layout_root)
    FrameLayout layoutRoot;
    //密码是否可见
    private boolean isPwd = false;
    /**
     * Same visibility state as isPwd, but for the confirm field; false means masked, so the first
     * tap switches to plain text.
     */
    private boolean isEnsurePwd = false;
    // SMS code resend countdown
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabled on every tick so the user cannot request another code while the countdown
            // runs.
            etRegisterGetMms.setEnabled(false);
            etRegisterGetMms.setText(millisUntilFinished / 1000 + "秒后重发");

        }

        @Override
        public void onFinish() {
            // Restores the original label and re-enables the button so a new code can be
            // requested.
            etRegisterGetMms.setText("获取验证码");
            etRegisterGetMms.setEnabled(true);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding must come before getPicCode, because its callback writes into ivCode.
        ButterKnife.bind(this);

        getPicCode();
    }

    /**
     * Posts GET_CODE with no parameters, reads the response data as a String, Base64-decodes it to
     * image bytes and has Glide draw it with a 5-unit corner transform. It is called on create and
     * on every tap of the image to refresh the captcha.
     */
    private void getPicCode() {
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_CODE, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                BASE64Decoder decoder = new BASE64Decoder();
                // A decode failure is routed to the callback's own error handler instead of
                // leaving the old image silently.
                try {
                    Glide.with(ac)
                            .load(decoder.decodeBuffer(res.getData(String.class)))
                            .transform(new GlideTransform.GlideCornersTransform(ac, 5))
                            .into(ivCode);
                } catch (IOException e) {
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                }
            }
        });

    }


    /**
     * One handler serves all six clickable views and branches on the clicked view's id.
     */
    @OnClick({R.id.et_register_get_mms, R.id.register_login_btn, R.id.passw_show_btn, R.id.passw_confirm_btn, R.id.iv_code, R.id.rl_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in order and the first failure shows a toast and returns. For example, a
            // five-character password fails the 6–20 length check. Because the mismatch check
            // comes last, an empty confirm field is reported before a mismatch.
            case R.id.rl_register:
                if (TextUtils.isEmpty(etRegisterAccount.getText())) {
                    ToastUtils.showLong("手机号码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(etRegisterPicAuth.getText())) {
                    ToastUtils.showLong("图片验证码不能为空");
                    return;
                }
                // The format check only runs once emptiness has been ruled out, so an empty number
                // gets the more specific message.
                if (!RegexUtils.isMobileSimple(etRegisterAccount.getText())) {
                    ToastUtils.showLong("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.isEmpty(etRegisterPassword.getText())) {
                    ToastUtils.showLong("请输入密码");
                    return;
                }
                if (etRegisterPassword.getText().toString().length() < 6 || etRegisterPassword.getText().toString().length() > 20) {
                    ToastUtils.showLong("请输入6-20位密码");
                    return;
                }
                if (TextUtils.isEmpty(etRegisterConfirmPassword.getText())) {
                    ToastUtils.showLong("请确认密码");
                    return;
                }
                if (TextUtils.isEmpty(etRegisterMmsAuth.getText())) {
                    ToastUtils.showLong("请输入短信验证码");
                    return;
                }
                if (!etRegisterPassword.getText().toString().equals(etRegisterConfirmPassword.getText().toString())) {
                    ToastUtils.showLong("两次密码不一致,请重新输入！");
                    return;

                }
                initPostdata();
                break;
            case R.id.register_login_btn:
                finish();
                break;
            // A true flag means plain text is showing, so this branch masks the field and sets the
            // matching icon; the flag is flipped afterwards.
            case R.id.passw_show_btn:
                if (isPwd) {
                    passwShowBtn.setImageResource(R.mipmap.l_pwd_no);
                    etRegisterPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    passwShowBtn.setImageResource(R.mipmap.l_pwd_yes);
                    etRegisterPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }
                isPwd = !isPwd;
                // Moves the cursor to the end of the text after the transformation changes.
                etRegisterPassword.setSelection(etRegisterPassword.getText().length());
                break;
            case R.id.passw_confirm_btn:
                if (isEnsurePwd) {
                    passwConfirmBtn.setImageResource(R.mipmap.l_pwd_no);
                    etRegisterConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

                } else {
                    passwConfirmBtn.setImageResource(R.mipmap.l_pwd_yes);
                    etRegisterConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

                }
                isEnsurePwd = !isEnsurePwd;
                etRegisterConfirmPassword.setSelection(etRegisterConfirmPassword.getText().length());
                break;
            case R.id.iv_code:
                getPicCode();
                break;
            // The SMS code is requested only when the phone number is non-empty and matches the
            // mobile format and the captcha field is non-empty; each failure shows its own toast.
            case R.id.et_register_get_mms:
                if (TextUtils.isEmpty(etRegisterAccount.getText())) {
                    ToastUtils.showLong("手机号码不能为空");
                } else {
                    if (RegexUtils.isMobileSimple(etRegisterAccount.getText())) {
                        if (TextUtils.isEmpty(etRegisterPicAuth.getText())) {
                            ToastUtils.showLong("图形验证码不能为空");
                        } else {
                            RegisterVerify();

                        }
                    } else {
                        ToastUtils.showLong("请输入正确的手机号码");
                    }
                }
                break;
        }
    }

    /**
     * Sends the phone number, a fixed OEMGID, the typed captcha text and type "5" to
     * REGISTER_VERIFY. The server's reply decides whether the countdown starts.
     */
    private void RegisterVerify() {
        RequestParams params = new RequestParams();
        params.put("LoginAccount", etRegisterAccount.getText().toString());
        params.put("OEMGID", "PlatformUser");
        params.put("PictureCode", etRegisterPicAuth.getText().toString());
        params.put("Type", "5");//5	注册验证码
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.REGISTER_VERIFY, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (res.isSuccess()) {
                    ToastUtils.showLong("验证码已发送，请注意查收");
                    // The timer starts only on success, so a rejected request leaves the button
                    // enabled for an immediate retry.
                    timer.start();
                } else {
                    ToastUtils.showLong(res.getMsg() + "!");
                }
            }

            @Override
            public void onErrorResponse(Object o) {
                if (o instanceof BaseRes) {
                    ToastUtils.showLong(((BaseRes) o).getMsg());
                } else {
                    ToastUtils.showLong(new Gson().toJson(o));
                }
            }
        });


    }

    /**
     * Posts the account, the password, the SMS code under "MeshCode" and a fixed source label to
     * REGISTER. The confirm password and captcha text are not sent, since they were only checked
     * locally. On success it shows a toast and closes the screen.
     */
    private void initPostdata() {
        new AsyncHttpClient().setCookieStore(new PersistentCookieStore(this));
        RequestParams params = new RequestParams();
        params.put("UserAcount", etRegisterAccount.getText().toString());
        params.put("PassWord", etRegisterPassword.getText().toString());
        params.put("Code", "");
        params.put("MeshCode", etRegisterMmsAuth.getText().toString());
        params.put("RadomCode", "");
        params.put("SUCode", "");
        params.put("RegSource", "触屏收银");
        params.put("PromoCode", "");

        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.REGISTER, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (res.isSuccess()) {
                    ToastUtils.showLong("注册成功");
                    finish();
                } else {
                    ToastUtils.showLong(res.getMsg() + "!");
                }
            }

            // Uses the same error display as RegisterVerify: the BaseRes message if present, else
            // Gson JSON of the object.
            @Override
            public void onErrorResponse(Object o) {
                if (o instanceof BaseRes) {
                    ToastUtils.showLong(((BaseRes) o).getMsg());
                } else {
                    ToastUtils.showLong(new Gson().toJson(o));
                }
            }
        });
    }

}
