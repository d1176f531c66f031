/*
 * Shows a paged list of quick-consumption orders (order type KSXF), with a filter panel and an
 * optional pair of sales totals. Filters come either from the host SaleNewFragment (date range,
 * shop GID, member search text) or, in single-member mode, from a fixed 180-day window plus that
 * member's card number. Each list query first copies the current widget text into fields through
 * getSelectValue and then posts those fields. Refresh and search send the statistics request right
 * after the list query, reusing the same fields. XRecyclerView refresh and load-more drive the
 * page counter PageIndex, and the list callback uses it to decide whether to rebuild or extend the
 * adapter and whether more pages remain.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.weldetix.yushangpu.adapter.KsxfOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.bean.SpxfOrderStaticsBean;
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
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * - 快速消费
 *
 */
public class KsxfOrderFragment extends BaseFragment {
    @BindView(R.id.search_creater)
    EditText searchCreater;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_staff)
    EditText searchStaff;
    @BindView(R.id.search_pay_way)
    TextView searchPayWay;
    @BindView(R.id.search_order_stats)
    TextView searchOrderStats;
    @BindView(R.id.search_device)
    TextView searchDevice;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.order_monery_total)
    TextView orderMoneryTotal;
    @BindView(R.id.order_ys_total)
    TextView orderYsTotal;
    @BindView(R.id.select_put_away)
    Button selectPutaway;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.ksxf_order_list)
    XRecyclerView ksxfOrderList;
    @BindView(R.id.search_gt)
    EditText searchGt;
    @BindView(R.id.search_lt)
    EditText searchLt;
    @BindView(R.id.ksxf_order_seach_edt)
    EditText ksxfOrderSeachEdt;
    @BindView(R.id.ksxf_order_seach_btn)
    BgLLayout ksxfOrderSeachBtn;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.search_order_code)
    EditText searchOrderCode;
    @BindView(R.id.search_remark)
    EditText searchRemark;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;

    private KsxfOrderAdapter mAdapter;
    /**
     * Holds only the page from the latest response and is replaced each time; the rows collected
     * across pages live in the adapter.
     */
    private List<GoodsOrderReportBean.DataBean.DataListBean> mKsxfOrderBean = new ArrayList<>();
    /**
     * Last page asked for by load-more. Refresh and page-1 queries reset it to 1, and a failed
     * later page steps it back so the same page is asked for again.
     */
    private int PageIndex = 1;
    /**
     * Created in initView. getGoodsOrderData and both of its callbacks call it without a null
     * check, so no query may run before onCreated.
     */
    public Dialog dialog;
    /**
     * When non-null the fragment works for one member: the request sends this card as VIP_Card,
     * the date window is fixed to the past 180 days, and the loading dialog is never shown.
     */
    private VipInfoMsg infoMsg;
    private LoginBean mLoginBean;
    /**
     * Index 0 "全部" has no case in getPayCode, so choosing it gives an empty code, meaning no
     * pay-way filter. The other labels map to codes, for example 现金支付 to XJZF.
     */
    private String[] PayWayCodeName = {"全部", "现金支付", "余额支付", "银联支付", "积分支付", "扫码支付", "其他支付", "微信记账", "支付宝记账", "优惠券"};
    /**
     * 筛选条件-起始时间
     */
    private String mStartTime;
    /**
     * 筛选条件-截止时间
     */
    private String mEndTime;
    /**
     * 筛选条件-销售单号
     */
    private String mOrder;
    /**
     * 筛选条件-操作人
     */
    private String mOperat;
    /**
     * 筛选条件-付款方式Code
     */
    private String mPayWayCode;
    /**
     * 筛选条件-来源类型
     */
    private String mDevice;
    /**
     * Employee name read from searchStaff and sent as CO_EMName.
     */
    private String mCOEMName;
    /**
     * Raw text of searchGt, sent unparsed as CO_GtMonetary. It may be empty.
     */
    private String mBig;
    /**
     * Raw text of searchLt, sent unparsed as CO_LessMonetary. It may be empty.
     */
    private String mSmall;
    /**
     * 筛选条件-按备注搜索
     */
    private String mRemark;
    /**
     * 筛选条件-所属店铺Gid
     */
    private String mSmGid;
    /**
     * Order-state code picked in the popup, for example 部分退货 gives "11" and 全部 gives an empty
     * value. It is sent as IdentifyingState.
     */
    private String mIdentifyingState;
    /**
     * 筛选条件-会员条件
     */
    private String mVipCondition;
    /**
     * The selection popup that is currently open. Each showPopupSelect call replaces it, and its
     * item click dismisses it.
     */
    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * 0 while the totals are masked as "***", 1 while they are shown. Refresh and search fetch
     * totals only when it is 1.
     */
    private int showTag = 0;

    /**
     * Rebuilt by getShopList each time the shop picker opens. getShopGID resolves picked names
     * against the latest build.
     */
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    private ShopListBean mShopListBean;
    /**
     * Host that supplies the date range, shop GID and member search text. When infoMsg is null the
     * dates are read from it without a null check, so that mode needs a host.
     */
    private SaleNewFragment mfg;

    public KsxfOrderFragment() {
    }

    /**
     * Single-member mode without a host: getSelectValue then sends an empty member search and the
     * "全部店铺" shop value.
     */
    public KsxfOrderFragment(VipInfoMsg vipinfo) {
        this.infoMsg = vipinfo;
    }

    public KsxfOrderFragment(SaleNewFragment mfg, VipInfoMsg vipinfo) {
        this.mfg = mfg;
        this.infoMsg = vipinfo;
    }

    /**
     * Empties the visible rows right away so the previous member's orders do not stay on screen,
     * then defers to the base class setData.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        if (mAdapter != null && mAdapter.getList() != null) {
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }


        super.setData();
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    private void initView() {
        //loadingDialog
        dialog = LoadingDialog.loadingDialog(getContext(), 1);


        // With a host the date window is the host's range. Otherwise it runs from 180 days ago at
        // 00:00:00 to today at 23:59:59. The label reads "<start> 至 <end>".
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        } else {
            //隐藏搜索栏
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }

        topSearchLayout.setVisibility(View.GONE);
        // Initial shop filter: the host's shop GID, or the value "全部店铺", which is sent as is and
        // requests no single shop.
        mSmGid = mfg != null ? mfg.getShopGid() : "全部店铺";

        ksxfOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();

    }

    @Override
    protected void updateData() {
        // Derives the date window the same way initView does, then reloads page 1 with the loading
        // dialog.
        super.updateData();
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        } else {
            //隐藏搜索栏
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }
        topSearchLayout.setVisibility(View.GONE);

        getGoodsOrderData(1, 20, true);
    }


    /**
     * Public entry that reloads page 1 with the loading dialog, for callers outside this fragment.
     */
    public void topLoadData(){
        getGoodsOrderData(1, 20, true);
    }

    /**
     * @param i：查询起始页
     * @param j：查询条数
     * @param b：是否显示加载框
     */
    private void getGoodsOrderData(int i, int j, boolean b) {
        // The dialog appears only if the activity is alive, the dialog is not already showing, the
        // flag asks for it and no member is set.
        if (!getActivity().isFinishing() && !dialog.isShowing()) {
            if (infoMsg == null && b)
                dialog.show();
        }
        // Resetting here keeps the counter right when page 1 is requested by search or by the host
        // rather than by pull-to-refresh.
        if (i == 1) {
            PageIndex = 1;
        }
        // Empties the list while page 1 loads. initAdapter then builds a new adapter for it.
        if (i == 1 && mAdapter != null) {
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }

        // Must run before the params are filled: it loads the filter fields read below, which
        // queryOrderStatics reads later too.
        getSelectValue();
        RequestParams params = new RequestParams();
        // Uses the argument rather than the field; load-more passes the PageIndex it has already
        // increased.
        params.put("PageIndex", i);//起始页
        params.put("PageSize", j);//查询条数
        params.put("CO_OrderCode", mOrder);//订单编号
        params.put("CO_GtMonetary", mBig);//支付金额大
        params.put("CO_LessMonetary", mSmall);//支付金额小
        params.put("CO_EMName", mCOEMName);//员工名称
        params.put("Remark", mRemark);//备注
        params.put("CO_StartUpdateTime", mStartTime);//查询开始时间
        params.put("CO_EndUpdateTime", mEndTime);//查询结束时间

        // Member filter: free text in VIP_CardName in host mode, or the exact card in VIP_Card for
        // a single member. Only one of the two is sent.
        if (infoMsg == null) {
            params.put("VIP_CardName", mVipCondition);//搜索条件姓名电话卡号
        } else {
            params.put("VIP_Card", infoMsg.getVCH_Card());//会员卡号
        }
        params.put("IdentifyingState", mIdentifyingState);//IdentifyingState 状态
        params.put("CO_WayCode", mPayWayCode);//支付方式Code
        params.put("DeviceType", mDevice);//来源类型
        params.put("CO_TypeCode", "KSXF");//订单类型 销售类型
        //所属店铺
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);

        params.put("Operator", mOperat);//操作人

        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.QUERYALL_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                //返回对象
                BasePageRes mRData = baseRes.getData(new TypeToken<BasePageRes>() {
                }.getType());
                //返回数据
                Type type = new TypeToken<List<GoodsOrderReportBean.DataBean.DataListBean>>() {
                }.getType();
                mKsxfOrderBean = (List<GoodsOrderReportBean.DataBean.DataListBean>) mRData.getData(type);
                // The empty state appears only for an empty first page; an empty later page keeps
                // the rows already shown. It checks the field, which page-1 queries set to 1
                // before sending.
                if (mKsxfOrderBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Passes the requested page i, so page 1 rebuilds the adapter and later pages go
                // through setParams.
                initAdapter(mKsxfOrderBean, i);
                //查询记录数
                int dataCount = mRData.getDataCount();
                // Load-more stays on while the server total exceeds the rows the adapter holds.
                // For example, with a total of 45 it is on after page 1 (20 rows) and off once the
                // list holds 45.
                if (dataCount <= mAdapter.getList().size()) {
                    ksxfOrderList.setLoadingMoreEnabled(false);
                } else {
                    ksxfOrderList.setLoadingMoreEnabled(true);

                }
                // Both completion calls run on every response, so the spinner stops whichever
                // gesture started the query.
                ksxfOrderList.loadMoreComplete();
                ksxfOrderList.refreshComplete();

            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                // Rolls back a failed load-more: if page 3 fails while PageIndex is 3, PageIndex
                // becomes 2 and the next pull-up asks for page 3 again. Page 1, and pages already
                // overtaken by a later increment, are left alone.
                if (i > 1 && PageIndex == i) {
                    PageIndex = i - 1;
                }
                // Dismissed on every failure, including queries that never showed the dialog.
                dialog.dismiss();
                ksxfOrderList.loadMoreComplete();
                ksxfOrderList.refreshComplete();
            }
        });
    }


    /**
     * The parameter PageIndex shadows the field and holds the page just loaded. Page 1, or a
     * missing adapter, gets a new adapter; later pages go to setParams and the list is redrawn.
     */
    private void initAdapter(List<GoodsOrderReportBean.DataBean.DataListBean> list, int PageIndex) {
        if (mAdapter == null || PageIndex == 1) {
            mAdapter = new KsxfOrderAdapter(list, getActivity());
            ksxfOrderList.setAdapter(mAdapter);
        } else {
            mAdapter.setParams(list);
            mAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 设置控件监听
     */
    private void setListener() {
        //下拉刷新
        ksxfOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                getGoodsOrderData(1, 20, false);
                // Totals follow the list only while shown. The call comes after getGoodsOrderData,
                // which has already refreshed the filter fields it reads.
                if(showTag == 1){
                    queryOrderStatics();
                }
            }

            @Override
            public void onLoadMore() {
                // Increments before the request; onErrorResponse undoes this if that page fails.
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });

    }

    /**
     * 获取选择的筛选条件
     */
    private void getSelectValue() {
        // Without a host the member search is empty.
        mVipCondition = mfg != null ? mfg.getVipInfo() : "";
        mOrder = searchOrderCode.getText().toString();
        mSmall = searchLt.getText().toString();
        mBig = searchGt.getText().toString();
        mOperat = searchCreater.getText().toString();
        mRemark = searchRemark.getText().toString();
        mCOEMName = searchStaff.getText().toString();
        // The date window is derived again on every list query, so it matches the host, or the
        // 180-day window, at the time of the query.
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        }
        // Shop GID from the host, or "全部店铺" when there is no host.
        mSmGid = mfg != null ? mfg.getShopGid() : "全部店铺";
    }

    /**
     * 清空筛选条件
     */
    public void clearSelectValue() {
        // Resets both the widgets and the fields, but keeps mSmGid, the dates and the shop label.
        // Nothing reloads until the next search or refresh.
        searchOrderCode.setText("");
        searchLt.setText("");
        searchGt.setText("");
        searchCreater.setText("");
        searchRemark.setText("");
        searchStaff.setText("");
        searchPayWay.setText("全部");
        searchOrderStats.setText("全部");
        searchDevice.setText("全部");
        // Empty codes send no filter, the same values the 全部 choices produce.
        mPayWayCode = "";
        mIdentifyingState = "";
        mDevice = "";
        mVipCondition = "";//会员卡号/手机号/姓名
        mOrder = "";
        mSmall = "";
        mBig = "";
        mOperat = "";
        mRemark = "";
        mCOEMName = "";
    }

    /**
     * Toggles the filter panel, as the select buttons do in onViewClicked.
     */
    public void showSearchLayout() {
        if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
            searchCriteriaLayout.setVisibility(View.GONE);
        } else {
            searchCriteriaLayout.setVisibility(View.VISIBLE);

        }
    }

    @OnClick({R.id.select_btn, R.id.select_put_away, R.id.select_clear, R.id.search_pay_way, R.id.search_order_stats, R.id.search_device, R.id.select_data, R.id.tv_show, R.id.search_shop, R.id.ksxf_order_seach_btn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.search_shop:
                // Collects every key of every map as a label, so the list order follows HashMap
                // key iteration. Flag 3 makes the popup turn the picked name back into a GID
                // through mStoreList.
                List<Map<String, String>> list = getShopList();
                List<String> ll = new ArrayList<>();
                for (Map<String, String> listMap : list
                ) {
                    for (String str : listMap.keySet()) {
                        ll.add(str);
                    }
                }

                showPopupSelect(searchShop, ll, 3);
                break;
            case R.id.ksxf_order_seach_btn:
                // Search reloads page 1 with the dialog and, while totals are shown, refreshes
                // them with the same filters.
                getGoodsOrderData(1, 20, true);
                if(showTag == 1){
                    queryOrderStatics();
                }
                break;
            case R.id.select_btn:
            case R.id.select_put_away:
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.select_clear:
                clearSelectValue();
                break;
            case R.id.search_pay_way:
                List<String> payWayName = Arrays.asList(PayWayCodeName);
                showPopupSelect(searchPayWay, payWayName, 0);
                break;
            case R.id.search_order_stats:
                // Picks are mapped by label text, not by position, so labels can be reordered as
                // long as they still match the cases in getIdentifyingState.
                List<String> identifyingState = Arrays.asList("全部", "已完成", "已完成-挂账", "部分退货", "全部退货");
                showPopupSelect(searchOrderStats, identifyingState, 2);
                break;
            case R.id.search_device:
                List<String> device = Arrays.asList("全部", "浏览器", "安卓手机", "IOS", "触屏收银", "PC客户端");
                showPopupSelect(searchDevice, device, 1);
                break;
            case R.id.select_data:
                showDateSelectView();
                break;
            case R.id.tv_show:
                // The first tap fetches totals and marks them shown. The second tap masks them
                // locally without a request.
                if (showTag == 0) {
                    queryOrderStatics();
                    showTag = 1;
                    tvShow.setText("隐藏");
                } else {
                    orderMoneryTotal.setText("***");
                    orderYsTotal.setText("***");
                    showTag = 0;
                    tvShow.setText("显示");
                }
                break;

        }
    }

    /**
     * 统计销售单详情界面数据
     */
    private void queryOrderStatics() {
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.QUERY_ORDER_STATICS;
        RequestParams params = new RequestParams();
        // Always sends page 1 of 20. The totals come from the response DataBean, not from list
        // rows.
        params.put("PageIndex", 1);
        params.put("PageSize", 20);
        params.put("CO_StartUpdateTime", mStartTime);
        params.put("CO_EndUpdateTime", mEndTime);
        params.put("CO_TypeCode", "KSXF");//订单类型 销售类型
        //所属店铺
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("Remark", mRemark);
        params.put("IdentifyingState", mIdentifyingState);
        params.put("CO_EMName", mCOEMName);
        params.put("CO_OrderCode", mOrder);
        params.put("Operator", mOperat);
        params.put("CO_GtMonetary", mBig);
        params.put("CO_LessMonetary", mSmall);
        // Same member-filter split as in the list query.
        if (infoMsg == null) {
            params.put("VIP_CardName", mVipCondition);//搜索条件姓名电话卡号
        } else {
            params.put("VIP_Card", infoMsg.getVCH_Card());//会员卡号
        }

        params.put("CO_WayCode", mPayWayCode);//支付方式Code
        params.put("DeviceType", mDevice);//来源类型

        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {

                SpxfOrderStaticsBean.DataBean bean = baseRes.getData(new TypeToken<SpxfOrderStaticsBean.DataBean>() {
                }.getType());
                // showTag is checked when the response arrives, so totals hidden while the request
                // was in flight stay masked.
                if (showTag == 0){
                    orderMoneryTotal.setText("***");
                    orderYsTotal.setText("***");
                }else{
                    // Null amounts go through NullUtils.noNullHandle before being formatted by
                    // Decima2KeeplUtil.stringToDecimal.
                    orderMoneryTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getMonetary()).toString()));
                    //优惠后金额
                    orderYsTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getDiscountMoney()).toString()));

                }

            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
            }
        });
    }

    private void showDateSelectView() {
        // The picker opens with the current bounds. It replaces them, and the label, only when it
        // returns exactly two strings.
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                String[] array = (String[]) response;
                if (array != null && array.length == 2) {
                    mStartTime = array[0];
                    mEndTime = array[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * flag selects which label and filter field the pick updates: 0 pay way, 1 device, 2 order
     * state, 3 shop. The popup matches the width of the anchor view.
     */
    private void showPopupSelect(View view, List<String> selectList, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes selectList, the same list given to the adapter, so position and
                // label always agree.
                switch (flag) {
                    case 0://支付方式
                        searchPayWay.setText(selectList.get(position));
                        mPayWayCode = getPayCode(selectList.get(position));
                        break;
                    case 1://设备
                        searchDevice.setText(selectList.get(position));
                        mDevice = getDeviceType(selectList.get(position));
                        break;
                    case 2://订单状态
                        searchOrderStats.setText(selectList.get(position));
                        mIdentifyingState = getIdentifyingState(selectList.get(position));
                        break;
                    case 3://店铺状态
                        searchShop.setText(selectList.get(position));
                        mSmGid = getShopGID(selectList.get(position));

                        break;
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(selectList);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a tap outside close the popup
        // on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);

    }

    /**
     * Unknown names, including 全部, leave the code empty, so no pay-way filter is sent.
     */
    private String getPayCode(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String code = "";
        switch (name) {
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
     * Maps a source label to its device code, for example 安卓手机 gives "2". 全部 and unknown labels
     * give an empty code.
     */
    private String getDeviceType(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String code = "";
        switch (name) {
            case "安卓手机":
                code = "2";
                break;
            case "IOS":
                code = "4";
                break;
            case "浏览器":
                code = "1";
                break;
            case "触屏收银":
                code = "5";
                break;
            case "PC客户端":
                code = "3";
                break;
            case "全部":
            default:
                code = "";
                break;
        }
        return code;
    }

    /**
     * Maps a state label to its code, for example 已完成 gives "99". 全部 and unknown labels give an
     * empty code.
     */
    private String getIdentifyingState(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String code = "";
        switch (name) {
            case "已完成":
                code = "99";
                break;
            case "已完成-挂账":
                code = "9";
                break;
            case "部分退货":
                code = "11";
                break;
            case "全部退货":
                code = "12";
                break;
            case "全部":
            default:
                break;
        }
        return code;
    }


    /**
     * 获取店铺
     *
     * @return
     */
    private List<Map<String, String>> getShopList() {
        //当前门店名称
        mSmGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        // mSmGid has just been replaced by the stored StoreGid (empty if none), so opening the
        // picker changes the shop filter even when no entry is chosen. The list always starts with
        // 全部 mapped to 全部店铺.
        mStoreList = new ArrayList<>();
        Map<String, String> mapAll = new HashMap<>();
        mapAll.put("全部", "全部店铺");
        mStoreList.add(mapAll);

        // The shops added depend on the login. Admins (UM_IsAmin 1) and users whose
        // UM_OtherShopPower contains 全部店铺 get every cached shop. Other users with that field get
        // only the shops whose GID appears in it, and users without it get only the stored current
        // store. With no login or no cached "shop" object, only 全部 remains.
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null) {
                if (mLoginBean.getUM_IsAmin() == 1) {
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        Map<String, String> map = new HashMap<>();
                        // Each shop's name-to-GID pair is stored in mapAll, so every label and GID
                        // lives in the first map of mStoreList.
                        mapAll.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                        mStoreList.add(map);
                    }
                } else if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                    if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                        for (int i = 0; i < mShopListBean.getData().size(); i++) {
                            Map<String, String> map = new HashMap<>();
                            mapAll.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                            mStoreList.add(map);
                        }
                    } else {

                        // A value like "g1,g3" becomes [g1, g3]. A shop is kept when its GID
                        // equals an entry exactly; surrounding spaces are not trimmed.
                        List<String> list = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));

                        for (int i = 0; i < mShopListBean.getData().size(); i++) {
                            for (int j = 0; j < list.size(); j++) {
                                if (list.get(j).toString().equals(mShopListBean.getData().get(i).getGID())) {
                                    Map<String, String> map = new HashMap<>();
                                    mapAll.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                    mStoreList.add(map);
                                }

                            }
                        }
                    }
                } else {
                    //显示当前门店名称
                    if (!TextUtils.isEmpty(mSmGid)) {
                        // Only the stored current store is added, and only when its GID appears in
                        // the cached list.
                        for (int i = 0; i < mShopListBean.getData().size(); i++) {
                            if (mSmGid.equals(mShopListBean.getData().get(i).getGID())) {
                                Map<String, String> map = new HashMap<>();
                                mapAll.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                mStoreList.add(map);
                            }
                        }
                    }

                }
            }
        }
        return mStoreList;
    }

    /**
     * Scans every map for an exact key match, and the last match wins. "全部" gives "全部店铺"; empty or
     * unknown names give an empty string.
     */
    private String getShopGID(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        String code = "";
        for (Map<String, String> map : mStoreList
        ) {
            for (String key : map.keySet()
            ) {
                if (name.equals(key)) {
                    code = map.get(key);
                }
            }
        }

        return code;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_ksxf_layout;
    }
}
