/*
 * Loads the goods held on the current member's card from the server and shows them in a
 * pull-to-refresh list that packs twelve items into each row holder. getGoodsData posts the card
 * number, replaces mJcBean with the reply and redraws through Adapter. The same list is also
 * changed by cell taps, which pass an item to the cashier fragment and lower its count, and by
 * EventBus update events, which add or subtract counts. An edit toggle makes cells open an edit
 * dialog instead. onCreated must run before any load, because it creates the loading dialog and
 * the adapter.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.JiCiBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.EventBusUpdateJCShopCount;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.EditJcGoodDialog;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.views.CornerLabelView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JcxfGoodsListFragment extends BaseFragment {


    @BindView(R.id.back_goodlist)
    RelativeLayout backGoodList;


    @BindView(R.id.goods_list)
    XRecyclerView goodsList;


    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;


    @BindView(R.id.btn_edit)
    TextView btnEdit;
    /**
     * The adapter, the event handler and the loader all share this list. A successful load
     * replaces the whole list object rather than refilling it.
     */
    private List<JiCiBean> mJcBean = new ArrayList<>();
    private Adapter adapter;
    /**
     * Edit toggle state: 0 means normal mode and 1 means edit mode. onViewClicked keeps it in step
     * with adapter.isEdit.
     */
    private int showTag = 0;
    /**
     * Owning shop fragment, used to reach its cashierFragment when a cell is tapped or an edit
     * finishes.
     */
    private ShopFagment mfg;


    public VipInfoMsg mVipMsg;
    public Dialog dialog;

    /**
     * Called with an empty string after the back button hides this fragment.
     */
    private InterfaceBack back;

    public JcxfGoodsListFragment(ShopFagment mfg, VipInfoMsg mVipMsg, InterfaceBack back) {
        this.mVipMsg = mVipMsg;
        this.back = back;
        this.mfg = mfg;
    }

    /**
     * Swaps the member and reloads with the loading dialog. Passing null clears the grid and shows
     * the empty state.
     */
    public void setVipMsg(VipInfoMsg vipMsg) {
        mVipMsg = vipMsg;
        getGoodsData(true);
    }

    @Override
    public void onCreated() {
        initView();
        // Pairs with the unregister in onDestroy, so the bus stops delivering to this fragment
        // once it is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void updateData() {
        super.updateData();
        getGoodsData(true);
    }

    public void refreshData() {
        getGoodsData(true);
    }


    private void initView() {

        btnEdit.setVisibility(View.VISIBLE);

        // The dialog is created here, so a getGoodsData(true) call made before onCreated would
        // have no dialog to show.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);

        goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter();
        goodsList.setAdapter(adapter);
        // Pull-to-refresh reloads the whole list. Load-more is disabled after each load.
        goodsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                getGoodsData(true);
            }

            @Override
            public void onLoadMore() {

            }
        });
        //设置RecyclerView在滑动的时候是不是加载图片
        goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loading pauses while the list is dragged or settling and resumes when it
                // goes idle. The context check skips this when the fragment is detached, and any
                // exception is only printed.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).resumeRequests();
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
     * isprogress decides only whether the loading dialog appears. The success and no-member paths
     * dismiss the dialog and end the refresh animation; the error path only dismisses the dialog.
     */
    private void getGoodsData(boolean isprogress) {
        if (isprogress) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        if (mVipMsg != null) {
            // The member's VCH_Card value is sent as the Card parameter, and HttpAPI.API() runs
            // before the URL constant is read.
            params.put("Card", mVipMsg.getVCH_Card());
            HttpAPI.API();
            AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.QUERY_CHARGE, params, new CallBack() {
                @Override
                public void onResponse(BaseRes baseRes) {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    Type type = new TypeToken<List<JiCiBean>>() {
                    }.getType();
                    // The reply data is parsed as a JiCiBean list and replaces mJcBean. Any count
                    // changes made earlier by taps or events are therefore dropped.
                    mJcBean = baseRes.getData(type);

                    adapter.notifyDataSetChanged();
                    // Zero items show the empty-state layout; any other count hides it.
                    if (mJcBean.size() <= 0) {
                        emptyStateLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyStateLayout.setVisibility(View.GONE);
                    }
                    goodsList.setLoadingMoreEnabled(false);
                    goodsList.loadMoreComplete();
                    goodsList.refreshComplete();
                }

                @Override
                public void onErrorResponse(Object o) {
                    super.onErrorResponse(o);
                    dialog.dismiss();
                }
            });
        } else {
            // With no member, the list is cleared in place and the empty state is shown without
            // contacting the server.
            mJcBean.clear();
            adapter.notifyDataSetChanged();
            emptyStateLayout.setVisibility(View.VISIBLE);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            goodsList.setLoadingMoreEnabled(false);
            goodsList.loadMoreComplete();
            goodsList.refreshComplete();
        }

    }

    @OnClick({R.id.btn_edit, R.id.back_goodlist})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_goodlist:
                hide();
                back.onResponse("");
                break;
            case R.id.btn_edit:
                // The button label swaps, and setEdit rebinds every cell so that each corner label
                // shows or hides.
                if (showTag == 0) {
                    btnEdit.setText("取消");
                    adapter.setEdit(true);
                    showTag = 1;
                } else {
                    btnEdit.setText("编辑");
                    adapter.setEdit(false);
                    showTag = 0;
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(EventBusUpdateJCShopCount ebusCanUSeShopNum) {

        String shopId = ebusCanUSeShopNum.getShopId();
        Double shopCount = ebusCanUSeShopNum.getShopCount();
        int type = ebusCanUSeShopNum.getType();
        int index = -1;
        // Scans for the item whose GID equals the event's shop id. With no break, the last match
        // wins; an empty id leaves index at -1, so nothing changes.
        if (!TextUtils.isEmpty(shopId)) {

            for (int i = 0; i < mJcBean.size(); i++) {
                if (shopId.equals(mJcBean.get(i).getGID())) {
                    index = i;
                }
            }

        }
        if (index != -1) {
            //表示找到了对应的商品。现在同步数量过去
            //先拿到原始商品的数量

            double mca_howMany = mJcBean.get(index).getMCA_HowMany();
            // Type 1 subtracts the event count and any other type adds it. For example, 5
            // remaining with a type 1 event of 2 gives 3, and a type 0 event of 2 gives 7.
            if (type == 1) {
                mJcBean.get(index).setMCA_HowMany(CommonUtils.del(mca_howMany, shopCount));
            } else {
                mJcBean.get(index).setMCA_HowMany(CommonUtils.add(mca_howMany, shopCount));
            }
            adapter.notifyDataSetChanged();
        }


    }


    @Override
    public int getContentView() {
        return R.layout.fragment_jcxf_goods_list;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        /**
         * Number of goods per RecyclerView position. Each position is one RootHolder group showing
         * up to this many cells.
         */
        int spanCount = 12;

        boolean isEdit = false;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_home_right_jc_root, parent, false);
            return new RootHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RootHolder rootHolder = (RootHolder) holder;
            // init hides all rows and cells first, so a recycled holder keeps no cells from its
            // previous position.
            rootHolder.init();
            // Every position but the last fills all twelve cells, and the last takes the
            // remainder. For example, 30 items give positions 0 and 1 twelve cells each, and
            // position 2 gets 30 - 24 = 6.
            int length = position < getItemCount() - 1 ?
                    spanCount :
                    mJcBean.size() - spanCount * (position);
            for (int i = 0; i < length; i++) {
                onBindViewHolder(rootHolder.itemViews.get(i), mJcBean.get(spanCount * (position) + i));
            }
        }

        private void onBindViewHolder(final Holder myHolder, final JiCiBean bean) {

            // Showing the cell's parent row as well means only rows holding at least one item
            // become visible; the rest stay GONE from init.
            myHolder.rootView.setVisibility(View.VISIBLE);
            ((View) myHolder.rootView.getParent()).setVisibility(View.VISIBLE);
            if (isEdit) {
                myHolder.labelView.setVisibility(View.VISIBLE);
            } else {
                myHolder.labelView.setVisibility(View.GONE);
            }
            myHolder.mTvName.setText(NullUtils.noNullHandle(bean.getSG_Name()).toString());
            Glide.with(getContext())
                    .load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(bean.getPM_BigImg()).toString()))
                    .placeholder(R.mipmap.messge_nourl)
                    .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.mIvShop);
            // A null expiry shows the permanent-validity text. Values longer than 11 characters
            // are cut to their first 11.
            if (bean.getMCA_OverTime() == null) {
                myHolder.mOverTiem.setText("永久有效");
            } else {
                if (bean.getMCA_OverTime().toString().length() > 11) {
                    String substring = bean.getMCA_OverTime().toString();
                    myHolder.mOverTiem.setText(substring.substring(0, 11));
                } else {
                    myHolder.mOverTiem.setText(bean.getMCA_OverTime().toString());
                }
            }

            // A null or empty rule name shows the no-rule text.
            if (TextUtils.isEmpty(bean.getWR_Name())) {
                myHolder.mRule.setText("无规则");

            } else {
                myHolder.mRule.setText("" + bean.getWR_Name());
            }

            // The remaining count is formatted through Decima2KeeplUtil before display.
            myHolder.mResidueDegree.setText("剩余次数 " + NullUtils.noNullHandle(Decima2KeeplUtil.stringToDecimalNew(bean.getMCA_HowMany() + "")));
            myHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In edit mode, a tap opens the edit dialog with this item and the member's
                    // GID and VIP_Card. When the dialog reports back, the list reloads with
                    // progress and clearShopLeft runs on the cashier fragment.
                    if (isEdit) {
                        new EditJcGoodDialog(getActivity(), bean, mVipMsg.getGID(), mVipMsg.getVIP_Card(), new InterfaceBack() {
                            @Override
                            public void onResponse(Object object) {
                                getGoodsData(true);
                                mfg.cashierFragment.clearShopLeft();
                            }
                        }).show();
                    } else {

                        // Outside edit mode, the item is handed to the cashier first, whatever its
                        // count. The count drops by 1 only when it was above zero and
                        // addCashierList returned true; for example, 3 becomes 2.
                        boolean b = mfg.cashierFragment.addCashierList(bean);
                        double mca_howMany = bean.getMCA_HowMany();

                        // At zero or below, a toast reports too few uses left and the count keeps
                        // its value.
                        if (mca_howMany <= 0) {
                            bean.setMCA_HowMany(mca_howMany);
                            ToastUtils.showLong("计次消费次数不足");
                        } else {
                            if (b) {
                                bean.setMCA_HowMany(CommonUtils.del(mca_howMany, 1));
                            }
                        }

                        bean.getMCA_HowMany();
                        // Only this cell's text is refreshed; the adapter is not notified.
                        myHolder.mResidueDegree.setText("剩余次数：" + NullUtils.noNullHandle(Decima2KeeplUtil.stringToDecimalNew(bean.getMCA_HowMany() + "")));

                    }
                }
            });
        }


        /**
         * Rebinds all positions so that every cell picks up the new mode.
         */
        public void setEdit(boolean edit) {
            isEdit = edit;
            notifyDataSetChanged();
        }


        public List<JiCiBean> getJcList() {
            return mJcBean;
        }

        /**
         * Appends to the current list without notifying the adapter. Null on either side is
         * ignored.
         */
        public void addJiciList(List<JiCiBean> JCList) {
            if (mJcBean != null && JCList != null) {
                mJcBean.addAll(JCList);
            }
        }

        @Override
        public int getItemCount() {
            // Ceiling of size / 12. For example, 0 items give 0 positions, 12 give 1 and 13 give
            // 2.
            return mJcBean.size() % spanCount == 0 ? mJcBean.size() / spanCount : (mJcBean.size() / spanCount) + 1;
        }
    }


    /**
     * Wraps one inflated group whose direct children are rows and whose grandchildren are item
     * cells. The layout must supply at least spanCount cells, because binding indexes itemViews up
     * to that number.
     */
    class RootHolder extends RecyclerView.ViewHolder {

        List<View> rowViews = new ArrayList<>();
        List<Holder> itemViews = new ArrayList<>();

        public RootHolder(View itemView) {
            super(itemView);
            ViewGroup container = (ViewGroup) itemView;
            int childCount = container.getChildCount();
            for (int i = 0; i < childCount; i++) {
                ViewGroup childAt = (ViewGroup) container.getChildAt(i);
                rowViews.add(childAt);
                for (int j = 0; j < childAt.getChildCount(); j++) {
                    // Cells are collected row by row, so itemViews index i shows item spanCount *
                    // position + i.
                    itemViews.add(new Holder(childAt.getChildAt(j)));
                }
            }
        }

        public void init() {
            for (View view : rowViews) {
                view.setVisibility(View.GONE);
            }
            for (Holder itemViews : this.itemViews) {
                // INVISIBLE rather than GONE keeps the space of empty cells in a partly filled
                // row.
                itemViews.rootView.setVisibility(View.INVISIBLE);
            }
        }
    }

    class Holder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.iv_shop)
        ImageView mIvShop;
        @BindView(R.id.iv_state)
        TextView mIvState;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.over_time)
        TextView mOverTiem;
        @BindView(R.id.residue_degree)
        TextView mResidueDegree;
        @BindView(R.id.rule)
        TextView mRule;
        @BindView(R.id.label_view)
        CornerLabelView labelView;

        public Holder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated Holder binding. rootView is the
            // cell itself, and its parent is the row.
            ButterKnife.bind(this, itemView);
            rootView = itemView;

        }
    }

}
