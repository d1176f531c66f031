/*
 * Shows the fuel products from the oil list request in a three-column grid, with tabs that filter
 * them by OM_Type, and passes a tapped product to the oilFragment of the owning ShopFagment.
 * onCreated first builds the tabs, grid and adapter, then posts the request; its callback stores
 * the full result in mOilList and displays it. Selecting a tab filters mOilList into a new list
 * for the adapter without fetching again. Each item's chosen flag, set by taps and cleared by
 * clearChoose, drives the highlighted styling in OilListAdapter.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.OilClassMsg;
import com.weldetix.yushangpu.bean.OilListBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.views.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 油品列表
 */
public class OilListFragment extends BaseFragment {

    @BindView(R.id.tab_all)
    TextView tabAll;
    @BindView(R.id.tab_all_indicator)
    View tabAllIndicator;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    /**
     * Tab definitions; each id becomes its tab's tag, which onTabSelected reads back into mType.
     */
    private List<OilClassMsg> mClassMsgList = new ArrayList<>();
    /**
     * Tag of the selected tab, also sent as OM_Type by loadList; it starts empty, matching the tag
     * of the all tab.
     */
    public String mType = "";
    @BindView(R.id.oil_list)
    RecyclerView oil_list;
    private GridLayoutManager gridLayoutManager;
    private OilListAdapter adapter;
    /**
     * Full unfiltered result of the last non-empty response; tab filtering and tap selection both
     * read from it. Filtered lists hold the same item objects, so a chosen flag set here shows in
     * whichever list the adapter currently has.
     */
    private List<OilListBean.DataBean> mOilList = new ArrayList<>();
    private ShopFagment mfg;

    /**
     * Item taps call mfg.oilFragment.addOil, so this fragment reaches the oil entry screen only
     * through the ShopFagment passed here.
     */
    public OilListFragment(ShopFagment mfg){
        this.mfg = mfg;
    }

    @Override
    public void onCreated() {
        // initView must run first, because it creates the adapter that the response callback in
        // loadList updates.
        initView();
        loadList();
    }

