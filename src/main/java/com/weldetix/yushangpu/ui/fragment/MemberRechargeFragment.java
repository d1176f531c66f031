/*
 * Member recharge screen inside the member detail view: it shows the member's name, card and
 * balance, loads the recharge offers that apply to this member, and submits a recharge order.
 * Flow: setData stores the member, updateData resets the form and fetches offers, the activity
 * picker fills or unlocks the amount fields, recharge submits the order, and toJieSuan opens the
 * payment dialog. State shared across these steps is the chosen offer id, the bonus points and the
 * offer list. After a successful payment it prints if printing is on, closes itself and refreshes
 * the member list when that list is showing.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.DiscountTypeBean;
import com.weldetix.yushangpu.bean.OrderCanshu;
import com.weldetix.yushangpu.bean.SelectValueKeyValue;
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
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.PayDialog;
import com.weldetix.yushangpu.widget.dialog.SelectCommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员充值(会员详情页内)
 */
public class MemberRechargeFragment extends BaseFragment {

    @BindView(R.id.tv_info_name)
    TextView tvInfoName;
    @BindView(R.id.tv_info_card)
    TextView tvInfoCard;
    @BindView(R.id.tv_info_yue)
    TextView tvInfoYue;
    @BindView(R.id.tv_select_activity)
    TextView tvSelectActivity;
    @BindView(R.id.et_recharge_money)
    EditText etRechargeMoney;
    @BindView(R.id.et_give_money)
    EditText etGiveMoney;
    @BindView(R.id.et_remark)
    EditText etRemark;

    /**
     * Owning front-desk fragment; after a successful payment it is used to reach vipMemberFragment
     * and reset it.
     */
    private ShopFagment mfg;
    /**
     * Member being recharged. Read for the header, the birthday filter, the card number on the
     * order and the payment dialog.
     */
    private VipInfoMsg vipInfoMsg;
    /**
     * Offers kept from the last response of getDiscountActivity. They feed the picker and are
     * looked up by GID in selectActivity.
     */
    private List<DiscountTypeBean> mActivityList = new ArrayList<>();
    private String mDiscountActivityGid = "1";//会员优惠活动的唯一标识, 1为自定义充值
    /**
     * Reset to 0 on every refresh and every pick; only a matching offer sets it, and it is sent
     * with the order.
     */
    private double getPoints;//赠送积分
    private PayDialog payDialog;

    public MemberRechargeFragment(ShopFagment mfg) {
        this.mfg = mfg;
    }

    /**
     * Stores the member first, so the base class refresh that follows sees the new value.
     */
    public void setData(VipInfoMsg vipInfoMsg) {
        this.vipInfoMsg = vipInfoMsg;
        super.setData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_member_recharge;
    }

    @Override
    protected void updateData() {
        mDiscountActivityGid = "1";
        getPoints = 0;
        tvSelectActivity.setText("");
        etRechargeMoney.setEnabled(true);
        if (SysSwitchRes.getSwitch(SysSwitchType.T219.getV()).getSS_State() != 1) {
            etRechargeMoney.setEnabled(false);
            ToastUtils.showLong("线下自由充值已关闭");
        }
        etRechargeMoney.setText("");
        etGiveMoney.setText("");
        etRemark.setText("");
        // With no member set, the header keeps its old text and no offers are fetched.
        if (vipInfoMsg != null) {
            tvInfoName.setText("会员姓名：" + NullUtils.noNullHandle(vipInfoMsg.getVIP_Name()).toString());
            tvInfoCard.setText("会员卡号：" + NullUtils.noNullHandle(vipInfoMsg.getVCH_Card()).toString());
            tvInfoYue.setText("账户余额：" + Decima2KeeplUtil.stringToDecimal(String.valueOf(vipInfoMsg.getMA_AvailableBalance())));
            getDiscountActivity();
        }
    }

