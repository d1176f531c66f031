/*
 * Builds a loading Dialog that can't be cancelled, with a content area of 240 by 200, whose text
 * depends on type and whose window position depends on sex. The dialog is returned without being
 * shown. Its overridden show method prints any exception instead of throwing it. dip2px converts
 * dp values to pixels for the offset placement.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.tools.SystemUIUtils;

public class DownAndUploadLoadingDialog {
    public static Dialog loadingDialog(Context mContext, int sex, int type){
        final View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_up_down_loading, null);
        TextView loading = (TextView) v.findViewById(R.id.loading);
        Dialog dialog = new Dialog(mContext, R.style.DialogUpDown){
            @Override
            public void show() {
                try {
                    //显示失败时只打印异常
                    super.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Type 1 shows the upload text; any other value, including 0, shows the plain loading
        // text.
        if(type==1){
            loading.setText("订单上传中");
        }else {
            loading.setText("加载中");
        }
        WindowManager manager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        int widths = manager.getDefaultDisplay().getWidth();
        dialog.setContentView(v, new LinearLayout.LayoutParams(240,200));
        Window window = dialog.getWindow();
        //实现隐藏虚拟按键
        SystemUIUtils.fullScreenImmersive(window.getDecorView());
        // The values 0, 1 and 2 place the window at the top, center and bottom. The value 3
        // offsets it from the top edge, and any other value centers it.
        switch (sex){
            case 0:
                window.setGravity(Gravity.TOP);
                break;
            case 1:
                window.setGravity(Gravity.CENTER);
                break;
            case 3:
                //获取窗体的属性
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                dialog.onWindowAttributesChanged(params);
                //靠右上角显示
                params.x = widths-dip2px(mContext,100);
                params.gravity= Gravity.TOP;
                params.y=dip2px(mContext,45);
                window.setGravity(Gravity.TOP);
                window.setAttributes(params);
                break;
            case 2:
                window.setGravity(Gravity.BOTTOM);
                break;
            default:
                window.setGravity(Gravity.CENTER);
                break;
        }
        return dialog;
    }

    public static  int dip2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 45 dp at density 1.5 is 67.5 + 0.5, which gives 68.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