    /**
     * Fetches the oil list with fixed DataType 2, SortType 2 and showGroupPro 1 plus the current
     * mType, parsing the data as a list of DataBean. A non-empty result replaces mOilList and is
     * shown in full whatever tab is selected. An empty or null result only shows the empty state
     * and leaves mOilList and the adapter data unchanged.
     */
    private void loadList() {
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.GET_OIL_LIST;
        RequestParams params = new RequestParams();
        params.put("DataType", 2);
        params.put("OM_Type", mType);
        params.put("SortType", 2);
        params.put("showGroupPro", 1);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                List<OilListBean.DataBean> dataList = (List<OilListBean.DataBean>) res.getData(new TypeToken<List<OilListBean.DataBean>>() {}.getType());
                if(dataList != null && dataList.size() > 0){
                    emptyStateLayout.setVisibility(View.GONE);
                    mOilList = dataList;
                    adapter.setNewData(mOilList);
                }else {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a new list of the mOilList items whose OM_Type equals type, skipping items with a
     * null OM_Type. For example, type 1 over items of types 0, 1, null and 1 yields the two type-1
     * items. The empty state follows the filtered size, not the full list.
     */
    private void getDataList(int type) {
        List<OilListBean.DataBean> tabDataList = new ArrayList<>();
        for (OilListBean.DataBean mO:mOilList){
            if(mO.getOM_Type() != null && mO.getOM_Type() == type){
                tabDataList.add(mO);
            }
        }
        if(tabDataList.size() <= 0){
            emptyStateLayout.setVisibility(View.VISIBLE);
        }else {
            emptyStateLayout.setVisibility(View.GONE);
        }
        // Guards calls made before initView has created the adapter.
        if(adapter != null)
            adapter.setNewData(tabDataList);
    }

    private void initView() {
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the OilClassMsg id set in initTabs: 0, 1 and 2 filter by that
                // OM_Type, and the empty tag of the all tab falls through to the final branch and
                // shows the full list.
                mType = tab.getTag().toString();
                // With no data loaded yet, selecting a tab only changes mType and leaves the grid
                // and the empty state as they are.
                if (mOilList != null && mOilList.size() > 0) {
                    if("0".equals(mType)){
                        getDataList(0);
                    } else if ("1".equals(mType)) {
                        getDataList(1);
                    }else if ("2".equals(mType)) {
                        getDataList(2);
                    }else {
                        if (mOilList != null && mOilList.size() > 0) {
                            emptyStateLayout.setVisibility(View.GONE);
                        }else {
                            emptyStateLayout.setVisibility(View.VISIBLE);
                        }
                        if(adapter != null)
                            adapter.setNewData(mOilList);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        gridLayoutManager = new GridLayoutManager(getContext(), 3);
        oil_list.setLayoutManager(gridLayoutManager);
        oil_list.addItemDecoration(new SpaceItemDecoration(0, 3));
        // TabLayout selects the first tab added to an empty layout, and that selection reaches the
        // listener above with the empty tag. mOilList is still empty at that point, so it only
        // sets mType.
        initTabs();
        // The adapter starts on the still-empty mOilList; the loadList callback later swaps in the
        // fetched list.
        adapter = new OilListAdapter(R.layout.item_oil_layout, mOilList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks as chosen each item in the full mOilList whose OGM_GID equals the tapped
                // item's, and clears all others. With unique GIDs exactly one product stays
                // highlighted across tab switches. After the redraw the tapped item is handed to
                // the oil fragment.
                OilListBean.DataBean itemData = (OilListBean.DataBean) adapter.getItem(position);
                if(mOilList == null || itemData == null){
                    return;
                }
                for (OilListBean.DataBean mOil:mOilList){
                    if(itemData.getOGM_GID().equals(mOil.getOGM_GID())){
                        mOil.setChoose(true);
                    }else {
                        mOil.setChoose(false);
                    }
                }
                adapter.notifyDataSetChanged();
                mfg.oilFragment.addOil(itemData);
            }
        });
        oil_list.setAdapter(adapter);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_oil_list;
    }

    private void initTabs() {
        // Cleared first so a repeat call does not duplicate entries; removeAllTabs below does the
        // same for the TabLayout.
        mClassMsgList.clear();
        //添加顶部的tab
        OilClassMsg c = new OilClassMsg();
        OilClassMsg c1 = new OilClassMsg();
        OilClassMsg c2 = new OilClassMsg();
        OilClassMsg c3 = new OilClassMsg();
        // Ids double as OM_Type filter keys: all is empty, diesel 1, gasoline 0, natural gas 2.
        // Tab order differs from id order, so the tag, not the tab position, identifies the type.
        c.setId("");
        c.setName("全部");
        c1.setId("1");
        c1.setName("柴油");
        c2.setId("0");
        c2.setName("汽油");
        c3.setId("2");
        c3.setName("天然气");
        mClassMsgList.add(c);
        mClassMsgList.add(c1);
        mClassMsgList.add(c2);
        mClassMsgList.add(c3);
        tabLayout.removeAllTabs();
        for (OilClassMsg item : mClassMsgList) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(item.getName());
            tab.setTag(item.getId());
            tabLayout.addTab(tab);
        }
        tabLayout.getTabAt(0).isSelected();
    }

    /**
     * Renders each DataBean into item_oil_layout. Both branches set the backgrounds, icon and text
     * colors, so a recycled holder never keeps the styling of the item it showed before.
     */
    public class OilListAdapter extends BaseQuickAdapter<OilListBean.DataBean, BaseViewHolder>
    {
        public OilListAdapter(int layoutResId, List<OilListBean.DataBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, OilListBean.DataBean item) {
            helper.setText(R.id.tv_oil_name, NullUtils.noNullHandle(item.getOGM_Name()).toString());
            ImageView imageView = ((ImageView)helper.getView(R.id.iv_youqiang));
            TextView tv_oil_name_t = ((TextView)helper.getView(R.id.tv_oil_name));
            TextView tv_oil_info = ((TextView)helper.getView(R.id.tv_oil_info));
            TextView tv_oil_price = ((TextView)helper.getView(R.id.tv_oil_price));
            // Chosen items get the green background, white icon and white text for every type.
            // Only the rl_item image still varies by OM_Type: 1 uses iv_cy, 2 uses iv_trq and any
            // other value iv_qy.
            if(item.isChoose()){
                helper.getView(R.id.root_view).setBackground(getResources().getDrawable(R.drawable.bg_5_green_sale));
                imageView.setImageResource(R.drawable.iv_yq_white);
                if(item.getOM_Type() == 1){
                    helper.getView(R.id.rl_item).setBackground(getResources().getDrawable(R.drawable.iv_cy));
                }else if(item.getOM_Type() == 2){
                    helper.getView(R.id.rl_item).setBackground(getResources().getDrawable(R.drawable.iv_trq));
                }else {
                    helper.getView(R.id.rl_item).setBackground(getResources().getDrawable(R.drawable.iv_qy));
                }
                tv_oil_name_t.setTextColor(getResources().getColor(R.color.white));
                tv_oil_info.setTextColor(getResources().getColor(R.color.white));
                tv_oil_price.setTextColor(getResources().getColor(R.color.white));
            }else {
                tv_oil_name_t.setTextColor(getResources().getColor(R.color.black));
                tv_oil_info.setTextColor(getResources().getColor(R.color.black));
                tv_oil_price.setTextColor(getResources().getColor(R.color.red_botton));
                if(item.getOM_Type() == 1){
                    helper.getView(R.id.root_view).setBackground(getResources().getDrawable(R.drawable.bg_cy_5));
                    helper.getView(R.id.rl_item).setBackground(getResources().getDrawable(R.drawable.iv_cy));
                    imageView.setImageResource(R.drawable.iv_yq_cy);
                }else if(item.getOM_Type() == 2){
                    helper.getView(R.id.root_view).setBackground(getResources().getDrawable(R.drawable.bg_trq_5));
                    helper.getView(R.id.rl_item).setBackground(getResources().getDrawable(R.drawable.iv_trq));
                    imageView.setImageResource(R.drawable.iv_yq_trq);
                }else {
                    helper.getView(R.id.root_view).setBackground(getResources().getDrawable(R.drawable.bg_qy_5));
                    helper.getView(R.id.rl_item).setBackground(getResources().getDrawable(R.drawable.iv_qy));
                    imageView.setImageResource(R.drawable.iv_yq_qy);
                }

            }
            helper.setText(R.id.tv_oil_info,  NullUtils.noNullHandle(item.getOM_Name()).toString());
            // The price line is currency sign, price, slash and unit; for example, price 7.5 and
            // unit L give ￥7.5/L.
            helper.setText(R.id.tv_oil_price,  "￥" + NullUtils.noNullHandle(item.getOM_Price()).toString()+"/"+ NullUtils.noNullHandle(item.getOM_Unit()).toString());
        }
    }

    /**
     * Resets every chosen flag in the full list and redraws, so the whole grid loses its highlight
     * even while a tab filter is showing. It does nothing before initView has created the adapter.
     */
    public void clearChoose() {
        if(mOilList == null || adapter == null){
            return;
        }
        for (OilListBean.DataBean bean : mOilList){
            bean.setChoose(false);
        }
        adapter.notifyDataSetChanged();
    }
}
