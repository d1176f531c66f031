/*
 * Dialog for adding a product unit. Once onCreate has bound its views, close and cancel dismiss
 * it, and confirm posts the entered name as PM_Name to the add-unit endpoint. On a response it
 * shows a toast, passes the returned MeteringBean to the InterfaceBack and then closes; until a
 * response comes it stays open.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.MeteringBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 新增商品单位
 */
public class AddMeteringDialog extends Dialog {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_unit_name)
    EditText etUnitName;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    private Activity mContext;
    /**
     * Receives the created unit. It is called without a null check, so it must be set by the time
     * a response arrives.
     */
    private InterfaceBack mBack;

    public AddMeteringDialog(Activity context, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_metering);
        // Binding has to follow setContentView; otherwise the annotated fields would find no
        // views.
        ButterKnife.bind(this);
        setCancelable(true);
        // The back key closes the dialog, but touches outside it do not.
        setCanceledOnTouchOutside(false);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                addMetering();
                break;
        }
    }

    //提交新单位
    private void addMetering() {
        RequestParams params = new RequestParams();
        // The unit name is sent exactly as typed, with no trimming.
        params.put("PM_Name", etUnitName.getText().toString());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.ADD_PRODUCT_UNIT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                ToastUtils.showLong("添加成功");
                // The callback runs before dismiss, while the dialog is still on screen.
                mBack.onResponse(res.getData(MeteringBean.class));
                dismiss();
            }
        });
    }
}
