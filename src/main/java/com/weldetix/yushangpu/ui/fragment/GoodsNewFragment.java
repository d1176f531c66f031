/*
 * Shows the store's goods as a paged, filterable list fed by a server query, with a stock-totals
 * bar and toolbar actions that work on the rows checked in the adapter. A search, a filter change
 * or a refresh calls loadData for page 1 and loadGoodStockStatic, and both send the same search
 * fields; load-more requests add later pages to the adapter. Adding and editing open fragments
 * hosted by the parent ShopFagment, while delete and batch edit post to the server or open a
 * dialog, and each of these reloads page 1 when it succeeds. Delete and batch edit also update the
 * local goods data and make the cashier fragment rebuild its list. Permission data (menu resources
 * and role GID list) is fetched three seconds after setup and passed to both the parent and the
 * goods detail fragment.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.GoodlistNewAdapter;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.DataStockStaticBean;
import com.weldetix.yushangpu.bean.ListMenuBean;
import com.weldetix.yushangpu.bean.RoleBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.db.AllShopDB;
import com.weldetix.yushangpu.db.HyccGoodsDB;
import com.weldetix.yushangpu.db.JfdhGoodsDB;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.GoodDownLoad;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.InitializeService;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.ThreadPool;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.dialog.GoodBatchEditDialog;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;
import com.weldetix.yushangpu.widget.dialog.PrintLabelDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The only constructor takes the parent ShopFagment, which hosts every full-screen child fragment
 * opened here in R.id.goods_full_fragment_content.
 */
public class GoodsNewFragment extends BaseFragment {

