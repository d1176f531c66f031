/*
 * Shows a paged, searchable list of goods fetched from the server, plus a detail panel for the row
 * the user taps, with actions to add, copy, edit or delete an item. obtainGoodsList posts the page
 * index, a page size of 20 and the search text, then appends the returned ShopMsg items to the
 * adapter. It turns load-more on or off by comparing the server's total count with the number of
 * rows held. Tapping a row highlights it, stores it in infoMsg and lets showGoodsInfo fill one of
 * three detail panels, chosen by PM_IsService. Add, copy and edit open the shared
 * AddOrEditGoodsFragment with a mode number. Delete asks for confirmation, posts the GID, reloads
 * page 1 and removes the item from the local databases in a queued task.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.db.AllShopDB;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.db.HyccGoodsDB;
import com.weldetix.yushangpu.db.JfdhGoodsDB;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.InitializeService;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.ThreadPool;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;
import com.weldetix.yushangpu.widget.views.GtEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends BaseFragment {
    /**
     * The bound views form three groups: the list area, a shared header (image, name, code, type
     * badge) and three detail panels (the normal fields, the service_ fields and the gift_
     * fields), of which showGoodsInfo makes one visible at a time.
     */
    @BindView(R.id.iv_add_goods)
    ImageView ivAddGoods;
    @BindView(R.id.edit_text_layout)
    GtEditText editTextLayout;
    @BindView(R.id.search_list)
    XRecyclerView searchList;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.null_state_layout)
    LinearLayout nullStateLayout;
    @BindView(R.id.li_search)
    BgLLayout liSearch;
    @BindView(R.id.iv_clone)
    ImageView ivClone;
    @BindView(R.id.good_name_top)
    TextView goodNameTop;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.normal_good_info)
    View normalInfo;
    @BindView(R.id.service_good_info)
    View serviceInfo;
    @BindView(R.id.ly_copy_good)
    LinearLayout lyCopyGood;
    @BindView(R.id.ly_del_good)
    LinearLayout lyDelGood;
    @BindView(R.id.ly_update_good)
    LinearLayout lyUpdateGood;
    /**
     * Header with the item's image, name, code and type badge; showGoodsInfo shows it, while reset
     * and the close icon hide it.
     */
    @BindView(R.id.head_info_layout)
    RelativeLayout headInfoLayout;
    @BindView(R.id.tv_good_code)
    TextView tvGoodCode;
    @BindView(R.id.iv_state)
    TextView ivState;
    @BindView(R.id.tv_good_model)
    TextView tvGoodModel;
    @BindView(R.id.iv_good_img)
    ImageView ivGoodImg;
    @BindView(R.id.good_name)
    TextView goodName;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.tv_unit_value)
    TextView tvUnitValue;
    @BindView(R.id.tv_stock_title)
    TextView tvStockTitle;
    @BindView(R.id.tv_stock_value)
    TextView tvStockValue;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.tv_stock_alarm_title)
    TextView tvStockAlarmTitle;
    @BindView(R.id.tv_stock_alarm_value)
    TextView tvStockAlarmValue;
    @BindView(R.id.tv_sort_title)
    TextView tvSortTitle;
    @BindView(R.id.tv_sort_value)
    TextView tvSortValue;
    @BindView(R.id.tv_good_group_tilte)
    TextView tvGoodGroupTilte;
    @BindView(R.id.tv_good_group_value)
    TextView tvGoodGroupValue;
    @BindView(R.id.tv_good_price_value)
    TextView tvGoodPriceValue;
    @BindView(R.id.tv_good_state)
    TextView tvGoodState;
    @BindView(R.id.tv_good_jm_title)
    TextView tvGoodJmTitle;
    @BindView(R.id.tv_good_jm_value)
    TextView tvGoodJmValue;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_purchase_price_title)
    TextView tvPurchasePriceTitle;
    @BindView(R.id.tv_purchase_price_value)
    TextView tvPurchasePriceValue;
    @BindView(R.id.tv_due_time_title)
    TextView tvDueTimeTitle;
    @BindView(R.id.tv_due_time_value)
    TextView tvDueTimeValue;
    @BindView(R.id.tv_good_code_value)
    TextView tvGoodCodeValue;
    @BindView(R.id.tv_good_name)
    TextView tvGoodName;
    @BindView(R.id.service_jm_title)
    TextView serviceJmTitle;
    @BindView(R.id.service_jm_value)
    TextView serviceJmValue;
    @BindView(R.id.service_value)
    TextView serviceValue;
    @BindView(R.id.service_code_vlue)
    TextView serviceCodeVlue;
    @BindView(R.id.service_name)
    TextView serviceName;
    @BindView(R.id.service_unit_title)
    TextView serviceUnitTitle;
    @BindView(R.id.service_unit_value)
    TextView serviceUnitValue;
    @BindView(R.id.service_state_title)
    TextView serviceStateTitle;
    @BindView(R.id.service_state_value)
    TextView serviceStateValue;
    @BindView(R.id.service_price_title)
    TextView servicePriceTitle;
    @BindView(R.id.service_price_value)
    TextView servicePriceValue;
    @BindView(R.id.service_vip_price_title)
    TextView serviceVipPriceTitle;
    @BindView(R.id.service_vip_price_value)
    TextView serviceVipPriceValue;
    @BindView(R.id.service_alert_title)
    TextView serviceAlertTitle;
    @BindView(R.id.service_alert_value)
    TextView serviceAlertValue;
    @BindView(R.id.service_sort_title)
    TextView serviceSortTitle;
    @BindView(R.id.service_sort_value)
    TextView serviceSortValue;
    @BindView(R.id.service_group_tilte)
    TextView serviceGroupTilte;
    @BindView(R.id.service_group_value)
    TextView serviceGroupValue;
    @BindView(R.id.service_cb_title)
    TextView serviceCbTitle;
    @BindView(R.id.service_cb_value)
    TextView serviceCbValue;
    @BindView(R.id.service_model_title)
    TextView serviceModelTitle;
    @BindView(R.id.service_model_value)
    TextView serviceModelValue;
    @BindView(R.id.service_pp_titile)
    TextView servicePpTitile;
    @BindView(R.id.service_pp_value)
    TextView servicePpValue;
    @BindView(R.id.service_code)
    TextView serviceCode;
    /**
     * Container whose id is passed to AddOrEditGoodsFragment.show, so the editor is displayed
     * inside this fragment's layout.
     */
    @BindView(R.id.fragment_content_good)
    FrameLayout fragmentContent;

    /**
     * Panel for items whose PM_IsService is 2; it alone has the exchange-rule and shelf-life rows
     * shown in the gift_ fields.
     */
    @BindView(R.id.gift_good_info)
    View giftInfo;
    @BindView(R.id.gift_code)
    TextView giftCode;
    @BindView(R.id.gift_name_title)
    TextView giftNameTitle;
    @BindView(R.id.gift_name_value)
    TextView giftNameValue;
    @BindView(R.id.gift_code_vlue)
    TextView giftCodeVlue;
    @BindView(R.id.gift_unit_title)
    TextView giftUnitTitle;
    @BindView(R.id.gift_unit_value)
    TextView giftUnitValue;
    @BindView(R.id.gift_state_title)
    TextView giftStateTitle;
    @BindView(R.id.gift_state_value)
    TextView giftStateValue;
    @BindView(R.id.gift_price_title)
    TextView giftPriceTitle;
    @BindView(R.id.gift_price_value)
    TextView giftPriceValue;
    @BindView(R.id.gift_vip_price_title)
    TextView giftVipPriceTitle;
    @BindView(R.id.gift_vip_price_value)
    TextView giftVipPriceValue;
    @BindView(R.id.gift_alert_title)
    TextView giftAlertTitle;
    @BindView(R.id.gift_alert_value)
    TextView giftAlertValue;
    @BindView(R.id.gift_sort_title)
    TextView giftSortTitle;
    @BindView(R.id.gift_sort_value)
    TextView giftSortValue;
    @BindView(R.id.gift_group_tilte)
    TextView giftGroupTilte;
    @BindView(R.id.gift_group_value)
    TextView giftGroupValue;
    @BindView(R.id.gift_cb_title)
    TextView giftCbTitle;
    @BindView(R.id.gift_cb_value)
    TextView giftCbValue;
    @BindView(R.id.gift_model_title)
    TextView giftModelTitle;
    @BindView(R.id.gift_model_value)
    TextView giftModelValue;
    @BindView(R.id.gift_pp_titile)
    TextView giftPpTitile;
    @BindView(R.id.gift_pp_value)
    TextView giftPpValue;
    @BindView(R.id.gift_stock_title)
    TextView giftStockTitle;
    @BindView(R.id.gift_stock_value)
    TextView giftStockValue;
    @BindView(R.id.gift_jm_title)
    TextView giftJmTitle;
    @BindView(R.id.gift_jm_value)
    TextView giftJmValue;
    @BindView(R.id.gift_due_time_title)
    TextView giftDueTimeTitle;
    @BindView(R.id.gift_due_time_value)
    TextView giftDueTimeValue;
    @BindView(R.id.gift_dh_rule_title)
    TextView giftDhRuleTitle;
    @BindView(R.id.gift_dh_rule_value)
    TextView giftDhRuleValue;
    /**
     * 1-based page to request next. A fresh search sets it to 1, load-more increments it before
     * the request, and a failed request above page 1 decrements it again, so after each reply it
     * matches the last page actually loaded.
     */
    private int pageIndex = 1;
    /**
     * Created in onCreated; every search, refresh and reset depends on it, so none of them may run
     * before onCreated.
     */
    private GoodsListAdapter goodsAdapter;
    /**
     * Item last shown in the detail panel, which the copy, edit and delete actions act on. It is
     * null until the first row is tapped and is not cleared by reset or the close icon.
     */
    private ShopMsg infoMsg;


    /**
     * Parent fragment received in the constructor. It hosts the add/edit fragment and gives access
     * to cashierFragment after a delete.
     */
    private ShopFagment mfg;
    /**
     * Single editor instance, created once and reused with mode 0 for add, 1 for edit and 2 for
     * copy.
     */
    private AddOrEditGoodsFragment addOrEditGoodsFragment;

    /**
     * The parent must be supplied before any view exists, because the editor fragment is built
     * from it right here.
     */
    public GoodsFragment(ShopFagment mfg) {
        this.mfg = mfg;
        addOrEditGoodsFragment = new AddOrEditGoodsFragment(this.mfg);
    }


    @Override
    public int getContentView() {
        return R.layout.fragment_goods_layout;
    }

    /**
     * Wires up the list adapter, the pull-to-refresh and load-more callbacks, and three search
     * triggers (keyboard action, key callback, search button), each of which restarts at page 1.
     * No data is requested here; the first load comes through reset.
     */
    @Override
    public void onCreated() {
        searchList.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsAdapter = new GoodsListAdapter();
        searchList.setAdapter(goodsAdapter);
        searchList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh also clears the search text, so pulling down always returns to the
                // unfiltered list.
                pageIndex = 1;
                editTextLayout.setText("");
                obtainGoodsList(false);
            }

            @Override
            public void onLoadMore() {
                // The page number is advanced before the request; because pageIndex is then above
                // 1, obtainGoodsList keeps the existing rows and appends the new page.
                pageIndex++;
                obtainGoodsList(false);
            }
        });
        // Keyboard search keeps the typed text and only restarts paging.
        editTextLayout.setOnEditorActionListener(new MyOnEditorActionListener(getActivity()) {
            @Override
            public void onEditorAction(String trim) {
                pageIndex = 1;
                obtainGoodsList(false);
            }
        });

        // Scanner input ends each code with Enter. Key code 160 is handled the same way, and any
        // other key code starts no search.
        editTextLayout.setKeyEventCallback((keyCode, event) -> {// 连扫监听
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == 160) {
                pageIndex = 1;
                obtainGoodsList(false);
            }
            return true;
        });
        // Search button: restarts at page 1 with whatever text is currently typed.
        liSearch.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                pageIndex = 1;
                obtainGoodsList(false);
            }
        });

    }

    /**
     * Refresh hook; calls reset with the progress dialog, which reloads page 1 and closes any open
     * panel or editor.
     */
    @Override
    protected void updateData() {
        super.updateData();
        reset(true);
    }

    /**
     * The text is cleared before obtainGoodsList reads it, so this order matters: swapping the two
     * lines would search with the old text. Afterwards the header, all three panels and the editor
     * are hidden, but infoMsg and the adapter's highlighted holder are left as they were.
     */
    public void reset(boolean isShowDialog) {
        pageIndex = 1;
        editTextLayout.setText("");
        obtainGoodsList(isShowDialog);
        headInfoLayout.setVisibility(View.GONE);
        normalInfo.setVisibility(View.GONE);
        serviceInfo.setVisibility(View.GONE);
        giftInfo.setVisibility(View.GONE);
        addOrEditGoodsFragment.hide();
    }


    /**
     * Only views whose ids appear in the annotation reach this method; the switch then picks the
     * action by R.id constant, so a new action needs its id in both places.
     */
    @OnClick({2131297251, 2131297140, 2131297126, 2131297444, 2131297396, 2131297398})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clone:
                // Close icon: hides the header and all panels and returns the highlighted row to
                // white; selectedHolder itself keeps its reference.
                headInfoLayout.setVisibility(View.GONE);
                normalInfo.setVisibility(View.GONE);
                serviceInfo.setVisibility(View.GONE);
                giftInfo.setVisibility(View.GONE);
                if (goodsAdapter.selectedHolder != null) {
                    goodsAdapter.selectedHolder.rootView.setBackgroundResource(R.color.white);
                }
                break;
            case R.id.iv_add_goods:
                // Shows the editor in the content container first, then hands it no item with mode
                // 0 for a blank form.
                addOrEditGoodsFragment.show(mfg, R.id.fragment_content_good);
                addOrEditGoodsFragment.setData(null, 0);
                break;
            case R.id.ly_copy_good:
                // Copy passes the shown item with mode 2; unlike delete, there is no null check on
                // infoMsg here.
                addOrEditGoodsFragment.show(mfg, R.id.fragment_content_good);
                addOrEditGoodsFragment.setData(infoMsg, 2);
                break;
            case R.id.ly_del_good:
                // Asks for confirmation only once an item has been shown; delProduct runs from
                // onResponse, and the error callback does nothing.
                if (infoMsg != null) {
                    NoticeDialog.noticeDialog(getActivity(), "删除提示", "您确定要删除该商品吗？", 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            delProduct(infoMsg);
                        }

                        @Override
                        public void onErrorResponse(Object msg) {

                        }
                    });
                }
                break;
            case R.id.ly_update_good:
                // Edit passes the shown item with mode 1.
                addOrEditGoodsFragment.show(mfg, R.id.fragment_content_good);
                addOrEditGoodsFragment.setData(infoMsg, 1);
                break;
            default:
                break;
        }
    }

    /**
     * Posts the item's GID to the delete endpoint; only onResponse is overridden. On success it
     * shows a toast and reloads page 1 without the dialog, then queues the local cleanup, whose
     * table depends on PM_IsService. Type 2 is removed from JfdhGoodsDB only. Every other type is
     * removed from AllShopDB, from HelperSQLite when InitializeService.helperSQLite is set, and,
     * for type 1, also from HyccGoodsDB.
     */
    private void delProduct(ShopMsg msg) {
        RequestParams params = new RequestParams();
        params.put("GID", msg.getGID());
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.DEL_PRODUCT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                ToastUtils.showLong("删除成功");
                reset(false);
                // 删除本地数据库
                if (msg != null) {
                    // All removals and the cashier refresh run inside one task on ThreadPool's
                    // serial queue, so resetGoodslist runs only after the local rows for this item
                    // are removed.
                    ThreadPool.getInstantiation().addSerialTask(() -> {
                        if (msg.getPM_IsService() == 2) {
                            JfdhGoodsDB.delGtifGood(getActivity(), msg.getGID(), MyApplication.currentAccount);
                        } else {
                            AllShopDB.delAllShopGood(getActivity(), msg.getGID(), MyApplication.currentAccount);
                            if (InitializeService.helperSQLite != null) {
                                HelperSQLite.delGood(getActivity(), msg.getGID(), MyApplication.currentAccount);
                            }
                            if (msg.getPM_IsService() == 1) {
                                HyccGoodsDB.delHyccGood(getActivity(), msg.getGID(), MyApplication.currentAccount);
                            }
                        }
                        // Asks the cashier fragment to reload its goods so the deleted item no
                        // longer shows there.
                        mfg.cashierFragment.resetGoodslist();
                    });
                }
            }
        });
    }


    /**
     * Requests page pageIndex of 20 items filtered by the current search text, optionally with the
     * progress dialog. The reply appends the rows, updates load-more, the count label and the
     * empty state. A failure rolls back the load-more page and ends the refresh or load-more
     * animation.
     */
    private void obtainGoodsList(boolean isShow) {
        if (isShow) {
            homeActivity.dialog.show();
        }
        // Clearing on page 1 is what turns refresh and new searches into a replacement of the
        // list; any later page keeps the rows and adds to them.
        if (pageIndex == 1) {
            goodsAdapter.getList().clear();
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", 20);
        // The search text is read when the request is built, so callers must set or clear it
        // before calling.
        params.put("PM_CodeOrNameOrSimpleCode", editTextLayout.getText().toString());
        params.put("SortType", 0);
        params.put("ShowProductByGroup", 1);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.ALL_COMBOGOODS, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                // Dismiss is called whether or not isShow opened the dialog.
                homeActivity.dialog.dismiss();
                BasePageRes baseRes = response.getData(new TypeToken<BasePageRes>() {
                }.getType());
                List<ShopMsg> shopMsgs = baseRes.getData(new TypeToken<List<ShopMsg>>() {
                }.getType());
                goodsAdapter.addAllList(shopMsgs);
                goodsAdapter.notifyDataSetChanged();
                // Load-more stays enabled while the server total exceeds the rows held. Example
                // with a total of 45: pages 1 and 2 give 40 rows, and 45 > 40 keeps it on; page 3
                // adds 5, and 45 <= 45 turns it off.
                if (baseRes.getDataCount() <= goodsAdapter.getList().size()) {
                    searchList.setLoadingMoreEnabled(false);
                } else {
                    searchList.setLoadingMoreEnabled(true);
                }
                // Both completions are called because the same reply serves refresh and load-more.
                searchList.loadMoreComplete();
                searchList.refreshComplete();
                // The label shows the server's total count, not the number of rows loaded so far.
                tvGoodsCount.setText("共有" + baseRes.getDataCount() + "件商品");
                // The empty state is shown first and hidden only when the total count is above
                // zero, so a total of 0 leaves it visible.
                nullStateLayout.setVisibility(View.VISIBLE);
                if (baseRes.getDataCount() > 0) {
                    nullStateLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
                // Undo the load-more increment so the next load-more asks for the same page again;
                // page 1 is never decremented.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                homeActivity.dialog.dismiss();
                searchList.loadMoreComplete();
                searchList.refreshComplete();
            }
        });
    }

    /**
     * Holds the loaded rows and the holder of the highlighted row; rows are added through
     * addAllList and cleared through the list returned by getList.
     */
    class GoodsListAdapter extends RecyclerView.Adapter {
        private List<ShopMsg> list = new ArrayList<>();
        /**
         * Holder of the last tapped row, kept so the next tap or the close icon can reset its
         * background to white. It refers to a view holder, not to a list position.
         */
        public GoodsListHolder selectedHolder;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_layout, parent, false);
            return new GoodsListHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            GoodsListHolder myHolder = (GoodsListHolder) holder;
            ShopMsg bean = list.get(position);
            // The image URL is built from PM_BigImg after null handling; the placeholder shows
            // while loading, center-crop and then corner rounding of 4 are applied, and Glide
            // caches all variants on disk.
            Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(bean.getPM_BigImg()).toString()))
                    .placeholder(R.mipmap.messge_nourl)
                    .transform(new BitmapTransformation[]{new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4)})
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(myHolder.ivHeadImg);
            myHolder.tvCard.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
            // Type badge: 0 and 1 and 2 each get their own text and color, and any other value
            // gets the same badge as 0.
            switch (bean.getPM_IsService()) {
                case 0:
                    myHolder.tvGroup.setText("普");
                    myHolder.tvGroup.setTextColor(getResources().getColor(R.color.blue));
                    break;
                case 1:
                    myHolder.tvGroup.setText("服");
                    myHolder.tvGroup.setTextColor(getResources().getColor(R.color.red_botton));
                    break;
                case 2:
                    myHolder.tvGroup.setText("礼");
                    myHolder.tvGroup.setTextColor(getResources().getColor(R.color.orange));
                    break;
                default:
                    myHolder.tvGroup.setText("普");
                    myHolder.tvGroup.setTextColor(getResources().getColor(R.color.blue));
                    break;
            }
            // The name is prefixed with a dash so it reads after the code shown in tvCard.
            myHolder.tvName.setText("-" + NullUtils.noNullHandle(bean.getPM_Name()).toString());
            // The listener is set on every bind so it captures this position's bean. A tap first
            // whitens the previous highlight, then highlights this row and fills the detail panel.
            myHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedHolder != null) {
                        selectedHolder.rootView.setBackgroundResource(R.color.white);
                    }
                    selectedHolder = myHolder;
                    myHolder.rootView.setBackgroundResource(R.color.click_color);
                    showGoodsInfo(bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Appends without notifying; obtainGoodsList calls notifyDataSetChanged itself. The
         * argument must not be null, because ArrayList.addAll throws on null.
         */
        public void addAllList(List<ShopMsg> list) {
            this.list.addAll(list);
        }

        /**
         * Returns the live backing list, so clearing it empties what the adapter reports.
         */
        public List<ShopMsg> getList() {
            return list;
        }
    }

    /**
     * Stores the bean for the action buttons, shows the header, then fills one panel chosen by
     * PM_IsService, each branch showing its own panel and hiding the other two. There is no
     * default branch: for a value outside 0 to 2 only the image, name and code change, and the
     * badge and panels keep their earlier state.
     */
    private void showGoodsInfo(ShopMsg bean) {
        infoMsg = bean;
        headInfoLayout.setVisibility(View.VISIBLE);
        Glide.with(getContext()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(bean.getPM_BigImg()).toString()))
                .placeholder(R.mipmap.messge_nourl)
                .transform(new BitmapTransformation[]{new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4)})
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(ivGoodImg);
        goodNameTop.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
        tvGoodCode.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
        switch (bean.getPM_IsService()) {
            case 0:
                ivState.setText("普");
                ivState.setBackgroundColor(getResources().getColor(R.color.blue));
                normalInfo.setVisibility(View.VISIBLE);
                serviceInfo.setVisibility(View.GONE);
                giftInfo.setVisibility(View.GONE);
                tvGoodName.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
                tvGoodCodeValue.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
                tvUnitValue.setText(NullUtils.noNullHandle(bean.getPM_Metering()).toString());
                // The stock number is printed through BigDecimal rather than directly.
                tvStockValue.setText(new BigDecimal(bean.getStock_Number()).toString());
                tvVipPrice.setText(NullUtils.noNullHandle(bean.getPM_MemPrice()).toString());
                tvGoodModel.setText(NullUtils.noNullHandle(bean.getPM_Modle()).toString());
                // The stock alarm is shown only when positive; zero or a negative value leaves the
                // field blank. Purchase price follows the same rule.
                tvStockAlarmValue.setText(bean.getPM_StockPoliceValue() > 0 ? NullUtils.noNullHandle(bean.getPM_StockPoliceValue()).toString() : "");
                // A custom sort value of exactly 9999 is shown as blank; any other value is
                // printed as is.
                if (bean.getPM_CustomSort() == 9999) {
                    tvSortValue.setText("");
                } else {
                    tvSortValue.setText(NullUtils.noNullHandle(bean.getPM_CustomSort()).toString());
                }
                tvGoodGroupValue.setText(NullUtils.noNullHandle(bean.getPT_Name()).toString());
                tvGoodPriceValue.setText(NullUtils.noNullHandle(bean.getPM_UnitPrice()).toString());
                // A sync type of 0 shows the first label, and any other value shows the second.
                tvGoodState.setText(bean.getPM_SynType() == 0 ? "不同步" : "同步");
                tvGoodJmValue.setText(NullUtils.noNullHandle(bean.getPM_SimpleCode()).toString());
                tvBrand.setText(NullUtils.noNullHandle(bean.getPM_Brand()).toString());
                tvPurchasePriceValue.setText(bean.getPM_PurchasePrice() > 0 ? NullUtils.noNullHandle(bean.getPM_PurchasePrice()).toString() : "");
                // Shelf life is blank when the null-handled value is an empty string; otherwise
                // the value is shown with the 天 suffix, e.g. 30 becomes 30天.
                tvDueTimeValue.setText(TextUtils.isEmpty(NullUtils.noNullHandle(bean.getPM_ShelfLife()).toString()) ? "" : NullUtils.noNullHandle(bean.getPM_ShelfLife()).toString() + "天");
                break;
            case 1:
                ivState.setText("服");
                ivState.setBackgroundColor(getResources().getColor(R.color.red_botton));
                serviceInfo.setVisibility(View.VISIBLE);
                normalInfo.setVisibility(View.GONE);
                giftInfo.setVisibility(View.GONE);
                serviceValue.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
                serviceCodeVlue.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
                serviceUnitValue.setText(NullUtils.noNullHandle(bean.getPM_Metering()).toString());
                serviceJmValue.setText(NullUtils.noNullHandle(bean.getPM_SimpleCode()).toString());
                servicePpValue.setText(NullUtils.noNullHandle(bean.getPM_Brand()).toString());
                // The service panel has no stock or shelf-life rows; its purchase price and alarm
                // still blank out when not positive.
                serviceCbValue.setText(bean.getPM_PurchasePrice() > 0 ? NullUtils.noNullHandle(bean.getPM_PurchasePrice()).toString() : "");
                if (bean.getPM_CustomSort() == 9999) {
                    serviceSortValue.setText("");
                } else {
                    serviceSortValue.setText(NullUtils.noNullHandle(bean.getPM_CustomSort()).toString());
                }
                serviceGroupValue.setText(NullUtils.noNullHandle(bean.getPT_Name()).toString());
                servicePriceValue.setText(NullUtils.noNullHandle(bean.getPM_UnitPrice()).toString());
                serviceStateValue.setText(bean.getPM_SynType() == 0 ? "不同步" : "同步");
                serviceVipPriceValue.setText(NullUtils.noNullHandle(bean.getPM_MemPrice()).toString());
                serviceModelValue.setText(NullUtils.noNullHandle(bean.getPM_Modle()).toString());
                serviceAlertValue.setText(bean.getPM_StockPoliceValue() > 0 ? NullUtils.noNullHandle(bean.getPM_StockPoliceValue()).toString() : "");
                break;
            case 2:
                ivState.setText("礼");
                ivState.setBackgroundColor(getResources().getColor(R.color.orange));
                giftInfo.setVisibility(View.VISIBLE);
                normalInfo.setVisibility(View.GONE);
                serviceInfo.setVisibility(View.GONE);
                giftNameValue.setText(NullUtils.noNullHandle(bean.getPM_Name()).toString());
                giftCodeVlue.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
                giftUnitValue.setText(NullUtils.noNullHandle(bean.getPM_Metering()).toString());
                giftStockValue.setText(new BigDecimal(bean.getStock_Number()).toString());
                giftJmValue.setText(NullUtils.noNullHandle(bean.getPM_SimpleCode()).toString());
                giftPpValue.setText(NullUtils.noNullHandle(bean.getPM_Brand()).toString());
                giftCbValue.setText(bean.getPM_PurchasePrice() > 0 ? NullUtils.noNullHandle(bean.getPM_PurchasePrice()).toString() : "");
                giftDueTimeValue.setText(TextUtils.isEmpty(NullUtils.noNullHandle(bean.getPM_ShelfLife()).toString()) ? "" : NullUtils.noNullHandle(bean.getPM_ShelfLife()).toString() + "天");
                giftGroupValue.setText(NullUtils.noNullHandle(bean.getPT_Name()).toString());
                giftPriceValue.setText(NullUtils.noNullHandle(bean.getPM_UnitPrice()).toString());
                giftStateValue.setText(bean.getPM_SynType() == 0 ? "不同步" : "同步");
                // The exchange count is cast to int. For example, 3 gives the per-person rule text
                // with 3, while 0 or below leaves the rule blank.
                int i = (int) NullUtils.noNullHandle(bean.getPM_ChangeNumber());
                if (i <= 0) {
                    giftDhRuleValue.setText("");
                } else {
                    giftDhRuleValue.setText("每人可兑换" + i + "次");
                }

                giftVipPriceValue.setText(NullUtils.noNullHandle(bean.getPM_MemPrice()).toString());
                giftModelValue.setText(NullUtils.noNullHandle(bean.getPM_Modle()).toString());
                giftAlertValue.setText(bean.getPM_StockPoliceValue() > 0 ? NullUtils.noNullHandle(bean.getPM_StockPoliceValue()).toString() : "");
                // The same 9999 rule as the other panels applies to the gift sort value.
                if (bean.getPM_CustomSort() == 9999) {
                    giftSortValue.setText("");
                } else {
                    giftSortValue.setText(NullUtils.noNullHandle(bean.getPM_CustomSort()).toString());
                }
                break;
        }
    }

    /**
     * Binds the four row views with ButterKnife and keeps the item view as rootView, which carries
     * the click listener and the highlight background.
     */
    class GoodsListHolder extends RecyclerView.ViewHolder {
        View rootView;
        @BindView(R.id.iv_head_img)
        ImageView ivHeadImg;
        @BindView(R.id.tv_card)
        TextView tvCard;
        @BindView(R.id.tv_group)
        TextView tvGroup;
        @BindView(R.id.tv_name)
        TextView tvName;

        public GoodsListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }
    }
}
