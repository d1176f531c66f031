/*
 * Shows a paged list of member order records and fetches each page from the TABLE_RECORD endpoint
 * with the user's search filters. The date range, shop and member filters come from the parent
 * SaleNewFragment (mfg), or, when a VipInfoMsg is given, from that member's card with a fixed
 * range back from today. Pull-to-refresh, load-more, the search button and the adapter's callback
 * all go through getGoodsOrderData. That method first calls getSelectValue to re-read every
 * filter, then posts the request, and the response handler appends rows and turns load-more on or
 * off. PageIndex is the shared page cursor: the listeners advance it and the error handler rolls
 * it back.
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
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.FtxfOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.KTXFBean;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FtxfOrderFragment extends BaseFragment {

    @BindView(R.id.search_device)
    TextView searchDevice;
    @BindView(R.id.search_order_code)
    EditText searchOrderCode;
    @BindView(R.id.spxf_order_list)
    XRecyclerView spxfOrderList;
    /**
     * Created in initAdapter; until then it is null, which is why setData checks it before
     * clearing.
     */
    public FtxfOrderAdapter mAdapter;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.search_goods)
    EditText searchGoods;
    @BindView(R.id.search_creater)
    EditText searchCreater;
    @BindView(R.id.search_gt)
    EditText searchGt;
    @BindView(R.id.search_lt)
    EditText searchLt;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_put_away)
    Button selectPutaway;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.spxf_order_seach_btn)
    BgLLayout spxfOrderSeachBtn;
    @BindView(R.id.spxf_order_seach_edt)
    EditText spxfOrderSeachEdt;

    private ShopListBean mShopListBean;
    /**
     * Loading dialog built in initView; getGoodsOrderData and both response paths use it, so
     * initView must run before any request.
     */
    public  Dialog dialog;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * Holds only the rows of the most recent response, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    private List<KTXFBean.DataBean.DataListBean> mOrderBean = new ArrayList<>();
    private SaleNewFragment mfg;
    private LoginBean mLoginBean;
    /**
     * When non-null, the list is limited to this member's card and the fixed date range; when
     * null, the parent's filters apply.
     */
    private VipInfoMsg infoMsg;

    private String mStartTime;
    private String mEndTime;
    private PopupWindow popupWindow;
    /**
     * Current page number, starting at 1; it is reset to 1 on refresh and on any request for page
     * 1.
     */
    private int PageIndex = 1;
    /**
     * Device code sent as the Device filter; only the device popup and clearSelectValue set it, so
     * getSelectValue never overwrites it.
     */
    private String mDevice;
    private String mVipCondition;
    private String mOperat;
    private String mOrder;
    private String mSmall;
    private String mBig;
    private String mGoodsInfo;
    private String mSmGid;
    private int mPageTotal;
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    private int showTag = 0;
    public FtxfOrderFragment() {

    }

    @Override
    protected void updateData() {
        // The date branches match initView. Whichever branch runs, the top search bar ends hidden
        // because of the unconditional GONE below.
        super.updateData();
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
        // Always reloads from page 1, so the adapter list is cleared when the response arrives.
        getGoodsOrderData(1, 20, true);
    }

    public void topLoadData() {
        getGoodsOrderData(1, 20, true);
    }

    public FtxfOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    public FtxfOrderFragment(SaleNewFragment fg, VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        mfg = fg;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    /**
     * Empties the visible list at once, so old rows are not shown while the next load for the new
     * member is pending.
     */
    public void setData(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        if (mAdapter != null && mAdapter.getList() != null) {
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }
        super.setData();
    }


    /**
     * Reads the shop and member filters from mfg in both branches, so the fragment must have its
     * SaleNewFragment before onCreated. The listeners are set up before the adapter is attached to
     * the list.
     */
    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
            selectData.setText(mStartTime + " 至 " + mEndTime);
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
        }
        topSearchLayout.setVisibility(View.GONE);
        mSmGid = mfg.getShopGid();
        mVipCondition = mfg.getVipInfo();
        LinearLayoutManager layoutMag = new LinearLayoutManager(getContext());
        spxfOrderList.setLayoutManager(layoutMag);
        setListener();
        initAdapter();
    }

    /**
     * Runs before every request, so typed filters apply to refresh and load-more even if the
     * search button was never pressed. The date range is taken again from the parent or the fixed
     * window, which replaces any range picked in showDateSelectView.
     */
    private void getSelectValue() {
        mVipCondition = mfg.getVipInfo();
        mOrder = searchOrderCode.getText().toString();
        mSmall = searchLt.getText().toString();
        mBig = searchGt.getText().toString();
        mGoodsInfo = searchGoods.getText().toString();
        mOperat = searchCreater.getText().toString();
        if (infoMsg == null) {
            mStartTime = mfg.getStartTime();
            mEndTime = mfg.getEndTime();
        } else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        }
        mSmGid = mfg.getShopGid();
    }

    /**
     * Resets only the typed fields and the device choice; the date range, shop and member filters
     * stay, and no request is sent until the next search or refresh.
     */
    public void clearSelectValue() {
        searchOrderCode.setText("");
        searchLt.setText("");
        searchGt.setText("");
        searchGoods.setText("");
        searchCreater.setText("");
        searchDevice.setText("全部");
        mDevice = "";
        mOrder = "";
        mSmall = "";
        mBig = "";
        mGoodsInfo = "";
        mOperat = "";
    }

    private void getGoodsOrderData(int index, int pageSize, boolean showLoading) {
        // The dialog shows only if showLoading is true, the activity is not finishing, the dialog
        // is not already up and no member is set. Pull-to-refresh and load-more pass false,
        // because the list shows its own indicator.
        if (!getActivity().isFinishing() && !dialog.isShowing() && infoMsg == null) {
            if (showLoading){
                dialog.show();
            }
        }
        // A page-1 request resets the cursor, so the response handler below clears the old rows
        // instead of appending to them.
        if (index == 1) {
            PageIndex = 1;
        }
        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", pageSize);//每页条数
        params.put("OrderNo", mOrder);//订单号
        params.put("Operator", mOperat);//操作人名称
        if (infoMsg == null) {
            params.put("VIPInfo", mVipCondition);//会员条件
        } else {
            params.put("VIP_Card", infoMsg.getVCH_Card());//会员条件
        }
        params.put("ConsumeMoneyMax", mBig);//消费金额区间
        params.put("ConsumeMoneyMin", mSmall);
        params.put("Device", mDevice);//消费设备
        // A fixed time of day is appended to each end of the range, so the range covers whole
        // days.
        params.put("PayTime_StartTime", mStartTime + " 00:00:00");//消费时间 起始
        params.put("PayTime_EndTime", mEndTime + " 23:59:59");//消费时间 结束
        // When the parent supplies no shop id, a fixed label is sent in its place.
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);//店铺
        params.put("GoodsInfo", mGoodsInfo);//商品信息
        params.put("IsIncludeComboItem", 0);//相同子订单是否包含套餐子项
        params.put("loading", true);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.TABLE_RECORD,
                params, new CallBack() {
                    @Override
                    public void onResponse(BaseRes res) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        BasePageRes mPageRes = res.getData(new TypeToken<BasePageRes>() {
                        }.getType());
                        Type listType = new TypeToken<List<KTXFBean.DataBean.DataListBean>>() {
                        }.getType();
                        mOrderBean = mPageRes.getData(listType);
                        // PageIndex is read when the response arrives, not when the request is
                        // sent, so a refresh started meanwhile makes this response replace the
                        // list.
                        if (PageIndex == 1) {
                            mAdapter.getList().clear();
                        }
                        mAdapter.setParams(mOrderBean);
                        mAdapter.notifyDataSetChanged();
                        // The empty view appears only when the first page has no rows; an empty
                        // later page keeps the rows already loaded.
                        if (mOrderBean.size() <= 0 && PageIndex == 1) {
                            emptyStateLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyStateLayout.setVisibility(View.GONE);
                        }

                        // Load-more is turned off once the adapter holds as many rows as the
                        // server's total count. For example, with a total of 45 and pages of 20,
                        // 20 and 5, the third response brings the list to 45 and stops further
                        // paging.
                        if (mPageRes.getDataCount() <= mAdapter.getList().size()) {
                            spxfOrderList.setLoadingMoreEnabled(false);
                        } else {
                            spxfOrderList.setLoadingMoreEnabled(true);
                        }
                        spxfOrderList.loadMoreComplete();
                        spxfOrderList.refreshComplete();
                    }

                    @Override
                    public void onErrorResponse(Object errorData) {
                        super.onErrorResponse(errorData);
                        // Steps the cursor back so the next load-more asks for the failed page
                        // again. For example, if page 3 fails, PageIndex returns to 2 and the next
                        // onLoadMore requests 3 again. A page-1 failure leaves the cursor at 1.
                        if (index > 1 && PageIndex == index) {
                            PageIndex = index - 1;
                        }
                        dialog.dismiss();
                        spxfOrderList.loadMoreComplete();
                        spxfOrderList.refreshComplete();
                    }
                });
    }


    private void initAdapter() {
        // The adapter's callback always reloads from page 1 and shows the loading dialog.
        mAdapter = new FtxfOrderAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                getGoodsOrderData(1, 20, true);
            }
        });
        spxfOrderList.setAdapter(mAdapter);
    }

    private void setListener() {
        spxfOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                getGoodsOrderData(PageIndex, 20, false);
            }

            @Override
            public void onLoadMore() {
                // The cursor is increased before the request, and onErrorResponse undoes this if
                // that page fails.
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    public void showSearchLayout() {
        if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
            searchCriteriaLayout.setVisibility(View.GONE);
        } else {
            searchCriteriaLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * One handler for six clickable views; the ids here must match the bindings set in
     * FtxfOrderFragment_ViewBinding.
     */
    @OnClick({R.id.select_data, R.id.spxf_order_seach_btn, R.id.search_device, R.id.select_btn,
            R.id.select_clear,R.id.select_put_away})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_data:
                //时间选择
                showDateSelectView();
                break;
            case R.id.select_btn:
            // Both the filter button and the collapse button toggle the same panel, as
            // showSearchLayout does.
            case R.id.select_put_away:
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.search_device:
                // The labels are shown in this order, which differs from the code order in
                // getDeviceType.
                List<String> deviceList = Arrays.asList("全部", "浏览器", "安卓手机", "IOS", "触屏收银", "PC客户端");
                showPopupSelect(searchDevice, deviceList, 1);
                break;
            case R.id.spxf_order_seach_btn:
                // The search button always starts again from page 1 with the loading dialog.
                getGoodsOrderData(1, 20, true);
                break;
            case R.id.select_clear:
                clearSelectValue();
                break;
        }
    }

    private void showDateSelectView() {

        // The popup is seeded with the current range. A picked range updates the label and the
        // fields, but getSelectValue replaces these fields on the next request.
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object obj) {
                String[] dateStrs = (String[]) obj;
                // Only a two-element array is accepted; any other result leaves the range
                // unchanged.
                if (dateStrs != null && dateStrs.length == 2) {
                    mStartTime = dateStrs[0];
                    mEndTime = dateStrs[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * Builds a dropdown the width of the anchor view. flag selects what a pick updates, and only
     * flag 1 (device) is handled here.
     */
    private void showPopupSelect(View parent, final List<String> list, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (flag == 1) {
                    searchDevice.setText(list.get(position));
                    mDevice = getDeviceType(list.get(position));
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, parent.getWidth(), LinearLayout
                .LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside touch and focus lets the popup close when
        // the user taps elsewhere.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(parent, 0, 0);
    }

    /**
     * Maps a shown label to the code sent as Device; empty or unknown labels and the first entry
     * all give an empty string. For example, picking "IOS", the fourth entry, gives "4", while the
     * last entry gives "3", so list position is not the code.
     */
    private String getDeviceType(String textpay) {
        if (TextUtils.isEmpty(textpay)) {
            return "";
        }
        String type = "";
        switch (textpay) {
            case "全部":
                type = "";
                break;
            case "浏览器":
                type = "1";
                break;
            case "安卓手机":
                type = "2";
                break;
            case "PC客户端":
                type = "3";
                break;
            case "IOS":
                type = "4";
                break;
            case "触屏收银":
                type = "5";
                break;
        }
        return type;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_ftxf_layout;
    }
}
