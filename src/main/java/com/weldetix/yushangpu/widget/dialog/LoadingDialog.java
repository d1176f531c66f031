/*
 * Builds a full-screen immersive loading Dialog from the dialog_loading layout and places its
 * window according to a position code. Both factory methods follow the same steps. They inflate
 * the layout and create a Dialog whose show() catches and prints any exception instead of
 * throwing. They then apply immersive mode, set the content width to the screen width minus 100
 * pixels and pick the window gravity. The two methods differ only in whether the dialog can be
 * cancelled, and dip2px supplies the pixel offsets for the popup placement.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.tools.SystemUIUtils;

public class LoadingDialog {
    /**
     * Cancellable variant: the back key and an outside touch both close it. Position code i: 0 is
     * top, 1 is center, 2 is bottom, 3 is top with an x offset, and any other value is center. The
     * dialog is returned unshown, so the caller must call show().
     */
    public static Dialog loadingDialog(Context context, int i) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's own layout params are dropped and the width comes
        // from the params given to setContentView below.
        View root = mInflater.inflate(R.layout.dialog_loading, null);
        Dialog dialog = new Dialog(context, R.style.DialogNotitle) {
            @Override
            public void show() {
                try {
                    super.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Immersive mode is applied to the decor view here and again after setContentView.
        SystemUIUtils.fullScreenImmersive(dialog.getWindow().getDecorView());
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        int width = wm.getDefaultDisplay().getWidth();

        // The width is in raw pixels, not dp: on a display 1080 pixels wide the content is 980
        // pixels wide.
        dialog.setContentView(root, new LinearLayout.LayoutParams(width - 100, LinearLayout.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        SystemUIUtils.fullScreenImmersive(window.getDecorView());
        switch (i) {
            case 0:
                window.setGravity(Gravity.TOP);
                break;
            case 1:
                window.setGravity(Gravity.CENTER);
                break;
            case 2:
                window.setGravity(Gravity.BOTTOM);
                break;
            case 3://set popWindow
                WindowManager.LayoutParams lp = window.getAttributes();
                dialog.onWindowAttributesChanged(lp);
                // With density 2.0, dip2px(100) is 200, so on a 1080-pixel display the window gets
                // x = 880 and y = 90 pixels (45 dp) from the top.
                lp.x = width - dip2px(context, 100);
                lp.gravity = Gravity.TOP;
                lp.y = dip2px(context, 45);
                Log.d("xx", "" + lp.y);
                window.setGravity(Gravity.TOP);
                window.setAttributes(lp);
                break;
            default:
                window.setGravity(Gravity.CENTER);
                break;
        }


        return dialog;
    }


    /**
     * Same construction and position codes as loadingDialog, but the back key and outside touches
     * do not dismiss it, so the caller must dismiss it itself.
     */
    public static Dialog loadingDialogNew(Context context, int i) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View root = mInflater.inflate(R.layout.dialog_loading, null);
        Dialog dialog = new Dialog(context, R.style.DialogNotitle) {
            @Override
            public void show() {
                try {
                    super.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        SystemUIUtils.fullScreenImmersive(dialog.getWindow().getDecorView());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager wm = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        int width = wm.getDefaultDisplay().getWidth();

        dialog.setContentView(root, new LinearLayout.LayoutParams(width - 100, LinearLayout.LayoutParams.WRAP_CONTENT));
        Window window = dialog.getWindow();
        SystemUIUtils.fullScreenImmersive(window.getDecorView());
        switch (i) {
            case 0:
                window.setGravity(Gravity.TOP);
                break;
            case 1:
                window.setGravity(Gravity.CENTER);
                break;
            case 2:
                window.setGravity(Gravity.BOTTOM);
                break;
            case 3://set popWindow
                WindowManager.LayoutParams lp = window.getAttributes();
                dialog.onWindowAttributesChanged(lp);
                lp.x = width - dip2px(context, 100);
                lp.gravity = Gravity.TOP;
                lp.y = dip2px(context, 45);
                Log.d("xx", "" + lp.y);
                window.setGravity(Gravity.TOP);
                window.setAttributes(lp);
                break;
            default:
                window.setGravity(Gravity.CENTER);
                break;
        }
        return dialog;
    }


    /**
     * Converts dp to pixels by the display density and rounds half up by adding 0.5 before
     * truncating: 45 dp at density 1.5 gives 67.5 + 0.5 = 68.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
