/*
 * Lets the user pick goods from a paged server list, filtered by a two-level category tree on the
 * left, a keyword, a price range, a service/normal type and a sort order. onCreate binds the
 * views, wires the listeners, builds the result adapter, fills the category tree from the passed
 * class list or from the server, and then loads page one. Every filter change funnels into
 * loadData, which posts the current filter fields and the selected category GID, then either
 * replaces or appends rows in the adapter. Picks come from two places: the adapter's checked rows,
 * and single items the adapter reports into mChooseModeGoods. Both feed the summary label and the
 * list handed to the InterfaceBack when the choose button is pressed.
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
import com.weldetix.yushangpu.adapter.GlassesGoodChooseAdapter;
import com.weldetix.yushangpu.adapter.GoodsTypeExpandAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.widget.BgLLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selection dialog sized to 90% of the screen. Its views are bound in onCreate, so none of them
 * may be touched before that.
 */
public class ChooseGlassesGoodDialog extends Dialog {
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.lv_choice_goods_left)
    ExpandableListView lvChoiceGoodsLeft;
    /**
     * Result list adapter, created in initAdapter. It holds the loaded rows and their check state,
     * which are read back through getCheckList.
     */
    public GlassesGoodChooseAdapter mAdapter;
    @BindView(R.id.txt_choose_goods)
    TextView txt_choose_goods;
    @BindView(R.id.seach_edt)
    EditText seachEdt;
    @BindView(R.id.search_good_type)
    TextView searchGoodType;
    @BindView(R.id.search_good_sort)
    TextView searchGoodSort;
    @BindView(R.id.et_price_gt)
    EditText etPriceGt;
    @BindView(R.id.et_price_le)
    EditText etPriceLe;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.seach_btn)
    BgLLayout seachBtn;
    @BindView(R.id.split_line)
    View splitLine;
    @BindView(R.id.notice_title)
    TextView noticeTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.btn_choose)
    TextView btnChoose;
    @BindView(R.id.xr_list)
    XRecyclerView xrList;
    @BindView(R.id.empty_state_layout)
    LinearLayout emptyStateLayout;
    /**
     * Top-level categories shown as groups; map gives each of them its list of child categories
     * for the tree.
     */
    private List<ClassMsg> mParentTypeList = new ArrayList<>();
    private List<ClassMsg> mChildTypeList;
    private GoodsTypeExpandAdapter mLeftAdapter;
    private Map<ClassMsg, List<ClassMsg>> map = new HashMap<>();
    private List<GoodsModelBean> mModelList;
    private List<ShopMsg> goodsList = new ArrayList<>();
    /**
     * Position of the currently expanded group, or -1 when none is open. The group click handler
     * keeps it in step with the list so at most one group stays expanded.
     */
    int expandFlag = -1;
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    private Activity mContext;
    /**
     * Number of the last requested page. Load-more increments it, page-one loads reset it, and a
     * failed later page rolls it back.
     */
    private int PageIndex = 1;
    /**
     * 0 sorts by creation time and 1 by name, as set by the sort popup; it is sent as SortType.
     */
    private int mSortType = 0;
    /**
     * Empty for any goods, "1" for service goods and "0" for normal goods; it is sent as
     * PM_IsService.
     */
    private String mIsService = "";
    /**
     * Items the adapter reports one at a time through its error callback. They join the checked
     * rows in the summary label and in the returned list.
     */
    private List<ShopMsg> mChooseModeGoods = new ArrayList<>();
    private List<ShopMsg> mGood;
    private int mTcType;
    private List<ClassMsg> classMsgList;
    private InterfaceBack mBack;
    /**
     * Static, so one loading dialog is shared by every instance and replaced each time initView
     * runs.
     */
    public static Dialog dialog;
    /**
     * Index of the parent whose children may carry a selection, so those flags can be cleared when
     * another parent is clicked.
     */
    private int mLastParentPos;
    /**
     * GID of the selected category, first or second level, sent as PT_GID. It stays unset until
     * the user clicks a category.
     */
    private String mGid;

    /**
     * Only stores the arguments; views, adapters and data loading all wait for onCreate.
     */
    public ChooseGlassesGoodDialog(Activity context, List<ShopMsg> good, int TcType, List<ClassMsg> ClassMsgList, List<GoodsModelBean> list, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        mContext = context;
        mGood = good;
        mTcType = TcType;
        classMsgList = ClassMsgList;
        mModelList = list;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_glasses_choose_good);
        // Binding has to happen before initView and the other setup calls, since they all use the
        // bound views.
        ButterKnife.bind(this);
        setCancelable(true);//可以用“返回键”取消
        setCanceledOnTouchOutside(true);//点击对话框外部可以取消
        Display display = mContext.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高 
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 0.9); //宽度设置为屏幕的0.9
        p.height = (int) (display.getHeight() * 0.9); //高度设置为屏幕的0.9
        getWindow().setAttributes(p); //设置生效 
        mChooseModeGoods.clear();
        // Order matters: initView creates the loading dialog that loadData shows, and initAdapter
        // must run before loadData, whose response writes into mAdapter.
        initView();
        initAdapter();
        getGoodsGroup();
        // First page, shown with the loading dialog. mGid is still unset here, so PT_GID carries
        // no chosen category yet.
        loadData(1, 10, true);
    }

    @Override
    public void show() {
        super.show();
        // Immersive mode is applied after super.show, once the window's decor view exists on
        // screen.
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(mContext, 1);
        xrList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pauses Glide image requests while the list is dragged or flinging and resumes them when
        // it comes to rest, so images load for the rows left in view.
        xrList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // 空闲状态
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // The context check and try block guard each Glide call; any exception is
                        // only printed and the scroll carries on.
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).resumeRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // 滚动状态
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        try {
                            if (getContext() != null) {
                                Glide.with(getContext()).pauseRequests();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // 惯性滑动状态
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

        // Checking or unchecking "all" is applied to every row through the adapter. loadData
        // unchecks this box on each page-one load, which passes false to the adapter through this
        // same listener.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mAdapter.setAllChecked(isChecked);
            }
        });
        //点击二级分类：按该二级分类加载商品
        lvChoiceGoodsLeft.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // The clicked child is marked first and its siblings are cleared after, so exactly
                // one child in this group is chosen. For example, clicking child 2 of 4 leaves
                // only index 2 set.
                map.get(mParentTypeList.get(groupPosition)).get(childPosition).setChose(true);
                mLeftAdapter.notifyDataSetChanged();
                for (int j = 0; j < map.get(mParentTypeList.get(groupPosition)).size(); j++) {
                    if (j != childPosition) {//未选中子分类
                        map.get(mParentTypeList.get(groupPosition)).get(j).setChose(false);
                    }
                }
                mGid = map.get(mParentTypeList.get(groupPosition)).get(childPosition).getGID();

                // Page one is requested, so the current list is cleared before the child
                // category's goods are shown.
                loadData(1, 10, false);
                mLeftAdapter.notifyDataSetChanged();
                // Returning false leaves the list's own child click handling in place.
                return false;
            }
        });
        //点击一级分类：展开/收起分组，并按该一级分类加载商品
        lvChoiceGoodsLeft.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView arg0, View arg1,
                                        int groupPosition, long arg3) {
                // There are three cases: if no group is open, the clicked group is expanded; if
                // the clicked group is the open one, it is collapsed; otherwise the old group is
                // collapsed and the new one expanded. For example, with group 0 open, clicking 2
                // collapses 0, expands 2 and sets expandFlag to 2; clicking 2 again collapses it
                // and sets expandFlag to -1.
                if (expandFlag == -1) {//当前没有展开的分组
                    // 展开被选的group
                    lvChoiceGoodsLeft.expandGroup(groupPosition);
                    // 设置被选中的group置于顶端
                    lvChoiceGoodsLeft.setSelectedGroup(groupPosition);
                    expandFlag = groupPosition;
                } else if (expandFlag == groupPosition) {//点击的是已展开的分组

                    lvChoiceGoodsLeft.collapseGroup(expandFlag);
                    expandFlag = -1;
                } else {//点击的是其他分组
                    lvChoiceGoodsLeft.collapseGroup(expandFlag);
                    // 展开被选的group
                    lvChoiceGoodsLeft.expandGroup(groupPosition);
                    // 设置被选中的group置于顶端
                    lvChoiceGoodsLeft.setSelectedGroup(groupPosition);
                    expandFlag = groupPosition;
                }
                // Only the clicked parent stays marked as chosen.
                mParentTypeList.get(groupPosition).setChose(true);
                for (int i = 0; i < mParentTypeList.size(); i++) {
                    if (groupPosition != i) {//未选中一级分类
                        mParentTypeList.get(i).setChose(false);
                    }
                }
                // When the parent changes, the child flags under the previous parent are cleared
                // so the old child highlight does not linger. Clicking the same parent again keeps
                // its child highlight.
                if (mLastParentPos != groupPosition) {
                    for (int j = 0; j < map.get(mParentTypeList.get(mLastParentPos)).size(); j++) {
                        map.get(mParentTypeList.get(mLastParentPos)).get(j).setChose(false);
                    }
                    mLastParentPos = groupPosition;
                }
                // Clicking a parent filters by the parent's own GID, which replaces any child GID
                // chosen before.
                mGid = mParentTypeList.get(groupPosition).getGID();


                loadData(1, 10, false);
                mLeftAdapter.notifyDataSetChanged();
                // Returning true marks the click as handled, so the list does not toggle the group
                // a second time on top of the expand and collapse done here.
                return true;
            }
        });

        xrList.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page one with the current filters and no loading dialog.
                PageIndex = 1;
                loadData(1, 10, false);
            }

            @Override
            public void onLoadMore() {
                //上拉加载
                PageIndex++;
                // PageIndex is raised before the request; if the request fails, onErrorResponse
                // lowers it again.
                loadData(PageIndex, 10, false);
            }

        });

        //软键盘搜索
        seachEdt.setOnEditorActionListener(new MyOnEditorActionListener(mContext) {
            @Override
            public void onEditorAction(String edtString) {
                // The keyboard action runs a search only when there is text, reusing the search
                // button's click path.
                if (!TextUtils.isEmpty(seachEdt.getText().toString())) {
                    //模拟点击“查询按钮”
                    seachBtn.performClick();
                }
            }
        });
        // 66 and 160 are the Android key codes for ENTER and NUMPAD_ENTER. Returning true consumes
        // either key even when the box is empty, so it is not passed on.
        seachEdt.setOnKeyListener((v, keyCode, event) -> {
            //回车键（66）或扫码枪的确认键（160）
            if (keyCode == 66 || keyCode == 160) {
                if (!TextUtils.isEmpty(seachEdt.getText().toString())) {
                    //模拟点击“查询按钮”
                    seachBtn.performClick();
                }
                return true;
            }
            return false;
        });
    }

    private void initAdapter() {
        // The adapter reports selection changes through this callback: onResponse after a check
        // change, and onErrorResponse carrying one ShopMsg to add to mChooseModeGoods.
        mAdapter = new GlassesGoodChooseAdapter(mContext, mModelList, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                List<ShopMsg> checkList = mAdapter.getCheckList();
                if (checkList != null) {
                    // Builds the label from the checked rows first, then the reported items,
                    // joined by commas, and drops the trailing comma. For example, checked "A" and
                    // reported "B" give "A,B".
                    StringBuffer sb = new StringBuffer("");
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i).isCheck()) {
                            sb.append(checkList.get(i).getPM_Name() + ",");
                        }
                    }
                    if (mChooseModeGoods != null && mChooseModeGoods.size() > 0) {
                        for (int j = 0; j < mChooseModeGoods.size(); j++) {
                            sb.append(mChooseModeGoods.get(j).getPM_Name() + ",");
                        }
                    }
                    if (sb.toString().endsWith(",")) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    txt_choose_goods.setText(sb.toString());
                }
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
                // The response is cast to ShopMsg, so the adapter must send a ShopMsg or null
                // here; null leaves both the label and mChooseModeGoods unchanged.
                ShopMsg msg = (ShopMsg) response;
                if (msg != null) {
                    List<ShopMsg> checkList = mAdapter.getCheckList();
                    mChooseModeGoods.add(msg);
                    StringBuffer sb = new StringBuffer("");
                    // Here the order is reversed, with reported items first and then checked rows,
                    // so the same picks read "B,A".
                    if (mChooseModeGoods != null && mChooseModeGoods.size() > 0) {
                        for (int j = 0; j < mChooseModeGoods.size(); j++) {
                            sb.append(mChooseModeGoods.get(j).getPM_Name() + ",");
                        }
                    }
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i).isCheck()) {
                            sb.append(checkList.get(i).getPM_Name() + ",");
                        }
                    }
                    if (sb.toString().endsWith(",")) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    txt_choose_goods.setText(sb.toString());
                }
            }
        });
        xrList.setAdapter(mAdapter);
    }

    /**
     * 获取商品分组数据，没有传入分组时从服务器获取
     */
    private void getGoodsGroup() {
        // Parents are entries with a null or empty PT_Parent, excluding the one whose GID is
        // "combo". Children are entries whose PT_Parent equals a parent's GID. For example, A (GID
        // "a", no parent), B (parent "a") and combo give parents [A] and map {A: [B]}.
        if (classMsgList != null) {
            for (int i = 0; i < classMsgList.size(); i++) {
                if (classMsgList.get(i).getPT_Parent() == null || "".equals(classMsgList.get(i).getPT_Parent())) {
                    if (!"combo".equals(classMsgList.get(i).getGID())) {//过滤掉套餐分类
                        // This branch clears the chose flags on the passed entries so a reused
                        // list starts unselected; the server branch leaves the flags as received.
                        classMsgList.get(i).setChose(false);
                        mParentTypeList.add(classMsgList.get(i));
                    }
                }
            }
            for (int j = 0; j < mParentTypeList.size(); j++) {
                mChildTypeList = new ArrayList<>();
                for (int k = 0; k < classMsgList.size(); k++) {
                    // A parent with an empty GID gets an empty child list, since no child is
                    // matched to it.
                    if (!"".equals(mParentTypeList.get(j).getGID())) {
                        if (mParentTypeList.get(j).getGID().equals(classMsgList.get(k).getPT_Parent())) {
                            classMsgList.get(k).setChose(false);
                            mChildTypeList.add(classMsgList.get(k));
                        }
                    }
                }
                if (mChildTypeList != null) {
                    map.put(mParentTypeList.get(j), mChildTypeList);
                    mChildTypeList = null;
                }
            }
            mLeftAdapter = new GoodsTypeExpandAdapter(mContext, mParentTypeList, map);
            lvChoiceGoodsLeft.setGroupIndicator(null);
            lvChoiceGoodsLeft.setVerticalScrollBarEnabled(false);
            // The first parent is preselected and expanded, and expandFlag and mLastParentPos are
            // set to 0 to agree with that.
            mParentTypeList.get(0).setChose(true);
            mLastParentPos = 0;
            expandFlag = 0;
            lvChoiceGoodsLeft.setAdapter(mLeftAdapter);
            lvChoiceGoodsLeft.expandGroup(0);
        } else {
            // Without a passed list, the categories are fetched from the server, cached in
            // MyApplication.mClassMsgList and split by the same parent and child rules.
            RequestParams params = new RequestParams();
            params.put("IsLoadDefault", 1);
            params.put("SortType", 0);
            HttpAPI.API();
            AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.PRODUCTTYPE, params, new CallBack() {
                @Override
                public void onResponse(BaseRes response) {
                    Type type = new TypeToken<List<ClassMsg>>() {
                    }.getType();
                    classMsgList = response.getData(type);
                    MyApplication.mClassMsgList = classMsgList;//保存到application中
                    for (int i = 0; i < classMsgList.size(); i++) {
                        if (classMsgList.get(i).getPT_Parent() == null || "".equals(classMsgList.get(i).getPT_Parent())) {
                            if (!"combo".equals(classMsgList.get(i).getGID())) {//过滤掉套餐分类
                                mParentTypeList.add(classMsgList.get(i));
                            }
                        }
                    }
                    for (int j = 0; j < mParentTypeList.size(); j++) {
                        mChildTypeList = new ArrayList<>();
                        for (int k = 0; k < classMsgList.size(); k++) {
                            if (!"".equals(mParentTypeList.get(j).getGID())) {
                                if (mParentTypeList.get(j).getGID().equals(classMsgList.get(k).getPT_Parent())) {
                                    mChildTypeList.add(classMsgList.get(k));
                                }
                            }
                        }
                        if (mChildTypeList != null) {
                            map.put(mParentTypeList.get(j), mChildTypeList);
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
     * 加载商品数据
     *
     * @param index 页码
     * @param pageSize 每页数量
     * @param isShowLoading 是否显示加载框
     */

    private void loadData(int index, int pageSize, boolean isShowLoading) {
        // The loading dialog is shown only when requested, when it is not already showing and when
        // the activity is not finishing.
        if (!mContext.isFinishing() && !dialog.isShowing() && isShowLoading) {
            dialog.show();
        }
        // A page-one load resets the counter and unchecks "all" before the new rows arrive.
        if (index == 1) {
            PageIndex = 1;
            cbAll.setChecked(false);
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", index);
        params.put("PageSize", pageSize);
        params.put("PT_GID", mGid);
        params.put("showGroupPro", 0);
        params.put("PM_IsService", mIsService);
        // The price bounds and keyword are sent as the raw field text, which is an empty string
        // when a field is blank.
        params.put("PM_UnitPriceMin", etPriceGt.getText().toString());
        params.put("PM_UnitPriceMax", etPriceLe.getText().toString());
        params.put("PM_CodeOrNameOrSimpleCode", seachEdt.getText().toString());
        params.put("DataType", 2);
        params.put("SortType", mSortType);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.COMBOGOODS, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The response is read as a page wrapper first, and its inner data is then read as
                // a ShopMsg list.
                BasePageRes pageRes = response.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<ShopMsg>>() {
                }.getType();
                goodsList = pageRes.getData(type);
                // Page one replaces the adapter's rows; later pages are appended to them through
                // setParams.
                if (index == 1) {
                    mAdapter.getList().clear();
                }
                //追加本页商品
                mAdapter.setParams(goodsList);
                mAdapter.notifyDataSetChanged();
                // The empty view is shown only when the first page has no rows; an empty later
                // page keeps it hidden.
                if (goodsList.size() <= 0 && index == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Load-more stays enabled while the server's total is larger than the number of
                // rows held. For example, with a total of 25, after pages of 10, 10 and 5 the list
                // holds 25, so load-more is switched off.
                if (pageRes.getDataCount() <= mAdapter.getList().size()) {
                    xrList.setLoadingMoreEnabled(false);
                } else {
                    xrList.setLoadingMoreEnabled(true);
                }
                // Both completions are signalled because the request may have come from either a
                // refresh or a load-more.
                xrList.loadMoreComplete();
                xrList.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
                // The counter is rolled back only when a later page failed and no newer request
                // has changed PageIndex. For example, load-more raises it to 3, page 3 fails, it
                // returns to 2, and the next load-more asks for page 3 again.
                if (index > 1 && PageIndex == index) {
                    PageIndex = index - 1;
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                xrList.loadMoreComplete();
                xrList.refreshComplete();
            }
        });
    }


    @OnClick({R.id.select_put_away, R.id.search_good_sort, R.id.seach_btn, R.id.iv_close, R.id.select_btn, R.id.select_clear, R.id.search_good_type, R.id.btn_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_put_away:
            case R.id.select_btn:
                // Both header buttons toggle the filter panel between shown and hidden.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {
                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_choose:
                // The result list holds the reported items first and then the checked rows, each
                // with quantity 1.0. It goes to mBack, and the dialog is dismissed even when
                // mAdapter is null.
                if (mAdapter != null) {
                    List<ShopMsg> checkList = mAdapter.getCheckList();
                    List<ShopMsg> goodsInfos = new ArrayList<>();
                    if (mChooseModeGoods != null) {
                        for (int i = 0; i < mChooseModeGoods.size(); i++) {
                            mChooseModeGoods.get(i).setNum(1.0);
                            goodsInfos.add(mChooseModeGoods.get(i));
                        }
                    }

                    if (checkList != null) {
                        for (int i = 0; i < checkList.size(); i++) {
                            if (checkList.get(i).isCheck()) {
                                checkList.get(i).setNum(1.0);
                                goodsInfos.add(checkList.get(i));
                            }
                        }
                    }
                    mBack.onResponse(goodsInfos);
                }
                dismiss();
                break;
            case R.id.select_clear:
                // Resets the labels and filter values to the popups' first options but does not
                // reload; a search is needed to apply the reset.
                seachEdt.setText("");
                searchGoodType.setText("请选择");
                searchGoodSort.setText("按创建时间排序");
                etPriceGt.setText("");
                etPriceLe.setText("");
                mIsService = "";
                mSortType = 0;
                break;
            case R.id.search_good_type:
                // Flag 0 selects the type picker and flag 1 the sort picker in showPopupSelect.
                List<String> strings = Arrays.asList("请选择", "服务商品", "普通商品");
                showPopupSelect(searchGoodType, strings, 0);
                break;
            case R.id.search_good_sort:
                List<String> sortTypeStr = Arrays.asList("按创建时间排序", "按商品名称排序");
                showPopupSelect(searchGoodSort, sortTypeStr, 1);
                break;
            case R.id.seach_btn:
                // A search restarts at page one and shows the loading dialog.
                PageIndex = 1;
                loadData(1, 10, true);
                break;

        }
    }

    /**
     * Shows the given options in a dropdown under the anchor view. flag picks which filter the
     * chosen option updates, and the popup closes after a pick.
     */
    private void showPopupSelect(View view, final List<String> strings, final int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (flag) {
                    case 0://商品类型选择器
                        searchGoodType.setText(strings.get(position));
                        // Position 1 is service goods ("1"), position 2 is normal goods ("0"), and
                        // position 0 clears the filter ("").
                        if (position == 1) {
                            mIsService = "1";
                        } else if (position == 2) {
                            mIsService = "0";
                        } else {
                            mIsService = "";
                        }
                        break;
                    case 1://排序方式选择器
                        searchGoodSort.setText(strings.get(position));
                        // Position 1 sorts by name; any other position falls back to creation
                        // time.
                        if (position == 1) {
                            mSortType = 1;
                        } else {
                            mSortType = 0;
                        }
                        break;

                }
                popupWindow.dismiss();
            }
        });
        // Each call creates a new adapter and popup, replacing the fields, and the popup is as
        // wide as the anchor view.
        popAdapter = new PopupWindowSelectAdapter(strings);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Together with the background and outside touch settings, this lets a touch outside the
        // popup or a back press close it.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(view, 0, 0);
    }

}
