/*
 * Shows a paged, date-bounded list of eye-exam prescription records for one shop and lets the user
 * pick a record or delete one. onCreated seeds the date range, shop filter and list, and each
 * query then goes through loadData, which posts the filter fields and merges the returned page
 * into YgAdapter. PageIndex is shared by the pull-to-refresh and load-more listeners, loadData and
 * its callbacks, so it stays in step with the last page requested. Selecting a record passes it to
 * the GlassesFragment given to the constructor, and deleting one goes through delOrder, which then
 * reloads the first page.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GlassesYgReportBean;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.SelectValueKeyValue;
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
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.calendarselecter.CalendarSelector;
import com.weldetix.yushangpu.widget.calendarselecter.DateUtil;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;
import com.weldetix.yushangpu.widget.dialog.SelectCommonDialog;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GlassessReportFragment extends BaseFragment {
    @BindView(R.id.yg_start_time)
    TextView yg_start_time;
    @BindView(R.id.yg_end_time)
    TextView yg_end_time;
    @BindView(R.id.edit_text_layout)
    GtEditText edit_text_layout;
    @BindView(R.id.search_shop)
    TextView search_shop;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recycler_view)
    XRecyclerView xRecyclerView;
    @BindView(R.id.li_search)
    BgLLayout li_search;

    /**
     * Holds every row fetched so far; later pages are appended to it, and it is cleared only when
     * the first page comes back.
     */
    private YgAdapter mAdapter;
    /**
     * Rebuilt on each call to getShopList; each map holds one shop name mapped to its GID.
     */
    private List<Map<String, String>> mStoreList = new ArrayList<Map<String, String>>();
    private LoginBean mLoginBean;
    private ShopListBean mShopListBean;
    /**
     * Shop GID sent as SM_GID on each query; empty when the logged-in user has no shop ID.
     */
    private String mSmGid;
    public Dialog dialog;
    /**
     * Label shown on search_shop and preselected in the shop dialog; stays "全部" when the login
     * data has no shop name.
     */
    private String shopName = "全部";
    /**
     * When set, its card number fills the search box before the next query.
     */
    private VipInfoMsg vipInfoMsg;
    /**
     * Replaced with the latest page on each successful response; it is not a running total.
     */
    private List<GlassesYgReportBean.DataBean.DataListBean> mDataBean = new ArrayList<>();
    /**
     * Page of the most recent query; it is reset to 1 by a refresh or first-page load and moves
     * back one step when a later page fails.
     */
    private int PageIndex = 1;
    /**
     * Receives the record the user picks in the list.
     */
    private GlassesFragment mfg;



    public GlassessReportFragment(GlassesFragment getfg) {
        mfg = getfg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_glasses_report;
    }

    @Override
    public void onCreated() {
        // Default range runs from DateTimeUtil.getPastDate(15) to today; both are plain dates, and
        // loadData adds the times.
        yg_start_time.setText(DateTimeUtil.getPastDate(15));
        yg_end_time.setText(DateTimeUtil.getNowDate());
        if (MyApplication.loginBean != null) {
            mSmGid = TextUtils.isEmpty(MyApplication.loginBean.getShopID()) ? "" : MyApplication.loginBean.getShopID();
            shopName = TextUtils.isEmpty(MyApplication.loginBean.getSM_Name()) ? "全部" : MyApplication.loginBean.getSM_Name();
        }
        search_shop.setText(shopName);
        // The shared loading dialog must exist before setListener, because loadData reads it on
        // every call.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        setListener();

        // The adapter is attached last, so the list starts empty until updateData or a refresh
        // loads rows.
        mAdapter = new YgAdapter(getActivity());
        xRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Both listeners pass false to loadData, so they rely on the list's own indicators and never
     * show the loading dialog.
     */
    private void setListener() {
        xRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                loadData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request; if that page fails, onErrorResponse moves it back,
                // so the next load-more asks for the same page again.
                PageIndex += 1;
                loadData(PageIndex, 20, false);
            }
        });
    }

    /**
     * Stores the member before calling the base setData; updateData reads vipInfoMsg when it runs.
     */
    public void setData(VipInfoMsg vipInfo) {
        vipInfoMsg = vipInfo;
        super.setData();
    }

    @Override
    protected void updateData() {
        // A null member clears the search box, so the query is no longer filtered by card.
        if (vipInfoMsg != null) {
            edit_text_layout.setText(vipInfoMsg.getVCH_Card());
        }else {
            edit_text_layout.setText("");
        }
        loadData(1, 20, true);
    }

    /**
     * page is the 1-based page number and load chooses whether to show the loading dialog; the
     * dialog is skipped while the activity is finishing or already showing.
     */
    private void loadData(int page, int PageSize, boolean load) {
        if (!getActivity().isFinishing() && !dialog.isShowing() && load) {
            dialog.show();
        }
        // Resetting PageIndex here means a search tap or a delete reload is treated as a first
        // page, and the response then clears the old rows.
        if (page == 1) {
            PageIndex = 1;
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", page);
        params.put("PageSize", PageSize);
        params.put("CardOrNameOrCellPhoneOrFace", edit_text_layout.getText().toString());
        // Whole days are covered: with start 2024-01-01 and end 2024-01-15 the server gets
        // 2024-01-01 00:00:00 to 2024-01-15 23:59:59.
        params.put("StartDate", yg_start_time.getText().toString() + " 00:00:00");
        params.put("EndDate", yg_end_time.getText().toString() + " 23:59:59");
        params.put("SM_GID", mSmGid);
        AsyncHttpUtils.postHttp(HttpAPI.API().QUERY_POTOMERTY_PRESCRIPTION, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // The page wrapper is decoded first, then its inner data is decoded into row beans
                // using a second TypeToken.
                BasePageRes basePageRes = baseRes.getData(new TypeToken<BasePageRes>() {
                }.getType());

                Type type = new TypeToken<List<GlassesYgReportBean.DataBean.DataListBean>>() {
                }.getType();
                mDataBean = basePageRes.getData(type);

                // Checks PageIndex rather than the page argument, so a first-page response
                // replaces the rows while any later page is appended.
                if(PageIndex==1){
                    mAdapter.getList().clear();
                }

                mAdapter.setParams(mDataBean);
                mAdapter.notifyDataSetChanged();
                // The empty view appears only when the first page is empty; an empty later page
                // keeps the rows already loaded on screen.
                if (mDataBean.size() > 0) {
                    ll_empty_view.setVisibility(View.GONE);
                }else {
                    if(PageIndex==1){
                        ll_empty_view.setVisibility(View.VISIBLE);
                    }else {
                        ll_empty_view.setVisibility(View.GONE);
                    }
                }
                // Load-more stops once the rows held reach the server total. With DataCount 45 and
                // a page size of 20, pages 1 and 2 hold 40 rows and leave it on, while page 3 adds
                // 5 rows and turns it off.
                if (basePageRes.getDataCount() <= mAdapter.getList().size()) {
                    xRecyclerView.setLoadingMoreEnabled(false);
                } else {
                    xRecyclerView.setLoadingMoreEnabled(true);
                }
                // Both completion calls are made because the response may answer either a refresh
                // or a load-more.
                xRecyclerView.loadMoreComplete();
                xRecyclerView.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // Undoes the load-more step only when this failed page is still the latest
                // requested. For example, if page 3 fails while PageIndex is 3, PageIndex goes
                // back to 2.
                if (page > 1 && PageIndex == page) {
                    PageIndex = page - 1;
                }
                dialog.dismiss();
                xRecyclerView.loadMoreComplete();
                xRecyclerView.refreshComplete();
            }
        });
    }

    /**
     * Changing the dates or the shop only updates the filter fields; no query is sent until
     * li_search is tapped.
     */
    @OnClick({R.id.li_search, R.id.search_shop, R.id.tv_title, R.id.yg_start_time, R.id.yg_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yg_start_time:
                CalendarSelector selectorStart = new CalendarSelector(getActivity(), 0, new CalendarSelector.ICalendarSelectorCallBack() {
                    @Override
                    public void transmitPeriod(HashMap<String, String> period) {
                        // Builds the date as year-month-day from the map the selector returns;
                        // loadData adds the time suffix later.
                        yg_start_time.setText(period.get("yearval") + "-" + period.get("monthval") + "-" + period.get("dayval"));
                    }
                });
                // The selector is shown first and then positioned on the field's current date, or
                // on today when the field is empty.
                selectorStart.show(yg_start_time);

                if (TextUtils.isEmpty(yg_start_time.getText())) {
                    selectorStart.setPosition(DateUtil.getDateForString(DateTimeUtil.getNowDate()), "0", "0");
                } else {
                    selectorStart.setPosition(DateUtil.getDateForString(yg_start_time.getText().toString()), "0", "0");
                }
                break;
            case R.id.yg_end_time:

                CalendarSelector selectorEnd = new CalendarSelector(getActivity(), 0, new CalendarSelector.ICalendarSelectorCallBack() {
                    @Override
                    public void transmitPeriod(HashMap<String, String> period) {
                        yg_end_time.setText(period.get("yearval") + "-" + period.get("monthval") + "-" + period.get("dayval"));
                    }
                });
                selectorEnd.show(yg_end_time);
                if (TextUtils.isEmpty(yg_end_time.getText())) {
                    selectorEnd.setPosition(DateUtil.getDateForString(DateTimeUtil.getNowDate()), "0", "0");
                } else {
                    selectorEnd.setPosition(DateUtil.getDateForString(yg_end_time.getText().toString()), "0", "0");
                }
                break;
            case R.id.search_shop:
                // Each map from getShopList holds one name-to-GID entry and is flipped into a
                // dialog option, with the GID as key and the name as value.
                List<Map<String, String>> mSList = getShopList();
                List<SelectValueKeyValue> mSelectList = new ArrayList<>();
                Iterator<Map<String, String>> iterator = mSList.iterator();
                while (iterator.hasNext()) {
                    for (Map.Entry<String, String> entry : iterator.next().entrySet()) {
                        System.out.println(entry.getKey() + "==>" + entry.getValue());
                        SelectValueKeyValue mSelectValueKV = new SelectValueKeyValue();
                        mSelectValueKV.setKey(entry.getValue());
                        mSelectValueKV.setValue(entry.getKey());
                        mSelectList.add(mSelectValueKV);
                    }
                }
                // The current shopName is passed in as the preselected option.
                SelectCommonDialog selectShopDialog = new SelectCommonDialog(getActivity(), "选择门店", shopName, mSelectList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        SelectValueKeyValue mSelectValueKV = (SelectValueKeyValue) response;
                        if (mSelectValueKV != null) {
                            // The chosen key becomes the SM_GID filter. For the leading entry this
                            // is "全部店铺" and the label is "全部".
                            mSmGid = mSelectValueKV.getKey();
                            shopName = mSelectValueKV.getValue();
                            search_shop.setText(shopName);
                        }
                    }
                });
                selectShopDialog.show();
                break;
            case R.id.tv_title:
                hide();
                break;
            case R.id.li_search:
                loadData(1, 20, true);
                break;

        }
    }

    /**
     * Builds the shop choices that the current login may query, always starting with the "全部"
     * entry. StoreGid from preferences is used only when the user is not an admin and has no
     * other-shop permission string.
     */
    private List<Map<String, String>> getShopList() {
        String storeGid = PreferenceHelper.readString(getContext(), "yunshangpu", "StoreGid", "");
        mStoreList = new ArrayList<>();
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("全部", "全部店铺");

        mStoreList.add(hashMap);
        mLoginBean = MyApplication.loginBean;
        // Without login data or a cached "shop" list, only the "全部" entry is returned.
        if (mLoginBean != null) {
            mShopListBean = (ShopListBean) CacheData.restoreObject("shop");
            if (mShopListBean != null) {
                // When getUM_IsAmin() returns 1, every cached shop is offered.
                if (mLoginBean.getUM_IsAmin() == 1) {
                    for (int i = 0; i < mShopListBean.getData().size(); i++) {
                        Map<String, String> hashMap1 = new HashMap<>();
                        hashMap1.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                        mStoreList.add(hashMap1);
                    }
                } else {
                    if (!TextUtils.isEmpty(mLoginBean.getUM_OtherShopPower())) {
                        // A permission string containing "全部店铺" also unlocks every cached shop.
                        if (mLoginBean.getUM_OtherShopPower().contains("全部店铺")) {
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                Map<String, String> hashMap1 = new HashMap<>();
                                hashMap1.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                mStoreList.add(hashMap1);
                            }
                        } else {
                            // Otherwise the string is read as comma-separated GIDs, and only
                            // matching cached shops are added. A GID listed twice adds its shop
                            // twice, and a GID with no cached shop is skipped.
                            List<String> listStr = Arrays.asList(mLoginBean.getUM_OtherShopPower().split(","));
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                for (int j = 0; j < listStr.size(); j++) {
                                    if (listStr.get(j).toString().equals(mShopListBean.getData().get(i).getGID())) {
                                        Map<String, String> hashMap1 = new HashMap<>();
                                        hashMap1.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                        mStoreList.add(hashMap1);
                                    }
                                }
                            }
                        }
                    } else {
                        // With no permission string, the only shop offered is the one saved under
                        // StoreGid; an empty value adds nothing.
                        if (!TextUtils.isEmpty(storeGid)) {
                            for (int i = 0; i < mShopListBean.getData().size(); i++) {
                                if (storeGid.equals(mShopListBean.getData().get(i).getGID())) {
                                    Map<String, String> hashMap1 = new HashMap<>();
                                    hashMap1.put(mShopListBean.getData().get(i).getSM_Name(), mShopListBean.getData().get(i).getGID());
                                    mStoreList.add(hashMap1);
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
     * Row data is owned here. loadData's response clears it through getList on the first page and
     * appends later pages through setParams.
     */
    class YgAdapter extends RecyclerView.Adapter {
        private Activity context;
        private List<GlassesYgReportBean.DataBean.DataListBean> mDatas = new ArrayList<>();

        public YgAdapter(Activity context) {
            this.context = context;

        }

        /**
         * Appends rather than replaces, which is how load-more pages build up.
         */
        public void setParams(List<GlassesYgReportBean.DataBean.DataListBean> list) {
            mDatas.addAll(list);
        }

        public List<GlassesYgReportBean.DataBean.DataListBean> getList() {
            return mDatas;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_glasses_yg_order, parent, false);
            return new Holder(view);
        }

        /**
         * Each row shows order, member and exam fields, and its two buttons act on the bound item.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Holder mHolder = (Holder) holder;
            GlassesYgReportBean.DataBean.DataListBean item = mDatas.get(position);
            mHolder.yg_order_no.setText(item.getOP_OrderNO());
            mHolder.yg_order_time.setText(item.getOP_NOptometryTime());
            mHolder.yg_order_server.setText(item.getOP_NOptometrist());
            mHolder.yg_vip_name.setText(item.getVIP_Name());
            mHolder.yg_vip_phone.setText(item.getVIP_Phone());
            mHolder.yg_vip_card.setText(item.getVIP_Card());

            // When getOP_NType() is 3, the row uses the "隐形" labels; every other value uses the
            // "框架" labels. Both label sets read the same getters, with only the labels differing,
            // and only the second set also shows the far and near PD fields.
            if (item.getOP_NType() == 3) {
                mHolder.yg_order_type.setText("隐形");
                mHolder.yg_info_1.setText("配镜度数R:" + item.getOP_NRightS() + " 验光度数R:" + item.getOP_NRightC() + " 基弧R:" + item.getOP_NRightA() + " 镜片基弧R:" + item.getOP_NRightPrism() + " 试片度数R:" + item.getOP_NRightBase());
                mHolder.yg_info_2.setText("试片基弧R:" + item.getOP_NRightUCVA() + " 矫正视力R:" + item.getOP_NRightCVA() + " 直径R:" + item.getOP_NRightRadian() + " 追加度数R:" + item.getOP_NRightADD() + " 瞳高R:" + item.getOP_NRightPD());
                mHolder.yg_info_3.setText("配镜度数L:" + item.getOP_NLeftS() + " 验光度数L:" + item.getOP_NLeftC() + " 基弧L:" + item.getOP_NLeftA() + " 镜片基弧L:" + item.getOP_NLeftPrism() + " 试片度数L:" + item.getOP_NLeftBase());
                mHolder.yg_info_4.setText("试片基弧L:" + item.getOP_NLeftUCVA() + " 矫正视力L:" + item.getOP_NLeftCVA() + " 直径L:" + item.getOP_NLeftRadian() + " 追加度数L:" + item.getOP_NLeftADD() + " 瞳高L:" + item.getOP_NLeftPD());
            } else {
                mHolder.yg_order_type.setText("框架");
                mHolder.yg_info_1.setText("球镜R:" + item.getOP_NRightS() + " 柱镜R:" + item.getOP_NRightC() + " 轴向R:" + item.getOP_NRightA() + " 棱镜R:" + item.getOP_NRightPrism() + " 基底R:" + item.getOP_NRightBase());
                mHolder.yg_info_2.setText("裸眼视力R:" + item.getOP_NRightUCVA() + " 矫正视力R:" + item.getOP_NRightCVA() + " 弧度R:" + item.getOP_NRightRadian() + " 加下光R:" + item.getOP_NRightADD() + " 瞳距R:" + item.getOP_NRightPD() + " 远用瞳距R:" + item.getOP_NFarPD());
                mHolder.yg_info_3.setText("球镜L:" + item.getOP_NLeftS() + " 柱镜L:" + item.getOP_NLeftC() + " 轴向L:" + item.getOP_NLeftA() + " 棱镜L:" + item.getOP_NLeftPrism() + " 基底L:" + item.getOP_NLeftBase());
                mHolder.yg_info_4.setText("裸眼视力L:" + item.getOP_NLeftUCVA() + " 矫正视力L:" + item.getOP_NLeftCVA() + " 弧度L:" + item.getOP_NLeftRadian() + " 加下光L:" + item.getOP_NLeftADD() + " 瞳距L:" + item.getOP_NLeftPD() + " 近用瞳距L:" + item.getOP_NNearPD());
            }
            mHolder.yg_order_remark.setText(item.getOP_ORemark());
            mHolder.yg_order_sel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the record to the parent GlassesFragment before hiding this panel.
                    mfg.selectOrder(item);
                    hide();
                }
            });
            mHolder.yg_order_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The record is deleted only after the confirm callback fires, and a cancel
                    // does nothing.
                    NoticeDialog.noticeDialog(context, "删除提示", "是否删除验光记录？", 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            delOrder(item.getGID());
                        }

                        @Override
                        public void onErrorResponse(Object response) {

                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            // The list is created with the adapter and never set to null, so the null check only
            // guards the count.
            return mDatas == null ? 0 : mDatas.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.yg_order_no)
            TextView yg_order_no;
            @BindView(R.id.yg_order_time)
            TextView yg_order_time;
            @BindView(R.id.yg_order_server)
            TextView yg_order_server;
            @BindView(R.id.yg_vip_name)
            TextView yg_vip_name;
            @BindView(R.id.yg_vip_phone)
            TextView yg_vip_phone;
            @BindView(R.id.yg_vip_card)
            TextView yg_vip_card;
            @BindView(R.id.yg_order_type)
            TextView yg_order_type;
            @BindView(R.id.yg_info_1)
            TextView yg_info_1;
            @BindView(R.id.yg_info_2)
            TextView yg_info_2;
            @BindView(R.id.yg_info_3)
            TextView yg_info_3;
            @BindView(R.id.yg_info_4)
            TextView yg_info_4;
            @BindView(R.id.yg_order_remark)
            TextView yg_order_remark;
            @BindView(R.id.yg_order_sel)
            TextView yg_order_sel;
            @BindView(R.id.yg_order_del)
            TextView yg_order_del;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Shows the loading dialog under the same conditions as loadData. On success it reloads the
     * first page without the dialog, so the deleted record drops out and paging restarts; on
     * failure it just closes the dialog and leaves the list unchanged.
     */
    private void delOrder(String GID) {
        if (!getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        params.put("GID", GID);
        AsyncHttpUtils.postHttp(HttpAPI.API().DEL_POTOMERTY_PRESCRIPTION, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                loadData(1, 20, false);
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                dialog.dismiss();
            }
        });
    }
}
