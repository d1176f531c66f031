/*
 * Shows a dialog for picking one stock-in order from a paged server list and hands that order's
 * goods lines back through a callback. Loading starts in onCreate through initView, which fetches
 * page 1 for a default date window. The search text, in-type and time-range filters live in fields
 * that each loadRkOrder request reads. Search and pull-to-refresh restart at page 1, while
 * load-more advances PageIndex. The adapter tracks a single checked position, which the confirm
 * button reads to build ShopMsg objects for the callback before dismissing.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.StockInListBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectRkOrderDialog extends Dialog {

    @BindView(R.id.order_seach_edt)
    EditText orderSeachEdt;
    @BindView(R.id.spxf_order_seach_btn)
    BgLLayout spxfOrderSeachBtn;
    @BindView(R.id.order_list)
    XRecyclerView orderList;
    @BindView(R.id.confirm_button)
    TextView confirmButton;
    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;
    @BindView(R.id.sel_rk_type)
    TextView selRkType;
    @BindView(R.id.select_time_layout)
    LinearLayout selectTimeLayout;
    @BindView(R.id.select_data)
    TextView selectData;
    /**
     * Current page, shared by the loading listener, loadRkOrder and its response handler. The
     * handler reads this field, not the request's own page argument, to decide whether to clear
     * the list or append to it.
     */
    private int PageIndex = 1;
    private OrderListAdapter mAdapter;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * Holds only the page returned by the latest response, not the whole list; the rows shown
     * accumulate in the adapter's items.
     */
    private List<StockInListBean.DataBean.DataListBean> mGoodsOrderBean = new ArrayList<>();
    /**
     * 入库类型
     */
    private String mInType = "";
    public Dialog dialog;
    /**
     * Sent as SM_GID on every request; filled from the logged-in shop ID, and left as an empty
     * string when there is no login or no ID.
     */
    private String mSmGid = "";
    private PopupWindow popupWindow;
    private Activity mContext;
    /**
     * 选中的订单数据回调
     */
    private InterfaceBack mBack;
    /**
     * Range bounds sent as StartTime and EndTime, kept as display-ready strings and replaced by
     * the date popup's result.
     */
    private String mStartTime;
    private String mEndTime;

    public SelectRkOrderDialog(Activity context, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.mContext = context;
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sel_rk_order);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // The dialog is sized to 80% of the display in each direction; for example, a 1080 by 1920
        // display gives a window of 864 by 1536.
        Display d = mContext.getWindowManager().getDefaultDisplay();
        //获取屏幕宽、高用
        Window window = getWindow();
        //得到对话框
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = (int) (d.getWidth() * 0.8);
        wl.height = (int) (d.getHeight() * 0.8);
        getWindow().setAttributes(wl);
        initView();
    }

    @Override
    public void show() {
        super.show();

    }

    private void initView() {
        // The loading dialog must exist before the first loadRkOrder call, because both the
        // request and its error handler dereference it.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);

        if (MyApplication.loginBean != null) {
            mSmGid = TextUtils.isEmpty(MyApplication.loginBean.getShopID()) ? "" : MyApplication.loginBean.getShopID();
        }

        // The window runs from midnight of the date returned by getPastDate(3) to the last second
        // of today.
        mStartTime = DateTimeUtil.getPastDate(3) + " 00:00:00";
        mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        selectData.setText(mStartTime + " 至 " + mEndTime);
        orderList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderListAdapter();
        orderList.setAdapter(mAdapter);
        // Only this first load shows the loading dialog; refresh and load-more rely on the list's
        // own indicators.
        loadRkOrder(PageIndex, 20, true);
        orderList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 and drops the selection, because positions refer to
                // rows that the response is about to replace.
                PageIndex = 1;
                loadRkOrder(PageIndex, 20, false);
                mAdapter.clearSel();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onErrorResponse steps it back if that
                // page fails.
                PageIndex++;
                loadRkOrder(PageIndex, 20, false);
            }
        });
    }


    private void loadRkOrder(int pageIndex, int pageSize, boolean showView) {
        // The loading dialog is shown only when asked for, when the activity is still alive, and
        // when it is not already up.
        if (!mContext.isFinishing() && !dialog.isShowing() && showView) {
            dialog.show();
        }

        //重置当前的页码
        if (pageIndex == 1) {
            PageIndex = 1;
        }

        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("OrderNo", orderSeachEdt.getText().toString());
        params.put("InType", mInType);
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);
        params.put("SM_GID", mSmGid);
        // OrderNo is read from the search box when the request is sent, so typed text is applied
        // only on the next search, refresh or load-more.
        AsyncHttpUtils.postHttp(HttpAPI.API().GET_STOCK_IN_LIST, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The body is parsed in two steps: first the page wrapper, which carries the total
                // count, then the order list inside it.
                BasePageRes basePageRes = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<StockInListBean.DataBean.DataListBean>>() {
                }.getType();
                List<StockInListBean.DataBean.DataListBean> data = basePageRes.getData(type);
                mGoodsOrderBean = data;

                // Page 1 replaces the rows; later pages append to the adapter's live list.
                if (PageIndex == 1) {
                    mAdapter.getList().clear();

                }
                mAdapter.setListData(mGoodsOrderBean);
                mAdapter.notifyDataSetChanged();
                //没有搜索到数据，页码为1的情况下，显示空画面
                if (mGoodsOrderBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }

                // Load-more stays on until the adapter holds the server's total count. For
                // example, with a count of 45, two pages of 20 give 40 rows, so it stays enabled;
                // the third page brings 45 rows and turns it off.
                if (basePageRes.getDataCount() <= mAdapter.getList().size()) {
                    orderList.setLoadingMoreEnabled(false);
                } else {
                    orderList.setLoadingMoreEnabled(true);
                }
                //刷新状态
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // The page is rolled back only for a failed later page when no other load has
                // moved the field since. For example, if page 3 fails while PageIndex is 3, it
                // goes back to 2, so the next load-more asks for page 3 again.
                if (pageIndex > 1 && PageIndex == pageIndex) {
                    PageIndex = pageIndex - 1;
                }
                dialog.dismiss();
                orderList.loadMoreComplete();
                orderList.refreshComplete();
            }
        });
    }

    @OnClick({R.id.spxf_order_seach_btn, R.id.confirm_button, R.id.cancel_button, R.id.sel_rk_type, R.id.select_data, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.spxf_order_seach_btn: {
                //搜索，从第一页重新加载
                loadRkOrder(1, 20, true);
                mAdapter.clearSel();
            }
            break;
            //确认按钮
            case R.id.confirm_button: {
                // A value of -1 means no row is selected.
                int checkedPosition = mAdapter.getCheckedPosition();
                if (checkedPosition == -1) {
                    ToastUtils.showLong("请选择入库单号");
                    return;
                }
                // The stored position is checked against the current row count before use, so only
                // a row that exists is returned.
                if (checkedPosition < mAdapter.getList().size()) {
                    //选中商品
                    returnSelGoods(mAdapter.getList().get(checkedPosition));
                    this.dismiss();
                } else {
                    ToastUtils.showLong("请选择入库单号");
                    return;
                }
            }
            break;
            case R.id.cancel_button: {
                this.dismiss();
            }
            break;
            case R.id.sel_rk_type: {
                //入库类型 （1 采购进货    2 调拨入库    3：商品退货    4：商品寄存    5：商品导入   8:拆分组合）
                String arr[] = {"全部", "采购进货", "调拨入库", "商品退货", "商品寄存", "商品导入", "拆分组合"};
                final List<String> list = Arrays.asList(arr);
                showPopupSelect(selRkType, list);
            }
            break;
            case R.id.select_data: {
                // 时间段筛选
                showDateSelectView();
            }
            break;
            case R.id.iv_close:
            this.dismiss();
            break;
        }
    }

    /**
     * 返回选中的商品数据
     */
    private void returnSelGoods(StockInListBean.DataBean.DataListBean dataListBean) {
        // A null order produces no callback. An order with no goods list still calls back, with an
        // empty list. Each goods line becomes a ShopMsg carrying its quantity as Stock_Number and
        // the parent order's tracking number.
        if (dataListBean != null) {
            List<StockInListBean.DataBean.DataListBean.GoodsDetailListBean> goodsDetailList = dataListBean.getGoodsDetailList();
            List<ShopMsg> list = new ArrayList<>();
            if (goodsDetailList != null) {
                for (StockInListBean.DataBean.DataListBean.GoodsDetailListBean bean : goodsDetailList) {
                    ShopMsg msg = new ShopMsg();
                    msg.setPM_Name(bean.getPM_Name());
                    msg.setPM_Code(bean.getPM_Code());
                    msg.setPM_Modle(bean.getPM_Modle());
                    msg.setPM_SimpleCode(bean.getPM_SimpleCode());
                    msg.setPM_UnitPrice(bean.getPM_UnitPrice());
                    msg.setStock_Number(bean.getSID_Amount());
                    msg.setOrderNo(dataListBean.getSI_TrackingNo());
                    list.add(msg);
                }
            }
            mBack.onResponse(list);
        }
    }

    /**
     * 入库类型选择框
     */
    private void showPopupSelect(View view, List<String> list) {
        // The popup is as wide as the anchor view. Picking an item updates the label and mInType
        // only; the new filter takes effect on the next search, refresh or load-more.
        ListView listView = new ListView(this.getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int arg2, long arg3) {
                selRkType.setText(list.get(arg2));
                mInType = getType(list.get(arg2));
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);

        popupWindow = new PopupWindow(listView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Setting a background drawable together with outside-touchable and focusable lets a touch
        // outside close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * 时间段筛选框
     */
    private void showDateSelectView() {
        // The popup is anchored to the date text. Its result is used only when it is a two-element
        // String array. Changing the range updates the text but does not reload.
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object object) {
                String[] time = (String[]) object;
                if (time != null && time.length == 2) {
                    mStartTime = time[0];
                    mEndTime = time[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * Maps a filter label to the InType code sent to the server. The "全部" label, an empty label
     * and any unknown label all give an empty InType.
     */
    private String getType(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }
        switch (account) {
            case "全部": {
                return "";
            }
            case "采购进货": {
                return "1";
            }
            case "调拨入库": {
                return "2";
            }
            case "商品退货": {
                return "3";
            }
            case "商品寄存": {
                return "4";
            }
            case "商品导入": {
                return "5";
            }
            case "拆分组合": {
                return "8";
            }
        }
        return "";
    }


    /**
     * Reverse mapping used to show a row's type. Unknown codes show as empty text. The code must
     * not be null, since a switch on a null String throws. Codes 1 and 2 show different wording
     * from the matching filter labels.
     */
    private String getInType(String SI_InType) {
        switch (SI_InType) {
            case "1": {
                return "商品采购";
            }
            case "2": {
                return "库存调拨";
            }
            case "3": {
                return "商品退货";
            }
            case "4": {
                return "商品寄存";
            }
            case "5": {
                return "商品导入";
            }
            case "8": {
                return "拆分组合";
            }
        }
        return "";
    }


    /*
        入库单据列表适配器
    */
    class OrderListAdapter extends RecyclerView.Adapter {
        /**
         * Set while onBindViewHolder restores a checkbox, so the checkbox listener does not call
         * notifyDataSetChanged in the middle of a bind.
         */
        private boolean onBind;
        /**
         * Accumulates rows across pages. getList returns this same list, which the dialog clears
         * and indexes directly.
         */
        private List<StockInListBean.DataBean.DataListBean> items = new ArrayList<>();
        //定义一个map集合来存储item的位置是否被选中的状态
        private Map<Integer, Boolean> map = new HashMap<>();
        private int checkedPosition = -1;

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Appends rather than replaces, and ignores null; clearing for page 1 is the caller's job.
         */
        public void setListData(List<StockInListBean.DataBean.DataListBean> list) {
            if (list != null) {
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        public int getCheckedPosition() {
            return checkedPosition;
        }

        /**
         * Does not notify, so the checkboxes on screen update on the next rebind, such as the one
         * the load response triggers.
         */
        public void clearSel() {
            map.clear();
            checkedPosition = -1;
        }

        public List<StockInListBean.DataBean.DataListBean> getList() {
            return items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_sel_rk_order, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            Holder viewHolder = (Holder) holder;
            StockInListBean.DataBean.DataListBean bean = items.get(position);
            //订单编号
            viewHolder.orderCode.setText("订单编号:" + NullUtils.noNullHandle(bean.getSI_TrackingNo()).toString());
            //入库时间
            viewHolder.orderTime.setText("入库时间:" + NullUtils.noNullHandle(bean.getSI_CreateTime()).toString());
            //入库类型
            viewHolder.rkType.setText(getInType(bean.getSI_InType()));
            //门店
            viewHolder.shop.setText(NullUtils.noNullHandle(bean.getSM_Name()).toString());

            // The listener captures this bind's position. Checking a box makes that row the only
            // selection, and unchecking it clears the selection. The notify then rebinds every
            // row, so a previously checked box turns off.
            viewHolder.cbSingle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // 1. 将所有的item的选中状态都变为false
                        map.clear();
                        // 2. 只修改当前选中item的状态
                        map.put(position, true);
                        //记录第几个item选中
                        checkedPosition = position;
                    } else {
                        map.remove(position);
                        if (map.size() == 0) {
                            checkedPosition = -1;
                        }
                    }
                    // 3. 刷新列表
                    if (!onBind) {
                        notifyDataSetChanged();
                    }
                }
            });
            // A tap on the row toggles it: tapping an unselected row selects only that row, and
            // tapping the selected row clears the selection.
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkedPosition != position) {
                        //现在选中的跟刚才选中的不一样
                        map.clear();
                        //2. 只修改当前选中item的状态
                        map.put(position, true);
                        //记录第几个item选中
                        checkedPosition = position;
                    } else {
                        //现在选中的跟刚才选中的一样
                        map.remove(position);
                        if (map.size() == 0) {
                            checkedPosition = -1;
                        }
                    }
                    // 3. 刷新列表
                    if (!onBind) {
                        notifyDataSetChanged();
                    }
                }
            });
            // setChecked fires the listener set above, which is why onBind is raised around it;
            // unchecking a row that is not selected finds nothing in the map and leaves the
            // selection as it is.
            onBind = true;
            //在绑定的过程中 就来回显item的选中状态
            if (map != null && map.containsKey(position)) {
                viewHolder.cbSingle.setChecked(true);
            } else {
                viewHolder.cbSingle.setChecked(false);
            }
            onBind = false;
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a holder is reused only for the same
            // position and its position-capturing listeners stay matched to their row.
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.shop)
            TextView shop;
            @BindView(R.id.order_code)
            TextView orderCode;
            @BindView(R.id.order_time)
            TextView orderTime;
            @BindView(R.id.cb_single)
            CheckBox cbSingle;
            @BindView(R.id.rk_type)
            TextView rkType;

            /**
             * The whole row view, used as the tap target for selection.
             */
            View rootView;

            public Holder(View itemView) {
                super(itemView);
                // Requires the item layout to contain all five bound ids with matching widget
                // types.
                ButterKnife.bind(this, itemView);
                rootView = itemView;
            }
        }
    }

}
