/*
 * Checkout dialog that lets the cashier split the amount due across one or more payment methods,
 * apply a write-off, see the change, and post the payment for one of several order kinds. Each
 * public constructor fills the fields its order kind needs and chains to a private one that
 * normalizes the two money strings. onCreate sizes the window, and initView seeds the list with
 * one cash entry for the full amount. Clicks toggle methods or set quick cash amounts, and each
 * first copies typed amounts from the row inputs into mPayList through readInputs; updateZhaoling,
 * confirm and submit all read that list. confirm validates, then either saves locally when offline
 * or calls submit, possibly after a password dialog. submit posts to the endpoint chosen by
 * mOrderType, and paySuccess reports the order GID and print flag through the callback.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.loopj.android.http.RequestParams;
import com.smartpos.dualscreen.DualScreen;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.OrderCanshu;
import com.weldetix.yushangpu.bean.PayType;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.SysSwitchRes;
import com.weldetix.yushangpu.bean.SysSwitchType;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.db.OrderPayDB;
import com.weldetix.yushangpu.db.OrderPayResultDB;
import com.weldetix.yushangpu.db.OrderPayTypeDB;
import com.weldetix.yushangpu.db.PayGoodsDB;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.PrinterUtils;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PriceShowUtil;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.ui.HomeActivity;
import com.weldetix.yushangpu.ui.fragment.ShopFagment;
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
 * 结算: 选择支付方式(可组合)、抹零、找零, 提交各类订单的支付
 * 成功后 back.onResponse(String[]{订单GID, ..., 是否打印}), 由调用方关闭对话框
 */
public class PayDialog extends Dialog {

    /**
     * 单据类型
     */
    public enum OrderType {
        /**
         * The order type chooses the endpoint and extra parameters in submit, the callback array
         * shape in paySuccess, and whether offline checkout is allowed (SPXF and KSXF only). HYCZ
         * also hides the balance and points buttons in initView.
         */
        SPXF,   //商品消费
        KSXF,   //快速消费
        JCXF,   //计次消费
        HYCC,   //会员充次
        JFDH,   //积分兑换
        HYCZ,   //会员充值
        HYYQ,   //会员延期
        FTXF,   //房台消费
        YJJY    //一键加油
    }

    /**
     * ButterKnife.bind fills these view fields in onCreate, so nothing may touch them before
     * onCreate runs; initView and every click handler rely on that.
     */
    CheckBox cbConsign;
    TextView mEtYsMoney;                //应收
    TextView tvAllCouponMoney;
    TextView tvCouponMoney;
    TextView tvPromotion;
    TextView tv_zhaoling;               //找零
    TextView tvDiscount;                //优惠
    CheckBox cbSmallTicket;             //打印小票
    CheckBox cbMessage;                 //发短信
    BgLLayout jiesuanLayout;            //确认结算
    NumInputView et_moling;             //抹零
    TextView tv_moling;
    LinearLayout mLiXianjin;            //现金
    LinearLayout mLiYue;                //余额
    LinearLayout mLiSaoma;              //扫码
    LinearLayout mLiAli;                //支付宝记账
    LinearLayout mLiWx;                 //微信记账
    LinearLayout mLiYinlian;            //银联
    LinearLayout mLiJifen;              //积分
    LinearLayout li_qita;               //其他
    CircleImageView mIvViptx;
    TextView mTvVipname;
    TextView tvBlance;
    TextView tvIntegral;
    TextView tvBillCount;
    BgTextView li_jiesuan;
    View liClose;
    RecyclerView payModeListView;       //已选支付方式
    FrameLayout lzLayout;
    NestedScrollView nestedScrollView;
    FrameLayout rootView;

