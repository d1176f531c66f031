/*
 * Shows a paged list of stock change records for the ShopMsg given to the constructor, filtered by
 * a date range and a change type. initView sets a default range ending at 23:59:59 today, wires
 * pull-to-refresh and load-more, builds the adapter and requests page 1. Every fetch goes through
 * loadData. It posts the page, page size, type, the ShopMsg's GID and PM_Modle and both times,
 * then appends the rows, toggles the empty view and turns load-more off once the adapter holds the
 * server's total count. The type and date popups only change the filter fields, and the search
 * button starts a new page-1 load.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.adapter.StockChangeAdapter;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.StockChangeBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.ui.popwin.PopOrderDateSelect;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 库存变动
 */
public class StockChangeFragment extends BaseFragment {

    @BindView(R.id.select_data)
    TextView selectData;
    @BindView(R.id.search_type)
    TextView searchType;
    @BindView(R.id.seach_btn)
    BgLLayout seachBtn;
    @BindView(R.id.top_view)
    LinearLayout topView;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.empty_state_layout)
    FrameLayout emptyStateLayout;

    /**
     * Holds only the rows of the latest response and is replaced on each success; the adapter's
     * own list keeps the rows loaded so far.
     */
    private List<StockChangeBean.DataBean.DataListBean> mStockChangeBean = new ArrayList<>();

    /**
     * Its GID and PM_Modle go into every request, so it must be non-null before onCreated runs.
     */
    private ShopMsg mShopMsg;
    /**
     * Page asked for by the last load-more. Refresh and search reset it to 1, and a failed later
     * page rolls it back by one.
     */
    private int PageIndex = 1;
    /**
     * The range bounds are text such as a date followed by " 00:00:00". They are sent as StartTime
     * and EndTime and are replaced only by a two-element result from the date popup.
     */
    private String mStartTime;
    private String mEndTime;
    /**
     * Code from getType, sent as ChangeType. It is null until the user picks from the type popup,
     * and an empty string after the all-types entry is picked.
     */
    private String mChangeType;

    public Dialog dialog;
    public StockChangeAdapter mAdapter;

    public StockChangeFragment(ShopMsg mShopMsg) {
        this.mShopMsg = mShopMsg;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_good_stock_change;
    }

    @Override
    public void onCreated() {
        initView();
    }

    private void initView() {
        // The loading dialog must exist before the first loadData, which calls isShowing on it
        // without a null check.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The time suffixes make the default window cover whole days, from midnight on the date
        // getPastDate(15) returns to the last second of today.
        mStartTime = DateTimeUtil.getPastDate(15) + " 00:00:00";
        mEndTime = DateTimeUtil.getNowDate() + " 23:59:59";
        selectData.setText(mStartTime + " 至 " + mEndTime);
        // The listener and adapter are set before the first load because the response callback
        // writes into mAdapter.
        setListenter();
        initAdapter();
        // Only this first load and the search button pass true for the dialog; refresh and
        // load-more pass false.
        loadData(1, 20, true);
    }

    /**
     * 设置下拉刷新和加载更多监听
     */
    private void setListenter() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The counter is reset before loading, so the next load-more asks for page 2.
                PageIndex = 1;
                loadData(1, 20, false);
            }

            @Override
            public void onLoadMore() {
                // The counter is advanced before the request; onErrorResponse moves it back if
                // this page fails.
                PageIndex++;
                loadData(PageIndex, 20, false);
            }
        });
    }


    @OnClick({R.id.select_data, R.id.search_type, R.id.seach_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_data:
                showDateSelectView();
                break;
            case R.id.search_type:
                //全部变动类型,采购进货1,调拨入库2,商品退货3,商品寄存4,商品导入5,商品报废10,商品消费11,采购退货12,调拨出库13,商品领取15,批发出售16,内部消耗17,库存盘点30,其他14
                List<String> list = Arrays.asList("全部变动类型", "采购进货", "调拨入库", "商品退货", "商品寄存", "商品导入", "商品报废", "商品消费", "采购退货", "调拨出库", "商品领取", "批发出售", "内部消耗", "库存盘点", "其他", "拆分组合");
                // Labels must match getType's cases exactly. The first entry, and any label
                // without a case, maps to an empty type.
                showPopupSelect(searchType, list);
                break;
            case R.id.seach_btn:
                // Search uses the current filters from page 1, so the response clears the adapter
                // before adding rows.
                PageIndex = 1;
                loadData(1, 20, true);
                break;
        }
    }

    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;

    /**
     * Builds a new dropdown as wide as the anchor on each call, overwriting popupWindow and
     * popAdapter. The item listener reads popupWindow to close the latest popup after storing the
     * picked label and its code.
     */
    private void showPopupSelect(View view, final List<String> list) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选中状态修改
                searchType.setText(list.get(position));
                //返回类型
                mChangeType = getType(list.get(position));
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable together with outside-touchable lets a tap outside the list close
        // the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Picking dates only updates the fields and the label. No request is sent until the search
     * button is pressed, and any result that is not a two-element array is ignored.
     */
    private void showDateSelectView() {
        new PopOrderDateSelect(getContext(), selectData, mStartTime, mEndTime, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                String[] strings = (String[]) response;
                if (strings != null && strings.length == 2) {
                    mStartTime = strings[0];
                    mEndTime = strings[1];
                    selectData.setText(mStartTime + " 至 " + mEndTime);
                }
            }
        });
    }

    /**
     * 加载数据
     *
     * @param page
     * @param pageCount
     * @param isShowDialog
     */
    private void loadData(final int page, int pageCount, boolean isShowDialog) {
        // The dialog opens only when the caller asks for it, it is not already showing and the
        // activity is not finishing; getActivity() must be non-null here.
        if (!getActivity().isFinishing() && !dialog.isShowing() && isShowDialog) {
            dialog.show();
        }
        String url = HttpAPI.API().STOCK_CHANGE_LIST;
        RequestParams params = new RequestParams();
        params.put("PageIndex", page);
        params.put("PageSize", pageCount);
        // All filter fields are read when the request is built, so a change made while a request
        // is in flight affects only later requests.
        params.put("ChangeType", mChangeType);
        params.put("PM_GID", mShopMsg.getGID());
        params.put("PM_Modle", mShopMsg.getPM_Modle());
        params.put("StartTime", mStartTime);
        params.put("EndTime", mEndTime);

        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes bassRes) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The body is read first as a page wrapper, which carries the total count; its
                // data is then read as a list of DataListBean rows.
                BasePageRes basePageRes = bassRes.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<StockChangeBean.DataBean.DataListBean>>() {
                }.getType();
                mStockChangeBean = basePageRes.getData(type);
                // The page this request asked for decides the replace. Page 1 empties the
                // adapter's list before the new rows go to setParams.
                if (page == 1) {
                    mAdapter.getList().clear();
                }
                //加入数据
                mAdapter.setParams(mStockChangeBean);
                mAdapter.notifyDataSetChanged();
                // The empty view appears only when page 1 returns no rows; an empty later page
                // leaves the list showing.
                if (mStockChangeBean.size() <= 0 && page == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Load-more stays on while the adapter holds fewer rows than the server's total.
                // For example, with a total of 45, it stays on after 40 rows and turns off when
                // page 3 brings the count to 45.
                if (basePageRes.getDataCount() <= mAdapter.getList().size()) {
                    recyclerView.setLoadingMoreEnabled(false);
                } else {
                    recyclerView.setLoadingMoreEnabled(true);
                }
                // Both completion calls run after every success because the callback does not know
                // whether refresh or load-more started the request.
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // Only a failed later page is rolled back, and only if no newer request has moved
                // the counter. For example, if the counter is at 3 and page 3 fails, it returns to
                // 2, so the next load-more asks for page 3 again.
                if (page > 1 && PageIndex == page) {
                    PageIndex = page - 1;
                }
                dialog.dismiss();
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }
        });
    }

    private void initAdapter() {
        mAdapter = new StockChangeAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {

            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 变动类型名称转为接口的类型编号，全部类型返回空串
     */
    private String getType(String string) {
        // Null input also yields the empty type.
        if (TextUtils.isEmpty(string)) return "";
        String type = "";
        // The codes are not in list order; for example, 商品报废 gives "10", 其他 gives "14" and 拆分组合
        // gives "8". Any label without a case, including the all-types entry, keeps the empty
        // string.
        switch (string) {
            case "采购进货":
                type = "1";
                break;
            case "调拨入库":
                type = "2";
                break;
            case "商品退货":
                type = "3";
                break;
            case "商品寄存":
                type = "4";
                break;
            case "商品导入":
                type = "5";
                break;
            case "商品报废":
                type = "10";
                break;
            case "商品消费":
                type = "11";
                break;
            case "采购退货":
                type = "12";
                break;
            case "调拨出库":
                type = "13";
                break;
            case "商品领取":
                type = "15";
                break;
            case "批发出售":
                type = "16";
                break;
            case "内部消耗":
                type = "17";
                break;
            case "库存盘点":
                type = "30";
                break;
            case "其他":
                type = "14";
                break;
            case "拆分组合":
                type = "8";
                break;
            default:
                break;
        }
        return type;
    }
}
