/*
 * Builds and shows a dialog for starting maintenance on a room, from an inflated layout rather
 * than a Dialog subclass. The static factory sets the title from the room name, wires close and
 * cancel to dismiss, and wires confirm to a request that posts the room id and the typed remark to
 * the service endpoint. On response the caller's callback is invoked, the dialog is dismissed and
 * a toast is shown. The dialog, the room and the input field are captured by the listeners, not
 * stored in fields.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.RoomBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;

/**
 * 房间维护dialog
 */

public class RoomMaintainDialog {

    /**
     * Returns a dialog that is already showing, so callers keep it only to dismiss it or check it.
     * A null roomBean only skips the title here; the confirm path still uses it.
     */
    public static Dialog roomMaintainDialog(Activity mContext, RoomBean roomBean,InterfaceBack back) {
        View noticeView = LayoutInflater.from(mContext).inflate(R.layout.dialog_room_maintain, null);//布局
        TextView notice_title = noticeView.findViewById(R.id.notice_title);
        EditText remark_input = noticeView.findViewById(R.id.remark_input);
        ImageView iv_close = noticeView.findViewById(R.id.iv_close);
        TextView tv_cancel = noticeView.findViewById(R.id.tv_cancel);
        TextView tv_sure = noticeView.findViewById(R.id.tv_sure);

        if(roomBean!=null){
            // The title is a fixed prefix followed by the room name run through
            // NullUtils.noNullHandle and toString.
            notice_title.setText("维护"+ NullUtils.noNullHandle(roomBean.getTM_Name()).toString());
        }

        final Dialog dialog = new Dialog(mContext, R.style.ActionSheetDialogStyleNew) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                return super.onKeyDown(keyCode, event);
            }
        };
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(noticeView);
        // The dialog is shown before the click listeners are attached; the listeners are still set
        // before this method returns to the caller.
        dialog.show();

        iv_close.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });
        tv_sure.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The remark is read from the EditText only when confirm is clicked, so the
                // request carries whatever text is present at that moment; an empty box sends an
                // empty string.
                maintain(dialog,roomBean,remark_input,back);
            }
        });
        return dialog;
    }
    /**房间维护
     * */
    private static void maintain(Dialog dialog,RoomBean roomBean,EditText remark_input,InterfaceBack mBack){
        HttpAPI.API();
        String API = HttpAPI.HttpAPIOfficial.SERVICE_TABLE;
        final RequestParams params = new RequestParams();
        // The id sent comes from getGID, while the title uses getTM_Name, so the two fields of
        // RoomBean serve different roles.
        params.put("TM_GID", roomBean.getGID());
        params.put("TM_Remark", remark_input.getText().toString());
        AsyncHttpUtils.postHttp(API, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                // The callback runs before the dismiss and the toast, so the caller reacts while
                // the dialog is still visible.
                mBack.onResponse("");
                dialog.dismiss();
                ToastUtils.showLong("操作成功");
            }

        });
    }
}
