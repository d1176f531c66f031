/*
 * Builds a stock-out order screen where goods are picked, given quantities and prices, and posted
 * as one order. Typing or scanning a code opens a goods chooser, and its picks are merged without
 * duplicates into saveGoodList, which is then copied into GoodListAdapter. Editing a row's
 * quantity updates that row's total and calls calculateTotal, which stores the order sum in
 * mTotalPrice. Popups set the provider, pay way and out-type codes that stockIn sends with every
 * row as indexed ProductList fields. A success or cancel calls clearData, which empties the lists
 * and creates a new order number; a failed submit also creates a new number.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.adapter.PopupWindowSelectAdapter;
import com.weldetix.yushangpu.bean.ProviderBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.dialog.AddProviderDialog;
import com.weldetix.yushangpu.widget.dialog.ChooseRkGoodDialog;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Fragment for one stock-out order; the order number, the picked goods and the chosen codes live
 * in its fields until clearData resets them.
 */
public class GoodsCkFragment extends BaseFragment {
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.sel_good)
    TextView selGood;
    @BindView(R.id.et_create_name)
    EditText etCreateName;
    @BindView(R.id.sel_gys)
    TextView selGys;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.count_number)
    TextView countNumber;
    @BindView(R.id.count_monery)
    TextView countMonery;
    @BindView(R.id.fl_cancel)
    BgTextView flCancel;
    @BindView(R.id.fl_submit)
    BgTextView flSubmit;
    @BindView(R.id.other_info)
    LinearLayout otherInfo;
    @BindView(R.id.total_monery)
    TextView totalMonery;
    @BindView(R.id.other_monery)
    TextView otherMonery;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.split_line_1)
    View splitLine1;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_ck_type)
    TextView tvCkType;
    @BindView(R.id.split_line_2)
    View splitLine2;
    @BindView(R.id.tv_gys)
    TextView tvGys;
    @BindView(R.id.tv_order_name)
    TextView tvOrderName;
    @BindView(R.id.ll_pay_way)
    LinearLayout llPayWay;
    @BindView(R.id.select_pay_way)
    TextView selectPayWay;
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    private ShopFagment mfg;
    private GoodListAdapter mAdapter;
    /**
     * Loading dialog shown while the stock-out request runs; stockIn shows it and both callbacks
     * dismiss it.
     */
    public Dialog dialog;
    private InterfaceBack mBack;

    /**
     * Keeps the owning ShopFagment passed in by the caller.
     */
    public GoodsCkFragment(ShopFagment mContext) {
        mfg = mContext;

    }

    @Override
    public void onCreated() {
        // The dialog is created here, before any submit, because stockIn calls dialog.isShowing()
        // without a null check.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        // Listeners go on first; the provider request is started last and fills the provider popup
        // when it returns.
        setClickLister();
        initView();
        getProviderList();
    }

    private void initView() {
        // The checkbox mirrors the global print setting and is hidden when printing is off; it
        // then stays unchecked, so stockIn never prints in that case.
        cbPrint.setChecked(GetPrintSet.PRINT_IS_OPEN);
        if (GetPrintSet.PRINT_IS_OPEN){
            cbPrint.setVisibility(View.VISIBLE);
        } else {
            cbPrint.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GoodListAdapter();
        recyclerView.setAdapter(mAdapter);

        // Order number built by CreateOrder with the "CK" prefix; it is shown here and sent as
        // SO_TrackingNo.
        order = CreateOrder.createOrder("CK");
        tvOrderCode.setText(order);

        // Fills in the handler name from the logged-in user when a login exists; otherwise the
        // field stays as typed.
        if (MyApplication.loginBean != null) {
            etCreateName.setText(MyApplication.loginBean.getUM_Name());
        }
    }

    private void setClickLister() {
        // On an editor action with a non-empty code, clicking sel_good opens the chooser with the
        // current text. The field is cleared only afterwards, because onViewClicked reads etCode
        // when it builds the dialog.
        etCode.setOnEditorActionListener(new MyOnEditorActionListener(getActivity()) {
            @Override
            public void onEditorAction(String result) {
                if (!TextUtils.isEmpty(etCode.getText().toString())) {
                    selGood.performClick();
                    etCode.setText("");
                }
            }
        });
        // Catches hardware or scanner Enter keys too. Both Enter codes are consumed even when the
        // field is empty, so they never reach the default handling.
        etCode.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
                if (!TextUtils.isEmpty(etCode.getText().toString())) {
                    selGood.performClick();
                    etCode.setText("");
                }
                return true;
            }
            return false;
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_good_ck;
    }

    /**
     * Provider data whose index 0 is a "select provider" placeholder with an empty GID. It has the
     * same order as providerStrList, so a popup position picks the matching GID.
     */
    private List<ProviderBean.DataBean> providerList;
    private List<String> providerStrList = new ArrayList<>();
    private String mProviderGid;
    private String mProviderName;
    /**
     * Default codes match the first pay-way label and the first out-type label, so a submit
     * without opening either popup sends those values.
     */
    private String mPayWay = "XJZF";
    private String mOutType = "2";
    private PopupWindowSelectAdapter popAdapter;
    private PopupWindow popupWindow;
    /**
     * Immersive flags applied to each popup's content so the system bars stay hidden while it is
     * open.
     */
    private static final int FULL_SCREEN_FLAG = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;

    /**
     * Every good picked across all chooser calls, in display order. It is passed back into the
     * chooser and copied into the adapter after each change.
     */
    private List<ShopMsg> saveGoodList = new ArrayList<>();

    @OnClick({R.id.sel_good, R.id.sel_gys, R.id.select_pay_way, R.id.fl_cancel, R.id.fl_submit, R.id.tv_gys, R.id.tv_ck_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sel_good:
                // The chooser gets the scanned text, the goods already picked and the global class
                // list; its callback gets the newly picked goods.
                new ChooseRkGoodDialog(getActivity(), etCode.getText().toString(), saveGoodList, MyApplication.mClassMsgList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        if (object != null) {
                            List<ShopMsg> saveList = (List<ShopMsg>) object;
                            // Marks where the newly added goods start, so only they get default
                            // quantities below.
                            int oldSize = saveGoodList.size();
                            saveGoodList.addAll(saveList);
                            // Removes later duplicates so that earlier entries, with their edited
                            // quantities, win. Goods are matched on SPD_GID when both have one,
                            // else on SP_GID. Counting j downward keeps indices below j valid
                            // after a remove. Example: saved [A], picked [A, B] gives [A, A, B];
                            // for i=0, j=2 (B) stays and j=1 (A) is removed, leaving [A, B].
                            for (int i = 0; i < saveGoodList.size(); i++) {
                                for (int j = saveGoodList.size() - 1; j > i; j--) {
                                    if (saveGoodList.get(i).getSPD_GID() != null && saveGoodList.get(j).getSPD_GID() != null) {
                                        if (saveGoodList.get(i).getSPD_GID().equals(saveGoodList.get(j).getSPD_GID())) {
                                            saveGoodList.remove(j);
                                        }
                                    } else {
                                        if (saveGoodList.get(i).getSP_GID() != null && saveGoodList.get(j).getSP_GID() != null) {
                                            if (saveGoodList.get(i).getSP_GID().equals(saveGoodList.get(j).getSP_GID())) {
                                                saveGoodList.remove(j);
                                            }
                                        }
                                    }
                                }
                            }
                            // Only goods past oldSize are new. Each gets quantity 1, so its line
                            // total equals its purchase price.
                            for (int k = oldSize; k < saveGoodList.size(); k++) {
                                ShopMsg msg = saveGoodList.get(k);
                                msg.setNum(1.0);
                                msg.setAllprice(CommonUtils.multiply(msg.getNum(), msg.getPM_PurchasePrice()));
                            }
                            // The adapter copies the list, and calculateTotal then reads that
                            // copy.
                            mAdapter.setGoodsListData(saveGoodList);
                            calculateTotal();
                        }
                    }
                }).show();
                break;
            case R.id.sel_gys:
                // After a provider is added, the provider list is fetched again so the popup shows
                // it.
                new AddProviderDialog(getActivity(), new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        getProviderList();
                    }
                }).show();
                break;
            case R.id.select_pay_way: {
                // These labels must match the cases in getPayWay, or the selection maps to an
                // empty code.
                List<String> payWays = Arrays.asList("现金支付", "微信记账", "支付宝记账","银联支付");
                showPopupSelect(selectPayWay, payWays, 1);
            }
            break;
            case R.id.tv_gys:
                // Shows whatever providerStrList holds; it stays empty until the provider request
                // has returned.
                showPopupSelect(tvGys, providerStrList, 0);
                break;
            case R.id.tv_ck_type:
                List<String> ckType = Arrays.asList("采购退货", "商品报废", "批发出售", "内部消耗", "其他");
                showPopupSelect(tvCkType, ckType, 2);
                break;
            case R.id.fl_cancel:
                clearData();
                break;
            case R.id.fl_submit:
                // Blocks an empty order before any request parameters are built.
                if (mAdapter == null || mAdapter.getShopMsgList().size() <= 0) {
                    ToastUtils.showLong("请至少选择一个商品");
                    return;
                }
                stockIn();
                break;
        }
    }

    /**
     * Builds a new ListView and PopupWindow on each call, anchored to view and as wide as it. flag
     * chooses the target: 0 sets provider name and GID, 1 the pay-way code, 2 the out-type code.
     * The popupWindow field always holds the latest popup, which the item listener dismisses.
     */
    private void showPopupSelect(View view, List<String> list, int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (flag) {
                    case 0:
                        tvGys.setText(list.get(position));
                        mProviderName = list.get(position);
                        // Position maps into providerList because both lists share order. Choosing
                        // the placeholder at 0 sets the GID to "" and the name to the placeholder
                        // text.
                        if (providerList != null && providerList.size() > position) {
                            mProviderGid = providerList.get(position).getGID();
                        }
                        break;
                    case 1:
                        selectPayWay.setText(list.get(position));
                        mPayWay = getPayWay(list.get(position));
                        break;
                    case 2:
                        tvCkType.setText(list.get(position));
                        mOutType = getOutType(list.get(position));
                        break;
                }
                popupWindow.dismiss();
            }
        });
        popAdapter = new PopupWindowSelectAdapter(list);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, view.getWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new poponDismissListener());
        popupWindow.setFocusable(true);
        // Dims the activity window to 0.8 while the popup is open; poponDismissListener sets it
        // back to 1.
        backgroundAlpha(0.8f);
        popupWindow.getContentView().setSystemUiVisibility(FULL_SCREEN_FLAG);
        // The pay-way popup is shifted 240 pixels upward from the anchor; the others drop straight
        // below it.
        if (flag == 1) {
            popupWindow.showAsDropDown(view, 0, -240);
        } else {
            popupWindow.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * Changes the whole activity window's alpha through its layout params. It also adds the
     * blur-behind flag, which this code never clears.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams layoutParams = getActivity().getWindow().getAttributes();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        layoutParams.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(layoutParams);
    }

    //   popupWindow关闭事件
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);

        }
    }

    /**
     * Maps a pay-way label to its request code; an empty or unknown label gives "".
     */
    private String getPayWay(String payWay) {
        if (TextUtils.isEmpty(payWay)) {
            return "";
        }
        String str = "";
        switch (payWay) {
            case "现金支付":
                str = "XJZF";
                break;
            case "微信记账":
                str = "WX_JZ";
                break;
            case "支付宝记账":
                str = "ZFB_JZ";
                break;
            case "银联支付":
                str = "YLZF";
                break;
        }
        return str;
    }

    /**
     * Maps an out-type label to its code and also sets pay-way row visibility. Only the "内部消耗"
     * label hides that row, and INVISIBLE keeps its space in the layout. An empty or unknown label
     * gives "" and leaves visibility unchanged.
     */
    private String getOutType(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String str = "";
        switch (type) {
            case "采购退货":
                llPayWay.setVisibility(View.VISIBLE);
                str = "2";
                break;
            case "批发出售":
                llPayWay.setVisibility(View.VISIBLE);
                str = "6";
                break;
            case "商品报废":
                llPayWay.setVisibility(View.VISIBLE);
                str = "0";
                break;
            case "内部消耗":
                llPayWay.setVisibility(View.INVISIBLE);
                str = "7";
                break;
            case "其他":
                llPayWay.setVisibility(View.VISIBLE);
                str = "4";
                break;
        }
        return str;
    }

    //计算合计
    private void calculateTotal() {
        if (mAdapter == null) {
            return;
        }
        List<ShopMsg> shopMsgList = mAdapter.getShopMsgList();
        double totalAllPrice = 0;
        double totalNum = 0;
        if (shopMsgList != null) {
            for (ShopMsg msg : shopMsgList) {
                totalAllPrice += msg.getAllprice();
                totalNum += msg.getNum();
            }
            totalMonery.setText("￥" + Decima2KeeplUtil.stringToDecimal(totalAllPrice + ""));
            countMonery.setText("￥" + Decima2KeeplUtil.stringToDecimal(totalAllPrice + ""));
            countNumber.setText(Decima2KeeplUtil.stringToDecimal(totalNum + ""));
            mTotalPrice = totalAllPrice;
        }
    }

    private void getProviderList() {
        // The old lists are cleared before the async request, so the popup is empty until the
        // response arrives.
        if (providerList != null) {
            providerList.clear();
        }
        providerStrList.clear();

        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_PROVIDER_LIST, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // A TypeToken keeps the generic List type so the response data is parsed into
                // DataBean items.
                Type type = new TypeToken<List<ProviderBean.DataBean>>() {
                }.getType();
                providerList = (List<ProviderBean.DataBean>) res.getData(type);
                if (providerList != null) {
                    ProviderBean.DataBean bean = new ProviderBean.DataBean();
                    bean.setGID("");
                    bean.setSL_Name("请选择供应商");
                    // The placeholder goes in at index 0 before the names are copied, keeping both
                    // lists aligned by position.
                    providerList.add(0, bean);
                    for (ProviderBean.DataBean dataBean : providerList) {
                        providerStrList.add(dataBean.getSL_Name());
                    }
                }
            }
        });
    }

    private String order;
    private double mTotalPrice;

    /**
     * Builds form parameters for the whole order, with each row as ProductList[i][field] keys. A
     * row with negative stock stops the method before the request, with nothing sent. On success
     * it may print, then resets the screen; on error it only gets a new order number.
     */
    private void stockIn() {
        RequestParams params = new RequestParams();
        // mTotalPrice is only as fresh as the last calculateTotal call.
        params.put("OutCome", mTotalPrice);
        params.put("PayType", mPayWay);
        params.put("OutType", mOutType);
        params.put("SO_TrackingNo", order);
        params.put("Hander", etCreateName.getText().toString());
        params.put("OtherMoney", 0);
        params.put("Remark", etRemark.getText().toString());
        // mProviderGid and mProviderName stay null until a provider is chosen in the popup.
        params.put("SL_GID", mProviderGid);
        params.put("SL_Name", mProviderName);

        List<ShopMsg> shopList = mAdapter.getShopMsgList();
        if (shopList != null) {
            for (int i = 0; i < shopList.size(); i++) {
                if (shopList.get(i).getStock_Number()<0){
                    ToastUtils.showLong("商品【"+shopList.get(i).getPM_Name()+"】库存为0不能出库");
                    return;
                }

                params.put("ProductList[" + i + "][PM_GID]", shopList.get(i).getGID());
                params.put("ProductList[" + i + "][PM_Code]", shopList.get(i).getPM_Code());
                params.put("ProductList[" + i + "][PM_Name]", shopList.get(i).getPM_Name());
                params.put("ProductList[" + i + "][PM_Metering]", shopList.get(i).getPM_Metering());
                params.put("ProductList[" + i + "][PM_Modle]", shopList.get(i).getPM_Modle());
                params.put("ProductList[" + i + "][Number]", shopList.get(i).getNum());
                params.put("ProductList[" + i + "][SimpleCode]", shopList.get(i).getPM_SimpleCode());
                params.put("ProductList[" + i + "][PT_ID]", shopList.get(i).getPT_ID());
                params.put("ProductList[" + i + "][PM_Description]", shopList.get(i).getPM_Description());
                params.put("ProductList[" + i + "][PM_Brand]", shopList.get(i).getPM_Brand());
                params.put("ProductList[" + i + "][Price]", shopList.get(i).getPM_PurchasePrice());
                params.put("ProductList[" + i + "][Total]", shopList.get(i).getAllprice());
                // A shelf life that formats to "0" is sent as an empty string; any other value is
                // sent formatted.
                if ("0".equals(Decima2KeeplUtil.stringToDecimalNew(shopList.get(i).getSPD_ShelfLife()))) {
                    params.put("ProductList[" + i + "][SPD_ShelfLife]", "");
                } else {
                    params.put("ProductList[" + i + "][SPD_ShelfLife]", Decima2KeeplUtil.stringToDecimalNew(shopList.get(i).getSPD_ShelfLife()));
                }
                params.put("ProductList[" + i + "][SPD_ProduceDate]", shopList.get(i).getSPD_ProduceDate());
                params.put("ProductList[" + i + "][SPD_GID]", shopList.get(i).getSPD_GID());
            }
        }
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.STOCK_OUT;
        // The loading dialog is shown only while the activity is not finishing, and only once.
        if (!getActivity().isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // The response data is read as the new order id; printing runs only when the box
                // is checked and an id came back.
                String soId = (String) res.getData();
                if (cbPrint.isChecked() && !TextUtils.isEmpty(soId)) {
                    HttpGetPrintContents get = new HttpGetPrintContents();
                    get.CK(getContext(), soId);
                }
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                ToastUtils.showLong("出库成功");
                // The reset creates the next order number, so the following order starts fresh.
                clearData();
            }

            @Override
            public void onErrorResponse(Object object) {
                super.onErrorResponse(object);
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // A new order number is made after an error, so a retry is sent under a different
                // SO_TrackingNo.
                order = CreateOrder.createOrder("CK");
                tvOrderCode.setText(order);
            }
        });
    }

    /**
     * Empties the adapter's list in place and saveGoodList, recalculates the totals to zero and
     * makes a new order number. Provider, pay-way and out-type choices are left as they were.
     */
    private void clearData() {
        etCode.setText("");
        etRemark.setText("");
        if (mAdapter != null) {
            if (mAdapter.getShopMsgList() != null) {
                mAdapter.getShopMsgList().clear();
                mAdapter.notifyDataSetChanged();
                calculateTotal();
            }
        }

        saveGoodList.clear();
        order = CreateOrder.createOrder("CK");
        tvOrderCode.setText(order);
    }

    /**
     * Holds its own list, msg, filled by copying in setGoodsListData. Rows read and write the
     * ShopMsg objects that saveGoodList also holds.
     */
    class GoodListAdapter extends RecyclerView.Adapter {
        private List<ShopMsg> msg = new ArrayList<>();

        @Override
        public int getItemCount() {
            return msg.size();
        }

        /**
         * Each position gets its own view type, so a holder is only reused for the same position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public void setGoodsListData(List<ShopMsg> shopMsgList) {
            msg.clear();
            if (shopMsgList != null) {
                msg.addAll(shopMsgList);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, not a copy; clearData and the row listeners change it directly.
         */
        public List<ShopMsg> getShopMsgList() {
            return msg;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_ck_good_list, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Holder itemHolder = (Holder) holder;
            int p = position;
            // item and p are captured by this row's listeners below.
            ShopMsg item = msg.get(p);
            itemHolder.goodName.setText(NullUtils.noNullHandle(item.getPM_Name()).toString());
            itemHolder.goodCode.setText(NullUtils.noNullHandle(item.getPM_Code()).toString());
            itemHolder.goodModel.setText("规格：" + NullUtils.noNullHandle(item.getPM_Modle()));
            itemHolder.goodsUnit.setText("单位：" + NullUtils.noNullHandle(item.getPM_Metering()));
            itemHolder.goodsStock.setText(NullUtils.noNullHandle(item.getStock_Number()).toString());
            itemHolder.goodDate.setText(NullUtils.noNullHandle(item.getSPD_ProduceDate()).toString());
            itemHolder.goodExpirationDate.setText(NullUtils.noNullHandle(item.getSPD_ShelfLife()).toString());
            itemHolder.goodPrice.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(item.getPM_PurchasePrice()) + ""));
            itemHolder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(item.getNum()) + ""));
            itemHolder.goodPriceCount.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(item.getAllprice()) + ""));

            //添加商品数量
            itemHolder.addNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemHolder.goodNumber.requestFocus();
                        // Refuses when stock is negative or the current value already reaches
                        // stock; an empty field counts as 0. Example: stock 5 and value 4 give 5;
                        // the next click sees 5 >= 5 and shows the low-stock toast.
                        if (item.getStock_Number()<0||Double.parseDouble(TextUtils.isEmpty(itemHolder.goodNumber.getText().toString()) ? "0": itemHolder.goodNumber.getText().toString())>=item.getStock_Number()){
                            ToastUtils.showLong("商品库存不足");
                        }else if (!TextUtils.isEmpty(itemHolder.goodNumber.getText())) {
                            double num = Double.parseDouble(itemHolder.goodNumber.getText().toString()) + 1;
                            itemHolder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew(num + ""));
                            itemHolder.goodNumber.setSelection(itemHolder.goodNumber.getText().length());
                        } else {
                            itemHolder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew(1.0 + ""));
                            itemHolder.goodNumber.setSelection(itemHolder.goodNumber.getText().length());
                        }

                }
            });
            //减少数量
            itemHolder.subtractNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemHolder.goodNumber.requestFocus();
                    // Decrements only above 1, so the buttons never bring a quantity below 1.
                    if (!TextUtils.isEmpty(itemHolder.goodNumber.getText())) {
                        double num = Double.parseDouble(itemHolder.goodNumber.getText().toString());
                        if (num > 1) {
                            itemHolder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew((num - 1) + ""));
                            itemHolder.goodNumber.setSelection(itemHolder.goodNumber.getText().length());
                        }
                    }
                }
            });

            itemHolder.goodNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Each time the field gains focus, a new watcher is attached; losing focus
                    // removes all of them through clearTextChangedListeners.
                    if (hasFocus) {
                        itemHolder.goodNumber.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                                // Text that is empty, unparsable or not positive is ignored, so
                                // the model keeps its last valid quantity.
                                if (!TextUtils.isEmpty(s.toString())) {
                                    double count;
                                    try {
                                        count = Double.parseDouble(s.toString());
                                    } catch (NumberFormatException e) {
                                        return;
                                    }
                                    if (count > 0) {
                                        double num = Double.parseDouble(s.toString());
                                        // Caps the quantity at stock. The setText re-enters this
                                        // watcher with the stock value, which is not above stock,
                                        // so the recursion stops. Example: stock 5 and typed 8 set
                                        // the text to 5 and the quantity to 5.
                                        if (num>msg.get(position).getStock_Number()){
                                            ToastUtils.showLong("商品库存不足");
                                            num=msg.get(position).getStock_Number();
                                            itemHolder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew(msg.get(position).getStock_Number()+""));
                                            itemHolder.goodNumber.setSelection(itemHolder.goodNumber.getText().length());

                                        }
                                        msg.get(position).setNum(num);
                                        // The line total is rounded by twoDouble before it is
                                        // stored and shown.
                                        double allPrice = Decima2KeeplUtil.twoDouble(num * item.getPM_PurchasePrice());
                                        msg.get(position).setAllprice(allPrice);
                                        itemHolder.goodPriceCount.setText(Decima2KeeplUtil.stringToDecimal(allPrice + ""));
                                        calculateTotal();
                                    }
                                }
                            }
                        });
                    } else {
                        itemHolder.goodNumber.clearTextChangedListeners();
                        // An empty field on losing focus is reset to quantity 1 and the sums are
                        // recalculated.
                        if (TextUtils.isEmpty(itemHolder.goodNumber.getText().toString())) {
                            ToastUtils.showLong("数量输入不正确");
                            msg.get(position).setNum(1);
                            itemHolder.goodNumber.setText("1");
                            calculateTotal();
                        }
                    }
                }
            });

            itemHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the same index from both lists; this relies on msg and saveGoodList
                    // sharing one order, which setGoodsListData keeps.
                    msg.remove(p);
                    saveGoodList.remove(p);
                    GoodListAdapter.this.notifyDataSetChanged();
                    calculateTotal();
                }
            });
        }

        /**
         * Row views bound by ButterKnife in the constructor.
         */
        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.del)
            TextView del;
            @BindView(R.id.good_name)
            TextView goodName;
            @BindView(R.id.good_code)
            TextView goodCode;
            @BindView(R.id.good_model)
            TextView goodModel;
            @BindView(R.id.goods_unit)
            TextView goodsUnit;
            @BindView(R.id.goods_stock)
            TextView goodsStock;
            @BindView(R.id.good_date)
            TextView goodDate;
            @BindView(R.id.good_expiration_date)
            TextView goodExpirationDate;
            @BindView(R.id.good_price)
            TextView goodPrice;
            @BindView(R.id.subtract_number)
            TextView subtractNumber;
            @BindView(R.id.good_number)
            ExtendedEditText goodNumber;
            @BindView(R.id.add_number)
            TextView addNumber;
            @BindView(R.id.good_price_count)
            TextView goodPriceCount;

            public Holder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }
}
