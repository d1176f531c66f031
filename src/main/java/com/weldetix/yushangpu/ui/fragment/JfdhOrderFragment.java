/*
 * Shows a paged list of points-exchange orders with a collapsible filter panel, either for all
 * members or, when built with a VipInfoMsg, for that one member's card. Filter values live in
 * string fields that the popups, date picker and text boxes fill, and getSelectValue copies the
 * text boxes into them just before each request, so a changed filter has no effect until a search,
 * refresh or load-more runs getGoodsOrderData. That method posts the filters with a page number,
 * rebuilds the adapter on page 1 or passes rows to it on later pages, and updates the empty state,
 * load-more switch and masked exchange total. PageIndex is shared by the pull listeners and the
 * request callbacks and is stepped back when a later page fails.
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
import com.weldetix.yushangpu.adapter.JfdhOrderAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.ExchangeGiftsReportBean;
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
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 兑换商品的订单信息
 */
public class JfdhOrderFragment extends BaseFragment {

    @BindView(R.id.jfdh_order_seach_edt) EditText jfdhOrderSeachEdt;
    @BindView(R.id.jfdh_order_seach_btn) BgLLayout jfdhOrderSeachBtn;
    @BindView(R.id.jfdh_order_list) XRecyclerView jfdhOrderList;
    /**
     * Holds only the rows of the latest response; each successful request replaces it rather than
     * adding to it.
     */
    private List<ExchangeGiftsReportBean.DataBean.DataListBean> mJfdhOrderBean = new ArrayList<>();
    /**
     * Last page number requested; onLoadMore raises it before the request is sent, and the error
     * callback lowers it again for a failed later page.
     */
    private int PageIndex = 1;

    public Dialog dialog;
    private JfdhOrderAdapter mAdapter;
    private VipInfoMsg infoMsg;

    private ShopListBean mShopListBean;
    private LoginBean mLoginBean;
    /**
     * Filter values sent with each request, null until first set; an empty mSmGid means every shop
     * and is sent as "全部店铺".
     */
    private String mStartTime, mEndTime, mSmGid, mIdentifyingState, mDevice, mVipCondition, mOrder, mOperat, mRemark;
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    private List<Map<String,String>> mStoreList = new ArrayList<>();
    @BindView(R.id.select_btn) TextView selectBtn;
    @BindView(R.id.select_clear) Button selectClear;     //清空全部查询条件
    @BindView(R.id.select_order_layout) LinearLayout selectOrderLayout;
    @BindView(R.id.search_criteria_layout) LinearLayout searchCriteriaLayout;
    @BindView(R.id.select_data) TextView selectData;
    @BindView(R.id.search_order_code) EditText searchOrderCode;
    @BindView(R.id.search_shop) TextView searchShop;
    @BindView(R.id.search_device) TextView searchDevice;
    @BindView(R.id.search_order_stats) TextView searchOrderStats;
    @BindView(R.id.order_dh_total) TextView orderDhTotal;
    @BindView(R.id.select_put_away) Button selectPutAway;      //收起查询内容部分
    @BindView(R.id.middle_title_layout) LinearLayout middleTitleLayout;
    @BindView(R.id.top_search_layout) LinearLayout topSearchLayout;
    @BindView(R.id.empty_state_layout) FrameLayout emptyStateLayout;
    @BindView(R.id.search_creater) EditText searchCreater;
    @BindView(R.id.search_remark) EditText searchRemark;

    @BindView(R.id.tv_show) TextView tvShow;

    /**
     * 0 shows the exchange total as "***", 1 shows the formatted value; the tv_show click flips
     * it.
     */
    private int showTag = 0;//不显示
    /**
     * Total from the last page-1 response, kept so the show toggle can display it without another
     * request.
     */
    private String dhTotal;

    public JfdhOrderFragment() {
    }

    /**
     * A member here switches the fragment to single-member mode: a 180-day range, the top search
     * bar hidden, the request filtered by card number and no loading dialog.
     */
    public JfdhOrderFragment(VipInfoMsg infoMsg) {
        this.infoMsg = infoMsg;
    }

