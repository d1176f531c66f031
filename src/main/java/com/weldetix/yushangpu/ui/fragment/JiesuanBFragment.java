/*
 * Runs the payment screen for a member extension order. A caller fills it with setData, the user
 * edits a list of payment entries, and confirm posts the split to YANQI_PAY. mPayList holds the
 * chosen PayType entries, and PayModeListAdapter shows one editable amount per entry. mInputs maps
 * adapter positions to those inputs, so readInputs can copy typed amounts back before every
 * recalculation. getDue, getPay and updateZhaoling derive the amount owed after the erase-odd
 * amount and the change. On success the callback given to setData receives the response's data
 * string and a print flag.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.PayType;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.PrinterUtils;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.NumInputView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 结算页(整页): 会员延期的支付
 * 成功后 back.onResponse(String[]{订单GID, 是否打印})
 */
public class JiesuanBFragment extends BaseFragment {

    public enum OrderType {
        HYYQ    //会员延期
    }

    CheckBox cbConsign;
    CheckBox cbMessage;
    CheckBox cbSmallTicket;
    NumInputView et_moling;
    BgLLayout jiesuanLayout;
    View liClose;
    BgTextView li_jiesuan;
    LinearLayout li_qita;
    FrameLayout lzLayout;
    TextView mEtYsMoney;
    CircleImageView mIvViptx;
    LinearLayout mLiAli;
    LinearLayout mLiJifen;
    LinearLayout mLiSaoma;
    LinearLayout mLiWx;
    LinearLayout mLiXianjin;
    LinearLayout mLiYinlian;
    LinearLayout mLiYue;
    TextView mTvVipname;
    NestedScrollView nestedScrollView;
    RecyclerView payModeListView;
    TextView tvAllCouponMoney;
    TextView tvBillCount;
    TextView tvBlance;
    TextView tvCouponMoney;
    TextView tvDiscount;
    TextView tvIntegral;
    TextView tvPromotion;
    TextView tv_moling;
    TextView tv_zhaoling;

    private ShopFagment mfg;
    private String mTotalMoney = "0";
    private String mYsMoney = "0";
    private VipInfoMsg mVipMsg;
    private String mGid;
    private String mOrderCode;
    private OrderType mOrderType;
    private int mDelayType;
    private InterfaceBack mBack;
    /**
     * Selected payment entries in display order. togglePay and setCash both look for an existing
     * code before adding, so each pay code appears at most once.
     */
    private List<PayType> mPayList = new ArrayList<>();
    private PayModeListAdapter mAdapter;
    /**
     * Maps each adapter position to the input last bound there. An entry can outlive the item it
     * was bound for, which readInputs checks through the tag.
     */
    private Map<Integer, NumInputView> mInputs = new HashMap<>();

    public JiesuanBFragment(ShopFagment mfg) {
        this.mfg = mfg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_jiesuan_b;
    }

    @Override
    public void onCreated() {
        mAdapter = new PayModeListAdapter();
        payModeListView.setLayoutManager(new LinearLayoutManager(getContext()));
        payModeListView.setAdapter(mAdapter);
        liClose.setOnClickListener(v -> hide());
    }

    /**
     * 设置结算数据
     */
    public void setData(String totalMoney, String ysMoney, VipInfoMsg vipMsg, String gid, String orderCode,
                        OrderType orderType, int delayType, InterfaceBack back) {
        mTotalMoney = TextUtils.isEmpty(totalMoney) ? "0" : totalMoney;
        mYsMoney = TextUtils.isEmpty(ysMoney) ? "0" : ysMoney;
        mVipMsg = vipMsg;
        mGid = gid;
        mOrderCode = orderCode;
        mOrderType = orderType;
        mDelayType = delayType;
        mBack = back;
        // Each call starts a fresh split with a single 现金支付 entry for the full receivable. For
        // example, ysMoney "88.5" gives one XJZF line of 88.50.
        mPayList.clear();
        addPay("XJZF", "现金支付", toDouble(mYsMoney));
        super.setData();
    }

