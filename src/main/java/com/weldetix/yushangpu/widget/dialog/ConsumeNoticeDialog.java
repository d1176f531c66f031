/*
 * Builds and shows a transaction confirmation dialog with two checkboxes, one for printing a
 * ticket and one for sending an SMS. Confirming passes a PrintMessageBean that holds both choices
 * to the callback and then closes the dialog. The SMS box's state comes from a cached SMS switch:
 * code "012" when the title is "计次消费", "013" otherwise. If nothing is cached, it falls back to a
 * server request whose reply arrives later and is also cached. Enter keys on the dialog, or on the
 * focused close icon, act as a tap on confirm.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.PrintMessageBean;
import com.weldetix.yushangpu.bean.SmsSwitch;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.GsonUtils;
import com.weldetix.yushangpu.tools.LogUtils;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.tools.YSLUtils;

import java.util.List;

/**
 * 交易通知对话框
 */
public class ConsumeNoticeDialog {

    /**
     * gravity 0, 1 and 2 place the dialog at top, center and bottom; 3 sets a custom top offset;
     * any other value centers it. The dialog is returned already shown. The callback runs only on
     * confirm; close, cancel, back and outside taps dismiss without calling it.
     */
    public static Dialog consumeNoticeDialog(final Activity activity, String title, String msg, int gravity, final InterfaceBack callback) {
        View mContentView = LayoutInflater.from(activity).inflate(R.layout.dialog_consume_notice, null);
        TextView notice_title = mContentView.findViewById(R.id.notice_title);
        TextView tv_notice_msg = mContentView.findViewById(R.id.tv_notice_msg);
        ImageView iv_close = mContentView.findViewById(R.id.iv_close);
        TextView tv_cancel = mContentView.findViewById(R.id.tv_cancel);
        final TextView tv_confirm = mContentView.findViewById(R.id.tv_sure);
        final CheckBox cbSmallTicket = mContentView.findViewById(R.id.cb_small_ticket);
        final CheckBox cbMessage = mContentView.findViewById(R.id.cb_short_message);
        notice_title.setText(title);
        tv_notice_msg.setText(msg);
        // The ticket box is checked and shown only when printing is on; when hidden it stays
        // unchecked, so confirm reports no print.
        cbSmallTicket.setChecked(GetPrintSet.PRINT_IS_OPEN);
        if (GetPrintSet.PRINT_IS_OPEN) {
            cbSmallTicket.setVisibility(View.VISIBLE);
        } else {
            cbSmallTicket.setVisibility(View.GONE);
        }
        // Stays hidden unless the SMS switch is on, which may be found only when a network reply
        // arrives after the dialog is visible.
        cbMessage.setVisibility(View.INVISIBLE);
        if ("计次消费".equals(title)) {
            setCbShortMessage("012", cbMessage);
        } else {
            setCbShortMessage("013", cbMessage);
        }

        Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyle) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                //回车键（含小键盘回车）触发确认
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == 160) {
                    // performClick runs the confirm listener, so Enter does exactly what a tap on
                    // confirm does.
                    tv_confirm.performClick();
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
        };

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        WindowManager manager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // Display width in pixels, used only by the gravity 3 case.
        int width = manager.getDefaultDisplay().getWidth();
        dialog.setContentView(mContentView);
        Window dialogWindow = dialog.getWindow();
        SystemUIUtils.fullScreenImmersive(dialogWindow.getDecorView());
        // Placement is applied to the window after it is shown.
        dialog.show();
        switch (gravity) {
            case 0:
                dialogWindow.setGravity(Gravity.TOP);
                break;
            case 1:
                dialogWindow.setGravity(Gravity.CENTER);
                break;
            case 2:
                dialogWindow.setGravity(Gravity.BOTTOM);
                break;
            case 3:
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();

                dialog.onWindowAttributesChanged(lp);
                // For a 1080 px wide display at density 2: x = 1080 - 200 = 880 and y = 90.
                lp.x = width - dip2px(activity, 100);
                lp.gravity = Gravity.TOP;
                lp.y = dip2px(activity, 45);
                Log.d("xx", "" + lp.y);
                dialogWindow.setGravity(Gravity.TOP);
                dialogWindow.setAttributes(lp);
                break;
            default:
                dialogWindow.setGravity(Gravity.CENTER);
                break;
        }
        iv_close.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        // Enter while the close icon has focus confirms instead of closing.
        iv_close.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == 160) {
                    tv_confirm.performClick();
                    return true;
                } else
                    return false;
            }
        });
        tv_cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both flags are read at tap time, so any change the user made to the boxes is
                // reported. The callback runs before the dialog is dismissed.
                PrintMessageBean printMessage = new PrintMessageBean();
                printMessage.setPrint(cbSmallTicket.isChecked());
                printMessage.setSendMessage(cbMessage.isChecked());
                callback.onResponse(printMessage);
                dialog.dismiss();
            }
        });
        return dialog;
    }

    /**
     * Uses the cached switch for stCode. State "1" shows and checks the box. Any other state
     * leaves it hidden and unchecked by this code, and adds a listener that unchecks it with a
     * toast. With no cached switch, it defers to getSmsSet. Any exception hides the box.
     */
    private static void setCbShortMessage(String stCode, CheckBox cbMessage) {
        try {
            SmsSwitch sms = YSLUtils.getSmsSwitch(stCode);
            if (sms != null) {
                if (sms.getST_State() != null && sms.getST_State().equals("1")) {
                    cbMessage.setVisibility(View.VISIBLE);
                    cbMessage.setChecked(true);
                } else {
                    cbMessage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtils.showLong("发送短信未开启，请到PC端去开启");
                            cbMessage.setChecked(false);
                        }
                    });
                    cbMessage.setVisibility(View.INVISIBLE);

                }
            } else {
                getSmsSet(stCode, cbMessage);
            }
        } catch (Exception e) {
            cbMessage.setVisibility(View.INVISIBLE);
            LogUtils.e("======== Error ========", e.getMessage());
        }

    }

    /**
     * Requests the full SMS switch list and applies the entry whose code equals stCode the same
     * way setCbShortMessage does. It then stores the whole list as JSON under the key
     * "shortmessage". If no entry matches, the box keeps its hidden state.
     */
    private static void getSmsSet(final String stCode, final CheckBox cbMessage) {
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.SMS_LIST, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                List<SmsSwitch> list = baseRes.getData(new TypeToken<List<SmsSwitch>>() {
                }.getType());
                // The loop does not stop at a match, so if several entries share stCode, the last
                // one decides.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getST_Code().equals(stCode))
                        if (list.get(i).getST_State() != null && list.get(i).getST_State().equals("1")) {
                            cbMessage.setVisibility(View.VISIBLE);
                            cbMessage.setChecked(true);
                        } else {
                            cbMessage.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ToastUtils.showLong("发送短信未开启，请到PC端去开启");
                                    cbMessage.setChecked(false);
                                }
                            });
                            cbMessage.setVisibility(View.INVISIBLE);
                        }
                }
                CacheDoubleUtils.getInstance().put("shortmessage", GsonUtils.getGson().toJson(list));
            }
        });
    }

    //dip转为PX
    public static int dip2px(Context context, float dipValue) {
        // Rounds to the nearest pixel: 45 dp at density 2.75 gives 123.75 + 0.5 = 124.25, which
        // becomes 124.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