    /**
     * Clears the rows on screen at once so the previous member's orders are not left visible while
     * the new ones load.
     */
    public void setData(VipInfoMsg indoMsg){
        this.infoMsg = indoMsg;

        if(mAdapter != null && mAdapter.getList() != null){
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
        // getGoodsOrderData and its callbacks use this dialog, so initView has to run before the
        // first request.
        dialog = LoadingDialog.loadingDialog(getContext(),1);

        // Without a member the default window is the last 15 days, e.g. a start at 00:00:00
        // fifteen days back to 23:59:59 today; with a member it widens to 180 days.
        if(infoMsg == null){
            mStartTime = DateTimeUtil.getPastDate(15) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        }else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }

        // Empty means all shops; getGoodsOrderData turns it into "全部店铺" for the request.
        mSmGid = "";
        jfdhOrderList.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();
    }

    @Override
    protected void updateData() {
        super.updateData();
        // Every call resets the date range to the default, replacing any range picked in the date
        // popup, then reloads page 1 with the dialog.
        if(infoMsg == null){
            mStartTime = DateTimeUtil.getPastDate(15) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.VISIBLE);
        }else {
            mStartTime = DateTimeUtil.getPastDate(180) + " 00:00:00";
            mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
            selectData.setText(mStartTime + " 至 " + mEndTime);
            topSearchLayout.setVisibility(View.GONE);
        }

