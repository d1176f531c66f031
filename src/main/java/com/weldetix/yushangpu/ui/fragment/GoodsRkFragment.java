/*
 * Runs a purchase stock-in screen. The user opens a goods chooser (with the button, or by pressing
 * Enter in the code field), then edits each line's quantity, purchase price, production date and
 * shelf life in a RecyclerView. The user also picks a supplier and a payment method from popup
 * lists and submits the whole order as one form POST. Picks build up in saveGoodList across
 * chooser runs, and the adapter keeps its own list of the same ShopMsg references to back the
 * rows, totals and submission. Row edits write into those shared objects, and calculateTotal then
 * refreshes the summary labels and mTotalPrice. A successful submit or a cancel clears the form
 * and makes a new order number, while a failed submit keeps the rows and only renews the order
 * number.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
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
import com.weldetix.yushangpu.tools.DateTimeUtil;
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
import java.util.Calendar;
import java.util.List;

/**
 * Holds one purchase order in progress and keeps the ShopFagment passed to its constructor.
 */
public class GoodsRkFragment extends BaseFragment {

    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.other_monery)
    TextView otherMonery;
    @BindView(R.id.other_info)
    LinearLayout otherInfo;
    @BindView(R.id.sel_gys)
    TextView selGys;
    @BindView(R.id.sel_good)
    TextView selGood;
    @BindView(R.id.tv_gys)
    TextView tvGys;
    @BindView(R.id.count_number)
    TextView countNumber;    //数量合计
    @BindView(R.id.count_monery)
    TextView countMonery;    //金额合计
    @BindView(R.id.select_pay_way)
    TextView selectPayWay;
    /**
     * Adapter of the popup list shown most recently; replaced on every showPopupSelect call.
     */
    PopupWindowSelectAdapter popAdapter;
    /**
     * Loading dialog built in onCreated, so it exists before stockIn can show it during the submit
     * request.
     */
    public Dialog dialog;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.et_create_name)
    EditText etCreateName;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_cancel)
    BgTextView flCancel;
    @BindView(R.id.fl_submit)
    BgTextView flSubmit;
    @BindView(R.id.split_line_1)
    View splitLine1;
    @BindView(R.id.split_line_2)
    View splitLine2;
    @BindView(R.id.total_monery)
    TextView totalMonery;
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;

    /**
     * Only the latest popup is kept here; the item click listener dismisses whatever this field
     * holds when the click happens.
     */
    private PopupWindow popupWindow;
    private GoodListAdapter mAdapter;

    private List<ProviderBean.DataBean> providerList;      //供应商列表
    /**
     * Display names kept index for index with providerList, including the placeholder at index 0,
     * so a clicked popup position maps straight back to a provider entry.
     */
    private List<String> providerStrList = new ArrayList<>();
    /**
     * Both stay null until a supplier row is clicked; choosing the placeholder row sets the gid to
     * an empty string.
     */
    private String mProviderName;
    private String mProviderGid;
    /**
     * Defaults to the code getPayWay returns for the first popup label, so a submit without
     * opening the popup still sends a payment type.
     */
    private String mPayWay = "XJZF";         //付款方式
    /**
     * Regenerated with the "CG" prefix on start, on clear and after a failed submit, and sent as
     * SI_TrackingNo.
     */
    private String order;   //订单号
    private InterfaceBack mBack;
    private ShopFagment mfg;
    /**
     * Written only by calculateTotal and sent as InCome, so it reflects the last recalculation
     * rather than a fresh sum at submit time.
     */
    private double mTotalPrice;                //合计

    public GoodsRkFragment(ShopFagment mfg) {
        this.mfg=mfg;
    }

    @Override
    public void onCreated() {
        // Views and listeners are set up before the supplier request starts, and the supplier
        // names are only read later when the supplier popup opens.
        dialog = LoadingDialog.loadingDialog(getContext(),1);
        setClickLister();
        initView();
        getProviderList();  //请求供应商列表

    }

    private void initView() {
        // When printing is off, the checkbox is both unchecked and hidden, so stockIn's isChecked
        // test skips printing.
        cbPrint.setChecked(GetPrintSet.PRINT_IS_OPEN);
        if (GetPrintSet.PRINT_IS_OPEN) {
            cbPrint.setVisibility(View.VISIBLE);
        } else {
            cbPrint.setVisibility(View.GONE);
        }
        //初始化 RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GoodListAdapter();
        recyclerView.setAdapter(mAdapter);

        order = CreateOrder.createOrder("CG");
        tvOrderCode.setText(order);
        // With no login bean, the handler field stays empty and an empty Hander is submitted.
        if (MyApplication.loginBean != null) {
            etCreateName.setText(MyApplication.loginBean.getUM_Name());
        }

    }

    private void setClickLister() {
        // An IME action and a hardware Enter key both open the goods chooser with the typed text,
        // then empty the field ready for the next entry.
        etCode.setOnEditorActionListener(new MyOnEditorActionListener(getActivity()) {
            @Override
            public void onEditorAction(String searchInput) {
                if (!TextUtils.isEmpty(etCode.getText().toString())) {
                    // performClick runs onViewClicked right away, so the chooser is built with the
                    // current text before the next line clears it.
                    selGood.performClick();
                    etCode.setText("");
                }
            }
        });
        //回车键直接触发选择商品，并消费该按键
        etCode.setOnKeyListener((v, keyCode, event) -> {
            // Keys other than the two Enter codes return false so normal typing still reaches the
            // field.
            if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                return false;
            }
            if (!TextUtils.isEmpty(etCode.getText().toString())) {
                selGood.performClick();
                etCode.setText("");
            }
            // Enter is consumed even when the field is empty, so it never moves focus or reaches
            // other handlers.
            return true;
        });
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_good_rk;
    }

    @OnClick({R.id.fl_cancel, R.id.fl_submit, R.id.sel_good, R.id.sel_gys, R.id.select_pay_way, R.id.tv_gys})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_cancel:         //清空
                clearData();
                break;
            case R.id.fl_submit:  //提交
                // Submission needs at least one row in the adapter's list.
                if (mAdapter != null && mAdapter.getShopMsgList().size() > 0) {
                    stockIn();
                } else {
                    ToastUtils.showLong("请至少选择一个商品");
                }
                break;
            case R.id.sel_good:
                // The chooser receives the typed text, the goods already picked and the class
                // list; its callback hands back a list of newly chosen goods.
                new ChooseRkGoodDialog(getActivity(), etCode.getText().toString(), saveGoodList, MyApplication.mClassMsgList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null) {
                            List<ShopMsg> shopMsgList = (List<ShopMsg>) response;
                            // The size before appending marks where new picks begin, so only those
                            // get default values below while existing rows keep their edits.
                            int oldSize = saveGoodList.size();
                            saveGoodList.addAll(shopMsgList);
                            //去掉重复
                            for (int i = 0; i < saveGoodList.size(); i++) {
                                for (int j = saveGoodList.size() - 1; j > i; j--) {
                                    if ((saveGoodList.get(i).getGID()).equals(saveGoodList.get(j).getGID())) {
                                        saveGoodList.remove(j);
                                    }
                                }
                            }
                            //初始化数量 金额
                            for (int k = oldSize; k < saveGoodList.size(); k++) {
                                ShopMsg msg = saveGoodList.get(k);
                                msg.setNum(1);
                                msg.setAllprice(CommonUtils.multiply(msg.getNum(), msg.getPM_PurchasePrice()));
                            }
                            // The adapter copies the references, so later row edits change the
                            // same objects seen through saveGoodList.
                            mAdapter.setGoodsListData(saveGoodList);
                            calculateTotal();
                        }
                    }
                }).show();
                break;
            case R.id.sel_gys:
                // Whatever the add-supplier dialog reports, the supplier list is fetched again so
                // a new entry shows in the popup.
                new AddProviderDialog(getActivity(), new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        getProviderList();
                    }
                }).show();
                break;
            case R.id.select_pay_way:
                // These labels must match the cases in getPayWay exactly; any label without a case
                // would map to an empty code.
                List<String> stringList = Arrays.asList("现金支付", "微信记账", "支付宝记账", "银联支付", "挂账");
                showPopupSelect(selectPayWay, stringList, 1);
                break;
            case R.id.tv_gys:
                // If the supplier fetch has not returned yet, this list is empty and the popup
                // shows no rows.
                showPopupSelect(tvGys, providerStrList, 0);
                break;
        }
    }


    /**
     * flag 0 sets the supplier and flag 1 the payment method. The popup takes the anchor's width,
     * dims the window while open and restores full opacity through poponDismissListener.
     */
    private void showPopupSelect(View v, List<String> stringList, int flag) {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(1);
        listView.setBackgroundResource(R.drawable.bg_edt_sale);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (flag) {
                    case 0:      //供应商
                        tvGys.setText(stringList.get(position));
                        mProviderName = stringList.get(position);
                        // The size check covers a provider list that was cleared or refetched
                        // after the popup opened; in that case only the name changes and the gid
                        // keeps its earlier value.
                        if (providerList != null && providerList.size() > position) {
                            mProviderGid = providerList.get(position).getGID();
                        }
                        break;
                    case 1:   //付款方式
                        selectPayWay.setText(stringList.get(position));
                        mPayWay = getPayWay(stringList.get(position));
                        break;
                }
                // Dismissing triggers poponDismissListener, which sets the window alpha back to 1.
                popupWindow.dismiss();
            }
        });

        popAdapter = new PopupWindowSelectAdapter(stringList);
        listView.setAdapter(popAdapter);
        popupWindow = new PopupWindow(listView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside touch so that taps outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //监听关闭事件
        popupWindow.setOnDismissListener(new poponDismissListener());
        popupWindow.setFocusable(true);
        //设置背景半透明
        backgroundAlpha(0.8f);
        // Applies the screen's fixed system UI flags to the popup content as well.
        popupWindow.getContentView().setSystemUiVisibility(FULL_SCREEN_FLAG);
        if (flag == 0) {
            // The supplier list drops directly below its field, while the payment list is drawn
            // 240 pixels higher than a plain drop-down.
            popupWindow.showAsDropDown(v, 0, 0);
        } else {
            popupWindow.showAsDropDown(v, 0, -240);
        }
    }


    /**
     * Changes the alpha of the whole activity window: 0.8 while a popup is open and 1 once it
     * closes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }


    /**
     * Maps a label from the payment popup to the code sent as PayType; an empty or unmatched label
     * gives an empty string.
     */
    private String getPayWay(String payWay) {
        if (TextUtils.isEmpty(payWay)) {
            return "";
        }
        String strPayWay = "";
        switch (payWay) {
            case "现金支付":
                strPayWay = "XJZF";
                break;
            case "微信记账":
                strPayWay = "WX_JZ";
                break;
            case "支付宝记账":
                strPayWay = "ZFB_JZ";
                break;
            case "银联支付":
                strPayWay = "YLZF";
                break;
            case "挂账":
                strPayWay = "GZ";
                break;
        }
        return strPayWay;
    }

    /**
     * Shows the order lines. Each row's controls write into the row's ShopMsg object and call
     * calculateTotal, so the summary follows every valid edit.
     */
    class GoodListAdapter extends RecyclerView.Adapter {
        private List<ShopMsg> msg = new ArrayList<>();

        /**
         * Returning the position makes every row its own view type, so a recycled holder is only
         * ever bound again at the same position it was built for.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return msg.size();
        }

        /**
         * Replaces the contents with the references from data, and null empties the list; the full
         * refresh rebinds every row.
         */
        public void setGoodsListData(List<ShopMsg> data) {
            msg.clear();
            if (data != null) {
                msg.addAll(data);
            }
            notifyDataSetChanged();
        }

        /**
         * Returns the live list rather than a copy; clearData clears it in place and
         * calculateTotal and stockIn read it directly.
         */
        public List<ShopMsg> getShopMsgList() {
            return msg;
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_rk_good_list, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position1) {
            final int position = position1;
            final Holder itemHolder = (Holder) holder;
            // item is the object at bind time, and the listeners below also reach it through
            // msg.get(position) with the captured position.
            final ShopMsg item = msg.get(position);
            itemHolder.goodName.setText(NullUtils.noNullHandle(item.getPM_Name()).toString());
            itemHolder.goodCode.setText(NullUtils.noNullHandle(item.getPM_Code()).toString());
            itemHolder.goodModel.setText("规格：" + NullUtils.noNullHandle(item.getPM_Modle()).toString());
            itemHolder.goodsUnit.setText("单位：" + NullUtils.noNullHandle(item.getPM_Metering()).toString());
            itemHolder.goodsStock.setText(NullUtils.noNullHandle(item.getStock_Number()).toString());
            itemHolder.goodDate.setText(NullUtils.noNullHandle(item.getSPD_ProduceDate()).toString());
            itemHolder.goodExpirationDate.setText(NullUtils.noNullHandle(item.getSPD_ShelfLife()).toString());
            itemHolder.goodPrice.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(item.getPM_PurchasePrice()).toString()));
            itemHolder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(item.getNum()).toString()));
            itemHolder.goodPriceCount.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(item.getAllprice()).toString()));
            //选择生产日期
            itemHolder.goodDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens on today's date, not on the row's stored production date.
                    Calendar calNow = Calendar.getInstance();
                    new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                            // DatePicker months are zero-based, so month index 0 is written as 01;
                            // day and month are padded to two digits.
                            String strDate = String.format("%d-%02d-%02d", year, monthOfYear +1, dayOfMonth);
                            // A date later than now is replaced with today's date both on screen
                            // and in the row.
                            if (DateTimeUtil.isOverNowTime(strDate)) {
                                ToastUtils.showLong("生产日期不能大于当前日期");
                                itemHolder.goodDate.setText(DateTimeUtil.getNowDate());
                                msg.get(position).setSPD_ProduceDate(DateTimeUtil.getNowDate());
                            } else {
                                itemHolder.goodDate.setText(strDate);
                                msg.get(position).setSPD_ProduceDate(strDate);
                            }
                        }
                    }, calNow.get(Calendar.YEAR), calNow.get(Calendar.MONTH), calNow.get(Calendar.DAY_OF_MONTH)).show();
                }
            });
            //加 数量
            itemHolder.addNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Focusing the quantity field first attaches its text watcher, so the setText
                    // below also updates the row's quantity, amount and totals.
                    itemHolder.goodNumber.requestFocus();
                    // An empty field counts as 0, so pressing plus on it gives 1.
                    double num = 0.0;
                    if (!TextUtils.isEmpty(itemHolder.goodNumber.getText())) {
                        num = Double.parseDouble(itemHolder.goodNumber.getText().toString());
                    }
                    itemHolder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew(num + 1 + ""));
                    itemHolder.goodNumber.setSelection(itemHolder.goodNumber.getText().length());
                }
            });
            //减 数量
            itemHolder.subtractNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemHolder.goodNumber.requestFocus();
                    double num;
                    if (!TextUtils.isEmpty(itemHolder.goodNumber.getText())) {
                        num = Double.parseDouble(itemHolder.goodNumber.getText().toString());
                        // Subtracts only when the value is above 1: 3 becomes 2, 1 stays 1, and an
                        // empty field is left alone.
                        if (num > 1) {
                            itemHolder.goodNumber.setText(Decima2KeeplUtil.stringToDecimalNew((num - 1) + ""));
                            itemHolder.goodNumber.setSelection(itemHolder.goodNumber.getText().length());
                        }

                    }
                }
            });
            //修改进价
            itemHolder.goodPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // A watcher is added each time the price field gains focus, and
                    // clearTextChangedListeners is called when it loses focus. Typed prices
                    // therefore update the row only while focused, and the setText during binding
                    // does not write back.
                    if (hasFocus) {
                        itemHolder.goodPrice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Empty or unparsable input, such as a lone ".", is skipped and
                                // the stored price keeps its last valid value.
                                if (TextUtils.isEmpty(s.toString())) return;
                                double price;
                                try {
                                    price = Double.parseDouble(s.toString());
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                msg.get(position).setPM_PurchasePrice(price);
                                // The amount is the new price times the stored quantity, passed
                                // through twoDouble; a price of 2.5 with quantity 3 gives 7.5.
                                double allPrice = Decima2KeeplUtil.twoDouble(price * item.getNum());
                                msg.get(position).setAllprice(allPrice);
                                itemHolder.goodPriceCount.setText(Decima2KeeplUtil.stringToDecimal(allPrice + ""));
                                calculateTotal();
                            }
                        });
                    } else {
                        itemHolder.goodPrice.clearTextChangedListeners();
                        // Since empty text was never stored, leaving an empty price field shows
                        // the stored price again.
                        if (TextUtils.isEmpty(itemHolder.goodPrice.getText().toString())) {
                            ToastUtils.showLong("进价输入不正确");
                            itemHolder.goodPrice.setText(Decima2KeeplUtil.stringToDecimal(NullUtils.noNullHandle(item.getPM_PurchasePrice()).toString()));
                            calculateTotal();
                        }
                    }
                }
            });

            //修改数量
            itemHolder.goodNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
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
                                try {
                                    // Zero, negative or unparsable quantities are skipped, so
                                    // typing 0 shows 0 while the row keeps its last valid
                                    // quantity, for example 2.
                                    if (!TextUtils.isEmpty(s.toString()) && Double.parseDouble(s.toString()) <= 0) {
                                        return;
                                    }
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(s.toString())) {
                                    double num = Double.parseDouble(s.toString());
                                    msg.get(position).setNum(num);
                                    // Quantity 4 at a purchase price of 1.25 gives an amount of
                                    // 5.0, which then feeds the totals.
                                    double allPrice = Decima2KeeplUtil.twoDouble(num * item.getPM_PurchasePrice());
                                    msg.get(position).setAllprice(allPrice);
                                    itemHolder.goodPriceCount.setText(Decima2KeeplUtil.stringToDecimal(allPrice + ""));
                                    calculateTotal();
                                }
                            }
                        });
                    } else {
                        itemHolder.goodNumber.clearTextChangedListeners();
                        // An emptied quantity field is reset to 1 in both the row and the view
                        // when focus leaves.
                        if (TextUtils.isEmpty(itemHolder.goodNumber.getText().toString())) {
                            ToastUtils.showLong("数量输入不正确");
                            msg.get(position).setNum(1);
                            itemHolder.goodNumber.setText("1");
                            calculateTotal();
                        }
                    }
                }
            });
            //修改保质期
            itemHolder.goodExpirationDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        msg.get(position).setSPD_ShelfLife(s.toString());
                    }
                }
            });
            // 删除
            itemHolder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the same index from both lists, which relies on saveGoodList and the
                    // adapter list keeping rows in the same order. The full refresh rebinds the
                    // remaining rows so their captured positions match the shifted list.
                    msg.remove(position);
                    saveGoodList.remove(position);
                    notifyDataSetChanged();
                    calculateTotal();
                }
            });
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.del)
            TextView del;
            @BindView(R.id.good_name)
            TextView goodName;
            @BindView(R.id.good_code)
            TextView goodCode;
            @BindView(R.id.good_model)
            TextView goodModel;
            @BindView(R.id.goods_stock)          //库存数
            TextView goodsStock;
            @BindView(R.id.good_date)
            TextView goodDate;           //生产日期
            @BindView(R.id.good_expiration_date)
            ExtendedEditText goodExpirationDate;        //保质期
            @BindView(R.id.good_price)
            ExtendedEditText goodPrice;        //进价
            @BindView(R.id.add_number)
            TextView addNumber;
            @BindView(R.id.good_number)
            ExtendedEditText goodNumber;
            @BindView(R.id.subtract_number)
            TextView subtractNumber;
            @BindView(R.id.good_price_count)
            TextView goodPriceCount;
            @BindView(R.id.goods_unit)          //商品单位
            TextView goodsUnit;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sums the stored Allprice and Num over the adapter's rows, and both money labels get the same
     * formatted total. Rows of 7.5 for quantity 3 and 5.0 for quantity 4 give a total of 12.5 and
     * a count of 7 before formatting.
     */
    private void calculateTotal() {
        if (mAdapter != null) {
            List<ShopMsg> itemList = mAdapter.getShopMsgList();
            if (itemList != null) {
                double total = 0.0;
                double number = 0;
                for (ShopMsg msg : itemList) {
                    total += msg.getAllprice();
                    number += msg.getNum();
                }
                totalMonery.setText("￥" + Decima2KeeplUtil.stringToDecimal(total + ""));
                countMonery.setText("￥" + Decima2KeeplUtil.stringToDecimal(total + ""));
                countNumber.setText(Decima2KeeplUtil.stringToDecimal(number + ""));
                mTotalPrice = total;
            }
        }
    }

    /**
     * System UI visibility flags applied to each popup's content view.
     */
    private static final int FULL_SCREEN_FLAG = 0x1306;

    //获取供应商列表
    private void getProviderList() {
        // Both lists are emptied before the request, so until it returns the supplier popup shows
        // no stale names.
        if (providerList != null) {
            providerList.clear();
        }
        providerStrList.clear();
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_PROVIDER_LIST, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                Type listType = new TypeToken<List<ProviderBean.DataBean>>() {
                }.getType();
                // The response replaces providerList entirely; a null result leaves
                // providerStrList empty.
                providerList = (List<ProviderBean.DataBean>) baseRes.getData(listType);
                if (providerList != null) {
                    // A placeholder with an empty GID goes first, so both lists stay aligned and
                    // choosing it clears the supplier gid.
                    ProviderBean.DataBean dataBean = new ProviderBean.DataBean();
                    dataBean.setGID("");
                    dataBean.setSL_Name("请选择供应商");
                    providerList.add(0, dataBean);
                    for (ProviderBean.DataBean bean : providerList) {
                        providerStrList.add(bean.getSL_Name());
                    }
                }
            }
        });
    }

    //提交采购入库
    private void stockIn() {
        // Header fields are followed by one group of keys per line, such as
        // OrderDetail[0][PM_GID], indexed from 0 in adapter order.
        RequestParams params = new RequestParams();
        params.put("InCome", mTotalPrice);        //总金额
        params.put("PayType", mPayWay);           //付款方式
        params.put("InType", 1);                 //入库
        params.put("SI_TrackingNo", order);       //订单号
        params.put("Hander", etCreateName.getText().toString());   //经手人
        params.put("OtherMoney", 0);              //其它费用
        params.put("Remark", etRemark.getText().toString());       //备注
        // Both are still null if no supplier row was ever clicked.
        params.put("SL_GID", mProviderGid);          //供应商id
        params.put("SL_Name", mProviderName);        //供应商名字
        List<ShopMsg> itemList = mAdapter.getShopMsgList();
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                params.put("OrderDetail[" + i + "][PM_GID]", itemList.get(i).getGID());
                params.put("OrderDetail[" + i + "][PM_Code]", itemList.get(i).getPM_Code());
                params.put("OrderDetail[" + i + "][PM_BigImg]", itemList.get(i).getPM_BigImg());
                params.put("OrderDetail[" + i + "][PM_Name]", itemList.get(i).getPM_Name());

                params.put("OrderDetail[" + i + "][PM_Metering]", itemList.get(i).getPM_Metering());
                params.put("OrderDetail[" + i + "][PM_Modle]", itemList.get(i).getPM_Modle());
                params.put("OrderDetail[" + i + "][Number]", itemList.get(i).getNum());
                params.put("OrderDetail[" + i + "][SimpleCode]", itemList.get(i).getPM_SimpleCode());

                params.put("OrderDetail[" + i + "][PT_ID]", itemList.get(i).getPT_ID());
                params.put("OrderDetail[" + i + "][PM_Description]", itemList.get(i).getPM_Description());
                params.put("OrderDetail[" + i + "][PM_Brand]", itemList.get(i).getPM_Brand());
                params.put("OrderDetail[" + i + "][Price]", itemList.get(i).getPM_PurchasePrice());

                params.put("OrderDetail[" + i + "][PT_Name]", itemList.get(i).getPT_Name());
                params.put("OrderDetail[" + i + "][Total]", itemList.get(i).getAllprice());
                // A shelf life that formats to "0" is sent as an empty string; any other value is
                // sent in its formatted form.
                params.put("OrderDetail[" + i + "][PM_ShelfLife]", "0".equals(Decima2KeeplUtil.stringToDecimalNew(itemList.get(i).getSPD_ShelfLife())) ?
                        "" : Decima2KeeplUtil.stringToDecimalNew(itemList.get(i).getSPD_ShelfLife()));
                params.put("OrderDetail[" + i + "][PM_ProduceDate]", itemList.get(i).getSPD_ProduceDate());
                // Every line repeats the order's supplier gid.
                params.put("OrderDetail[" + i + "][Supplier]", mProviderGid);
            }
        }
        HttpAPI.API();
        final String url = HttpAPI.HttpAPIOfficial.STOCK_IN;
        // The loading dialog is shown only while the activity is not finishing and the dialog is
        // not already visible.
        if (!getActivity().isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                // The response's data string is passed to the stock-in print request, which runs
                // only when the print box is checked and the string is non-empty.
                String order = (String) baseRes.getData();
                if (cbPrint.isChecked() && !TextUtils.isEmpty(order)) {
                    HttpGetPrintContents httpGetPrintContents = new HttpGetPrintContents();
                    httpGetPrintContents.RK(getContext(), order);
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("入库成功");
                // Empties the rows and both lists and makes a new order number for the next order.
                clearData();

            }

            @Override
            public void onErrorResponse(Object response) {
                super.onErrorResponse(response);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // A failed submit keeps the rows for another try but gets a new order number.
                order = CreateOrder.createOrder("CG");
                tvOrderCode.setText(order);

            }
        });

    }

    /**
     * Every good picked so far across chooser runs, deduplicated by GID, passed back to the
     * chooser and kept in the same order as the adapter rows so that deletion by index matches.
     */
    private List<ShopMsg> saveGoodList = new ArrayList<>();

    //清除数据
    private void clearData() {
        etCode.setText("");
        etRemark.setText("");
        if (mAdapter != null) {
            if (mAdapter.getShopMsgList() != null) {
                // Clears the adapter's live list in place, then refreshes the rows and resets the
                // totals and mTotalPrice to zero.
                mAdapter.getShopMsgList().clear();
                mAdapter.notifyDataSetChanged();
                calculateTotal();
            }
        }
        saveGoodList.clear();
        order = CreateOrder.createOrder("CG");
        tvOrderCode.setText(order);
    }
}
