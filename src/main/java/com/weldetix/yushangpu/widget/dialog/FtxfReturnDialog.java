/*
 * Shows a refund dialog for one order and sends the chosen refund method to the server. The dialog
 * reads the order code, original payment code and card from the bean. initView and then initData
 * build the list of refund labels in a fixed order, and the popup shows that list. Picking a label
 * sets WayCode. The refund button posts the bean's GID and WayCode as RefundType to
 * TABLE_UNDO_ORDER, with a loading dialog shown while the request runs. On success the caller's
 * InterfaceBack is notified and this dialog closes.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.KTXFBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.NullUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class FtxfReturnDialog extends Dialog {

    /**
     * Loading indicator created in initView, shown by postReture and hidden again in both request
     * callbacks.
     */
    public Dialog dialog;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.return_pay_way)
    TextView returnPayWay;
    @BindView(R.id.return_btn)
    TextView returnBtn;
    @BindView(R.id.return_close)
    TextView returnClose;
    @BindView(R.id.return_code_no)
    TextView return_code_no;
    /**
     * Card number from the bean; when it is non-null and not "00000", initView adds the balance
     * refund option.
     */
    private String VIP_Card = "";
    /**
     * Refund code sent as RefundType; it stays empty until a label is picked, and the refund
     * button refuses to post while it is empty.
     */
    private String WayCode = "";

    private Activity mContext;
    private static KTXFBean.DataBean.DataListBean mBean;
    private InterfaceBack mBack;
    /**
     * Labels shown in the popup; the popup's item index reads straight into this list, so entries
     * are never removed after setup.
     */
    private List<String> mPayWaylist = new ArrayList<>();
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    /**
     * Original payment code of the order; initView offers the scan refund only when it contains
     * "SMZF".
     */
    private String mPayTypeCode = "";

    /**
     * Only stores its arguments; bound views do not exist until onCreate runs.
     */
    public FtxfReturnDialog(Activity context, KTXFBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.mContext = context;
        mBean = bean;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_return);
        // Binding must follow setContentView, because the views are looked up in the window
        // content, and must precede initView, which writes to them.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // initView adds the leading entries and initData then appends four fixed ones. For a card
        // other than "00000" and a payment code containing "SMZF", the list holds eight labels:
        // placeholder, original route, balance, scan, then WeChat, Alipay, cash and UnionPay.
        initView();
        initData();
    }

    @Override
    public void show() {
        super.show();
    }


    private void initView() {
        dialog = LoadingDialog.loadingDialog(mContext, 1);

        return_code_no.setText(NullUtils.noNullHandle(mBean.getTC_OrderCode()).toString());

        mPayTypeCode = mBean.getTC_WayCode();
        VIP_Card = mBean.getVIP_Card();

        mPayWaylist.add("请选择退款方式");
        mPayWaylist.add("原路返回");

        // Both branches set the same prompt; the only difference is whether the balance option is
        // offered.
        if (VIP_Card == null || VIP_Card.equals("00000")) {
            returnPayWay.setText("请选择退款方式");
        } else {
            returnPayWay.setText("请选择退款方式");
            mPayWaylist.add("余额退款");
        }

        // contains rather than equals, so any payment code that includes "SMZF" as a substring
        // qualifies.
        if (!TextUtils.isEmpty(mPayTypeCode)) {
            if (mPayTypeCode.contains("SMZF")) {
                mPayWaylist.add("扫码退款");
            }

        }

    }

    private void initData() {
        mPayWaylist.add("微信退款");
        mPayWaylist.add("支付宝退款");
        mPayWaylist.add("现金退款");
        mPayWaylist.add("银联退款");
    }

    @OnClick({R.id.iv_close, R.id.return_close, R.id.return_pay_way, R.id.return_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.return_close:
                this.dismiss();
                break;
            case R.id.return_pay_way:
                showPopupSelect(returnPayWay, mPayWaylist);
                break;
            case R.id.return_btn:
                // Selecting the placeholder label resets WayCode to "", so it is blocked here just
                // like making no selection.
                if (WayCode == null || WayCode.equals("")) {
                    ToastUtils.showLong("请选择退款方式");
                } else {
                    postReture();
                }
                break;
        }
    }

    /**
     * 选择
     *
     * @param mEt
     * @param list
     */
    private void showPopupSelect(final View mEt, final List<String> list) {
        CommonUtils.closeSoftKeyboard(mEt);
        ListView listView = new ListView(mContext);
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label is shown even for the placeholder. The switch matches on the label
                // text, so a label with no matching case leaves WayCode at its previous value.
                returnPayWay.setText(list.get(i));
                switch (list.get(i)) {
                    case "请选择退款方式":
                        WayCode = "";
                        break;
                    case "余额退款":
                        WayCode = "YEZF";
                        break;
                    case "扫码退款":
                        WayCode = "SMZF";
                        break;
                    case "原路返回":
                        WayCode = "YLTH";
                        break;
                    case "微信退款":
                        WayCode = "WX_JZ";
                        break;
                    case "支付宝退款":
                        WayCode = "ZFB_JZ";
                        break;
                    case "现金退款":
                        WayCode = "XJZF";
                        break;
                    case "银联退款":
                        WayCode = "YLZF";
                        break;
                }
                popupWindow.dismiss();
            }
        });

        // A new ListView, adapter and PopupWindow are built on every open, and the popup is as
        // wide as the anchor view.
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);

        popupWindow = new PopupWindow(listView, mEt.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable combined with setOutsideTouchable lets a tap outside close the
        // popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mEt, 0, 0);
    }


    /**
     * Shows the loading dialog only if it is not already showing, then posts the order GID with
     * the selected refund code.
     */
    private void postReture() {
        if (dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        RequestParams params = new RequestParams();
        params.put("GID", mBean.getGID());
        params.put("RefundType", WayCode);

        AsyncHttpUtils.postHttp(HttpAPI.API().TABLE_UNDO_ORDER, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The caller receives an empty string; the response body is not passed on.
                mBack.onResponse("");

                ToastUtils.showLong("撤单成功!");
                dismiss();
            }

            @Override
            public void onErrorResponse(Object msg) {
                // On failure only the loading dialog is hidden, so this dialog stays open with its
                // selection intact and the user can press the button again.
                super.onErrorResponse(msg);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

}
