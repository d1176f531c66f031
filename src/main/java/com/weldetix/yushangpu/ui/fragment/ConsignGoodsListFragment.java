/*
 * Shows a list of goods from an order in a RecyclerView. Each adapter item is one row of up to
 * twelve cells. Tapping a cell offers that good to the cashier list of the owning ShopFagment's
 * consignFragment, and if it is accepted and the count is above zero, the shown count drops by
 * one. updateData loads the list passed to the constructor, and setData loads another list; both
 * copy the goods into mShopMsgList, which the adapter reads. EventBusUpdateShopCount events on the
 * main thread find a good by PM_GID and change its PM_Number. The fragment registers with EventBus
 * in onCreated and unregisters in onDestroy.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.EventBusUpdateShopCount;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConsignGoodsListFragment extends BaseFragment {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back_goodlist)
    RelativeLayout backGoodList;
    @BindView(R.id.goods_list)
    XRecyclerView goodsList;

    /**
     * This is the adapter's backing list. addShopMsgList clears and refills it, and handleEvent
     * edits items in it.
     */
    private List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> mShopMsgList = new ArrayList<>();
    /**
     * The list given to the constructor, shown again each time updateData runs.
     */
    private List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> ViewGoodsDetail = new ArrayList<>();
    private Adapter adapter;
    private InterfaceBack back;
    /**
     * Used on each cell tap to reach consignFragment.addCashierList.
     */
    private ShopFagment mfg;
    public Dialog dialog;

    public ConsignGoodsListFragment(ShopFagment shopFagment, List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> viewGoodsDetail, InterfaceBack back) {
        this.ViewGoodsDetail = viewGoodsDetail;
        this.back = back;
        mfg = shopFagment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_consign_goods_list;
    }

    @Override
    public void onCreated() {
        initView();
        // Registration comes after initView because handleEvent calls adapter.notifyChanged, so
        // the adapter must already exist when events arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void updateData() {
        super.updateData();
        // Reloads the constructor list, replacing whatever setData loaded. Count changes stay,
        // because the same bean objects are shown again.
        getShopCacheList();
    }

    private void initView() {

        goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter();
        goodsList.setAdapter(adapter);
        // Paging and pull-to-refresh are off, because the whole list is loaded in one go.
        goodsList.setLoadingMoreEnabled(false);
        goodsList.setPullRefreshEnabled(false);
    }

    public void getShopCacheList() {
        adapter.addShopMsgList(ViewGoodsDetail);
        adapter.notifyChanged();
    }

    public void setData(List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> data) {
        adapter.addShopMsgList(data);
        adapter.notifyChanged();
    }

    @OnClick(R.id.back_goodlist)
    public void onViewClicked() {
        // Hides the fragment first, then tells the caller through the callback, with an empty
        // string as the value.
        hide();
        back.onResponse("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusUpdateShopCount event) {
        String ShopId = event.getShopId();
        Double ShopCount = event.getShopCount();
        int type = event.getType();
        int position = -1;
        if (!TextUtils.isEmpty(ShopId)) {
            // No break, so if two goods share the same PM_GID, the last match is the one updated.
            for (int i = 0; i < mShopMsgList.size(); i++) {
                if (ShopId.equals(mShopMsgList.get(i).getPM_GID())) {
                    position = i;
                }
            }
        }

        // An empty id, or one that is not in the list, changes nothing and does not refresh the
        // adapter.
        if (position != -1) {
            double pM_Number = mShopMsgList.get(position).getPM_Number();
            // 当前库存
            if (type == 1) {
                // Type 1 subtracts and any other type adds. The result is cut to an int, so 5.0
                // minus 1.5 is stored as 3.
                mShopMsgList.get(position).setPM_Number((int) (pM_Number - ShopCount));
            } else {
                mShopMsgList.get(position).setPM_Number((int) (pM_Number + ShopCount));
            }
            adapter.notifyChanged();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base teardown, so no event is delivered to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Expects the item root to be a ViewGroup whose children are all ViewGroups, one per row. The
     * cells of the rows are put into itemViews in order, so index n is the nth good of this
     * adapter item.
     */
    class RootHolder extends RecyclerView.ViewHolder {

        List<Holder> itemViews = new ArrayList<>();
        List<View> rowViews = new ArrayList<>();

        public RootHolder(View itemView) {
            super(itemView);
            ViewGroup rootView = (ViewGroup) itemView;
            int childCount = rootView.getChildCount();
            for (int g = 0; g < childCount; g++) {
                ViewGroup vgsub = (ViewGroup) rootView.getChildAt(g);
                rowViews.add(vgsub);
                for (int n = 0; n < vgsub.getChildCount(); n++) {
                    itemViews.add(new Holder(vgsub.getChildAt(n)));
                }
            }
        }

        /**
         * Hides every row (GONE) and every cell (INVISIBLE, which keeps its space) before binding,
         * so a recycled holder shows no goods from its last position. Only cells that get a good
         * are shown again.
         */
        public void init() {
            for (View item : rowViews) {
                item.setVisibility(View.GONE);
            }
            for (Holder item : itemViews) {
                item.rootView.setVisibility(View.INVISIBLE);
            }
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
        @BindView(R.id.iv_ku)
        TextView mIvKu;
        @BindView(R.id.tv_kunum)
        TextView mTvKunum;
        View rootView;

        public Holder(View itemView) {
            super(itemView);
            // Fills the annotated fields through Holder_ViewBinding; this needs every id to be
            // present in the cell view.
            ButterKnife.bind(this, itemView);
            this.rootView = itemView;
        }
    }

    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * The number of goods in one adapter item. The item layout must have at least this many
         * cells, or itemViews.get(n) fails when a full row is bound.
         */
        int spanCount = 12;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RootHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_home_right_consign_root, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RootHolder rootHolder = (RootHolder) holder;
            rootHolder.init();
            // Full items get spanCount goods and the last item gets the rest. With 30 goods there
            // are 3 items: positions 0 and 1 get 12 each, and position 2 gets 30 − 24 = 6.
            int size = position < getItemCount() - 1 ? spanCount : mShopMsgList.size() - spanCount * position;
            for (int n = 0; n < size; n++) {
                // Position p, cell n shows good p*12+n; for example, item 2, cell 5 is good 29.
                onBindViewHolder(rootHolder.itemViews.get(n), mShopMsgList.get(spanCount * position + n));
            }
        }

        private void onBindViewHolder(Holder Holder, GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean ts) {
            Holder.rootView.setVisibility(View.VISIBLE);
            ((View) Holder.rootView.getParent()).setVisibility(View.VISIBLE);
            Holder.mTvName.setText(NullUtils.noNullHandle(ts.getPM_Name()).toString());
            Glide.with(getContext()).
                    load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(ts.getPM_BigImg()).toString())).
                    placeholder(R.mipmap.messge_nourl).
                    transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4)).
                    diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(Holder.mIvShop);
            Holder.mTvXinghao.setText(NullUtils.noNullHandle(ts.getPM_Modle()).toString());
            // Every good gets the same state label and colour, whatever its data.
            Holder.mIvState.setText("普");
            Holder.mIvState.setTextColor(getContext().getResources().getColor(R.color.textblue));
            Holder.mTvKunum.setText(NullUtils.noNullHandle(ts.getPM_Number()).toString());
            Holder.mTvSanprice.setText("售：" + StringUtil.twoNum(NullUtils.noNullHandle(ts.getDiscountPrice()).toString()));

            // A new listener is set on each bind and replaces the one from the last good shown in
            // this cell.
            Holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The good is offered to the cashier list before the count is checked. isTrue
                    // tells whether it was added, and the count drops by one only when it was
                    // added and was above zero.
                    boolean isTrue = mfg.consignFragment.addCashierList(ts);
                    double number = ts.getPM_Number();
                    if (number > 0) {
                        if (isTrue) {
                            number--;
                            ts.setPM_Number(number);
                        }
                    } else {
                        // At zero or below, the count is written back unchanged and a long toast
                        // is shown.
                        ts.setPM_Number(number);
                        ToastUtils.showLong("消费次数不足");
                    }
                    number = ts.getPM_Number();
                    // Only this cell's text is updated; the adapter is not refreshed.
                    Holder.mTvKunum.setText("" + NullUtils.noNullHandle(number));
                }
            });
        }

        public void addShopMsgList(List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> data) {
            // A null list is ignored, so the earlier contents stay as they were.
            if (mShopMsgList != null && data != null) {
                mShopMsgList.clear();
                mShopMsgList.addAll(data);
            }
        }

        @Override
        public int getItemCount() {
            // Rounds up: 24 goods give 2 items, 25 give 3, and an empty list gives 0.
            return mShopMsgList.size() % spanCount == 0 ? mShopMsgList.size() / spanCount : mShopMsgList.size() / spanCount + 1;
        }


        public void notifyChanged() {
            notifyDataSetChanged();
        }
    }

}