    private Activity mContext;
    private InterfaceBack mBack;
    private OrderType mOrderType;
    private int mFrom;                  //来源 0 收银 1 加油快速收银 2 眼镜 3 房台/加油结账
    private String mTotalMoney;         //原价合计
    private String mYsMoney;            //应收
    private String mNum = "1";          //商品数量
    private VipInfoMsg mVipMsg;
    private ArrayList<ShopMsg> mShopList = new ArrayList<>();
    private String mOrderTime;
    private String mOrderCode;
    private String mRemark = "";
    private String mGid;                //房台/加油/延期 订单GID
    private String mYgGid;              //验光单GID
    private OrderCanshu mOrderCanshu;   //充值订单
    private int mDelayType;             //延期方式
    /**
     * Selected methods in the order they were picked. Index i here is also the adapter position
     * and the PayTypeList[i] index that submit sends.
     */
    private List<PayType> mPayList = new ArrayList<>();
    /**
     * Maps an adapter position to the amount input last bound there. Entries are never removed, so
     * readInputs trusts an entry only if its tag is still the PayType at that position.
     */
    private Map<Integer, NumInputView> mInputs = new HashMap<>();
    private PayModeAdapter mAdapter;
    /**
     * Created once in onCreate and reused as the wait indicator for every submission without a
     * scan payment.
     */
    private Dialog loadingDialog;

    /**
     * 会员充值
     */
    public PayDialog(Activity context, String totalMoney, String ysMoney, VipInfoMsg vipMsg, OrderCanshu orderCanshu,
                     OrderType orderType, InterfaceBack back) {
        // Recharge: the order code comes from the order parameters, or is empty when they are
        // null.
        this(context, totalMoney, ysMoney, vipMsg, orderType, back);
        mOrderCanshu = orderCanshu;
        mOrderCode = orderCanshu != null ? orderCanshu.getCO_OrderCode() : "";
    }

    /**
     * 会员延期
     */
    public PayDialog(Activity context, String totalMoney, String ysMoney, VipInfoMsg vipMsg, String gid, String orderCode,
                     OrderType orderType, int delayType, InterfaceBack back) {
        // Renewal: submit sends gid as GID, orderCode as MDR_Order and delayType as DelayType.
        this(context, totalMoney, ysMoney, vipMsg, orderType, back);
        mGid = gid;
        mOrderCode = orderCode;
        mDelayType = delayType;
    }

    /**
     * 房台消费/一键加油 (订单已生成)
     */
    public PayDialog(Activity context, int from, String totalMoney, String ysMoney, VipInfoMsg vipMsg, OrderType orderType,
                     String remark, String gid, String orderCode, InterfaceBack back) {
        // Only GID, order code and remark are sent for these types; no goods lines are built, so
        // mShopList stays empty.
        this(context, totalMoney, ysMoney, vipMsg, orderType, back);
        mFrom = from;
        mRemark = remark;
        mGid = gid;
        mOrderCode = orderCode;
    }

    /**
     * 商品消费/快速消费/会员充次
     */
    public PayDialog(Activity context, int from, String totalMoney, String ysMoney, String num, VipInfoMsg vipMsg,
                     ArrayList<ShopMsg> shopList, String orderTime, String orderCode, OrderType orderType, String remark,
                     InterfaceBack back) {
        // Delegates with an empty ygGid, so SPXF orders made through this constructor send an
        // empty OP_GID.
        this(context, from, totalMoney, ysMoney, num, vipMsg, shopList, orderTime, orderCode, orderType, remark, "", back);
    }

    /**
     * 商品消费(眼镜, 带验光单)
     */
    public PayDialog(Activity context, int from, String totalMoney, String ysMoney, String num, VipInfoMsg vipMsg,
                     ArrayList<ShopMsg> shopList, String orderTime, String orderCode, OrderType orderType, String remark,
                     String ygGid, InterfaceBack back) {
        // Keeps a reference to the goods list; putGoods reads it line by line, and saveOffline
        // writes each line locally.
        this(context, totalMoney, ysMoney, vipMsg, orderType, back);
        mFrom = from;
        mNum = num;
        mShopList = shopList;
        mOrderTime = orderTime;
        mOrderCode = orderCode;
        mRemark = remark;
        mYgGid = ygGid;
    }

