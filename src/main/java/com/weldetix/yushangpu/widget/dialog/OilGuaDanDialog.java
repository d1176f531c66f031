/*
 * Lists status-9 fuel orders for the current shop page by page, filtered by order code, member
 * text and date range, and lets the operator settle, print or close exactly one checked order.
 * initView sets the default 30-day range, the adapter and the paging listener, then loads page 1.
 * loadData is the only path that refills the list, and each data-changing action ends by reloading
 * page 1. Settling looks up the member first when the order has a card, then opens PayDialog,
 * whose result may trigger a print before being passed to the caller. Totals stay masked until
 * revealed.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.YjjyGuaZhangOrderAdapter;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.bean.YjjyOrderBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 加油挂账单列表: 结账(PayDialog 一键加油)、打印、关闭挂账
 * 挂账单即状态为挂账(9)的加油订单
 */
public class OilGuaDanDialog extends Dialog {

    LinearLayout nullStateLayout;
    LinearLayout searchCriteriaLayout;
    TextView selectBtn;
    TextView selectData;
    TextView order_monery_total;
    TextView order_ys_total;
    TextView tvShow;
    XRecyclerView recycler_view;
    EditText order_seach_edt;
    EditText search_order_code;
    CheckBox cbAll;
    TextView to_pay;
    TextView to_print;
    TextView to_close;
    TextView to_report;

    private Activity mContext;
    private InterfaceBack mBack;
    private YjjyGuaZhangOrderAdapter mAdapter;
    private Dialog loadingDialog;
    private PayDialog payDialog;
    /**
     * The last page loaded successfully; onLoadMore asks for the next one, and this value changes
     * only when a response arrives.
     */
    private int PageIndex = 1;
    /**
     * When false, the totals show "***" instead of amounts.
     */
    private boolean showTotal = false;
    /**
     * The filter range sent as StartTime and EndTime; both ends carry a time of day so the whole
     * first and last days are included.
     */
    private String mStartTime;
    private String mEndTime;

