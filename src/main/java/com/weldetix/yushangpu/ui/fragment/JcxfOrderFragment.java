/*
 * Shows a paged list of charge orders fetched from the server and filtered by text fields, popup
 * choices and a date range, with optional order totals. It runs in two modes. When a VipInfoMsg is
 * given, it queries that one card over the last 180 days and hides the search bar and totals row.
 * Otherwise it takes dates, shop and customer text from the SaleNewFragment parent. updateData,
 * the search button and pull-to-refresh all call getGoodsOrderData. That method first calls
 * getSelectValue to refresh the filter fields, then posts the request; its callback builds or
 * updates the adapter and turns load-more on or off. Popup choices turn labels into server codes
 * stored in fields, which the next list or totals query reads.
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
import com.weldetix.yushangpu.adapter.JcxfOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.JcxfOrderStaticsBean;
import com.weldetix.yushangpu.bean.JcxfReportBean;
import com.weldetix.yushangpu.bean.LoginBean;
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

//交易订单页面
public class JcxfOrderFragment extends BaseFragment {
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.jcxf_order_list)
    XRecyclerView jcxfOrderList;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.search_order_code)
    EditText searchOrderCode;
    @BindView(R.id.search_phone)
    EditText searchPhone;
    @BindView(R.id.search_goods_info)
    EditText searchGoodsInfo;
    @BindView(R.id.search_creater)
    EditText searchCreater;
    @BindView(R.id.search_remark)
    EditText searchRemark;
    @BindView(R.id.search_staff)
    EditText searchStaff;
    @BindView(R.id.search_device)
    TextView searchDevice;
    @BindView(R.id.search_order_stats)
    TextView searchOrderStats;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.ksxf_order_seach_btn)
    BgLLayout ksxfOrderSeachBtn;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.order_num_total)
    TextView orderNumTotal;
    @BindView(R.id.order_monery_total)
    TextView orderMoneryTotal;
    @BindView(R.id.order_seach_edt)
    EditText orderSeachEdt;

    /**
     * Holds the dropdown currently shown by showPopupSelect, so its item-click handler can dismiss
     * it.
     */
    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * Receives only the rows of the latest response page, not the whole list; the adapter holds
     * what is displayed.
     */
    private List<JcxfReportBean.DataBean.DataListBean> mJcxfOrderBean = new ArrayList<>();
    private JcxfOrderAdapter mAdapter;
    /**
     * Page of the latest request. onLoadMore increments it before requesting, and a failed request
     * rolls it back.
     */
    private int PageIndex = 1;
    private String mStartTime;
    private String mEndTime;
    private String mVipCondition;//客户卡号	String
    private String mGoodsInfo;//商品信息	String	商品编号或名称或规格型号
    private String mOrder;//订单号	String
    private String mPhone;//手机号	String
    private String mOperat;//经办人	String
    private String mDevice;//设备类型（1:浏览器、2:安卓手机、3:PC客户端、4:IOS、5:触屏收银）String
    private String mRemark;//备注	String
    private String mCOEMName;//导购员	String
    private String mIdentifyingState;//识别状态	String	识别状态（0:识别完成、1:已撤单、2:已挂帐）
    private String mSmGid;//所属店铺：单据所属店铺
    private LoginBean mLoginBean;
    private ShopListBean mShopListBean;//店铺数据
    /**
     * Built afresh by getShopList each time the shop popup opens; getShopGID searches its map keys
     * by shop name.
     */
    private List<Map<String, String>> mStoreList = new ArrayList<>();//店铺数据
    public Dialog dialog;
    @BindView(R.id.ll_statics)
    LinearLayout llStatics;
    @BindView(R.id.tv_show)
    TextView tvShow;
    private int showTag = 0;//0：不显示数据，1：显示数据
    /**
     * A non-null value switches the fragment to single-card mode: exact card query, fixed 180-day
     * window, no totals.
     */
    private VipInfoMsg infoMsg;
    /**
     * When infoMsg is null, initView, updateData and getSelectValue read the date range (and shop
     * id) from this parent, so that mode needs it set.
     */
    private SaleNewFragment mfg;

    public JcxfOrderFragment() {
    }


    /**
     * Card-only mode. mfg stays null, and every read of it here is either null-checked or inside
     * an infoMsg == null branch.
     */
    public JcxfOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    /**
     * Sets both the parent, used for list-mode filters, and a card.
     */
    public JcxfOrderFragment(SaleNewFragment mfg, VipInfoMsg vipInfoMsg) {
        this.mfg = mfg;
        this.infoMsg = vipInfoMsg;
    }

    /**
     * Empties the current adapter list in place, so the previous card's rows disappear before any
     * new data arrives; it also resets the adapter's click blocking with setDontClick(false).
     */
    public void setData(VipInfoMsg vipInfoMsg) {
        this.infoMsg = vipInfoMsg;
        if (mAdapter != null && mAdapter.getList() != null) {
            mAdapter.getList().clear();
            mAdapter.setDontClick(false);
            mAdapter.notifyDataSetChanged();
        }
        super.setData();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_jcxf_layout;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        // Views are bound before this runs, so initView can touch the bound fields.
        initView();
    }

    /**
     * 页面初始化
     */
    private void initView() {
        // Created once and reused. getGoodsOrderData shows it only in list mode with load = true,
        // and both callbacks dismiss it.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
            mSmGid = mfg.getShopGid();
        } else {
            // The window runs from 180 days before today at 00:00:00 to today at 23:59:59, in the
            // "yyyy-MM-dd HH:mm:ss" shape the date utility returns.
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }
        // Whatever the branch above set, the search bar ends hidden in both modes.
        topSearchLayout.setVisibility(View.GONE);
        jcxfOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Registers refresh and load-more handlers; nothing loads here, because the first load
        // comes from updateData.
        setListener();
    }

    @Override
    protected void updateData() {
        super.updateData();
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
            llStatics.setVisibility(View.VISIBLE);
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
            llStatics.setVisibility(View.GONE);
        }
        topSearchLayout.setVisibility(View.GONE);
        getGoodsOrderData(1, 20, true);
    }

    /**
     * Public entry that reloads page 1 with the dialog, without touching the totals.
     */
    public void topLoadData() {
        getGoodsOrderData(1, 20, true);
    }

    /**
     * 畅行缴费订单数据
     */
    private void getGoodsOrderData(int pageindex, int pagesize, final boolean load) {
        // In card mode no dialog is shown even when load is true; the list's own indicators are
        // the only feedback.
        if (load&&infoMsg==null) dialog.show();
        PageIndex = pageindex;
        // On page 1, existing rows are cleared before the request, so a new search never shows old
        // rows next to new ones.
        if (pageindex == 1 && mAdapter != null) {
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }
        // Refreshes the text filters, dates, customer text and shop id just before the params are
        // built. Device and status are not touched here, so they keep the last popup choice.
        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageindex);
        params.put("PageSize", pagesize);
        // List mode sends the free-text customer condition; card mode sends the exact card number
        // instead.
        if(infoMsg==null){
            params.put("VIP_CardName", mVipCondition);
        }else{
            params.put("VIP_Card", infoMsg.getVCH_Card());
        }
        params.put("WO_OrderCode", mOrder);
        params.put("VIP_Phone", mPhone);
        params.put("WO_Creator", mOperat);
        params.put("Device", mDevice);
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);
        params.put("Goods", mGoodsInfo);
        params.put("Remark", mRemark);
        params.put("CO_EMName", mCOEMName);
        params.put("Status", mIdentifyingState);
        // An empty shop id is sent as "全部店铺", the same value that clearSelectValue and the "全部"
        // shop entry use.
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        HttpAPI.API();
        // One callback serves the first load, search, refresh and load-more, so it must finish
        // both the refresh and load-more indicators.
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.QUERYALL_CHARGE_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes result) {
                if(dialog!=null&&dialog.isShowing()){
                    dialog.dismiss();
                }
                // Parsed in two steps: first the page wrapper, which carries DataCount, then its
                // data as a typed list. The TypeToken keeps the list's element type, which Java
                // erases at runtime.
                BasePageRes basePageRes = result.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<JcxfReportBean.DataBean.DataListBean>>() {
                }.getType();
                mJcxfOrderBean = basePageRes.getData(type);
                //判读数据显示
                if (mJcxfOrderBean.size() <= 0 && PageIndex == 1) {
                    // The empty state appears only when the first page comes back empty; an empty
                    // later page leaves existing rows visible.
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Page 1 builds a new adapter; later pages pass the rows to the existing adapter
                // through setParams.
                initAdapter(mJcxfOrderBean, pageindex);
                // Load-more turns off once the adapter list holds at least the server's total. For
                // example, with DataCount 45, once the adapter list holds 45 rows, 45 <= 45
                // disables further paging.
                if (basePageRes.getDataCount() <= mAdapter.getList().size()) {
                    jcxfOrderList.setLoadingMoreEnabled(false);
                } else {
                    jcxfOrderList.setLoadingMoreEnabled(true);
                }
                // Both completion calls are made because the request may have come from either a
                // refresh or a load-more.
                jcxfOrderList.loadMoreComplete();
                jcxfOrderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object ex) {
                super.onErrorResponse(ex);
                // Rolls back only when this failed request is still the latest one, so the next
                // load-more asks for the same page again. For example, page 3 fails while
                // PageIndex is 3, so PageIndex becomes 2 and the next onLoadMore requests 3 again.
                if (pageindex > 1 && PageIndex == pageindex) {
                    PageIndex = pageindex - 1;
                }
                // Called without the isShowing check the success path uses.
                dialog.dismiss();
                jcxfOrderList.loadMoreComplete();
                jcxfOrderList.refreshComplete();
            }
        });
    }

    /**
     * 订单页面列表适配器
     */
    private void initAdapter(List<JcxfReportBean.DataBean.DataListBean> jcxfOrderBean, int pageIndex) {
        // Only later pages reuse the adapter. Page 1, or the first response of all, creates a new
        // adapter, which is told through infoMsg == null whether it is in list mode.
        if (mAdapter != null && pageIndex != 1) {
            mAdapter.setParams(jcxfOrderBean);
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter = new JcxfOrderAdapter(jcxfOrderBean, infoMsg==null, getActivity());
            jcxfOrderList.setAdapter(mAdapter);
        }
    }

    private void setListener() {
        jcxfOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 without the dialog, since the pull indicator
                // shows progress, and refreshes the totals only while they are visible.
                PageIndex = 1;
                getGoodsOrderData(PageIndex, 20, false);
                if (showTag == 1) queryOrderStatics();
            }

            @Override
            public void onLoadMore() {
                // The increment happens before the request; onErrorResponse undoes it if that page
                // fails.
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    /**
     * 获取筛选条件值
     */
    private void getSelectValue() {
        //客户卡号	String
        mVipCondition = mfg!=null ? mfg.getVipInfo() : "";
        //订单号	String
        mOrder = searchOrderCode.getText().toString();
        //手机号	String
        mPhone = searchPhone.getText().toString();
        //商品信息	String	商品编号或名称或规格型号
        mGoodsInfo = searchGoodsInfo.getText().toString();
        //经办人	String
        mOperat = searchCreater.getText().toString();
        //备注	String
        mRemark = searchRemark.getText().toString();
        //导购员	String
        mCOEMName = searchStaff.getText().toString();
            // The date range is re-read here on every query: from the parent in list mode, or as a
            // fresh 180-day window ending today in card mode.
            if (infoMsg == null) {
                mStartTime = this.mfg.getStartTime();
                mEndTime = this.mfg.getEndTime();
              } else {
                mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
                mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            }
        //所属店铺：单据所属店铺
        mSmGid = mfg!=null ? mfg.getShopGid() : "全部店铺";
    }


    /**
     * Resets the filter views and their fields, so the next query sends empty filters and the
     * all-shops value. The dates are not changed and no reload is triggered; the user must search
     * again.
     */
    public void clearSelectValue() {
        orderSeachEdt.setText("");
        searchOrderCode.setText("");
        searchCreater.setText("");
        searchRemark.setText("");
        searchStaff.setText("");
        searchPhone.setText("");
        searchGoodsInfo.setText("");
        searchShop.setText("全部");
        searchOrderStats.setText("全部");
        searchDevice.setText("全部");
        //需要处理的筛选成员
        mSmGid = "全部店铺";//所属店铺
        mIdentifyingState = "";
        mDevice = "";
        mVipCondition = "";
        mOrder = "";
        mOperat = "";
        mRemark = "";
        mCOEMName = "";
        mPhone = "";
        mGoodsInfo = "";
    }

    /**
     * 筛选
     */
    public void showSearchLayout() {
        // Toggles the criteria panel the same way the select_btn and select_put_away clicks do.
        if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
            searchCriteriaLayout.setVisibility(View.GONE);
        } else {
            searchCriteriaLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches on the clicked view's id; an id registered here that has no case in the switch
     * falls through and does nothing.
     */
    @OnClick({R.id.tv_show, R.id.ksxf_order_seach_btn, R.id.select_data, R.id.select_clear, R.id.select_put_away, R.id.select_btn, R.id.search_device, R.id.search_order_stats, R.id.search_shop, 2131297590})
    public void onViewClicked(View view) {
        List<String> list = null;
        switch (view.getId()) {
            case R.id.tv_show:
                // The first tap sends the totals request and then sets showTag to 1. The request
                // is asynchronous, so showTag is already 1 when the response arrives and the real
                // values are shown. Hiding only masks the values and sends no request.
                if (showTag == 0) {
                    queryOrderStatics();
                    showTag = 1;
                    tvShow.setText("隐藏");
                } else {
                    orderNumTotal.setText("***");
                    orderMoneryTotal.setText("***");
                    showTag = 0;
                    tvShow.setText("显示");
                }

                break;
            case R.id.ksxf_order_seach_btn://搜索交易订单
                // Searching reloads page 1 with the dialog and, if totals are visible, re-queries
                // them with the same filters.
                getGoodsOrderData(1, 20, true);
                if (showTag == 1) queryOrderStatics();
                break;
            case R.id.select_data:
                showDateSelectView();
                break;
            case R.id.select_clear:
                clearSelectValue();
                break;
            case R.id.select_btn://筛选
            case R.id.select_put_away:
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.search_device://设备类型
                // The display order differs from the code numbers; getDeviceType maps by label, so
                // this order only affects what the user sees.
                list = Arrays.asList("全部", "浏览器", "安卓手机", "IOS", "触屏收银", "PC客户端");
                showPopupSelect(searchDevice, list, 1);
                break;
            case R.id.search_order_stats://识别状态（0:识别完成、1:已撤单、2:已挂帐）
                // Labels map to status codes "", "0", "1" and "2" in getIdentifyingState.
                list = Arrays.asList("全部", "已完成", "撤单", "挂账");
                showPopupSelect(searchOrderStats, list, 2);
                break;
            case R.id.search_shop://单据所属店铺
                // Flattens every key of every map into one label list. getShopGID later maps the
                // chosen label back to its id through mStoreList.
                List<Map<String, String>> shopList = getShopList();
                list = new ArrayList<>();
                for (Map<String, String> t : shopList) {
                    for (String key : t.keySet()) {
                        list.add(key);
                    }
                }
                showPopupSelect(searchShop, list, 3);
                break;
        }
    }

    /**
     * 查询消费统计信息
     */
    private void queryOrderStatics() {
        // Totals exist only in list mode, so card mode returns before any request is made. The
        // params match the list query, without paging and VIP_Phone.
        if(infoMsg!=null) return;
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.QUERY_WOULD_STATICS;
        RequestParams params = new RequestParams();
        if(infoMsg==null){
            params.put("VIP_CardName", mVipCondition);
        }else{
            params.put("VIP_Card", infoMsg.getVCH_Card());
        }
        params.put("WO_OrderCode", mOrder);
        params.put("WO_Creator", mOperat);
        params.put("Device", mDevice);
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);
        params.put("Goods", mGoodsInfo);
        params.put("Remark", mRemark);
        params.put("CO_EMName", mCOEMName);
        params.put("Status", mIdentifyingState);
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes result) {
                JcxfOrderStaticsBean.DataBean bean = result.getData(new TypeToken<JcxfOrderStaticsBean.DataBean>() {
                }.getType());
                // showTag is checked when the response arrives. If the user hid the totals while
                // the request was in flight, the masks stay.
                if (showTag == 0) {
                    orderMoneryTotal.setText("***");
                    orderNumTotal.setText("***");
                } else {
                    // Null amount and count are passed through NullUtils first, and both are
                    // formatted by the same decimal helper.
                    orderMoneryTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getAmount()).toString()));
                    orderNumTotal.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getTotalNum()).toString()));
                }
            }

            @Override
            public void onErrorResponse(Object ex) {
                super.onErrorResponse(ex);
            }
        });
    }

    /**
     * 选择日期
     */
    private void showDateSelectView() {
        // The popup starts from the current range. Its callback must deliver a String array of
        // exactly two entries, start then end; anything else of that type is ignored, and the new
        // range triggers no reload.
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object Bean) {
                // The cast throws ClassCastException if the callback ever passes something other
                // than a String array.
                String[] split = (String[]) Bean;
                if (split != null && split.length == 2) {
                    mStartTime = split[0];
                    mEndTime = split[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * 弹出框
     */
    private void showPopupSelect(View view, List<String> list, int flag) {
        //创建一个显示需要布局的listView控件
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // flag picks the filter: 1 is device, 2 is status and 3 is shop. Each case shows
                // the label and stores the code that the next query sends.
                switch (flag) {
                    case 3://3:店铺
                        searchShop.setText(list.get(i));
                        // The id comes from mStoreList, which getShopList rebuilt when this shop
                        // popup opened.
                        mSmGid = getShopGID(list.get(i));
                        break;
                    case 2://2:识别状态;
                        searchOrderStats.setText(list.get(i));
                        mIdentifyingState = getIdentifyingState(list.get(i));
                        break;
                    case 1://  1:设备类型
                        searchDevice.setText(list.get(i));
                        mDevice = getDeviceType(list.get(i));
                        break;
                }
                // Dismissing after any choice closes the dropdown even when flag matches no case.
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        // The dropdown takes the width of the view it hangs from and wraps its height to the rows.
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches dismiss the popup; older Android
        // versions ignore setOutsideTouchable without one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * 设备类型（1:浏览器、2:安卓手机、3:PC客户端、4:IOS、5:触屏收银）String
     *
     * @param device
     * @return
     */
    private String getDeviceType(String device) {
        // Maps a display label to the server code, for example "IOS" gives "4" and "PC客户端" gives
        // "3". Both "全部" and any unknown label give "", which sends no device filter.
        if (TextUtils.isEmpty(device)) return "";
        String type = "";
        switch (device) {
            case "全部":
                type = "";
                break;
            case "浏览器":
                type = "1";
                break;
            case "安卓手机":
                type = "2";
                break;
            case "IOS":
                type = "4";
                break;
            case "触屏收银":
                type = "5";
                break;
            case "PC客户端":
                type = "3";
                break;
        }
        return type;
    }

    /**
     * 识别状态（0:识别完成、1:已撤单、2:已挂帐）
     *
     * @param identfyingState
     * @return
     */
    private String getIdentifyingState(String identfyingState) {
        // Maps a status label to its code, for example "撤单" gives "1". Both "全部" and any unknown
        // label give "", which sends no status filter.
        if (TextUtils.isEmpty(identfyingState)) return "";
        String state = "";
        switch (identfyingState) {
            case "全部":
                state = "";
                break;
            case "已完成":
                state = "0";
                break;
            case "撤单":
                state = "1";
                break;
            case "挂账":
                state = "2";
                break;
        }
        return state;
    }


    /**
     * Rebuilds the shop choices, always starting with the "全部" entry. Which shops are added
     * depends on the login: admins (getUM_IsAmin() == 1) get every cached shop, and so do users
     * whose shop-power string contains "全部店铺". Users with another power string get the shops whose
     * GID appears in it. Users with an empty power string get only the shop matching the stored
     * StoreGid. With no login bean or no cached shop list, only the first entry is returned.
     */
    private List<Map<String, String>> getShopList() {
        // Side effect: opening the shop popup replaces the current shop filter id with the stored
        // StoreGid, or "" if none is stored.
        mSmGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        mStoreList = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("全部", "全部店铺");
        mStoreList.add(map);
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null) {
                if (mLoginBean.getUM_IsAmin() == 1) {
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        HashMap<String, String> map1 = new HashMap<>();
                        map.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                        mStoreList.add(map1);
                    }
                } else {
                    //判断是否有全部店铺权限
                    if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                        if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {//如果权限有全部店铺
                            //显示所有店铺
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                HashMap<String, String> map1 = new HashMap<>();
                                map.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                mStoreList.add(map1);
                            }
                        } else {
                            // The power string is split on commas and each part is compared
                            // exactly. For example, "a1,b2" gives ["a1","b2"], but "a1, b2" gives
                            // " b2", which matches no GID because nothing is trimmed.
                            List<String> split = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                            //显示模糊批量，分店查询选择条数集合中的店铺
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                for (int j = 0; j < split.size(); j++) {
                                    if (split.get(j).toString().equals(mShopListBean.getData().get(i).getGID())) {
                                        HashMap<String, String> map1 = new HashMap<>();
                                        map.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                        mStoreList.add(map1);
                                    }
                                }
                            }
                        }
                    } else {
                        // Without a stored StoreGid, this branch adds no shop entries.
                        if (!TextUtils.isEmpty(mSmGid)) {
                            //不存在就显示所属店铺
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                if (mSmGid.equals(mShopListBean.getData().get(i).getGID())) {
                                    HashMap<String, String> map1 = new HashMap<>();
                                    map.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                    mStoreList.add(map1);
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
     * 通过店铺名称获取店铺ID
     *
     * @param shopName 店铺名称
     * @return id
     */
    private String getShopGID(String shopName) {
        // Scans every map, and the last matching key wins. If nothing matches, the result is "",
        // which the queries send as "全部店铺"; for example, "全部" resolves to "全部店铺".
        if (TextUtils.isEmpty(shopName)) return "";
        String gid = "";
        for (Map<String, String> t : mStoreList) {
            for (String key : t.keySet()) {
                if (shopName.equals(key)) {
                    gid = t.get(key);
                }
            }
        }
        return gid;
    }
}
