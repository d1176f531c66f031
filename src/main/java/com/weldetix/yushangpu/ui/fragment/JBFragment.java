/*
 * Shows the shift hand-over summary and submits the hand-over. onCreated fills in the outgoing
 * operator's name, wires the close, back and submit clicks, and calls loadData. loadData fetches
 * the shift figures into mBean, fills the counts and totals, and hands the bean to a
 * HandDutyNewAdapter for the table. submit reads the shift start and end times from that same
 * mBean plus three typed values and posts them, so it does nothing until loadData has received
 * data. After a successful submit a toast is shown and the fragment hides.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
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
import com.weldetix.yushangpu.adapter.HandDutyNewAdapter;
import com.weldetix.yushangpu.bean.HandDuty1Bean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.widget.views.GtEditText;

import butterknife.BindView;

/**
 * 交班(表格): 本班次各业务各支付方式的收入
 */
public class JBFragment extends BaseFragment {

    @BindView(R.id.head_text) TextView headText;
    @BindView(R.id.iv_close) ImageView ivClose;
    @BindView(R.id.divider) View divider;
    @BindView(R.id.head_view) RelativeLayout headView;
    @BindView(R.id.ll_tj_data) LinearLayout llTjData;
    @BindView(R.id.view_line_1) View viewLine1;
    @BindView(R.id.ll_table_title) LinearLayout llTableTitle;
    @BindView(R.id.view_line_2) View viewLine2;
    @BindView(R.id.reserve_amount_txt) TextView reserveAmountTxt;
    /**
     * Despite its id, submit reads this field's text as ReserveMoney.
     */
    @BindView(R.id.tv_pay_confirm_order) GtEditText tvPayConfirmOrder;
    @BindView(R.id.r_layout_order) RelativeLayout rLayoutOrder;
    @BindView(R.id.cash_count_txt) TextView cashCountTxt;
    /**
     * loadData fills this with the MAI_CashChange value of the 合计 row, formatted by
     * Decima2KeeplUtil.
     */
    @BindView(R.id.tv_pay_confirm_receivable) GtEditText tvPayConfirmReceivable;
    @BindView(R.id.l_oder_moenty) RelativeLayout lOderMoenty;
    @BindView(R.id.et_hand_in_name) TextView etHandInName;
    @BindView(R.id.et_hand_in_start) TextView etHandInStart;
    @BindView(R.id.et_pay_confirm_discount_money) GtEditText etPayConfirmDiscountMoney;
    @BindView(R.id.monery) RelativeLayout monery;
    @BindView(R.id.et_hand_out_name) TextView etHandOutName;
    @BindView(R.id.et_hand_out_start) TextView etHandOutStart;
    /**
     * submit reads this field's text as HandOutMoney.
     */
    @BindView(R.id.et_pay_confirm_discount) GtEditText etPayConfirmDiscount;
    @BindView(R.id.xiafa_monery) RelativeLayout xiafaMonery;
    @BindView(R.id.em_goods) TextView emGoods;
    @BindView(R.id.tv_pay_confirm_employee) TextView tvPayConfirmEmployee;
    @BindView(R.id.rl_pay_confirm_employee) RelativeLayout rlPayConfirmEmployee;
    @BindView(R.id.btn_pay_confirm_submit) TextView btnPayConfirmSubmit;
    @BindView(R.id.cb_small_ticket) CheckBox cbSmallTicket;
    @BindView(R.id.bottom_layout) LinearLayout bottomLayout;
    @BindView(R.id.rl_bottom) RelativeLayout rlBottom;
    @BindView(R.id.rl_pay_way) RelativeLayout rlPayWay;
    @BindView(R.id.tv_hand_member_count) TextView tvMemberCount;
    @BindView(R.id.tv_sale_count) TextView tvSaleCount;
    @BindView(R.id.tv_other_count) TextView tvOtherCount;
    @BindView(R.id.tv_total_income) TextView tvTotalIncome;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.rl_back) RelativeLayout rlBack;
    @BindView(R.id.et_remark) GtEditText etRemark;

    /**
     * Holds the hand-over data from the last successful loadData response and is null until then.
     * submit returns early while it or its data part is null.
     */
    private HandDuty1Bean mBean;

    @Override
    public int getContentView() {
        return R.layout.fragment_jb;
    }

    @Override
    public void onCreated() {
        headText.setText("交班");
        // Falls back to an empty name when no login bean is stored, which avoids a
        // NullPointerException on getUM_Name.
        etHandOutName.setText(MyApplication.loginBean == null ? "" : MyApplication.loginBean.getUM_Name());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ivClose.setOnClickListener(v -> hide());
        rlBack.setOnClickListener(v -> hide());
        btnPayConfirmSubmit.setOnClickListener(v -> submit());
        // The fetch starts as soon as the view is created. The table and figures stay empty until
        // the callback runs.
        loadData();
    }

    private void loadData() {
        HttpAPI.API();
        // Posted without parameters. The response callback is the only place that sets mBean and
        // fills the summary views.
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.HAND_DUTY_INFO, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                mBean = res.getData(HandDuty1Bean.class);
                // An empty response leaves every view as it was and leaves mBean without data,
                // which also keeps submit inert.
                if (mBean == null || mBean.getData() == null) {
                    return;
                }
                etHandOutStart.setText(mBean.getData().getStartTime());
                tvMemberCount.setText(String.valueOf(mBean.getData().getAddMemberCount()));
                tvSaleCount.setText(String.valueOf(mBean.getData().getSaleCount()));
                if (mBean.getData().getDataList() != null) {
                    for (HandDuty1Bean.DataBean.DataListBean bean : mBean.getData().getDataList()) {
                        // Rows are matched by exact name, and only the row named 合计 feeds the
                        // header totals. If several rows carry that name, the last one's values
                        // stay on screen.
                        if ("合计".equals(bean.getName())) {
                            tvTotalIncome.setText(Decima2KeeplUtil.stringToDecimal(bean.getTotal()));
                            tvPayConfirmReceivable.setText(Decima2KeeplUtil.stringToDecimal(bean.getMAI_CashChange()));
                        }
                    }
                }
                // The adapter receives the whole bean rather than just the row list.
                recyclerView.setAdapter(new HandDutyNewAdapter(mBean, getContext()));
            }
        });
    }

    private void submit() {
        if (mBean == null || mBean.getData() == null) {
            return;
        }
        RequestParams params = new RequestParams();
        // The start and end times come from the loaded data, not from any view, so the submitted
        // period is the one the server reported.
        params.put("StartTime", mBean.getData().getStartTime());
        params.put("EndTime", mBean.getData().getEndTime());
        // Text is sent as typed with no numeric check, so an empty field posts an empty string.
        params.put("ReserveMoney", tvPayConfirmOrder.getText().toString());
        params.put("HandOutMoney", etPayConfirmDiscount.getText().toString());
        params.put("Remark", etRemark.getText().toString());
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.HAND_DUTY_SUBMIT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // hide is called only here, after a successful response.
                ToastUtils.showLong("交班成功");
                hide();
            }
        });
    }
}