    //充值优惠活动
    private void getDiscountActivity() {
        // The callback clears the list before refilling it, so repeated refreshes do not stack
        // duplicate offers.
        AsyncHttpUtils.postHttp(HttpAPI.API().DISSCOUNT_ACTIVITY, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                List<DiscountTypeBean> list = baseRes.getData(new TypeToken<List<DiscountTypeBean>>() {
                }.getType());
                mActivityList.clear();
                for (DiscountTypeBean bean : list) {
                    // An offer is kept when RP_Type is 1 and either RP_ValidType is not 4, or the
                    // member's birthday string contains the string from DateTimeUtil.getNowDate().
                    // For example, an offer with RP_ValidType 4 is dropped for a member whose
                    // birthday is null.
                    if (bean.getRP_Type() == 1 && (bean.getRP_ValidType() != 4 || (vipInfoMsg.getVIP_Birthday() != null
                            && vipInfoMsg.getVIP_Birthday().contains(DateTimeUtil.getNowDate())))) {
                        mActivityList.add(bean);
                    }
                }
            }
        });
    }

    @OnClick({R.id.ll_left_back, R.id.tv_select_activity, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                hide();
                break;
            case R.id.tv_select_activity:
                // Picker entries: the custom entry with key "1" comes first, but only when switch
                // T219 has state 1. After it comes one entry per kept offer, keyed by its GID.
                List<SelectValueKeyValue> list = new ArrayList<>();
                SelectValueKeyValue custom = new SelectValueKeyValue();
                custom.setKey("1");
                custom.setValue("自定义金额");
                if (SysSwitchRes.getSwitch(SysSwitchType.T219.getV()).getSS_State() == 1) {
                    list.add(custom);
                }
                for (DiscountTypeBean bean : mActivityList) {
                    SelectValueKeyValue value = new SelectValueKeyValue();
                    value.setKey(bean.getGID());
                    value.setValue(bean.getRP_Name());
                    list.add(value);
                }
                // The current label is passed in so the dialog can mark the current choice.
                new SelectCommonDialog(getActivity(), "选择充值优惠", tvSelectActivity.getText().toString(), list, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        selectActivity((SelectValueKeyValue) response);
                    }
                }).show();
                break;
            case R.id.btn_confirm:
                recharge();
                break;
        }
    }

    /**
     * Unlocks both amount fields, then looks for an offer whose GID equals the key. On a match,
     * the offer's recharge and bonus amounts and points are filled in and both fields are locked.
     * For the custom key "1" no offer normally matches, so the fields stay editable, still holding
     * any earlier amounts, and the points stay at 0.
     */
    private void selectActivity(SelectValueKeyValue value) {
        tvSelectActivity.setText(value.getValue());
        mDiscountActivityGid = value.getKey();
        getPoints = 0;
        etRechargeMoney.setEnabled(true);
        etGiveMoney.setEnabled(true);
        for (DiscountTypeBean bean : mActivityList) {
            if (bean.getGID().equals(value.getKey())) {
                etRechargeMoney.setText(bean.getRP_RechargeMoney());
                etGiveMoney.setText(bean.getRP_GiveMoney());
                getPoints = bean.getRP_GivePoint();
                etRechargeMoney.setEnabled(false);
                etGiveMoney.setEnabled(false);
            }
        }
    }

    /**
     * Only an empty recharge amount is rejected here. The bonus amount and remark are sent as raw
     * text.
     */
    private void recharge() {
        String rechargeMoney = etRechargeMoney.getText().toString();
        if (TextUtils.isEmpty(rechargeMoney)) {
            ToastUtils.showShort("请输入充值金额");
            return;
        }
        // The loading dialog is dismissed in both the success and the error callback.
        homeActivity.dialog.show();
        // A new order code with the "CZ" prefix is built on each confirm.
        String orderCode = CreateOrder.createOrder("CZ");
        // The offer id is "1" for custom amounts or the chosen GID; both list arguments are empty.
        new ImpSubmitOrder().submitRechargeOrder(orderCode, DateTimeUtil.getReallyTimeNow(), vipInfoMsg.getVCH_Card(),
                mDiscountActivityGid, rechargeMoney, etGiveMoney.getText().toString(), getPoints,
                new ArrayList<>(), new ArrayList<>(), etRemark.getText().toString(), new InterfaceBack<OrderCanshu>() {
                    @Override
                    public void onResponse(OrderCanshu orderCanshu) {
                        homeActivity.dialog.dismiss();
                        // The locally built order code is stamped onto the server result before
                        // payment, so the payment and print steps use the same code.
                        orderCanshu.setCO_OrderCode(orderCode);
                        toJieSuan(rechargeMoney, orderCanshu);
                    }

                    @Override
                    public void onErrorResponse(Object object) {
                        homeActivity.dialog.dismiss();
                    }
                });
    }

    private void toJieSuan(String rechargeMoney, OrderCanshu canshu) {
        // The typed recharge amount is passed as both amount arguments of the payment dialog.
        payDialog = new PayDialog(getActivity(), rechargeMoney, rechargeMoney, vipInfoMsg, canshu, PayDialog.OrderType.HYCZ, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                payDialog.dismiss();
                // A null result means no completed payment: the dialog closes and the screen stays
                // open.
                if (object != null) {
                    if (GetPrintSet.PRINT_IS_OPEN) {
                        // When the result is a String array its first element is sent to printing;
                        // otherwise its toString is sent.
                        new HttpGetPrintContents().HYCZ(getContext(), object instanceof String[] ? ((String[]) object)[0] : object.toString());
                    }
                    ToastUtils.showLong("充值成功");
                    hide();
                    // Refreshes the member list only while it is visible.
                    if (mfg.vipMemberFragment.isShow()) {
                        mfg.vipMemberFragment.reset();
                    }
                }
            }
        });
        payDialog.show();
    }
}
