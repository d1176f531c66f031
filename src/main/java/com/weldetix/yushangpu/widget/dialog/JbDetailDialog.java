/*
 * Runs the shift handover. onCreate binds the views, creates a loading dialog, fills the operator
 * name and print default in initView, then calls loadData. loadData posts HAND_DUTY_INFO and keeps
 * the parsed HandDuty1Bean in mBean. It writes the shift times, the new-member and sale counts,
 * and the totals taken from the row named "合计", then hands every row to JbAdapter for an
 * expandable per-business list. Confirm calls submit, which needs mBean loaded; on success it may
 * print a handover ticket, then calls back and dismisses. mBean is the state shared by loading,
 * submitting and printing.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.HandDuty1Bean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.PrinterUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 交班: 本班次各业务各支付方式的收入, 新增会员, 退货, 合计, 备用金, 备注, 确认交班并打印交班小票
 */
public class JbDetailDialog extends Dialog {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before it runs.
     */
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.iv_close) ImageView mIvClose;
    @BindView(R.id.iv_shop) ImageView mIvShop;
    @BindView(R.id.tv_shop_name) TextView mTvShopName;
    @BindView(R.id.tv_jb_yg) TextView mTvJbYg;
    @BindView(R.id.ll_jb_yg) LinearLayout mLlJbYg;
    @BindView(R.id.tv_jb_start) TextView mTvJbStart;
    @BindView(R.id.tv_jb_end) TextView mTvJbEnd;
    @BindView(R.id.ll_jb_time) LinearLayout mLlJbTime;
    @BindView(R.id.iv_add_member) ImageView mIvAddMember;
    @BindView(R.id.tv_add_number) TextView mTvAddNumber;
    @BindView(R.id.tv_add_number_num) TextView mTvAddNumberNum;
    @BindView(R.id.iv_all_sale) ImageView mIvAllSale;
    @BindView(R.id.tv_all_sale) TextView mTvAllSale;
    @BindView(R.id.iv_sale_hint) ImageView mIvSaleHint;
    @BindView(R.id.tv_all_sale_num) TextView mTvAllSaleNum;
    @BindView(R.id.iv_return_money) ImageView mIvReturnMoney;
    @BindView(R.id.tv_return_monry) TextView mTvReturnMonry;
    @BindView(R.id.iv_return_hint) ImageView mIvReturnHint;
    @BindView(R.id.tv_return_num) TextView mTvReturnNum;
    @BindView(R.id.iv_all_money) ImageView mIvAllMoney;
    @BindView(R.id.tv_all_monry) TextView mTvAllMonry;
    @BindView(R.id.iv_money_hint) ImageView mIvMoneyHint;
    @BindView(R.id.tv_all_money_num) TextView mTvAllMoneyNum;
    @BindView(R.id.iv_cash_money) ImageView mIvCashMoney;
    @BindView(R.id.tv_cash_monry) TextView mTvCashMonry;
    @BindView(R.id.iv_cash_hint) ImageView mIvCashHint;
    @BindView(R.id.tv_cash_money_num) TextView mTvCashMoneyNum;
    @BindView(R.id.jb_recycle_view) RecyclerView mJbRecycleView;
    @BindView(R.id.remark_txt) TextView mRemarkTxt;
    @BindView(R.id.et_remark) GtEditText mEtRemark;
    @BindView(R.id.r_layout_remark) RelativeLayout mRLayoutRemark;
    /**
     * Starts from GetPrintSet.PRINT_IS_OPEN and decides, after a successful submit, whether
     * printTicket runs.
     */
    @BindView(R.id.cb_small_ticket) CheckBox mCbSmallTicket;
    @BindView(R.id.tv_cancel) TextView mTvCancel;
    @BindView(R.id.tv_confirm) TextView mTvConfirm;
    @BindView(R.id.ll_btn) LinearLayout mLlBtn;
    @BindView(R.id.reserve_amount_txt) TextView mReserveAmountTxt;
    /**
     * Holds the reserve cash, sent as ReserveMoney and printed as the 备用金 row.
     */
    @BindView(R.id.tv_pay_confirm_order) GtEditText mTvPayConfirmOrder;
    @BindView(R.id.r_layout_order) RelativeLayout mRLayoutOrder;
    @BindView(R.id.et_hand_in_name) TextView mEtHandInName;
    @BindView(R.id.et_hand_in_start) TextView mEtHandInStart;
    @BindView(R.id.et_pay_confirm_discount_money) GtEditText mEtPayConfirmDiscountMoney;
    @BindView(R.id.monery) RelativeLayout mMonery;
    @BindView(R.id.et_hand_out_name) TextView mEtHandOutName;
    @BindView(R.id.et_hand_out_start) TextView mEtHandOutStart;
    /**
     * Holds the amount handed in, sent as HandOutMoney and printed as the 上交金额 row.
     */
    @BindView(R.id.et_pay_confirm_discount) GtEditText mEtPayConfirmDiscount;
    @BindView(R.id.em_goods) TextView mEmGoods;
    @BindView(R.id.tv_pay_confirm_employee) TextView mTvPayConfirmEmployee;
    @BindView(R.id.rl_pay_confirm_employee) RelativeLayout mRlPayConfirmEmployee;

    private Activity mContext;
    private InterfaceBack mBack;
    /**
     * The loading dialog shown while either request is in flight and hidden in each callback.
     */
    private Dialog dialog;
    /**
     * Null until loadData gets a response; submit refuses to post while it or its data is null.
     */
    private HandDuty1Bean mBean;
    /**
     * Created with the dialog so initView can attach it before any data arrives.
     */
    private JbAdapter mAdapter = new JbAdapter();

    public JbDetailDialog(Activity context, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_jb_detail);
        ButterKnife.bind(this);
        // Outside taps do not close it, so only the close and cancel buttons or a successful
        // submit do.
        setCanceledOnTouchOutside(false);
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        initView();
        // loadData comes after initView because its callback writes to the adapter and views set
        // up there.
        loadData();
    }

    private void initView() {
        // With no login bean the name shows empty, and the printed ticket then names no handover
        // person.
        String userName = MyApplication.loginBean == null ? "" : MyApplication.loginBean.getUM_Name();
        mTvTitle.setText("交班");
        mTvShopName.setText(MyApplication.SHOP_NAME);
        mTvJbYg.setText(userName);
        mEtHandOutName.setText(userName);
        mCbSmallTicket.setChecked(GetPrintSet.PRINT_IS_OPEN);
        mJbRecycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mJbRecycleView.setAdapter(mAdapter);

        mIvClose.setOnClickListener(v -> dismiss());
        mTvCancel.setOnClickListener(v -> dismiss());
        mTvConfirm.setOnClickListener(v -> submit());
    }

    //本班次的交班数据
    private void loadData() {
        dialog.show();
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.HAND_DUTY_INFO, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // The loading dialog is hidden before parsing, so it closes whatever the response
                // holds.
                dialog.dismiss();
                mBean = res.getData(HandDuty1Bean.class);
                // Without data the screen keeps its layout defaults; mBean may still be non-null
                // with null data, which submit also rejects.
                if (mBean == null || mBean.getData() == null) {
                    return;
                }
                HandDuty1Bean.DataBean data = mBean.getData();
                mTvJbStart.setText(data.getStartTime());
                mTvJbEnd.setText(data.getEndTime());
                mEtHandOutStart.setText(data.getStartTime());
                mTvAddNumberNum.setText(String.valueOf(data.getAddMemberCount()));
                mTvAllSaleNum.setText(String.valueOf(data.getSaleCount()));
                // The return, total and cash figures come from the "合计" row; if the list has no
                // such row, these three views keep their previous text.
                HandDuty1Bean.DataBean.DataListBean total = total();
                if (total != null) {
                    mTvReturnNum.setText(money(total.getMAI_ReturnGoods()));
                    mTvAllMoneyNum.setText(money(total.getTotal()));
                    mTvCashMoneyNum.setText(money(total.getMAI_CashChange()));
                }
                // The "合计" row is not removed, so it also appears as a row in the list.
                mAdapter.setData(data.getDataList());
            }

            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
                dialog.dismiss();
            }
        });
    }

    //确认交班
    private void submit() {
        // Guards against confirming before loadData has succeeded or when the response lacked
        // data.
        if (mBean == null || mBean.getData() == null) {
            ToastUtils.showLong("交班数据未加载");
            return;
        }
        RequestParams params = new RequestParams();
        params.put("StartTime", mBean.getData().getStartTime());
        params.put("EndTime", mBean.getData().getEndTime());
        // text() sends an empty string when a field is blank; the values are posted as typed.
        params.put("ReserveMoney", text(mTvPayConfirmOrder));//备用金
        params.put("HandOutMoney", text(mEtPayConfirmDiscount));//上交金额
        params.put("Remark", text(mEtRemark));
        dialog.show();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.HAND_DUTY_SUBMIT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                dialog.dismiss();
                ToastUtils.showLong("交班成功");
                // Printing happens only after the server has accepted the handover, and it reads
                // the screen values at that moment.
                if (mCbSmallTicket.isChecked()) {
                    printTicket();
                }
                // The caller receives the raw BaseRes of the submit request.
                mBack.onResponse(res);
                dismiss();
            }

            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
                dialog.dismiss();
            }
        });
    }

    //交班小票
    private void printTicket() {
        // Only called after a successful submit, when mBean and its data are known to be non-null.
        HandDuty1Bean.DataBean data = mBean.getData();
        PrinterUtils p = new PrinterUtils();
        p.center().big(true).text(MyApplication.SHOP_NAME).big(false).text("交班单").left();
        p.text("交班人: " + mEtHandOutName.getText());
        p.text("开始时间: " + data.getStartTime());
        p.text("结束时间: " + data.getEndTime());
        p.divider();
        if (data.getDataList() != null) {
            // ways and values are parallel arrays matched by index; for example, ways[1] "支付宝"
            // pairs with getMAI_AlipayPayChange. Changing the order of one without the other
            // prints amounts under the wrong labels.
            String[] ways = {"现金", "支付宝", "微信", "扫码", "银联", "余额", "积分", "其他", "退货", "美团券", "电子券", "代金券"};
            for (HandDuty1Bean.DataBean.DataListBean bean : data.getDataList()) {
                // Each row, including the "合计" row, prints its name and total followed by twelve
                // indented lines, one per payment way.
                p.row(bean.getName(), money(bean.getTotal()));
                String[] values = {bean.getMAI_CashChange(), bean.getMAI_AlipayPayChange(), bean.getMAI_WeChatPayChange(), bean.getMAI_BarCodePayChange(),
                        bean.getMAI_UnionChange(), bean.getMAI_BalanceChange(), bean.getMAI_IntegralChange(), bean.getMAI_OtherChange(),
                        bean.getMAI_ReturnGoods(), bean.getMAI_MeituanChange(), bean.getMAI_PublicChange(), bean.getMAI_DaikinChange()};
                for (int i = 0; i < ways.length; i++) {
                    p.row("  " + ways[i], money(values[i]));
                }
            }
        }
        p.divider();
        p.row("新增会员", String.valueOf(data.getAddMemberCount()));
        p.row("销售单数", String.valueOf(data.getSaleCount()));
        // The return and total lines reuse the text shown on screen, so they carry the money
        // formatting and keep the layout text if no "合计" row was found.
        p.row("退货金额", mTvReturnNum.getText().toString());
        p.row("总收入", mTvAllMoneyNum.getText().toString());
        p.row("上交金额", text(mEtPayConfirmDiscount));
        p.row("备用金", text(mTvPayConfirmOrder));
        p.text("备注: " + text(mEtRemark));
        p.cut().print();
    }

    /**
     * A linear search for the first row named "合计"; it returns null when the list is null or has
     * no such row. Callers must have checked mBean and its data first.
     */
    private HandDuty1Bean.DataBean.DataListBean total() {
        if (mBean.getData().getDataList() != null) {
            for (HandDuty1Bean.DataBean.DataListBean bean : mBean.getData().getDataList()) {
                if ("合计".equals(bean.getName())) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * A null amount is passed on as "0", so missing fields show the same as zero.
     */
    private static String money(String value) {
        return Decima2KeeplUtil.stringToDecimal(value == null ? "0" : value);
    }

    /**
     * Returns an empty string when the view has no text object, so callers can concatenate and
     * post the result directly.
     */
    private static String text(TextView view) {
        return view.getText() == null ? "" : view.getText().toString();
    }

    /**
     * 各业务的收入明细
     */
    class JbAdapter extends RecyclerView.Adapter<JbAdapter.Holder> {

        /**
         * Rows of the per-business income list; setData replaces the whole list.
         */
        private List<HandDuty1Bean.DataBean.DataListBean> mList = new ArrayList<>();

        void setData(List<HandDuty1Bean.DataBean.DataListBean> list) {
            // A null list becomes an empty one, so getItemCount returns 0; a non-null list is
            // stored itself, not copied, so later changes to it show after the next refresh.
            mList = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(mContext).inflate(R.layout.item_jb_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            HandDuty1Bean.DataBean.DataListBean bean = mList.get(position);
            holder.mTvTitle.setText(bean.getName());
            holder.mTvMoney.setText(money(bean.getTotal()));
            holder.mCash.setText(money(bean.getMAI_CashChange()));
            holder.mYinlian.setText(money(bean.getMAI_UnionChange()));
            holder.mWx.setText(money(bean.getMAI_WeChatPayChange()));
            holder.mZfb.setText(money(bean.getMAI_AlipayPayChange()));
            holder.mSaoma.setText(money(bean.getMAI_BarCodePayChange()));
            holder.mYue.setText(money(bean.getMAI_BalanceChange()));
            holder.mJifen.setText(money(bean.getMAI_IntegralChange()));
            holder.mOther.setText(money(bean.getMAI_OtherChange()));
            holder.mMtq.setText(money(bean.getMAI_MeituanChange()));
            holder.mDzq.setText(money(bean.getMAI_PublicChange()));
            holder.mDjq.setText(money(bean.getMAI_DaikinChange()));
            holder.mTvReturn.setText(money(bean.getMAI_ReturnGoods()));
            // The separator under the last row is hidden.
            holder.mVLineTwo.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
            // Each bind collapses the detail block, so a recycled holder does not keep another
            // row's expanded state; expansion is therefore lost when a row scrolls out and back.
            holder.mMoneyInfo.setVisibility(View.GONE);
            holder.mRlTitle.setOnClickListener(v -> {
                // A tap toggles the details: hidden becomes shown with the arrow turned 90
                // degrees, and shown becomes hidden with the arrow back at 0.
                boolean open = holder.mMoneyInfo.getVisibility() != View.VISIBLE;
                holder.mMoneyInfo.setVisibility(open ? View.VISIBLE : View.GONE);
                holder.mIvArrow.setRotation(open ? 90 : 0);
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.v_line) View mVLine;
            @BindView(R.id.v_line_two) View mVLineTwo;
            @BindView(R.id.tv_title) TextView mTvTitle;
            @BindView(R.id.tv_money) TextView mTvMoney;
            @BindView(R.id.rl_title) RelativeLayout mRlTitle;
            @BindView(R.id.cash) TextView mCash;
            @BindView(R.id.zfb) TextView mZfb;
            @BindView(R.id.wx) TextView mWx;
            @BindView(R.id.saoma) TextView mSaoma;
            @BindView(R.id.other) TextView mOther;
            @BindView(R.id.yinlian) TextView mYinlian;
            @BindView(R.id.yue) TextView mYue;
            @BindView(R.id.jifen) TextView mJifen;
            @BindView(R.id.mtq) TextView mMtq;
            @BindView(R.id.dzq) TextView mDzq;
            @BindView(R.id.djq) TextView mDjq;
            @BindView(R.id.tv_return) TextView mTvReturn;
            @BindView(R.id.yhhz) TextView yhhz;
            @BindView(R.id.money_info) LinearLayout mMoneyInfo;
            @BindView(R.id.empty_view) View mEmptyView;
            @BindView(R.id.iv_arrow) ImageView mIvArrow;

            /**
             * Binds the holder's fields from the item view, so onBindViewHolder can use them.
             */
            Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
