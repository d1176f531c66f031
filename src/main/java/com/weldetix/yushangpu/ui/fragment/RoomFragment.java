/*
 * Manages rooms for a shop: it lists them grouped by room type in a five-column sectioned grid,
 * filtered by a type tab and a state button, and opens a side drawer with details for a room that
 * is in use. initData resets the filters and asks the server for room types. loadTabData adds an
 * "全部" entry first, and initTabs turns the list into tabs. Selecting a tab sets TT_GID and calls
 * loadRoomByType, whose result buildData groups under type headers. In the drawer, showRoomInfo
 * fetches one room's detail and loadInfoData binds it. Each drawer edit posts to the server, then
 * re-fetches the detail or reloads the grid.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.okhttplib.HttpInfo;
import com.okhttplib.OkHttpUtil;
import com.okhttplib.callback.Callback;
import com.tencent.mm.opensdk.utils.Log;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EditGoodsPostBean;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.RoomBean;
import com.weldetix.yushangpu.bean.RoomBuildBean;
import com.weldetix.yushangpu.bean.RoomEmlBean;
import com.weldetix.yushangpu.bean.RoomGoodBean;
import com.weldetix.yushangpu.bean.RoomInfoBean;
import com.weldetix.yushangpu.bean.RoomTypeBean;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpOnlyVipMsg;
import com.weldetix.yushangpu.model.ImpParamLoading;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.dialog.NoticeDialog;
import com.weldetix.yushangpu.widget.dialog.PayDialog;
import com.weldetix.yushangpu.widget.dialog.RoomChangeDialog;
import com.weldetix.yushangpu.widget.dialog.RoomChooseGoodDialog;
import com.weldetix.yushangpu.widget.dialog.RoomMaintainCompleteDialog;
import com.weldetix.yushangpu.widget.dialog.RoomOpenDialog;
import com.weldetix.yushangpu.widget.dialog.StaffChooseDialog;
import com.weldetix.yushangpu.widget.dialog.UpdateRoomGoodDialog;
import com.weldetix.yushangpu.widget.dialog.VipChooseDialog;
import com.weldetix.yushangpu.widget.views.SpaceItemDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class RoomFragment extends BaseFragment {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.room_drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.in_room_layout)
    RelativeLayout in_room_layout;
    @BindView(R.id.in_goods_layout)
    RelativeLayout in_goods_layout;
    @BindView(R.id.room_tab_line)
    View room_tab_line;
    @BindView(R.id.tv_room_tab)
    TextView tv_room_tab;
    @BindView(R.id.tv_room_tab_money)
    TextView tv_room_tab_money;
    @BindView(R.id.rl_room_tab)
    RelativeLayout rl_room_tab;

    @BindView(R.id.good_recycler_view)
    RecyclerView good_recycler_view;
    @BindView(R.id.good_tab_line)
    View good_tab_line;
    @BindView(R.id.tv_good_tab)
    TextView tv_good_tab;
    @BindView(R.id.rl_good_tab)
    RelativeLayout rl_good_tab;
    @BindView(R.id.tv_good_tab_money)
    TextView tv_good_tab_money;
    @BindView(R.id.tv_in_room_name)
    TextView tv_in_room_name;
    @BindView(R.id.tv_in_room_start_time)
    TextView tv_in_room_start_time;
    @BindView(R.id.tv_in_room_time)
    TextView tv_in_room_time;
    @BindView(R.id.tv_in_room_rule)
    TextView tv_in_room_rule;
    @BindView(R.id.tv_in_room_money)
    TextView tv_in_room_money;
    @BindView(R.id.ll_to_pay)
    LinearLayout ll_to_pay;
    @BindView(R.id.tv_room_xj)
    TextView tv_room_xj;
    @BindView(R.id.room_good_empty)
    TextView room_good_empty;
    @BindView(R.id.tv_room_good_num)
    TextView tv_room_good_num;
    @BindView(R.id.tv_room_good_xj)
    TextView tv_room_good_xj;
    @BindView(R.id.room_info_name)
    TextView room_info_name;
    @BindView(R.id.room_info_num)
    TextView room_info_num;
    @BindView(R.id.info_vip_name)
    TextView info_vip_name;
    @BindView(R.id.info_vip_level)
    TextView info_vip_level;
    @BindView(R.id.info_vip_balance)
    TextView info_vip_balance;
    @BindView(R.id.info_vip_integral)
    TextView info_vip_integral;
    @BindView(R.id.room_info_open_time)
    TextView room_info_open_time;
    @BindView(R.id.room_info_total_time)
    TextView room_info_total_time;
    @BindView(R.id.room_info_people_num)
    TextView room_info_people_num;
    @BindView(R.id.room_info_rule)
    TextView room_info_rule;
    @BindView(R.id.room_info_staff)
    TextView room_info_staff;
    @BindView(R.id.tv_info_total_money)
    TextView tv_info_total_money;
    @BindView(R.id.ll_add_good)
    LinearLayout ll_add_good;
    @BindView(R.id.ll_clear_room)
    LinearLayout ll_clear_room;
    @BindView(R.id.ll_replace_room)
    LinearLayout ll_replace_room;
    @BindView(R.id.ll_pause_time)
    LinearLayout ll_pause_time;
    @BindView(R.id.iv_pause_time)
    ImageView iv_pause_time;
    @BindView(R.id.tv_pause_time)
    TextView tv_pause_time;
    @BindView(R.id.info_vip_button)
    TextView info_vip_button;
    @BindView(R.id.ref_room)
    TextView ref_room;
    @BindView(R.id.ll_open_light)
    LinearLayout ll_open_light;


    @BindView(R.id.btn_all)
    TextView btn_all;
    @BindView(R.id.btn_idle)
    TextView btn_idle;
    @BindView(R.id.btn_use)
    TextView btn_use;
    @BindView(R.id.btn_not_pay)
    TextView btn_not_pay;

    /**
     * Parent shop fragment, passed in through the constructor and kept for the fragment's
     * lifetime.
     */
    private ShopFagment mfg;
    public Dialog dialog;
    private GoodsAdapter mGoodsAdapter;
    private GridLayoutManager gridLayoutManager;
    private SectionAdapter adapter;
    /**
     * Member detail for the room now shown in the drawer, or null for a walk-in. It is passed to
     * the goods and pay dialogs, so it must match the room on screen.
     */
    private VipInfoMsg mVipDetail;
    /**
     * Kept as a field so the pay callback can dismiss the same dialog instance that toJieSuan
     * showed.
     */
    private PayDialog payDialog;

    public RoomFragment(ShopFagment mShopFagment) {
        mfg = mShopFagment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_room;
    }

    @Override
    public void onCreated() {
        initView();
    }

    /**
     * Becomes false once initView has run, so reload() does nothing until the views are bound and
     * the adapter exists.
     */
    private boolean firstInto = true;

    private void initView() {
        // The subscription happens only when ImpParamLoading has an observable and the login is
        // not offline. The work runs on the io scheduler and is observed on the main thread.
        if (ImpParamLoading.observable != null&&!MyApplication.offineLogin) {
            ImpParamLoading.observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {

                    });
        }
        //禁止滑动开启抽屉
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // The loading dialog is kept in the public field, so code outside this class can show or
        // hide it.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        firstInto = false;
        // Five room cards per row. Header rows from SectionAdapter share this same grid.
        gridLayoutManager = new GridLayoutManager(getContext(), 5);
        recycler_view.setLayoutManager(gridLayoutManager);
        recycler_view.addItemDecoration(new SpaceItemDecoration(0, 5));
        adapter = new SectionAdapter(R.layout.room_item, R.layout.room_head_item, new ArrayList<>());
        recycler_view.setAdapter(adapter);
        // Each tab's tag holds a room type GID, and the "全部" tab holds an empty string. Selecting
        // a tab stores that tag as the type filter and reloads rooms, keeping the current state
        // filter.
        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TT_GID = tab.getTag().toString();
                loadRoomByType();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        initData();
        // The drawer has two panes, goods and room charges. Tapping one tab shows its pane in
        // green with its underline and hides the other pane, resetting that pane's labels to
        // black.
        rl_good_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                in_goods_layout.setVisibility(View.VISIBLE);
                tv_good_tab.setTextColor(getResources().getColor(R.color.green));
                tv_good_tab_money.setTextColor(getResources().getColor(R.color.green));
                good_tab_line.setVisibility(View.VISIBLE);

                in_room_layout.setVisibility(View.GONE);
                tv_room_tab.setTextColor(getResources().getColor(R.color.black));
                tv_room_tab_money.setTextColor(getResources().getColor(R.color.black));
                room_tab_line.setVisibility(View.GONE);
            }
        });

        rl_room_tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                in_goods_layout.setVisibility(View.GONE);
                tv_good_tab.setTextColor(getResources().getColor(R.color.black));
                tv_good_tab_money.setTextColor(getResources().getColor(R.color.black));
                good_tab_line.setVisibility(View.GONE);

                in_room_layout.setVisibility(View.VISIBLE);
                tv_room_tab.setTextColor(getResources().getColor(R.color.green));
                tv_room_tab_money.setTextColor(getResources().getColor(R.color.green));
                room_tab_line.setVisibility(View.VISIBLE);
            }
        });

        // Refresh goes through initData, so it clears both the type and the state filter and
        // rebuilds the tabs, rather than only reloading rooms.
        ref_room.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                initData();
            }
        });
    }


    /**
     * mdeaultType holds the server's type list exactly as received, which RoomChangeDialog uses.
     * mTypes is the same list with the synthetic "全部" entry at index 0, which drives the tabs,
     * buildData grouping and type-name lookup on room open.
     */
    private List<RoomTypeBean> mdeaultType = new ArrayList<>();
    private List<RoomTypeBean> mTypes = new ArrayList<>();
    /**
     * Empty means no type filter. loadRoomByType sends it as null in that case.
     */
    private String TT_GID = "";
    //null全部,0闲置,1使用中,2未结算
    private Integer status = null;

    /**
     * Clears both filters and the type lists, and highlights only the "all" state button. It then
     * requests the types. Rooms are not fetched here: they load once the rebuilt tabs select their
     * first tab.
     */
    private void initData() {
        mTypes.clear();
        mdeaultType.clear();
        TT_GID = "";
        status = null;
        //全部
        btn_all.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_green_sale));
        btn_all.setTextColor(getContext().getResources().getColor(R.color.white));

        //空闲
        btn_idle.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));
        btn_idle.setTextColor(getContext().getResources().getColor(R.color.black));

        //使用中
        btn_use.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));
        btn_use.setTextColor(getContext().getResources().getColor(R.color.black));

        //未结算
        btn_not_pay.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));
        btn_not_pay.setTextColor(getContext().getResources().getColor(R.color.black));

        loadTabData();
    }

    /**
     * Tab text is the type name with its room count, so a type named A with 4 tables reads "A(4)".
     * Adding the first tab to an empty TabLayout selects it, and that fires onTabSelected, which
     * loads the rooms.
     */
    private void initTabs() {
        tab_layout.removeAllTabs();
        for (RoomTypeBean bean : mTypes) {
            TabLayout.Tab tab = tab_layout.newTab();
            tab.setText(bean.getTT_Name() + "(" + bean.getTT_TableCount() + ")");
            tab.setTag(bean.getGID());
            tab_layout.addTab(tab);
        }
        tab_layout.getTabAt(0).isSelected();
    }

    /**
     * An empty GID is sent to get the type list. If the response data is null, mTypes and
     * mdeaultType stay as initData left them (empty), and the existing tabs are not rebuilt.
     */
    private void loadTabData() {
        String url = HttpAPI.API().ROOM_TYPE_LIST;
        RequestParams params = new RequestParams();
        params.put("GID", "");
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                List<RoomTypeBean> list = (List<RoomTypeBean>) baseRes.getData(new TypeToken<List<RoomTypeBean>>() {
                }.getType());
                if (list!=null){
                    mTypes.clear();
                    mTypes.addAll(list);

                    mdeaultType.clear();
                    mdeaultType.addAll(list);

                    // The "全部" count is the sum of every type's count. For example, types with 3
                    // and 5 tables give a tab reading "全部(8)".
                    int totalNum = 0;
                    for (RoomTypeBean bean : mTypes) {
                        totalNum +=bean.getTT_TableCount();
                    }
                    RoomTypeBean allType = new RoomTypeBean();
                    // An empty GID makes selecting this tab clear the type filter. It also makes
                    // buildData skip this entry when grouping.
                    allType.setGID("");
                    allType.setTT_Name("全部");
                    allType.setTT_TableCount(totalNum);
                    // Inserted at index 0, so it becomes the first tab and is the one selected
                    // automatically when the tabs are rebuilt.
                    mTypes.add(0,allType);
                    initTabs();
                }
            }

            @Override
            public void onErrorResponse(Object errorMsg) {
                super.onErrorResponse(errorMsg);
            }
        });
    }

    /**
     * Sends the type filter (null when empty) and the state filter. A null status is sent as an
     * empty State, meaning no state filter. For example, after btn_use the request carries State=1
     * for the current TT_GID.
     */
    private void loadRoomByType() {
        String url = HttpAPI.API().FIND_HOUSE;
        RequestParams params = new RequestParams();
        params.put("TT_GID", TextUtils.isEmpty(TT_GID) ? null : TT_GID);
        if (status != null) {
            params.put("State", status);
        } else {
            params.put("State", "");
        }
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                List<RoomBean> list = (List<RoomBean>) baseRes.getData(new TypeToken<List<RoomBean>>() {
                }.getType());
                buildData(list);
            }

            @Override
            public void onErrorResponse(Object errorMsg) {
                super.onErrorResponse(errorMsg);
            }
        });
    }

    /**
     * A null list returns early and leaves the grid as it was. Otherwise the adapter is cleared
     * and refilled as a flat list of headers followed by their rooms, ordered by mTypes rather
     * than by server order.
     */
    private void buildData(List<RoomBean> list) {
        if (list == null) {
            return;
        }
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        List<RoomBuildBean> infoList = new ArrayList<>();
        for (RoomTypeBean bean : mTypes) {
            // With no type filter, each real type collects the rooms whose TT_GID matches its GID.
            // For example, types A and B with rooms a1(A), b1(B), a2(A) become [A, a1, a2, B, b1].
            // Types with no rooms get no header, and rooms whose type is not in mTypes are
            // dropped.
            if (TextUtils.isEmpty(TT_GID)){
                if (!TextUtils.isEmpty(bean.getGID())) {
                    List<RoomBean> buildList = new ArrayList<>();
                    for (RoomBean roomBean : list) {
                        if (bean.getGID().equals(roomBean.getTT_GID())) {
                            buildList.add(roomBean);
                        }
                    }

                    if (buildList.size() > 0) {
                        infoList.add(new RoomBuildBean(true, bean.getTT_Name()));
                        for (RoomBean roomBean : buildList) {
                            infoList.add(new RoomBuildBean(roomBean));
                        }
                    }
                }
            } else {
                // With a type filter, only the matching type gets a header, and every returned
                // room is placed under it without checking the room's own TT_GID.
                if (bean.getGID().equals(TT_GID)) {
                    if (list != null && list.size() > 0) {
                        infoList.add(new RoomBuildBean(true, bean.getTT_Name()));
                        for (RoomBean roomBean : list) {
                            infoList.add(new RoomBuildBean(roomBean));
                        }
                    }
                }
            }
        }

        adapter.addData(infoList);
    }

    /**
     * Unlike the refresh button, this is a no-op until initView has run.
     */
    public void reload() {
        if (!firstInto) {
            TT_GID = "";
            initData();
        }

    }

    /**
     * The state buttons change only status, keep the current type tab, and reload the grid. The
     * close button only closes the details drawer.
     */
    @OnClick({R.id.room_info_close, R.id.btn_idle, R.id.btn_use, R.id.btn_not_pay, R.id.btn_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.room_info_close:
                mDrawerLayout.closeDrawer(Gravity.END);
                break;
            case R.id.btn_use:
                status = 1;
                updateButtonBg(btn_use);
                loadRoomByType();
                break;
            case R.id.btn_idle:
                status = 0;
                updateButtonBg(btn_idle);
                loadRoomByType();
                break;
            case R.id.btn_all:
                status = null;
                updateButtonBg(btn_all);
                loadRoomByType();
                break;
            case R.id.btn_not_pay:
                status = 2;
                updateButtonBg(btn_not_pay);
                loadRoomByType();
                break;
        }
    }

    /**
     * Resets all four state buttons to grey with black text, then highlights the chosen one. This
     * must happen last, because the chosen button is one of the four and would otherwise be reset.
     */
    private void updateButtonBg(TextView btn) {
        btn_all.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));
        btn_idle.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));
        btn_use.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));
        btn_not_pay.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));

        btn_all.setTextColor(getContext().getResources().getColor(R.color.black));
        btn_idle.setTextColor(getContext().getResources().getColor(R.color.black));
        btn_use.setTextColor(getContext().getResources().getColor(R.color.black));
        btn_not_pay.setTextColor(getContext().getResources().getColor(R.color.black));

        btn.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_green_sale));
        btn.setTextColor(getContext().getResources().getColor(R.color.white));

    }

    /**
     * An empty id returns without a request. The detail is fetched by the room-open id, and
     * loadInfoData runs only when the response holds data. Errors fall to CallBack's default
     * handling.
     */
    private void showRoomInfo(String gid) {
        if (TextUtils.isEmpty(gid)) {
            return;
        }
        String url = HttpAPI.API().TABLE_INFO;
        RequestParams params = new RequestParams();
        params.put("TM_GID", gid);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                RoomInfoBean. DataBean bean = (RoomInfoBean.DataBean) baseRes.getData(new TypeToken<RoomInfoBean.DataBean>() {
                }.getType());
                if (bean!=null){
                    loadInfoData(bean);
                }
            }
        });
    }

    /**
     * A null vipMsg sends an empty VIP_GID and the name "散客", which detaches any member from the
     * room. After success, the detail is fetched again so the drawer shows the new customer.
     */
    private void editRoomInfo(RoomInfoBean.DataBean bean, VipInfoMsg vipMsg) {
        if (bean == null) {
            return;
        }

        String url = HttpAPI.API().EDIT_TABLE;
        RequestParams params = new RequestParams();
        params.put("TM_GID", bean.getGID());
        params.put("VIP_GID", vipMsg == null ? "" : vipMsg.getGID());
        params.put("VIP_Name", vipMsg == null ? "散客" : vipMsg.getVIP_Name());

        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                showRoomInfo(bean.getGID());
                ToastUtils.showLong("操作成功");
            }
        });
    }

    /**
     * Posts the room id with TM_Type 1. On success the drawer closes and the grid reloads, because
     * the room's state changes.
     */
    private void clearTable(String gid) {
        String url = HttpAPI.API().CLEAR_TABLE;
        RequestParams params = new RequestParams();
        params.put("TM_GID", gid);
        params.put("TM_Type", 1);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                mDrawerLayout.closeDrawer(Gravity.END);
                ToastUtils.showLong("操作成功");
                loadRoomByType();

            }
        });
    }

    /**
     * Sends only the room id. The client does not say whether to pause or resume; the confirm text
     * in loadInfoData depends on TM_State. On success the drawer closes and the grid reloads.
     */
    private void stopOrRun(String  gid) {
        String url = HttpAPI.API().STOP_RUN_ROOM;
        RequestParams params = new RequestParams();
        params.put("TM_GID", gid);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                mDrawerLayout.closeDrawer(Gravity.END);
                ToastUtils.showLong("操作成功");
                loadRoomByType();

            }
        });
    }

    /**
     * Runs after every detail fetch. It rebinds every drawer action listener, so each one captures
     * this bean and the previous room's listeners are replaced. The layout manager is also set
     * again on each call.
     */
    private void loadInfoData(RoomInfoBean.DataBean bean) {
        good_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        //商品
        ll_add_good.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // mVipDetail may still be null here if the member lookup started below has not
                // returned yet. After the dialog responds, the drawer re-fetches the room.
                RoomChooseGoodDialog dialog = new RoomChooseGoodDialog(getActivity(), mVipDetail, bean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        //重新加载
                        showRoomInfo(bean.getGID());
                    }
                });
                dialog.show();
            }
        });

        ll_clear_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoticeDialog.noticeDialog(getActivity(), "提示", "清台后将无法恢复，确认清台？", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        clearTable(bean.getGID());
                    }

                    @Override
                    public void onErrorResponse(Object errorMsg) {

                    }
                });
            }
        });


        // The change dialog gets the types without the "全部" entry. When it succeeds, the drawer
        // closes and the grid reloads, since the room moved.
        ll_replace_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomChangeDialog dialog = new RoomChangeDialog(getActivity(), mdeaultType, bean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mDrawerLayout.closeDrawer(Gravity.END);
                        loadRoomByType();
                    }
                });
                dialog.show();
            }
        });

        // The detail is fetched again before paying, and loadInfoData runs before toJieSuan. That
        // order matters because toJieSuan reads the amount from tv_info_total_money, which
        // loadInfoData rewrites. The inner bean shadows the outer one.
        ll_to_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = HttpAPI.API().TABLE_INFO;
                RequestParams params = new RequestParams();
                params.put("TM_GID", bean.getGID());
                AsyncHttpUtils.postHttp(url, params, new CallBack() {
                    @Override
                    public void onResponse(BaseRes baseRes) {
                        RoomInfoBean. DataBean bean = (RoomInfoBean.DataBean) baseRes.getData(new TypeToken<RoomInfoBean.DataBean>() {
                        }.getType());
                        if (bean!=null){
                            loadInfoData(bean);
                            toJieSuan(bean.getGID(), PayDialog.OrderType.FTXF);
                        }
                    }
                });
            }
        });

        // A people count of 4 shows "(4人)". A null count leaves the label blank.
        String roomName = NullUtils.noNullHandle(bean.getTM_Name()).toString();
        String num = "";
        if (bean.getTM_People() != null) {
            num = bean.getTM_People() + "";
        }
        room_info_name.setText(roomName);
        room_info_num.setText(TextUtils.isEmpty(num) ? "" : ("(" + num + "人)"));

        //会员
        int isVip = 0;
        if (TextUtils.isEmpty(bean.getVIP_GID())) {
            info_vip_name.setText("散客");
            info_vip_level.setText("-");
            info_vip_balance.setText("-");
            info_vip_integral.setText("-");
            info_vip_button.setText("会员");

            mVipDetail = null;
        } else {
            info_vip_button.setText("散客");
            isVip = 1;
            // A cached member is kept only if it is the same member as this room's, so the pay and
            // goods dialogs keep working while the lookup below runs. Otherwise it is cleared.
            if (mVipDetail != null && !bean.getVIP_GID().equals(mVipDetail.getGID())) {
                mVipDetail = null;
            }
            info_vip_name.setText(NullUtils.noNullHandle(bean.getVIP_Name()).toString());
            info_vip_balance.setText(NullUtils.noNullHandle(bean.getVIP_Balance()).toString());
            info_vip_integral.setText(NullUtils.noNullHandle(bean.getVIP_Integral()).toString());

            // The level label is filled only by this async card lookup, which also refreshes
            // mVipDetail. If the card is empty, or the lookup returns null, the level keeps its
            // previous text.
            if (!TextUtils.isEmpty(bean.getVIP_Card())) {
                ImpOnlyVipMsg impOnlyVipMsg = new ImpOnlyVipMsg();
                impOnlyVipMsg.vipMsgSelect(bean.getVIP_Card(), new InterfaceBack<VipInfoMsg>() {
                    @Override
                    public void onResponse(VipInfoMsg vipInfoMsg) {
                        if (vipInfoMsg != null) {
                            mVipDetail = vipInfoMsg;
                            info_vip_level.setText(NullUtils.noNullHandle(vipInfoMsg.getVG_Name()).toString());
                        }
                    }

                    @Override
                    public void onErrorResponse(Object errorMsg) {
                        super.onErrorResponse(errorMsg);

                    }
                });
            }
        }

        room_info_open_time.setText(NullUtils.noNullHandle(bean.getTM_StartTime()).toString());
        room_info_total_time.setText(NullUtils.noNullHandle(bean.getTM_Time()).toString());
        room_info_people_num.setText(NullUtils.noNullHandle(bean.getTM_ActualPeople()).toString());
        room_info_rule.setText(NullUtils.noNullHandle(bean.getTM_TRName()).toString());


        //1计费中,其他为暂停计费(要恢复计费)
        if (bean.getTM_State() == 1) {
            iv_pause_time.setImageResource(R.drawable.iv_pause_time);
            tv_pause_time.setText("暂停计费");
        } else {
            iv_pause_time.setImageResource(R.drawable.iv_restart_time);
            tv_pause_time.setText("恢复计费");
        }
        // The confirm text is chosen from TM_State at click time. Confirming calls stopOrRun for
        // this room.
        ll_pause_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = bean.getTM_State() == 1 ? "确认暂停计费？" : "确认恢复计费？";
                NoticeDialog.noticeDialog(getActivity(), "提示", msg, 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        stopOrRun(bean.getGID());
                    }

                    @Override
                    public void onErrorResponse(Object errorMsg) {

                    }
                });
            }
        });


        // TM_EMInfo is a JSON array of staff. Their names are joined with commas, so entries named
        // A and B show "A,B". An empty string clears the label.
        if (TextUtils.isEmpty(bean.getTM_EMInfo())) {
            room_info_staff.setText("");
        } else {
            Type type = new TypeToken<List<RoomEmlBean>>() {
            }.getType();
            List<RoomEmlBean> msgList = new Gson().fromJson(bean.getTM_EMInfo(), type);
            StringBuilder stringBuilder = new StringBuilder("");
            if (msgList != null) {
                for (int i = 0; i < msgList.size(); i++) {
                    if (i == msgList.size() - 1) {
                        stringBuilder.append(msgList.get(i).getEM_Name());
                    } else {
                        stringBuilder.append(msgList.get(i).getEM_Name() + ",");
                    }
                }
            }

            room_info_staff.setText(stringBuilder.toString());
        }


        // The drawer total is goods money plus table money added through CommonUtils.add.
        // toJieSuan later reads this text as the amount to charge.
        double tm_MoneyGoods = bean.getTM_MoneyGoods();
        double tm_MoneyTable = bean.getTM_MoneyTable();
        tv_info_total_money.setText(CommonUtils.add(tm_MoneyGoods, tm_MoneyTable) + "");
        int finalIsVip = isVip;
        // For a walk-in, the VIP chooser's result becomes mVipDetail and is saved to the room. For
        // a member, confirming clears mVipDetail and saves the room as a walk-in. Both paths
        // re-fetch the detail.
        info_vip_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalIsVip == 0) {
                    new VipChooseDialog(getActivity(), null, false, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            mVipDetail = (VipInfoMsg) response;
                            editRoomInfo(bean, mVipDetail);
                        }

                        @Override
                        public void onErrorResponse(Object errorMsg) {

                        }
                    }).show();

                } else {
                    NoticeDialog.noticeDialog(getActivity(), "提示", "确认切换为散客？", 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            mVipDetail = null;
                            editRoomInfo(bean, mVipDetail);
                        }

                        @Override
                        public void onErrorResponse(Object errorMsg) {

                        }
                    });
                }

            }
        });


        // Raw doubles are concatenated, so goods money of 12 shows as "(12.0)".
        tv_good_tab_money.setText("(" + tm_MoneyGoods + ")");
        tv_room_tab_money.setText("(" + tm_MoneyTable + ")");
        tv_in_room_name.setText(NullUtils.noNullHandle(bean.getTM_Name()).toString());
        tv_in_room_start_time.setText(NullUtils.noNullHandle(bean.getTM_StartTime()).toString());
        tv_in_room_time.setText(NullUtils.noNullHandle(bean.getTM_Time()).toString());
        tv_in_room_rule.setText(NullUtils.noNullHandle(bean.getTM_TRName()).toString());
        tv_in_room_money.setText(NullUtils.noNullHandle(bean.getTM_MoneyTable()).toString());
        tv_room_xj.setText(NullUtils.noNullHandle(bean.getTM_MoneyTable()).toString());

        //商品列表
        if (TextUtils.isEmpty(bean.getTM_GoodsList()) || "[]".equals(bean.getTM_GoodsList())) {
            room_good_empty.setVisibility(View.VISIBLE);
            good_recycler_view.setVisibility(View.GONE);
            tv_room_good_num.setText("0");
        } else {
            room_good_empty.setVisibility(View.GONE);
            good_recycler_view.setVisibility(View.VISIBLE);
            Type type = new TypeToken<List<RoomGoodBean>>() {
            }.getType();
            List<RoomGoodBean> list = new Gson().fromJson(bean.getTM_GoodsList(), type);
            mGoodsAdapter = new GoodsAdapter(R.layout.item_room_good, list,bean.getGID());
            good_recycler_view.setAdapter(mGoodsAdapter);
            // The count is the sum of PM_Number over all goods, so quantities of 2 and 1.5 give
            // 3.5, formatted by Decima2KeeplUtil.stringToDecimalNew.
            double num_good = 0;
            for (RoomGoodBean goodBean : list) {
                num_good += goodBean.getPM_Number();
            }
            tv_room_good_num.setText(Decima2KeeplUtil.stringToDecimalNew(num_good+""));

            // Only the delete button is a registered child click. Other row buttons are wired
            // inside GoodsAdapter.
            mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int id = view.getId();
                    if (id == R.id.item_room_good_del) {
                        NoticeDialog.noticeDialog(getActivity(), "提示", "确认删除该商品？", 1, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                // The row is removed locally first, so the list that
                                // editRoomGoods1 sends is the room's remaining goods. The server
                                // gets the whole list without the deleted item.
                                mGoodsAdapter.remove(position);

                                //编辑商品列表
                                editRoomGoods1(bean.getGID(), 1);
                            }

                            @Override
                            public void onErrorResponse(Object errorMsg) {

                            }
                        });
                    }
                }
            });

        }


        tv_room_good_xj.setText(tm_MoneyGoods + "");

    }

    /**
     * @param tmGid     开台信息id
     * @param operation 操作类型(编辑商品为1)
     */
    private void editRoomGoods(String tmGid, int operation) {
        // Sends the adapter's whole current goods list, not just the edited row, as indexed form
        // fields, for example TableGoods[0][PM_Name] and TableGoods[0][TM_EMInfo][1][GID].
        // GoodsAdapter changes items in place before calling this, so those edits go along. On
        // success the detail is fetched again.
        List<RoomGoodBean> list = mGoodsAdapter.getData();
        Log.e("zxxx", "list size = " + list.size());
        String url = HttpAPI.API().EDIT_ROOM_GOODS;
        RequestParams params = new RequestParams();
        params.put("Operation", operation);
        params.put("TM_GID", tmGid);

        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                params.put("TableGoods[" + i + "][PM_Code]", list.get(i).getPM_Code());
                params.put("TableGoods[" + i + "][PM_Discount]", list.get(i).getPM_Discount());
                params.put("TableGoods[" + i + "][PM_GID]", list.get(i).getPM_GID());
                params.put("TableGoods[" + i + "][PM_IsGive]", list.get(i).getPM_IsGive());
                params.put("TableGoods[" + i + "][PM_IsPoint]", list.get(i).getPM_IsPoint());
                params.put("TableGoods[" + i + "][PM_Modle]", list.get(i).getPM_Modle());
                params.put("TableGoods[" + i + "][PM_Money]", list.get(i).getPM_Money());
                params.put("TableGoods[" + i + "][PM_Name]", list.get(i).getPM_Name());
                params.put("TableGoods[" + i + "][PM_Number]", list.get(i).getPM_Number());
                params.put("TableGoods[" + i + "][PM_Point]", list.get(i).getPM_Point());
                params.put("TableGoods[" + i + "][PM_Price]", list.get(i).getPM_Price());

                if (list.get(i).getTM_EMInfo() != null && list.get(i).getTM_EMInfo().size() > 0) {
                    for (int j = 0; j < list.get(i).getTM_EMInfo().size(); j++) {
                        params.put("TableGoods[" + i + "][TM_EMInfo][" + j + "][Commission]", list.get(i).getTM_EMInfo().get(j).getCommission());
                        params.put("TableGoods[" + i + "][TM_EMInfo][" + j + "][EM_Name]", list.get(i).getTM_EMInfo().get(j).getEM_Name());
                        params.put("TableGoods[" + i + "][TM_EMInfo][" + j + "][GID]", list.get(i).getTM_EMInfo().get(j).getGID());

                    }
                }

            }
        } else {
            // With no goods left, TableGoods is still sent, as an empty list.
            params.put("TableGoods", new ArrayList<>());
        }


        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                showRoomInfo(tmGid);
                ToastUtils.showLong("操作成功");
            }
        });
    }

    /**
     * @param tmGid     开台信息id
     * @param operation 操作类型(编辑商品为1)
     */
    private void editRoomGoods1(String tmGid, int operation) {
        // Carries the same data as editRoomGoods, but as one JSON body built with Gson, with the
        // login token in the user-token header (empty when the token is null). The response text
        // is parsed into BaseRes: success re-fetches the detail, and failure shows the server
        // message.
        List<RoomGoodBean> list = mGoodsAdapter.getData();
        EditGoodsPostBean postBean = new EditGoodsPostBean();
        postBean.setOperation(operation);
        postBean.setTM_GID(tmGid);
        postBean.setTableGoods(list);
        String postJson = new Gson().toJson(postBean);
        String url = HttpAPI.API().EDIT_ROOM_GOODS;
        OkHttpUtil.getDefault(this).doPostAsync(
                HttpInfo.Builder()
                        .setUrl(url)
                        .setRequestType(1)
                        .addHead("user-token", MyApplication.loginBean.getUM_Token() == null ? "" : MyApplication.loginBean.getUM_Token())
                        .setContentType("application/json")
                        .addParamJson(postJson)
                        .build()
                ,
                new Callback() {
                    @Override
                    public void onFailure(HttpInfo info) throws IOException {
                        ToastUtils.showLong(info.getRetDetail());
                    }

                    @Override
                    public void onSuccess(HttpInfo info) throws IOException {
                        String retDetail = info.getRetDetail();
                        Type type = new TypeToken<BaseRes>() {
                        }.getType();
                        BaseRes result = new Gson().fromJson(retDetail, type);
                        if (result.isSuccess()){
                            showRoomInfo(tmGid);
                            ToastUtils.showLong("操作成功");
                        }else {
                            ToastUtils.showLong(result.getMsg());
                        }
                    }
                });
    }


    /**
     * 结算
     *
     * @param gid 开台信息id
     */
    private void toJieSuan(String gid, PayDialog.OrderType tag) {
        // The amount is the drawer total's text, passed twice, so it must be refreshed first
        // (ll_to_pay does that). Each call makes a new order number prefixed "KT".
        payDialog = new PayDialog(getActivity(), 3, tv_info_total_money.getText().toString(),
                tv_info_total_money.getText().toString(), mVipDetail, tag, "",
                gid, CreateOrder.createOrder("KT"), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                payDialog.dismiss();
                // A String[] reply carries [orderId, isPrint]. Any other reply is taken as just
                // the order id, which leaves isPrint empty, so no receipt is printed. A null reply
                // only dismisses the dialog.
                if (response != null) {
                    String orderId = "";
                    String isPrint = "";
                    if (response instanceof String[]) {
                        String[] result = (String[]) response;
                        orderId = result[0];
                        isPrint = result[1];
                    } else {
                        orderId = response.toString();
                    }

                    //[是否打印 1打印]
                    if (!TextUtils.isEmpty(isPrint) && "1".equals(isPrint)) {
                        // A receipt is printed only when isPrint is exactly "1". Either way the
                        // drawer closes and the grid reloads, since the room's state changed after
                        // paying.
                        HttpGetPrintContents httpGetPrintContents = new HttpGetPrintContents();
                        httpGetPrintContents.FTXFTABLE(getContext(), orderId, "已完成");

                    }

                    //返回 关闭堂口详情抽屉，刷新房间信息
                    mDrawerLayout.closeDrawer(Gravity.END);
                    loadRoomByType();
                }
            }
        });
        payDialog.show();
    }

    /**
     * Grid adapter. Header rows show a type name from item.header, and room rows unwrap the
     * RoomBean in item.t. Cards are styled and routed by TM_State.
     */
    public class SectionAdapter extends BaseSectionQuickAdapter<RoomBuildBean, BaseViewHolder> {

        public SectionAdapter(int layoutResId, int sectionHeadResId, List<RoomBuildBean> data) {
            super(layoutResId, sectionHeadResId, data);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, RoomBuildBean item) {
            helper.setText(R.id.head_name, item.header);
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomBuildBean item) {
            RoomBean bean = item.t;
            helper.setText(R.id.room_name, bean.getTM_Name());
            TextView room_name = helper.getView(R.id.room_name);
            TextView people_num = helper.getView(R.id.people_num);
            ImageView iv_people = helper.getView(R.id.iv_people);

            helper.setText(R.id.room_time, bean.getTM_Time() == null ? "-" : bean.getTM_Time());
            // A null goods money shows "0", and a null time shows "-".
            helper.setText(R.id.tv_goods_money, bean.getTM_MoneyGoods() == null ? "0" : bean.getTM_MoneyGoods() + "");
            people_num.setText(bean.getTM_People() != null ? (bean.getTM_People() + "人") : "");

            // Rows are recycled, so each case sets all four state panels explicitly. A TM_State
            // outside 0 to 4 matches no case and keeps the previous row's styling.
            switch (bean.getTM_State()) {
                //闲置
                case 0:
                    helper.getView(R.id.rl_not_use).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_useing).setVisibility(View.GONE);
                    helper.getView(R.id.rl_stop).setVisibility(View.GONE);
                    helper.getView(R.id.rl_maintain).setVisibility(View.GONE);
                    helper.getView(R.id.rl_head).setBackground(getContext().getResources().getDrawable(R.drawable.bg_green_1_top));
                    helper.getView(R.id.root_view).setBackground(getContext().getResources().getDrawable(R.drawable.bg_white));
                    room_name.setTextColor(getContext().getResources().getColor(R.color.text99));
                    people_num.setTextColor(getContext().getResources().getColor(R.color.text99));
                    iv_people.setImageResource(R.mipmap.people);
                    break;

                //1使用中
                case 1:

                    helper.getView(R.id.rl_useing).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_not_use).setVisibility(View.GONE);
                    helper.getView(R.id.rl_stop).setVisibility(View.GONE);
                    helper.getView(R.id.rl_maintain).setVisibility(View.GONE);
                    helper.getView(R.id.rl_head).setBackground(getContext().getResources().getDrawable(R.drawable.bg_green_top));
                    helper.getView(R.id.root_view).setBackground(getContext().getResources().getDrawable(R.drawable.bg_white_green));
                    room_name.setTextColor(getContext().getResources().getColor(R.color.white));
                    people_num.setTextColor(getContext().getResources().getColor(R.color.white));
                    iv_people.setImageResource(R.mipmap.people_white);
                    break;
                //2未结算 (样式同使用中，另显示暂停标记)
                case 2:

                    // State 2 uses the same green style as state 1 and also shows the rl_stop
                    // panel.
                    helper.getView(R.id.rl_useing).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_stop).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_not_use).setVisibility(View.GONE);
                    helper.getView(R.id.rl_maintain).setVisibility(View.GONE);
                    helper.getView(R.id.rl_head).setBackground(getContext().getResources().getDrawable(R.drawable.bg_green_top));
                    helper.getView(R.id.root_view).setBackground(getContext().getResources().getDrawable(R.drawable.bg_white_green));
                    room_name.setTextColor(getContext().getResources().getColor(R.color.white));
                    people_num.setTextColor(getContext().getResources().getColor(R.color.white));
                    iv_people.setImageResource(R.mipmap.people_white);
                    break;

                //3维护中
                case 3:
                // States 3 and 4 share the red maintenance style.
                case 4:
                    helper.getView(R.id.rl_maintain).setVisibility(View.VISIBLE);
                    helper.getView(R.id.rl_not_use).setVisibility(View.GONE);
                    helper.getView(R.id.rl_useing).setVisibility(View.GONE);
                    helper.getView(R.id.rl_stop).setVisibility(View.GONE);
                    helper.getView(R.id.rl_head).setBackground(getContext().getResources().getDrawable(R.drawable.bg_red_top));
                    helper.getView(R.id.root_view).setBackground(getContext().getResources().getDrawable(R.drawable.bg_white_red));
                    room_name.setTextColor(getContext().getResources().getColor(R.color.white));
                    people_num.setTextColor(getContext().getResources().getColor(R.color.white));
                    iv_people.setImageResource(R.mipmap.people_white);
                    break;
            }


            helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State 0 opens the room-open dialog, after copying the type name from mTypes
                    // into the bean. States 1 and 2 open the drawer and fetch the detail. State 3
                    // offers to finish maintenance. State 4 has no click action. Each dialog
                    // reloads the grid when it succeeds.
                    int state = bean.getTM_State();
                    if (state == 0) {
                        for (RoomTypeBean typeBean : mTypes) {
                            if (typeBean.getGID().equals(bean.getTT_GID())) {
                                bean.setTT_Name(typeBean.getTT_Name());
                                break;
                            }
                        }
                        RoomOpenDialog openDialog = new RoomOpenDialog(getActivity(), bean, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                //重载房间信息
                                loadRoomByType();
                            }
                        });
                        openDialog.show();
                    } else if (state == 1 || state == 2) {
                        mDrawerLayout.openDrawer(Gravity.END);
                        showRoomInfo(bean.getGID());


                    }else if (state==3){
                        //维护中
                        RoomMaintainCompleteDialog dialog = new RoomMaintainCompleteDialog(getActivity(), bean.getGID(), new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                //刷新房间列表
                                loadRoomByType();
                            }
                        });
                        dialog.show();
                    }


                }
            });
        }
    }


    /**
     * Drawer goods list. tmGid is the room-open id sent with every edit. Each action changes the
     * row's RoomGoodBean in place and then resends the whole list through editRoomGoods.
     */
    public class GoodsAdapter extends BaseQuickAdapter<RoomGoodBean, BaseViewHolder> {

        private String tmGid="";
        public GoodsAdapter(int layoutResId, List<RoomGoodBean> data,String tmGid) {
            super(layoutResId, data);
            this.tmGid = tmGid;
        }

        @Override
        protected void convert(BaseViewHolder helper, RoomGoodBean item) {
            helper.addOnClickListener(R.id.item_room_good_del);
            helper.setText(R.id.item_room_good_name, item.getPM_Name());
            helper.setText(R.id.item_room_good_price, item.getPM_Price() + "");
            helper.setText(R.id.item_room_good_num, item.getPM_Number() + "");
            helper.setText(R.id.item_room_good_discount, item.getPM_Discount() + "");
            helper.setText(R.id.item_room_good_money, item.getPM_Money() + "");

            // Staff names are joined with commas. With no staff, the row shows the "选择员工" prompt
            // instead.
            if (item.getTM_EMInfo() != null && item.getTM_EMInfo().size() > 0) {
                StringBuilder stringBuilder = new StringBuilder("");
                for (int i = 0; i < item.getTM_EMInfo().size(); i++) {
                    if (i == item.getTM_EMInfo().size() - 1) {
                        stringBuilder.append(item.getTM_EMInfo().get(i).getEM_Name());
                    } else {
                        stringBuilder.append(item.getTM_EMInfo().get(i).getEM_Name() + ",");
                    }
                }
                helper.setText(R.id.good_staff, stringBuilder.toString());
            } else {
                helper.setText(R.id.good_staff, "选择员工");
            }
            TextView give_good = helper.getView(R.id.item_room_good_give);
            // For a gifted item (PM_IsGive 1), the gift flag and cancel button are shown, editing
            // is hidden, and the give button is disabled and greyed. Otherwise the opposite
            // applies.
            if (item.getPM_IsGive() == 1) {
                //是赠送商品
                helper.getView(R.id.item_room_give_flag).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_room_good_update).setVisibility(View.GONE);
                helper.getView(R.id.item_room_good_cancel).setVisibility(View.VISIBLE);

                helper.getView(R.id.item_room_good_give).setEnabled(false);
                give_good.setTextColor(getContext().getResources().getColor(R.color.text66));
            } else {
                //不是赠送商品
                helper.getView(R.id.item_room_give_flag).setVisibility(View.GONE);
                helper.getView(R.id.item_room_good_update).setVisibility(View.VISIBLE);
                helper.getView(R.id.item_room_good_cancel).setVisibility(View.GONE);
                helper.getView(R.id.item_room_good_give).setEnabled(true);
                give_good.setTextColor(getContext().getResources().getColor(R.color.integral_color));
            }

            helper.getView(R.id.item_room_good_give).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //赠送
                    NoticeDialog.noticeDialog(getActivity(), "提示", "确认赠送该商品？", 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            // A gift zeroes the discount and money before the list is resent.
                            item.setPM_IsGive(1);
                            item.setPM_Discount(0);
                            item.setPM_Money(0);

                            editRoomGoods(tmGid, 1);

                        }

                        @Override
                        public void onErrorResponse(Object errorMsg) {

                        }
                    });
                }
            });

            //取消赠送
            helper.getView(R.id.item_room_good_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NoticeDialog.noticeDialog(getActivity(), "提示", "确认取消赠送该商品？", 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            // Cancelling a gift restores discount 1 and recomputes money as price
                            // × number × discount, rounded by twoDouble. For example, 12.5 × 3 × 1
                            // gives 37.5.
                            item.setPM_IsGive(0);
                            item.setPM_Discount(1);
                            double xj = Decima2KeeplUtil.twoDouble(item.getPM_Price() * item.getPM_Number() * item.getPM_Discount());
                            item.setPM_Money(xj);

                            editRoomGoods(tmGid, 1);
                        }

                        @Override
                        public void onErrorResponse(Object errorMsg) {

                        }
                    });
                }
            });

            //修改商品
            helper.getView(R.id.item_room_good_update).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the update dialog responds, the current adapter list, with this item as
                    // it now stands, is resent.
                    Dialog updateRoomGoodDialog = UpdateRoomGoodDialog.updateRoomGoodDialog(getActivity(),
                            item, new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {
                                    editRoomGoods(tmGid, 1);
                                }
                            });
                    updateRoomGoodDialog.show();
                }
            });
            //修改员工
            helper.getView(R.id.good_staff).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The GIDs of staff already assigned are passed in, so the chooser can start
                    // with them selected.
                    List<String> gids = new ArrayList<>();
                    if (item.getTM_EMInfo() != null && item.getTM_EMInfo().size() > 0) {
                        for (RoomGoodBean.TM_EMInfoBean msg : item.getTM_EMInfo()) {
                            gids.add(msg.getGID());
                        }
                    }
                    StaffChooseDialog.shopdetailDialog(getActivity(), null, "",
                            gids, MyApplication.loginBean.getShopID(), 50, new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {
                                    // Only chosen employees become TM_EMInfo entries, and each
                                    // one's StaffProportion text must parse as a double for the
                                    // commission. A null response changes nothing and sends no
                                    // request.
                                    List<EmplMsg> msgList = (List<EmplMsg>) response;
                                    List<RoomGoodBean.TM_EMInfoBean> infoList = new ArrayList<>();
                                    if (msgList != null) {
                                        for (int i = 0; i < msgList.size(); i++) {
                                            if (msgList.get(i).isIschose()) {
                                                RoomGoodBean.TM_EMInfoBean tm_emInfoBean = new RoomGoodBean.TM_EMInfoBean();
                                                tm_emInfoBean.setGID(msgList.get(i).getGID());
                                                tm_emInfoBean.setEM_Name(msgList.get(i).getEM_Name());
                                                tm_emInfoBean.setCommission(Double.parseDouble(msgList.get(i).getStaffProportion()));
                                                infoList.add(tm_emInfoBean);
                                            }

                                        }

                                        // The item's staff is replaced with the chosen set, not
                                        // merged, before the list is resent.
                                        item.setTM_EMInfo(infoList);
                                        //编辑房间中商品
                                        editRoomGoods(tmGid, 1);
                                    }
                                }

                                @Override
                                public void onErrorResponse(Object errorMsg) {

                                }
                            });

                }
            });
        }
    }


}
