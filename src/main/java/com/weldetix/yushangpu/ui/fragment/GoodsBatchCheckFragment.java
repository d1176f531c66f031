/*
 * Lets the user run a batch stock count: it looks up goods by scanned or typed code, lists them
 * with their book stock and an editable counted quantity, and posts the whole count to the server.
 * Each selection from the chooser dialog is merged, without duplicates, into saveGoodList, and a
 * copy of that list is handed to the adapter. Every edit, deletion or selection reruns
 * calculateTotal, which stores a gain or loss on each row and refreshes the two money labels.
 * Submitting builds a form request from the adapter rows and the running totals, can print on
 * success, and then resets the screen under a new document number.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.ImgUrlTools;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.GlideTransform;
import com.weldetix.yushangpu.tools.MyOnEditorActionListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.dialog.ChooseRkGoodDialog;
import com.weldetix.yushangpu.widget.dialog.LoadingDialog;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the count screen and owns the running totals, the document number and the selected rows;
 * the host fragment and a callback are passed in when it is created.
 */
public class GoodsBatchCheckFragment extends BaseFragment {
    @BindView(R.id.ll_left_back)
    LinearLayout llLeftBack;
    @BindView(R.id.ll_title_layout)
    LinearLayout llTitleLayout;
    @BindView(R.id.top_view)
    RelativeLayout topView;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.cb_print)
    CheckBox cbPrint;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.sel_good)
    TextView selGood;
    @BindView(R.id.pk_monery)
    TextView pkMonery;
    @BindView(R.id.py_monery)
    TextView pyMonery;
    @BindView(R.id.other_info)
    LinearLayout otherInfo;
    @BindView(R.id.split_line_1)
    View splitLine1;
    @BindView(R.id.et_create_name)
    EditText etCreateName;
    @BindView(R.id.split_line_2)
    View splitLine2;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fl_cancel)
    BgTextView flCancel;
    @BindView(R.id.fl_submit)
    BgTextView flSubmit;
    @BindView(R.id.bottom_layout)
    RelativeLayout bottomLayout;
    private GoodListAdapter mAdapter;
    /**
     * Sum of all row losses, so it is zero or negative; it is negated before it is shown or sent.
     */
    private double pkPrice = 0.00;
    /**
     * Sum of all row gains, so it is zero or positive.
     */
    private double pyPrice = 0.00;
    /**
     * Current count document number with the "PD" prefix; it is replaced after every submit,
     * failed submit and reset.
     */
    private String order;
    public Dialog dialog;
    /**
     * Every good picked so far, kept across openings of the chooser and passed back into it; the
     * adapter holds its own copy, so removals must be made in both lists.
     */
    private List<ShopMsg> saveGoodList = new ArrayList<>();
    /**
     * Called with an empty string when the back area is tapped.
     */
    private InterfaceBack mBack;
    private ShopFagment mfg;

    /**
     * Keeps the host fragment and the back callback for later use.
     */
    public GoodsBatchCheckFragment(ShopFagment mfg, InterfaceBack mBack) {
        super();
        this.mfg = mfg;
        this.mBack = mBack;
    }

    @Override
    public void onCreated() {
        // The loading dialog is built here, before any submit can run, because stockBatchCheck
        // shows it without a null check.
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        setClickLister();
        initView();
    }

    private void initView() {
        // The print checkbox both starts checked and is visible only when printing is turned on
        // globally, so with printing off the submit never prints.
        cbPrint.setChecked(GetPrintSet.PRINT_IS_OPEN);
        if (GetPrintSet.PRINT_IS_OPEN) {
            cbPrint.setVisibility(View.VISIBLE);
        } else {
            cbPrint.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GoodListAdapter();
        recyclerView.setAdapter(mAdapter);
        // A fresh document number is made for each opening of the screen.
        order = CreateOrder.createOrder("PD");
        tvOrderCode.setText(order);
        // The handler field is prefilled with the logged-in user's name; it stays editable and its
        // text is what gets sent.
        if (MyApplication.loginBean != null) {
            etCreateName.setText(MyApplication.loginBean.getUM_Name());
        }
    }

    private void setClickLister() {
        // The editor-action path and the key listener below both open the chooser with the field's
        // current text and then clear the field.
        etCode.setOnEditorActionListener(new MyOnEditorActionListener(getActivity()) {
            @Override
            public void onEditorAction(String barcode) {
                if (!TextUtils.isEmpty(etCode.getText().toString())) {
                    selGood.performClick();
                    etCode.setText("");
                }
            }
        });

        etCode.setOnKeyListener((v, keyCode, event) -> {

            //扫码枪回车键（ENTER / NUMPAD_ENTER）
            if (keyCode == 66 || keyCode == 160) {
                // The key listener also runs for the key-up event, so clearing the field on the
                // first event makes the empty check skip a second chooser.
                if (!TextUtils.isEmpty(etCode.getText().toString())) {
                    selGood.performClick();
                    etCode.setText("");
                }
                // Returning true consumes the Enter key even when the field is empty, so it never
                // reaches the field's default handling.
                return true;
            }

            return false;
        });
    }

    /**
     * Recomputes both totals from scratch over the adapter rows and writes each row's gain or loss
     * back onto it.
     */
    private void calculateTotal() {

        if (mAdapter != null) {
            List<ShopMsg> mList = mAdapter.getShopMsgList();
            if (mList != null) {
                pkPrice = 0.00;
                pyPrice = 0.00;
                for (ShopMsg msg : mList) {
                    // Rows marked -1 (empty counted field) are skipped, so they add nothing to
                    // either total.
                    if (msg.getSPD_New_Stock() >= 0) {
                        // Counted minus book stock, times purchase price: book 10, counted 8,
                        // price 2.5 gives -5, which becomes a loss of 5; counted 12 gives a gain
                        // of 5.
                        double money = CommonUtils.mul(msg.getSPD_New_Stock() - msg.getStock_Number(), msg.getPM_PurchasePrice());
                        // A zero difference falls into the gain branch with a gain of 0, so each
                        // row always has one of its two money fields at zero.
                        if (money < 0) {
                            msg.setLossMoney(money);
                            msg.setGainMoney(0);
                            pkPrice += money;
                        } else {
                            msg.setGainMoney(money);
                            msg.setLossMoney(0);
                            pyPrice += money;
                        }
                    }
                }
                // pkPrice is negative or zero, so it is negated to show the loss as a positive
                // amount.
                pkMonery.setText("￥" + Decima2KeeplUtil.stringToDecimal("" + (0 - pkPrice)));
                pyMonery.setText("￥" + Decima2KeeplUtil.stringToDecimal("" + pyPrice));
            }
        }
    }

    @OnClick({R.id.fl_cancel, R.id.fl_submit, R.id.sel_good, R.id.ll_left_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_left_back:
                mBack.onResponse( "");
                break;
            case R.id.fl_cancel:
                clearData();
                break;
            case R.id.fl_submit:
                // Submit is refused when no rows are listed or when any row has its counted field
                // empty; an empty field is stored as -1.
                if (mAdapter != null && mAdapter.getShopMsgList().size() > 0) {
                    for (ShopMsg msg : mAdapter.getShopMsgList()) {
                        if (msg.getSPD_New_Stock() < 0) {
                            ToastUtils.showLong("盘点数量只能输入整数或有两位小数，请重新输入");
                            return;
                        }
                    }
                    stockBatchCheck();
                } else {
                    ToastUtils.showLong("请至少选择一个商品");
                }
                break;
            case R.id.sel_good:
                // The chooser gets the scanned text, the goods already chosen and the global class
                // list, and returns the newly picked goods.
                ChooseRkGoodDialog goodDialog = new ChooseRkGoodDialog(getActivity(), etCode.getText().toString(), saveGoodList, MyApplication.mClassMsgList, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        if (response != null) {
                            List<ShopMsg> current = (List<ShopMsg>) response;
                            // New picks are appended first and duplicates are removed afterwards,
                            // so an earlier entry always wins over a later copy.
                            saveGoodList.addAll(current);
                            for (int i = 0; i < saveGoodList.size(); i++) {
                                // j runs backwards from the end, so removing index j never shifts
                                // an element that has not been checked yet.
                                for (int j = saveGoodList.size() - 1; j > i; j--) {
                                    // Batch id SPD_GID is compared when both rows have one; the
                                    // SP_GID is used only when at least one of them lacks it.
                                    // Example: [A(spd 1), B(spd 2), A again(spd 1)] keeps A and B.
                                    if (saveGoodList.get(i).getSPD_GID() != null && saveGoodList.get(j).getSPD_GID() != null) {
                                        if (saveGoodList.get(i).getSPD_GID().equals(saveGoodList.get(j).getSPD_GID())) {
                                            saveGoodList.remove(j);
                                        }
                                    } else if (saveGoodList.get(i).getSP_GID() != null && saveGoodList.get(j).getSP_GID() != null) {
                                        if (saveGoodList.get(i).getSP_GID().equals(saveGoodList.get(j).getSP_GID())) {
                                            saveGoodList.remove(j);
                                        }
                                    }
                                }
                            }
                            // Rows that are new to the list start with the counted quantity equal
                            // to book stock, so they show zero gain or loss until edited; rows
                            // already edited keep their value.
                            for (ShopMsg msg : saveGoodList) {
                                if (!msg.isChangeStock()) {
                                    msg.setSPD_New_Stock(msg.getStock_Number());
                                    msg.setChangeStock(true);
                                }
                            }
                            // The adapter copies the list here, so saveGoodList and the adapter
                            // list stay separate objects.
                            mAdapter.setGoodsListData(saveGoodList);
                            calculateTotal();
                        }
                    }
                });
                goodDialog.show();
                break;
        }
    }

    /**
     * Joins all product names with commas and no trailing comma, e.g. "Tea,Rice"; an empty list
     * gives an empty string.
     */
    private String getGoodName() {
        StringBuilder nameStr = new StringBuilder();
        if (mAdapter != null) {
            List<ShopMsg> mList = mAdapter.getShopMsgList();
            if (mList != null) {
                for (int i = 0; i < mList.size(); i++) {
                    if (i == mList.size() - 1) {
                        nameStr.append(mList.get(i).getPM_Name());
                    } else {
                        nameStr.append(mList.get(i).getPM_Name() + ",");
                    }
                }
            }
        }
        return nameStr.toString();
    }

    /**
     * 盘点提交
     */
    private void stockBatchCheck() {
        // The totals and row money come from the last calculateTotal run, which every quantity
        // edit triggers.
        RequestParams requestParams = new RequestParams();
        requestParams.put("SI_TrackingNo", order);
        requestParams.put("Hander", etCreateName.getText().toString());
        // Losses are sent as a positive amount, the negation of pkPrice.
        requestParams.put("LossTotalMoney", 0 - pkPrice);
        requestParams.put("GainTotalMoney", pyPrice);
        requestParams.put("UpDate", DateTimeUtil.getReallyTimeNow());
        requestParams.put("NameList", getGoodName());
        List<ShopMsg> mList = mAdapter.getShopMsgList();
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                // Rows are sent as indexed form keys, OrderDetail[0][...], OrderDetail[1][...], in
                // adapter order.
                requestParams.put("OrderDetail[" + i + "][PM_GID]", mList.get(i).getGID());
                requestParams.put("OrderDetail[" + i + "][PM_Code]", mList.get(i).getPM_Code());
                requestParams.put("OrderDetail[" + i + "][PM_Name]", mList.get(i).getPM_Name());
                requestParams.put("OrderDetail[" + i + "][PM_Metering]", mList.get(i).getPM_Metering());
                requestParams.put("OrderDetail[" + i + "][PM_Modle]", mList.get(i).getPM_Modle());
                // RealityNumber carries the book stock and ActuallyNumber the counted quantity.
                requestParams.put("OrderDetail[" + i + "][RealityNumber]", mList.get(i).getStock_Number());
                requestParams.put("OrderDetail[" + i + "][ActuallyNumber]", mList.get(i).getSPD_New_Stock());
                requestParams.put("OrderDetail[" + i + "][ReferencePrice]", mList.get(i).getPM_PurchasePrice());
                // The stored loss is zero or negative, so negating it sends a positive loss.
                requestParams.put("OrderDetail[" + i + "][LossMoney]", 0 - mList.get(i).getLossMoney());
                requestParams.put("OrderDetail[" + i + "][GainMoney]", mList.get(i).getGainMoney());
                // One of the two money values is always zero after calculateTotal, so this sends
                // the absolute size of the nonzero one: a loss of -5 and a gain of 0 send 5.
                requestParams.put("OrderDetail[" + i + "][TotalMoney]",
                        (mList.get(i).getLossMoney() + mList.get(i).getGainMoney() < 0) ? (0 - (mList.get(i).getLossMoney() + mList.get(i).getGainMoney())) : (mList.get(i).getLossMoney() + mList.get(i).getGainMoney()));
                requestParams.put("OrderDetail[" + i + "][SP_GID]", mList.get(i).getSP_GID());
                requestParams.put("OrderDetail[" + i + "][SPD_GID]", mList.get(i).getSPD_GID());
                // A shelf life that formats to "0" is sent as an empty value rather than a zero.
                requestParams.put("OrderDetail[" + i + "][SPD_ShelfLife]", "0".equals(Decima2KeeplUtil.stringToDecimalNew(mList.get(i).getSPD_ShelfLife())) ? "" : Decima2KeeplUtil.stringToDecimalNew(mList.get(i).getSPD_ShelfLife()));
                requestParams.put("OrderDetail[" + i + "][SPD_ProduceDate]", mList.get(i).getSPD_ProduceDate());
            }
        }
        String url = HttpAPI.API().STOCK_ADD_INFO;
        // The loading dialog is only shown while the activity is alive, since showing a dialog on
        // a finishing activity can fail.
        if (!getActivity().isFinishing()) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        AsyncHttpUtils.postHttp(url, requestParams, new CallBack() {

            @Override
            public void onResponse(BaseRes response) {
                //打印
                String no = (String) response.getData();
                //判断是否打印
                if (cbPrint.isChecked()) {
                    // Printing is only requested when the box is checked and the server returned a
                    // number.
                    if (!TextUtils.isEmpty(no)) {
                        HttpGetPrintContents getPrintContents = new HttpGetPrintContents();
                        getPrintContents.KCPD(getContext(), no);
                    }
                }
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                ToastUtils.showLong("盘点成功");
                // On success the list, the totals and the document number are all reset.
                clearData();
            }

            @Override
            public void onErrorResponse(Object tag) {
                super.onErrorResponse(tag);
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // On failure the rows are kept for another try, but a new document number is made,
                // so the retry goes out under a different number.
                order = CreateOrder.createOrder("PD");
                tvOrderCode.setText(order);
            }
        });

    }

    /**
     * Resets the totals, the scan field, both row lists and the document number.
     */
    private void clearData() {
        pyPrice = 0.00;
        pkPrice = 0.00;
        etCode.setText("");
        if (mAdapter != null) {
            if (mAdapter.getShopMsgList() != null) {
                mAdapter.getShopMsgList().clear();
                mAdapter.notifyDataSetChanged();
                // Running calculateTotal over the now empty list sets both money labels to zero.
                calculateTotal();
            }
        }
        saveGoodList.clear();
        order = CreateOrder.createOrder("PD");
        tvOrderCode.setText(order);
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_good_pl_pd;
    }

    /**
     * Binds each chosen good to a row with an editable counted quantity, a lock toggle and a
     * delete action; edits go straight back into the row objects.
     */
    class GoodListAdapter extends RecyclerView.Adapter {

        private List<ShopMsg> msg = new ArrayList<>();

        @Override
        public int getItemCount() {
            return msg.size();
        }

        /**
         * Copies the given list into the adapter's own list, so later changes to the caller's list
         * don't show here until this is called again.
         */
        public void setGoodsListData(List<ShopMsg> list) {
            msg.clear();
            if (list != null)
                msg.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, so callers that clear or change it must call notifyDataSetChanged
         * themselves.
         */
        public List<ShopMsg> getShopMsgList() {
            return msg;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_good_batch_check_list, viewGroup, false);
            return new Holder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            Holder holder = (Holder) viewHolder;
            ShopMsg mShopMsg = msg.get(i);
            // Null image paths become strings before the URL is built; the image is center-cropped
            // with rounded corners and cached on disk.
            Glide.with(getActivity()).load(ImgUrlTools.obtainUrl(NullUtils.noNullHandle(mShopMsg.getPM_BigImg()).toString()))
                    .placeholder(R.mipmap.messge_nourl)
                    .transform(new CenterCrop(getActivity()), new GlideTransform.GlideCornersTransform(getActivity(), 4))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.goodPic);
            holder.goodName.setText(NullUtils.noNullHandle(mShopMsg.getPM_Name()).toString());
            holder.goodCode.setText(NullUtils.noNullHandle(mShopMsg.getPM_Code()).toString());
            holder.goodModel.setText("规格：" + NullUtils.noNullHandle(mShopMsg.getPM_Modle()).toString());
            holder.goodsUnit.setText("单位：" + NullUtils.noNullHandle(mShopMsg.getPM_Metering()).toString());
            holder.goodPurchasePrice.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mShopMsg.getPM_PurchasePrice()).toString()));
            holder.goodProductDate.setText(NullUtils.noNullHandle(mShopMsg.getSPD_ProduceDate()).toString());
            holder.goodShelfLife.setText(NullUtils.noNullHandle(mShopMsg.getSPD_ShelfLife()).toString());
            holder.goodZmStock.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mShopMsg.getStock_Number()).toString()));
            // An edited row shows its counted value; an unedited one falls back to book stock.
            if (mShopMsg.isChangeStock()) {
                holder.goodNewStock.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mShopMsg.getSPD_New_Stock()).toString()));
            } else {
                holder.goodNewStock.setText(Decima2KeeplUtil.stringToDecimalNew(NullUtils.noNullHandle(mShopMsg.getStock_Number()).toString()));
            }
            // A locked row disables and restyles the quantity field, so its count can't change
            // until unlocked.
            if (mShopMsg.isLock()) {
                holder.lock.setText("解锁");
                holder.lock.setBackground(getActivity().getResources().getDrawable(R.drawable.order_txt_print));
                holder.goodNewStock.setEnabled(false);
                holder.goodNewStock.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_date_sale));
            } else {
                holder.lock.setText("锁定");
                holder.lock.setBackground(getActivity().getResources().getDrawable(R.drawable.order_txt_lock));
                holder.goodNewStock.setEnabled(true);
                holder.goodNewStock.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_date_bt_sale));
            }
            // Keeps the quantity text in a valid shape and pushes each change into the row and the
            // totals.
            holder.goodNewStock.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Text is cut to two decimal places: "12.345" becomes "12.34".
                    if (s.toString().contains(".")) {
                        if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                            holder.goodNewStock.setText(s);
                            holder.goodNewStock.setSelection(s.length());
                        }
                    }
                    // A lone "." becomes "0." with the cursor after the dot.
                    if (s.toString().trim().substring(0).equals(".")) {
                        s = "0" + s;
                        holder.goodNewStock.setText(s);
                        holder.goodNewStock.setSelection(2);
                    }
                    // A leading zero must be followed by a dot: "05" is cut back to "0".
                    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                        if (!s.toString().substring(1, 2).equals(".")) {
                            holder.goodNewStock.setText(s.subSequence(0, 1));
                            holder.goodNewStock.setSelection(1);
                            return;
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty or "-" input is stored as -1, which calculateTotal skips and submit
                    // rejects; any other text is parsed as the counted quantity.
                    if (!TextUtils.isEmpty(s.toString()) && (!"-".equals(s.toString()))) {
                        double stock = Double.parseDouble(s.toString());
                        // Uses the position captured when the row was bound to choose the row to
                        // update.
                        msg.get(i).setSPD_New_Stock(stock);
                        msg.get(i).setChangeStock(true);
                        calculateTotal();
                    } else {
                        msg.get(i).setSPD_New_Stock(-1);
                        msg.get(i).setChangeStock(true);
                        calculateTotal();
                    }
                }
            });
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row is removed from both lists at the same index, so the order of
                    // saveGoodList is taken to match the adapter list.
                    msg.remove(i);
                    saveGoodList.remove(i);
                    notifyDataSetChanged();
                    calculateTotal();
                }
            });
            holder.lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The lock label text is the state: the text shown while locked means the next
                    // tap unlocks.
                    if ("解锁".equals(holder.lock.getText().toString())) {
                        mShopMsg.setLock(false);
                        notifyDataSetChanged();
                    } else {
                        // Locking needs a counted quantity in the field.
                        if (!TextUtils.isEmpty(holder.goodNewStock.getText().toString())) {
                            mShopMsg.setLock(true);
                            notifyDataSetChanged();
                        } else {
                            ToastUtils.showLong("请输入实际数量");
                        }
                    }
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Holds the views of one row, bound by ButterKnife when the holder is created.
         */
        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.good_pic)
            ImageView goodPic;
            @BindView(R.id.good_name)
            TextView goodName;
            @BindView(R.id.good_code)
            TextView goodCode;
            @BindView(R.id.good_model)
            TextView goodModel;
            @BindView(R.id.goods_unit)
            TextView goodsUnit;
            @BindView(R.id.good_purchase_price)
            TextView goodPurchasePrice;
            @BindView(R.id.good_product_date)
            TextView goodProductDate;
            @BindView(R.id.good_shelf_life)
            TextView goodShelfLife;
            @BindView(R.id.good_zm_stock)
            TextView goodZmStock;
            @BindView(R.id.good_new_stock)
            ExtendedEditText goodNewStock;
            @BindView(R.id.lock)
            TextView lock;
            @BindView(R.id.del)
            TextView del;
            @BindView(R.id.ll_name_code)
            LinearLayout llNameCode;

            public Holder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
