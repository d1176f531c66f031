/*
 * Shows the gifts that can be redeemed for points as a paged grid in an XRecyclerView, and sends
 * tapped gifts to the owning ShopFagment's cashier. Data comes from one of three sources: the
 * static cacheList, filtered and paged in memory; a local database read by MyTask; or the
 * GIFT_MANAGER_LIST server endpoint, where any non-empty page triggers a full download into
 * cacheList and the database. Every path appends to mShopMsgList through the Adapter, which packs
 * twelve gifts into each RecyclerView row. PageIndex holds the last page requested and is reset to
 * 1 by each refresh or new search. Displayed stock counts are adjusted locally on taps and by
 * EventBusUpdateShopCount events, received between onCreated and onDestroy.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GiftManagerBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.db.JfdhGoodsDB;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.BasicEucalyptusPresnter;
import com.weldetix.yushangpu.tools.EventBusUpdateShopCount;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.tools.ThreadPool;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JfdhGoodsListFragment extends BaseFragment {


    private Adapter adapter;
    /**
     * Last page requested. Load-more increments it before loading, and getGoodsData rolls it back
     * when that page fails.
     */
    private int PageIndex = 1;
    /**
     * Gifts currently displayed, in order. The Adapter reads and appends to this list, and
     * handleEvent edits stock counts in it.
     */
    private List<GiftManagerBean.DataListBean> mShopMsgList = new ArrayList<>();
    public VipInfoMsg mVipMsg;
    private InterfaceBack back;
    @BindView(R.id.back_goodlist)
    RelativeLayout backGoodList;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.btn_edit)
    TextView btnEdit;
    @BindView(R.id.empty_txt_1)
    TextView emptyTxt1;
    @BindView(R.id.empty_txt_2)
    TextView emptyTxt2;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.goods_list)
    XRecyclerView goodsList;
    private ShopFagment mfg;
    public Dialog dialog;
    private MyTask mTask;
    /**
     * Static, so every instance shares it and it outlives this fragment. Once it is non-empty,
     * searches and paging are served from it without the server.
     */
    public static List<GiftManagerBean.DataListBean> cacheList = new ArrayList<>();

    /**
     * Current search filter. It is null until set, and an empty string means no filter.
     */
    private String searchText;

    /**
     * fg supplies cashierFragment, which receives each tapped gift. back is called with an empty
     * string when the back bar is tapped.
     */
    public JfdhGoodsListFragment(ShopFagment fg, VipInfoMsg vipMsg, InterfaceBack back) {
        super();
        this.mVipMsg = vipMsg;
        this.back = back;
        this.mfg = fg;

    }

    /**
     * Starts a new search from page 1. onClick is true here, so if the first page holds exactly
     * one gift, binding adds it to the cashier automatically.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        PageIndex = 1;
        if (cacheList.size() > 0) {
            getShopCacheList(this.searchText, 1, 24, true);
        } else {
            getGoodsData(1, 24, true, true);
        }
    }

    @Override
    public void onCreated() {
        // The adapter is created here before registering, because the stock-count event handler
        // calls adapter.notifyChanged.
        initView();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void updateData() {
        super.updateData();
        PageIndex = 1;
        // Uses the loaded cache with no filter; otherwise reads the local database, which falls
        // back to the server when it is empty.
        if (cacheList.size() > 0) {
            getShopCacheList("", 1, 24, false);
        } else {
            mTask = new MyTask();
            mTask.execute();
        }
    }

    /**
     * Clears the search and always rereads the database, so cacheList is replaced with the stored
     * rows even when it is already loaded.
     */
    public void refreshData() {
        PageIndex = 1;
        searchText = "";
        mTask = new MyTask();
        mTask.execute();
    }

    private void initView() {
        btnEdit.setVisibility(View.GONE);
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        title.setText("积分兑换");
        emptyTxt1.setText("还没有礼品，去");
        emptyTxt2.setText("添加礼品");
        goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter();
        goodsList.setAdapter(adapter);
        goodsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh behaves the same as refreshData.
                PageIndex = 1;
                searchText = "";
                mTask = new MyTask();
                mTask.execute();
            }

            @Override
            public void onLoadMore() {

                // The page number advances before loading. The cache path returns without adding
                // items when the page starts past the end. The server path restores PageIndex if
                // the request fails.
                PageIndex++;
                if (cacheList.size() > 0) {
                    getShopCacheList(searchText, PageIndex, 24, false);
                } else {
                    getGoodsData(PageIndex, 24, false, false);
                }
            }
        });
        // Image loading pauses while the list is dragged or settling and resumes when it stops.
        // Exceptions from Glide are printed and ignored.
        goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // 当不滚动时
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            if (JfdhGoodsListFragment.this.getContext() != null) {
                                Glide.with(JfdhGoodsListFragment.this.getContext()).resumeRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    //拖动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        try {
                            if (JfdhGoodsListFragment.this.getContext() != null) {
                                Glide.with(JfdhGoodsListFragment.this.getContext()).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    //惯性滑动
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        try {
                            if (JfdhGoodsListFragment.this.getContext() != null) {
                                Glide.with(JfdhGoodsListFragment.this.getContext()).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                }
            }
        });
    }


    /**
     * Serves one page from cacheList: filters by substring of GM_Name or GM_Code, then slices
     * pageSize items. Example with 30 matches and pageSize 24: page 1 takes items 0 to 23; page 2
     * clamps end to 30 and takes 24 to 29; page 3 has start 48, past the size, so it only stops
     * the refresh and load-more indicators and returns.
     */
    public void getShopCacheList(String searchText, int pageIndex, int pageSize, boolean onClick) {
        BasePageRes basePageRes = new BasePageRes();
        List<GiftManagerBean.DataListBean> list = new ArrayList<>();
        if (TextUtils.isEmpty(searchText)) {
            // With no filter, the list is cacheList itself, so the subList below is a view of it.
            // addShopMsgList copies its elements into mShopMsgList.
            list = cacheList;
        } else {
            for (GiftManagerBean.DataListBean bean : cacheList) {
                if (!TextUtils.isEmpty(searchText)
                        && ((bean.getGM_Name().contains(searchText)) || (bean.getGM_Code().contains(searchText)))) {
                    // Skips a gift equal to one already collected.
                    if (!list.contains(bean)) {
                        list.add(bean);
                    }
                }
            }
        }

        // Filtered total before slicing. It is compared below with the adapter's size to decide
        // whether more pages exist.
        basePageRes.setDataCount(list.size());

        int start = (pageIndex - 1) * pageSize;
        int end = pageIndex * pageSize;
        // A start equal to the size still passes and yields an empty slice, e.g. page 2 of exactly
        // 24 matches.
        if (start > list.size()) {
            goodsList.refreshComplete();
            goodsList.loadMoreComplete();
            return;
        }

        if (end > list.size()) {
            end = list.size();
        }
        list = list.subList(start, end);

        if (list.size() <= 0 && pageIndex == 1) {
            emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            emptyStateLayout.setVisibility(View.GONE);
        }
        if (pageIndex == 1) {
            adapter.getShopMsgList().clear();
        }
        adapter.addShopMsgList(list);
        adapter.notifyChanged(onClick);
        // Load-more stays enabled only while the adapter holds fewer gifts than the filtered
        // total.
        if (basePageRes.getDataCount() <= adapter.getShopMsgList().size()) {
            goodsList.setLoadingMoreEnabled(false);
        } else {
            goodsList.setLoadingMoreEnabled(true);
        }

        goodsList.loadMoreComplete();
        goodsList.refreshComplete();

    }


    /**
     * Requests one page from the server. isr shows the loading dialog, and onClick is handed to
     * the adapter to allow auto-adding a single result. Page 1 clears the displayed list before
     * the request is sent, whether or not it then succeeds.
     */
    private void getGoodsData(final int pageIndex, final int pageSize, final boolean isr, final boolean onClick) {
        if (isr) {
            dialog.show();
        }
        if (pageIndex == 1 && adapter != null) {
            adapter.getShopMsgList().clear();
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("GT_GID", "");
        params.put("SortType", 0);
        // The search text is sent so the server filters by code or name.
        params.put("GM_CodeOrName", searchText);

        HttpAPI.API();
        final String url = HttpAPI.HttpAPIOfficial.GIFT_MANAGER_LIST;
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes result) {

                dialog.dismiss();
                BasePageRes basePageRes = result.getData(new TypeToken<BasePageRes>() {
                }.getType());
                List<GiftManagerBean.DataListBean> list = basePageRes.getData(new TypeToken<List<GiftManagerBean.DataListBean>>() {
                }.getType());
                // Appends rather than replaces, because page 1 was already cleared before the
                // request.
                adapter.addShopMsgList(list);
                adapter.notifyChanged(onClick);
                if (list.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // getDataCount is the server's total for the query, so load-more turns off once
                // every matching gift is listed.
                if (basePageRes.getDataCount() <= adapter.getShopMsgList().size()) {
                    goodsList.setLoadingMoreEnabled(false);
                } else {
                    goodsList.setLoadingMoreEnabled(true);
                }

                goodsList.loadMoreComplete();
                goodsList.refreshComplete();

                // Any non-empty page starts a full download that refreshes cacheList and the
                // database.
                if (list.size() > 0) {
                    shopCacheList();
                }

            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
                // Undoes the load-more increment only if no other page was requested since.
                // Example: page 3 failing sets PageIndex back to 2, while a failing page 1 leaves
                // it at 1.
                if (pageIndex > 1 && PageIndex == pageIndex) {
                    PageIndex = pageIndex - 1;
                }
                dialog.dismiss();
                if (goodsList != null) {
                    goodsList.loadMoreComplete();
                    goodsList.refreshComplete();
                }
            }
        });
    }


    /**
     * Downloads the whole unfiltered gift list in two requests. The first asks for a page of one
     * item only to learn the total DataCount. The second reuses the same params with PageSize set
     * to that total; e.g. a total of 180 asks for page 1 with 180 items. The result replaces
     * cacheList and is written row by row to the database for the current account.
     */
    public void shopCacheList() {
        RequestParams params = new RequestParams();
        params.put("PageIndex", 1);
        params.put("PageSize", 1);
        params.put("GT_GID", "");
        params.put("SortType", 0);
        params.put("GM_CodeOrName", "");
        HttpAPI.API();
        final String url = HttpAPI.HttpAPIOfficial.GIFT_MANAGER_LIST;
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes result) {
                BasePageRes basePageRes = result.getData(new TypeToken<BasePageRes>() {
                }.getType());
                // params is reused, so PageSize is the only value that differs between the two
                // requests.
                params.put("PageSize", basePageRes.getDataCount());
                AsyncHttpUtils.postHttp(url, params, new CallBack() {
                    @Override
                    public void onResponse(BaseRes result) {
                        BasePageRes basePageRes = result.getData(new TypeToken<BasePageRes>() {
                        }.getType());
                        // Reassigns the static field to a new list instead of refilling the old
                        // one.
                        cacheList = basePageRes.getData(new TypeToken<List<GiftManagerBean.DataListBean>>() {
                        }.getType());
                        if (cacheList != null && cacheList.size() > 0) {
                            // The database loop runs later on the pool's serial queue, so it
                            // iterates this copy. MyTask may clear and refill cacheList in the
                            // meantime.
                            final List<GiftManagerBean.DataListBean> insertList = new ArrayList<>(cacheList);
                            ThreadPool.getInstantiation().addSerialTask(() -> {
                                for (GiftManagerBean.DataListBean bean : insertList) {
                                    JfdhGoodsDB.insertJfdhGoodsData(JfdhGoodsListFragment.this.getContext(), bean, MyApplication.currentAccount);
                                }
                            });
                        }
                    }

                    @Override
                    public void onErrorResponse(Object object) {
                        super.onErrorResponse(object);
                    }
                });

            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
            }
        });
    }


    /**
     * Hides this fragment and notifies the owner through back with an empty string.
     */
    @OnClick({R.id.back_goodlist})
    public void onViewClicked() {
        hide();
        back.onResponse("");
    }


    /**
     * Each RecyclerView row holds up to spanCount gifts from mShopMsgList. onClick is a one-shot
     * flag: notifyChanged sets it, and the first bound gift clears it.
     */
    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        boolean onClick = false;
        boolean dontShowWeightDialog = false;
        /**
         * Must not exceed the number of slots in the row layout, because onBindViewHolder indexes
         * RootHolder.itemViews up to spanCount - 1.
         */
        int spanCount = 12;

        @Override

        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_right_gift_root, viewGroup, false);
            return new JfdhGoodsListFragment.RootHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            JfdhGoodsListFragment.RootHolder rootHolder = (JfdhGoodsListFragment.RootHolder) viewHolder;
            rootHolder.init();
            // Rows before the last are full, and the last row takes the remainder. Example with 30
            // gifts: getItemCount is 3, rows 0 and 1 bind 12 each, and row 2 binds 30 - 24 = 6.
            int count = position < getItemCount() - 1 ? spanCount : mShopMsgList.size() - spanCount * position;
            for (int i = 0; i < count; i++) {
                onBindViewHolder(rootHolder.itemViews.get(i), mShopMsgList.get((position * spanCount) + i));
            }
        }

        private void onBindViewHolder(final JfdhGoodsListFragment.Holder myHolder, final GiftManagerBean.DataListBean ts) {
            // init hid every slot and row, so a bound gift shows itself and its row. Unused slots
            // stay INVISIBLE and keep their space.
            myHolder.rootView.setVisibility(View.VISIBLE);
            ((View) myHolder.rootView.getParent()).setVisibility(View.VISIBLE);
            myHolder.mTvName.setText(NullUtils.noNullHandle(ts.getGM_Name()).toString());

            Glide.with(JfdhGoodsListFragment.this.getContext())
                    .load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(ts.getGM_PictureUrl()).toString()))
                    .placeholder(R.mipmap.messge_nourl)
                    .transform(new BitmapTransformation[]{new CenterCrop(JfdhGoodsListFragment.this.getContext()),
                            new GlideTransform.GlideCornersTransform(JfdhGoodsListFragment.this.getContext(), 4.0F)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.mIvShop);
            myHolder.mTvXinghao.setText(NullUtils.noNullHandle(ts.getGM_Modle()).toString());
            myHolder.mIvState.setText("礼");
            myHolder.mIvState.setTextColor(JfdhGoodsListFragment.this.getContext().getResources().getColor(R.color.red_botton));
            // Stock above 99 shows as ">99"; otherwise the count is truncated to an int.
            myHolder.mTvKunum.setText((ts.getGM_Acount() > 99 ? ">99" : (int) ts.getGM_Acount()) + "");
            myHolder.mTvSanprice.setText(StringUtil.twoNum(NullUtils.noNullHandle(Double.valueOf(ts.getGM_Integral())).toString()) + "分");

            myHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The gift is added to the cashier before its stock number changes.
                    mfg.cashierFragment.addCashierList(ts);

                    dontShowWeightDialog = false;
                    int i = (int) ts.getGM_Acount();
                    // Stock is left as is when it is at or below zero and
                    // BasicEucalyptusPresnter.isZeroStock is set; otherwise it drops by one.
                    // Example: 5 becomes 4; 150 becomes 149 and still shows ">99"; 0 stays 0 with
                    // isZeroStock and becomes -1 without it.
                    if (ts.getGM_Acount() <= 0 && BasicEucalyptusPresnter.isZeroStock) {
                        ts.setGM_Acount(i);
                    } else {
                        ts.setGM_Acount(--i);
                    }
                    i = (int) ts.getGM_Acount();
                    myHolder.mTvKunum.setText((ts.getGM_Acount() > 99 ? ">99" : i) + "");
                }
            });
            // With onClick set and exactly one gift listed, binding taps that gift, so a search
            // with a single match adds it to the cashier. The flag is cleared after the first
            // bound gift, so later binds do not repeat the tap.
            if (onClick && mShopMsgList.size() == 1) {
                myHolder.rootView.performClick();
            }
            onClick = false;
        }

        public List<GiftManagerBean.DataListBean> getShopMsgList() {
            return mShopMsgList;
        }

        public void addShopMsgList(List<GiftManagerBean.DataListBean> shopMsgList) {
            // A null incoming list is ignored, and the displayed gifts stay unchanged.
            if (mShopMsgList != null && shopMsgList != null) {
                mShopMsgList.addAll(shopMsgList);
            }
        }

        @Override
        public int getItemCount() {
            // Rows needed, rounded up: 24 gifts give 2 rows, 25 give 3, and none gives 0.
            return mShopMsgList.size() % spanCount == 0 ? mShopMsgList.size() / spanCount : mShopMsgList.size() / spanCount + 1;
        }

        public void notifyChanged(boolean onClick) {
            this.onClick = onClick;
            notifyDataSetChanged();
        }
    }

    /**
     * Wraps one root of the item_home_right_gift_root layout. Its direct children are rows and
     * their children are gift slots. itemViews lists the slots row by row, so slot i matches gift
     * position * spanCount + i.
     */
    class RootHolder extends RecyclerView.ViewHolder {
        List<View> rowViews = new ArrayList<>();
        List<JfdhGoodsListFragment.Holder> itemViews = new ArrayList<>();

        public RootHolder(View rootView) {
            super(rootView);
            ViewGroup root = (ViewGroup) rootView;
            int count = root.getChildCount();
            for (int i = 0; i < count; i++) {
                ViewGroup viewGroup = (ViewGroup) root.getChildAt(i);
                rowViews.add(viewGroup);
                for (int j = 0; j < viewGroup.getChildCount(); j++) {
                    itemViews.add(new JfdhGoodsListFragment.Holder(viewGroup.getChildAt(j)));
                }
            }
        }

        /**
         * Called before each bind, so slots left over from a previous, fuller row do not show
         * stale gifts.
         */
        public void init() {
            for (View rowView : rowViews) {
                rowView.setVisibility(View.GONE);
            }
            for (JfdhGoodsListFragment.Holder itemView : itemViews) {
                itemView.rootView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * View fields for one gift slot, filled by ButterKnife in the constructor. Slots are kept in
     * RootHolder.itemViews and are never returned to the RecyclerView themselves.
     */
    class Holder extends RecyclerView.ViewHolder {
        View rootView;

        @BindView(R.id.iv_shop)
        ImageView mIvShop;
        @BindView(R.id.iv_state)
        TextView mIvState;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_xinghao)
        TextView mTvXinghao;

        @BindView(R.id.tv_sanprice)
        TextView mTvSanprice;
        @BindView(R.id.iv_ku)
        TextView mIvKu;
        @BindView(R.id.tv_kunum)
        TextView mTvKunum;

        public Holder(View rootView) {
            super(rootView);
            ButterKnife.bind(this, rootView);
            this.rootView = rootView;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusUpdateShopCount updateShopCount) {
        String shopid = updateShopCount.getShopId();
        Double shopcount = updateShopCount.getShopCount();
        int type = updateShopCount.getType();
        int index = -1;
        // An empty id leaves index at -1, so nothing changes.
        if (!TextUtils.isEmpty(shopid)) {
            for (int i = 0; i < mShopMsgList.size(); i++) {
                if (shopid.equals(mShopMsgList.get(i).getGID())) {
                    index = i;
                }
            }
        }
        if (index != -1) {
            double i = mShopMsgList.get(index).getGM_Acount();
            if (type == 1) {
                mShopMsgList.get(index).setGM_Acount((int) (i - shopcount));
            } else {
                mShopMsgList.get(index).setGM_Acount((int) (i + shopcount));
            }
            adapter.notifyChanged(false);
        }
    }

    /**
     * Reads the gifts stored for the current account on a background thread. On the main thread it
     * then either loads them into cacheList and shows page 1 from there, or, when none are stored,
     * fetches page 1 from the server with the loading dialog.
     */
    private class MyTask extends AsyncTask<String, Integer, List<GiftManagerBean.DataListBean>> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<GiftManagerBean.DataListBean> doInBackground(String... params) {
            return JfdhGoodsDB.queryJfdhGoods(getContext(), MyApplication.currentAccount);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

        }

        @Override
        protected void onPostExecute(List<GiftManagerBean.DataListBean> list) {
            if (list != null && list.size() > 0 && cacheList != null) {
                // Clears and refills the existing list object rather than replacing it.
                cacheList.clear();
                cacheList.addAll(list);
                getShopCacheList("", 1, 24, false);
            } else {
                getGoodsData(1, 24, true, false);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_jcxf_goods_list;
    }

}