    @Override
    protected void updateData() {
        super.updateData();
        // Until setData has supplied a callback there is nothing to show, so the views keep their
        // previous contents.
        if (mBack == null) {
            return;
        }
        mEtYsMoney.setText(StringUtil.twoNum(mYsMoney));
        // The discount is the total minus the receivable, floored at zero. A total of 100 with a
        // receivable of 88.5 shows 11.50; a receivable above the total shows 0.00.
        tvDiscount.setText(StringUtil.twoNum(Math.max(0, CommonUtils.del(toDouble(mTotalMoney), toDouble(mYsMoney))) + ""));
        tvCouponMoney.setText("0.00");
        tvAllCouponMoney.setText("0.00");
        tvPromotion.setText("0.00");
        tvBillCount.setText("1");
        cbConsign.setVisibility(View.GONE);
        // The ticket checkbox starts from the global print setting. Its state at success decides
        // the second value returned to the caller.
        cbSmallTicket.setChecked(GetPrintSet.PRINT_IS_OPEN);
        cbMessage.setChecked(false);
        // Clearing the erase-odd input makes getDue equal the full receivable again.
        et_moling.setText("");
        if (mVipMsg != null) {
            mTvVipname.setText(NullUtils.noNullHandle(mVipMsg.getVIP_Name()).toString());
            tvBlance.setText(Decima2KeeplUtil.stringToDecimal(mVipMsg.getMA_AvailableBalance() + ""));
            tvIntegral.setText(Decima2KeeplUtil.stringToDecimal(mVipMsg.getMA_AvailableIntegral() + ""));
        }
        mAdapter.notifyDataSetChanged();
        updateZhaoling();
    }

    @OnClick({R.id.jiesuan_layout, R.id.li_xianjin, R.id.li_yue, R.id.li_saoma, R.id.li_ali, R.id.li_wx, R.id.li_yinlian,
            R.id.li_jifen, R.id.li_qita, R.id.li_10, R.id.li_20, R.id.li_50, R.id.li_100, R.id.li_yhq, R.id.li_promotion})
    public void onViewClicked(View view) {
        // Payment-method rows toggle an entry, and the 10/20/50/100 rows set the cash amount. The
        // coupon and promotion rows only show a message.
        switch (view.getId()) {
            case R.id.jiesuan_layout:
                confirm();
                break;
            case R.id.li_xianjin:
                togglePay("XJZF", "现金支付");
                break;
            case R.id.li_yue:
                togglePay("YEZF", "余额支付");
                break;
            case R.id.li_jifen:
                togglePay("JFZF", "积分支付");
                break;
            case R.id.li_saoma:
                togglePay("SMZF", "扫码支付");
                break;
            case R.id.li_ali:
                togglePay("ZFBJZ", "支付宝记账");
                break;
            case R.id.li_wx:
                togglePay("WXJZ", "微信记账");
                break;
            case R.id.li_yinlian:
                togglePay("YLZF", "银联支付");
                break;
            case R.id.li_qita:
                togglePay("QTZF", "其他支付");
                break;
            case R.id.li_10:
                setCash(10);
                break;
            case R.id.li_20:
                setCash(20);
                break;
            case R.id.li_50:
                setCash(50);
                break;
            case R.id.li_100:
                setCash(100);
                break;
            case R.id.li_yhq:
                ToastUtils.showLong("暂无可用的优惠券");
                break;
            case R.id.li_promotion:
                ToastUtils.showLong("暂无可参与的促销活动");
                break;
        }
    }

    /**
     * 读取每种支付方式输入的金额
     */
    private void readInputs() {
        for (int i = 0; i < mPayList.size(); i++) {
            NumInputView input = mInputs.get(i);
            // Checks that the input's tag is the very entry at that index. If a recycled view now
            // shows another entry, or the list shifted after a removal, the stale input is skipped
            // rather than written into the wrong entry.
            if (input != null && input.getTag() == mPayList.get(i)) {
                mPayList.get(i).setPayMoney(toDouble(input.getText().toString()));
            }
        }
    }

