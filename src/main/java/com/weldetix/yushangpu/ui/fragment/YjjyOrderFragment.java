/*
 * Shows a paged, filterable list of oil trade orders fetched from the OIL_ORDER_PAGE endpoint.
 * Before each request, getSelectValue copies filter values from the search fields and from the
 * owning SaleNewFragment (shop, VIP condition, date range) into fields. Device and state codes
 * come from popup pickers instead. Every load goes through getGoodsOrderData: the update hook, the
 * search button, pull-to-refresh, load-more and the adapter callback all call it, and a first-page
 * result clears the adapter's rows before new ones are handed over. When a VipInfoMsg is set,
 * requests filter by that member's card and the date range is built from DateTimeUtil rather than
 * taken from the parent.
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
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.adapter.YjjyOrderAdapter;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.bean.YjjyOrderBean;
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

/**
 * 油品交易的列表
 */
public class YjjyOrderFragment extends BaseFragment {

    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.spxf_order_seach_edt)
    EditText spxfOrderSeachEdt;
    @BindView(R.id.spxf_order_seach_btn)
    BgLLayout spxfOrderSeachBtn;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.spxf_order_list)
    XRecyclerView spxfOrderList;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.search_order_code)
    EditText searchOrderCode;
    @BindView(R.id.search_lt)
    EditText searchLt;
    @BindView(R.id.search_gt)
    EditText searchGt;
    @BindView(R.id.search_goods)
    EditText searchGoods;
    @BindView(R.id.search_device)
    TextView searchDevice;
    @BindView(R.id.search_state)
    TextView searchState;
    @BindView(R.id.search_creater)
    EditText searchCreater;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_put_away)
    Button selectPutaway;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;

    /**
     * Parent fragment that supplies shop id, VIP search text and date range; initView and
     * getSelectValue call it without a null check, so it must be set before the view is created.
     */
    private SaleNewFragment mfg;
    private String mVipCondition;//vip信息

    /**
     * Rows from the latest successful response only; each response replaces this list rather than
     * adding to it.
     */
    private List<YjjyOrderBean.DataBean.DataListBean> mOrderBean = new ArrayList<>();
    /**
     * Device code from getDeviceType, set only by the device picker or cleared by
     * clearSelectValue; getSelectValue does not refresh it from the view.
     */
    private String mDevice;// 设备
    private String mOrder;// 订单号
    private String mSmall;//金额小
    private String mBig;
    private String mGoodsInfo;// 商品名字
    private String mOperat;//开单人
    private String mStartTime;//开始时间
    private String mEndTime;//结束时间
    private PopupWindowSelectAdapter popAdapter;
    private String mSmGid;
    /**
     * State code from getState; like mDevice, it changes only through its picker or
     * clearSelectValue.
     */
    private String mState;

    public YjjyOrderAdapter mAdapter;
    private LoginBean mLoginBean;
    private ShopListBean mShopListBean;
    private PopupWindow popupWindow;
    /**
     * Number of the page most recently asked for: set to 1 by a refresh or any first-page load,
     * raised by load-more, and lowered again when a load-more fails.
     */
    private int PageIndex = 1;
    private int mPageTotal;
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    private int showTag = 0;

    public Dialog dialog;
    /**
     * When non-null, requests send this member's card number instead of the parent's VIP text, and
     * the date range is computed locally.
     */
    private VipInfoMsg infoMsg;

    public YjjyOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    /**
     * Maps a device picker label to the Device code sent to the server, for example 安卓手机 gives 2
     * and Windows收银 gives 14; 全部, null, empty or any unlisted label gives an empty string, which
     * leaves the device filter blank.
     */
    private String getDeviceType(String trim) {
        if (TextUtils.isEmpty(trim)) {
            return "";
        }
        switch (trim) {
            case "全部":
                return "";
            case "浏览器":
                return "1";
            case "安卓手机":
                return "2";
            case "IOS":
                return "4";
            case "触屏收银":
                return "5";
            case "PC客户端":
                return "3";
            case "Windows收银":
                return "14";
        }
        return "";
    }

    public YjjyOrderFragment() {
    }

    public YjjyOrderFragment(SaleNewFragment mfg, VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
        this.mfg = mfg;
    }

    @Override
    public void onCreated() {
        super.onCreated();
        initView();
    }

    /**
     * Switches the member and empties the adapter's current rows at once, so orders of the
     * previous member are not shown while the base class handles the rest.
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

    /**
     * Runs from onCreated: creates the loading dialog, sets the initial date range and label for
     * the current mode, hides the top search bar, reads shop and VIP values from the parent, then
     * wires the list listeners and the adapter. It sends no request itself.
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
        spxfOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
        initAdapter();
    }

    /**
     * Called at the start of every request, so text typed into the criteria fields takes effect
     * even if search was not pressed; dates and shop are re-derived for the current mode each
     * time.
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
     * Resets the visible inputs and the stored filters, including device and state, which nothing
     * else resets; it does not reload the list.
     */
    public void clearSelectValue() {
        searchOrderCode.setText("");
        searchLt.setText("");
        searchGt.setText("");
        searchGoods.setText("");
        searchCreater.setText("");
        searchDevice.setText("全部");
        searchState.setText("全部");
        mDevice = "";
        mOrder = "";
        mSmall = "";
        mBig = "";
        mGoodsInfo = "";
        mOperat = "";
        mState = "";
    }

    /**
     * Refresh hook from the base fragment: re-derives the date range and label for the current
     * mode, then reloads page 1 with the loading dialog.
     */
    @Override
    protected void updateData() {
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
        getGoodsOrderData(1, 20, true);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_yjjy_layout;
    }

    /**
     * Public entry that reloads the first page with the loading dialog.
     */
    public void topLoadData() {
        getGoodsOrderData(1, 20, true);
    }


    /**
     * Only loader for the list. A call with index 1 resets PageIndex, so the response replaces the
     * shown rows; a call with a higher index expects onLoadMore to have already raised PageIndex.
     * The dialog opens only when showDialog is true, the activity is not finishing, it is not
     * already showing and no member is set.
     */
    private void getGoodsOrderData(int index, int size, boolean showDialog) {
        if (!getActivity().isFinishing() && !dialog.isShowing() && infoMsg == null) {
            if (showDialog) {
                dialog.show();
            }
        }
        if (index == 1) {
            PageIndex = 1;
        }
        // Refreshing filters here keeps every caller's request in line with the current inputs.
        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", size);
        params.put("OrderCode", mOrder);
        params.put("Creator", mOperat);
        // Member mode filters by card number; otherwise the parent's VIP search text is sent.
        if (infoMsg == null) {
            params.put("VIPInfo", mVipCondition);
        } else {
            params.put("VIP_Card", infoMsg.getVCH_Card());
        }
        params.put("ConsumeMoneyMax", mBig);
        params.put("ConsumeMoneyMin", mSmall);
        params.put("Device", mDevice);
        params.put("StartTime", mStartTime + " 00:00:00");
        params.put("EndTime", mEndTime + " 23:59:59");
        // Sends an empty string rather than null when no shop is chosen.
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "" : mSmGid);
        params.put("OM_Name", mGoodsInfo);
        params.put("State", mState);
        params.put("loading", true);

        AsyncHttpUtils.postHttp(HttpAPI.API().OIL_ORDER_PAGE, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The response is first parsed as a page object; its data is then parsed as a list
                // of rows, and its DataCount drives the load-more switch below.
                BasePageRes res = response.getData(new TypeToken<BasePageRes>() {
                }.getType());

                Type listType = new TypeToken<List<YjjyOrderBean.DataBean.DataListBean>>() {
                }.getType();
                mOrderBean = res.getData(listType);
                // Only a first-page result drops old rows; later pages keep them so the list
                // grows.
                if (PageIndex == 1) {
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(mOrderBean);
                mAdapter.notifyDataSetChanged();

                // The empty state appears only when page 1 is empty; an empty later page leaves
                // the rows already loaded visible.
                if (mOrderBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Load-more stays enabled while the server total exceeds the rows held. Example:
                // DataCount 45 with 40 rows after page 2 keeps it on; once page 3 brings the total
                // to 45 it is switched off.
                if (res.getDataCount() <= mAdapter.getList().size()) {
                    spxfOrderList.setLoadingMoreEnabled(false);
                } else {
                    spxfOrderList.setLoadingMoreEnabled(true);
                }
                // Both completions are called whatever started the load, so either a refresh or a
                // load-more indicator is stopped.
                spxfOrderList.loadMoreComplete();
                spxfOrderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
                // A failed load-more lowers PageIndex so the next scroll asks for the same page
                // again: page 3 fails, PageIndex drops back to 2, and the next onLoadMore requests
                // 3. The equality check skips this if PageIndex has moved since.
                if (index > 1 && PageIndex == index) {
                    PageIndex = index - 1;
                }

                dialog.dismiss();
                spxfOrderList.loadMoreComplete();
                spxfOrderList.refreshComplete();
            }
        });
    }

    /**
     * The adapter's callback reloads page 1, so actions taken on a row refresh the whole list.
     */
    private void initAdapter() {
        mAdapter = new YjjyOrderAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                getGoodsOrderData(1, 20, true);
            }
        });
        spxfOrderList.setAdapter(mAdapter);
    }


    private void setListener() {
        // Pull-to-refresh and load-more both load without the loading dialog.
        spxfOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                getGoodsOrderData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // PageIndex is raised before the request; onErrorResponse lowers it again if the
                // request fails.
                PageIndex++;
                getGoodsOrderData(PageIndex, 20, false);
            }
        });
    }

    /**
     * Public toggle for the criteria panel, doing the same as the select_btn and select_put_away
     * clicks.
     */
    public void showSearchLayout() {
        if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
            searchCriteriaLayout.setVisibility(View.GONE);
        } else {
            searchCriteriaLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Receives the clicks wired by the view binding. Device and state open pickers that store
     * codes, two buttons toggle the criteria panel, clear only resets inputs, and search reloads
     * page 1 with the dialog.
     */
    @OnClick({R.id.search_device, R.id.select_btn, R.id.select_data, R.id.select_clear, R.id.search_state, R.id.select_put_away, R.id.spxf_order_seach_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_device:
                List<String> list = Arrays.asList(new String[]{"全部", "浏览器", "安卓手机", "IOS", "触屏收银", "PC客户端", "Windows收银"});
                showPopupSelect(searchDevice, list, 1);
                break;
            case R.id.search_state:
                List<String> states = Arrays.asList(new String[]{"全部", "正常", "撤单"});
                showPopupSelect(searchState, states, 2);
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
            case R.id.select_data:
                showDateSelectView();
                break;
            case R.id.spxf_order_seach_btn:
                getGoodsOrderData(1, 20, true);
                break;
        }
    }

    private void showDateSelectView() {
        // The popup is expected to return a two-element String array of start and end; any other
        // result is ignored. A picked range updates the fields and the label but starts no
        // request.
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                String[] list = (String[]) response;
                if (list == null || list.length != 2) return;
                mStartTime = list[0];
                mEndTime = list[1];
                selectData.setText(mStartTime + " 至 " + mEndTime);
            }
        });
    }

    /**
     * Builds a dropdown list as wide as the anchor view. A showTag of 1 writes to the device label
     * and mDevice, 2 writes to the state label and mState. The parameter hides the field of the
     * same name. The window is kept in a field so the item click can dismiss it.
     */
    private void showPopupSelect(View view, List<String> list, int showTag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (showTag) {
                    case 1:
                        searchDevice.setText(list.get(position));
                        mDevice = getDeviceType(list.get(position));
                        break;
                    case 2:
                        searchState.setText(list.get(position));
                        mState = getState(list.get(position));
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);

        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击窗口外边窗口消失
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置此参数获得焦点，否则无法点击
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);

    }

    /**
     * Maps a state picker label to the State code: 正常 gives 99, 撤单 gives 7, and 全部, null, empty or
     * any unlisted label gives an empty string.
     */
    private String getState(String trim) {
        if (TextUtils.isEmpty(trim)) {
            return "";
        }
        switch (trim) {
            case "全部":
                return "";
            case "正常":
                return "99";
            case "撤单":
                return "7";
        }
        return "";
    }

}
