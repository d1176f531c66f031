/*
 * Shows a dialog for picking goods from a paged, filterable server list, with an expandable
 * category tree on the left. onCreate sizes the window, binds the views, builds the category tree
 * from the passed-in list or from a server request, and then loads the first page. Category
 * clicks, the search box, pull-to-refresh and load-more all go through loadData, which shares the
 * filter fields mGid, mIsService and mSortType and the page counter PageIndex. Before every
 * first-page load, loadData folds the checked rows and the earlier choices that are not on screen
 * into mGood. Each response then re-checks the rows that match, so selections survive filter and
 * category changes. The choose button returns those same two groups through the InterfaceBack
 * callback.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.KeyEvent;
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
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
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.widget.BgLLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseRkGoodDialog extends Dialog {
    /**
     * Loading indicator created in initView. loadData shows it only when its caller asks, and both
     * response callbacks dismiss it. Because the field is static, it holds the indicator of
     * whichever dialog ran initView last.
     */
    public static Dialog dialog;
    /**
     * Holds the rows on screen. Its list is the source of checked state read by loadData,
     * hiddenChosen and the choose button.
     */
    public RkGoodChooseAdapter mAdapter;
    @BindView(R.id.empty_state_layout)
    LinearLayout emptyStateLayout;
    @BindView(R.id.xr_list)
    XRecyclerView xrList;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.seach_edt)
    EditText seachEdt;
    @BindView(R.id.seach_btn)
    BgLLayout seachBtn;
    @BindView(R.id.search_good_type)
    TextView searchGoodType;
    @BindView(R.id.search_good_sort)
    TextView searchGoodSort;
    @BindView(R.id.search_jj_start)
    EditText searchJjStart;
    @BindView(R.id.search_jj_end)
    EditText searchJjEnd;
    @BindView(R.id.search_kc_start)
    EditText searchKcStart;
    @BindView(R.id.search_kc_end)
    EditText searchKcEnd;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.split_line)
    View splitLine;
    @BindView(R.id.btn_choose)
    TextView btnChoose;
    @BindView(R.id.tv_item_parent)
    TextView tvItemParent;
    @BindView(R.id.lv_choice_goods_left)
    ExpandableListView lvChoiceGoodsLeft;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    private PopupWindow popupWindow;
    private PopupWindowSelectAdapter popAdapter;
    /**
     * Top-level categories, in the order they were found. Group positions in the left list index
     * into this list.
     */
    private List<ClassMsg> mParentTypeList = new ArrayList<>();
    private List<ClassMsg> mChildTypeList;
    /**
     * Maps each top-level category to its child categories. getGoodsGroup puts an entry for every
     * parent, possibly an empty list, so lookups with objects taken from mParentTypeList find a
     * list.
     */
    private Map<ClassMsg, List<ClassMsg>> map = new HashMap<>();
    private List<ShopMsg> goodsList = new ArrayList<>();
    /**
     * Index of the group whose children may carry the chosen mark. Those marks are cleared when a
     * different group is clicked.
     */
    private int mLastParentPos;
    private GoodsTypeExpandAdapter mLeftAdapter;
    /**
     * -1 when no group is open, otherwise the index of the single open group.
     */
    int expandFlag = -1;//控制列表的展开
    /**
     * Last page requested. onLoadMore raises it before the request, and onErrorResponse lowers it
     * again if that page fails.
     */
    private int PageIndex = 1;
    private int mSortType = 1;   //排序方式(0：按创建时间排序 1：按商品名称排序)
    /**
     * mGid is the category filter sent as PT_GID; it stays unset until a category is clicked.
     * mIsService is "" for no type filter, or "2" or "0" after the type popup.
     */
    private String mGid, mIsService = "";
    /**
     * When null, getGoodsGroup fetches the categories from the server instead.
     */
    private List<ClassMsg> classMsgList;
    private String searchTxt = "";

    private Activity mContext;

    /**
     * Goods chosen so far. Each first-page load replaces it with the hidden choices plus the rows
     * checked on screen.
     */
    private List<ShopMsg> mGood;

    /**
     * Receives a List<ShopMsg> of chosen goods when the choose button is tapped.
     */
    private InterfaceBack mBack;


    /**
     * Only stores its arguments. The views exist only after onCreate has set the content view and
     * bound them.
     */
    public ChooseRkGoodDialog(@NonNull Activity context, String searchTxt, List<ShopMsg> goodLists, List<ClassMsg> list, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        mGood = goodLists;
        this.searchTxt = searchTxt;
        classMsgList = list;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_rk_good);
        // Binding has to follow setContentView, because the bound ids are looked up in that
        // layout.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Display d = mContext.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Example: on a 1080x1920 display the dialog becomes 972 wide and 1728 high.
        p.width = (int) (d.getWidth() * 0.9);    //宽度设置为屏幕的0.9
        p.height = (int) (d.getHeight() * 0.9);
        getWindow().setAttributes(p);
        // The order matters. loadData reads mAdapter, made in initAdapter, and the loading dialog,
        // made in initView, so it has to run after both.
        initView();
        initAdapter();
        getGoodsGroup();
        loadData(1, 10, true);
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        // The search box is pre-filled only when the caller passed non-empty text.
        if (!TextUtils.isEmpty(searchTxt)) {
            seachEdt.setText(searchTxt);
        }
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        xrList.setLayoutManager(new LinearLayoutManager(getContext()));
        //滑动时暂停图片加载，停止时恢复
        xrList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Glide requests are paused while the list is dragged or flinging and resumed once
                // it stops, so image loading does not compete with scrolling.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).resumeRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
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
                }
            }
        });
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Applies the header check box to the adapter rows. loadData reads the checked
                // rows before it calls cbAll.setChecked(false), and a real change of state there
                // also runs this listener.
                mAdapter.setAllChecked(isChecked);
            }
        });
        //二级按钮
        lvChoiceGoodsLeft.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Marks the tapped child, clears its siblings, filters by the child's GID and
                // reloads page 1 without the loading indicator. Returning false leaves the list's
                // default child-click handling in place.
                map.get(mParentTypeList.get(groupPosition)).get(childPosition).setChose(true);
                mLeftAdapter.notifyDataSetChanged();
                for (int i = 0; i < map.get(mParentTypeList.get(groupPosition)).size(); i++) {
                    if (i != childPosition) {
                        map.get(mParentTypeList.get(groupPosition)).get(i).setChose(false);
                    }
                }
                mGid = map.get(mParentTypeList.get(groupPosition)).get(childPosition).getGID();

                loadData(1, 10, false);
                mLeftAdapter.notifyDataSetChanged();
                return false;
            }
        });
        //一级按钮
        lvChoiceGoodsLeft.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {

                // Keeps at most one group open. With none open, the tapped group opens. Tapping
                // the open group closes it. Tapping another group closes the open one and opens
                // the tapped one, scrolled to the top.
                if (expandFlag == -1) {
                    // 展开被选的group
                    lvChoiceGoodsLeft.expandGroup(groupPosition);
                    // 设置被选中的group置于顶端
                    lvChoiceGoodsLeft.setSelectedGroup(groupPosition);
                    expandFlag = groupPosition;
                } else if (expandFlag == groupPosition) {
                    lvChoiceGoodsLeft.collapseGroup(expandFlag);
                    expandFlag = -1;
                } else {
                    lvChoiceGoodsLeft.collapseGroup(expandFlag);
                    // 展开被选的group
                    lvChoiceGoodsLeft.expandGroup(groupPosition);
                    // 设置被选中的group置于顶端
                    lvChoiceGoodsLeft.setSelectedGroup(groupPosition);
                    expandFlag = groupPosition;
                }
                // Selection among parents is exclusive: only the tapped group keeps its chosen
                // mark.
                mParentTypeList.get(groupPosition).setChose(true);
                for (int i = 0; i < mParentTypeList.size(); i++) {
                    if (groupPosition != i) {
                        mParentTypeList.get(i).setChose(false);
                    }
                }

                // When the parent changes, the child marks of the previously selected group are
                // cleared, so only one child in the whole tree can show as chosen.
                if (mLastParentPos != groupPosition) {
                    for (int i = 0; i < map.get(mParentTypeList.get(mLastParentPos)).size(); i++) {

                        map.get(mParentTypeList.get(mLastParentPos)).get(i).setChose(false);

                    }
                    mLastParentPos = groupPosition;
                }

                // A group tap filters by the parent's own GID. Returning true consumes the click,
                // so the list does not also toggle expansion itself on top of the manual handling
                // above.
                mGid = mParentTypeList.get(groupPosition).getGID();
                loadData(1, 10, false);
                mLeftAdapter.notifyDataSetChanged();
                return true;
            }
        });
        xrList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1 with the current filters.
                PageIndex = 1;
                loadData(1, 10, false);
            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request. If the page fails, onErrorResponse
                // lowers it again so the next load-more asks for the same page.
                PageIndex++;
                loadData(PageIndex, 10, false);
            }
        });

        //搜索输入监听事件
        seachEdt.setOnEditorActionListener(new MyOnEditorActionListener(mContext) {
            @Override
            public void onEditorAction(String data) {
                // Empty text does not trigger a search, so clearing the box alone does not reload
                // the list.
                if (!TextUtils.isEmpty(seachEdt.getText().toString())) {
                    seachBtn.performClick();
                }
            }
        });
        seachEdt.setOnKeyListener((view, keyCode, event) -> {
            // Enter is consumed even when the box is empty, and that case does nothing; other keys
            // are passed on.
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                if (!TextUtils.isEmpty(seachEdt.getText().toString())) {
                    seachBtn.performClick();
                }
                return true;
            }
            return false;
        });
        seachBtn.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View mView) {
                // Unlike the list gestures, the search button shows the loading indicator.
                PageIndex = 1;
                loadData(1, 10, true);
            }
        });
    }

    private void initAdapter() {
        // The row callback does nothing; selections are read from the adapter's list when needed.
        mAdapter = new RkGoodChooseAdapter(mContext, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
            }
        });
        xrList.setAdapter(mAdapter);
    }

    private void getGoodsGroup() {
        // A passed-in list is grouped locally: parents with GID "combo" are left out and the
        // chosen flags are reset. Otherwise the categories are fetched, and that path keeps every
        // parent and leaves the flags as they arrive.
        if (classMsgList != null) {
            for (int i = 0; i < classMsgList.size(); i++) {
                // A category counts as top-level when its PT_Parent is null or empty.
                if (classMsgList.get(i).getPT_Parent() == null || "".equals(classMsgList.get(i).getPT_Parent())) {
                    if (!"combo".equals(classMsgList.get(i).getGID())) {
                        classMsgList.get(i).setChose(false);
                        mParentTypeList.add(classMsgList.get(i));
                    }
                }
            }
            for (int i = 0; i < mParentTypeList.size(); i++) {
                mChildTypeList = new ArrayList<>();
                // Children of a parent are the entries whose PT_Parent equals that parent's GID. A
                // parent with an empty GID gets an empty list. Every parent is checked against the
                // whole list.
                for (int j = 0; j < classMsgList.size(); j++) {
                    if (!"".equals(mParentTypeList.get(i).getGID())) {
                        if (mParentTypeList.get(i).getGID().equals(classMsgList.get(j).getPT_Parent())) {
                            classMsgList.get(j).setChose(false);
                            mChildTypeList.add(classMsgList.get(j));
                        }
                    }
                }
                // mChildTypeList is always a new list at this point, so every parent gets a map
                // entry.
                if (mChildTypeList != null) {
                    map.put(mParentTypeList.get(i), mChildTypeList);
                    mChildTypeList = null;
                }
            }
            mLeftAdapter = new GoodsTypeExpandAdapter(mContext, mParentTypeList, map);

            lvChoiceGoodsLeft.setGroupIndicator(null);
            lvChoiceGoodsLeft.setVerticalScrollBarEnabled(false);
            // Selects and opens the first group, which requires at least one top-level category;
            // get(0) on an empty list throws.
            mParentTypeList.get(0).setChose(true);
            mLastParentPos = 0;
            expandFlag = 0;
            lvChoiceGoodsLeft.setAdapter(mLeftAdapter);
            lvChoiceGoodsLeft.expandGroup(0);


        } else {
            RequestParams params = new RequestParams();
            // The category request asks for the default set, sorted with SortType 0.
            params.put("IsLoadDefault", 1);
            params.put("SortType", 0);
            HttpAPI.API();
            AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.PRODUCTTYPE, params, new CallBack() {
                @Override
                public void onResponse(BaseRes res) {

                    Type type = new TypeToken<List<ClassMsg>>() {
                    }.getType();
                    classMsgList = res.getData(type);
                    // The fetched list is also stored in the application-wide field.
                    MyApplication.mClassMsgList = classMsgList;
                    for (int i = 0; i < classMsgList.size(); i++) {
                        if (classMsgList.get(i).getPT_Parent() == null || "".equals(classMsgList.get(i).getPT_Parent())) {
                            mParentTypeList.add(classMsgList.get(i));
                        }
                    }
                    for (int i = 0; i < mParentTypeList.size(); i++) {
                        mChildTypeList = new ArrayList<>();
                        for (int j = 0; j < classMsgList.size(); j++) {
                            if (!"".equals(mParentTypeList.get(i).getGID())) {
                                if (mParentTypeList.get(i).getGID().equals(classMsgList.get(j).getPT_Parent())) {
                                    mChildTypeList.add(classMsgList.get(j));
                                }
                            }
                        }
                        if (mChildTypeList != null) {
                            map.put(mParentTypeList.get(i), mChildTypeList);
                            mChildTypeList = null;
                        }
                    }
                    mLeftAdapter = new GoodsTypeExpandAdapter(mContext, mParentTypeList, map);

                    lvChoiceGoodsLeft.setGroupIndicator(null);
                    lvChoiceGoodsLeft.setVerticalScrollBarEnabled(false);
                    mParentTypeList.get(0).setChose(true);
                    mLastParentPos = 0;
                    expandFlag = 0;
                    lvChoiceGoodsLeft.setAdapter(mLeftAdapter);
                    lvChoiceGoodsLeft.expandGroup(0);
                }
            });
        }
    }

    /**
     * Requests one page of goods with the current filters. pageIndex 1 also rebuilds mGood and
     * clears the rows, and showLoading only controls the indicator.
     */
    private void loadData(int pageIndex, int pageSize, boolean showLoading) {
        // The indicator is shown only when the activity is not finishing, the indicator is not
        // already up and the caller asked for it.
        if (!mContext.isFinishing() && !dialog.isShowing() && showLoading) {
            dialog.show();
        }
        // Example: mGood holds A and B, and the screen shows A unchecked and C checked.
        // hiddenChosen keeps B, because A is on screen, and C is then added, so mGood becomes B
        // and C and A is dropped as deselected.
        if (pageIndex == 1) {
            PageIndex = 1;
            List<ShopMsg> chosen = hiddenChosen();
            for (ShopMsg msg : mAdapter.getList()) {
                if (msg.isCheck()) {
                    chosen.add(msg);
                }
            }
            mGood = chosen;
            cbAll.setChecked(false);
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        params.put("PT_GID", mGid);
        params.put("PM_IsService", mIsService);
        // The price and stock bounds are sent as typed, so an empty field is sent as an empty
        // string.
        params.put("PurchasePriceMin", searchJjStart.getText().toString());
        params.put("PurchasePriceMax", searchJjEnd.getText().toString());
        params.put("PM_CodeOrNameOrSimpleCode", seachEdt.getText().toString());
        params.put("StockMin", searchKcStart.getText().toString());
        params.put("StockMax", searchKcEnd.getText().toString());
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
                Type type = new TypeToken<List<ShopMsg>>() {
                }.getType();
                goodsList = data.getData(type);
                // Rows that match an earlier choice get back its unit price, total, quantity and
                // fixed integral value, and are checked. They match by SPD_GID when both sides
                // have one, otherwise by SP_GID when the choice has one, the same rule
                // hiddenChosen uses.
                if (mGood != null) {
                    if (mGood.size() > 0) {
                        //恢复已选商品的价格、数量和选中状态
                        for (ShopMsg shopMsg : goodsList) {
                            for (ShopMsg it : mGood) {
                                if (!TextUtils.isEmpty(it.getSPD_GID()) && !TextUtils.isEmpty(shopMsg.getSPD_GID())) {
                                    if (it.getSPD_GID().equals(shopMsg.getSPD_GID())) {
                                        shopMsg.setPM_UnitPrice(it.getPM_UnitPrice());
                                        shopMsg.setAllprice(it.getAllprice());
                                        shopMsg.setNum(it.getNum());
                                        shopMsg.setPM_FixedIntegralValue(it.getPM_FixedIntegralValue());
                                        shopMsg.setCheck(true);
                                    }
                                } else if (it.getSP_GID() != null) {
                                    if (it.getSP_GID().equals(shopMsg.getSP_GID())) {
                                        shopMsg.setPM_UnitPrice(it.getPM_UnitPrice());
                                        shopMsg.setAllprice(it.getAllprice());
                                        shopMsg.setNum(it.getNum());
                                        shopMsg.setPM_FixedIntegralValue(it.getPM_FixedIntegralValue());
                                        shopMsg.setCheck(true);
                                    }
                                }
                            }
                        }
                    }
                }
                // Only a first-page response empties the adapter list before the new rows are
                // handed to setParams.
                if (pageIndex == 1) {
                    mAdapter.getList().clear();
                }
                mAdapter.setParams(goodsList);

                mAdapter.notifyDataSetChanged();
                // The empty-state view appears only when the first page comes back empty. An empty
                // later page keeps the rows already shown.
                if (goodsList.size() <= 0 && pageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Load-more stays on while fewer rows are shown than the server's total. Example:
                // with DataCount 23, two pages give 20 rows and it stays on; the third page brings
                // 23 rows and turns it off.
                if (data.getDataCount() <= mAdapter.getList().size()) {
                    xrList.setLoadingMoreEnabled(false);
                } else {
                    xrList.setLoadingMoreEnabled(true);
                }
                // Both are finished because this callback serves refresh, load-more and plain
                // reloads alike.
                xrList.loadMoreComplete();
                xrList.refreshComplete();

            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                // The counter is rolled back only if it still equals the failed page, so a newer
                // request's page is not overwritten. Example: page 3 fails while PageIndex is 3,
                // so it drops to 2 and the next load-more asks for page 3 again.
                if (pageIndex > 1 && PageIndex == pageIndex) {
                    PageIndex = pageIndex - 1;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                //刷新异常
                xrList.loadMoreComplete();
                xrList.refreshComplete();
            }
        });
    }

    @OnClick({R.id.search_good_type, R.id.search_good_sort, R.id.btn_choose, R.id.select_btn, R.id.select_clear, R.id.select_put_away, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_good_type:
                List<String> typeList = Arrays.asList("请选择", "礼品", "普通商品");
                showPopupSelect(searchGoodType, typeList, 0);
                break;
            case R.id.search_good_sort:
                List<String> sortList = Arrays.asList("按创建时间排序", "按商品名称排序");
                showPopupSelect(searchGoodSort, sortList, 1);
                break;
            case R.id.btn_choose:
                if (mAdapter != null) {
                    List<ShopMsg> list = mAdapter.getList();
                    // Returns the earlier choices that are not on screen plus the rows checked on
                    // screen. The dialog closes either way, but the callback is skipped if the
                    // adapter has no list.
                    List<ShopMsg> msgList = hiddenChosen();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isCheck()) {
                                msgList.add(list.get(i));
                            }
                        }
                        mBack.onResponse(msgList);
                    }
                }
                dismiss();
                break;
            case R.id.select_btn:
            case R.id.select_put_away:
                // The filter button and the put-away button both toggle the same criteria panel.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_clear:
                // Resets the text fields, the type filter and the sort order to name order, but
                // does not reload and leaves the category filter mGid as it was. The search button
                // applies the reset.
                seachEdt.setText("");
                searchGoodType.setText("请选择");
                searchGoodSort.setText("按商品名称排序");
                searchJjStart.setText("");
                searchJjEnd.setText("");
                searchKcStart.setText("");
                searchKcEnd.setText("");
                mIsService = "";
                mSortType = 1;
                break;
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    //已选但不在当前列表中的商品
    private List<ShopMsg> hiddenChosen() {
        // An earlier choice is kept when no row on screen matches it: by SPD_GID when both sides
        // have one, otherwise by the choice's SP_GID. Rows on screen are left out because their
        // checked state decides them.
        List<ShopMsg> kept = new ArrayList<>();
        if (mGood != null) {
            for (ShopMsg it : mGood) {
                boolean shown = false;
                for (ShopMsg shopMsg : mAdapter.getList()) {
                    if (!TextUtils.isEmpty(it.getSPD_GID()) && !TextUtils.isEmpty(shopMsg.getSPD_GID())
                            ? it.getSPD_GID().equals(shopMsg.getSPD_GID())
                            : it.getSP_GID() != null && it.getSP_GID().equals(shopMsg.getSP_GID())) {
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

    /**
     * flag 0 fills the type field and flag 1 the sort field. Picking an item only sets the filter;
     * a reload waits for the search button.
     */
    private void showPopupSelect(View v, final List<String> list, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (flag) {
                    case 0:
                        searchGoodType.setText(list.get(position));
                        // Type position 1 maps to "2", position 2 to "0", and the placeholder at
                        // position 0 clears the filter.
                        if (position == 1) {//礼品
                            mIsService = "2";
                        } else if (position == 2) {//普通商品
                            mIsService = "0";
                        } else {
                            mIsService = "";
                        }
                        break;
                    case 1:
                        searchGoodSort.setText(list.get(position));
                        // Sort position 1 is name order (1); position 0 is creation time (0).
                        if (position == 1) {//按商品名称排序
                            mSortType = 1;
                        } else {
                            mSortType = 0;
                        }
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        // The popup is as wide as the field it drops down from. A background drawable together
        // with outside-touchable and focusable lets a tap outside or Back close it.
        popupWindow = new PopupWindow(listView,
                v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(v, 0, 0);
    }
}