    private void togglePay(String code, String name) {
        // Typed amounts are saved first so that a toggle does not lose edits made in the list.
        readInputs();
        for (int i = 0; i < mPayList.size(); i++) {
            if (code.equals(mPayList.get(i).getPayCode())) {
                // A second click on the same method removes its entry. The method returns right
                // away, so the index shift caused by remove does not affect the loop.
                mPayList.remove(i);
                mAdapter.notifyDataSetChanged();
                updateZhaoling();
                return;
            }
        }
        // A new method is prefilled with what is still owed. With 88.50 due and 50 already entered
        // it gets 38.50; if the entries already cover the due amount it starts at 0.
        addPay(code, name, Math.max(0, CommonUtils.del(getDue(), getPay(null))));
        mAdapter.notifyDataSetChanged();
        updateZhaoling();
    }

    private void setCash(double money) {
        readInputs();
        for (PayType payType : mPayList) {
            // The quick amount replaces the cash value instead of adding to it, so clicking 50 and
            // then 100 leaves 100 in cash.
            if ("XJZF".equals(payType.getPayCode())) {
                payType.setPayMoney(money);
                mAdapter.notifyDataSetChanged();
                updateZhaoling();
                return;
            }
        }
        addPay("XJZF", "现金支付", money);
        mAdapter.notifyDataSetChanged();
        updateZhaoling();
    }

    private void addPay(String code, String name, double money) {
        PayType payType = new PayType();
        payType.setPayCode(code);
        payType.setPayName(name);
        payType.setPayMoney(Decima2KeeplUtil.twoDouble(money));
        mPayList.add(payType);
    }

    /**
     * 某种支付方式的金额, code 为空时为全部
     */
    private double getPay(String code) {
        double sum = 0;
        for (PayType payType : mPayList) {
            // A null code sums every entry. Otherwise only entries with exactly that code count.
            if (code == null || code.equals(payType.getPayCode())) {
                sum = CommonUtils.add(sum, payType.getPayMoney());
            }
        }
        return sum;
    }

    private double getDue() {
        // The amount owed is the receivable minus the erase-odd input, so 88.50 with 0.50 erased
        // gives 88.00. Unparsable input counts as 0.
        return CommonUtils.del(toDouble(mYsMoney), toDouble(et_moling.getText().toString()));
    }

    private void updateZhaoling() {
        // Change is the paid total minus the amount due, floored at zero. 100 in cash against
        // 88.00 due shows 12.00, and an underpayment shows 0.00.
        tv_zhaoling.setText(StringUtil.twoNum(Math.max(0, CommonUtils.del(getPay(null), getDue())) + ""));
    }

