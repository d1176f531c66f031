/*
 * Shows a dialog for finishing a room's maintenance. When it is created it binds its views,
 * switches the window to immersive full screen and posts the room id to the room-info endpoint to
 * fill in the start time, duration and remark. The close and cancel views only dismiss it. The
 * confirm view posts the same id to the clear endpoint, and on response notifies the caller, shows
 * a toast and dismisses. The dialog keeps the id and the callback from construction, and both
 * requests read that same id.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.RoomInfoBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.lang.reflect.Type;

public class RoomMaintainCompleteDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_maintain_time)
    TextView tv_maintain_time;
    @BindView(R.id.tv_maintain_remark)
    TextView tv_maintain_remark;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private Activity mContext;
    /**
     * Room id, sent unchanged as TM_GID in both the info request and the completion request.
     */
    private String TM_GID;
    /**
     * Holds the most recent room-info response; it is replaced on each load and only used to fill
     * the three text views.
     */
    private RoomInfoBean.DataBean dataBean;
    private InterfaceBack mBack;

    public RoomMaintainCompleteDialog(Activity mContext, String TM_GID, InterfaceBack myInterface) {
        super(mContext, R.style.ActionSheetDialogStyleNew);
        this.mContext = mContext;
        this.TM_GID = TM_GID;
        this.mBack = myInterface;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_maintain_complete);
        // Binding must come after setContentView, because the binding looks views up in the
        // window's decor view; before that, the required views would not be found.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        // The text views show their layout defaults until the info response arrives, and each
        // onCreate starts a fresh request.
        initView();

    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        loadTableInfo();
    }

    @OnClick({R.id.iv_close,R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The close icon and the cancel button fall through to the same dismiss and send no
            // request.
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                complete();
                break;
        }
    }

    /**拉取房间信息*/
    private void loadTableInfo() {
        HttpAPI.API();
        String API = HttpAPI.HttpAPIOfficial.TABLE_INFO;
        final RequestParams params = new RequestParams();
        params.put("TM_GID", TM_GID);
        AsyncHttpUtils.postHttp(API, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                Type objectType = new TypeToken<RoomInfoBean.DataBean>() {
                }.getType();
                dataBean = (RoomInfoBean.DataBean) baseRes.getData(objectType);
                // A null result from getData leaves the three fields as the layout set them, with
                // no error shown.
                if (dataBean != null) {
                    tv_start_time.setText(NullUtils.noNullHandle(dataBean.getTM_StartTime()).toString());
                    tv_maintain_time.setText(NullUtils.noNullHandle(dataBean.getTM_Time()).toString());
                    tv_maintain_remark.setText(NullUtils.noNullHandle(dataBean.getTM_Remark()).toString());

                }

            }

        });
    }
    /**完成
     * */
    private void complete(){
        HttpAPI.API();
        String API = HttpAPI.HttpAPIOfficial.CLEAR_TABLE;
        final RequestParams params = new RequestParams();
        params.put("TM_GID", TM_GID);
        // TM_Type is fixed at 3 for this request, so each confirm sends the same pair of values
        // for this room.
        params.put("TM_Type", 3);
        AsyncHttpUtils.postHttp(API, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                // The caller is notified with an empty string before the toast and the dismissal,
                // so its response handler runs while the dialog is still showing.
                mBack.onResponse("");
                ToastUtils.showLong("维护完成");
                dismiss();
            }

        });
    }
}
