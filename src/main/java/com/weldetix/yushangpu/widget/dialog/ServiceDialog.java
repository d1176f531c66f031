/*
 * Builds and shows a customer-service dialog, then fills it from a server request. serviceDialog
 * inflates the layout, keeps its views in static fields, shows the dialog, positions its window by
 * pos, wires the close icon and calls loadData. The callback in loadData formats the returned
 * telephone number into servicePhone. It then either loads the WeChat image URL into wechatImage
 * with Glide or shows the empty view. Because the callback reads the static fields, it updates the
 * views of the most recent serviceDialog call.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.reflect.TypeToken;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ServiceInfoBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.lang.reflect.Type;

public class ServiceDialog {

    /**
     * Shared across calls: each serviceDialog call overwrites this field and the view fields
     * below. The asynchronous response in loadData uses whatever they hold when it arrives.
     */
    private static Context mContext;

    private static ImageView iv_close;
    private static ImageView wechatImage;//微信二维码
    private static ImageView wechatGzImage;
    private static TextView wechatTxt;
    private static TextView servicePhone;//客服电话
    private static RelativeLayout emptyView;

    public static Dialog serviceDialog(Context context, int pos) {
        mContext = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_service, null);
        iv_close = mView.findViewById(R.id.iv_close);
        wechatImage = mView.findViewById(R.id.wechat_img);
        wechatTxt = mView.findViewById(R.id.wechat_txt);
        wechatGzImage = mView.findViewById(R.id.wechat_gz_img);
        servicePhone = mView.findViewById(R.id.service_phone);
        emptyView = mView.findViewById(R.id.ll_empty_view);

        // onKeyDown only delegates, so back-key handling is the default, and with
        // setCancelable(true) a back press dismisses the dialog.
        final Dialog dialog = new Dialog(context, R.style.ActionSheetDialogStyle) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                return super.onKeyDown(keyCode, event);
            }
        };
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // 获取窗口管理器
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 获得宽度
        int screenWidth = windowManager.getDefaultDisplay().getWidth();
        //设置自定义布局
        dialog.setContentView(mView);
        Window window = dialog.getWindow();
        SystemUIUtils.fullScreenImmersive(window.getDecorView());
        dialog.show();
        // pos picks the window placement after the dialog is shown: 0 is top, 1 is center, 2 is
        // bottom, 3 is an offset top position, and any other value is center.
        switch (pos) {
            case 0:
                //    设置窗口位置
               window.setGravity(Gravity.TOP);
                break;
            case 1:
                //    设置窗口位置
                window.setGravity(Gravity.CENTER);
                break;
            case 2:
                //    设置窗口位置
                window.setGravity(Gravity.BOTTOM);
                break;
            case 3:
                // 处于右上角的位置
                WindowManager.LayoutParams attributes = window.getAttributes();
                dialog.onWindowAttributesChanged(attributes);
                // Example: on a 1080px-wide screen at density 3, dip2px(100) is 300, so x = 780,
                // and y = dip2px(45) = 135. Both offsets are applied together with TOP gravity.
                attributes.x = screenWidth - dip2px(mContext, 100);
                attributes.gravity = Gravity.TOP;
                attributes.y = dip2px(mContext, 45);
                window.setGravity(Gravity.TOP);
                window.setAttributes(attributes);
                break;
            default:
                window.setGravity(Gravity.CENTER);
                break;
        }

        // Closing only dismisses the dialog. The request started by loadData is not cancelled and
        // may still update the views afterwards.
        iv_close.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        loadData();
        return dialog;
    }

    private static void loadData() {
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_CUSTOMER_SERVICE_INFO, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                Type type1 = new TypeToken<ServiceInfoBean.DataBean>() {
                }.getType();
                ServiceInfoBean.DataBean serviceInfoBean = res.getData(type1);

                // A null data object leaves the phone text and the image views as they were
                // inflated.
                if (serviceInfoBean != null) {
                    String WeChatImageUrl = serviceInfoBean.getSU_WeChatImageUrl();
                    String phone = serviceInfoBean.getSU_Telephone();
                    if (!TextUtils.isEmpty(phone)){
                        StringBuilder phoneNum = new StringBuilder();
                        // Removes spaces except at input indexes 3 and 8, and inserts a dash
                        // before the 4th and 9th output characters unless that character is a
                        // space. Example: "1234567890" becomes "123-4567-890", while "123 4567
                        // 890" keeps its spaces and gets no dashes.
                        for (int i = 0; i < phone.length(); i++) {
                            // 除第 3、8 位外的空格都去掉
                            if (i != 3 && i != 8){
                                if (phone.charAt(i) == ' ') {
                                    continue;
                                }
                            }
                            phoneNum.append(phone.charAt(i));

                            // The length is checked right after each append, so the dash goes in
                            // front of the character that just became 4th or 9th. After the first
                            // dash the output is one character longer, so the 3-4-rest grouping
                            // puts the second check at 9.
                            if (phoneNum.length() == 4 || phoneNum.length() == 9){
                                if (phoneNum.charAt(phoneNum.length() -1) != ' '){
                                    phoneNum.insert(phoneNum.length() -1 ,"-");
                                }
                            }
                        }
                        servicePhone.setText(phoneNum.toString());
                    }

                    // An empty or null URL shows the empty placeholder instead of the image.
                    if (TextUtils.isEmpty(WeChatImageUrl)) {
                        emptyView.setVisibility(View.VISIBLE);
                        wechatImage.setVisibility(View.GONE);
                    } else {
                        emptyView.setVisibility(View.GONE);
                        wechatImage.setVisibility(View.VISIBLE);
                        // Skips the Glide load when the context is an Activity that is finishing
                        // or destroyed, because Glide.with rejects a destroyed Activity. The
                        // visibility changes above still apply.
                        if (mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed())) {
                            return;
                        }
                        Glide.with(mContext).load(WeChatImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(wechatImage);
                    }
                }
            }
        });
    }

    /**
     * Converts dp to pixels by density, adding 0.5 before truncating so the result rounds half up.
     * For example, 45dp at density 2.0 gives 90.5, truncated to 90, and at density 1.5 gives 67.5
     * + 0.5, which is 68.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