    public OilGuaDanDialog(Activity context, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.mContext = context;
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_oil_guadan);
        ButterKnife.bind(this);

        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        Display display = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Sizes the dialog to 80% of the display width and 90% of its height; for example, a
        // 1920×1080 display gives 1536×972.
        p.width = (int) (display.getWidth() * 0.8);
        p.height = (int) (display.getHeight() * 0.9);
        getWindow().setAttributes(p);
        initView();
    }

    private void initView() {
        // Created once here and reused by every request below.
        loadingDialog = LoadingDialog.loadingDialog(getContext(), 1);
        // Default range runs from midnight 30 days back to the end of today; select_clear restores
        // exactly this range.
        mStartTime = DateTimeUtil.getPastDate(30) + " 00:00:00";
        mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        selectData.setText(mStartTime + " 至 " + mEndTime);
        order_monery_total.setText("***");
        order_ys_total.setText("***");
        tvShow.setText("显示");
        to_report.setVisibility(View.GONE);

        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter's callback is left empty; the selection is read back from each row's check
        // flag by getChooseBean.
        mAdapter = new YjjyGuaZhangOrderAdapter(mContext, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }
        });
        recycler_view.setAdapter(mAdapter);
        recycler_view.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadData(1);
            }

            @Override
            public void onLoadMore() {
                loadData(PageIndex + 1);
            }
        });
        // The header checkbox checks or unchecks every loaded row; loadData unticks it when page 1
        // is reloaded.
        cbAll.setOnCheckedChangeListener((buttonView, isChecked) -> mAdapter.setAllChecked(isChecked));

        //结账
        to_pay.setOnClickListener(v -> {
            YjjyOrderBean.DataBean.DataListBean bean = getChooseBean();
            if (bean != null) {
                toPay(bean);
            }
        });
        //打印
        to_print.setOnClickListener(v -> {
            YjjyOrderBean.DataBean.DataListBean bean = getChooseBean();
            if (bean != null) {
                // Printing is keyed by the order GID and changes nothing on the server, so the
                // list is not reloaded.
                new HttpGetPrintContents().YJJY(mContext, bean.getGID());
            }
        });
        //关闭挂账
        to_close.setOnClickListener(v -> {
            YjjyOrderBean.DataBean.DataListBean bean = getChooseBean();
            if (bean != null) {
                // Only the confirm callback is overridden, so dismissing the prompt leaves the
                // order untouched.
                NoticeDialog.noticeDialog(mContext, "关闭提示", "你确定要关闭该挂账单吗", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        closeOrder(bean.getGID());
                    }
                });
            }
        });
        loadData(1);
    }

    @OnClick({R.id.select_btn, R.id.select_data, R.id.tv_show, R.id.iv_close, R.id.order_seach_btn, R.id.select_clear,
            R.id.select_put_away})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.order_seach_btn:
                loadData(1);
                break;
            case R.id.select_btn:
            case R.id.select_put_away:
                // The filter button and the collapse button both toggle the same panel.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_data:
                new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        String[] times = (String[]) response;
                        // Only a two-element result updates the range; the new range takes effect
                        // at the next search, not immediately.
                        if (times != null && times.length == 2) {
                            mStartTime = times[0];
                            mEndTime = times[1];
                            selectData.setText(mStartTime + " 至 " + mEndTime);
                        }
                    }
                });
                break;
            case R.id.select_clear:
                // Resets the filters to their initial values but does not reload; the list changes
                // on the next search or refresh.
                order_seach_edt.setText("");
                search_order_code.setText("");
                mStartTime = DateTimeUtil.getPastDate(30) + " 00:00:00";
                mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
                selectData.setText(mStartTime + " 至 " + mEndTime);
                break;
            case R.id.tv_show:
                showTotal = !showTotal;
                tvShow.setText(showTotal ? "隐藏" : "显示");
                showTotal();
                break;
        }
    }

    /**
     * 挂账单(状态 9 的加油订单)
     */
    private void loadData(int index) {
        RequestParams params = new RequestParams();
        // For example, with 45 matching orders, pages 1, 2 and 3 bring 20, 20 and 5 rows.
        params.put("PageIndex", index);
        params.put("PageSize", 20);
        params.put("OrderCode", search_order_code.getText().toString());
        params.put("VIPInfo", order_seach_edt.getText().toString());
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);
        // An empty shop id is sent when no one is logged in.
        params.put("SM_GID", MyApplication.loginBean == null ? "" : MyApplication.loginBean.getShopID());
        // Limits the query to status 9, the orders this dialog handles.
        params.put("State", "9");
        loadingDialog.show();
        AsyncHttpUtils.postHttp(HttpAPI.API().OIL_ORDER_PAGE, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                loadingDialog.dismiss();
                BasePageRes res = response.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type listType = new TypeToken<List<YjjyOrderBean.DataBean.DataListBean>>() {
                }.getType();
                List<YjjyOrderBean.DataBean.DataListBean> list = res.getData(listType);
                // PageIndex moves only on success, so a failed load-more retries the same page
                // next time.
                PageIndex = index;
                // A fresh first page replaces the list and clears select-all, so rows from earlier
                // filters don't linger.
                if (index == 1) {
                    mAdapter.getList().clear();
                    cbAll.setChecked(false);
                }
                // A null list is replaced with an empty one so the adapter and the counts below
                // still work.
                mAdapter.setParams(list == null ? new ArrayList<>() : list);
                mAdapter.notifyDataSetChanged();
                nullStateLayout.setVisibility(mAdapter.getList().isEmpty() ? View.VISIBLE : View.GONE);
                // Loading more stays enabled while the server's total exceeds the loaded rows;
                // with 45 orders this holds after 20 and 40 rows and turns off at 45.
                recycler_view.setLoadingMoreEnabled(res.getDataCount() > mAdapter.getList().size());
                recycler_view.loadMoreComplete();
                recycler_view.refreshComplete();
                // Totals are recomputed because the loaded rows changed.
                showTotal();
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
                loadingDialog.dismiss();
                // Both completion calls also run on failure so the pull-to-refresh and load-more
                // indicators stop.
                recycler_view.loadMoreComplete();
                recycler_view.refreshComplete();
            }
        });
    }

    /**
     * 显示已加载挂账单的金额合计
     */
    private void showTotal() {
        if (!showTotal) {
            order_monery_total.setText("***");
            order_ys_total.setText("***");
            return;
        }
        // Sums only the rows loaded so far, not every matching order on the server; each step uses
        // CommonUtils.add instead of plain addition.
        double money = 0;
        double ys = 0;
        for (YjjyOrderBean.DataBean.DataListBean bean : mAdapter.getList()) {
            // For example, amounts "12.50" and "" add up to 12.5 before StringUtil.twoNum formats
            // the sum.
            money = CommonUtils.add(money, toDouble(bean.getCO_OrderAmount()));
            ys = CommonUtils.add(ys, toDouble(bean.getCO_TotalPrice()));
        }
        order_monery_total.setText(StringUtil.twoNum(money + ""));
        order_ys_total.setText(StringUtil.twoNum(ys + ""));
    }

    /**
     * 选中的一个挂账单
     */
    private YjjyOrderBean.DataBean.DataListBean getChooseBean() {
        List<YjjyOrderBean.DataBean.DataListBean> chosen = new ArrayList<>();
        for (YjjyOrderBean.DataBean.DataListBean bean : mAdapter.getList()) {
            if (bean.isCheck()) {
                chosen.add(bean);
            }
        }
        // Zero or several checked rows both give the toast and null, so settle, print and close
        // each act on one order at a time.
        if (chosen.size() != 1) {
            ToastUtils.showLong("请选中一个挂账单");
            return null;
        }
        return chosen.get(0);
    }

    /**
     * 结账: 有会员时先查会员(可用余额支付)
     */
    private void toPay(YjjyOrderBean.DataBean.DataListBean bean) {
        String card = bean.getVIP_Card();
        // An empty card, or the card "00000", skips the member lookup and settles without member
        // info.
        if (TextUtils.isEmpty(card) || "00000".equals(card)) {
            showPay(bean, null);
        } else {
            new ImpOnlyVipMsg().vipMsg(card, new InterfaceBack<VipInfoMsg>() {
                @Override
                public void onResponse(VipInfoMsg msg) {
                    showPay(bean, msg);
                }

                // A failed lookup still opens payment, just without member info.
                @Override
                public void onErrorResponse(Object error) {
                    showPay(bean, null);
                }
            });
        }
    }

    private void showPay(YjjyOrderBean.DataBean.DataListBean bean, VipInfoMsg vipMsg) {
        // The chosen order's amounts, remark, GID and order code are handed to PayDialog with
        // OrderType.YJJY.
        payDialog = new PayDialog(mContext, 3, bean.getCO_OrderAmount(), bean.getCO_TotalPrice(), vipMsg,
                PayDialog.OrderType.YJJY, bean.getCO_Remark(), bean.getGID(), bean.getCO_OrderCode(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                payDialog.dismiss();
                // A String[] result is read as an id in slot 0 and a print flag in slot 1; a flag
                // of "1" prints the receipt for that id.
                if (response instanceof String[]) {
                    String[] result = (String[]) response;
                    if ("1".equals(result[1])) {
                        new HttpGetPrintContents().YJJY(mContext, result[0]);
                    }
                }
                ToastUtils.showLong("结账成功");
                // The list is reloaded from page 1, and then the PayDialog result is passed
                // unchanged to the caller.
                loadData(1);
                mBack.onResponse(response);
            }
        });
        payDialog.show();
    }

    /**
     * 关闭挂账单
     */
    private void closeOrder(String gid) {
        RequestParams params = new RequestParams();
        params.put("GID", gid);
        loadingDialog.show();
        AsyncHttpUtils.postHttp(HttpAPI.API().CLOSE_YJJY_GUAZHANG, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                loadingDialog.dismiss();
                ToastUtils.showLong("关闭挂账成功");
                // On success the list is reloaded from page 1, so totals and selection are
                // rebuilt.
                loadData(1);
            }

            @Override
            public void onErrorResponse(Object response) {
                // On failure only the loading dialog is closed, and the list stays as it was.
                super.onErrorResponse(response);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Turns empty, null or unparseable text into 0, so "abc" gives 0 and "8.5" gives 8.5, and one
     * bad row cannot break the totals.
     */
    private static double toDouble(String s) {
        try {
            return TextUtils.isEmpty(s) ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