    private PayDialog(Activity context, String totalMoney, String ysMoney, VipInfoMsg vipMsg, OrderType orderType, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
        // An empty total falls back to the due amount, and an empty due becomes "0". For example,
        // total "" with due "88" gives total 88 and a discount of 0.
        mTotalMoney = TextUtils.isEmpty(totalMoney) ? ysMoney : totalMoney;
        mYsMoney = TextUtils.isEmpty(ysMoney) ? "0" : ysMoney;
        mVipMsg = vipMsg;
        mOrderType = orderType;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        ButterKnife.bind(this);
        // Back dismisses the dialog but outside taps do not, so a stray tap cannot drop a
        // half-entered split.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        Display d = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window is 85% by 90% of the display, truncated by the int cast; a 1920×1080 screen
        // gives 1632×972 pixels.
        p.width = (int) (d.getWidth() * 0.85);
        p.height = (int) (d.getHeight() * 0.9);
        getWindow().setAttributes(p);
        loadingDialog = LoadingDialog.loadingDialog(mContext, 1);
        initView();
    }

    private void initView() {
        double ys = toDouble(mYsMoney);
        mEtYsMoney.setText(StringUtil.twoNum(ys + ""));
        // Discount is original total minus due, floored at 0. For example, 120 and 100 shows
        // 20.00, while a due above the total shows 0.00.
        tvDiscount.setText(StringUtil.twoNum(Math.max(0, CommonUtils.del(toDouble(mTotalMoney), ys)) + ""));
        tvCouponMoney.setText("0.00");
        tvAllCouponMoney.setText("0.00");
        tvPromotion.setText("0.00");
        tvBillCount.setText(mNum);
        cbConsign.setVisibility(View.GONE);
        // Receipt printing defaults to the global print switch; paySuccess sends this box's state
        // as the print flag.
        cbSmallTicket.setChecked(GetPrintSet.PRINT_IS_OPEN);
        cbMessage.setChecked(false);
        // With no member the SMS box is hidden but keeps its space in the layout.
        cbMessage.setVisibility(mVipMsg != null ? View.VISIBLE : View.INVISIBLE);
        if (mVipMsg != null) {
            // Falls back to the card number when the member has no name.
            mTvVipname.setText(TextUtils.isEmpty(mVipMsg.getVIP_Name()) ? NullUtils.noNullHandle(mVipMsg.getVCH_Card()).toString() : mVipMsg.getVIP_Name());
            tvBlance.setText(Decima2KeeplUtil.stringToDecimal(mVipMsg.getMA_AvailableBalance() + ""));
            tvIntegral.setText(Decima2KeeplUtil.stringToDecimal(mVipMsg.getMA_AvailableIntegral() + ""));
            Glide.with(mContext).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(mVipMsg.getVIP_HeadImg()).toString()))
                    .placeholder(R.mipmap.member_head_nohead).into(mIvViptx);
        } else {
            mTvVipname.setText("散客");
            tvBlance.setText("-");
            tvIntegral.setText("-");
        }
        //充值不能用余额和积分支付
        if (mOrderType == OrderType.HYCZ) {
            mLiYue.setVisibility(View.GONE);
            mLiJifen.setVisibility(View.GONE);
        }
        et_moling.setText("");
        // The adapter must exist before addPay, which notifies it.
        payModeListView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new PayModeAdapter();
        payModeListView.setAdapter(mAdapter);
        //默认现金支付全部应收
        addPay("XJZF", "现金支付", ys);
        // Running this after seeding shows 0.00 change and pushes the first due amount to the
        // second screen.
        updateZhaoling();
        // The pole display gets the due amount only when neither POS device flag is set; type '3'
        // is passed here and '4' in openCashBox.
        if (!MyApplication.IS_SUNMI_POS_DEVICE && !MyApplication.IS_LANDI_POS_DEVICE) {
            showPole(StringUtil.twoNum(ys + ""), '3');
        }
    }

    @OnClick({R.id.jiesuan_layout, R.id.li_xianjin, R.id.li_yue, R.id.li_saoma, R.id.li_ali, R.id.li_wx, R.id.li_yinlian,
            R.id.li_jifen, R.id.li_qita, R.id.li_10, R.id.li_20, R.id.li_50, R.id.li_100, R.id.li_yhq, R.id.li_promotion, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.jiesuan_layout:
                confirm();
                break;
            case R.id.li_xianjin:
                togglePay("XJZF", "现金支付");
                break;
            case R.id.li_yue:
                // Balance and points entries can only be added when a member exists; confirm and
                // the adapter read mVipMsg for YEZF and JFZF entries on that basis.
                if (mVipMsg == null) {
                    ToastUtils.showLong("请先选择会员");
                    return;
                }
                togglePay("YEZF", "余额支付");
                break;
            case R.id.li_jifen:
                if (mVipMsg == null) {
                    ToastUtils.showLong("请先选择会员");
                    return;
                }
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
            // The coupon and promotion buttons only show a notice, so those totals stay 0.00.
            case R.id.li_yhq:
                ToastUtils.showLong("暂无可用的优惠券");
                break;
            case R.id.li_promotion:
                ToastUtils.showLong("暂无可参与的促销活动");
                break;
        }
    }

    /**
     * 选中/取消一种支付方式, 新选的方式默认支付剩余应收
     */
    private void togglePay(String code, String name) {
        // Typed amounts are copied into mPayList first, because notifyDataSetChanged rebinds every
        // row from mPayList and would otherwise overwrite unsaved edits.
        readInputs();
        for (int i = 0; i < mPayList.size(); i++) {
            // Tapping a method that is already listed removes it. There is at most one entry per
            // code, since entries are only added when no match exists.
            if (code.equals(mPayList.get(i).getPayCode())) {
                mPayList.remove(i);
                mAdapter.notifyDataSetChanged();
                updateZhaoling();
                return;
            }
        }
        // A new method takes what is still owed, never a negative amount. For example, due 99.50
        // with 50.00 cash entered adds it at 49.50, and an already overpaid list adds it at 0.
        double rest = CommonUtils.del(getDue(), getPaySum());
        addPay(code, name, Math.max(0, rest));
        updateZhaoling();
    }

    /**
     * 快捷现金
     */
    private void setCash(double money) {
        // Quick cash replaces the cash amount rather than adding to it: pressing 50 then 100
        // leaves 100. If no cash entry exists, one is appended with that amount.
        readInputs();
        for (PayType payType : mPayList) {
            if ("XJZF".equals(payType.getPayCode())) {
                payType.setPayMoney(money);
                mAdapter.notifyDataSetChanged();
                updateZhaoling();
                return;
            }
        }
        addPay("XJZF", "现金支付", money);
        updateZhaoling();
    }

    private void addPay(String code, String name, double money) {
        PayType payType = new PayType();
        payType.setPayCode(code);
        payType.setPayName(name);
        payType.setPayMoney(Decima2KeeplUtil.twoDouble(money));
        mPayList.add(payType);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 读取每种支付方式输入的金额
     */
    private void readInputs() {
        // The reference check on the tag skips an input that is now bound to a different PayType,
        // such as after a row was removed, so an amount is never written to the wrong method. Text
        // that cannot be parsed reads as 0.
        for (int i = 0; i < mPayList.size(); i++) {
            NumInputView input = mInputs.get(i);
            if (input != null && input.getTag() == mPayList.get(i)) {
                mPayList.get(i).setPayMoney(toDouble(input.getText().toString()));
            }
        }
    }

    private double getPaySum() {
        double sum = 0;
        for (PayType payType : mPayList) {
            sum = CommonUtils.add(sum, payType.getPayMoney());
        }
        return sum;
    }

    /**
     * Sums the entries with one code; with one entry per code this is that entry's amount, or 0
     * when the method is not selected.
     */
    private double getPay(String code) {
        double sum = 0;
        for (PayType payType : mPayList) {
            if (code.equals(payType.getPayCode())) {
                sum = CommonUtils.add(sum, payType.getPayMoney());
            }
        }
        return sum;
    }

    private double getMoling() {
        // Empty or non-numeric write-off text counts as 0.
        return toDouble(et_moling.getText().toString());
    }

    /**
     * 应收(扣除抹零)
     */
    private double getDue() {
        // For example, due 100 with a write-off of 0.50 gives 99.50. The write-off range is only
        // checked in confirm, so this can be negative before then.
        return CommonUtils.del(toDouble(mYsMoney), getMoling());
    }

    private void updateZhaoling() {
        // Change is amount paid minus due, floored at 0: paying 120 on 99.50 shows 20.50, and
        // underpaying shows 0.00.
        double change = CommonUtils.del(getPaySum(), getDue());
        tv_zhaoling.setText(StringUtil.twoNum(Math.max(0, change) + ""));
        tv_moling.setText("抹零");
        //副屏显示优惠和应收
        Bundle bundle = new Bundle();
        bundle.putString("count", mNum);
        // The coupon value is always sent as 0.00, and the discount is read from the label that
        // initView set.
        bundle.putString("yhq", "0.00");
        bundle.putString("yhhd", tvDiscount.getText().toString());
        bundle.putString("moling", StringUtil.twoNum(getMoling() + ""));
        bundle.putString("ysmonery", StringUtil.twoNum(getDue() + ""));
        // This broadcast runs on every update, including the first one from initView.
        new DualScreen(mContext).sendDataBroadcast("com.weldetix.yushangpu.showdiscount", bundle, null);
    }

    /**
     * 确认结算: 校验抹零、实付、余额、积分
     */
    private void confirm() {
        // Inputs are read before any check so that validation sees what the cashier typed last.
        readInputs();
        double ys = toDouble(mYsMoney);
        double moling = getMoling();
        // The write-off must lie between 0 and the due amount; for example, 0.80 on a 0.50 due is
        // refused.
        if (moling < 0 || moling > ys) {
            ToastUtils.showLong("抹零金额不正确");
            return;
        }
        double due = getDue();
        double sum = getPaySum();
        double cash = getPay("XJZF");
        // Refreshes the change label with the final amounts even when a later check fails.
        updateZhaoling();
        // An empty list passes only when nothing is due, for example after the whole amount was
        // written off.
        if (mPayList.size() <= 0 && due > 0) {
            ToastUtils.showLong("请选择支付方式");
            return;
        }
        // Amounts are compared in whole cents so float residue cannot block an exact payment;
        // 99.4999999 rounds to 9950 and matches a 99.50 due.
        if (Math.round(sum * 100) < Math.round(due * 100)) {
            ToastUtils.showLong("支付金额不足，还差" + StringUtil.twoNum(CommonUtils.del(due, sum) + "") + "元");
            return;
        }
        // Only cash may exceed the due amount. With due 99.50, card 100 plus cash 0 is refused,
        // while card 50 plus cash 60 passes with 10.50 change.
        if (Math.round(CommonUtils.del(sum, cash) * 100) > Math.round(due * 100)) {
            ToastUtils.showLong("非现金支付金额不能大于应收金额");
            return;
        }
        double yue = getPay("YEZF");
        double jifen = getPay("JFZF");
        // Points are compared one to one with money, matching the one point per unit sent as
        // PayPoint in submit.
        if (yue > 0 && yue > mVipMsg.getMA_AvailableBalance()) {
            ToastUtils.showLong("会员余额不足");
            return;
        }
        if (jifen > 0 && jifen > mVipMsg.getMA_AvailableIntegral()) {
            ToastUtils.showLong("会员积分不足");
            return;
        }
        // The offline path stores the order locally and skips the member verification below.
        if (MyApplication.offineLogin) {
            if (mOrderType != OrderType.SPXF && mOrderType != OrderType.KSXF) {
                ToastUtils.showLong("离线模式下无法使用该功能");
                return;
            }
            saveOffline(due, sum, moling);
            return;
        }
        //会员支付时验证密码/短信 (系统开关 227: 1 密码 2 短信验证码)
        int state = SysSwitchRes.getSwitch(SysSwitchType.T227.getV()).getSS_State();
        // Verification is asked only when balance or points are used, and submit then runs only
        // from that dialog's callback.
        if ((yue > 0 || jifen > 0) && (state == 1 || state == 2)) {
            new ConsumePasswordDialog(mContext, state, 1, mVipMsg, new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    submit(due, sum, moling);
                }
            }).show();
        } else {
            submit(due, sum, moling);
        }
    }

    /**
     * 提交支付
     */
    private void submit(double due, double sum, double moling) {
        // The amounts come from confirm, so the posted figures are the ones that were validated
        // even if inputs change while the password dialog is open.
        final double change = CommonUtils.del(sum, due);
        RequestParams params = new RequestParams();
        // Every amount is sent as a two-decimal string.
        params.put("PayResult[GiveChange]", StringUtil.twoNum(change + ""));
        params.put("PayResult[PayTotalMoney]", StringUtil.twoNum(sum + ""));
        params.put("PayResult[DisMoney]", StringUtil.twoNum(Math.max(0, CommonUtils.del(toDouble(mTotalMoney), toDouble(mYsMoney))) + ""));
        params.put("PayResult[EraseOdd]", StringUtil.twoNum(moling + ""));
        // Each selected method becomes PayTypeList[i], in list order.
        for (int i = 0; i < mPayList.size(); i++) {
            PayType payType = mPayList.get(i);
            params.put("PayResult[PayTypeList][" + i + "][PayCode]", payType.getPayCode());
            params.put("PayResult[PayTypeList][" + i + "][PayName]", payType.getPayName());
            params.put("PayResult[PayTypeList][" + i + "][PayMoney]", StringUtil.twoNum(payType.getPayMoney() + ""));
            //积分抵现: 1积分抵1元
            params.put("PayResult[PayTypeList][" + i + "][PayPoint]", "JFZF".equals(payType.getPayCode()) ? StringUtil.twoNum(payType.getPayMoney() + "") : "0");
        }
        // Walk-in sales send an empty card.
        params.put("VIP_Card", mVipMsg != null ? mVipMsg.getVCH_Card() : "");
        params.put("Smsg", cbMessage.isChecked() ? 1 : 0);
        String url;
        // The default branch covers SPXF and every type without its own case, and it also sends
        // ygGid as OP_GID.
        switch (mOrderType) {
            case HYCZ:
                url = HttpAPI.API().RECHARGE_PAY;
                params.put("CO_OrderCode", mOrderCode);
                params.put("GID", mOrderCanshu != null ? mOrderCanshu.getGID() : "");
                break;
            case HYYQ:
                url = HttpAPI.API().YANQI_PAY;
                params.put("GID", mGid);
                params.put("MDR_Order", mOrderCode);
                params.put("DelayType", mDelayType);
                break;
            case FTXF:
                url = HttpAPI.API().ROOM_CONSUME_PAY;
                params.put("GID", mGid);
                params.put("CO_OrderCode", mOrderCode);
                params.put("CO_Remark", mRemark);
                break;
            case YJJY:
                url = HttpAPI.API().OIL_CONSUME_PAY;
                params.put("GID", mGid);
                params.put("CO_OrderCode", mOrderCode);
                params.put("CO_Remark", mRemark);
                break;
            case KSXF:
                url = HttpAPI.API().FAST_CONSUME_PAY;
                putGoods(params);
                break;
            case HYCC:
                url = HttpAPI.API().CC_CONSUME_PAY;
                putGoods(params);
                break;
            default:
                url = HttpAPI.API().GOODS_CONSUME_PAY;
                putGoods(params);
                params.put("OP_GID", mYgGid);
                break;
        }
        // Scan payments show a payment notice instead of the spinner while the request runs.
        final Dialog waitDialog = getPay("SMZF") > 0 ? PayNoticeDialog.payNoticeDialog(mContext) : loadingDialog;
        waitDialog.show();
        // Cash is captured now so paySuccess can decide whether to open the cash drawer.
        final double cash = getPay("XJZF");
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                waitDialog.dismiss();
                // The response data is passed on as the order GID.
                String gid = res.getData();
                paySuccess(gid, cash, change);
            }

            @Override
            public void onErrorResponse(Object o) {
                // On failure only the wait dialog closes; this dialog stays open with its entries,
                // so the cashier can try again.
                super.onErrorResponse(o);
                waitDialog.dismiss();
            }
        });
    }

    /**
     * 商品明细
     */
    private void putGoods(RequestParams params) {
        // Shared by SPXF, KSXF and HYCC; sends the order header, then one Goods[i] block per line.
        params.put("CO_OrderCode", mOrderCode);
        params.put("OrderTime", mOrderTime);
        params.put("CO_Remark", mRemark);
        for (int i = 0; i < mShopList.size(); i++) {
            ShopMsg msg = mShopList.get(i);
            params.put("Goods[" + i + "][PM_GID]", msg.getGID());
            params.put("Goods[" + i + "][PM_Name]", msg.getPM_Name());
            //快速消费只有一行, 金额即传入的应收 (加油的快速收银只给了单价)
            boolean ks = mOrderType == OrderType.KSXF;
            params.put("Goods[" + i + "][PM_Number]", ks ? 1 : msg.getNum());
            params.put("Goods[" + i + "][PM_Money]", StringUtil.twoNum((ks ? toDouble(mYsMoney) : msg.getAllprice()) + ""));
            params.put("Goods[" + i + "][PM_UnitPrice]", msg.getPM_UnitPrice());
            params.put("Goods[" + i + "][PM_MemPrice]", msg.getPM_MemPrice());
            params.put("Goods[" + i + "][PM_Discount]", msg.getPD_Discount());
            // Points are the per-unit points times the quantity; for example, 2.5 × 3 sends 7.50.
            params.put("Goods[" + i + "][PM_Integral]", StringUtil.twoNum(msg.getEachPoint() * msg.getNum() + ""));
            params.put("Goods[" + i + "][PM_IsGive]", msg.isIsgive() ? 1 : 0);
            params.put("Goods[" + i + "][EM_GIDList]", msg.getEM_GIDList());
            params.put("Goods[" + i + "][GOD_Proportion]", msg.getGOD_Proportion());
            params.put("Goods[" + i + "][Type]", msg.getType());
            params.put("Goods[" + i + "][WR_GID]", msg.getWR_GID());
            params.put("Goods[" + i + "][ExpiryTime]", msg.getCC_Time());
        }
    }

    /**
     * 离线收银: 订单存本地, 联网后由 OffineOrderSubmit 上传
     */
    private void saveOffline(double due, double sum, double moling) {
        // The header, goods lines, totals and each method are written to separate local tables
        // under the same order code.
        double change = CommonUtils.del(sum, due);
        String account = MyApplication.currentAccount;
        OrderPayDB.insertOffinePayData(mContext, "SPXF", mOrderCode, mOrderTime, mVipMsg != null ? mVipMsg.getVCH_Card() : "",
                mRemark, 0, account);
        for (ShopMsg msg : mShopList) {
            PayGoodsDB.insertPayGoodsDate(mContext, mOrderCode, msg, account);
        }
        OrderPayResultDB.insertOffinePayResultData(mContext, mOrderCode, due, change, sum,
                Math.max(0, CommonUtils.del(toDouble(mTotalMoney), toDouble(mYsMoney))), moling);
        for (PayType payType : mPayList) {
            OrderPayTypeDB.insertOffinePayTypeData(mContext, mOrderCode, payType);
        }
        ToastUtils.showLong("离线订单已保存");
        openCashBox(getPay("XJZF"), change);
        // Offline callbacks carry the local order code where a GID would be, and a print flag of
        // 0.
        mBack.onResponse(new String[]{mOrderCode, "", "", "0"});
    }

    private void paySuccess(String gid, double cash, double change) {
        // The drawer and pole display run before the caller is told of success.
        openCashBox(cash, change);
        String print = cbSmallTicket.isChecked() ? "1" : "0";
        // SPXF, KSXF and HYCC callers get four entries and the others get two; in both cases the
        // print flag is last.
        switch (mOrderType) {
            case SPXF:
            case KSXF:
            case HYCC:
                mBack.onResponse(new String[]{gid, "", "", print});
                break;
            default:
                mBack.onResponse(new String[]{gid, print});
                break;
        }
    }

    /**
     * 现金支付时打开钱箱, 客显显示找零
     */
    private void openCashBox(double cash, double change) {
        // The drawer opens only when some cash was taken; an all-card payment leaves it shut.
        if (cash > 0) {
            new PrinterUtils().openCarshBox();
        }
        if (!MyApplication.IS_SUNMI_POS_DEVICE && !MyApplication.IS_LANDI_POS_DEVICE) {
            showPole(StringUtil.twoNum(change + ""), '4');
        }
    }

    /**
     * Does nothing unless the context is HomeActivity and its shop fragment has a serial manager.
     */
    private void showPole(String money, char type) {
        if (mContext instanceof HomeActivity) {
            ShopFagment shop = ((HomeActivity) mContext).shop;
            if (shop != null && shop.mSerialPortManager != null) {
                shop.mSerialPortManager.sendBytes(PriceShowUtil.getShowByte(money, type));
            }
        }
    }

    /**
     * Empty, null or unparsable text gives 0; for example, "12.3a" reads as 0, not 12.3.
     */
    private static double toDouble(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 已选支付方式列表
     */
    class PayModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_pay_mode, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MyHolder myHolder = (MyHolder) holder;
            PayType payType = mPayList.get(position);
            myHolder.tvPayName.setText(payType.getPayName());
            // The tag ties this input to its PayType so readInputs can detect stale positions.
            myHolder.etValue.setTag(payType);
            myHolder.etValue.setText(StringUtil.twoNum(payType.getPayMoney() + ""));
            // Overwrites any earlier input stored for this position; old views are never removed
            // from the map.
            mInputs.put(position, myHolder.etValue);
            // These hints read mVipMsg, which is always set when a YEZF or JFZF entry exists.
            if ("YEZF".equals(payType.getPayCode())) {
                myHolder.payHint.setText("可用余额:" + Decima2KeeplUtil.stringToDecimal(mVipMsg.getMA_AvailableBalance() + ""));
            } else if ("JFZF".equals(payType.getPayCode())) {
                myHolder.payHint.setText("可用积分:" + Decima2KeeplUtil.stringToDecimal(mVipMsg.getMA_AvailableIntegral() + "") + " (1积分抵1元)");
            } else {
                myHolder.payHint.setText("");
            }
            myHolder.hintText.setText("");
        }

        @Override
        public int getItemCount() {
            return mPayList.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {
            TextView tvPayName;
            NumInputView etValue;
            TextView payHint;
            TextView hintText;

            MyHolder(View view) {
                super(view);
                tvPayName = view.findViewById(R.id.tv_pay_name);
                etValue = view.findViewById(R.id.et_value);
                payHint = view.findViewById(R.id.pay_hint);
                hintText = view.findViewById(R.id.hint_text);
            }
        }
    }
}
