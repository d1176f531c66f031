/*
 * Shows the goods of one category, or the results of a search, as a paged four-column grid, and
 * adds a tapped item to the cashier or consignment list held by the parent ShopFagment. Category
 * tabs come from the server, or from local SQLite when logged in offline. Selecting a tab or the
 * separate "all" label sets PT_GID and reloads page 1. Every load goes through the private
 * obtainHomeShop, which replaces or extends mShopMsgList and decides whether more pages exist.
 * Shown stock is adjusted locally: addGoods decrements it, and EventBus stock events add or
 * subtract.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.BasicEucalyptusPresnter;
import com.weldetix.yushangpu.model.ImpShopHome;
import com.weldetix.yushangpu.tools.EventBusUpdateShopCount;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 收银/寄存 右侧商品列表: 分类标签 + 商品网格, 点击商品加入左侧列表
 */
public class GoodsListFragment extends BaseFragment {

    TabLayout tabLayout;
    TextView tabAll;
    View tabAllIndicator;
    XRecyclerView goodsList;
    FrameLayout emptyStateLayout;

    /**
     * Parent screen. It gives access to the cashier and consignment fragments that receive added
     * goods, and it hosts the add-goods panel.
     */
    private ShopFagment mfg;
    private int mType;                          //0 收银 1 寄存
    /**
     * An empty string means the "all" category. Otherwise it holds the GID stored as the selected
     * tab's tag.
     */
    private String PT_GID = "";                 //当前分类
    /**
     * Last search text. Pull-to-refresh and load-more reuse it, so paging stays within the search.
     */
    private String mSearch = "";
    /**
     * Page last loaded successfully. It changes only in the response callback, so a failed
     * load-more leaves it as is and the next attempt asks for the same page again.
     */
    private int PageIndex = 1;
    private int PageSize = 40;
    /**
     * Whether the latest request was a search. It is set when the request is sent and decides
     * whether the add-goods tile is shown.
     */
    private boolean mIsScarch = false;
    /**
     * Items of every page loaded so far for the current category or search.
     */
    private List<ShopMsg> mShopMsgList = new ArrayList<>();
    private List<ClassMsg> mClassMsgList = new ArrayList<>();
    private Adapter adapter;
    private Dialog dialog;
    private AddOrEditGoodsFragment addOrEditGoodsFragment;

    public GoodsListFragment(ShopFagment mfg, int type) {
        this.mfg = mfg;
        this.mType = type;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_goods_list;
    }

