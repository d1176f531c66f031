/*
 * Lists member recharge orders fetched page by page from the server, with filters and a total of
 * recharged and bonus amounts. It works in one of two modes. When infoMsg is set, it shows one
 * member's orders from the last 180 days. Otherwise the parent SaleNewFragment supplies the date
 * range, shop and member condition. Every query goes through getGoodsOrderData, which first
 * gathers the current filters through getSelectValue and then posts them. Pull-to-refresh and
 * load-more move PageIndex, and popup menus turn visible labels into server codes, stored in
 * fields that the next query reads.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.HyczOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.RechargeMoneyReportBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CacheData;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment for the recharge order list; the parent calls setData, topLoadData, clearSelectValue
 * and showSearchLayout to drive it.
 */
public class HyczOrderFragment extends BaseFragment {
    @BindView(R.id.hycz_order_seach_btn)
    BgLLayout hyczOrderSeachBtn;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_put_away)
    Button selectPutaway;
    @BindView(R.id.hycz_order_seach_edt)
    EditText hyczOrderSeachEdt;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_order_code)
    EditText searchOrderCode;
    @BindView(R.id.search_lt)
    EditText searchLt;
    @BindView(R.id.search_gt)
    EditText searchGt;
    @BindView(R.id.search_pay_way)
    TextView searchPayWay;
    @BindView(R.id.search_staff)
    EditText searchStaff;
    @BindView(R.id.search_creater)
    EditText searchCreater;
    @BindView(R.id.search_remark)
    EditText searchRemark;
    @BindView(R.id.order_cz_monery_total)
    TextView orderCzMoneryTotal;
    @BindView(R.id.order_give_total)
    TextView orderGiveTotal;
    @BindView(R.id.hycz_order_list)
    XRecyclerView hyczOrderList;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.search_order_stats)
    TextView searchOrderStats;
    @BindView(R.id.search_device)
    TextView searchDevice;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    /**
     * Holds only the rows of the most recent response and is replaced on each one; the adapter's
     * list holds the rows shown on screen.
     */
    private List<RechargeMoneyReportBean.DataBean.DataListBean> mHyczOrderBean = new ArrayList<>();
    private HyczOrderAdapter mAdapter;
    /**
     * One-based page counter. onLoadMore raises it before requesting, page-1 requests reset it,
     * and onErrorResponse can lower it again.
     */
    private int PageIndex = 1;
    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * The array order is the popup order; getPayCode turns each label into its code, and "全部"
     * becomes an empty code.
     */
    private String[] PayWayCodeName = {"全部", "现金支付", "余额支付", "银联支付", "积分支付", "扫码支付", "其他支付", "微信记账", "支付宝记账", "优惠券"};
    private String mStartTime;
    private String mEndTime;
    /**
     * Raw totals from the last page-1 response, kept so the show/hide toggle can format them
     * without another request.
     */
    private String czMoneyTotal;
    private String czGiveMoney;
    /**
     * One single-entry map per shop, shop name to GID, rebuilt by getShopList and searched by
     * getShopGID.
     */
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    /**
     * Filter values sent as request parameters; popup choices set pay way, state, device and shop,
     * getSelectValue reads the rest, and clearSelectValue resets them all.
     */
    private String mPayWayCode;
    private String mIdentifyingState;
    private String mDevice;
    private String mVipCondition;
    private String mOrder;
    private String mSmall;
    private String mBig;
    private String mOperat;
    private String mRemark;
    private String mCOEMName;
    private String mSmGid;
    private LoginBean mLoginBean;
    private ShopListBean mShopListBean;
    /**
     * 0 masks both totals as "***"; 1 shows them formatted.
     */
    private int showTag = 0;

    public HyczOrderFragment() {
    }

    /**
     * When non-null, the list is limited to this member and the request filters by its GID.
     */
    private VipInfoMsg infoMsg;

    /**
     * Member-only mode without a parent; with mfg null, getSelectValue uses an empty member
     * condition and "全部店铺" as the shop.
     */
    public HyczOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    private SaleNewFragment mfg;

    /**
     * With a parent, mfg supplies the date range, shop GID and member condition whenever infoMsg
     * is null.
     */
    public HyczOrderFragment(SaleNewFragment fg, VipInfoMsg infoMsg) {
        mfg = fg;
        this.infoMsg = infoMsg;
    }

    /**
     * Switches to another member. The rows currently shown are cleared in place first, so the
     * previous member's orders disappear before the base class handles the reload.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        if (mAdapter != null) {
            if (mAdapter.getList() != null) {
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
        }
        super.setData();
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    private void initView() {
        // The loading dialog is built once here; getGoodsOrderData shows it only on first loads in
        // parent mode.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);

        // Date range depends on the mode; in member mode the start is the date 180 days back plus
        // " 00:00:00" and the end is today plus " 23:59:59".
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }
        topSearchLayout.setVisibility(View.GONE);
        // Without a parent, the shop filter defaults to the all-shops value.
        mSmGid = mfg != null ? mfg.getShopGid() : "全部店铺";
        hyczOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }

    @Override
    protected void updateData() {
        super.updateData();
        // Recomputes the same date range as initView before reloading page 1 with the dialog.
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }
        topSearchLayout.setVisibility(View.GONE);
        getGoodsOrderData(1, 20, true);
    }

    /**
     * Entry for the parent to reload from page 1, with the loading dialog.
     */
    public void topLoadData() {
        getGoodsOrderData(1, 20, true);
    }

    public Dialog dialog;

    /**
     * index is the page to fetch, size the page size, and isFirst decides whether the dialog
     * appears. A page-1 request resets the counter and empties the shown list before posting, so a
     * reload never mixes with old rows.
     */
    private void getGoodsOrderData(final int index, int size, boolean isFirst) {

        if (isFirst) {
            if (infoMsg == null) dialog.show();
        }
        if (index == 1) {
            PageIndex = 1;
            if (mAdapter != null) {
                mAdapter.getList().clear();
                mAdapter.notifyDataSetChanged();
            }
        }


        // Re-reads the filters on every request, including the date range, so the range sent is
        // always the parent's range or the 180-day window.
        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", size);
        params.put("OrderCode", mOrder);
        // Parent mode filters by the member condition text; member mode filters by the member's
        // GID.
        if (infoMsg == null)
            params.put("VCH_CardName", mVipCondition);
        else
            params.put("VIP_GID", infoMsg.getGID());
        params.put("MR_Code", mPayWayCode);
        // mBig comes from the "greater than" field and is sent as the minimum, mSmall from "less
        // than" as the maximum; greater 100 and less 500 give Min 100 and Max 500.
        params.put("MR_AmountMin", mBig);
        params.put("MR_AmountMax", mSmall);
        params.put("MR_PrepaidTimeMin", mStartTime);
        params.put("MR_PrepaidTimeMax", mEndTime);
        params.put("Device", mDevice);
        // An empty shop GID falls back to the "全部店铺" value.
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("Remark", mRemark);
        params.put("CO_EMName", mCOEMName);
        params.put("IdentifyingState", mIdentifyingState);
        params.put("Operator", mOperat);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.QUERYALL_CZ_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // The same response is parsed twice: once as the page wrapper, for DataCount, and
                // once as the report, for the rows and statistics.
                BasePageRes basePageRes = baseRes.getData(new TypeToken<BasePageRes>() {
                }.getType());
                RechargeMoneyReportBean.DataBean rechargeMoneyReportBean = baseRes.getData(new TypeToken<RechargeMoneyReportBean.DataBean>() {
                }.getType());
                mHyczOrderBean = rechargeMoneyReportBean.getDataList();
                RechargeMoneyReportBean.DataBean.StatisticsInfoBean info = rechargeMoneyReportBean.getStatisticsInfo();

                // Reads the field PageIndex at response time. The empty view appears only when
                // page one returns no rows; an empty later page keeps the earlier rows visible.
                if (mHyczOrderBean.size() > 0 || PageIndex != 1)
                    emptyStateLayout.setVisibility(View.GONE);
                else
                    emptyStateLayout.setVisibility(View.VISIBLE);
                // Must run before the DataCount check below, because that check reads the
                // adapter's list size.
                initAdapter(mHyczOrderBean, index);
                // Load-more stays enabled while fewer rows are shown than the server reports; with
                // DataCount 45, pages of 20, 20 and 5 bring the list to 45 and switch it off.
                if (basePageRes.getDataCount() <= mAdapter.getList().size())
                    hyczOrderList.setLoadingMoreEnabled(false);
                else
                    hyczOrderList.setLoadingMoreEnabled(true);

                // Totals are taken only from page-1 responses and shown masked unless showTag is
                // 1.
                if (info != null) {
                    if (index == 1) {
                        czMoneyTotal = info.getRechargeTotalMoney();
                        czGiveMoney = info.getGiveTotalMoney();
                        if (showTag == 1) {
                            orderCzMoneryTotal.setText(Decima2KeeplUtil.stringToDecimal(czMoneyTotal));
                            orderGiveTotal.setText(Decima2KeeplUtil.stringToDecimal(czGiveMoney));
                        } else {
                            orderCzMoneryTotal.setText("***");
                            orderGiveTotal.setText("***");
                        }
                    }
                }
                // Both calls are made because this response may end either a load-more or a
                // refresh gesture.
                hyczOrderList.loadMoreComplete();
                hyczOrderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                // Undoes the increment from onLoadMore, but only if no later request has changed
                // the counter; a failed page 3 sets it back to 2, so the next load-more asks for
                // page 3 again.
                if (index > 1 && PageIndex == index) {
                    PageIndex = index - 1;
                }
                dialog.dismiss();
                hyczOrderList.loadMoreComplete();
                hyczOrderList.refreshComplete();
            }
        });
    }

    /**
     * Text fields are read as typed, and an empty string means no filter. Pay way, device and
     * order state come only from the popups and are not touched here.
     */
    private void getSelectValue() {
        mVipCondition = mfg != null ? mfg.getVipInfo() : "";
        mOrder = searchOrderCode.getText().toString();
        mSmall = searchLt.getText().toString();
        mBig = searchGt.getText().toString();
        mOperat = searchCreater.getText().toString();
        mRemark = searchRemark.getText().toString();
        mCOEMName = searchStaff.getText().toString();

        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        }

        mSmGid = mfg != null ? mfg.getShopGid() : "全部店铺";
    }

    /**
     * Resets the labels and stored values without reloading; the next search uses them. The "0"
     * state matches what getIdentifyingState gives for "全部".
     */
    public void clearSelectValue() {
        hyczOrderSeachEdt.setText("");
        searchOrderCode.setText("");//订单编号
        searchLt.setText("");//充值金额小于
        searchGt.setText("");//充值金额大于
        searchCreater.setText("");//操作人
        searchRemark.setText("");//备注
        searchStaff.setText("");//接待客服
        searchShop.setText("全部");//门店
        searchPayWay.setText("全部");//支付方式
        searchOrderStats.setText("全部");//充值状态
        searchDevice.setText("全部");//订单来源
        mSmGid = "全部店铺";
        mPayWayCode = "";
        mIdentifyingState = "0";
        mDevice = "";
        mVipCondition = "";
        mOrder = "";
        mSmall = "";
        mBig = "";
        mOperat = "";
        mRemark = "";
        mCOEMName = "";
    }

    /**
     * A page-1 response, or a missing adapter, gets a new adapter built on that page's list; later
     * pages go to the existing adapter through setParams.
     */
    private void initAdapter(List<RechargeMoneyReportBean.DataBean.DataListBean> list, int index) {
        if (mAdapter == null || index == 1) {
            mAdapter = new HyczOrderAdapter(list, getActivity());
            hyczOrderList.setAdapter(mAdapter);
        } else {
            mAdapter.setParams(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Refresh restarts at page 1 and load-more asks for the next page; neither shows the dialog,
     * since the list shows its own indicator.
     */
    private void setListener() {
        hyczOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                getGoodsOrderData(PageIndex, 20, false);
            }

            @Override
            public void onLoadMore() {
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_hycz_layout;
    }

    /**
     * Public form of the same show/hide toggle that select_btn and select_put_away use.
     */
    public void showSearchLayout() {
        if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
            searchCriteriaLayout.setVisibility(View.GONE);
        } else {
            searchCriteriaLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The popup flags passed below, 0 pay way, 1 device, 2 order state and 3 shop, must match the
     * cases in showPopupSelect.
     */
    @OnClick({R.id.select_data, R.id.search_shop, R.id.search_pay_way, R.id.search_order_stats,
            R.id.search_device,
            R.id.hycz_order_seach_btn, R.id.select_btn, R.id.select_clear, R.id.select_put_away, R.id.tv_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_data:
                showDateSelectView();
                break;
            case R.id.search_shop:
                // Flattens the single-entry shop maps into a list of names in list order, with
                // "全部" first.
                List<Map<String, String>> mStorelists1 = getShopList();
                List<String> mList1 = new ArrayList<>();
                for (Map<String, String> map : mStorelists1) {
                    for (String s : map.keySet()) {
                        mList1.add(s);
                    }
                }
                showPopupSelect(searchShop, mList1, 3);
                break;
            case R.id.search_pay_way:
                List<String> mList = Arrays.asList(PayWayCodeName);
                showPopupSelect(searchPayWay, mList, 0);
                break;
            case R.id.search_order_stats:
                List<String> mList2 = Arrays.asList("全部", "正常", "撤单");
                showPopupSelect(searchOrderStats, mList2, 2);
                break;
            case R.id.search_device:
                List<String> sourceTypeList = Arrays.asList("全部", "浏览器", "安卓手机", "IOS", "触屏收银", "微信公众号", "PC客户端");
                showPopupSelect(searchDevice, sourceTypeList, 1);
                break;
            case R.id.hycz_order_seach_btn:
                // The search button restarts from page 1 and shows the dialog.
                getGoodsOrderData(1, 20, true);
                break;
            case R.id.select_btn://显示隐藏
            case R.id.select_put_away://显示隐藏
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_clear://重置
                clearSelectValue();
                break;
            case R.id.tv_show://显示隐藏金额
                // Reveals the cached totals or masks them. The choice persists, because page-1
                // responses check showTag before writing the totals.
                if (showTag == 0) {
                    orderCzMoneryTotal.setText(Decima2KeeplUtil.stringToDecimal(czMoneyTotal));
                    orderGiveTotal.setText(Decima2KeeplUtil.stringToDecimal(czGiveMoney));
                    showTag = 1;
                    tvShow.setText("隐藏");
                } else {
                    orderCzMoneryTotal.setText("***");
                    orderGiveTotal.setText("***");
                    showTag = 0;
                    tvShow.setText("显示");
                }
                break;
        }
    }

    /**
     * The popup returns a two-element String array of start and end; any other result leaves the
     * range unchanged.
     */
    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object result) {
                String[] array = (String[]) result;
                if (array != null && array.length == 2) {
                    mStartTime = array[0];
                    mEndTime = array[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * flag selects which label and stored code the chosen item updates. The menu is as wide as the
     * anchor view and drops down beneath it.
     */
    private void showPopupSelect(final View view, final List<String> list, final int flag) {
        ListView menuListView = new ListView(getContext());
        menuListView.setDividerHeight(1);
        menuListView.setBackgroundResource(R.drawable.bg_edt_sale);
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                switch (flag) {
                    case 0:
                        searchPayWay.setText(list.get(position));
                        mPayWayCode = getPayCode(list.get(position));
                        break;
                    case 1:
                        searchDevice.setText(list.get(position));
                        mDevice = getDeviceType(list.get(position));
                        break;
                    case 2:
                        searchOrderStats.setText(list.get(position));
                        mIdentifyingState = getIdentifyingState(list.get(position));
                        break;
                    case 3:
                        searchShop.setText(list.get(position));
                        mSmGid = getShopGID(list.get(position));
                        break;
                }
                // The menu closes after any pick, including an unknown flag that changes nothing.
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        menuListView.setAdapter(popAdapter);
        // 创建一个PopuWidow对象
        popupWindow = new PopupWindow(menuListView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(true);

        /* 设置背景颜色 */
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置 PopupWindow 是否能响应外部点击事件
        popupWindow.setFocusable(true);
        // 在底部显示
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Labels that are not listed, and empty ones, give an empty code, the same as "全部", so no
     * pay-way filter is sent.
     */
    private String getPayCode(String payName) {
        if (TextUtils.isEmpty(payName)) return "";
        String code = "";
        switch (payName) {
            case "全部":
                code = "";
                break;
            case "现金支付":
                code = "XJZF";
                break;
            case "余额支付":
                code = "YEZF";
                break;
            case "银联支付":
                code = "YLZF";
                break;
            case "积分支付":
                code = "JFZF";
                break;
            case "扫码支付":
                code = "SMZF";
                break;
            case "其他支付":
                code = "QTZF";
                break;
            case "微信记账":
                code = "WXJZ";
                break;
            case "支付宝记账":
                code = "ZFBJZ";
                break;
            case "优惠券":
                code = "YHJZF";
                break;
        }
        return code;
    }

    /**
     * Maps a source label to the device code the request sends; "全部", unknown and empty labels
     * give an empty string.
     */
    private String getDeviceType(String payName) {
        if (TextUtils.isEmpty(payName)) return "";
        String code = "";
        switch (payName) {
            case "全部":
                code = "";
                break;
            case "浏览器":
                code = "1";
                break;
            case "安卓手机":
                code = "2";
                break;
            case "IOS":
                code = "4";
                break;
            case "触屏收银":
                code = "5";
                break;
            case "微信公众号":
                code = "8";
                break;
            case "PC客户端":
                code = "3";
                break;
        }
        return code;
    }

    /**
     * "全部" gives "0", while an empty or unlisted label gives an empty string, so those two cases
     * send different values.
     */
    private String getIdentifyingState(String payName) {
        if (TextUtils.isEmpty(payName)) return "";
        String code = "";
        switch (payName) {
            case "全部":
                code = "0";
                break;
            case "正常":
                code = "99";
                break;
            case "撤单":
                code = "1";
                break;
        }
        return code;
    }

    /**
     * Rebuilds the shop choices. "全部" maps to "全部店铺", and the shops added after it depend on the
     * login. Admins (flag 1) see every cached shop, and so do users whose UM_OtherShopPower
     * contains "全部店铺". Other users with that field set see the shops it lists. Users without it
     * see only the stored StoreGid shop. Without a login or a cached shop list, only "全部" remains.
     * As a side effect, mSmGid becomes the stored StoreGid.
     */
    private List<Map<String, String>> getShopList() {
        mSmGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        mStoreList = new ArrayList<>();

        Map<String, String> allMap = new HashMap<>();
        allMap.put("全部", "全部店铺");
        mStoreList.add(allMap);

        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null) {
                if (mLoginBean.getUM_IsAmin() == 1) {
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        map.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                        mStoreList.add(map);
                    }
                } else {
                    if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                        if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                Map<String, String> map = new HashMap<>();
                                map.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                mStoreList.add(map);
                            }
                        } else {
                            // The permission field is a comma-separated list of GIDs; "a,b" keeps
                            // the shops whose GID is a or b, in shop-list order, and a GID that
                            // appears twice adds its shop twice.
                            List<String> strings = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));//Shop_Gids
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                for (int j = 0; j < strings.size(); j++) {
                                    if (strings.get(j).toString().equals(mShopListBean.getData().get(i).getGID())) {
                                        Map<String, String> map = new HashMap<>();
                                        map.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                        mStoreList.add(map);
                                    }
                                }
                            }
                        }
                    } else {
                        if (!TextUtils.isEmpty(mSmGid)) {
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                if (mSmGid.equals(mShopListBean.getData().get(i).getGID())) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                    mStoreList.add(map);
                                }
                            }
                        }
                    }
                }
            }
        }
        return mStoreList;
    }

    /**
     * Looks a chosen name up in mStoreList. When names repeat, the last match wins, and no match
     * gives an empty string; "全部" resolves to "全部店铺".
     */
    private String getShopGID(String storeName) {
        if (TextUtils.isEmpty(storeName)) return "";
        String shopid = "";
        for (Map<String, String> map : mStoreList) {
            for (String s : map.keySet()) {
                if (storeName.equals(s)) {
                    shopid = map.get(s);
                }
            }
        }
        return shopid;
    }

}
