/*
 * Loads a paged, filtered order list from the server into a left-hand XRecyclerView and keeps
 * exactly one row selected, except when the list is empty. Binding the selected row fills the
 * right-hand panel with its member details, operator line, remark and goods lines. The close,
 * revoke and print buttons act on that selected row through ImpSubmitOrder, the REVOKE_GUADAN
 * endpoint and HttpGetPrintContents. Filter values live in the m-prefixed fields and are written
 * by the popups, the date picker and the clear action, then read by getOrderData on every request.
 * getShopList rebuilds mStoreList just before the shop popup opens, and getShopGID later resolves
 * the picked name against that same list.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.GuadanListBean;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.RevokeGuaDanBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpSubmitOrder;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CacheData;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QudanNewFragment extends BaseFragment {

    @BindView(R.id.vip_head_img)
    ImageView vipHeadImg;
    @BindView(R.id.vip_name)
    TextView vipName;
    @BindView(R.id.vip_phone)
    TextView vipPhone;
    @BindView(R.id.vip_card_number)
    TextView vipCardNumber;
    @BindView(R.id.vip_face_card)
    TextView vipFaceCard;
    @BindView(R.id.vip_balance)
    TextView vipBalance;
    @BindView(R.id.vip_info_layout)
    RelativeLayout vipInfoLayout;
    @BindView(R.id.tv_cz_info)
    TextView tvCzInfo;
    @BindView(R.id.tv_cz_info_value)
    TextView tvCzInfoValue;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_remark_value)
    TextView tvRemarkValue;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.bottom_info)
    RelativeLayout bottomInfo;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.btn_del)
    TextView btnDel;
    @BindView(R.id.tv_qudan)
    TextView tvQudan;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.ll_right)
    RelativeLayout llRight;
    @BindView(R.id.order_seach_edt)
    EditText orderSeachEdt;
    @BindView(R.id.order_seach_btn)
    BgLLayout orderSeachBtn;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.select_order_layout)
    LinearLayout selectOrderLayout;
    @BindView(R.id.search_order_code)
    EditText searchOrderCode;
    @BindView(R.id.search_lt)
    EditText searchLt;
    @BindView(R.id.search_gt)
    EditText searchGt;
    @BindView(R.id.search_goods)
    EditText searchGoods;
    @BindView(R.id.search_creater)
    EditText searchCreater;
    @BindView(R.id.search_shop)
    TextView searchShop;
    @BindView(R.id.search_device)
    TextView searchDevice;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.order_list)
    XRecyclerView orderList;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_root_layout)
    LinearLayout llRootLayout;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;

    /**
     * Created in initView. getOrderData calls isShowing() and dismiss() on it without a null
     * check, so initView must run before any list request.
     */
    public Dialog dialog;
    private String mOrder;
    private String mSmall;
    private String mBig;
    private String mGoodsInfo;
    private String mOperat;
    private String mDevice;
    private String mStartTime;
    private String mEndTime;
    private String mVipCondition;

    public OrderListAdapter mAdapter;
    public GoodListAdapter mGoodAdapter;

    /**
     * Last page requested by load-more. It is reset to 1 by refresh or by any page-1 request,
     * incremented before load-more and rolled back when that request fails.
     */
    private int PageIndex = 1;//第几页
    /**
     * Sent as IdentifyingState on every list request. It starts as "1", and clearSelectValue sets
     * it to "". Nothing in this class sets it back to "1" afterwards.
     */
    private String mIdentifyingState = "1";

    /**
     * Holds only the rows of the most recent response. The adapter's own list keeps every page
     * loaded so far.
     */
    private List<GuadanListBean.DataBean.DataListBean> mOrderBean = new ArrayList<>();
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    /**
     * Each map pairs a shop name with its GID. The first map always carries 全部 → 全部店铺.
     */
    private List<Map<String, String>> mStoreList = new ArrayList<>();
    private String mSmGid;
    private LoginBean mLoginBean;
    private ShopListBean mShopListBean;
    private Context mContext;
    private InterfaceBack mBack;
    private ShopFagment mfg;

    /**
     * mfg is used after a successful close to refresh the cashier count. mBack receives the
     * RevokeGuaDanBean parsed from the revoke response.
     */
    public QudanNewFragment(ShopFagment mfg, Context mContext, InterfaceBack mBack) {
        this.mContext = mContext;
        this.mfg = mfg;
        this.mBack = mBack;
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_guadan_list;
    }

    @Override
    public void onCreated() {
        initView();
    }

    private void initView() {
        //初始化加载数据
        if (MyApplication.loginBean != null) {
            // When a login exists, the shop filter starts as that login's shop ID, or "" if it has
            // none. An empty value is sent as 全部店铺 by getOrderData.
            if (!TextUtils.isEmpty(MyApplication.loginBean.getShopID())) {
                mSmGid = MyApplication.loginBean.getShopID();
            } else {
                mSmGid = "";
            }
            String sSM = "全部";
            if (!TextUtils.isEmpty(MyApplication.loginBean.getSM_Name())) {
                sSM = MyApplication.loginBean.getSM_Name();
            }
            searchShop.setText(sSM);
        } else {
            searchShop.setText("");
        }
        // The request spinner for list loads; the close and revoke actions use homeActivity.dialog
        // instead.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        // The default range covers the past 30 days: from the start of
        // DateTimeUtil.getPastDate(30) to the end of today. The range is only changed later by the
        // date popup.
        mStartTime = DateTimeUtil.getPastDate(30) + " 00:00:00";
        mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        selectData.setText(mStartTime + " 至 " + mEndTime);
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Listeners and adapters are set up before the first request because the response callback
        // writes into mAdapter.
        setListener();
        initAdapter();
        // First load asks for page 1 with 20 rows and shows the spinner.
        getOrderData(1, 20, true);
    }

    private void initAdapter() {
        mAdapter = new OrderListAdapter();
        orderList.setAdapter(mAdapter);
        mGoodAdapter = new GoodListAdapter();
        recyclerView.setAdapter(mGoodAdapter);
    }

    /**
     * 添加监听事件
     */
    private void setListener() {
        // Pull-to-refresh restarts at page 1 without the spinner. Load-more bumps PageIndex first,
        // so with pages 1 and 2 loaded it asks for page 3. If that request fails, the error
        // callback steps PageIndex back to 2.
        orderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                getOrderData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                PageIndex++;
                getOrderData(PageIndex, 20, false);
            }
        });
    }

    /**
     * 日期选择弹框
     */
    private void showDateSelectView() {
        // Gets the current range as its starting values. The callback only accepts a String[] of
        // exactly two entries and otherwise leaves the range unchanged. A new range is used from
        // the next list request onward and does not reload by itself.
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object params) {
                String[] times = (String[]) params;
                if (times != null && times.length == 2) {
                    mStartTime = times[0];
                    mEndTime = times[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * Handles every toolbar and filter click. The close, revoke and print actions read the row
     * selected in mAdapter at the time of the click.
     */
    @OnClick({R.id.iv_close, R.id.order_seach_btn, R.id.btn_del, R.id.tv_print, R.id.tv_qudan, R.id.search_shop,
            R.id.search_device, R.id.select_clear, R.id.select_btn, R.id.select_put_away, R.id.select_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close://关闭
                hide();
                break;
            case R.id.order_seach_btn://点击搜索
                // Searching re-reads the text filters through getSelectValue and restarts at page
                // 1 with the spinner.
                getOrderData(1, 20, true);
                break;
            case R.id.btn_del://关闭挂单操作
                NoticeDialog.noticeDialog(getActivity(), "关闭提示", "你确定要关闭挂单吗", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object params) {
                        // The spinner is shown before the selection check, so both branches below
                        // must dismiss it.
                        homeActivity.dialog.show();
                        if (mAdapter.getChooseBean() != null) {
                            String GID = mAdapter.getChooseBean().getGID();
                            ImpSubmitOrder impSubmitOrder = new ImpSubmitOrder();
                            impSubmitOrder.closeGuadanOrder(GID, new InterfaceBack<BaseRes>() {
                                @Override
                                public void onResponse(BaseRes params) {
                                    homeActivity.dialog.dismiss();
                                    ToastUtils.showLong("关闭挂单成功");
                                    // On success the list reloads page 1 without the spinner, and
                                    // the cashier's count is refreshed through mfg.
                                    getOrderData(1, 20, false);
                                    mfg.cashierFragment.showHungCount();//收银台取单的数字
                                }

                                @Override
                                public void onErrorResponse(Object error) {
                                    super.onErrorResponse(error);
                                    homeActivity.dialog.dismiss();
                                }
                            });
                        } else {
                            homeActivity.dialog.dismiss();
                            ToastUtils.showLong("请先选中挂单！");
                        }
                    }
                });

                break;
            case R.id.tv_qudan://取单
                NoticeDialog.noticeDialog(getActivity(), "解挂提示", "你确定要解除挂单吗", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object params) {
                        // When a row is selected, revokeGuadanOrder dismisses this spinner in both
                        // of its callbacks.
                        homeActivity.dialog.show();
                        if (mAdapter.getChooseBean() != null) {//取单
                            String GID = mAdapter.getChooseBean().getGID();
                            revokeGuadanOrder(GID);
                        } else {
                            homeActivity.dialog.dismiss();
                            ToastUtils.showLong("请先选中挂单！");
                        }
                    }
                });
                break;
            case R.id.tv_print:
                // When printing is off, this button does nothing and shows no message.
                if (GetPrintSet.PRINT_IS_OPEN) {
                    if (mAdapter.getChooseBean() != null) {//打印
                        String GID = mAdapter.getChooseBean().getGID();
                        HttpGetPrintContents hgpc = new HttpGetPrintContents();
                        hgpc.SPXF(getContext(), GID);
                    } else {
                        ToastUtils.showLong("请先选中挂单！");
                    }
                }
                break;
            case R.id.search_device: {//设备
                // "全部" has no case in getDeviceCode, so choosing it sends an empty DeviceType.
                // 触屏收银 is not offered here, although both conversion methods handle it.
                List<String> deviceList = Arrays.asList("全部", "浏览器", "安卓手机", "IOS");
                showPopupSelect(searchDevice, deviceList, 1);
            }
                break;
            case R.id.search_shop://店铺
                // mStoreList is rebuilt here right before the popup, so getShopGID later searches
                // the list the user actually saw. Every key of every map becomes a menu entry, in
                // map iteration order.
                List<Map<String, String>> shopList = getShopList();
                List<String> shops = new ArrayList<>();
                for (Map<String, String> params : shopList) {//遍历key
                    for (String key : params.keySet()) {
                        shops.add(key);
                    }
                }
                showPopupSelect(searchShop, shops, 3);
                break;
            case R.id.select_btn://选择
            case R.id.select_put_away://收起
                // The select and put-away buttons both toggle the criteria panel between visible
                // and gone.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_clear://清空
                clearSelectValue();
                break;
            case R.id.select_data://选择日期
                showDateSelectView();
                break;
        }
    }


    /**
     * 取单接口
     *
     * @param gid
     */
    private void revokeGuadanOrder(String gid) {
        // Posts only the GID. The response's data is parsed as RevokeGuaDanBean and passed to
        // mBack, and the list is not reloaded here.
        RequestParams params = new RequestParams();
        params.put("GID", gid);
        // Called before reading an HttpAPI.HttpAPIOfficial constant, as getOrderData also does.
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.REVOKE_GUADAN, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                homeActivity.dialog.dismiss();
                RevokeGuaDanBean reBean = res.getData(RevokeGuaDanBean.class);
                mBack.onResponse(reBean);
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                homeActivity.dialog.dismiss();
            }
        });
    }


    /**
     * @param bt
     * @param list
     * @param flag 1 设备，3 店铺
     */
    private void showPopupSelect(View bt, final List<String> list, final int flag) {
        // flag 1 writes the device label and code, and flag 3 writes the shop label and GID. Any
        // other flag just closes the popup. The list is as wide as its anchor and drops down
        // directly below it.
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (flag == 1) {
                    searchDevice.setText(list.get(position));
                    mDevice = getDeviceCode(list.get(position));
                } else if (flag == 3) {
                    searchShop.setText(list.get(position));
                    mSmGid = getShopGID(list.get(position));
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, bt.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // An empty background drawable is set together with outside-touchable and focusable, so a
        // tap outside the popup closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(bt, 0, 0);
    }


    /**
     * 清空列表
     */
    private void clearSelectValue() {
        // Resets the filters without reloading; the next search sends the cleared values. The date
        // range is left as it is.
        orderSeachEdt.setText("");//搜索框
        //筛选条件
        searchOrderCode.setText("");//订单条码
        searchLt.setText("");//小于等于
        searchGt.setText("");//大于等于
        searchGoods.setText("");//订单商品
        searchCreater.setText("");//创建人
        searchShop.setText("全部");//店铺
        searchDevice.setText("全部");//设备
        // Matches the value paired with 全部 in getShopList, so the request sends the same shop
        // value as picking 全部 from the popup.
        mSmGid = "全部店铺";//店铺
        mIdentifyingState = "";
        mDevice = "";
        mVipCondition = "";
        mOrder = "";
        mSmall = "";
        mBig = "";
        mGoodsInfo = "";
        mOperat = "";
    }

    /**
     * 获取选中的条件
     */
    private void getSelectValue() {
        // Only the text boxes are read here. Device, shop, dates and IdentifyingState come from
        // the fields set by the popups, the date picker and clearSelectValue.
        mVipCondition = orderSeachEdt.getText().toString();//手机号
        mOrder = searchOrderCode.getText().toString();//订单条码
        mSmall = searchLt.getText().toString();//小于等于
        mBig = searchGt.getText().toString();//大于等于
        mGoodsInfo = searchGoods.getText().toString();//订单商品
        mOperat = searchCreater.getText().toString();//创建人
    }

    /**
     * 获取挂单列表
     *
     * @param pageIndex  第几页
     * @param pageSize   每页条数
     * @param showDialog 是否显示加载弹框
     */
    private void getOrderData(int pageIndex, int pageSize, boolean showDialog) {
        // The spinner is shown only when requested, when it is not already showing and when the
        // activity is not finishing.
        if (!getActivity().isFinishing() && !dialog.isShowing() && showDialog) {
            dialog.show();
        }
        if (pageIndex == 1) {
            // Resetting here makes the response callback clear the old rows. This applies even to
            // searches, which call this method directly with page 1.
            PageIndex = 1;
        }
        getSelectValue();
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);//第几页
        params.put("PageSize", pageSize);//每页数量
        params.put("CO_OrderCode", mOrder);//订单编号，条码
        params.put("VIP_CardName", mVipCondition);//手机号
        params.put("CO_StartUpdateTime", mStartTime);//开始时间
        params.put("CO_EndUpdateTime", mEndTime);//结束时间
        params.put("CO_GtMonetary", mBig);//大于
        params.put("CO_LessMonetary", mSmall);//小于
        params.put("CO_TypeCode", "SPXF");//单据类型
        params.put("DeviceType", mDevice);//设备类型
        // An empty shop GID is sent as 全部店铺, the same value that picking 全部 in the shop popup
        // produces.
        params.put("SM_GID", TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);//店铺
        params.put("Operator", mOperat);//创建人
        // The parameters are always sent in full; empty filters go out as empty strings.
        params.put("IdentifyingState", mIdentifyingState);
        params.put("GoodsInfo", mGoodsInfo);//商品信息
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.G_QUERY_ORDER_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The response is read in two steps: first as a BasePageRes carrying the total
                // DataCount, then its data as a list of rows.
                BasePageRes pageRes = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<GuadanListBean.DataBean.DataListBean>>() {
                }.getType();
                mOrderBean = pageRes.getData(type);
                //处理第一次刷新的情况
                if (PageIndex == 1) {
                    // The check uses the field PageIndex at response time, not the request's
                    // pageIndex. Page-1 results replace the old rows, and later pages are
                    // appended.
                    mAdapter.getList().clear();
                }
                //添加订单数据
                mAdapter.setParams(mOrderBean);
                // setParams has already re-marked the selected row, so the full rebind also
                // refreshes the right panel through initRight.
                mAdapter.notifyDataSetChanged();
                //显示对应的视图
                if (mOrderBean.size() <= 0 && PageIndex == 1) {
                    // The empty view appears only when the first page comes back empty. An empty
                    // later page keeps the rows already shown.
                    emptyStateLayout.setVisibility(View.VISIBLE);
                    llOrder.setVisibility(View.GONE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                    llOrder.setVisibility(View.VISIBLE);
                }
                //刷新加载更多是否可用
                if (pageRes.getDataCount() <= mAdapter.getList().size()) {
                    // Load-more stays on while the server total exceeds the rows held. With
                    // DataCount 45, it is still on after 40 rows and turns off once all 45 are
                    // loaded.
                    orderList.setLoadingMoreEnabled(false);
                } else {
                    orderList.setLoadingMoreEnabled(true);
                }
                //请求完成消掉刷新
                orderList.loadMoreComplete();
                // Both completions are signalled whichever gesture started the load, so neither
                // indicator keeps spinning.
                orderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                if (pageIndex > 1 && PageIndex == pageIndex) {
                    // PageIndex is rolled back only when it still names the failed page. If
                    // load-more to page 3 fails, it becomes 2 and the next load-more retries page
                    // 3.
                    PageIndex = pageIndex - 1;
                }
                dialog.dismiss();
                //请求完成消掉刷新
                orderList.loadMoreComplete();
                // The refresh and load-more indicators are cleared on failure too.
                orderList.refreshComplete();
            }
        });
    }


    /**
     * 挂单列表适配器
     */
    class OrderListAdapter extends RecyclerView.Adapter {
        /**
         * Accumulates rows across pages and is cleared only by getOrderData on page-1 responses.
         * selPstion holds the selected index and defaults to the first row.
         */
        private List<GuadanListBean.DataBean.DataListBean> msg = new ArrayList<>();
        private int selPstion = 0;

        @Override
        public int getItemCount() {
            return msg.size();
        }

        public void setParams(List<GuadanListBean.DataBean.DataListBean> data) {
            // Rows are appended, and then every check flag is rebuilt so that exactly one row is
            // checked.
            msg.addAll(data);
            //刷新后清除上一次的
            for (GuadanListBean.DataBean.DataListBean bean : msg) {
                // Clearing every flag first drops check state left over on earlier rows.
                bean.setCheck(false);
            }
            if (msg.size() > 0) {
                if (selPstion >= msg.size()) {
                    // When the old index falls outside the list, selection moves to the first row.
                    // For example, selPstion 5 with 3 rows gives row 0 and selPstion 0.
                    msg.get(0).setCheck(true);//设置初始选中
                    selPstion = 0;//还原选中
                } else {
                    msg.get(selPstion).setCheck(true);//设置初始选中
                }
            }
        }

        public GuadanListBean.DataBean.DataListBean getChooseBean() {
            //列表为空时没有选中项
            if (selPstion >= msg.size()) {
                // selPstion starts at 0, so an empty list gets here and returns null. The button
                // handlers treat null as no selection.
                return null;
            }
            return msg.get(selPstion);
        }


        public List<GuadanListBean.DataBean.DataListBean> getList() {
            return msg;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_left_gualist, parent, false);
            return new Holder(view);
        }

        /**
         * Binding the checked row also fills the right panel, so the panel always follows
         * whichever checked row was last bound.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            Holder holder1 = (Holder) holder;
            GuadanListBean.DataBean.DataListBean bean = msg.get(position);
            if (bean.isCheck()) {
                holder1.rootView.setBackgroundResource(R.color.click_color);
                initRight(bean);
            } else {
                holder1.rootView.setBackgroundResource(R.color.white);
            }
            holder1.orderCode.setText(NullUtils.noNullHandle(bean.getCO_OrderCode()).toString());//订单编号
            holder1.orderMonery.setText(NullUtils.noNullHandle(bean.getCO_TotalPrice()).toString());//总价
            holder1.orderTime.setText("时间:" + NullUtils.noNullHandle(bean.getCO_UpdateTime()).toString());

            // Card value "00000" is treated like an empty card and shown as 散客. Otherwise the
            // member name is shown, or the card number when the name is empty.
            if (!TextUtils.isEmpty(bean.getVIP_Card()) && !"00000".equals(bean.getVIP_Card())) {//vip
                // 卡号不为空的情况
                String vipName = "";
                if (!TextUtils.isEmpty(bean.getVIP_Name())) {//名称不为空
                    vipName = bean.getVIP_Name();
                } else {
                    vipName += bean.getVIP_Card();
                }
                holder1.orderVipName.setText(vipName);//会员名称

                holder1.orderVipName.setTextColor(getActivity().getResources().getColor(R.color.color_149f4a));
            } else {
                holder1.orderVipName.setText("散客");//会员名称
                holder1.orderVipName.setTextColor(getActivity().getResources().getColor(R.color.text66));
            }

            // position is the bind-time index captured for this listener. After the click, exactly
            // one row is checked and selPstion points at it.
            holder1.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //移除所有的选中
                    for (int i = 0; i < msg.size(); i++) {
                        msg.get(i).setCheck(false);
                    }
                    //当前点击的选中
                    msg.get(position).setCheck(true);
                    // The full rebind highlights the new row and, through onBindViewHolder,
                    // refreshes the right panel.
                    notifyDataSetChanged();//刷新列表
                    selPstion = position;
                }
            });

        }

        /**
         * Returning the position gives each row its own view type. RecyclerView therefore never
         * reuses one row's holder for another position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {
            View rootView;
            @BindView(R.id.order_pic)
            ImageView orderPic;
            @BindView(R.id.order_vip_name)
            TextView orderVipName;
            @BindView(R.id.order_code)
            TextView orderCode;
            @BindView(R.id.order_time)
            TextView orderTime;
            @BindView(R.id.order_monery)
            TextView orderMonery;


            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                rootView = itemView;
            }
        }
    }


    /**
     * 显示商品列表详情
     *
     * @param bean
     */
    private void initRight(GuadanListBean.DataBean.DataListBean bean) {
        // The member block shows for any non-null card other than "00000". The goods list is
        // replaced with the row's goods detail lines.
        llRight.setVisibility(View.VISIBLE);
        //用户的显示
        if (bean.getVIP_Card() != null && !"00000".equals(bean.getVIP_Card())) {
            vipInfoLayout.setVisibility(View.VISIBLE);
            vipName.setText(NullUtils.noNullHandle(bean.getVIP_Name()).toString());//姓名
            vipPhone.setText(NullUtils.noNullHandle(bean.getVIP_Phone()).toString());//手机号

            vipCardNumber.setText("卡号：" + NullUtils.noNullHandle(bean.getVIP_Card()).toString());//卡号
            vipFaceCard.setText("卡面号：" + NullUtils.noNullHandle(bean.getVIP_FaceNumber()).toString());//卡面号
            String balance = Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getCO_BalanceCard()).toString());
            vipBalance.setText(balance);//余额
        } else {
            vipInfoLayout.setVisibility(View.GONE);
        }

        String deviceType = getDeviceType(NullUtils.noNullHandle(bean.getCO_Device()).toString());
        // Joins operator fields with "/" and skips empty ones. For example, identifying "A", empty
        // creator, shop "S" and device code "2" give "A/S/安卓手机".
        tvCzInfoValue.setText(
                (TextUtils.isEmpty(bean.getCO_Identifying()) ? "" : bean.getCO_Identifying() + "/") +
                        (TextUtils.isEmpty(bean.getCO_Creator()) ? "" : bean.getCO_Creator() + "/") +
                        (TextUtils.isEmpty(bean.getSM_Name()) ? "" : bean.getSM_Name() + "/") +
                        (TextUtils.isEmpty(deviceType) ? "" : deviceType)
        );//操作

        tvRemarkValue.setText(NullUtils.noNullHandle(bean.getCO_Remark()).toString());//备注

        //商品列表设置
        mGoodAdapter.getList().clear();
        // setParams clears the list itself too, so the line above does not change the result.
        mGoodAdapter.setParams(bean.getViewGoodsDetail());
        mGoodAdapter.notifyDataSetChanged();
    }


    private String getDeviceCode(String deviceName) {
        //设备名称转设备编码
        switch (deviceName) {
            // Maps a popup label to the DeviceType code sent in the request. "全部" and any unknown
            // label give "".
            case "浏览器":
                return "1";
            case "安卓手机":
                return "2";
            case "IOS":
                return "4";
            case "触屏收银":
                return "5";
            default:
                return "";
        }
    }

    private String getDeviceType(String identifyingState) {
        String iState = "";
        if (TextUtils.isEmpty(identifyingState)) {
            return "";
        }
        //设备编码转设备名称
        switch (identifyingState) {
            // The inverse of getDeviceCode for the operator line. An empty or unknown code yields
            // "", so the device segment is dropped.
            case "1":
                iState = "浏览器";
                break;
            case "2":
                iState = "安卓手机";
                break;
            case "4":
                iState = "IOS";
                break;
            case "5":
                iState = "触屏收银";
                break;
        }
        return iState;
    }

    /**
     * 商品列表适配器
     */
    class GoodListAdapter extends RecyclerView.Adapter {
        /**
         * Holds only the goods of the row currently shown; setParams replaces the contents rather
         * than appending.
         */
        private List<GuadanListBean.DataBean.DataListBean.ViewGoodsDetailBean> msg = new ArrayList<>();

        @Override
        public int getItemCount() {
            return msg.size();
        }

        public void setParams(List<GuadanListBean.DataBean.DataListBean.ViewGoodsDetailBean> data) {
            msg.clear();
            msg.addAll(data);
        }

        public List<GuadanListBean.DataBean.DataListBean.ViewGoodsDetailBean> getList() {
            return msg;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_guadan_good, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder holder1 = (Holder) holder;
            GuadanListBean.DataBean.DataListBean.ViewGoodsDetailBean bean = msg.get(position);
            holder1.goodName.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());//商品名称
            // The amounts pass through Decima2KeeplUtil, and the quantity uses its
            // stringToDecimalNew variant. Price gets a ￥ prefix and quantity an X prefix.
            String gPrice = "￥" + Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getPM_OriginalPrice()).toString());
            holder1.goodPrice.setText(gPrice);//单价
            String gNumber = "X" + Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(bean.getPM_Number()).toString());
            holder1.goodNumber.setText(gNumber);//数量
            // The line total is a primitive double, boxed for NullUtils and then formatted like
            // the other amounts.
            double originalTotal = bean.getGOD_OriginalTotal();
            holder1.goodTotalPrice.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(originalTotal).toString()));//总价

            holder1.disMonery.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getDisAmount()).toString()));//优惠金额
            holder1.ysMonery.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getDiscountPrice()).toString()));//应收
            holder1.goodIntegral.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(bean.getGOD_Integral()).toString()));//积分
            holder1.goodStaff.setText(NullUtils.noNullHandle(bean.getGOD_EMName()).toString());//员工名称
        }

        @Override
        public int getItemViewType(int position) {
            // As in the order list, each position gets its own view type, so holders are not
            // reused across rows.
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.good_name)
            TextView goodName;
            @BindView(R.id.good_price)
            TextView goodPrice;
            @BindView(R.id.good_number)
            TextView goodNumber;
            @BindView(R.id.good_total_price)
            TextView goodTotalPrice;
            @BindView(R.id.dis_monery)
            TextView disMonery;
            @BindView(R.id.ys_monery)
            TextView ysMonery;
            @BindView(R.id.good_integral)
            TextView goodIntegral;
            @BindView(R.id.good_staff)
            TextView goodStaff;
            View rootView;


            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                rootView = itemView;
            }
        }
    }

    /**
     * 获取店铺列表方式
     *
     * @return
     */
    private List<Map<String, String>> getShopList() {
        // Every call rebuilds mStoreList, starting with 全部 → 全部店铺. With no login or no cached
        // "shop" list, only 全部 is offered.
        String storeGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");//店铺gid
        mStoreList = new ArrayList<>();
        Map<String, String> map0 = new HashMap<>();//存放全部
        map0.put("全部", "全部店铺");
        mStoreList.add(map0);
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean != null) {
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null) {
                // A UM_IsAmin value of 1 offers every cached shop, and a non-admin whose
                // other-shop power contains 全部店铺 gets the same. Otherwise a shop is offered only
                // if its GID appears in that comma-separated power.
                if (mLoginBean.getUM_IsAmin() == 1) {//是管理员
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        HashMap<String, String> map = new HashMap<>();
                        map0.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                        mStoreList.add(map);
                    }
                } else {//非管理员
                    if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                        if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                HashMap<String, String> map = new HashMap<>();
                                map0.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                mStoreList.add(map);
                            }
                        } else {
                            List<String> items = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                for (int j = 0; j < items.size(); j++) {
                                    if (items.get(j).toString().equals(mShopListBean.getData().get(i).getGID())) {
                                        HashMap<String, String> map = new HashMap<>();
                                        map0.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                        mStoreList.add(map);
                                    }
                                }
                            }
                        }

                    } else if (!TextUtils.isEmpty(storeGid)) {//只允许在本店铺操作
                        // A user with no other-shop power is offered only the shop whose GID
                        // equals the StoreGid preference. An empty preference offers nothing
                        // beyond 全部.
                        for (int i = 0; i < mShopListBean.getData().size(); i++) {
                            if (storeGid.equals(mShopListBean.getData().get(i).getGID())) {
                                HashMap<String, String> map = new HashMap<>();
                                map0.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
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
     * 店铺名转店铺GID
     *
     * @param code
     * @return
     */
    private String getShopGID(String code) {
        // Scans every map for the picked name, and the last match wins. For example, "全部" gives
        // 全部店铺, while an empty or unmatched name gives "".
        String iState = "";
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        for (Map<String, String> params : mStoreList) {//遍历key
            for (String key : params.keySet()) {
                if (code.equals(key)) {
                    iState = params.get(key);
                }
            }
        }
        return iState;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, page 1 is reloaded with the spinner. Hiding it
        // makes no request.
        if (!hidden) {
            getOrderData(1, 20, true);
        }
    }
}