    @Override
    public void onCreated() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        // Four items per row.
        goodsList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new Adapter();
        goodsList.setAdapter(adapter);
        goodsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh keeps the current search text and search mode, but shows no dialog and
                // never auto-adds a single hit.
                obtainHomeShop(mSearch, 1, false, true, false, mIsScarch, false);
            }

            @Override
            public void onLoadMore() {
                // Asks for the page after the last one that succeeded.
                obtainHomeShop(mSearch, PageIndex + 1, false, false, true, mIsScarch, false);
            }
        });
        tabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting every tab makes the "all" label act as the selection. PT_GID is
                // cleared here directly because onTabSelected does not run for this path.
                tabLayout.selectTab(null);
                PT_GID = "";
                tabAllIndicator.setVisibility(View.VISIBLE);
                // Uses the non-search overload, so any pending search is dropped and page 1 of all
                // categories loads.
                obtainHomeShop(true, true);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tab without a tag counts as "all".
                PT_GID = tab.getTag() == null ? "" : tab.getTag().toString();
                tabAllIndicator.setVisibility(TextUtils.isEmpty(PT_GID) ? View.VISIBLE : View.GONE);
                obtainHomeShop(true, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Registered here and removed in onDestroy. The isRegistered check there keeps onDestroy
        // from failing if this method never ran.
        EventBus.getDefault().register(this);
        // Tabs and goods are requested independently, so the goods list does not wait for the
        // tabs.
        obtainShopClass();
        obtainHomeShop(true, true);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * 商品分类: 在线取服务器, 离线取本地
     */
    private void obtainShopClass() {
        // Offline, the list field is replaced by the local query result and the tabs are built at
        // once.
        if (MyApplication.offineLogin) {
            mClassMsgList = HelperSQLite.getInstance(getContext()).queryGoodsGroup(MyApplication.currentAccount);
            initTab();
            return;
        }
        new ImpShopHome().shopClass(new InterfaceBack<List<ClassMsg>>() {
            @Override
            public void onResponse(List<ClassMsg> list) {
                mClassMsgList.clear();
                mClassMsgList.addAll(list);
                // Publishes the same list instance application-wide, not a copy. Later clear and
                // addAll calls here therefore also change MyApplication.mClassMsgList.
                MyApplication.mClassMsgList = mClassMsgList;
                initTab();
            }
        });
    }

    private void initTab() {
        // Rebuilds from scratch so repeated loads do not duplicate tabs.
        tabLayout.removeAllTabs();
        for (ClassMsg classMsg : mClassMsgList) {
            addTab(classMsg);
        }
    }

    /**
     * 增加一个分类标签
     */
    public void addTab(ClassMsg classMsg) {
        // Public, so it may be called while the view is not bound. In that case it does nothing.
        if (tabLayout == null) {
            return;
        }
        TabLayout.Tab tab = tabLayout.newTab();
        tab.setText(classMsg.getPT_Name());
        tab.setTag(classMsg.getGID());
        // Added with setSelected false, so building tabs never fires onTabSelected and never
        // triggers a reload.
        tabLayout.addTab(tab, false);
    }

    /**
     * 刷新当前分类的商品
     */
    public void obtainHomeShop(boolean showDialog, boolean isRefresh) {
        // Returns to category browsing: page 1, no search text and no auto-add.
        mSearch = "";
        obtainHomeShop("", 1, showDialog, isRefresh, false, false, false);
    }

    /**
     * 搜索/扫码: 只有一个结果时直接加入
     */
    public void searchGoods(String search) {
        mSearch = search;
        // clickFirstItem makes a result of exactly one item go straight into the left list.
        obtainHomeShop(search, 1, true, true, false, true, true);
    }

    private void obtainHomeShop(String search, int pageIndex, boolean showDialog, boolean isRefresh, boolean isLoadMore, boolean isSearch, final boolean clickFirstItem) {
        // Returns quietly once the view is gone.
        if (goodsList == null) {
            return;
        }
        if (showDialog && dialog != null) {
            dialog.show();
        }
        // Set before the response arrives, so hasAdd already reflects the new mode if the grid
        // redraws in between.
        this.mIsScarch = isSearch;
        final int page = pageIndex;
        // In search mode the category filter is sent empty, so results cover every category.
        new ImpShopHome().shoplist(getContext(), pageIndex, PageSize, isSearch ? "" : PT_GID, search, isRefresh, isLoadMore, isSearch, 0,
                new InterfaceBack<BasePageRes>() {
                    @Override
                    public void onResponse(BasePageRes response) {
                        // Dismissed on every response, including requests that never showed it.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        List<ShopMsg> shoplist = response.getData(new TypeToken<List<ShopMsg>>() {
                        }.getType());
                        PageIndex = page;
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            mShopMsgList.clear();
                        }
                        for (ShopMsg msg : shoplist) {
                            msg.init();
                        }
                        mShopMsgList.addAll(shoplist);
                        // The flag from the response applies only to the next addGoods call, which
                        // resets it.
                        adapter.setDontShowWeightDialog(response.isDontShowWeightDialog());
                        adapter.notifyDataSetChanged();
                        emptyStateLayout.setVisibility(mShopMsgList.size() > 0 ? View.GONE : View.VISIBLE);
                        // Load-more stays on while the server's total exceeds what is held. With a
                        // total of 95 and pages of 40, it stays on after 40 and after 80 items,
                        // and turns off once 95 are held.
                        goodsList.setLoadingMoreEnabled(response.getDataCount() > mShopMsgList.size());
                        // Both spinners are stopped, whichever one started the request.
                        goodsList.refreshComplete();
                        goodsList.loadMoreComplete();
                        //扫码/搜索只有一个商品时直接加入
                        if (clickFirstItem && mShopMsgList.size() == 1) {
                            addGoods(mShopMsgList.get(0));
                        }
                    }

                    @Override
                    public void onErrorResponse(Object o) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        // On failure the list and PageIndex stay unchanged; only the spinners
                        // stop.
                        goodsList.refreshComplete();
                        goodsList.loadMoreComplete();
                    }
                });
    }

    /**
     * 加入左侧列表并扣减显示的库存
     */
    private void addGoods(ShopMsg shopMsg) {
        boolean added;
        // Consignment always counts as added, while the cashier fragment reports whether it
        // accepted the item.
        if (mType == 1) {
            mfg.consignFragment.addCashierList(shopMsg);
            added = true;
        } else {
            added = mfg.cashierFragment.addCashierList(shopMsg, adapter.dontShowWeightDialog);
        }
        // The skip-weight-dialog flag is used up by a single add.
        adapter.dontShowWeightDialog = false;
        // Shown stock drops by one only for an accepted non-service item. It does not drop when
        // stock is already at or below zero while BasicEucalyptusPresnter.isZeroStock is set. So 3
        // becomes 2, 0 with the flag set stays 0, and 0 without it becomes -1.
        if (added && shopMsg.getPM_IsService() == 0 && !(shopMsg.getStock_Number() <= 0 && BasicEucalyptusPresnter.isZeroStock)) {
            shopMsg.setStock_Number(shopMsg.getStock_Number() - 1);
        }
        adapter.notifyDataSetChanged();
    }

    //左侧删除或改数量后同步库存显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusUpdateShopCount event) {
        String shopId = event.getShopId();
        // Events without an id or a count are ignored.
        if (TextUtils.isEmpty(shopId) || event.getShopCount() == null) {
            return;
        }
        // Every entry with a matching GID is adjusted, so an item listed twice changes in both
        // places.
        for (ShopMsg msg : mShopMsgList) {
            if (shopId.equals(msg.getGID())) {
                // Type 1 subtracts the count from shown stock; any other type adds it back.
                if (event.getType() == 1) {
                    msg.setStock_Number(msg.getStock_Number() - event.getShopCount());
                } else {
                    msg.setStock_Number(msg.getStock_Number() + event.getShopCount());
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * View type of the add-goods tile; ordinary items use 0.
         */
        static final int TYPE_ADD = 1001;
        boolean dontShowWeightDialog = false;

        //收银的全部分类第一个为添加商品
        private boolean hasAdd() {
            // The tile appears only for the cashier, in the "all" category, outside search mode
            // and while online.
            return mType == 0 && TextUtils.isEmpty(PT_GID) && !mIsScarch && !MyApplication.offineLogin;
        }

        @Override
        public int getItemViewType(int position) {
            return hasAdd() && position == 0 ? TYPE_ADD : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ADD) {
                return new AddHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_add_shop, parent, false));
            }
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_rightshop, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof AddHolder) {
                ((AddHolder) holder).addShopLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAddGoods();
                    }
                });
                return;
            }
            // When the tile sits in front, adapter position 1 maps to list index 0.
            final ShopMsg shopMsg = mShopMsgList.get(hasAdd() ? position - 1 : position);
            Holder myHolder = (Holder) holder;
            myHolder.mTvName.setText(NullUtils.noNullHandle(shopMsg.getPM_Name()).toString());
            // The image is center-cropped with a corner radius of 4 and cached on disk, and the
            // placeholder shows until it loads.
            Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(shopMsg.getPM_BigImg()).toString()))
                    .placeholder(R.mipmap.messge_nourl)
                    .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.mIvShop);
            myHolder.mTvXinghao.setText(NullUtils.noNullHandle(shopMsg.getPM_Modle()).toString());
            // Stock above 99 shows as ">99". Otherwise only the integer part shows, so 12.5
            // appears as "12" and -1 as "-1".
            myHolder.mTvKunum.setText(shopMsg.getStock_Number() > 99 ? ">99" : String.valueOf((int) shopMsg.getStock_Number()));
            myHolder.mIvState.setText(shopMsg.PM_IsServiceText);
            myHolder.mIvState.setTextColor(getContext().getResources().getColor(shopMsg.StateTextColor));
            myHolder.mIvKu.setVisibility(shopMsg.KuVisibility);
            myHolder.mTvKunum.setVisibility(shopMsg.KuVisibility);
            myHolder.mTvVipprice.setText(shopMsg.TvVippriceText);
            myHolder.mTvSanprice.getPaint().setFlags(shopMsg.TvSanpriceFlags);
            myHolder.mTvSanprice.setTextColor(getContext().getResources().getColor(shopMsg.TvSanpriceTextColor));
            myHolder.mTvSanprice.setText("售:" + StringUtil.twoNum(NullUtils.noNullHandle(shopMsg.getPM_UnitPrice()).toString()));
            // The listener is replaced on every bind, so it always refers to the item currently
            // shown in this holder.
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addGoods(shopMsg);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One extra position is added when the tile is shown.
            return mShopMsgList.size() + (hasAdd() ? 1 : 0);
        }

        public void setDontShowWeightDialog(boolean dontShowWeightDialog) {
            this.dontShowWeightDialog = dontShowWeightDialog;
        }
    }

    /**
     * 新增商品
     */
    private void showAddGoods() {
        // A single add-goods panel is created on first use and reused on later taps.
        if (addOrEditGoodsFragment == null) {
            addOrEditGoodsFragment = new AddOrEditGoodsFragment(mfg);
        }
        addOrEditGoodsFragment.show(mfg, R.id.cashier_right_layout);
        addOrEditGoodsFragment.setData(null, 0, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                // On completion the panel hides and page 1 reloads without the dialog, so the new
                // item appears.
                addOrEditGoodsFragment.hide();
                obtainHomeShop(false, true);
            }
        });
    }

    class Holder extends RecyclerView.ViewHolder {
        ImageView mIvShop;
        TextView mIvState;
        TextView mTvName;
        TextView mTvXinghao;
        TextView mTvSanprice;
        TextView mTvVipprice;
        TextView mIvKu;
        TextView mTvKunum;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class AddHolder extends RecyclerView.ViewHolder {
        RelativeLayout addShopLayout;

        public AddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