    @BindView(R.id.seach_edt)
    EditText seachEdt;
    @BindView(R.id.seach_btn)
    BgLLayout seachBtn;
    @BindView(R.id.recycler_view)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_kc_total)
    TextView tvKcTotal;
    @BindView(R.id.bottom_data_layout)
    LinearLayout bottomDataLayout;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.iv_add_good)
    TextView ivAddGood;
    @BindView(R.id.iv_edit_good)
    TextView ivEditGood;
    @BindView(R.id.select_btn)
    TextView selectBtn;
    @BindView(R.id.select_put_away)
    Button selectPutAway;
    @BindView(R.id.select_clear)
    Button selectClear;
    @BindView(R.id.empty_state_layout)
    LinearLayout emptyStateLayout;
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;
    @BindView(R.id.search_good_sort)
    TextView searchGoodSort;
    @BindView(R.id.search_good_type)
    TextView searchGoodType;
    @BindView(R.id.search_unit_price_start)
    EditText searchUnitPriceStart;
    @BindView(R.id.search_unit_price_end)
    EditText searchUnitPriceEnd;
    @BindView(R.id.search_criteria_layout)
    LinearLayout searchCriteriaLayout;
    @BindView(R.id.top_search_layout)
    LinearLayout topSearchLayout;
    @BindView(R.id.middle_title_layout)
    LinearLayout middleTitleLayout;
    @BindView(R.id.tv_kc_monery_total)
    TextView tvKcMoneryTotal;
    @BindView(R.id.tv_ckjj)
    TextView tv_ckjj;
    /**
     * Page of the latest request: loadData sets it to 1 for a page-1 request, load-more advances
     * it, and a failed later page steps it back by one.
     */
    private int PageIndex = 1;
    public GoodlistNewAdapter mAdapter;
    /**
     * Holds only the rows from the most recent response; the adapter's own list is what builds up
     * across pages.
     */
    private List<ShopMsg> mGoodsBean = new ArrayList<>();
    public Dialog dialog;
    /**
     * Sent as SortType; it equals the position picked in the sort popup, so 0 is the first entry,
     * which clearValue also restores.
     */
    private int mSortType = 0;
    /**
     * 0 while the stock totals are masked with ***, 1 while their values are shown.
     */
    private int showTag = 0;
    /**
     * Sent as PM_IsService: an empty string for no type filter, or "0", "1" or "2" from
     * getGoodType; it is null until a type is picked or the filters are cleared.
     */
    private String mIsService;
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    /**
     * A new instance is made on every row tap; the field lets that instance's own callback hide
     * it.
     */
    private GoodsListInfoFragment goodsListInfoFragment;
    @BindView(R.id.iv_del_good)
    TextView ivDelGood;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.iv_batch_edit_good)
    TextView ivBatchEditGood;
    @BindView(R.id.print_label)
    RelativeLayout printLabel;
    @BindView(R.id.sync_to_scales)
    RelativeLayout syncToScales;
    /**
     * Latest totals from loadGoodStockStatic; they are read only when the show toggle reveals
     * them.
     */
    private DataStockStaticBean.DataBean mStaticBean;
    private ShopFagment mfg;
    /**
     * Made once in the constructor and reused for adding (setData gets 0) and for editing (setData
     * gets 1).
     */
    private AddOrEditGoodsFragment addOrEditGoodsFragment;
    /**
     * Resources of the 商品信息 menu, filled by loadListMenu; null until that delayed request
     * succeeds.
     */
    private List<ListMenuBean.DataBean.ResourcesListBean> mResourceList;
    /**
     * Role GID list filled by GetRole; null until that request succeeds, and it stays null when
     * the login has no role ID.
     */
    private List<String> gidList;
    private PrintLabelDialog labelDialog;

    public GoodsNewFragment(ShopFagment shopFagment){
        mfg = shopFagment;
        // The add/edit fragment is created together with this fragment, so the same instance and
        // its state serve every add and edit.
        addOrEditGoodsFragment = new AddOrEditGoodsFragment(mfg);
    }

    @Override
    public void onCreated() {
        initView();
    }

    /**
     * Lets the add/edit callbacks ask for a refresh by message: arg1 0 reloads page 1 without the
     * loading dialog and also reloads the totals; any other arg1 is ignored. The no-argument
     * Handler is bound to the looper of the thread that builds this fragment.
     */
    final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.arg1 == 0) {
                //刷新
                loadData(1, 20, false);
                loadGoodStockStatic();
            }
        }
    };

    /**
     * Order matters here: the dialog must exist before loadData, which may show it, and the
     * adapter must be set before the first response fills it. The print-label, scale-sync and ckjj
     * views are shown or hidden from global flags read once in this method.
     */
    private void initView(){
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (GetPrintSet.LABELPRINT_IS_SHOW){
            printLabel.setVisibility(View.VISIBLE);
        }else {
            printLabel.setVisibility(View.GONE);
        }
        if (GetPrintSet.HARDWARE_SETUP_IS_OPEN){
            syncToScales.setVisibility(View.VISIBLE);
        }else {
            syncToScales.setVisibility(View.GONE);
        }
        if( MyApplication.isCkjj ){
            tv_ckjj.setVisibility(View.VISIBLE);
        }else {
            tv_ckjj.setVisibility(View.GONE);
        }
        setListenter();
        initAdapter();
        // true shows the loading dialog on this first load; pull-to-refresh and load-more pass
        // false.
        loadData(1, 20, true);
        loadGoodStockStatic();

        // 权限
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadListMenu();
                GetRole();
            }
        }, 3000);
    }


    private void setListenter() {
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page 1 and reloads the totals too, because the totals
                // don't depend on paging.
                PageIndex = 1;
                loadData(1, 20, false);
                loadGoodStockStatic();
            }

            @Override
            public void onLoadMore() {
                // PageIndex is raised before the request; if this page fails, the error path in
                // loadData steps it back, so the next load-more asks for the same page again.
                PageIndex++;
                loadData(PageIndex, 20, false);
            }
        });

        // When loadData unchecks this box for a page-1 load, this listener also fires and clears
        // the check on every row.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mAdapter.setAllChecked(isChecked);
            }
        });
        seachEdt.setOnEditorActionListener(new MyOnEditorActionListener(getActivity(), false) {
            @Override
            public void onEditorAction(String text) {

                // The keyboard action searches only when the box has text; removing the keyword
                // filter takes the search button itself.
                if (!TextUtils.isEmpty(seachEdt.getText().toString())) {
                    seachBtn.performClick();
                }
            }
        });

    }

    private void initAdapter() {
        mAdapter = new GoodlistNewAdapter(getActivity(), new InterfaceBack() {
            @Override
            public void onResponse(final Object data) {
                // The adapter reports the tapped row as a ShopMsg; null opens nothing.
                if (data != null) {
                    final ShopMsg shopMsg = (ShopMsg) data;
                    // The detail fragment gets the current permission lists, which may still be
                    // null. Its callback hides it and runs the page-1 and totals reload through
                    // runOnUiThread.
                    goodsListInfoFragment = new GoodsListInfoFragment(mfg, shopMsg, mResourceList, gidList, new InterfaceBack() {
                        @Override
                        public void onResponse(Object object) {
                            goodsListInfoFragment.hide();
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadData(1, 20, false);
                                    loadGoodStockStatic();
                                }
                            });
                        }
                    });
                    goodsListInfoFragment.show(mfg, R.id.goods_full_fragment_content);
                }
            }
        });
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * Posts the current search fields with the given page to the goods endpoint and puts the
     * result into the adapter: page 1 replaces the list, later pages are added after it. isFist
     * only decides whether the loading dialog is shown, and it is not shown if the activity is
     * finishing or the dialog is already up.
     */
    private void loadData(int pageIndex, int pageSize, boolean isFist) {
        if (!getActivity().isFinishing() && !dialog.isShowing() && isFist) {
            dialog.show();
        }


        // Starting over also unchecks select-all, which through its listener clears every row
        // check before the list is replaced.
        if (pageIndex == 1) {
            PageIndex = 1;
            cbAll.setChecked(false);
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("PageIndex", pageIndex);
        requestParams.put("PageSize", pageSize);
        requestParams.put("PM_IsService", mIsService);
        // Price bounds and keyword are read straight from the text fields, so blank fields send
        // empty strings.
        requestParams.put("PM_UnitPriceMin", searchUnitPriceStart.getText().toString());
        requestParams.put("PM_UnitPriceMax", searchUnitPriceEnd.getText().toString());
        requestParams.put("PM_CodeOrNameOrSimpleCode", seachEdt.getText().toString());
        requestParams.put("SortType", mSortType);
        requestParams.put("ShowProductByGroup", 1);  // 分组显示商品
        requestParams.put("DataType",3);

        // Called before the endpoint constant is read, as every request in this class does.
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_PURCHASING_PRIDUCT, requestParams, new CallBack() {
            @Override
            public void onResponse(BaseRes resultBean) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                BasePageRes pageRes = resultBean.getData(new TypeToken<BasePageRes>() {
                }.getType());
                Type type = new TypeToken<List<ShopMsg>>() {
                }.getType();
                mGoodsBean = (List<ShopMsg>) pageRes.getData(type);
                // Checks the field, not the requested page, so the page-1 clear follows PageIndex
                // as it stands when the response arrives.
                if (PageIndex == 1) {
                    mAdapter.getList().clear();
                }
                // For later pages the list is not cleared before setParams gets the new rows.
                mAdapter.setParams(mGoodsBean);
                mAdapter.notifyDataSetChanged();

                //商品列表为空的时候
                if (mGoodsBean.size() <= 0 && PageIndex == 1) {
                    emptyStateLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyStateLayout.setVisibility(View.GONE);
                }
                // Load-more stays on while the server total is above the rows held. For example,
                // with a total of 45, two pages of 20 give 40 rows and leave it on; page three
                // brings 45 rows and turns it off.
                if (pageRes.getDataCount() <= mAdapter.getList().size()) {
                    recyclerView.setLoadingMoreEnabled(false);
                } else {
                    recyclerView.setLoadingMoreEnabled(true);
                }
                // Both completions are called because one callback serves refresh and load-more
                // alike.
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
                // Only a failed later page that is still current rolls back: page 3 failing while
                // PageIndex is 3 sets it to 2, and a page-1 failure changes nothing.
                if (pageIndex > 1 && PageIndex == pageIndex) {
                    PageIndex = pageIndex - 1;
                }
                dialog.dismiss();
                recyclerView.loadMoreComplete();
                recyclerView.refreshComplete();
            }

        });
    }

    // 加载统计
    private void loadGoodStockStatic() {
        // Sends the same filters as loadData but without paging or DataType, and only stores the
        // result; the totals on screen change only the next time the show toggle is pressed.
        RequestParams params = new RequestParams();
        params.put("PM_IsService", mIsService);
        params.put("PM_UnitPriceMin", searchUnitPriceStart.getText().toString());
        params.put("PM_UnitPriceMax", searchUnitPriceEnd.getText().toString());
        params.put("PM_CodeOrNameOrSimpleCode", seachEdt.getText().toString());
        params.put("SortType", mSortType);
        params.put("ShowProductByGroup", 1);  // 分组显示商品
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.DATA_STOCK_STATIC, params, new CallBack() {
            @Override
            public void onResponse(BaseRes resultBean) {
                Type type = new TypeToken<DataStockStaticBean.DataBean>() {
                }.getType();
                mStaticBean = resultBean.getData(type);
            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
            }
        });
    }

    @OnClick({R.id.seach_btn, R.id.select_btn, R.id.select_put_away, R.id.select_clear,
            R.id.iv_add_good, R.id.iv_edit_good, R.id.search_good_type,
            R.id.search_good_sort, R.id.tv_show, R.id.iv_del_good, R.id.iv_batch_edit_good,
            R.id.print_label,R.id.sync_to_scales})
    public void onViewClicked(View view) {
        // One handler for all toolbar and filter controls, picked by view ID. The actions on goods
        // use only rows whose isCheck is set in the adapter's list, so checked rows from every
        // loaded page count.
        switch (view.getId()) {
            case R.id.iv_edit_good:
                if (mAdapter != null) {
                    List<ShopMsg> shopMsgs = mAdapter.getList();
                    List<ShopMsg> shopMsgList = new ArrayList<>();
                    if (shopMsgs != null) {
                        for (int i = 0; i < shopMsgs.size(); i++) {
                            //筛选出被选中的商品
                            if (shopMsgs.get(i).isCheck()) {
                                shopMsgList.add(shopMsgs.get(i));
                            }
                        }
                        // Editing needs exactly one checked row: two or more show a toast asking
                        // for a single item, and none shows a toast asking to check one.
                        if (shopMsgList.size() > 0) {
                            if (shopMsgList.size() == 1) {
                                // show is called before setData on the shared fragment; the
                                // callback refreshes through mHandler and then hides the fragment.
                                addOrEditGoodsFragment.show(mfg, R.id.goods_full_fragment_content);
                                addOrEditGoodsFragment.setData(shopMsgList.get(0), 1, new InterfaceBack() {
                                    @Override
                                    public void onResponse(Object object) {
                                        Message message = mHandler.obtainMessage();
                                        message.arg1 = 0;
                                        mHandler.sendMessage(message);
                                        addOrEditGoodsFragment.hide();
                                    }
                                });
                            } else {
                                ToastUtils.showLong("请选择单个商品");
                            }

                        } else {
                            ToastUtils.showLong("请勾选要编辑的商品");
                        }
                    }
                }
                break;
            case R.id.iv_add_good:
                addOrEditGoodsFragment.show(mfg, R.id.goods_full_fragment_content);
                // Add passes no goods and 0; its callback only asks for a refresh through
                // mHandler.
                addOrEditGoodsFragment.setData(null, 0, new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        Message message = mHandler.obtainMessage();
                        message.arg1 = 0;
                        mHandler.sendMessage(message);
                    }
                });
                break;

            case R.id.seach_btn://搜索
                // A search starts again at page 1 and shows the loading dialog.
                PageIndex = 1;
                loadData(1, 20, true);
                loadGoodStockStatic();
                break;
            case R.id.search_good_type://商品类型
                // Entry 0 is the 请选择 label; getGoodType maps it to an empty type, so picking it
                // removes the type filter.
                List<String> goodType = Arrays.asList("请选择", "普通商品", "服务项目", "礼品");
                showPopupSelect(searchGoodType, goodType, 0);
                break;
            case R.id.search_good_sort://排序方式
                // The order of these entries decides the SortType sent: the second entry sends 1
                // and the fourth sends 3.
                List<String> sort = Arrays.asList("按创建时间降序排序", "按商品名称升序排序", "按排序编号排序", "按商品价格降序排序");
                showPopupSelect(searchGoodSort, sort, 1);
                break;

            case R.id.select_btn://筛选
            case R.id.select_put_away://收起
                // The filter button and the collapse button both toggle the criteria panel.
                if (searchCriteriaLayout.getVisibility() == View.VISIBLE) {

                    searchCriteriaLayout.setVisibility(View.GONE);
                } else {
                    searchCriteriaLayout.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.select_clear://清空
                // Clearing resets the fields but doesn't reload; the next search uses the cleared
                // values.
                clearValue();
                break;
            case R.id.tv_show://显示
                if (showTag == 0) {
                    // With no totals loaded yet, the break leaves the switch, so the press does
                    // nothing and the values stay masked.
                    if (mStaticBean == null) {
                        break;
                    }
                    // Amounts go through NullUtils.noNullHandle before Decima2KeeplUtil formats
                    // them for display.
                    tvKcTotal.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mStaticBean.getStockAmount()).toString()));
                    tvKcMoneryTotal.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mStaticBean.getStockAmountMoney()).toString()));
                    showTag = 1;
                    tvShow.setText("隐藏");
                } else {
                    tvKcTotal.setText("***");
                    tvKcMoneryTotal.setText("***");
                    showTag = 0;
                    tvShow.setText("显示");
                }

                break;
            case R.id.iv_del_good://删除
                if (mAdapter != null) {
                    final List<ShopMsg> shopMsgs = mAdapter.getList();
                    final List<ShopMsg> postMsg = new ArrayList<ShopMsg>();
                    if (shopMsgs != null) {
                        for (int i = 0; i < shopMsgs.size(); i++) {
                            if (shopMsgs.get(i).isCheck()) {
                                postMsg.add(shopMsgs.get(i));
                            }
                        }
                        if (postMsg.size() > 0) {
                            // Deletion waits for confirmation in NoticeDialog; postMsg is final so
                            // the callback can hand it to delProduct, and cancelling does nothing.
                            NoticeDialog.noticeDialog(getActivity(), "删除提示", "您确定要删除勾选的商品吗？", 1, new InterfaceBack() {
                                @Override
                                public void onResponse(Object object) {
                                    // 删除商品
                                    delProduct(postMsg);
                                }

                                @Override
                                public void onErrorResponse(Object object) {
                                }
                            });

                        } else {
                            ToastUtils.showLong("请勾选要删除的商品");
                        }
                    }
                }

                break;
            case R.id.iv_batch_edit_good://批量编辑
                if (mAdapter != null) {
                    List<ShopMsg> shopMsgs = mAdapter.getList();
                    List<ShopMsg> postMsg = new ArrayList<ShopMsg>();
                    if (shopMsgs != null) {
                        for (int i = 0; i < shopMsgs.size(); i++) {
                            if (shopMsgs.get(i).isCheck()) {
                                postMsg.add(shopMsgs.get(i));
                            }
                        }
                        if (postMsg.size() > 0) {
                            new GoodBatchEditDialog(getActivity(), mfg, postMsg, new InterfaceBack() {
                                @Override
                                public void onResponse(Object object) {
                                    // After a batch edit succeeds, the list reloads from page 1
                                    // with the loading dialog, the totals reload, and the local
                                    // goods data is downloaded again.
                                    PageIndex = 1;
                                    loadData(1, 20, true);
                                    loadGoodStockStatic();
                                    updateDb();
                                }
                            }).show();
                        } else {
                            ToastUtils.showLong("请勾选要编辑的商品");
                        }

                    }

                }
                break;
            case R.id.print_label:
                //打印标签
                List<ShopMsg> shopMsgList = new ArrayList<>();
                if (mAdapter != null) {
                    List<ShopMsg> list = mAdapter.getList();
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isCheck()){
                                shopMsgList.add(list.get(i));
                            }

                        }
                    }
                }
                // The label dialog opens even when no row is checked, and in that case it gets an
                // empty list.
                labelDialog = new PrintLabelDialog(getActivity(), shopMsgList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {

                    }
                });
                labelDialog.show();
                break;
            case R.id.sync_to_scales:
                //同步到电子秤
                if (mAdapter != null) {
                    List<ShopMsg> shopMsgs = mAdapter.getList();
                    List<ShopMsg> postMsg = new ArrayList<ShopMsg>();
                    if (shopMsgs != null) {
                        for (int i = 0; i < shopMsgs.size(); i++) {
                            if (shopMsgs.get(i).isCheck()) {
                                postMsg.add(shopMsgs.get(i));
                            }
                        }
                        if (postMsg.size() > 0) {
                            // A new BackManagerFagment is created just to run QTTBDC with the
                            // checked goods.
                            new BackManagerFagment().QTTBDC(postMsg);
                        } else {
                            ToastUtils.showLong("请勾选要同步的商品");
                        }

                    }

                }
                break;
        }
    }

    private void updateDb() {
        // Downloads the goods again through GoodDownLoad; on success the parent's cashier fragment
        // rebuilds its goods list, and failures go only to the base callback.
        new GoodDownLoad().DownLoadData(getContext(), new CallBack() {
            @Override
            public void onResponse(BaseRes resultBean) {
                mfg.cashierFragment.resetGoodslist();
            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
            }
        });
    }

    /**
     * 批量删除商品，成功后同步删除本地商品数据
     */
    private void delProduct(final List<ShopMsg> shopMsg) {
        // The loading dialog covers the request and is dismissed on both outcomes.
        dialog.show();
        final RequestParams requestParams = new RequestParams();
        for (int i = 0; i < shopMsg.size(); i++) {
            // Goods IDs go as indexed form fields; for example, two goods send GIDList[0] and
            // GIDList[1].
            requestParams.put("GIDList[" + i + "]", shopMsg.get(i).getGID());
        }
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.BATCH_DEL_PRODUCT, requestParams, new CallBack() {
            @Override
            public void onResponse(BaseRes resultBean) {
                dialog.dismiss();
                ToastUtils.showLong("删除成功");
                // Reloads page 1 without the dialog; the totals are not reloaded here.
                loadData(1, 20, false);
                //刷新本地的商品数据库
                if (shopMsg != null) {
                    // Local cleanup runs as a serial task on ThreadPool, and the cashier list is
                    // reset only after every deleted item has been handled.
                    ThreadPool.getInstantiation().addSerialTask(() -> {
                        for (ShopMsg msg : shopMsg) {
                            // Items with PM_IsService 2 are removed only from JfdhGoodsDB. All
                            // others are removed from AllShopDB and, when it exists,
                            // InitializeService.helperSQLite, and type-1 items also from
                            // HyccGoodsDB, each by GID and current account.
                            if (msg.getPM_IsService() == 2) {
                                JfdhGoodsDB.delGtifGood(getActivity(), msg.getGID(), MyApplication.currentAccount);
                            } else {
                                AllShopDB.delAllShopGood(getActivity(), msg.getGID(), MyApplication.currentAccount);
                                if (InitializeService.helperSQLite != null) {
                                    InitializeService.helperSQLite.delGood(getActivity(), msg.getGID(), MyApplication.currentAccount);
                                }

                                if (msg.getPM_IsService() == 1) {
                                    HyccGoodsDB.delHyccGood(getActivity(), msg.getGID(), MyApplication.currentAccount);
                                }
                            }
                        }
                        mfg.cashierFragment.resetGoodslist();
                    });
                }
            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
                dialog.dismiss();
            }
        });
    }

    private void clearValue() {
        // Restores the filter defaults: empty keyword and prices, the type label 请选择 with an empty
        // mIsService, and sort 0 with the first sort label.
        seachEdt.setText("");
        searchGoodType.setText("请选择");
        mIsService = "";
        searchUnitPriceStart.setText("");
        searchUnitPriceEnd.setText("");
        mSortType = 0;
        searchGoodSort.setText("按创建时间降序排序");

    }

    /**
     * 显示筛选
     */
    private void showPopupSelect(View topView, final List<String> list, final int flag) {
        // Builds a new ListView popup on each call, as wide as the anchor view and dropped below
        // it; flag 0 sets the goods type filter from the tapped label and flag 1 sets the sort
        // type.
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (flag) {
                    case 0://商品类型
                        searchGoodType.setText(list.get(position));
                        mIsService = getGoodType(list.get(position));
                        break;
                    case 1://排序方式
                        searchGoodSort.setText(list.get(position));
                        // The position is used directly as SortType; for example, the third entry
                        // gives 2.
                        mSortType = position;
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, topView.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside touch together with a non-null background lets a tap outside close the popup,
        // and focusable lets it take key events such as back.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(topView, 0, 0);
    }

    private String getGoodType(String string) {
        // Maps the type label to the PM_IsService code: 普通商品 gives "0", 服务项目 "1" and 礼品 "2"; empty
        // input, 请选择 and any other label give an empty string.
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String goodType = "";
        switch (string) {
            case "普通商品":
                goodType = "0";
                break;
            case "服务项目":
                goodType = "1";
                break;
            case "礼品":
                goodType = "2";
                break;
            default:
                break;
        }
        return goodType;
    }

    /*
     * 获取权限列表
     * */
    private void loadListMenu() {
        HttpAPI.API();
        // Keeps the resources of the first menu named 商品信息 and passes them to the parent; if the
        // data is null or has no such menu, mResourceList keeps its old value.
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_LIST_MENU, new CallBack() {
            @Override
            public void onResponse(BaseRes resultBean) {
                List<ListMenuBean.DataBean> data = resultBean.getData(new TypeToken<List<ListMenuBean.DataBean>>() {
                }.getType());
                if (data != null) {
                    for (ListMenuBean.DataBean dataBean : data) {
                        if ("商品信息".equals(dataBean.getMM_Name())) {
                            mResourceList = dataBean.getResourcesList();
                            mfg.setmResourceList(mResourceList);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
            }

        });

    }


    //获取次员工的角色
    private void GetRole() {
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.GET_ROLE;
        RequestParams params = new RequestParams();
        String roleId = "";
        if (MyApplication.loginBean != null) {
            roleId = MyApplication.loginBean.getRoleID();
        }
        // Without a login or a role ID no request is sent, and gidList stays as it is.
        if (TextUtils.isEmpty(roleId)) {
            return;
        }
        params.put("GID", roleId);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes resultBean) {
                Type type = new TypeToken<RoleBean.DataBean>() {
                }.getType();
                RoleBean.DataBean data = resultBean.getData(type);
                if (data != null) {
                    // gidList is stored both here and on the parent; only rows opened after this
                    // get the list.
                    gidList = data.getRR_GIDList();
                    mfg.setGidList(gidList);
                }

            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
            }

        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_goods_new_layout;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a loading dialog that is still showing when the view is destroyed, for example
        // when the user leaves before a request returns.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}
