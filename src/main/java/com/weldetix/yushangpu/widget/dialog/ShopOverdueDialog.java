/*
 * Shows a dialog that back presses and outside taps cannot dismiss, whose only action is signing
 * out. onCreate binds the views with ButterKnife, creates a loading dialog, fills the shop type
 * and info texts from the logged-in user's first shop, and requests the customer-service phone.
 * The sign-out handler dismisses this dialog and shows the loading dialog. It then returns to
 * LoginActivity, either directly when logged in offline or after the logout request succeeds.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.reflect.TypeToken;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.ServiceInfoBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOutLogin;
import com.weldetix.yushangpu.tools.YSLUtils;
import com.weldetix.yushangpu.ui.LoginActivity;

import java.lang.reflect.Type;

public class ShopOverdueDialog extends Dialog {
    @BindView(R.id.shop_type_name)
    TextView shopTypeName;
    @BindView(R.id.shop_info)
    TextView shopInfo;
    @BindView(R.id.service_phone)
    TextView servicePhone;

    /**
     * Activity used both to create the loading dialog and to start LoginActivity.
     */
    private Activity mContext;

    /**
     * Loading dialog shown while signing out. It is created in onCreate, so onViewClicked depends
     * on onCreate having run.
     */
    public Dialog dialog;

    public ShopOverdueDialog(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_overdue);
        // Binding must follow setContentView, since the views are looked up in the window's decor
        // view.
        ButterKnife.bind(this);
        // With both flags off, back presses and outside taps leave the dialog open, and only the
        // sign-out button closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        dialog = LoadingDialog.loadingDialog(mContext,1);
        initView();
        loadData();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        // Requires a logged-in user with at least one shop; a null loginBean or an empty shop list
        // throws here.
        String shopTypeNameStr = YSLUtils.getShopTypeName(MyApplication.loginBean.getShopList().get(0).getSM_Type());
        String shopInfoStr = YSLUtils.getShopInfo(MyApplication.loginBean.getShopList().get(0).getSM_Type());
        this.shopTypeName.setText(shopTypeNameStr);
        this.shopInfo.setText(shopInfoStr);
    }

    @OnClick(R.id.sigin_out)
    public void onViewClicked() {
        // This dialog closes before the logout request. On a logout error only the loading dialog
        // is hidden, and the user stays on the current screen without this dialog.
        dismiss();
        dialog.show();
        // Offline login skips the logout request and navigates at once, clearing currentAccount
        // after starting LoginActivity.
        if (MyApplication.offineLogin) {
            dialog.dismiss();
            Intent intent = new Intent(mContext, LoginActivity.class);
            mContext.startActivity(intent);
            MyApplication.currentAccount = "";
            ActivityUtils.finishAllActivitiesExceptNewest();
        } else {
            new ImpOutLogin().outLogin(new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    dialog.dismiss();
                    MyApplication.currentAccount = "";
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                    ActivityUtils.finishAllActivitiesExceptNewest();
                }

                @Override
                public void onErrorResponse(Object VolleyError) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void loadData() {
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_CUSTOMER_SERVICE_INFO, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                Type type1 = new TypeToken<ServiceInfoBean.DataBean>() {
                }.getType();
                ServiceInfoBean.DataBean serviceInfoBean = res.getData(type1);

                // A null data object leaves the phone text unchanged. An empty number and a failed
                // request both fall back to the same fixed number.
                if (serviceInfoBean != null) {
                    String phone = serviceInfoBean.getSU_Telephone();
                    if (!TextUtils.isEmpty(phone)){
                        servicePhone.setText("客服电话：" + phone);
                    }else {
                        servicePhone.setText("客服电话：" + "4000000000");
                    }
                }
            }

            @Override
            public void onErrorResponse(Object VolleyError) {
                super.onErrorResponse(VolleyError);
                servicePhone.setText("客服电话：" + "4000000000");
            }
        });
    }
}