        getGoodsOrderData(1, 20,true);
    }

    //获取服务器的数据
    private void getGoodsOrderData(int pindex, int pageSize,boolean isShowD) {

        // The dialog appears only in all-member mode and only when asked for; refresh and
        // load-more pass false because the list shows its own progress.
        if(isShowD && infoMsg==null){
            dialog.show();
        }

        PageIndex = pindex;
        // Page 1 empties the list before the request so a new search never shows rows from the
        // previous one, even if the request fails.
        if(pindex == 1 && mAdapter != null){
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
        }

        // Text-box filters are read here, at request time, so typed values take effect only when a
        // request runs.
        getSelectValue();

        RequestParams params = new RequestParams();
        params.put("PageIndex",pindex);
        params.put("PageSize",pageSize);
        params.put("IEG_OrderNo",mOrder);

        // All-member mode filters by the typed member text, member mode by the fixed card number;
        // only one of the two is sent.
        if(infoMsg==null){
            params.put("VIP_CardName",mVipCondition);
        }else {
            params.put("VIP_Card",infoMsg.getVCH_Card());
        }

        params.put("StartTime",mStartTime);
        params.put("EndTime",mEndTime);
        params.put("Device",mDevice);
        params.put("SM_GID",TextUtils.isEmpty(mSmGid) ? "全部店铺" : mSmGid);
        params.put("Remark",mRemark);
        params.put("Status",mIdentifyingState);
        params.put("Operator",mOperat);

        HttpAPI.API();
        AsyncHttpUtils.postHttp( HttpAPI.HttpAPIOfficial.QUERYALL_JFDH_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes data) {
                if(dialog != null && dialog.isShowing()){
                    dialog.dismiss();
                }

                // The same response is parsed twice: as a page wrapper to read DataCount, and as
                // DataBean to read the rows and statistics.
                BasePageRes pageRes = data.getData(new TypeToken<BasePageRes>(){}.getType());
                ExchangeGiftsReportBean.DataBean bean = data.getData(new TypeToken<ExchangeGiftsReportBean.DataBean>(){}.getType());
                mJfdhOrderBean = bean.getDataList();

                ExchangeGiftsReportBean.DataBean.StatisticsInfoBean statisticsInfo = bean.getStatisticsInfo();
                //空状态提示图
                if (mJfdhOrderBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);//空状态提示图显示
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }

                // Only an empty first page shows the empty-state view; an empty later page just
                // leaves the rows already shown.
                initAdapter(mJfdhOrderBean,pindex);

                // Load-more stays on while the server count exceeds the rows in the adapter; with
                // DataCount 45 and 40 rows held it stays on, and at 45 rows it turns off.
                if(pageRes.getDataCount() <= mAdapter.getList().size()){
                    jfdhOrderList.setLoadingMoreEnabled(false);
                }else {
                    jfdhOrderList.setLoadingMoreEnabled(true);
                }

                // The total covers the whole filtered result, so it is read only from page 1 and
                // kept unchanged while later pages load.
                if(statisticsInfo!=null && pindex== 1){
                    dhTotal = statisticsInfo.getSA_ExchangedScore();//积分兑换总额
                    if(showTag == 1){
                        orderDhTotal.setText(Decima2KeeplUtil.stringToDecimal(dhTotal));//积分兑换总额
                    }else{
                        orderDhTotal.setText("***");//积分兑换总额
                    }
                }

                // Both indicators are stopped whichever gesture started the request, since only
                // one of them is running.
                jfdhOrderList.loadMoreComplete();
                jfdhOrderList.refreshComplete();

            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // Steps the page back only if no newer request has changed PageIndex; e.g. a
                // failed page 3 sets it to 2, so the next load-more asks for page 3 again.
                if (pindex > 1 && PageIndex == pindex) {
                    PageIndex = pindex - 1;
                }
                dialog.dismiss();
                jfdhOrderList.loadMoreComplete();
                jfdhOrderList.refreshComplete();
            }
        });
    }

    private void getSelectValue() {
        // Copies the four text boxes into the filter fields; the popup-chosen values are already
        // stored when picked.
        mVipCondition = jfdhOrderSeachEdt.getText().toString();
        mOrder = searchOrderCode.getText().toString();
        mOperat = searchCreater.getText().toString();
        mRemark = searchRemark.getText().toString();
    }

    /**
     * Resets the filter boxes and fields without reloading; the next search or refresh sends the
     * cleared values. The values set here match what the popups store for their "全部" choice, and
     * "全部店铺" is sent to the server as it stands.
     */
    private void clearSelectValue() {
        //搜索框清空
        jfdhOrderSeachEdt.setText("");
        searchOrderCode.setText("");
        searchCreater.setText("");
        searchRemark.setText("");

        //店铺，设备
        searchShop.setText("全部");
        searchOrderStats.setText("全部");
        searchDevice.setText("全部");
        mSmGid = "全部店铺";
        mIdentifyingState = "0";
        mDevice = "";

        mVipCondition = "";
        mOrder = "";
        mOperat = "";
        mRemark = "";
    }

    private void initAdapter(List<ExchangeGiftsReportBean.DataBean.DataListBean> bean,int pageIndex) {
        // Page 1, or the first response ever, gets a new adapter so old rows are dropped; later
        // pages hand their rows to the existing adapter through setParams.
        if (mAdapter == null || pageIndex == 1) {
            mAdapter = new JfdhOrderAdapter(bean, getActivity());
            jfdhOrderList.setAdapter(mAdapter);
        } else {
            mAdapter.setParams(bean);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void setListener() {
        jfdhOrderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                    // Pull-to-refresh always restarts from page 1 without the dialog.
                    PageIndex = 1;
                    getGoodsOrderData(PageIndex, 20,false);
            }

            @Override
            public void onLoadMore() {
                   // The page number is raised before the request; onErrorResponse lowers it again
                   // if this page fails.
                   PageIndex++;
                   getGoodsOrderData(PageIndex, 20,false);
            }
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_jfdh_layout;
    }

    @OnClick({R.id.jfdh_order_seach_btn, R.id.select_btn, R.id.select_clear, R.id.select_data, R.id.search_shop,
                R.id.search_device, R.id.search_order_stats, R.id.select_put_away, R.id.tv_show})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            // The search button always restarts from page 1 with the dialog, using the filters as
            // they stand now.
            case R.id.jfdh_order_seach_btn:
                    getGoodsOrderData(1,20,true);
                    break;

            case R.id.select_clear:
                //条件查除空
                clearSelectValue();
                break;

            case R.id.select_data://时间段选择
                showDateSelectView();
                break;

            case R.id.search_shop://选择门店
                // Each store entry is a one-key map of name to GID, so the names come out in list
                // order with "全部" first; this call also rebuilds mStoreList, which getShopGID
                // reads when a name is picked.
                List<Map<String, String>> mapList = getShopList();
                List<String> shopList = new ArrayList<>();
                for (Map map : mapList) {
                    Iterator<String> iterator = map.keySet().iterator();
                    while (iterator.hasNext()) {
                        shopList.add(iterator.next());
                    }
                }
                showPopupSelect(searchShop, shopList, 3);
                break;

            case R.id.search_device://兑换方式
                // These labels must match the cases in getDeviceType exactly, or the choice maps
                // to an empty device value.
                List<String> deviceList = Arrays.asList("全部",  "浏览器","安卓手机","IOS",  "触屏收银","微信公众号");
                showPopupSelect(searchDevice, deviceList, 1);
                break;

            case R.id.search_order_stats://兑换状态
                // Labels must match the cases in getIdentifyingState; "全部" maps to "0".
                List<String> stateList = Arrays.asList("全部", "正常", "撤单");
                showPopupSelect(searchOrderStats, stateList, 2);
                break;

            //显示，隐藏查询内容
            case R.id.select_btn:
            case R.id.select_put_away:
                // Both the open and collapse buttons just flip the filter panel between shown and
                // hidden.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_show://显示，隐藏
                // Shows or masks the total stored from the last page-1 response; no request is
                // made.
                if(showTag == 0){//显示
                    orderDhTotal.setText(Decima2KeeplUtil.stringToDecimal(dhTotal));
                    showTag = 1;
                    tvShow.setText("隐藏");
                }else{//隐藏
                    orderDhTotal.setText("***");//积分兑换总额
                    showTag = 0;
                    tvShow.setText("显示");
                }
                break;
        }
    }

    /**
     * 显示时间选择弹窗
     */
    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // The picker answers with a start and end string; any other shape is ignored and
                // the previous range stays.
                String[] time = (String[]) response;
                if (time != null && time.length == 2) {
                    mStartTime = time[0];
                    mEndTime = time[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * 弹出查询类型
     */
    private void showPopupSelect(View parent, List<String> list, int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {//选择每一项事件
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // flag picks which filter the choice sets: 1 device, 2 status, 3 shop; each stores
                // the label on screen and the matching request value, without reloading.
                switch (flag) {
                    case 1://兑换方式
                        searchDevice.setText(list.get(position));
                        mDevice = getDeviceType(list.get(position));
                        break;
                    case 3://店铺
                        searchShop.setText(list.get(position));
                        mSmGid = getShopGID(list.get(position));
                        break;
                    case 2://状态
                        searchOrderStats.setText(list.get(position));
                        mIdentifyingState = getIdentifyingState(list.get(position));
                        break;
                }
                // popupWindow always refers to the popup most recently opened by showPopupSelect,
                // which is the one this list belongs to.
                popupWindow.dismiss();
            }
        });

        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);

        // The popup is as wide as the field it drops under and as tall as its items.
        popupWindow = new PopupWindow(listView, parent.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部popueWindow消失
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set alongside outside-touchable so that a tap outside the popup
        // closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(parent, 0, 0);
    }

    /**
     * Turns a device label into its request value, e.g. "安卓手机" to "2"; "全部", an empty label or any
     * unknown label gives "", which leaves the device unfiltered.
     */
    private String getDeviceType(String shopName) {
        if (TextUtils.isEmpty(shopName)) {
            return "";
        }

           /*
           * 兑换渠道名称转为接口参数值，全部为空
           * */
        String deviceType="";
        switch (shopName) {
            case "全部":
                deviceType="";
                break;
            case "浏览器":
                deviceType="1";
                break;
            case "安卓手机":
                deviceType="2";
                break;
            case "IOS":
                deviceType="4";
                break;
            case "触屏收银":
                deviceType="5";
                break;
            case "微信公众号":
                deviceType="8";
                break;
        }

        return deviceType;
    }

    private String getIdentifyingState(String stateName) {
        if (TextUtils.isEmpty(stateName)) {
            return "";
        }
        /*
           * 状态
           * * 0全部
           * * 99	正常
           * * 1	撤单
           * */
        String state = "";
        // An unknown label falls through and returns "", the same as an empty one.
        switch (stateName) {
            case "全部":
                state = "0";
                break;
            case "正常":
                state = "99";
                break;
            case "撤单":
                state = "1";
                break;
        }
        return state;
    }

    private List<Map<String, String>>  getShopList(){
        // The saved store GID is used only in the branch for a user with no extra shop rights.
        String storeGid = PreferenceHelper.readString(getContext(), "yunshangpu","StoreGid", "");
        // The list is rebuilt on every call, starting with the "全部" entry, so it is never empty
        // even when login or cached shops are missing.
        mStoreList = new ArrayList<Map<String, String>>();//门店list
        Map<String, String> map = new HashMap<String, String>();//一个门店的map对象
        map.put("全部", "全部店铺");
        mStoreList.add(map);//把全部添加进去
        mLoginBean = MyApplication.loginBean;
        if (mLoginBean == null){
            return mStoreList;
        }

        mShopListBean = (ShopListBean) CacheData.restoreObject("shop");//缓存的门店

        if (mShopListBean == null){
            return mStoreList;
        }

        // Administrators see every cached shop in cache order.
        if (mLoginBean.getUM_IsAmin() == 1) {//超级管理员，所以门店都可见
            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                HashMap<String, String> map1 = new HashMap<String, String>();
                map1.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                mStoreList.add(map1);
            }
        } else {//不是超级管理员
            // A non-empty shop-right string is either the marker "全部店铺", which opens every shop,
            // or a comma list of shop GIDs.
            if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {//不为空，说明有权限

                if(mLoginBean.getUM_OtherShopPower().contains("全部店铺")){//有全部店铺权限，所有门店都可见
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        HashMap<String, String> map1 = new HashMap<String, String>();
                        map1.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                        mStoreList.add(map1);
                    }

                }else {
                    // With rights "a,b" only cached shops whose GID equals a or b are added, in
                    // cache order; an id given twice in the rights adds that shop twice.
                    List<String> storeList = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));//当前管理商家的全部权限门店ID
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {//所有门店
                        for (int j = 0; j < storeList.size(); j++) {//当前管理商家的全部权限门店
                            if (storeList.get(j).toString().equals(mShopListBean.getData().get(i).getGID())) {
                                HashMap<String, String> map1 = new HashMap<String, String>();
                                map1.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                mStoreList.add(map1);
                            }
                        }
                    }
                }

            } else {
                //没有任何权限，所以只可看到当前门店
                if(!TextUtils.isEmpty(storeGid)){
                    // Without shop rights only the shop whose GID matches the saved store GID is
                    // offered, and with no saved GID the list holds just "全部".
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        if (storeGid.equals(mShopListBean.getData().get(i).getGID())) {
                            HashMap<String, String> map1 = new HashMap<String, String>();
                            map1.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                            mStoreList.add(map1);
                        }
                    }
                }
            }
        }

        return  mStoreList;
    }

    /**
     * Looks the picked name up in the list last built by getShopList; "全部" yields "全部店铺", no match
     * yields "", and if two shops share a name the later one's GID wins because the scan does not
     * stop at the first match.
     */
    private String getShopGID(String shopName) {
        if (TextUtils.isEmpty(shopName)) {
            return "";
        }
        String shopGID = "";
        for (Map<String, String> map : mStoreList) {
            Set<String> keys = map.keySet();
            for (String key : keys) {
                if (shopName.equals(key)) {
                    shopGID = map.get(key);
                }
            }
        }
        return shopGID;
    }
}