    private void confirm() {
        readInputs();
        double moling = toDouble(et_moling.getText().toString());
        // The erase-odd amount must lie between 0 and the receivable, which keeps the amount due
        // from going negative.
        if (moling < 0 || moling > toDouble(mYsMoney)) {
            ToastUtils.showLong("抹零金额不正确");
            return;
        }
        double due = getDue();
        double sum = getPay(null);
        updateZhaoling();
        // Amounts are compared in whole cents via Math.round to avoid floating-point noise. With
        // 88.00 due and 87.99 paid, 8799 < 8800, so the user is told 0.01 is missing.
        if (Math.round(sum * 100) < Math.round(due * 100)) {
            ToastUtils.showLong("支付金额不足，还差" + StringUtil.twoNum(CommonUtils.del(due, sum) + "") + "元");
            return;
        }
        // Only cash may exceed the amount due and produce change. With 88.00 due, 100 in cash plus
        // 20 from the balance passes because the non-cash part is only 20, but 90 from the balance
        // alone is rejected.
        if (Math.round(CommonUtils.del(sum, getPay("XJZF")) * 100) > Math.round(due * 100)) {
            ToastUtils.showLong("非现金支付金额不能大于应收金额");
            return;
        }
        // Balance and points are checked against the member's available amounts only when member
        // info was given. The JFZF amount is compared directly with the available points, so one
        // unit of money counts as one point here.
        if (mVipMsg != null && getPay("YEZF") > mVipMsg.getMA_AvailableBalance()) {
            ToastUtils.showLong("会员余额不足");
            return;
        }
        if (mVipMsg != null && getPay("JFZF") > mVipMsg.getMA_AvailableIntegral()) {
            ToastUtils.showLong("会员积分不足");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("GID", mGid);
        params.put("MDR_Order", mOrderCode);
        params.put("DelayType", mDelayType);
        // Without member info an empty card string is sent.
        params.put("VIP_Card", mVipMsg != null ? mVipMsg.getVCH_Card() : "");
        params.put("Smsg", cbMessage.isChecked() ? 1 : 0);
        // The change is sent as sum minus due without a zero floor. The cent check above already
        // guarantees the sum is at least the amount due.
        params.put("PayResult[GiveChange]", StringUtil.twoNum(CommonUtils.del(sum, due) + ""));
        params.put("PayResult[PayTotalMoney]", StringUtil.twoNum(sum + ""));
        params.put("PayResult[DisMoney]", "0.00");
        params.put("PayResult[EraseOdd]", StringUtil.twoNum(moling + ""));
        // Each entry becomes an indexed group of form keys, in list order.
        for (int i = 0; i < mPayList.size(); i++) {
            params.put("PayResult[PayTypeList][" + i + "][PayCode]", mPayList.get(i).getPayCode());
            params.put("PayResult[PayTypeList][" + i + "][PayName]", mPayList.get(i).getPayName());
            params.put("PayResult[PayTypeList][" + i + "][PayMoney]", StringUtil.twoNum(mPayList.get(i).getPayMoney() + ""));
            params.put("PayResult[PayTypeList][" + i + "][PayPoint]", "JFZF".equals(mPayList.get(i).getPayCode()) ? StringUtil.twoNum(mPayList.get(i).getPayMoney() + "") : "0");
        }
        homeActivity.dialog.show();
        // Captured before the request, so the callback uses the cash state at submission time
        // rather than whatever the list holds when the response arrives.
        final boolean cash = getPay("XJZF") > 0;
        AsyncHttpUtils.postHttp(HttpAPI.API().YANQI_PAY, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                homeActivity.dialog.dismiss();
                if (cash) {
                    new PrinterUtils().openCarshBox();
                }
                // The caller gets the response's data string, plus "1" when the ticket box is
                // checked and "0" otherwise.
                mBack.onResponse(new String[]{res.<String>getData(), cbSmallTicket.isChecked() ? "1" : "0"});
            }

            @Override
            public void onErrorResponse(Object o) {
                // On failure the dialog is closed and mBack is not called, so the screen stays
                // open for another attempt.
                super.onErrorResponse(o);
                homeActivity.dialog.dismiss();
            }
        });
    }

    /**
     * Null, empty or unparsable text all read as 0, so bad input does not throw here.
     */
    private static double toDouble(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 已选支付方式
     */
    class PayModeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MyHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_pay_mode, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            PayType payType = mPayList.get(position);
            myHolder.tvPayName.setText(payType.getPayName());
            // The tag links the input to its entry, so readInputs can tell whether the input
            // stored for a position still belongs to that position's entry.
            myHolder.etValue.setTag(payType);
            myHolder.etValue.setText(StringUtil.twoNum(payType.getPayMoney() + ""));
            // Overwrites this position's map slot on each bind, so the map holds the most recently
            // bound input for each position.
            mInputs.put(position, myHolder.etValue);
            myHolder.payHint.setText("");
            myHolder.hintText.setText("");
        }

        @Override
        public int getItemCount() {
            // The row count follows mPayList directly. Every change to the list must therefore be
            // followed by notifyDataSetChanged, as the toggle and cash methods do.
            return mPayList.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView tvPayName;
            NumInputView etValue;
            TextView payHint;
            ImageView payHintIcon;
            FrameLayout hintLayout;
            TextView hintText;

            MyHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
