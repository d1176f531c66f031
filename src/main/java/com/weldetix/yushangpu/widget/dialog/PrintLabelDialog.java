/*
 * A dialog sized to 80% of the screen that lists goods in a RecyclerView, lets the user edit a
 * print count for each row, and sends label print jobs for them. The goods come first from the
 * list given to the constructor, and picking an order in a SelectRkOrderDialog replaces them. The
 * label template index starts from GetPrintSet.LABEL_TYPE; a SelectLabelDialog can change it,
 * which also updates the preview image. The adapter owns the working list: row binding seeds and
 * edits each ShopMsg's print count, and the print path reads those same objects back, warning
 * first when any count exceeds 500.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.printutil.ConnectPrinter;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class PrintLabelDialog extends Dialog {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.label_img)
    ImageView labelImg;
    @BindView(R.id.sel_print_label)
    TextView selPrintLabel;
    @BindView(R.id.rk_order)
    TextView rkOrder;
    @BindView(R.id.goods_list)
    RecyclerView goodsList;
    @BindView(R.id.cancel_button)
    TextView cancelButton;
    @BindView(R.id.print_label)
    TextView printLabel;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.sel_order)
    TextView selOrder;

    /**
     * Holds the goods passed in; used only to seed the adapter in initView.
     */
    private List<ShopMsg> mShopMsg = new ArrayList<>();
    private Activity mContext;
    private InterfaceBack mBack;
    public Dialog dialog;

    /**
     * addAll copies the references into a separate list, so later changes to the caller's list do
     * not change the rows, though the ShopMsg objects themselves are shared.
     */
    public PrintLabelDialog(Activity mContext, List<ShopMsg> msgList, InterfaceBack mBack) {
        super(mContext, R.style.ActionSheetDialogStyleNew);
        this.mContext  =  mContext;
        this.mBack  =  mBack;
        mShopMsg.clear();
        mShopMsg.addAll(msgList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the ids exist, and initView must follow
        // both because it uses goodsList and labelImg.
        setContentView(R.layout.dialog_label_print);
        ButterKnife.bind(this);
        // 点击外部区域可以消失
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        Display d = mContext.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Width and height are each 80% of the display, truncated to int; a 1080×1920 display
        // gives a 864×1536 window.
        layoutParams.width = (int) (d.getWidth() * 0.8);
        layoutParams.height = (int) (d.getHeight() * 0.8);
        getWindow().setAttributes(layoutParams);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private GoodListAdapter mAdapter;
    private SelectLabelDialog selectLabelDialog;
    private SelectRkOrderDialog rkOrderDialog;
    private void initView() {
        dialog  =  LoadingDialog.loadingDialog(getContext(),1);
        goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GoodListAdapter();
        goodsList.setAdapter(mAdapter);
        mAdapter.setGoodsListData(mShopMsg);
        // Starts from the globally configured label type, so the preview and the print calls match
        // the printer setting until the user picks another.
        labelType  =  GetPrintSet.LABEL_TYPE;
        setLabelImg(GetPrintSet.LABEL_TYPE);

    }

    /**
     * Label template index, expected to be 0 to 5. It is passed to SelectLabelDialog and to every
     * labelPrint call.
     */
    private int labelType = 0;//0 1 2 3 4 5
    /**
     * Maps indexes 0 to 5 to preview images print1 to print6. Any other value leaves the current
     * image unchanged.
     */
    private void setLabelImg(int type) {
        switch (type) {
            case 0:
                labelImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.print1));
                break;
            case 1:
                labelImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.print2));
                break;
            case 2:
                labelImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.print3));
                break;
            case 3:
                labelImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.print4));
                break;
            case 4:
                labelImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.print5));
                break;
            case 5:
                labelImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.print6));
                break;
        }
    }

    /**
     * One handler for five clickable views, chosen by view id; close and cancel both just dismiss.
     */
    @OnClick({R.id.cancel_button, R.id.print_label,R.id.sel_order,R.id.iv_close,R.id.sel_print_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.cancel_button:
                dismiss();
                break;
            case R.id.print_label:
                // Checks the adapter's live list rather than mShopMsg, so deletions and order
                // picks count. An empty list only shows a toast.
                if (mAdapter == null || mAdapter.getShopMsgList().size() <= 0) {
                    ToastUtils.showLong("请选择或选取需要打印的数据！");
                } else {
                    // Both the connection flag and the open flag must be true; otherwise only a
                    // toast is shown.
                    if (GetPrintSet.ISLABELCONNECT&&GetPrintSet.LABELPRINT_IS_OPEN) {
                        toPrint();
                    } else {
                        ToastUtils.showLong("标签打印机未连接！");
                    }
                }
                break;
            case R.id.sel_order:
                // A new order dialog is made on each click; its callback receives the chosen
                // order's goods list.
                rkOrderDialog  =  new SelectRkOrderDialog(mContext, new InterfaceBack() {
                    @Override
                    public void onResponse(Object value) {
                        if (value != null) {
                            List<ShopMsg> mmList  =  (List<ShopMsg>) value;
                            // The order number shown comes from the first item. An empty result
                            // leaves the text unchanged but still empties the adapter.
                            if(mmList.size()>0) rkOrder.setText(NullUtils.noNullHandle(mmList.get(0).getOrderNo()).toString());
                            // Replaces every row. Items not bound before get their print count
                            // seeded from stock in onBindViewHolder.
                            mAdapter.setGoodsListData(mmList);
                        }
                    }
                });
                rkOrderDialog.show();
                break;
            case R.id.sel_print_label:
                selectLabelDialog  =  new SelectLabelDialog(mContext, labelType, new InterfaceBack() {
                    @Override
                    public void onResponse(Object value) {
                        // The callback value is expected to be an Integer label index and is
                        // unboxed here.
                        labelType = (int) value ;
                        setLabelImg(labelType);
                    }
                });
                selectLabelDialog.show();
                break;
        }
    }

    /**
     * Looks for any item whose count is above 500: counts {20, 501} trigger the confirmation,
     * while {500, 500} do not. In the warned case, sendPrint runs only from the notice dialog's
     * callback.
     */
    private void toPrint() {
        boolean  isFlag  =  false;
        for(ShopMsg mmMsg:mAdapter.getShopMsgList()){
            if(mmMsg.getPrintNum()>500){
                isFlag  =  true;
                break;
            }
        }
        if(isFlag){
            NoticeDialog.noticeDialog(mContext, "条码打印", "所选商品中存在库存大于500的商品，是否继续打印？（单次打印过多可能会引起程序卡顿或崩溃）", 1, new InterfaceBack() {
                @Override
                public void onResponse(Object value) {
                    sendPrint();
                }
            });
        }else{
            sendPrint();
        }
    }
    private void sendPrint() {
        // Items with a count of 0 or less are skipped. Every other item becomes one labelPrint
        // call with its own count and the current labelType.
        for (int i  =  0; i < mAdapter.getShopMsgList().size(); i++) {
            if (mAdapter.getShopMsgList().get(i).getPrintNum() > 0) {
                ConnectPrinter.labelPrint(mAdapter.getShopMsgList().get(i), mAdapter.getShopMsgList().get(i).getPrintNum(),labelType);
            }
        }
    }

    class GoodListAdapter extends RecyclerView.Adapter {
        /**
         * Working list that is shown and printed. setGoodsListData replaces it and the delete
         * button shrinks it.
         */
        private List<ShopMsg> msg = new ArrayList<>();
        /**
         * Identity-based set of the ShopMsg objects whose count has already been seeded, so an
         * equals override on ShopMsg cannot merge distinct items, and rebinding a row keeps the
         * user's edited count.
         */
        private Set<ShopMsg> initedMsg = Collections.newSetFromMap(new IdentityHashMap<ShopMsg, Boolean>());

        public GoodListAdapter() {
        }

        /**
         * Clears before adding, so a new list replaces the old one, and null gives an empty list.
         * initedMsg is not cleared, so an object seen before keeps its stored count.
         */
        public void setGoodsListData(List<ShopMsg> list) {
            msg.clear();
            if (list != null) msg.addAll(list);
            notifyDataSetChanged();
        }

        public List<ShopMsg> getShopMsgList() {
            return msg;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_print_good_list, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holders, final int position) {
            final Holder holder  =  (Holder) holders;
            ShopMsg shopMsg  =  msg.get(position);
            holder.goodName.setText(NullUtils.noNullHandle(shopMsg.getPM_Name()).toString());
            holder.goodModel.setText(NullUtils.noNullHandle(shopMsg.getPM_Modle()).toString());
            double stockNum  =  shopMsg.getStock_Number();
            holder.goodStockNumber.setText(NullUtils.noNullHandle(stockNum).toString());
            // add returns false when the object was seeded earlier, and then the stored count is
            // shown. Otherwise this is the first bind, and the count is seeded from stock.
            if (!initedMsg.add(shopMsg)) {
                holder.goodPrintNumber.setText(shopMsg.getPrintNum() + "");
            } else if (stockNum <= 0) {
                holder.goodPrintNumber.setText("1");
                msg.get(position).setPrintNum(1);
            } else {
                // The cast truncates toward zero, so stock 12.7 gives 12, while stock 0.5 gives 0
                // and falls back to 1.
                int num  =  (int) stockNum;
                if (num <= 0) {
                    holder.goodPrintNumber.setText("1");
                    msg.get(position).setPrintNum(1);
                } else {
                    holder.goodPrintNumber.setText(num + "");
                    msg.get(position).setPrintNum(num);
                }
            }

            holder.addNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty field counts as 0, so "+" on an empty field gives 1. The sum is
                    // formatted by Decima2KeeplUtil.stringToDecimalNew, and the cursor then moves
                    // to the end.
                    double num = !TextUtils.isEmpty(holder.goodPrintNumber.getText()) ? Double.parseDouble(holder.goodPrintNumber.getText().toString()) : 0;
                    holder.goodPrintNumber.setText(Decima2KeeplUtil.stringToDecimalNew(num + 1 + ""));
                    holder.goodPrintNumber.setSelection(holder.goodPrintNumber.getText().length());
                }
            });
            holder.subtractNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Decrements only when the value is above 1, so this button never takes the
                    // count below 1: 3 becomes 2, and 1 stays 1.
                    holder.goodPrintNumber.requestFocus();
                    if (!TextUtils.isEmpty(holder.goodPrintNumber.getText())) {
                        double num  =  Double.parseDouble(holder.goodPrintNumber.getText().toString());
                        if(num>1){
                            holder.goodPrintNumber.setText(Decima2KeeplUtil.stringToDecimalNew(num - 1 + ""));
                            holder.goodPrintNumber.setSelection(holder.goodPrintNumber.getText().length());
                        }
                    }
                }
            });
            holder.goodPrintNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Writes the edited text back to the item at the bound position. Empty text
                    // stores 0, which sendPrint then skips.
                    if (TextUtils.isEmpty(s.toString())) {
                        msg.get(position).setPrintNum(0);
                    } else {
                        int num  =  Integer.parseInt(s.toString());
                        msg.get(position).setPrintNum(num);
                    }
                }
            });
            holder.del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     // Removes the item at the position captured at bind time, then redraws the
                     // whole list.
                     msg.remove(position);
                     notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return msg.size();
        }

        /**
         * Returning the position as the view type means RecyclerView only reuses a holder for the
         * same position it was created for.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        /**
         * Row views are bound by ButterKnife.bind in the constructor.
         */
        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.good_name)
            TextView goodName;
            @BindView(R.id.good_model)
            TextView goodModel;
            @BindView(R.id.good_stock_number)
            TextView goodStockNumber;
            @BindView(R.id.subtract_number)
            TextView subtractNumber;
            @BindView(R.id.add_number)
            TextView addNumber;
            @BindView(R.id.good_print_number)
            ExtendedEditText goodPrintNumber;
            @BindView(R.id.del)
            TextView del;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
