/*
 * Lets a cashier choose goods for a room order. A paged two-column grid on the right shows goods
 * filtered by category tabs, typed search or scanner input, and a tap on a tile adds that item to
 * the cart list on the left. A tap goes through addCashierList, which may open a weighing dialog
 * or a spec picker first; addShopLeftList then merges the item into an existing line or inserts a
 * new one, and jisuanAllPrice reprices every line through jisuanDiscount and refreshes the totals.
 * Saving posts the whole cart against the room's GID, then dismisses the dialog and calls the
 * caller's InterfaceBack with an empty string. The methods share the cart (mShopLeftList), the
 * grid data (mShopMsgList), the selected category (PT_GID), the page counter (PageIndex) and the
 * search flag (mIsScarch).
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.kongqw.serialportlibrary.SerialPortManager;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.RoomShopLeftAdapter;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.bean.RoomInfoBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.BasicEucalyptusPresnter;
import com.weldetix.yushangpu.model.ImpShopHome;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.GsonUtils;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.pickerview.builder.TimePickerBuilder;
import com.weldetix.yushangpu.widget.pickerview.listener.OnTimeSelectChangeListener;
import com.weldetix.yushangpu.widget.pickerview.listener.OnTimeSelectListener;
import com.weldetix.yushangpu.widget.pickerview.view.TimePickerView;
import com.weldetix.yushangpu.widget.views.GtEditText;
import com.weldetix.yushangpu.widget.views.SpaceItemDecoration;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor only stores its arguments. The views exist only after onCreate has bound them,
 * so any method that touches a view must run after the dialog has been shown.
 */
public class RoomChooseGoodDialog extends Dialog {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerviewShoplist;
    @BindView(R.id.all_discount_money)
    TextView all_discount_money;
    @BindView(R.id.all_number)
    TextView all_number;
    @BindView(R.id.all_integral)
    TextView all_integral;

