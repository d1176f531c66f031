/*
 * Shows the member count-recharge goods as a paged list, 24 goods per page. Data comes from the
 * static cacheList, which MyTask fills from the local database, and falls back to the COMBOGOODS
 * endpoint when that cache is empty. After a non-empty network page, shopCacheList downloads the
 * whole catalogue and writes it to the database, so later loads and searches run in memory.
 * Adapter packs 12 goods into each RecyclerView item. Tapping a good adds it to the cashier and
 * lowers the stock shown. EventBus stock events adjust the stock held in mShopMsgList.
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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.db.HyccGoodsDB;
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

public class HyccGoodsListFragment extends BaseFragment {

    @Override
    public int getContentView() {
        return R.layout.fragment_jcxf_goods_list;
    }

    private String searchText;

    /**
     * A new search always restarts at page 1. It filters the memory cache when that cache has
     * data, and otherwise asks the server with the loading dialog. click=true lets a single match
     * be added to the cashier automatically.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
        PageIndex = 1;
        if (cacheList.size() > 0) {
            getShopCacheList(searchText, 1, 24, true);
        } else
            getGoodsData(1, 24, true, true);
    }


    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.btn_edit)
    TextView btnEdit;

    @BindView(R.id.back_goodlist)
    RelativeLayout backGoodList;

    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;

    @BindView(R.id.empty_txt_1)
    TextView emptyTxt1;

    @BindView(R.id.empty_txt_2)
    TextView emptyTxt2;

    @BindView(R.id.goods_list)
    XRecyclerView goodsList;

    /**
     * This is the page the list has reached. onLoadMore raises it before loading, and a failed
     * network load-more lowers it again.
     */
    private int PageIndex = 1;
    /**
     * This is the adapter's backing list; Adapter.getShopMsgList returns this same object, so
     * clearing either one clears both.
     */
    private List<ShopMsg> mShopMsgList = new ArrayList<>();
    /**
     * This field is static, so its contents outlive this fragment and are shared by every
     * instance; shopCacheList replaces the list object rather than refilling it.
     */
    public static List<ShopMsg> cacheList = new ArrayList<>();

    @Override
    public void onCreated() {
        // initView runs first so that the adapter exists before handleEvent can call it.
        initView();
        EventBus.getDefault().register(this);//订阅自己
    }

    @Override
    protected void updateData() {
        super.updateData();
        // When the cache already holds data, the first page comes from memory with no search;
        // otherwise MyTask reads the database first.
        if (cacheList.size() > 0) {
            getShopCacheList("", 1, 24, false);
        } else {
            mTask = new MyTask();
            mTask.execute();
        }
    }

    /**
     * This re-reads the database even when cacheList is filled, and it drops any active search.
     */
    public void refreshData() {
        PageIndex = 1;
        searchText = "";
        mTask = new MyTask();
        mTask.execute();
    }

    private ShopFagment mfg;


    /**
     * mfg gives click handling access to its cashierFragment, and back is told when the back row
     * is tapped.
     */
    public HyccGoodsListFragment(ShopFagment mfg, VipInfoMsg mVipMsg, InterfaceBack back) {
        this.mVipMsg = mVipMsg;
        this.back = back;
        this.mfg = mfg;
    }

    public Dialog dialog;

    private void initView() {
        btnEdit.setVisibility(View.GONE);
        // getGoodsData shows and dismisses this dialog, so initView must run before any server
        // load.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        title.setText("会员充次");
        emptyTxt1.setText("还没有充次项目，去");
        emptyTxt2.setText("添加充次项目");
        goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter();
        goodsList.setAdapter(adapter);
        goodsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                // Pull-to-refresh discards the current search text.
                searchText = "";
                mTask = new MyTask();
                mTask.execute();
            }

            @Override
            public void onLoadMore() {
                // The page number rises before the load; getGoodsData's error path undoes this so
                // the same page can be retried.
                PageIndex++;
                if (cacheList.size() > 0) {
                    getShopCacheList(searchText, PageIndex, 24, false);
                } else
                    getGoodsData(PageIndex, 24, false, false);
            }
        });

        // Image requests are paused while the list is dragged or flinging, and resumed once it is
        // idle.
        goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        //开始Glide图片加载功能  空闲状态
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).resumeRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //暂停Glide图片加载功能    拖动状态
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //暂停Glide图片加载功能    自动滚动状态
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

    }

    //MAIN模式
    //接受到消息后的处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusUpdateShopCount event) {
        String itemId = event.getShopId();
        Double itemCount = event.getShopCount();
        int isAdd = event.getType();

        int index = -1;

        if (!TextUtils.isEmpty(itemId)) {
            // The loop does not stop at the first match, so if two goods share a GID, the last one
            // is updated.
            for (int i = 0; i < mShopMsgList.size(); i++) {
                if (itemId.equals(mShopMsgList.get(i).getGID())) {
                    index = i;
                }
            }
        }
        // Type 1 subtracts the event count and any other type adds it; for example, stock 5 with
        // count 2 and type 1 becomes 3. notifyChanged(false) keeps the rebind from auto-adding a
        // good.
        if (index != -1) {
            double count = mShopMsgList.get(index).getStock_Number();
            if (isAdd == 1) {
                mShopMsgList.get(index).setStock_Number(count - itemCount);
            } else {
                mShopMsgList.get(index).setStock_Number(count + itemCount);
            }
            adapter.notifyChanged(false);
        }
    }


    /**
     * Reads the current account's goods from the database off the main thread, then chooses
     * between memory paging and a server load on the main thread.
     */
    private class MyTask extends AsyncTask<String, Integer, List<ShopMsg>> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected List<ShopMsg> doInBackground(String... strings) {
            List<ShopMsg> list = HyccGoodsDB
                    .queryHyccGoods(HyccGoodsListFragment.this.getContext(), MyApplication.currentAccount);
            return list;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
        }

        @Override
        protected void onPostExecute(List<ShopMsg> shopMsgList) {
            // Rows found in the database replace the cache in place and are shown from memory. An
            // empty result loads page 1 from the server with the dialog shown.
            if (shopMsgList != null && shopMsgList.size() > 0 && cacheList != null) {
                cacheList.clear();
                cacheList.addAll(shopMsgList);
                getShopCacheList("", 1, 24, false);
            } else
                getGoodsData(1, 24, true, false);
        }
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);//解除订阅
        super.onDestroy();
    }

    /**
     * The PageIndex parameter hides the field, so the field is reached through
     * HyccGoodsListFragment.this. Page 1 clears the shown list before the request is sent. The
     * filter uses the searchText field, not a parameter.
     */
    private void getGoodsData(int PageIndex, int PageSize, boolean showDialog, boolean click) {
        if (showDialog)
            dialog.show();
        if (PageIndex == 1 && adapter != null)
            adapter.getShopMsgList().clear();
        RequestParams paramsInfo = new RequestParams();
        paramsInfo.put("PageIndex", PageIndex);
        paramsInfo.put("PageSize", PageSize);
        paramsInfo.put("PT_GID", "");
        paramsInfo.put("DataType", 10);
        paramsInfo.put("showGroupPro", 1);
        paramsInfo.put("SortType", 0);
        paramsInfo.put("PM_CodeOrNameOrSimpleCode", searchText);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.COMBOGOODS, paramsInfo, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                dialog.dismiss();
                BasePageRes basePageRes = (BasePageRes) res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                List<ShopMsg> shopMsgList = (List<ShopMsg>) basePageRes.getData(new TypeToken<List<ShopMsg>>() {
                }.getType());
                adapter.addShopMsgList(shopMsgList);
                adapter.notifyChanged(click);
                // The empty view checks the field PageIndex, not the page this response was for.
                if (shopMsgList.size() <= 0 && HyccGoodsListFragment.this.PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Load-more stays on while the server total is above the number shown. For
                // example, with a total of 30, page 1 leaves 24 shown, which keeps it on; page 2
                // brings 30, which turns it off.
                if (basePageRes.getDataCount() <= adapter.getShopMsgList().size()) {
                    goodsList.setLoadingMoreEnabled(false);
                } else
                    goodsList.setLoadingMoreEnabled(true);
                goodsList.loadMoreComplete();
                goodsList.refreshComplete();
                if (shopMsgList.size() > 0) {
                    // Any non-empty page triggers a full cache refresh in the background.
                    shopCacheList();
                }

            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // The rollback happens only if the field still points at the failed page and that
                // page is above 1. Page 1 never rolls back, and a newer page request is left
                // alone.
                if (PageIndex > 1 && HyccGoodsListFragment.this.PageIndex == PageIndex) {
                    HyccGoodsListFragment.this.PageIndex = PageIndex - 1;
                }
                dialog.dismiss();
                goodsList.loadMoreComplete();
                goodsList.refreshComplete();
            }
        });
    }

    /**
     * Filters and pages cacheList in memory, then applies the same empty-view and load-more rules
     * as the server path. With an empty search, shopMsgList is cacheList itself rather than a
     * copy. Otherwise a good matches on a case-sensitive substring of its code or name, or a
     * case-insensitive substring of its simple code, and contains() skips duplicates.
     */
    public void getShopCacheList(String searchText, int PageIndex, int PageSize, boolean click) {
        BasePageRes basePageRes = new BasePageRes();
        List<ShopMsg> shopMsgList = new ArrayList<>();
        if (TextUtils.isEmpty(searchText)) {
            shopMsgList = cacheList;
        } else
            for (ShopMsg shopMsg : cacheList) {
                if (!TextUtils.isEmpty(searchText))
                    if (shopMsg.getPM_Code().contains(searchText) || shopMsg.getPM_Name().contains(searchText)
                            || shopMsg.getPM_SimpleCode() != null && shopMsg.getPM_SimpleCode().toLowerCase().contains(searchText.toLowerCase())) {
                        if (!shopMsgList.contains(shopMsg))
                            shopMsgList.add(shopMsg);
                    }
            }


        basePageRes.setDataCount(shopMsgList.size());
        // Here is an example with 30 matches. Page 2 gives min 24 and max 48, and max is clipped
        // to 30, so 6 goods are shown. Page 3 gives min 48, which is above 30, so it returns early
        // after stopping the spinners.
        int min = (PageIndex - 1) * PageSize;
        int max = PageIndex * PageSize;

        // If min equals the size, it passes this check and gives an empty subList. For example, 24
        // matches on page 2 append nothing and turn load-more off.
        if (min > shopMsgList.size()) {
            goodsList.refreshComplete();
            goodsList.loadMoreComplete();
            return;
        }
        if (max > shopMsgList.size()) {
            max = shopMsgList.size();
        }
        // subList is a view of the filtered list or of cacheList. addShopMsgList copies its
        // elements into mShopMsgList before either can change.
        shopMsgList = shopMsgList.subList(min, max);
        if (shopMsgList.size() <= 0 && PageIndex == 1) {
            emptyStateLayout.setVisibility(View.VISIBLE);
        } else {
            emptyStateLayout.setVisibility(View.GONE);
        }
        if (PageIndex == 1) {
            adapter.getShopMsgList().clear();
        }
        adapter.addShopMsgList(shopMsgList);
        adapter.notifyChanged(click);
        if (basePageRes.getDataCount() <= adapter.getShopMsgList().size()) {
            goodsList.setLoadingMoreEnabled(false);
        } else
            goodsList.setLoadingMoreEnabled(true);
        goodsList.loadMoreComplete();
        goodsList.refreshComplete();
    }

    /**
     * Fetches the whole catalogue in two calls. The first uses PageSize 1 only to learn DataCount.
     * Both calls send an empty search, so the cache is never filtered.
     */
    public void shopCacheList() {
        RequestParams paramsInfo = new RequestParams();
        paramsInfo.put("PageIndex", 1);
        paramsInfo.put("PageSize", 1);
        paramsInfo.put("PT_GID", "");
        paramsInfo.put("DataType", 10);
        paramsInfo.put("showGroupPro", 1);
        paramsInfo.put("SortType", 0);
        paramsInfo.put("PM_CodeOrNameOrSimpleCode", "");
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.COMBOGOODS;
        AsyncHttpUtils.postHttp(url, paramsInfo, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                BasePageRes basePageRes = (BasePageRes) res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                // 先取总数，再按总数一次取回全部数据缓存
                paramsInfo.put("PageSize", basePageRes.getDataCount());
                // This reuses the same params, with PageSize now equal to the total, to get every
                // good in one page.
                AsyncHttpUtils.postHttp(url, paramsInfo, new CallBack() {
                    @Override
                    public void onResponse(BaseRes res) {
                        BasePageRes basePageRes1 = (BasePageRes) res.getData(new TypeToken<BasePageRes>() {
                        }.getType());
                        cacheList = (List<ShopMsg>) basePageRes1.getData(new TypeToken<List<ShopMsg>>() {
                        }.getType());
                        if (cacheList != null && cacheList.size() > 0) {
                            // The insert loop runs later on the serial pool. It gets its own copy
                            // so that a later reassignment of cacheList does not change what it
                            // writes.
                            final List<ShopMsg> insertList = new ArrayList<>(cacheList);
                            ThreadPool.getInstantiation().addSerialTask(() -> {
                                for (ShopMsg shopCard : insertList) {
                                    HyccGoodsDB.insertHyccGoodsData(getContext(), shopCard, MyApplication.currentAccount);
                                }
                            });
                        }
                    }

                    @Override
                    public void onErrorResponse(Object error) {
                        super.onErrorResponse(error);
                    }
                });
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
            }
        });

    }

    private MyTask mTask;

    private Adapter adapter;

    /**
     * Each RecyclerView item is one RootHolder, holding up to spanCount goods cells taken from
     * mShopMsgList in order.
     */
    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_rightshop_root, viewGroup, false);
            return new RootHolder(view);
        }

        boolean onClick = false;

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            RootHolder holder = (RootHolder) viewHolder;
            // init hides every row and makes every cell INVISIBLE. Binding a cell shows that cell
            // and its parent row, so unused rows stay gone and unused cells in a used row keep
            // their space.
            holder.init();
            // Every item except the last is full. For example, 30 goods make 3 items, and the last
            // one shows 30 - 12*2 = 6 cells. The item layout must supply at least spanCount cells
            // for itemViews.get(j) to succeed.
            int childCount = i < getItemCount() - 1 ? spanCount :
                    mShopMsgList.size() - spanCount * i;

            for (int j = 0; j < childCount; j++) {
                onBindViewHolder(holder.itemViews.get(j),
                        mShopMsgList.get(spanCount * i + j));
            }
        }

        private void onBindViewHolder(Holder myHolder, ShopMsg shopMsg) {

            myHolder.rootView.setVisibility(View.VISIBLE);
            ((View) myHolder.rootView.getParent()).setVisibility(View.VISIBLE);
            shopMsg.init();
            myHolder.mTvName.setText(NullUtils.noNullHandle(shopMsg.getPM_Name()).toString());//名称
            //图片
            Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(shopMsg.getPM_BigImg()).toString()))
                    .placeholder(R.mipmap.messge_nourl)
                    .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.mIvShop);

            myHolder.mTvXinghao.setText(NullUtils.noNullHandle(shopMsg.getPM_Modle()).toString());//型号

            // Stock above 99 shows as ">99"; otherwise the decimal part is dropped, so 7.6 shows
            // as "7".
            myHolder.mTvKunum.setText((shopMsg.getStock_Number() > 99 ? ">99" : (int) shopMsg.getStock_Number()) + "");//商品库存
            myHolder.mIvState.setText(shopMsg.PM_IsServiceText);//服务还是实物
            myHolder.mIvState.setTextColor(getContext().getResources().getColor(shopMsg.StateTextColor));//服务还是实物
            myHolder.mIvKu.setVisibility(shopMsg.KuVisibility); //库visible
            myHolder.mTvKunum.setVisibility(shopMsg.KuVisibility);
            myHolder.mTvVipprice.setText(shopMsg.TvVippriceText);//会员价
            myHolder.mTvSanprice.getPaint().setFlags(shopMsg.TvSanpriceFlags);
            myHolder.mTvSanprice.setTextColor(getContext().getResources().getColor(shopMsg.TvSanpriceTextColor));//商品原单价
            myHolder.mTvSanprice.setText("售:" + StringUtil.twoNum(NullUtils.noNullHandle(shopMsg.getPM_UnitPrice()).toString()));


            // Each tap adds the good to the cashier and uses up the dontShowWeightDialog flag. The
            // stock change goes on the ShopMsg object itself, which on the memory path is the same
            // object held in cacheList.
            myHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mfg.cashierFragment.addCashierList(shopMsg, dontShowWeightDialog);
                    dontShowWeightDialog = false;
                    int stockNumber = (int) shopMsg.getStock_Number();
                    // With stock at or below zero and isZeroStock set, the stock is only
                    // truncated; otherwise it drops by one after truncation, so 3.5 becomes 2.
                    if (shopMsg.getStock_Number() <= 0 && BasicEucalyptusPresnter.isZeroStock) {
                        shopMsg.setStock_Number(stockNumber);
                    } else {
                        shopMsg.setStock_Number(--stockNumber);
                    }
                    int stock_Number = (int) shopMsg.getStock_Number();

                    myHolder.mTvKunum.setText((shopMsg.getStock_Number() > 99 ? ">99" : stock_Number) + "");//商品库存
                }
            });

            // 自动添加充次卡
            if (onClick && mShopMsgList.size() == 1) {
                // This fires only after notifyChanged(true) when exactly one good is listed,
                // adding it to the cashier without a tap. onClick is then cleared, so one notify
                // adds the good at most once.
                myHolder.rootView.performClick();
            }
            onClick = false;
        }

        public List<ShopMsg> getShopMsgList() {
            return mShopMsgList;
        }


        /**
         * A null list is ignored; anything else is appended, never replaced, so page 1 callers
         * clear the list first.
         */
        public void addShopMsgList(List<ShopMsg> shopMsgList) {

            if (mShopMsgList == null || shopMsgList == null)
                return;
            mShopMsgList.addAll(shopMsgList);
        }


        @Override
        public int getItemCount() {
            // This is the row count: mShopMsgList.size() divided by spanCount, rounded up. For
            // example, 25 goods give 3 rows and 24 give 2.
            return mShopMsgList.size() % spanCount == 0 ?
                    mShopMsgList.size() / spanCount :
                    mShopMsgList.size() / spanCount + 1;
        }

        /**
         * This is the number of goods cells in one RecyclerView item.
         */
        int spanCount = 12;
        /**
         * This flag is passed to the next addCashierList call and then reset to false.
         */
        boolean dontShowWeightDialog = false;

        /**
         * The flag is stored for onBindViewHolder to read, and then every row is rebound.
         */
        public void notifyChanged(boolean click) {
            onClick = click;
            notifyDataSetChanged();

        }

    }

    class Holder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.tv_vipprice)
        TextView mTvVipprice;
        @BindView(R.id.iv_ku)
        TextView mIvKu;
        @BindView(R.id.tv_kunum)
        TextView mTvKunum;
        /**
         * This is the cell view itself; its parent is the row group that binding makes visible.
         */
        View rootView;


        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;

        }
    }

    /**
     * The constructor walks two levels: each direct child of the item is a row ViewGroup, and each
     * child of a row becomes a Holder. Cells are kept in row order, so cell j of an item holds
     * good spanCount*i+j.
     */
    class RootHolder extends RecyclerView.ViewHolder {

        public RootHolder(View itemView) {
            super(itemView);
            ViewGroup group = (ViewGroup) itemView;
            int rootChildCount = group.getChildCount();
            for (int j = 0; j < rootChildCount; j++) {
                View child = group.getChildAt(j);
                rowViews.add((ViewGroup) child);
                for (int k = 0; k < ((ViewGroup) child).getChildCount(); k++) {
                    View view = ((ViewGroup) child).getChildAt(k);
                    itemViews.add(new Holder(view));
                }
            }
        }

        List<View> rowViews = new ArrayList<>();
        List<Holder> itemViews = new ArrayList<>();

        /**
         * Run before every bind so that a recycled item keeps no rows or cells from its previous
         * position.
         */
        public void init() {
            for (View view : rowViews) {
                view.setVisibility(View.GONE);
            }
            for (Holder holder : itemViews) {
                holder.rootView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public VipInfoMsg mVipMsg;

    private InterfaceBack back;

    /**
     * The back row hides this fragment and then calls back with an empty string.
     */
    @OnClick(R.id.back_goodlist)
    public void onViewClicked() {
        hide();
        back.onResponse("");
    }
}
