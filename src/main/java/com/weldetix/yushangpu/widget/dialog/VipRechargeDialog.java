/*
 * Shows a member recharge form with two modes: free entry, where staff type the recharge and bonus
 * amounts, and quick recharge, where the amounts come from a recharge promotion fetched from the
 * server when the dialog is created. Text watchers keep the total field equal to recharge plus
 * bonus. clearText resets every field and ccGid whenever the mode changes. Confirming validates
 * the amounts and submits a recharge order through ImpSubmitOrder, then passes the returned order
 * parameters to a PayDialog. After payment it may print a receipt, then notifies the caller's
 * InterfaceBack and closes itself.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.DiscountTypeBean;
import com.weldetix.yushangpu.bean.OrderCanshu;
import com.weldetix.yushangpu.bean.SysSwitchRes;
import com.weldetix.yushangpu.bean.SysSwitchType;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpSubmitOrder;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound in onCreate, so no bound field may be touched before the dialog is first shown.
 */
public class VipRechargeDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.free_recharge)
    RadioButton freeRecharge;
    @BindView(R.id.fast_recharge)
    RadioButton fastRecharge;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.et_recharge_monery)
    EditText etRechargeMonery;
    @BindView(R.id.select_discount_activity)
    TextView selectDiscountActivity;
    @BindView(R.id.tv_give_money)
    EditText tvGiveMoney;
    @BindView(R.id.tv_rechange_total)
    TextView tvRechangeTotal;
    @BindView(R.id.tv_give_integral)
    TextView tvGiveIntegral;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_recharge)
    LinearLayout llRecharge;
    @BindView(R.id.fl_select)
    FrameLayout flSelect;
    @BindView(R.id.ll_give)
    LinearLayout llGive;

    /**
     * Supplies the card number sent with the order, the birthday used to filter promotions, and
     * RS_Value, which sets how many points each unit of recharge earns.
     */
    private VipInfoMsg mVipInfoMsg;
    private Activity mContext;
    /**
     * Loading indicator shown while the order is submitted; it is dismissed on error, or just
     * before the PayDialog opens.
     */
    public Dialog dialog;
    private InterfaceBack mBack;
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    private PayDialog payDialog;
    /**
     * Filled asynchronously by getDiscountActivity. Its order matches the strings built for the
     * selector popup, so a popup position indexes this list directly.
     */
    private List<DiscountTypeBean> mRechargeTypeList = new ArrayList<>();
    /**
     * GID of the chosen promotion, sent with the order. It is "1" when no promotion is chosen and
     * is reset to "1" by clearText.
     */
    private String ccGid = "1";

    /**
     * Only stores the arguments; views and listeners are set up later in onCreate.
     */
    public VipRechargeDialog(Activity context, VipInfoMsg vipInfoMsg, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
        mVipInfoMsg = vipInfoMsg;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_recharge);
        // Binding must come before initView and setListener, because both use bound view fields.
        ButterKnife.bind(this);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        initView();
        // Listeners are attached before performClick below, so that the click fires the radio
        // group listener, which sets which fields are enabled and clears them.
        setListener();
        // Free recharge is allowed only when system switch T219 has state 1. Any other state
        // disables that option, shows a toast, and selects quick recharge instead.
        if( SysSwitchRes.getSwitch(SysSwitchType.T219.getV()).getSS_State()!=1){
            freeRecharge.setEnabled(false);
            ToastUtils.showLong("线下自由充值已关闭");
            fastRecharge.performClick();

        }else{
            freeRecharge.setEnabled(true);
            freeRecharge.performClick();
        }
    }

    @Override
    public void show() {
        super.show();

    }

    private void initView() {
        // The promotion fetch is asynchronous, so the selector shows only what has arrived when it
        // is opened, and may be empty.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        getDiscountActivity();//获取当前可用的充值优惠活动
    }

    private void setListener() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Quick mode locks both amount fields so their values can only come from a chosen
                // promotion. Free mode locks the promotion selector instead. Both modes reset all
                // fields.
                switch (checkedId) {
                    case R.id.fast_recharge:
                        etRechargeMonery.clearFocus();
                        tvGiveMoney.clearFocus();
                        selectDiscountActivity.setEnabled(true);
                        etRechargeMonery.setEnabled(false);
                        tvGiveMoney.setEnabled(false);
                        clearText();
                        break;
                    case  R.id.free_recharge:

                        selectDiscountActivity.setEnabled(false);
                        etRechargeMonery.setEnabled(true);
                        tvGiveMoney.setEnabled(true);
                        clearText();
                        break;
                }
            }
        });
        etRechargeMonery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty recharge field leaves the total unchanged, and an empty bonus field
                // counts as 0. For example, recharge "100" with bonus "20" gives add(100, 20) =
                // 120, which is then formatted. Text that does not parse is ignored, so the
                // previous total stays.
                if (!TextUtils.isEmpty(editable.toString())) {
                    try {
                    double give = !TextUtils.isEmpty(tvGiveMoney.getText().toString()) ?
                            Double.parseDouble(tvGiveMoney.getText().toString()) : 0.00;
                    double recharge = Double.parseDouble(editable.toString());
                    tvRechangeTotal.setText(Decima2KeeplUtil.stringToDecimal(""+ CommonUtils.add(recharge,give)));
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });
        tvGiveMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Mirrors the recharge watcher: an empty bonus leaves the total as it is, and an
                // empty recharge counts as 0.
                if (!TextUtils.isEmpty(editable.toString())) {
                    try {
                    double give =  Double.parseDouble(editable.toString());
                    double recharge = !TextUtils.isEmpty(etRechargeMonery.getText().toString()) ?
                            Double.parseDouble(etRechargeMonery.getText().toString()) : 0.00;
                    tvRechangeTotal.setText(Decima2KeeplUtil.stringToDecimal(""+ CommonUtils.add(recharge,give)));
                    } catch (NumberFormatException e) {
                    }
                }
            }
        });
    }

    /**
     * Setting the bonus to "0" fires its watcher, which computes a total of 0 from the empty
     * recharge field. The total is then set to "0" explicitly anyway.
     */
    private void clearText() {
        selectDiscountActivity.setText("");
        etRechargeMonery.setText("");
        tvGiveMoney.setText("0");
        tvRechangeTotal.setText("0");
        tvGiveIntegral.setText("0");
        ccGid = "1";
    }

    @OnClick({R.id.iv_close, R.id.select_discount_activity, R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.select_discount_activity:
                // Builds one label per promotion: its name, followed by its recharge amount and
                // its bonus amount.
                if (mRechargeTypeList != null) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < mRechargeTypeList.size(); i++) {
                        list.add(mRechargeTypeList.get(i).getRP_Name() + "（充值"
                                + mRechargeTypeList.get(i).getRP_RechargeMoney() +
                                "元，赠送" + mRechargeTypeList.get(i).getRP_GiveMoney() + "元）");
                    }
                    showPopupSelect(selectDiscountActivity, list);
                }
                break;
            case R.id.tv_sure:
                // Each check shows a toast and returns before the loading dialog appears. The
                // checks are: recharge required, recharge at most 999999999.99, and bonus (if
                // present) at most the same cap.
                if (TextUtils.isEmpty(etRechargeMonery.getText().toString())) {
                    ToastUtils.showShort("请输入充值金额或点击快捷充值选择充值优惠！");
                    return;
                }
                if (Double.parseDouble(etRechargeMonery.getText().toString()) > 999999999.99) {
                    ToastUtils.showShort("请输入不大于 999999999.99 的数值");
                    return;
                }
                if (!TextUtils.isEmpty(tvGiveMoney.getText().toString()) && Double.parseDouble(tvGiveMoney.getText().toString()) > 999999999.99) {
                    ToastUtils.showShort("赠送金额不能大于999999999.99");
                    return;
                }
                dialog.show();
                // The order number is prefixed "CZ" and is final so that the success callback can
                // write it into the returned OrderCanshu.
                final String orderNumber = CreateOrder.createOrder("CZ");
                // An empty points field is sent as 0.
                double givePoint = !TextUtils.isEmpty(tvGiveIntegral.getText().toString()) ?
                        Double.parseDouble(tvGiveIntegral.getText().toString()) : 0.00;
                new ImpSubmitOrder().submitRechargeOrder(orderNumber,
                        DateTimeUtil.getReallyTimeNow(), mVipInfoMsg.getVCH_Card(), ccGid,
                        etRechargeMonery.getText().toString(), tvGiveMoney.getText().toString()
                        , givePoint,
                        null, null, "", new InterfaceBack<OrderCanshu>() {
                            @Override
                            public void onResponse(OrderCanshu paycanshu) {
                                paycanshu.setCO_OrderCode(orderNumber);
                                toJieSuan(paycanshu);
                            }

                            @Override
                            public void onErrorResponse(Object msg) {
                                // On failure only the loading indicator closes, so the form stays
                                // open with its values for another try.
                                super.onErrorResponse(msg);
                                dialog.dismiss();
                            }
                        });
        }
    }

    /**
     * Keeps only promotions with RP_Type 1. Of those, a promotion with RP_ValidType other than 4
     * is always kept. One with RP_ValidType 4 is kept only when the member's birthday text
     * contains DateTimeUtil.getNowDate(). A null response adds nothing.
     */
    private void getDiscountActivity() {
        mRechargeTypeList.clear();
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.DISSCOUNT_ACTIVITY, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                List<DiscountTypeBean> resList =
                        baseRes.getData(new TypeToken<List<DiscountTypeBean>>() {
                        }.getType());
                if (resList != null) {
                    for (int i = 0; i < resList.size(); i++) {
                        if (resList.get(i).getRP_Type() == 1) {
                            if (resList.get(i).getRP_ValidType() != 4)
                                mRechargeTypeList.add(resList.get(i));
                            else if (mVipInfoMsg != null && mVipInfoMsg.getVIP_Birthday() != null &&
                                    mVipInfoMsg.getVIP_Birthday().contains(DateTimeUtil.getNowDate())) {
                                mRechargeTypeList.add(resList.get(i));
                            }
                        }
                    }
                }
            }
        });

    }


    /**
     * Drops a list below the anchor, as wide as the anchor. Each item position maps to the same
     * index in mRechargeTypeList.
     */
    private void showPopupSelect(View layout, final List<String> list) {

        ListView contentView = new ListView(getContext());
        contentView.setDividerHeight(1);
        contentView.setBackgroundResource(R.drawable.bg_edt_sale);
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectDiscountActivity.setText(list.get(position));
                DiscountTypeBean bead = mRechargeTypeList.get(position);
                etRechargeMonery.setText("" + bead.getRP_RechargeMoney());
                tvGiveMoney.setText("" + bead.getRP_GiveMoney());
                // Points equal recharge amount times RS_Value plus the promotion's own bonus
                // points. For example, 100 × 0.5 + 10 = 60, which is then formatted by
                // StringUtil.twoNum.
                tvGiveIntegral.setText(StringUtil.twoNum(""+ CommonUtils.add(CommonUtils.multiply(bead.getRP_RechargeMoney(),mVipInfoMsg.getRS_Value()),bead.getRP_GivePoint())));
                ccGid = bead.getGID();
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        contentView.setAdapter(popAdapter);

        popupWindow = new PopupWindow(contentView, layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background together with outside-touchable lets a touch outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_edt_sale));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(layout, 0, 0);
    }


    //提交订单号跳转到结算页面
    private void toJieSuan(OrderCanshu orderCanshu) {
        // The recharge amount is passed as both amount arguments, and the order type is HYCZ.
        dialog.dismiss();
        payDialog = new PayDialog(mContext, etRechargeMonery.getText().toString(),
                etRechargeMonery.getText().toString()
                , mVipInfoMsg, orderCanshu, PayDialog.OrderType.HYCZ, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                payDialog.dismiss();
                // A null result closes only the payment dialog, and the recharge form stays open.
                if (response != null) {
                    // When printing is on, the receipt content is the first element of a String[]
                    // result, or the toString of any other result.
                    if (GetPrintSet.PRINT_IS_OPEN) {
                        String json = null;
                        if (response instanceof String[]) {
                            json = ((String[]) response)[0];
                        } else {
                            json = response.toString();
                        }
                        HttpGetPrintContents printContents = new HttpGetPrintContents();
                        printContents.HYCZ(getContext(), json);
                    }
                    // The caller receives an empty string once payment has succeeded, then this
                    // form closes.
                    mBack.onResponse("");
                    dismiss();
                }
            }
        });
        payDialog.show();
    }
}
