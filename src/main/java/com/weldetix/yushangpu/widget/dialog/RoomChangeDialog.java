/*
 * Lets the user move the current room (mInfoBean) to another free room of the same kind, chosen
 * through a tab per room type and a three-column grid of rooms. onCreate binds views, sizes the
 * window and calls initView, which builds the tabs and loads the first type. Each tab selection
 * stores its type id in TT_GID and calls loadRoomByType, which replaces the adapter with the rooms
 * from the FIND_HOUSE response that pass the filter. Tapping a cell checks only that room. Confirm
 * asks through NoticeDialog and then calls switchTable, which reports success to mBack and closes
 * the dialog.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.RoomBean;
import com.weldetix.yushangpu.bean.RoomInfoBean;
import com.weldetix.yushangpu.bean.RoomTypeBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.widget.views.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RoomChangeDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;
    @BindView(R.id.room_empty)
    TextView room_empty;
    private Activity mContext;
    public Dialog dialog;
    private Adpter adapter;
    /**
     * Id of the room type whose rooms are listed, taken from the selected tab's tag; an empty
     * value is sent to the server as null.
     */
    private String TT_GID = "";
    /**
     * Replaced by the constructor argument; initView adds one tab per entry, in list order.
     */
    private List<RoomTypeBean> typeBeans = new ArrayList<>();
    /**
     * The room being moved: its TM_TRGID filters the listed rooms and its GID is the source room
     * sent to SWITCH_TABLE.
     */
    private RoomInfoBean.DataBean mInfoBean;
    /**
     * Called with an empty string once the switch succeeds, just before the dialog dismisses
     * itself.
     */
    private InterfaceBack mBack;

    /**
     * Only stores the arguments; views are bound and filled in onCreate, so nothing here touches
     * the layout.
     */
    public RoomChangeDialog(Activity context, List<RoomTypeBean> typeBeans, RoomInfoBean.DataBean data, InterfaceBack mBack) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.typeBeans = typeBeans;
        this.mContext = context;
        this.mInfoBean = data;
        this.mBack = mBack;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_change);
        ButterKnife.bind(this);

        // Back key and outside taps do nothing, so the dialog closes only through the close or
        // cancel buttons or after a successful switch.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        Display defaultDisplay = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Example: on a 1920x1080 display the window becomes 960 wide (0.5 of width) and 864 high
        // (0.8 of height).
        p.width = (int) (defaultDisplay.getWidth() * 0.5);//宽度为屏幕的0.5
        p.height = (int) (defaultDisplay.getHeight() * 0.8);
        getWindow().setAttributes(p);
        // Must follow ButterKnife.bind, because initView uses the bound tab_layout and
        // recycler_view.
        initView();

    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        //设置表格每行显示3项
        recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler_view.addItemDecoration(new SpaceItemDecoration(0, 3));

        // Clears any tabs in the layout before adding the room types, so each type appears exactly
        // once.
        tab_layout.removeAllTabs();
        for (RoomTypeBean item : typeBeans) {
            TabLayout.Tab tab = tab_layout
                    .newTab();
            tab.setText(item.getTT_Name());//设置tab标题
            // The tab tag carries the type GID that is later read back into TT_GID.
            tab.setTag(item.getGID());
            tab_layout
                    .addTab(tab);
        }

        // typeBeans must hold at least one entry; with none, getTabAt(0) returns null and the next
        // lines fail.
        TabLayout.Tab tab = tab_layout.getTabAt(0);
        tab.isSelected();
        // The first type is loaded directly because the selection listener is registered only
        // after the tabs exist, so the automatic selection of the first added tab never reaches
        // it.
        TT_GID = (String) tab_layout.getTabAt(0).getTag();
        loadRoomByType();

        tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Called only for a newly selected tab; tapping the current tab again goes to
                // onTabReselected, which does not reload.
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

    }

    private void loadRoomByType() {
        // Empties the old grid at once so rooms of the previously selected type are not shown
        // while the new request is pending.
        if (adapter != null) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        String switchRoom = HttpAPI.API().FIND_HOUSE;
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.put("TT_GID", TextUtils.isEmpty(TT_GID) ? null : TT_GID);
        // Sends a fixed State of 0 with every room query.
        mRequestParams.put("State", 0);
        AsyncHttpUtils.postHttp(switchRoom, mRequestParams, new CallBack() {
            @Override
            public void onResponse(BaseRes data) {
                List<RoomBean> mlist = (List<RoomBean>) data.getData(new TypeToken<List<RoomBean>>() {
                }.getType());
                List<RoomBean> seatlist = new ArrayList<>();
                if (mlist != null) {
                    for (RoomBean item : mlist) {
                        // Keeps a room only if its TR_GID equals the current room's TM_TRGID and
                        // its TM_State is 0; example: three returned rooms, one with another
                        // TR_GID and one with TM_State 1, leave a single cell.
                        if (mInfoBean.getTM_TRGID().equals(item.getTR_GID()) && item.getTM_State() == 0) {
                            seatlist.add(item);
                        }
                    }
                }
                if(seatlist.size() > 0) {
                    room_empty.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                    // A new adapter is built from fresh RoomBean objects on every response, so a
                    // check made under one tab is lost when the tab changes.
                    adapter = new Adpter(R.layout.item_room_change, seatlist);
                    recycler_view.setAdapter(adapter);
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.root_view:
                                    // Single selection: the tapped position is checked and every
                                    // other item unchecked, then the whole grid is redrawn so the
                                    // old highlight disappears.
                                    List<RoomBean> data = adapter.getData();
                                    for (int i = 0; i < data.size(); i++) {
                                        if (i == position) {
                                            data.get(i).setCheck(true);
                                        } else {
                                            data.get(i).setCheck(false);
                                        }
                                    }
                                    adapter.notifyDataSetChanged();
                                    break;
                            }
                        }
                    });
                }else {
                    // With no matching rooms the grid is hidden; the adapter keeps the list
                    // emptied in loadRoomByType, so confirm then finds zero items.
                    room_empty.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                }

            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                // data stays null when no response has ever built an adapter; both that case and
                // an empty list end in the same toast.
                List<RoomBean> data = null;
                if (adapter != null && adapter.getData() != null) {
                    data = adapter.getData();
                }
                if (data != null && data.size() > 0) {
                    RoomBean selRoom = null;
                    // Keeps the last checked item; the single-selection click handler leaves at
                    // most one checked.
                    for (RoomBean item : data) {
                        if (item.isCheck()) {
                            selRoom = item;
                        }
                    }
                    if (selRoom == null) {
                        ToastUtils.showLong("请选择要更换的房台");
                        return;
                    }
                    // Copied into a final local because the anonymous InterfaceBack below reads
                    // it.
                    RoomBean finalSelRoom = selRoom;
                    NoticeDialog.noticeDialog(mContext, "提示", "确认转台到" + selRoom.getTM_Name() + "？", 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            // The switch request is sent only from NoticeDialog's onResponse.
                            switchTable(finalSelRoom.getGID());
                        }

                        @Override
                        public void onErrorResponse(Object response) {

                        }
                    });
                } else {
                    ToastUtils.showLong("请选择要更换的房台");
                }

                break;
        }
    }


    /**
     * Posts the current room's GID as TM_GID and the chosen room's GID as TM_GID_New; on success
     * it shows a toast, notifies mBack and dismisses, while on error the dialog stays open so the
     * user can try again.
     */
    private void switchTable(String newTM_GID) {
        String orderCallBack = HttpAPI.API().SWITCH_TABLE;
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.put("TM_GID", mInfoBean.getGID());
        mRequestParams.put("TM_GID_New", newTM_GID);
        AsyncHttpUtils.postHttp(orderCallBack, mRequestParams, new CallBack() {
            @Override
            public void onResponse(BaseRes data) {
                ToastUtils.showLong("操作成功");
                mBack.onResponse("");
                dismiss();
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
            }
        });
    }

    /**
     * Draws one grid cell per RoomBean; the checked flag on each bean decides between the
     * highlighted and plain looks.
     */
    public class Adpter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {

        private String tmGid = "";

        public Adpter(int layoutResId, List<RoomBean> data) {
            super(layoutResId, data);

        }


        @Override
        protected void convert(BaseViewHolder helper, RoomBean item) {
            // Registers root_view so taps on it reach the adapter's item-child click listener set
            // in loadRoomByType.
            helper.addOnClickListener(R.id.root_view);
            helper.setText(R.id.room_name, item.getTM_Name());
            TextView roomName = helper.getView(R.id.room_name);
            TextView roomLeft = helper.getView(R.id.people_num);
            ImageView imageView = helper.getView(R.id.iv_people);
            // A null people count shows nothing; otherwise the count is followed by "人", e.g. 4
            // becomes "4人".
            String string = item.getTM_People() == null ? "" : item.getTM_People() + "人";
            roomLeft.setText(string);
            // Both branches set every background, color and icon, so a recycled cell never keeps
            // the other state's look.
            if (item.isCheck()) {
                helper.getView(R.id.rl_head).setBackground(getContext().getResources().getDrawable(R.drawable.bg_green_top));
                helper.getView(R.id.root_view).setBackground(getContext().getResources().getDrawable(R.drawable.bg_white_green));
                roomName.setTextColor(getContext().getResources().getColor(R.color.white));
                roomLeft.setTextColor(getContext().getResources().getColor(R.color.white));
                imageView.setImageResource(R.mipmap.people_white);
            } else {
                helper.getView(R.id.rl_head).setBackground(getContext().getResources().getDrawable(R.drawable.bg_green_1_top));
                helper.getView(R.id.root_view).setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));
                roomName.setTextColor(getContext().getResources().getColor(R.color.text99));
                roomLeft.setTextColor(getContext().getResources().getColor(R.color.text99));
                imageView.setImageResource(R.mipmap.people);
            }
        }
    }

}
