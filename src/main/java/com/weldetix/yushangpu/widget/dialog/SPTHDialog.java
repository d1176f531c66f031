/*
 * Shows a goods-return dialog sized to 80% of the screen in each direction, lists the given goods
 * lines in a recycler view and posts an undo-order request when the confirm view is tapped.
 * onCreate sets the layout, binds the views through ButterKnife and sizes the window before
 * building the list, so the bound fields exist by the time initView uses them. Both the adapter's
 * callback and a successful request report back through the InterfaceBack passed to the
 * constructor and then close the dialog. The loading dialog and the goods list are held in static
 * fields, so every new instance overwrites them.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.GoodReturnChooseAdapter;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.widget.MaxHeightRecyclerView;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.util.List;

/**
 * 商品退货
 */
public class SPTHDialog extends Dialog {
    /**
     * Static loading dialog, created in initView and shown, then dismissed, around the request in
     * returnGoods.
     */
    public static Dialog dialog;
    @BindView(R.id.cb_all)
    CheckBox cb_all;
    @BindView(R.id.recycler_view)
    MaxHeightRecyclerView recycler_view;
    @BindView(R.id.et_tk_total)
    GtEditText et_tk_total;
    @BindView(R.id.et_kc_integral)
    GtEditText et_kc_integral;
    @BindView(R.id.select_th_time)
    TextView select_th_time;
    @BindView(R.id.select_return_payway)
    TextView select_return_payway;
    @BindView(R.id.et_th_remark)
    GtEditText et_th_remark;
    @BindView(R.id.cb_auto_rk)
    CheckBox cb_auto_rk;
    @BindView(R.id.cb_print)
    CheckBox cb_print;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_sure)
    TextView tv_sure;
    private Activity mContext;
    private InterfaceBack mBack;
    /**
     * Static, so if a second SPTHDialog is constructed before this one runs onCreate, this dialog
     * lists the second one's goods.
     */
    private static List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> mBean;
    private PasswordDialog pwdDialog;

    public SPTHDialog(Activity context,List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> bean,InterfaceBack backlistener) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        mBean = bean;
        mBack=backlistener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_return_goods);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        // Display.getWidth and getHeight give the size in pixels; for example, on a 1920 by 1080
        // display the window becomes 1536 by 864.
        Display d = mContext.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参值
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        p.height = (int) (d.getHeight() * 0.8);    //高度设置为屏幕的0.8
        getWindow().setAttributes(p);     //设置生效
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(manager);
        // The adapter's callback ignores its argument, reports an empty string to the caller and
        // closes this dialog.
        GoodReturnChooseAdapter adapter=new GoodReturnChooseAdapter(mContext, mBean, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                mBack.onResponse("");
                dismiss();
            }
        });
        recycler_view.setAdapter(adapter);
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.tv_sure, R.id.select_th_time, R.id.select_return_payway})
    public void onViewClicked(View view) {
        // iv_close falls through to tv_cancel, so both just dismiss; tv_sure starts the request.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                returnGoods();
                break;
        }
    }

    private void returnGoods() {
        // Shows the loading dialog only if it exists and is not already showing, so a repeat tap
        // does not call show a second time.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params=new RequestParams();
        params.put("GID","");
        HttpAPI.API();
        // On success the loading dialog is hidden, a success toast appears, the caller is notified
        // and this dialog closes. On error the base CallBack's handling runs and only the loading
        // dialog is hidden, so this dialog stays open.
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.DH_UNDO_ORDER,params,new CallBack(){
            @Override
            public void onResponse(BaseRes data) {
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
                ToastUtils.showLong("撤单成功");
                mBack.onResponse("");
                dismiss();
            }

            @Override
            public void onErrorResponse(Object data) {
                super.onErrorResponse(data);
                if (dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }
}
