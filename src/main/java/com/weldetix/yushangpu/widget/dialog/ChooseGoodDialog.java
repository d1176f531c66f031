/*
 * Picks goods for a package, with a category tree on the left, a paged and filterable goods list
 * on the right, and a choose button that returns the ticked goods to the InterfaceBack. When the
 * package type is 1, the list is fixed to service items. Ticks survive paging, filtering and
 * category changes: mGood holds the chosen goods, page 1 loads rebuild it from ticked visible rows
 * plus earlier choices that are not visible, and each response re-ticks rows whose GID is in
 * mGood. Categories come from the list passed in, or are fetched once and cached in
 * MyApplication.mClassMsgList.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.GoodsTypeExpandAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.adapter.RkGoodChooseAdapter;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.widget.BgLLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * 套餐选择商品 (充次套餐只能选服务项目)
 */
public class ChooseGoodDialog extends Dialog {
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.lv_choice_goods_left)
    ExpandableListView lvChoiceGoodsLeft;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.seach_edt)
    EditText seachEdt;
    @BindView(R.id.seach_btn)
    BgLLayout seachBtn;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.search_good_type)
    TextView searchGoodType;
    @BindView(R.id.search_good_sort)
    TextView searchGoodSort;
    @BindView(R.id.et_price_gt)
    EditText etPriceGt;
    @BindView(R.id.et_price_le)
    EditText etPriceLe;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.xr_list)
    XRecyclerView xrList;
    @BindView(R.id.empty_state_layout)
    LinearLayout emptyStateLayout;
    @BindView(R.id.split_line)
    View splitLine;
    @BindView(R.id.btn_choose)
    TextView btnChoose;

    /**
     * Static and so shared by every instance; each initView replaces it with a new loading dialog.
     */
    public static Dialog dialog;
    public RkGoodChooseAdapter mAdapter;
    private PopupWindow popupWindow;
    /**
     * Top-level categories and, in map, their children keyed by parent; showGroups fills both
     * before handing them to the expand adapter.
     */
    private List<ClassMsg> mParentTypeList = new ArrayList<>();
    private Map<ClassMsg, List<ClassMsg>> map = new HashMap<>();
    private GoodsTypeExpandAdapter mLeftAdapter;
    /**
     * 1-based number of the last page requested; it is stepped back when a later page fails.
     */
    private int PageIndex = 1;
    private int mSortType = 1;   //排序方式(0：按创建时间排序 1：按商品名称排序)
    /**
     * An empty mGid means no category filter. mIsService is empty for any type; otherwise it holds
     * the chosen type's list position minus one, or "1" for service-only packages.
     */
    private String mGid = "", mIsService = "";
    private List<ClassMsg> classMsgList;
    private Activity mContext;
    /**
     * Goods chosen so far; seeded by the caller, rebuilt on each page 1 load, and possibly null.
     */
    private List<ShopMsg> mGood;
    private int mTcType;    //0普通套餐 1充次套餐
    private InterfaceBack mBack;

    public ChooseGoodDialog(@NonNull Activity context, List<ShopMsg> goodLists, int tcType, List<ClassMsg> list, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        mGood = goodLists;
        mTcType = tcType;
        classMsgList = list;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_good);
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Display d = mContext.getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        // The window is sized to 90 percent of the display each way; for example, 1920 x 1080
        // gives 1728 x 972.
        p.width = (int) (d.getWidth() * 0.9);
        p.height = (int) (d.getHeight() * 0.9);
        getWindow().setAttributes(p);
        // Service-only packages lock the type filter to "1", and taps on the type selector are
        // then ignored.
        if (mTcType == 1) {
            mIsService = "1";
            searchGoodType.setText("服务项目");
        }
        // initView must run first because it creates the loading dialog and the adapter that
        // loadData reads.
        initView();
        getGoodsGroup();
        loadData(1, 10, true);
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        xrList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RkGoodChooseAdapter(mContext, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }
        });
        xrList.setAdapter(mAdapter);
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mAdapter.setAllChecked(isChecked);
            }
        });
        //二级分类
        lvChoiceGoodsLeft.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only the clicked child is flagged among its siblings; children under other
                // parents keep their flags.
                List<ClassMsg> children = map.get(mParentTypeList.get(groupPosition));
                for (int i = 0; i < children.size(); i++) {
                    children.get(i).setChose(i == childPosition);
                }
                mGid = children.get(childPosition).getGID();
                // A category change reloads page 1 without the dialog, and that page 1 load saves
                // the current ticks into mGood first.
                loadData(1, 10, false);
                mLeftAdapter.notifyDataSetChanged();
                // Returning false leaves the click to the list's default handling.
                return false;
            }
        });
        //一级分类
        lvChoiceGoodsLeft.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // The group is toggled by hand here, and returning true below keeps the list from
                // toggling it a second time.
                if (lvChoiceGoodsLeft.isGroupExpanded(groupPosition)) {
                    lvChoiceGoodsLeft.collapseGroup(groupPosition);
                } else {
                    lvChoiceGoodsLeft.expandGroup(groupPosition);
                }
                // Parent flags are exclusive; child flags under other parents are left as they
                // are.
                for (int i = 0; i < mParentTypeList.size(); i++) {
                    mParentTypeList.get(i).setChose(i == groupPosition);
                }
                mGid = mParentTypeList.get(groupPosition).getGID();
                loadData(1, 10, false);
                mLeftAdapter.notifyDataSetChanged();
                return true;
            }
        });
        xrList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageIndex = 1;
                loadData(1, 10, false);
            }

            @Override
            public void onLoadMore() {
                PageIndex++;
                loadData(PageIndex, 10, false);
            }
        });
        // The search key on the keyboard acts like pressing the search button.
        seachEdt.setOnEditorActionListener(new MyOnEditorActionListener(mContext) {
            @Override
            public void onEditorAction(String data) {
                seachBtn.performClick();
            }
        });
    }

    //左侧分类
    private void getGoodsGroup() {
        // A list passed in is used as it is; otherwise the categories are fetched, cached in
        // MyApplication.mClassMsgList and then shown.
        if (classMsgList != null) {
            showGroups();
        } else {
            RequestParams params = new RequestParams();
            params.put("IsLoadDefault", 1);
            params.put("SortType", 0);
            HttpAPI.API();
            AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.PRODUCTTYPE, params, new CallBack() {
                @Override
                public void onResponse(BaseRes res) {
                    Type type = new TypeToken<List<ClassMsg>>() {
                    }.getType();
                    classMsgList = res.getData(type);
                    MyApplication.mClassMsgList = classMsgList;
                    showGroups();
                }
            });
        }
    }

    private void showGroups() {
        for (ClassMsg msg : classMsgList) {
            // Top level means an empty or null PT_Parent, excluding the entry whose GID is
            // "combo".
            if ((msg.getPT_Parent() == null || "".equals(msg.getPT_Parent())) && !"combo".equals(msg.getGID())) {
                // These objects come from the list passed in or cached, so resetting the flag
                // changes them there too.
                msg.setChose(false);
                mParentTypeList.add(msg);
            }
        }
        for (ClassMsg parent : mParentTypeList) {
            List<ClassMsg> children = new ArrayList<>();
            for (ClassMsg msg : classMsgList) {
                // Children are the entries whose PT_Parent equals the parent's GID, so the tree
                // has two levels and deeper entries are not shown; a parent with an empty GID gets
                // no children.
                if (!"".equals(parent.getGID()) && parent.getGID().equals(msg.getPT_Parent())) {
                    msg.setChose(false);
                    children.add(msg);
                }
            }
            map.put(parent, children);
        }
        // The adapter is created only after map is complete for every parent.
        mLeftAdapter = new GoodsTypeExpandAdapter(mContext, mParentTypeList, map);
        lvChoiceGoodsLeft.setGroupIndicator(null);
        lvChoiceGoodsLeft.setVerticalScrollBarEnabled(false);
        lvChoiceGoodsLeft.setAdapter(mLeftAdapter);
    }

    /**
     * Requests one page of goods using the current category, type, price range, search text and
     * sort; showLoading only decides whether the dialog appears.
     */
    private void loadData(final int pageIndex, int pageSize, boolean showLoading) {
        if (!mContext.isFinishing() && !dialog.isShowing() && showLoading) {
            dialog.show();
        }
        // Before the rows are replaced, the ticks are saved into mGood as earlier choices not on
        // screen plus ticked visible rows. For example, mGood {A, B} with rows {B, C}, where C is
        // ticked and B is not, gives {A, C}, so unticking B removes it.
        if (pageIndex == 1) {
            PageIndex = 1;
            List<ShopMsg> chosen = hiddenChosen();
            for (ShopMsg msg : mAdapter.getList()) {
                if (msg.isCheck()) {
                    chosen.add(msg);
                }
            }
            mGood = chosen;
            // This runs after the ticks are saved; if select-all was on, its listener now unticks
            // every row.
            cbAll.setChecked(false);
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("PT_GID", mGid);
        params.put("PM_IsService", mIsService);
        params.put("PM_UnitPriceMin", etPriceGt.getText().toString());
        params.put("PM_UnitPriceMax", etPriceLe.getText().toString());
        params.put("PM_CodeOrNameOrSimpleCode", seachEdt.getText().toString());
        params.put("DataType", 3);
        params.put("SortType", mSortType);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_PURCHASING_PRIDUCT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                BasePageRes data = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                List<ShopMsg> goodsList = data.getData(new TypeToken<List<ShopMsg>>() {
                }.getType());
                //已选的商品保持勾选
                if (mGood != null) {
                    // Each response row is matched against every chosen good by GID, so chosen
                    // goods come back ticked on any page or filter.
                    for (ShopMsg shopMsg : goodsList) {
                        for (ShopMsg it : mGood) {
                            if (TextUtils.equals(it.getGID(), shopMsg.getGID())) {
                                shopMsg.setCheck(true);
                            }
                        }
                    }
                }
                // Only page 1 clears the rows; later pages are passed to setParams after the rows
                // already held.
                if (pageIndex == 1) {
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(goodsList);
                mAdapter.notifyDataSetChanged();
                if (goodsList.size() <= 0 && pageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Load-more stays on while the server total exceeds the rows held; for example,
                // DataCount 25 with 20 rows held keeps it on, and 25 held turns it off.
                xrList.setLoadingMoreEnabled(data.getDataCount() > mAdapter.getList().size());
                xrList.loadMoreComplete();
                xrList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // A failed load-more is rolled back so the next attempt asks for the same page;
                // the equality check skips this when a refresh has already changed PageIndex.
                if (pageIndex > 1 && PageIndex == pageIndex) {
                    PageIndex = pageIndex - 1;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                xrList.loadMoreComplete();
                xrList.refreshComplete();
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.select_btn, R.id.seach_btn, R.id.btn_choose, R.id.search_good_type,
            R.id.search_good_sort, R.id.select_clear, R.id.select_put_away})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.seach_btn:
                PageIndex = 1;
                loadData(1, 10, true);
                break;
            case R.id.search_good_type:
                // The type choice is offered only for ordinary packages; service-only packages
                // keep "1".
                if (mTcType == 0) {
                    showPopupSelect(searchGoodType, Arrays.asList("请选择", "普通商品", "服务项目"), 0);
                }
                break;
            case R.id.search_good_sort:
                // The position picked in this list is stored directly as mSortType.
                showPopupSelect(searchGoodSort, Arrays.asList("按创建时间排序", "按商品名称排序"), 1);
                break;
            case R.id.btn_choose:
                // Applies the same rule as page 1 in loadData, so goods chosen under other
                // categories or searches are returned together with the ticked visible rows.
                List<ShopMsg> msgList = hiddenChosen();
                for (ShopMsg msg : mAdapter.getList()) {
                    if (msg.isCheck()) {
                        msgList.add(msg);
                    }
                }
                mBack.onResponse(msgList);
                dismiss();
                break;
            case R.id.select_btn:
            case R.id.select_put_away:
                // Both buttons toggle the filter panel.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_clear:
                // Clearing resets the inputs and the sort but does not reload; the next search
                // uses the cleared values.
                seachEdt.setText("");
                etPriceGt.setText("");
                etPriceLe.setText("");
                searchGoodSort.setText("按商品名称排序");
                mSortType = 1;
                // The type filter is reset only for ordinary packages, so a service-only package
                // stays on "1".
                if (mTcType == 0) {
                    searchGoodType.setText("请选择");
                    mIsService = "";
                }
                break;
        }
    }

    //已选但不在当前列表中的商品
    private List<ShopMsg> hiddenChosen() {
        List<ShopMsg> kept = new ArrayList<>();
        // A null mGood gives an empty new list, so callers can always add to the result.
        if (mGood != null) {
            for (ShopMsg it : mGood) {
                boolean shown = false;
                // Each chosen good is looked up by GID among the rows the adapter currently holds.
                for (ShopMsg shopMsg : mAdapter.getList()) {
                    if (TextUtils.equals(it.getGID(), shopMsg.getGID())) {
                        shown = true;
                        break;
                    }
                }
                if (!shown) {
                    kept.add(it);
                }
            }
        }
        return kept;
    }

    private void showPopupSelect(View v, final List<String> list, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The first entry clears the type filter and later entries send their position
                // minus one; for example, position 2 sends "1". Neither choice reloads the list
                // until the next search.
                if (flag == 0) {
                    searchGoodType.setText(list.get(position));
                    mIsService = position == 0 ? "" : String.valueOf(position - 1);
                } else {
                    searchGoodSort.setText(list.get(position));
                    mSortType = position;
                }
                popupWindow.dismiss();
            }
        });
        listView.setAdapter(new PopupWindowSelectAdapter(list));
        // A new popup is created on each call, as wide as the anchor view and as tall as its items
        // need.
        popupWindow = new PopupWindow(listView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // Setting a background together with outside-touchable lets a tap outside the popup close
        // it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(v, 0, 0);
    }
}