    /**
     * Cart adapter. Its callback recalculates the totals when a line changes, and removes the line
     * at the reported position when asked to.
     */
    public RoomShopLeftAdapter mShopLeftAdapter;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.et_goods_search)
    GtEditText et_goods_search;
    @BindView(R.id.li_search)
    BgLLayout li_search;
    @BindView(R.id.goods_list)
    XRecyclerView goodsList;
    @BindView(R.id.tab_all)
    TextView tabAll;
    @BindView(R.id.tab_all_indicator)
    View tabAllIndicator;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.select_order_time)
    TextView select_order_time;
    @BindView(R.id.tv_save_good)
    TextView tv_save_good;
    /**
     * Loading spinner created in initView. It is shown before grid and group-goods requests and
     * hidden again in loadAdapter, in the request error callbacks and in the group-goods callback.
     */
    public Dialog dialog;
    /**
     * Category list from the server, with two extra entries put in front of it: one with an empty
     * GID (no filter) and one tagged "combo".
     */
    private List<ClassMsg> mClassMsgList = new ArrayList<>();
    private Adapter adapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * 1-based page of the goods grid. Refreshes reset it to 1 and load-more increments it, and
     * loadAdapter clears the grid only when it is 1.
     */
    private int PageIndex = 1;
    /**
     * Initial value only; initView overwrites it with 25 or 32 depending on a device flag in
     * MyApplication.
     */
    private int PageSize = 25;
    /**
     * GID of the selected category; an empty string means no category filter. The grid adapter
     * also reads it to choose its layout.
     */
    public String PT_GID = "";
    /**
     * Mirrors the search flag of the last request. When it is true, loadAdapter turns off
     * load-more and the adapter skips its "all goods" branch.
     */
    private boolean mIsScarch = false;
    private WhetherToWeighDialog weighDialog;
    /**
     * Backing list of the goods grid. The adapter hands out this same list, so loadAdapter clears
     * it in place.
     */
    private List<ShopMsg> mShopMsgList = new ArrayList<>();
    private int mType = 0;// 0商品 1服务
    /**
     * Percentage discount of the member's group for the line being priced. jisuanDiscount rewrites
     * it for every line and divides it by 100 before use, so 85 becomes 0.85.
     */
    private double mPD_Discount = 0; // VIP会员折扣

    /**
     * Points total from the last jisuanAllPrice run, rounded to two decimals.
     */
    private double mPoint;
    /**
     * Discounted and undiscounted cart totals from the last jisuanAllPrice run, kept as
     * two-decimal strings.
     */
    private String allmoney;
    private String totalMoney;

    /**
     * Whole-order discount factor; -1 means none is set. It is read only for lines whose price was
     * changed by hand.
     */
    private double allDiscount = -1;

    /**
     * Index in mShopLeftList of the matching line found by addShopLeftList. It is used to raise
     * that line's quantity instead of adding a duplicate line.
     */
    private int leftpos = -1;
    /**
     * Spec values grouped by spec name, rebuilt from ModelList each time the spec picker opens;
     * each inner list holds the values of one spec.
     */
    private List<List<GoodsModelBean>> modelList = new ArrayList<>();
    /**
     * Flat spec list, loaded from the local database or from the server. While it is null the spec
     * picker cannot open.
     */
    private List<GoodsModelBean> ModelList;
    Dialog modelDialog;

    /**
     * Cart lines, newest first, because addShopLeftList inserts new lines at index 0.
     */
    private ArrayList<ShopMsg> mShopLeftList = new ArrayList<>();
    private Activity mContext;

    /**
     * Caller's callback; it gets an empty string after the room goods have been saved.
     */
    private InterfaceBack mBack;

    /**
     * The room being edited; its GID is sent as TM_GID when saving.
     */
    private RoomInfoBean.DataBean mDataBean;

    private VipInfoMsg vipInfoMsg;
    private TimePickerView pvTime;

    /**
     * vipInfoMsg may be null, meaning no member: member prices, group discounts and points are
     * then skipped in jisuanDiscount and jisuanAllPrice.
     */
    public RoomChooseGoodDialog(Activity context, VipInfoMsg vipInfoMsg, RoomInfoBean.DataBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.vipInfoMsg = vipInfoMsg;
        this.mDataBean = bean;
        mContext = context;
        mBack = back;
    }

    /**
     * The order matters here: the layout must be set before ButterKnife binds the fields, and the
     * binding must happen before initView, which uses those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_room_sel_good);

        ButterKnife.bind(this);
        // Back and outside taps are ignored, so the dialog closes only through the close icon or
        // after a successful save.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        // The window is sized to 90% of the display in each direction; on a 1920x1080 display that
        // is 1728x972, with fractions dropped by the int cast.
        Display d = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.9);
        p.height = (int) (d.getHeight() * 0.9);
        getWindow().setAttributes(p);
        initView();
    }

    /**
     * The immersive mode set in onCreate is applied again after every show.
     */
    @Override
    public void show() {
        super.show();
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
    }

    /**
     * Closes the soft keyboard on start, even though initView gives the search field focus, so
     * scanner input still reaches the field without the keyboard covering the dialog.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //设置软键盘不自动弹出
        CommonUtils.closeSoftKeyboard(getWindow().getDecorView());
    }

    /**
     * Wires up both lists and all input paths, then starts the first grid load and the category
     * request. The loading dialog must be created before the final obtainHomeShop(true, true)
     * call, because that call shows it.
     */
    private void initView() {
        // Loads the spec list early, so that it is usually ready before a multi-spec item is
        // tapped.
        getProductModel();
        // Order number with the "KT" prefix and the current time, both shown at the top of the
        // dialog.
        tv_order_code.setText(CreateOrder.createOrder("KT"));
        select_order_time.setText(DateTimeUtil.getReallyTimeNow());

        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        et_goods_search.requestFocus();

        mShopLeftAdapter = new RoomShopLeftAdapter(mContext, vipInfoMsg, mShopLeftList, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                jisuanAllPrice(true);
            }

            // The adapter passes an Integer cart position here, which must be a valid index.
            // Removal is followed by a range change so that the rows below rebind with their new
            // positions, and then the totals are recomputed.
            @Override
            public void onErrorResponse(Object Response) {
                int pos = (int) Response;
                if (mShopLeftList.size() > 0) {
                    mShopLeftList.remove(pos);
                    mShopLeftAdapter.notifyItemRemoved(pos);
                    mShopLeftAdapter.notifyItemRangeChanged(pos, mShopLeftAdapter.getItemCount());
                    jisuanAllPrice(true);
                }
            }
        });
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false);

        mRecyclerviewShoplist.setLayoutManager(mLinearLayoutManager);
        mRecyclerviewShoplist.setAdapter(mShopLeftAdapter);


        // Page size comes from a device flag: 25 items when it is set, 32 otherwise.
        PageSize = MyApplication.IS_SUNMI_POS_DEVICE ? 25 : 32;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        goodsList.setLayoutManager(linearLayoutManager);
        goodsList.setHasFixedSize(true);

        // This grid manager replaces the linear one set just above, so the goods grid shows two
        // columns.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        goodsList.setLayoutManager(gridLayoutManager);
        //商品间距
        goodsList.addItemDecoration(new SpaceItemDecoration(0, 2));
        adapter = new Adapter();
        goodsList.setAdapter(adapter);
        // Pull-to-refresh reloads page 1 without the loading dialog. Load-more increments
        // PageIndex before the call, so after page 1 it asks for page 2, with the current PT_GID
        // and an empty search.
        goodsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                obtainHomeShop(false, true);
            }

            @Override
            public void onLoadMore() {
                obtainHomeShop("", ++PageIndex, false, false, true);
            }
        });
        // Glide image requests are paused while the grid is dragged or settling and resumed once
        // it is idle. Any exception from Glide is printed and ignored, so scrolling keeps working.
        goodsList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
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
                    case RecyclerView.SCROLL_STATE_DRAGGING:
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
        // 监听发送按钮
        et_goods_search.setOnEditorActionListener((new MyOnEditorActionListener(mContext) {

            // A search asks for page 1 with the search flag set and clickFirstItem true, so a
            // single match is added to the cart at once through the adapter's auto-click. The
            // field is then cleared for the next entry.
            @Override
            public void onEditorAction(String search) {
                if (!TextUtils.isEmpty(et_goods_search.getText().toString())) {

                    obtainHomeShop(search, 1, false, true, false, true, true);
                    et_goods_search.setText("");
                }
            }
        }));
        // 监听扫码枪
        et_goods_search.setOnKeyListener((v, keyCode, event) -> {
            // Enter and numpad Enter run the same search as the editor action and are consumed.
            // Every other key goes to the dialog's onKeyDown.
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                if (!TextUtils.isEmpty(et_goods_search.getText().toString())) {
                    obtainHomeShop(et_goods_search.getText().toString(), 1, false, true, false, true, true);
                    et_goods_search.setText("");
                }
                return true;
            }
            return onKeyDown(keyCode, event);
        });
        // 监听搜索按钮
        li_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button runs the same search as Enter, but only when the field has
                // text.
                if (!TextUtils.isEmpty(et_goods_search.getText().toString())) {
                    obtainHomeShop(et_goods_search.getText().toString(), 1, false, true, false, true, true);
                    et_goods_search.setText("");
                }
            }
        });

        // NoDoubleClickListener filters out repeated taps. An empty cart shows a toast instead of
        // sending a request, and operation 0 is sent.
        tv_save_good.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mShopLeftList != null && mShopLeftList.size() > 0) {
                    editRoomGoods(mDataBean.getGID(), 0);
                } else {
                    ToastUtils.showLong("请选择商品");
                }
            }
        });

        // Loads the first grid page with the loading dialog shown, then asks for the categories,
        // which build the tabs.
        obtainHomeShop(true, true);
        getClassMsg();
    }

    @OnClick({R.id.iv_close, R.id.select_order_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // A new time picker is built on every tap, and the chosen time replaces the text in
            // select_order_time.
            case R.id.select_order_time:
                initTimePicker();
                pvTime.show(select_order_time);
                break;
        }
    }

    /**
     * 保存包间商品
     */
    private void editRoomGoods(String TM_GID, int Operation) {
        // Sends each cart line as indexed form fields, TableGoods[i][...], where i is the line's
        // position in the cart. Money values are rounded to two decimals with twoDouble; quantity
        // and points are sent unrounded. Only the success callback is overridden here.
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.EDIT_ROOM_GOODS;
        RequestParams params = new RequestParams();
        params.put("Operation", Operation);
        params.put("TM_GID", TM_GID);
        for (int i = 0; i < mShopLeftList.size(); i++) {
            params.put("TableGoods[" + i + "][PM_Code]", mShopLeftList.get(i).getPM_Code());
            params.put("TableGoods[" + i + "][PM_Discount]", Double.valueOf(Decima2KeeplUtil.twoDouble(mShopLeftList.get(i).getPD_Discount())));
            params.put("TableGoods[" + i + "][PM_GID]", mShopLeftList.get(i).getGID());
            params.put("TableGoods[" + i + "][PM_IsGive]", Boolean.valueOf(mShopLeftList.get(i).isIsgive()));
            params.put("TableGoods[" + i + "][PM_Modle]", mShopLeftList.get(i).getPM_Modle());
            params.put("TableGoods[" + i + "][PM_Money]", Double.valueOf(Decima2KeeplUtil.twoDouble(mShopLeftList.get(i).getAllprice())));
            params.put("TableGoods[" + i + "][PM_Name]", mShopLeftList.get(i).getPM_Name());
            params.put("TableGoods[" + i + "][PM_Number]", Double.valueOf(mShopLeftList.get(i).getNum()));
            params.put("TableGoods[" + i + "][PM_Point]", Double.valueOf(mShopLeftList.get(i).getEachPoint()));
            params.put("TableGoods[" + i + "][PM_Price]", Double.valueOf(Decima2KeeplUtil.twoDouble(mShopLeftList.get(i).getJisuanPrice())));
            // Staff names are split on commas with the surrounding spaces trimmed, so "A , B"
            // becomes ["A", "B"]. Entry j sends a name always, and a commission and a GID only
            // when those lists have an element j; with two names and one proportion, entry 1 has
            // no Commission field.
            if (!TextUtils.isEmpty(mShopLeftList.get(i).getEM_NameList())) {
                List<String> stringList1 = Arrays.asList(mShopLeftList.get(i).getEM_NameList().split("\\s*,\\s*"));// 去掉俩边空格
                // The staff fields are sent only when both the proportion list and the staff GID
                // list are non-null; otherwise the line goes out without staff info.
                if (stringList1 != null && stringList1.size() > 0 && mShopLeftList.get(i).getGOD_Proportion() != null && mShopLeftList.get(i).getEM_GIDList() != null) {
                    for (int j = 0; j < stringList1.size(); j++) {
                        params.put("TableGoods[" + i + "][TM_EMInfo][" + j + "][EM_Name]", stringList1.get(j));
                        if (mShopLeftList.get(i).getGOD_Proportion().size() > j) {
                            params.put("TableGoods[" + i + "][TM_EMInfo][" + j + "][Commission]", (String) mShopLeftList.get(i).getGOD_Proportion().get(j));
                        }
                        if (mShopLeftList.get(i).getEM_GIDList().size() > j) {
                            params.put("TableGoods[" + i + "][TM_EMInfo][" + j + "][GID]", (String) mShopLeftList.get(i).getEM_GIDList().get(j));
                        }
                    }
                }
            }
        }
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // The dialog is dismissed before the caller is notified, so the caller's handler
                // runs after this dialog has closed.
                dismiss();
                mBack.onResponse("");
            }
        });
    }

    private void initTimePicker() {
        // The picker writes the selected date into select_order_time in getTime's format. The
        // other listeners only log.
        pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                select_order_time.setText(getTime(date));
                Log.i("pvTime", "onTimeSelect");
            }

        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(6)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();

        // In dialog mode, the picker's container is centered with no side margins. Its window gets
        // the immersive bars, the slide animation, centered gravity and a 0.3 dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // 设置沉浸式
                SystemUIUtils.fullScreenImmersive(dialogWindow.getDecorView());
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Formats the date as a 24-hour "yyyy-MM-dd HH:mm:ss" string. A new SimpleDateFormat is made
     * on each call.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    private void getClassMsg() {
        obtainShopClass();
    }

    /**
     * 获取分类
     */
    private void obtainShopClass() {
        HelperSQLite.getInstance(getContext()).clearGoodsGroupTable(getContext(), MyApplication.currentAccount);

        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.PRODUCTTYPE;
        RequestParams params = new RequestParams();
        params.put("SortType", 0);
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // The server list replaces any earlier entries, and the two extra entries are
                // inserted at positions 0 and 1. The no-filter entry starts out marked chosen, and
                // its empty GID becomes the tag of tab 0.
                List<ClassMsg> class_list = (List<ClassMsg>) res.getData(new TypeToken<List<ClassMsg>>() {
                }.getType());
                mClassMsgList.clear();
                mClassMsgList.addAll(class_list);
                ClassMsg classMsg = new ClassMsg();
                classMsg.setChose(true);
                classMsg.setPT_Name("全部");
                classMsg.setGID("");
                mClassMsgList.add(0, classMsg);
                ClassMsg classMsg1 = new ClassMsg();
                classMsg1.setChose(false);
                classMsg1.setPT_Name("套餐");
                classMsg1.setGID("combo");
                mClassMsgList.add(1, classMsg1);
                // The same list instance is published to MyApplication, so the combo removal in
                // initTab also changes the shared list.
                MyApplication.mClassMsgList = mClassMsgList;

                // The tabs are built only after the categories arrive, so selecting a tab can
                // never happen before the list is filled.
                initTab();
            }
        });
    }

    private void initTab() {
        // The combo entry is removed unless MyApplication.isTypeTC is true and the dialog is in
        // goods mode (mType 0). isTypeTC is set by the latest goods response, so the result
        // depends on whether a page containing a PM_IsService 3 item had already loaded.
        if (!MyApplication.isTypeTC || mType == 1) {
            for (int i = 0; i < mClassMsgList.size(); i++) {
                if (mClassMsgList.get(i).getGID().equals("combo")) {
                    mClassMsgList.remove(i);
                }
            }
        }
        // One tab per category. The tag holds the category GID, which the selection listener
        // copies into PT_GID.
        for (ClassMsg classMsg : mClassMsgList) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.view.setBackgroundResource(R.color.transparent);
            tab.setText(classMsg.getPT_Name());
            tab.setTag(classMsg.getGID());
            tabLayout.addTab(tab);
        }

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab stores its GID and reloads page 1 with the loading dialog shown.
                // Any tab other than the first also gives the separate "all" view its unchecked
                // look.
                if (tab.getPosition() == 0) {
                    PT_GID = tab.getTag().toString();
                    obtainHomeShop(true, true);
                } else {
                    PT_GID = tab.getTag().toString();
                    obtainHomeShop(true, true);
                    if (tab.getPosition() > 0) {
                        tabAll.setTextColor(getContext().getResources().getColor(R.color.text66));
                        tabAll.setBackground(getContext().getResources().getDrawable(R.drawable.good_all_tab_nocheck));
                        tabAllIndicator.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The separate "all" view selects tab 0 and gives itself the checked look. If tab 0 is
        // already selected, the reselect handler is empty, so no reload happens.
        tabAll.setVisibility(View.VISIBLE);
        tabAllIndicator.setVisibility(View.GONE);
        tabAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabLayout.getTabAt(0).select();
                tabAll.setTextColor(getContext().getResources().getColor(R.color.white));
                tabAll.setBackground(getContext().getResources().getDrawable(R.drawable.good_all_tab_check));
                tabAllIndicator.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 首页商品列表
     *
     * @param showDialog 是否显示加载进度dialog
     */
    public void obtainHomeShop(boolean showDialog, boolean isRefresh) {
        obtainHomeShop("", showDialog, isRefresh);
    }

    /**
     * 首页商品列表
     *
     * @param showDialog 是否显示加载进度dialog
     */
    public void obtainHomeShop(String Search, boolean showDialog, boolean isRefresh) {
        // Resets to page 1 before delegating, so a refresh always starts from the first page.
        PageIndex = 1;
        obtainHomeShop(Search, PageIndex, showDialog, isRefresh, false);
    }

    /**
     * 首页商品列表
     *
     * @param isLoadMore 是否为加载更多
     */
    public void obtainHomeShop(String Search, int pageIndex, boolean showDialog, boolean isRefresh, boolean isLoadMore) {
        // Plain loads are not searches and do not auto-add a single result.
        obtainHomeShop(Search, pageIndex, showDialog, isRefresh, isLoadMore, false, false);

    }

    /**
     * Stores pageIndex and the search flag in the dialog's fields before the request, because
     * loadAdapter and the grid adapter read those fields when the response arrives.
     */
    public void obtainHomeShop(String Search, int pageIndex, boolean showDialog, boolean isRefresh, boolean isLoadMore, boolean mIsScarch, boolean clickFirstItem) {
        if (showDialog) {
            dialog.show();
        }
        this.PageIndex = pageIndex;
        this.mIsScarch = mIsScarch;
        ImpShopHome shopHome = new ImpShopHome();
        shopHome.shoplist(getContext(), pageIndex, PageSize, PT_GID, Search, isRefresh, isLoadMore, mIsScarch, mType, new InterfaceBack<BasePageRes>() {
            @Override
            public void onResponse(BasePageRes response) {
                List<ShopMsg> shoplist = (List<ShopMsg>) response.getData(new TypeToken<List<ShopMsg>>() {
                }.getType());
                boolean dontShowWeightDialog = response.isDontShowWeightDialog();
                // isTypeTC becomes true only when this page contains at least one item with
                // PM_IsService 3; otherwise it is reset to false. initTab reads this flag.
                MyApplication.isTypeTC = false;
                for (int i = 0; i < shoplist.size(); i++) {
                    if (shoplist.get(i).getPM_IsService() == 3) {
                        MyApplication.isTypeTC = true;
                    }
                }
                loadAdapter(shoplist, response.getDataCount(), clickFirstItem, dontShowWeightDialog);
            }

            @Override
            public void onErrorResponse(Object Response) {
                // On failure the spinner is hidden and both pull states are ended, so the list
                // does not stay stuck in its loading state.
                dialog.dismiss();
                goodsList.refreshComplete();
                goodsList.loadMoreComplete();
            }
        });
    }

    /**
     * 加载更新adapter
     */
    private void loadAdapter(List<ShopMsg> shoplist, int DataCount, boolean clickFirstItem, boolean dontShowWeightDialog) {
        if (PageIndex == 1) {
            adapter.getShopMsgList().clear();
        }
        adapter.notifyDataSetChanged();
        adapter.addShopMsgList(shoplist);
        adapter.notifyChanged(clickFirstItem);
        adapter.setDontShowWeightDialog(dontShowWeightDialog);
        goodsList.refreshComplete();
        goodsList.loadMoreComplete();

        if (mIsScarch) {
            goodsList.setLoadingMoreEnabled(false);
        } else {
            if (DataCount <= adapter.getShopMsgList().size()) {
                goodsList.setLoadingMoreEnabled(false);
            } else {
                goodsList.setLoadingMoreEnabled(true);
            }
        }

        dialog.dismiss();
    }

    /**
     * 全部数量和价格
     */
    public void jisuanAllPrice(boolean isRefresh) {
        double mSumPrice = 0;
        double mSum = 0;
        double num = 0;
        double allTotalPrice = 0;
        for (ShopMsg shopDataMsg : mShopLeftList) {

            // Points are worked out only when there is a member. Without one, each line keeps
            // whatever EachPoint it already had.
            if (null != vipInfoMsg) {
                if (shopDataMsg.getPM_IsPoint() == 0 || shopDataMsg.getPM_IsPoint() == 3) {
                    // 0无积分  3 积分抵现
                    shopDataMsg.setEachPoint(0);
                } else if (shopDataMsg.getPM_IsPoint() == 2) {  // 固定积分
                    shopDataMsg.setEachPoint(shopDataMsg.getPM_FixedIntegralValue());
                } else if (shopDataMsg.getPM_IsPoint() == 1) { // 1正常积分 2 固定积分  VG_IsIntegral  0不累计积分 1比例累计积分
                    if (vipInfoMsg.getVG_IsIntegral() == 0) { // 不累计积分
                        shopDataMsg.setEachPoint(0);
                    } else if (vipInfoMsg.getVG_IsIntegral() == 1) { // 比例累计积分
                        if (vipInfoMsg.getVGInfo() != null) {
                            for (int j = 0; j < vipInfoMsg.getVGInfo().size(); j++) {
                                // Every group entry is checked and the last matching entry wins.
                                // When VS_CMoney is 0, EachPoint is left unchanged, which also
                                // avoids dividing by zero.
                                if (vipInfoMsg.getVGInfo().get(j).getPT_GID().equals(shopDataMsg.getPT_ID())) {
                                    double vs_cmoney = vipInfoMsg.getVGInfo().get(j).getVS_CMoney();
                                    if (vs_cmoney != 0) {
                                        if (shopDataMsg.getPM_MemPrice() != null) {
                                            // The member price is held as a string and parsed
                                            // here, so a non-numeric value throws
                                            // NumberFormatException.
                                            double memPrice = Double.parseDouble(shopDataMsg.getPM_MemPrice());
                                            if (memPrice < shopDataMsg.getJisuanPrice() * shopDataMsg.getPD_Discount()) {
                                                shopDataMsg.setEachPoint(memPrice / vs_cmoney);
                                            } else {
                                                shopDataMsg.setEachPoint(shopDataMsg.getJisuanPrice() * shopDataMsg.getPD_Discount() / vs_cmoney);
                                            }
                                        } else {
                                            shopDataMsg.setEachPoint(shopDataMsg.getJisuanPrice() * shopDataMsg.getPD_Discount() / vs_cmoney);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            if (isRefresh) {
                jisuanDiscount(shopDataMsg);
                // The service code is switched on as a string: codes 3 and 4 give type 1, and 0,
                // 1, 2 or anything else give type 0.
                String mString = NullUtils.noNullHandle(shopDataMsg.getPM_IsService()).toString();
                int code = -1;

                switch (mString) {
                    case "0":
                        code = 0;
                        break;
                    case "1":
                        code = 1;
                        break;
                    case "2":
                        code = 2;
                        break;
                    case "3":
                        code = 3;
                        break;
                    case "4":
                        code = 4;
                        break;
                }
                switch (code) {
                    //  商品
                    case 0:
                        shopDataMsg.setType(0);

                        break;
                    // 提成
                    case 1:
                        shopDataMsg.setType(0);

                        break;
                    // 计次服务
                    case 2:
                        shopDataMsg.setType(0);

                        break;
                    // 卡项服务
                    case 3:
                        shopDataMsg.setType(1);
                        break;
                    case 4:
                        shopDataMsg.setType(1);
                        break;
                    default:
                        shopDataMsg.setType(0);

                        break;
                }
            }

            // Allprice is the discounted line total and TotalPrice the undiscounted one; points
            // are per unit times quantity, so 4 points per unit at quantity 2 adds 8.
            mSumPrice += shopDataMsg.getAllprice();       //折扣总价
            allTotalPrice += shopDataMsg.getTotalPrice(); //全部总价
            mSum += shopDataMsg.getEachPoint() * shopDataMsg.getNum();
            double addnum = shopDataMsg.getNum();
            // When the hardware setup flag is on, a weighed line counts as one item in the
            // quantity total, so a line of 2.35 adds 1 and not 2.35.
            if (GetPrintSet.HARDWARE_SETUP_IS_OPEN) {
                if (shopDataMsg.getPM_WhetherToWeigh() == 1) {
                    addnum = 1;
                }
            }

            num += addnum;
        }
        if (!PreferenceHelper.readBoolean(getContext(), "yunshangpu", "vip", false)) { //无会员折扣，没有积分
            mPoint = 0;
        }
        // Points are rounded to two decimals through the string helper twoNum before being parsed
        // back into a double.
        mPoint = Double.parseDouble(StringUtil.twoNum(String.valueOf(mSum)));
        allmoney = (StringUtil.twoNum(String.valueOf(mSumPrice)));
        totalMoney = (StringUtil.twoNum(String.valueOf(allTotalPrice)));
        all_discount_money.setText(allmoney);
        all_number.setText(Decima2KeeplUtil.stringToDecimalNew(num + ""));
        all_integral.setText(Decima2KeeplUtil.stringToDecimalNew(mPoint + ""));
        mShopLeftAdapter.notifyDataSetChanged();
    }

    /**
     * 计算会员单品折扣
     *
     * @param GoodsGID
     * @param VipGID
     */
    private double obtainVipPD_Discount1(String GoodsGID, String VipGID, List<VipInfoMsg.VGInfoBean> vgInfo) {
        double DoDiscount1 = 0;
        if (!TextUtils.isEmpty(VipGID)) {
            if (vgInfo != null && !TextUtils.isEmpty(GoodsGID)) {
                for (int i = 0; i < vgInfo.size(); i++) {
                    if (vgInfo.get(i) != null && vgInfo.get(i).getVG_GID() != null && vgInfo.get(i).getPT_GID() != null) {
                        if (!VipGID.equals(vgInfo.get(i).getVG_GID())) {
                            continue;
                        }
                        if (GoodsGID.equals(vgInfo.get(i).getPT_GID())) {
                            DoDiscount1 = vgInfo.get(i).getPD_Discount();
                        }
                    }
                }
            }
        }
        return DoDiscount1;
    }

    /**
     * Decides PD_Discount (a fraction of the base price), JisuanPrice (the base unit price) and
     * the member-discount flag, then sets Allprice = JisuanPrice x quantity x PD_Discount and
     * TotalPrice = unit price x quantity. Lines whose price was changed by hand skip this
     * repricing.
     */
    private void jisuanDiscount(ShopMsg shopDataMsg) {
        int type = 0;
        // With a member, mPD_Discount is looked up again for every line from that line's category,
        // so one line's value never carries over to the next.
        if (vipInfoMsg != null) {
            mPD_Discount = obtainVipPD_Discount1(shopDataMsg.getPT_ID(), vipInfoMsg.getVG_GID(), vipInfoMsg.getVGInfo());
            type = 1;
        } else {
            type = 0;
        }
        if (!shopDataMsg.isIschanged()) { // 是否手动打折了
            // A member price of "0.0" (or a null, which noNullHandle turns into that text) is
            // replaced with the unit price, so such an item is charged at its normal price.
            if (NullUtils.noNullHandle(shopDataMsg.getPM_MemPrice()).toString().equals("0.0")) {
                shopDataMsg.setPM_MemPrice("" + shopDataMsg.getPM_UnitPrice());
            }
            Object discount = NullUtils.noNullHandle(shopDataMsg.getPM_IsDiscount());

            // When PM_IsDiscount is "1", an activity type or a special offer takes effect;
            // otherwise only member prices apply.
            if (discount.toString().equals("1")) { // 是否有活动，没活动走会员折扣
                if (!TextUtils.isEmpty(shopDataMsg.getPM_ActiveType())) {
                    double pd = shopDataMsg.getPM_SpecialOfferValue();
                    double junjia = shopDataMsg.getNum();
                    // The activity type is parsed as a double and truncated to an int, so "20"
                    // becomes 20. Text that is not a number throws NumberFormatException.
                    double count = Double.parseDouble(shopDataMsg.getPM_ActiveType());
                    int asInt = (int) count;
                    // The activity switch is used only for a non-zero type on items whose
                    // PM_IsService is not 1. Types other than 10, 11, 20 and 21 match no case, and
                    // the line keeps its earlier discount and price.
                    if (asInt != 0 && shopDataMsg.getPM_IsService() != 1) {

                        int type1 = asInt;
                        switch (type1) {
                            case 10:
                                // A special money of -1 means no fixed offer price, and the member
                                // pricing block applies. Otherwise the discount is the offer price
                                // divided by the unit price, so 8 on a unit price of 10 gives 0.8.
                                double md = shopDataMsg.getPM_SpecialOfferMoney();
                                if (md == -1) {
                                    // Member pricing: a member price wins with discount 1.0.
                                    // Otherwise the group percentage divided by 100 is used, but
                                    // never below the minimum discount: 85 gives 0.85, yet with a
                                    // minimum of 0.9 the result is 0.9. Items with PM_IsService 4,
                                    // or no group discount, get 1.0.
                                    if (type == 1) {
                                        if (shopDataMsg.getPM_MemPrice() != null) {
                                            shopDataMsg.setPD_Discount(1.0);
                                            shopDataMsg.setHasvipDiscount(true);
                                            shopDataMsg.setJisuanPrice(Double.parseDouble(shopDataMsg.getPM_MemPrice()));
                                        } else {
                                            if (mPD_Discount > 0 && shopDataMsg.getPM_IsService() != 4) {
                                                if (CommonUtils.div(mPD_Discount, 100, 2) > shopDataMsg.getPM_MinDisCountValue()) { // 会员折扣好于最小折扣
                                                    shopDataMsg.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                                    shopDataMsg.setHasvipDiscount(true);
                                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                                } else {
                                                    shopDataMsg.setPD_Discount(shopDataMsg.getPM_MinDisCountValue());
                                                    shopDataMsg.setHasvipDiscount(true);
                                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                                }
                                            } else {
                                                shopDataMsg.setPD_Discount(1.0);
                                                shopDataMsg.setHasvipDiscount(false);
                                                shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                            }
                                        }
                                    } else {
                                        shopDataMsg.setPD_Discount(1.0);
                                        shopDataMsg.setHasvipDiscount(false);
                                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                    }
                                } else {
                                    shopDataMsg.setPD_Discount(shopDataMsg.getPM_SpecialOfferMoney() / shopDataMsg.getPM_UnitPrice());
                                    shopDataMsg.setHasvipDiscount(false);
                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                }
                                break;

                            case 11:
                                // A special value strictly between 0 and 1 is used as the discount
                                // fraction, floored at the minimum discount. Any other value falls
                                // back to member pricing.
                                if (pd > 0 && pd < 1) {
                                    if (shopDataMsg.getPM_SpecialOfferValue() > shopDataMsg.getPM_MinDisCountValue()) { // 活动折扣好于最小折扣
                                        shopDataMsg.setPD_Discount(shopDataMsg.getPM_SpecialOfferValue());
                                        shopDataMsg.setHasvipDiscount(false);
                                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                    } else {
                                        shopDataMsg.setPD_Discount(shopDataMsg.getPM_MinDisCountValue());
                                        shopDataMsg.setHasvipDiscount(false);
                                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                    }
                                } else {
                                    if (type == 1) {
                                        if (shopDataMsg.getPM_MemPrice() != null) {
                                            shopDataMsg.setPD_Discount(1.0);
                                            shopDataMsg.setHasvipDiscount(true);
                                            shopDataMsg.setJisuanPrice(Double.parseDouble(shopDataMsg.getPM_MemPrice()));
                                        } else {
                                            if (mPD_Discount > 0 && shopDataMsg.getPM_IsService() != 4) {
                                                if (CommonUtils.div(mPD_Discount, 100, 2) > shopDataMsg.getPM_MinDisCountValue()) { // 会员折扣好于最小折扣
                                                    shopDataMsg.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                                    shopDataMsg.setHasvipDiscount(true);
                                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                                } else {
                                                    shopDataMsg.setPD_Discount(shopDataMsg.getPM_MinDisCountValue());
                                                    shopDataMsg.setHasvipDiscount(true);
                                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                                }
                                            } else {
                                                shopDataMsg.setPD_Discount(1.0);
                                                shopDataMsg.setHasvipDiscount(false);
                                                shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                            }
                                        }
                                    } else {
                                        shopDataMsg.setPD_Discount(1.0);
                                        shopDataMsg.setHasvipDiscount(false);
                                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                    }
                                }
                                break;

                            case 20:
                                double md2 = shopDataMsg.getPM_SpecialOfferMoney();
                                // A special money of -1 again means no offer price, so member
                                // pricing applies.
                                if (md2 == -1) {
                                    if (type == 1) {
                                        if (shopDataMsg.getPM_MemPrice() != null) {
                                            shopDataMsg.setPD_Discount(1.0);
                                            shopDataMsg.setHasvipDiscount(true);
                                            shopDataMsg.setJisuanPrice(Double.parseDouble(shopDataMsg.getPM_MemPrice()));
                                        } else {
                                            if (mPD_Discount > 0 && shopDataMsg.getPM_IsService() != 4) {
                                                if (CommonUtils.div(mPD_Discount, 100, 2) > shopDataMsg.getPM_MinDisCountValue()) { // 会员折扣好于最小折扣
                                                    shopDataMsg.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                                    shopDataMsg.setHasvipDiscount(true);
                                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                                } else {
                                                    shopDataMsg.setPD_Discount(shopDataMsg.getPM_MinDisCountValue());
                                                    shopDataMsg.setHasvipDiscount(true);
                                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                                }
                                            } else {
                                                shopDataMsg.setPD_Discount(1.0);
                                                shopDataMsg.setHasvipDiscount(false);
                                                shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                            }
                                        }
                                    } else {
                                        shopDataMsg.setPD_Discount(1.0);
                                        shopDataMsg.setHasvipDiscount(false);
                                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                    }
                                } else {
                                    // 每两件中一件按活动价计算
                                    double num = junjia;
                                    // Half the units, rounded down, are charged at the offer price
                                    // and the rest at the unit price. Example: 3 units, unit price
                                    // 10, offer 6 gives ziji 1 and (1x6 + 2x10) / 30, about 0.867.
                                    // A quantity of 0 divides by zero here.
                                    int ziji = (int) (num / 2);
                                    shopDataMsg.setPD_Discount((CommonUtils.multiply(ziji, shopDataMsg.getPM_SpecialOfferMoney()) + CommonUtils.multiply(num - ziji, shopDataMsg.getPM_UnitPrice())) / CommonUtils.multiply(num, shopDataMsg.getPM_UnitPrice()));
                                    shopDataMsg.setHasvipDiscount(false);
                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                }
                                break;

                            case 21:
                                // Same half-and-half split, but the discounted units get the unit
                                // price times the special value, or times the minimum discount
                                // when that is larger. Example: 4 units, price 10, value 0.5 gives
                                // (2x5 + 2x10) / 40 = 0.75.
                                if (pd > 0 && pd < 1) {
                                    double num = junjia;
                                    int ziji = (int) (num / 2);
                                    if (shopDataMsg.getPM_SpecialOfferValue() > shopDataMsg.getPM_MinDisCountValue()) { // 活动折扣好于最小折扣

                                        shopDataMsg.setPD_Discount((CommonUtils.multiply(ziji, CommonUtils.multiply(shopDataMsg.getPM_UnitPrice(), shopDataMsg.getPM_SpecialOfferValue())) + CommonUtils.multiply(num - ziji, shopDataMsg.getPM_UnitPrice())) / CommonUtils.multiply(num, shopDataMsg.getPM_UnitPrice()));
                                        shopDataMsg.setHasvipDiscount(false);
                                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                    } else {
                                        shopDataMsg.setPD_Discount((CommonUtils.multiply(ziji, CommonUtils.multiply(shopDataMsg.getPM_UnitPrice(), shopDataMsg.getPM_MinDisCountValue())) + CommonUtils.multiply(num - ziji, shopDataMsg.getPM_UnitPrice())) / CommonUtils.multiply(num, shopDataMsg.getPM_UnitPrice()));
                                        shopDataMsg.setHasvipDiscount(false);
                                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                    }
                                } else {
                                    if (type == 1) {
                                        if (shopDataMsg.getPM_MemPrice() != null) {
                                            shopDataMsg.setPD_Discount(1.0);
                                            shopDataMsg.setHasvipDiscount(true);
                                            shopDataMsg.setJisuanPrice(Double.parseDouble(shopDataMsg.getPM_MemPrice()));
                                        } else {
                                            if (mPD_Discount > 0 && shopDataMsg.getPM_IsService() != 4) {
                                                if (CommonUtils.div(mPD_Discount, 100, 2) > shopDataMsg.getPM_MinDisCountValue()) { // 会员折扣好于最小折扣
                                                    shopDataMsg.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                                    shopDataMsg.setHasvipDiscount(true);
                                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                                } else {
                                                    shopDataMsg.setPD_Discount(shopDataMsg.getPM_MinDisCountValue());
                                                    shopDataMsg.setHasvipDiscount(true);
                                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                                }
                                            } else {
                                                shopDataMsg.setPD_Discount(1.0);
                                                shopDataMsg.setHasvipDiscount(false);
                                                shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                            }
                                        }
                                    } else {
                                        shopDataMsg.setPD_Discount(1.0);
                                        shopDataMsg.setHasvipDiscount(false);
                                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                    }
                                }
                                break;

                        }

                    } else {
                        // When the activity switch is skipped, a fixed offer price still sets
                        // discount = offer price / unit price. Without one, a positive special
                        // value is used, floored at the minimum discount. With neither, member
                        // pricing applies.
                        double md = shopDataMsg.getPM_SpecialOfferMoney();
                        if (md == -1) {
                            if (shopDataMsg.getPM_SpecialOfferValue() > 0) {  // 特殊折扣
                                if (shopDataMsg.getPM_SpecialOfferValue() > shopDataMsg.getPM_MinDisCountValue()) { // 活动折扣好于最小折扣
                                    shopDataMsg.setPD_Discount(shopDataMsg.getPM_SpecialOfferValue());
                                    shopDataMsg.setHasvipDiscount(false);
                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                } else {
                                    shopDataMsg.setPD_Discount(shopDataMsg.getPM_MinDisCountValue());
                                    shopDataMsg.setHasvipDiscount(false);
                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                }
                            } else {
                                if (type == 1) {
                                    if (shopDataMsg.getPM_MemPrice() != null) {
                                        shopDataMsg.setPD_Discount(1.0);
                                        shopDataMsg.setHasvipDiscount(true);
                                        shopDataMsg.setJisuanPrice(Double.parseDouble(shopDataMsg.getPM_MemPrice()));
                                    } else {
                                        if (mPD_Discount > 0 && shopDataMsg.getPM_IsService() != 4) {
                                            if (CommonUtils.div(mPD_Discount, 100, 2) > shopDataMsg.getPM_MinDisCountValue()) { // 会员折扣好于最小折扣
                                                shopDataMsg.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                                shopDataMsg.setHasvipDiscount(true);
                                                shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                            } else {
                                                shopDataMsg.setPD_Discount(shopDataMsg.getPM_MinDisCountValue());
                                                shopDataMsg.setHasvipDiscount(true);
                                                shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                            }
                                        } else {
                                            shopDataMsg.setPD_Discount(1.0);
                                            shopDataMsg.setHasvipDiscount(false);
                                            shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                        }
                                    }
                                } else {
                                    shopDataMsg.setPD_Discount(1.0);
                                    shopDataMsg.setHasvipDiscount(false);
                                    shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                }
                            }
                        } else {
                            shopDataMsg.setPD_Discount(shopDataMsg.getPM_SpecialOfferMoney() / shopDataMsg.getPM_UnitPrice());
                            shopDataMsg.setHasvipDiscount(false);
                            shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                        }
                    }

                } else {
                    // With no activity type, the same rule applies: an offer price first, then a
                    // positive special value floored at the minimum discount, then member pricing.
                    double md = shopDataMsg.getPM_SpecialOfferMoney();
                    if (md == -1) {
                        if (shopDataMsg.getPM_SpecialOfferValue() > 0) {  // 特殊折扣
                            if (shopDataMsg.getPM_SpecialOfferValue() > shopDataMsg.getPM_MinDisCountValue()) { // 活动折扣好于最小折扣
                                shopDataMsg.setPD_Discount(shopDataMsg.getPM_SpecialOfferValue());
                                shopDataMsg.setHasvipDiscount(false);
                                shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                            } else {
                                shopDataMsg.setPD_Discount(shopDataMsg.getPM_MinDisCountValue());
                                shopDataMsg.setHasvipDiscount(false);
                                shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                            }
                        } else {
                            if (type == 1) {
                                if (shopDataMsg.getPM_MemPrice() != null) {
                                    shopDataMsg.setPD_Discount(1.0);
                                    shopDataMsg.setHasvipDiscount(true);
                                    shopDataMsg.setJisuanPrice(Double.parseDouble(shopDataMsg.getPM_MemPrice()));
                                } else {
                                    if (mPD_Discount > 0 && shopDataMsg.getPM_IsService() != 4) {
                                        if (CommonUtils.div(mPD_Discount, 100, 2) > shopDataMsg.getPM_MinDisCountValue()) { // 会员折扣好于最小折扣
                                            shopDataMsg.setPD_Discount(CommonUtils.div(mPD_Discount, 100, 2));
                                            shopDataMsg.setHasvipDiscount(true);
                                            shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                        } else {
                                            shopDataMsg.setPD_Discount(shopDataMsg.getPM_MinDisCountValue());
                                            shopDataMsg.setHasvipDiscount(true);
                                            shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                        }
                                    } else {
                                        shopDataMsg.setPD_Discount(1.0);
                                        shopDataMsg.setHasvipDiscount(false);
                                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                                    }
                                }
                            } else {
                                shopDataMsg.setPD_Discount(1.0);
                                shopDataMsg.setHasvipDiscount(false);
                                shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                            }
                        }
                    } else {
                        shopDataMsg.setPD_Discount(shopDataMsg.getPM_SpecialOfferMoney() / shopDataMsg.getPM_UnitPrice());
                        shopDataMsg.setHasvipDiscount(false);
                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                    }
                }
            } else {
                // When discounts are off, an item with an empty GID takes the member's DS_Value
                // directly as its discount, provided the member's group allows discounts. Any
                // other item takes its member price, if present, at discount 1.0.
                if ("".equals(shopDataMsg.getGID())) {
                    if (type == 1) {
                        if (vipInfoMsg != null && this.vipInfoMsg.getVG_IsDiscount() == 1) {
                            shopDataMsg.setPD_Discount(vipInfoMsg.getDS_Value());
                            shopDataMsg.setHasvipDiscount(true);
                            shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                        } else {
                            shopDataMsg.setPD_Discount(1.0);
                            shopDataMsg.setHasvipDiscount(false);
                            shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                        }
                    } else {
                        shopDataMsg.setPD_Discount(1.0);
                        shopDataMsg.setHasvipDiscount(false);
                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                    }
                } else {
                    if (type == 1 && !NullUtils.noNullHandle(shopDataMsg.getPM_MemPrice()).toString().equals("")) {
                        shopDataMsg.setPD_Discount(1.0);
                        shopDataMsg.setHasvipDiscount(true);
                        shopDataMsg.setJisuanPrice(Double.parseDouble(shopDataMsg.getPM_MemPrice()));
                    } else {
                        shopDataMsg.setPD_Discount(1.0);
                        shopDataMsg.setHasvipDiscount(false);
                        shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                    }
                }
            }
            // Example: JisuanPrice 10, quantity 3 and discount 0.8 give Allprice 24 and TotalPrice
            // 30.
            shopDataMsg.setAllprice(CommonUtils.multiply(CommonUtils.multiply(shopDataMsg.getJisuanPrice(), shopDataMsg.getNum()), shopDataMsg.getPD_Discount()));
            shopDataMsg.setTotalPrice(CommonUtils.multiply(shopDataMsg.getPM_UnitPrice(), shopDataMsg.getNum()));
        } else {
            // For a line changed by hand, only a set whole-order discount changes its totals: the
            // line goes back to the unit price times that factor. Otherwise its earlier values
            // stay.
            if (allDiscount != -1) {
                shopDataMsg.setJisuanPrice(shopDataMsg.getPM_UnitPrice());
                shopDataMsg.setAllprice(CommonUtils.multiply(CommonUtils.multiply(shopDataMsg.getJisuanPrice(), shopDataMsg.getNum()), allDiscount));
                shopDataMsg.setTotalPrice(CommonUtils.multiply(shopDataMsg.getPM_UnitPrice(), shopDataMsg.getNum()));
            }
        }
    }

    /**
     * Gatekeeper for every tap on a grid tile. It can refuse the item, ask for a weight, fetch the
     * variants of a multi-spec item, or add the item straight away with a default quantity of 1.
     */
    public void addCashierList(ShopMsg shopMsg, boolean dontShowWeightDialog) {
        mShopLeftAdapter.setType(0);
        // A cart holding a single line with an empty GID takes no further items.
        if (mShopLeftList.size() == 1 && TextUtils.isEmpty(mShopLeftList.get(0).getGID())) {
            return;
        }
        // A cart that already holds a line with JiciGoods 1 refuses any other item and shows a
        // toast.
        if (mShopLeftList.size() > 0) {
            boolean isContainJiciGoods = false;
            for (ShopMsg shopData : mShopLeftList) {
                if (shopData.getJiciGoods() == 1) { // 1计次消费  0非计次消费
                    isContainJiciGoods = true;
                    break;
                }
            }
            if (isContainJiciGoods) {
                ToastUtils.showLong("计次消费不能和其它消费同时进行");
                return;
            }
        }

        double num = 1; //默认商品数量为1
        // With the zero-stock restriction on, goods with stock at or below 0 are refused. Stock
        // between 0 and 1 becomes the default quantity, so stock 0.5 adds 0.5.
        if (BasicEucalyptusPresnter.isZeroStock) { // 判断是否是限制库存为零的
            if (shopMsg.getPM_IsService() == 0) { // 服务类型为商品
                if (shopMsg.getStock_Number() <= 0) {
                    ToastUtils.showLong("当前库存不足");
                    return;
                } else {
                    if (shopMsg.getStock_Number() < 1)
                        num = shopMsg.getStock_Number();
                }
            }
        }

        // Weighed goods open the weighing dialog when the hardware setup flag is on, unless the
        // last grid response asked to skip it. The entered weight becomes the quantity, and empty
        // or non-numeric input is ignored; "1.250" adds 1.25.
        if (GetPrintSet.HARDWARE_SETUP_IS_OPEN && shopMsg.getPM_WhetherToWeigh() == 1 && !dontShowWeightDialog && shopMsg.getPM_IsService() == 0) { // 1打开标签称重 0未开启
            if(MyApplication.IS_ROCK_POS_DEVICE) {
                // With the device flag set, serial port /dev/ttyS3 is opened at 9600 baud and the
                // manager is handed to the weighing dialog. The other constructor opens no port.
                final SerialPortManager mSerialPortManager = new SerialPortManager();
                File device = new File("/dev/ttyS3");
                int baudRate = 9600;
                mSerialPortManager.openSerialPort(device, baudRate);
                weighDialog = new WhetherToWeighDialog(mContext, shopMsg, mSerialPortManager, new InterfaceBack() {

                    @Override
                    public void onResponse(Object Response) {
                        if (!TextUtils.isEmpty(Response.toString())) {
                            try {
                                double BC = new BigDecimal(Response.toString()).doubleValue();
                                shopMsg.setNum(BC);
                                addShopLeftList(shopMsg, BC);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } else {
                weighDialog = new WhetherToWeighDialog(mContext, shopMsg, new InterfaceBack() {

                    @Override
                    public void onResponse(Object Response) {
                        if (!TextUtils.isEmpty(Response.toString())) {
                            try {
                                double BC = new BigDecimal(Response.toString()).doubleValue();
                                shopMsg.setNum(BC);
                                addShopLeftList(shopMsg, BC);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
            weighDialog.show();
        } else {
            // Service code 3 and single-spec goods (GroupCount 0 or 1) are added directly, using
            // the stored quantity for weighed items and the default quantity otherwise.
            if (shopMsg.getPM_IsService() == 3) {
                if (GetPrintSet.HARDWARE_SETUP_IS_OPEN && shopMsg.getPM_WhetherToWeigh() == 1) { // 1打开标签称重 0未开启
                    addShopLeftList(shopMsg, shopMsg.getNum());
                } else {
                    addShopLeftList(shopMsg, num);
                }
            } else if (shopMsg.getPM_IsService() == 0 && (Double.valueOf(shopMsg.getGroupCount()) == 1 || Double.valueOf(shopMsg.getGroupCount()) == 0)) { // 商品
                if (GetPrintSet.HARDWARE_SETUP_IS_OPEN && shopMsg.getPM_WhetherToWeigh() == 1) { // 1打开标签称重 0未开启
                    addShopLeftList(shopMsg, shopMsg.getNum());
                } else {
                    addShopLeftList(shopMsg, num);
                }
            } else {
                // Non-goods items with a single spec are added with the default quantity.
                if (Double.valueOf(shopMsg.getGroupCount()) == 1 || Double.valueOf(shopMsg.getGroupCount()) == 0) {
                    if (GetPrintSet.HARDWARE_SETUP_IS_OPEN && shopMsg.getPM_WhetherToWeigh() == 1 && shopMsg.getPM_IsService() == 0) {
                        addShopLeftList(shopMsg, shopMsg.getNum());
                    } else {
                        addShopLeftList(shopMsg, num);
                    }
                } else { // 多规格商品
                    // Multi-spec items fetch their variants by PM_GroupGID behind the loading
                    // dialog and then open the spec picker with the default quantity.
                    dialog.show();
                    HttpAPI.API();
                    String url = HttpAPI.HttpAPIOfficial.GROUPGOODS_LIST;
                    RequestParams params = new RequestParams();
                    params.put("GroupGID", shopMsg.getPM_GroupGID());
                    // num is reassigned above, so the anonymous callback needs this effectively
                    // final copy.
                    double finalAddnum = num;
                    AsyncHttpUtils.postHttp(url, params, new CallBack() {
                        @Override
                        public void onResponse(BaseRes res) {
                            dialog.dismiss();
                            List<ShopMsg> shopList = (List<ShopMsg>) res.getData(new TypeToken<List<ShopMsg>>() {
                            }.getType());
                            showGoodsModelDialog(shopList, finalAddnum);
                        }
                    });

                }
            }
        }
    }

    /**
     * 添加到左侧商品列表
     */
    private void addShopLeftList(ShopMsg shopMsg, double addnum) {
        // 数据深度拷贝
        ShopMsg addShopMsg = GsonUtils.getGson().fromJson(
                GsonUtils.getGson().toJson(shopMsg), ShopMsg.class);

        double num = 0.0;
        for (ShopMsg shopData : mShopLeftList) {
            // Every line is unchecked while scanning, so afterwards only the matched line, or the
            // new one, is checked.
            shopData.setCheck(false);
            if (addShopMsg.getGID().equals(shopData.getGID())) {
                if (!shopData.isIsgive() && shopData.getPM_IsService() != 1 && shopData.getJiciGoods() != 1) {
                    num = shopData.getNum();
                    leftpos = mShopLeftList.indexOf(shopData);
                    shopData.setCheck(true);
                }
            }
        }
        // A weighed good's copy takes the new weight as its quantity; other copies get the
        // existing quantity plus the added one. The copy is used only when a new line is added.
        if(addShopMsg.getPM_WhetherToWeigh() == 1 && addShopMsg.getPM_IsService() == 0) {
            addShopMsg.setNum(addnum);
        }else {
            addShopMsg.setNum(num + addnum);
        }


        // A found quantity of 0 means no line matched (or the matching line's quantity was 0), so
        // the copy is inserted at the top. Otherwise the matched line grows: existing 2 plus 1
        // gives 3.
        if (num == 0) { // 新添加
            addShopMsg.setCheck(true);

            // An item with combo JSON becomes type 1 and carries its parsed sub-items. Bad JSON is
            // printed and the item is added without sub-items.
            if (!TextUtils.isEmpty(addShopMsg.getPC_ProductJson())) { // 套餐
                addShopMsg.setType(1);
                List<ShopMsg> msgs = new ArrayList<>();
                try {
                    msgs = forJSONArray(new JSONArray(addShopMsg.getPC_ProductJson()), addShopMsg.getGID());
                    addShopMsg.setTcGoods(msgs);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            mShopLeftList.add(0, addShopMsg);
        } else {
            double jiafa = CommonUtils.add(num, addnum);
            mShopLeftList.get(leftpos).setNum(jiafa);
        }
        // Repricing the whole cart with isRefresh true applies jisuanDiscount to the changed line
        // as well as all others.
        jisuanAllPrice(true);
        mShopLeftAdapter.notifyDataSetChanged();
    }

    /**
     * 解析套餐内商品
     */
    private List<ShopMsg> forJSONArray(JSONArray array, String GID) {
        List<ShopMsg> tcBlist = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject item = array.getJSONObject(i);
                    ShopMsg tcBGoods = new ShopMsg();
                    tcBGoods.setGID(item.getString("GID"));
                    tcBGoods.setPM_Name(item.getString("PM_Name"));
                    tcBGoods.setNum(item.getDouble("PM_Number"));
                    tcBGoods.setPM_UnitPrice(item.getDouble("PM_UnitPrice"));
                    tcBGoods.setAllprice(item.getDouble("PM_Amount"));

                    tcBGoods.setPM_FixedIntegralValue(item.getDouble("PM_FixedIntegralValue"));

                    tcBGoods.setPD_Discount(1);

                    tcBGoods.setType(2);
                    tcBGoods.setBelongCombo(GID);
                    tcBlist.add(tcBGoods);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return tcBlist;
    }

    private void showGoodsModelDialog(List<ShopMsg> shopList, double addnum) {
        // Runs only while no spec picker is showing, so repeated taps cannot stack pickers.
        if (null == modelDialog || !modelDialog.isShowing()) {
            // First every spec value is reset, then a value is enabled only if some variant's
            // PM_Modle contains it. The string is split on "|", so "Red|XL" enables both "Red" and
            // "XL".
            if (ModelList != null) {
                for (int i = 0; i < ModelList.size(); i++) {
                    ModelList.get(i).setChecked(false);
                    ModelList.get(i).setEnable(false);
                }

                for (ShopMsg shopData : shopList) {
                    if (!TextUtils.isEmpty(shopData.getPM_Modle())) {
                        String[] split = shopData.getPM_Modle().split("\\|");
                        for (String s : split) {
                            for (GoodsModelBean model : ModelList) {
                                if (s.equals(model.getPM_Properties())) {
                                    model.setEnable(true);
                                }
                            }
                        }
                    }
                }
                modelList.clear();
                // Grouping needs at least two spec rows. Each PM_Type 0 row starts a group, and
                // every enabled row with the same PM_Name is appended to it.
                if (ModelList != null && ModelList.size() > 1) {
                    for (int k = 0; k < ModelList.size(); k++) {
                        if (ModelList.get(k).getPM_Type() == 0) {
                            ArrayList<GoodsModelBean> bDate = new ArrayList<>();
                            bDate.add(ModelList.get(k));
                            modelList.add(bDate);
                        }
                    }
                    for (int h = 0; h < ModelList.size(); h++) {
                        for (int j = 0; j < modelList.size(); j++) {
                            if (modelList.get(j).get(0).getPM_Name().equals(ModelList.get(h).getPM_Name())) {
                                if (ModelList.get(h).isEnable()) {
                                    modelList.get(j).add(ModelList.get(h));
                                }
                            }
                        }
                    }
                }
                // In each group, the first enabled non-header value is pre-checked and the header
                // at index 0 is dropped. A group with no enabled value is removed, and k is
                // decremented so that the group moved into slot k is not skipped.
                for (int k = 0; k < modelList.size(); k++) {
                    boolean isHasOnDate = false;
                    for (int j = 0; j < modelList.get(k).size(); j++) {
                        if (modelList.get(k).get(j).isEnable()) {
                            if (modelList.get(k).get(j).getPM_Type() != 0) {
                                isHasOnDate = true;
                                modelList.get(k).get(j).setChecked(true);
                                break;
                            }
                        }
                    }
                    if (isHasOnDate) {
                        modelList.get(k).remove(0);
                    } else {
                        modelList.remove(k);
                        k--;
                    }
                }
                dialog.dismiss();

                // The picked variant is initialised and added with the quantity decided in
                // addCashierList.
                modelDialog = GoodsModelDialog.goodsModelDialog(mContext, modelList, shopList,
                        BasicEucalyptusPresnter.isZeroStock, new InterfaceBack() {
                            @Override
                            public void onResponse(Object Response) {
                                ShopMsg shopMsg = (ShopMsg) Response;
                                shopMsg.init();
                                addShopLeftList(shopMsg, addnum);
                            }
                        });
            } else {
                // With no spec list, a toast asks the user to retry and the list is requested
                // again for the next attempt.
                ToastUtils.showLong("没有获取到规格列表，请稍后再尝试");
                getProductModel();
            }
        }
    }

    /**
     * Reads the spec list for the current account from the local database. Only when that list is
     * empty and the login is online is the server asked; the reply replaces the cached table row
     * by row. The request is asynchronous, so ModelList stays unset until it returns.
     */
    private void getProductModel() {
        ModelList = HelperSQLite.getInstance(getContext()).queryModel(MyApplication.currentAccount);

        if ((ModelList == null || ModelList.size() <= 0) && !MyApplication.offineLogin) {
            HttpAPI.API();
            AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GOODSMODEL, new CallBack() {
                @Override
                public void onResponse(BaseRes res) {
                    HelperSQLite.getInstance(getContext())
                            .clearModelTable(getContext(), MyApplication.currentAccount);

                    Type type = new TypeToken<List<GoodsModelBean>>() {
                    }.getType();
                    ModelList = (List<GoodsModelBean>) res.getData(type);
                    for (GoodsModelBean modelBean : ModelList) {
                        HelperSQLite.getInstance(getContext()).insertModelDate(modelBean, MyApplication.currentAccount);
                    }
                }
            });
        }
    }

    /**
     * View holder for one goods tile, with fields bound by ButterKnife in the constructor.
     */
    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_shop)
        ImageView mIvShop;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_xinghao)
        TextView mTvXinghao;
        @BindView(R.id.tv_kunum)
        TextView mTvKunum;
        @BindView(R.id.iv_state)
        TextView mIvState;
        @BindView(R.id.tv_vipprice)
        TextView mTvVipprice;
        @BindView(R.id.tv_sanprice)
        TextView mTvSanprice;
        @BindView(R.id.iv_ku)
        TextView mIvKu;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * - 添加 Holder
     */
    class AddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.add_shop_layout)
        RelativeLayout addShopLayout;

        public AddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Adapter over mShopMsgList for the goods grid. onClick is a one-shot flag for auto-adding a
     * single search result, and dontShowWeightDialog comes from the last grid response.
     */
    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        boolean onClick = false;
        boolean dontShowWeightDialog = false;
        int spanCount = 12;
        int TYPE_HEADER = 1001;

        @Override
        public int getItemViewType(int position) {
            //当前点击的是商品并且是全部的情况下
            if (mType == 0 && TextUtils.isEmpty(PT_GID) && !mIsScarch) {
                return super.getItemViewType(position);
            }
            return super.getItemViewType(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The add-tile layout is used only in goods mode with no category and when the view
            // type is TYPE_HEADER; every other case inflates the normal tile.
            if (mType == 0 && TextUtils.isEmpty(PT_GID)) {   // 商品 并且是全部 list 第一个为添加
                if (viewType == TYPE_HEADER) {
                    View view = LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_home_add_shop, parent, false);

                    return new AddHolder(view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_rightshop, parent, false);
                    return new Holder(view);
                }
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_rightshop, parent, false);
                return new Holder(view);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Positions map straight to list indexes. In goods mode with no filter and no search,
            // an add tile gets a click listener that does nothing.
            if (mType == 0 && TextUtils.isEmpty(PT_GID) && !mIsScarch) {
                if (holder instanceof AddHolder) { // 添加商品
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    });
                } else {
                    if (mShopMsgList.size() >= 1) {
                        onBindViewHolder((Holder) holder, mShopMsgList.get(position));
                    }
                }
            } else {
                onBindViewHolder((Holder) holder, mShopMsgList.get(position));
            }
        }

        /**
         * 绑定数据
         *
         * @param myHolder
         * @param shopMsg
         */
        private void onBindViewHolder(Holder myHolder, final ShopMsg shopMsg) {
            shopMsg.init();

            myHolder.mTvName.setText(NullUtils.noNullHandle(shopMsg.getPM_Name()).toString());
            Glide.with(getContext()).load(ImgUrlTools
                    .obtainUrl(NullUtils.noNullHandle(shopMsg.getPM_BigImg()).toString()))
                    .placeholder(R.mipmap.messge_nourl)
                    .transform(new CenterCrop(getContext()), new GlideTransform.GlideCornersTransform(getContext(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(myHolder.mIvShop);
            myHolder.mTvXinghao.setText(NullUtils.noNullHandle(shopMsg.getPM_Modle()).toString());
            // Stock above 99 shows ">99"; otherwise it is truncated to an int, so 3.7 shows "3".
            myHolder.mTvKunum.setText((shopMsg.getStock_Number() > 99 ? ">99" : String.valueOf((int) shopMsg.getStock_Number())) + "");

            myHolder.mIvState.setText(shopMsg.PM_IsServiceText);
            myHolder.mIvState.setTextColor(getContext().getResources().getColor(shopMsg.StateTextColor));

            myHolder.mIvKu.setVisibility(shopMsg.KuVisibility);
            myHolder.mTvKunum.setVisibility(shopMsg.KuVisibility);

            myHolder.mTvVipprice.setText(shopMsg.TvVippriceText);

            myHolder.mTvSanprice.getPaint().setFlags(shopMsg.TvSanpriceFlags);
            myHolder.mTvSanprice.setTextColor(getContext().getResources().getColor(shopMsg.TvSanpriceTextColor));
            myHolder.mTvSanprice.setText("售:" + StringUtil.twoNum(NullUtils.noNullHandle(shopMsg.getPM_UnitPrice()).toString()));

            // 点击商品列表添加到左边购物车
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addCashierList(shopMsg, dontShowWeightDialog);
                    dontShowWeightDialog = false;

                    int stock_Number = (int) shopMsg.getStock_Number();
                    if (shopMsg.getStock_Number() <= 0 && BasicEucalyptusPresnter.isZeroStock) {// 判断是否是限制库存为零的
                        shopMsg.setStock_Number(stock_Number);
                    } else {
                        shopMsg.setStock_Number(stock_Number - 1);
                    }
                    myHolder.mTvKunum.setText((shopMsg.getStock_Number() > 99 ? ">99" : String.valueOf((int) shopMsg.getStock_Number())) + "");
                }
            });
            // With the one-shot flag set and exactly one item, binding clicks it automatically.
            // The flag is cleared after the first bind, so later binds do not click again.
            if (onClick) {
                if (mShopMsgList.size() == 1) {
                    myHolder.itemView.performClick();
                }
            }
            onClick = false;
        }

        /**
         * Returns the live list, not a copy; loadAdapter clears it through this reference.
         */
        public List<ShopMsg> getShopMsgList() {
            return mShopMsgList;
        }

        /**
         * Appends the page, ignoring a null page; the caller is responsible for notifying the
         * adapter.
         */
        public void addShopMsgList(List<ShopMsg> BC) {
            if (mShopMsgList != null) {
                if (BC != null) {
                    mShopMsgList.addAll(BC);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mShopMsgList.size();
        }

        /**
         * Sets the auto-click flag and rebinds everything, so the next bind can act on it.
         */
        public void notifyChanged(boolean onClick) {
            this.onClick = onClick;
            notifyDataSetChanged();
        }

        /**
         * Stores whether the next tap should skip the weighing dialog, then rebinds.
         */
        public void setDontShowWeightDialog(boolean dontShowWeightDialog) {
            this.dontShowWeightDialog = dontShowWeightDialog;
            notifyDataSetChanged();
        }
    }
}
