/*
 * Shows a return form for a goods order, either for one item (type 0) or for the whole order (any
 * other type), fills it from the order bean and posts the return to the server. onCreate binds the
 * views, then initView fills the fields and starts the refund-method list, and initData appends
 * the fixed methods after it. Picking a method from the popup sets WayCode, which submission
 * requires. The request reads the current field and checkbox values; on success it calls back,
 * optionally prints the return and closes the form.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.bean.GoodsOrderRetureBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SpxfReturnDialog extends Dialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.goods_num)
    EditText goodsNum;
    @BindView(R.id.return_monery)
    EditText returnMonery;
    @BindView(R.id.return_integral)
    EditText returnIntegral;
    @BindView(R.id.return_time)
    TextView returnTime;
    @BindView(R.id.return_pay_way)
    TextView returnPayWay;
    @BindView(R.id.return_remark)
    EditText returnRemark;
    @BindView(R.id.return_rk)
    CheckBox returnRk;
    @BindView(R.id.return_cancel_commission)
    CheckBox returnCancelCommission;
    @BindView(R.id.return_print)
    CheckBox returnPrint;
    @BindView(R.id.return_btn)
    TextView returnBtn;
    @BindView(R.id.return_close)
    TextView returnClose;
    @BindView(R.id.return_num_layout)
    LinearLayout returnNumLayout;

    private Activity mContext;
    /**
     * Static, so every instance reads the bean set by the most recent whole-order constructor; it
     * is read only when mType is not 0.
     */
    private static GoodsOrderReportBean.DataBean.DataListBean mBean;
    /**
     * Static like mBean; set by the single-item constructor and read in the type-0 path of
     * initView, by the quantity watcher and by postReture.
     */
    private static GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean mGoddsBean;
    /**
     * Member card sent with the request; in whole-order mode initView replaces it with the bean's
     * card, and null or "00000" keeps the balance option out of the refund list.
     */
    private String VIP_Card = "";
    /**
     * 0 selects a single-item return; any other value selects a whole-order return.
     */
    private int mType;
    private InterfaceBack mBack;
    /**
     * Refund code chosen in the popup; it is empty until a method is picked, and submission is
     * refused while it is empty.
     */
    private String WayCode = "";
    /**
     * Refund labels offered in the popup, in display order, built once by initView and then
     * initData.
     */
    private List<String> mPayWaylist = new ArrayList<String>();
    /**
     * Payment code of the original order, set only in whole-order mode; if it contains "SMZF" the
     * original-route option is added.
     */
    private String mPayTypeCode = "";
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    /**
     * Order GID sent as CO_GID: the item's CO_GID in single-item mode, the order's GID otherwise.
     */
    private String cogid;
    /**
     * Loading indicator shown while the return request is in flight.
     */
    public Dialog dialog;

    /**
     * Single-item form: the card comes from the caller, while the whole-order constructor leaves
     * it to initView to read from the order bean.
     */
    public SpxfReturnDialog(Activity context, GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean bean,
                            String vipCard, int type, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        mGoddsBean = bean;
        this.mType = type;
        this.VIP_Card = vipCard;
        this.mBack = back;
    }

    /**
     * Whole-order form: VIP_Card stays empty until initView copies it from the bean.
     */
    public SpxfReturnDialog(Activity context, GoodsOrderReportBean.DataBean.DataListBean bean, int type,
                            InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        mBean = bean;
        this.mType = type;
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view.
        setContentView(R.layout.dialog_spxf_return);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // initView must run before initData so the placeholder and conditional options lead the
        // refund list and the fixed methods follow them.
        initView();
        initData();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        // Single-item mode: the quantity row is shown, and quantity and amount default to what can
        // still be returned.
        if (mType == 0) {
            tvTitle.setText("单品退货");
            returnNumLayout.setVisibility(View.VISIBLE);
            if (mGoddsBean != null) {
                cogid = mGoddsBean.getCO_GID();
                // The returnable quantity is the amount sold minus the amount already returned;
                // PM_Number 5 and ReturnNum 2 give 3.
                goodsNum.setText(NullUtils.noNullHandle(mGoddsBean.getPM_Number() - mGoddsBean.getReturnNum()).toString());
                // Puts the cursor after the filled-in quantity.
                goodsNum.setSelection(goodsNum.getText().length());
                // The amount is the returnable quantity times the unit price; 3 left at 12.5 each
                // gives 37.5 before StringUtil.twoNum formats it.
                returnMonery.setText(NullUtils.noNullHandle(StringUtil.twoNum((mGoddsBean.getPM_Number() - mGoddsBean.getReturnNum())
                        * mGoddsBean.getPM_UnitPrice())).toString());
                returnMonery.setEnabled(true);
                returnIntegral.setText(NullUtils.noNullHandle(mGoddsBean.getGOD_Integral()).toString());
                mPayTypeCode = "";
                // Points can be edited only when the item carries a positive number of them.
                if (mGoddsBean.getGOD_Integral() > 0) {
                    returnIntegral.setEnabled(true);
                } else {
                    returnIntegral.setEnabled(false);
                }
            }

            // Keeps the refund amount in step with the typed quantity.
            goodsNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is ignored, so clearing the field leaves the last amount in
                    // place.
                    if (!s.toString().isEmpty()) {
                        try {
                            // parseDouble rejects text such as a lone "."; the catch below then
                            // leaves the amount unchanged.
                            double value = Double.parseDouble(s.toString());
                            double mReturnNum = mGoddsBean.getReturnNum();
                            // A quantity above what can be returned is reset to the maximum; with
                            // 3 left, typing 4 writes 3 back and the amount becomes 3 times the
                            // unit price. That setText fires this watcher again with 3, which
                            // takes the else branch and writes the same amount.
                            if (value > mGoddsBean.getPM_Number() - mReturnNum) {
                                goodsNum.setText(NullUtils.noNullHandle(mGoddsBean.getPM_Number() - mReturnNum).toString());
                                returnMonery.setText(StringUtil.twoNum((mGoddsBean.getPM_Number() - mReturnNum) * mGoddsBean.getPM_UnitPrice()));
                            } else {
                                returnMonery.setText(StringUtil.twoNum(value * mGoddsBean.getPM_UnitPrice()));
                            }
                        } catch (NumberFormatException e) {
                            // 输入内容有误
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // Whole-order mode: the full order total and points are used, and the amount cannot be
            // edited.
            tvTitle.setText("整单退货");
            returnNumLayout.setVisibility(View.GONE);
            if (mBean != null) {
                cogid = mBean.getGID();
                returnMonery.setText(NullUtils.noNullHandle(mBean.getCO_TotalPrice()).toString());
                returnMonery.setEnabled(false);
                returnIntegral.setText(NullUtils.noNullHandle(mBean.getCO_Integral()).toString());
                // Keeps the original payment code so the original-route option can be offered
                // below.
                mPayTypeCode = mBean.getCO_WayCode();
                VIP_Card = mBean.getVIP_Card();
            }
        }
        // The return time defaults to now; the date picker can replace it.
        returnTime.setText(DateTimeUtil.getReallyTimeNow());
        // The placeholder comes first, and choosing it clears WayCode.
        mPayWaylist.add("请选择退款方式");
        // Balance refund is offered only when a member card is present and is not "00000".
        if (VIP_Card == null || VIP_Card.equals("00000")) {
            returnPayWay.setText("请选择退款方式");
        } else {
            returnPayWay.setText("请选择退款方式");
            mPayWaylist.add("余额退款");
        }
        if (!TextUtils.isEmpty(mPayTypeCode)) {
            // Original-route refund is offered only for whole-order returns whose payment code
            // contains "SMZF".
            if (mPayTypeCode.contains("SMZF") && mType == 1) {
                mPayWaylist.add("原路返回");
            }
        }
        // The print box starts checked when the static print switch is on.
        if (GetPrintSet.PRINT_IS_OPEN) {
            returnPrint.setChecked(true);
        } else {
            returnPrint.setChecked(false);
        }
    }

    /**
     * Appends the methods offered in every case, after the ones initView added.
     */
    private void initData() {
        mPayWaylist.add("微信退款");
        mPayWaylist.add("支付宝退款");
        mPayWaylist.add("现金退款");
        mPayWaylist.add("银联退款");
    }

    /**
     * Handles clicks forwarded by the binding class; the three check boxes toggle themselves and
     * are read only at submit time, so their cases do nothing.
     */
    @OnClick({R.id.iv_close, R.id.return_time, R.id.return_pay_way, R.id.return_rk, R.id.return_cancel_commission,
            R.id.return_print, R.id.return_btn, R.id.return_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.return_time:
                showDateSelectView();
                break;
            case R.id.return_pay_way:
                showPopupSelect(returnPayWay, mPayWaylist);
                break;
            case R.id.return_rk:
                break;
            case R.id.return_cancel_commission:
                break;
            case R.id.return_print:
                break;
            case R.id.return_btn:
                // Refuses to submit until a real method is chosen; the placeholder maps to an
                // empty code.
                if (WayCode == null || WayCode.equals("")) {
                    ToastUtils.showLong("请选择退款方式");
                    return;
                }
                postReture();
                break;
            case R.id.return_close:
                this.dismiss();
                break;
        }
    }

    //==============调取日期控件设置日期==============//
    private void showDateSelectView() {
        // The picker opens on today's date.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog dpd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Only the date comes from the picker; the time of day is the moment of picking.
                String time = DateTimeUtil.getReallyHHMMTimeNow();
                // DatePicker months are zero-based, hence month + 1; month 0 and day 7 give
                // "-01-07".
                String date = String.format("%d-%02d-%02d", year, month + 1, dayOfMonth) + " " + time;
                returnTime.setText(date);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        dpd.show();
    }

    // =====================弹出选择==============================//
    private void showPopupSelect(View view, final List<String> list) {
        // Hides the keyboard so it does not cover the drop-down.
        CommonUtils.closeSoftKeyboard(view);
        ListView listView = new ListView(mContext);
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label shown and the code stored both come from the tapped entry.
                returnPayWay.setText(list.get(position));
                // Each label maps to the code sent as WayCode; a label with no case keeps the
                // previous code.
                switch (list.get(position)) {
                    case "请选择退款方式":
                        WayCode = "";
                        break;
                    case "余额退款":
                        WayCode = "YEZF";  //余额退款
                        break;
                    case "现金退款":
                        WayCode = "XJZF";  //现金退款
                        break;
                    case "微信退款":
                        WayCode = "WX_JZ";  //微信退款
                        break;
                    case "支付宝退款":
                        WayCode = "ZFB_JZ";  //支付宝退款
                        break;
                    case "银联退款":
                        WayCode = "YLZF";  //银联退款
                        break;
                    case "原路返回":
                        WayCode = "SMZF";  //原路返回
                        break;
                }
                // Closes the popup made by the latest call, which is the one on screen.
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        // The popup is as wide as its anchor and as tall as its list.
        popupWindow = new PopupWindow(listView, view.getWidth(),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    //===============提交退货数据========================//
    private void postReture() {
        // Shows the loader only if it is not already up.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("CO_GID", cogid);
        params.put("VIP_Card", VIP_Card);
        // ReturnType carries mType as it is; the item fields below are added only for type 0.
        params.put("ReturnType", mType);
        if (mType == 0) {
            //退货商品
            params.put("RD_GID", mGoddsBean.getGID());
            // The quantity is sent as typed, after the watcher has capped it.
            params.put("RO_Number", goodsNum.getText().toString());
        }
        params.put("RO_MonetaryMoney", returnMonery.getText().toString());  //退货金额
        params.put("RO_Integral", returnIntegral.getText().toString());     //退货积分
        // Both the label and the code of the refund method are sent.
        params.put("ConsumeWay", returnPayWay.getText().toString());  //中文退款方式
        params.put("WayCode", WayCode);  //退款方式
        params.put("IsStockIn", returnRk.isChecked());      //是否入库
        params.put("IsCancelCommission", returnCancelCommission.isChecked());      //是否作废提成
        params.put("RO_Remark", returnRemark.getText().toString());      //退货备注
        params.put("RO_UpdateTime", returnTime.getText().toString());  //自定义日期
        // HttpAPI.API() is called before the endpoint constant is read.
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.RETURE_ORDER, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                // Success path: hide the loader, let the caller refresh through mBack, then parse
                // the returned record.
                if (dialog != null && (dialog.isShowing())) {
                    dialog.dismiss();
                }
                mBack.onResponse("");
                ToastUtils.showLong("退货成功!");
                GoodsOrderRetureBean.DataBean bean = response.getData(
                        new TypeToken<GoodsOrderRetureBean.DataBean>() {
                        }.getType()
                );
                // Printing uses the GID of the returned record from the response, not the GID of
                // the original order.
                if (returnPrint.isChecked()) {
                    //=========打印退货成功订单===================//
                    HttpGetPrintContents gp = new HttpGetPrintContents();
                    gp.SPTH(mContext, bean.getGID());
                }
                // The form closes only on success.
                SpxfReturnDialog.this.dismiss();
            }

            @Override
            public void onErrorResponse(Object errorMsg) {
                // On failure only the loader is hidden; the form stays open with its entered
                // values so it can be sent again.
                super.onErrorResponse(errorMsg);
                if (dialog != null && (dialog.isShowing())) {
                    dialog.dismiss();
                }
            }
        });
    }
}
