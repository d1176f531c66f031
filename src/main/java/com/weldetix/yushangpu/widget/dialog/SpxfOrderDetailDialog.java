/*
 * Shows one goods-consumption order in a dialog: header fields, a list of its goods lines, and,
 * when the order has an OP_GID, a glasses prescription block loaded from the server. onCreate
 * sizes the window, binds the views and calls initView, which fills the header and wires the
 * close, whole-order return and remark actions. show then runs initData to mark matched return
 * lines and attaches a new SpxfDetailAdapter. The order bean, the loading dialog and the latest
 * return dialog sit in static fields, so the static adapter and updateStaff read whatever bean the
 * most recent constructor stored. Remark and staff edits post to the server, change the bean only
 * after a successful reply, and then report through the caller's InterfaceBack.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.GlassesInfo;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpxfOrderDetailDialog extends Dialog {

    /**
     * Activity used for the display size, inflation, resources and as the owner of every child
     * dialog opened here.
     */
    private Activity mContext;

    /**
     * Static, so each new SpxfOrderDetailDialog replaces it for all instances; SpxfDetailAdapter
     * and updateStaff read it directly instead of getting it through a parameter.
     */
    private static GoodsOrderReportBean.DataBean.DataListBean mBean;
    /**
     * Caller's listener: it gets "" after a return or a closing action, and a ReturnMsg of type 2
     * after a remark is saved.
     */
    private InterfaceBack mBack;

    /**
     * Header views, looked up by id in onCreate; they are null until onCreate has run, so anything
     * that touches them must come after the first super.show().
     */
    TextView spxfOrderCode;
    TextView memberInfo;
    TextView operator;
    TextView device;
    TextView orderTime;
    TextView orderState;
    TextView payTime;
    RecyclerView goodsList;
    TextView orderMonery;
    TextView orderIntegral;
    TextView orderDisMonery;
    TextView orderPayWay;
    TextView orderYsMonery;
    TextView orderRemark;
    ImageView closeImg;
    TextView allReturn;
    TextView orderShop;
    TextView updateRemark;

    /**
     * Glasses section: two containers that are hidden or shown as a pair, plus ten title/value
     * rows whose titles depend on the prescription type.
     */
    LinearLayout ll_glasses;
    LinearLayout ll_glasses_type;
    TextView op_ygs;
    TextView op_type;
    TextView title_1;
    TextView title_2;
    TextView title_3;
    TextView title_4;
    TextView title_5;
    TextView title_6;
    TextView title_7;
    TextView title_8;
    TextView title_9;
    TextView title_10;

    TextView value_1;
    TextView value_2;
    TextView value_3;
    TextView value_4;
    TextView value_5;
    TextView value_6;
    TextView value_7;
    TextView value_8;
    TextView value_9;
    TextView value_10;


    /**
     * Loading dialog created in initView and shared by submitRemark, updateStaff and the glasses
     * error path; being static, it is replaced each time a detail dialog initialises its views.
     */
    public static Dialog dialog;
    /**
     * Holds the most recently opened SpxfReturnDialog, whether it was opened for the whole order
     * or for a single line.
     */
    private static SpxfReturnDialog returnDialog;

    /**
     * Only stores its arguments; views are bound later in onCreate, and the bean is written to the
     * static field shared with the adapter.
     */
    public SpxfOrderDetailDialog(@NonNull Activity context, GoodsOrderReportBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mContext = context;
        mBean = bean;
        mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_spxf_detail);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Sizes the window relative to the default display, e.g. 1920x1080 gives 1536x972 (80% of
        // the width, 90% of the height); the cast to int drops any fraction.
        Display d = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth() * 0.8);
        p.height = (int) (d.getHeight() * 0.9);
        getWindow().setAttributes(p);

        // Views are bound by hand with findViewById, unlike the adapter's Holder, which uses
        // ButterKnife.
        spxfOrderCode = findViewById(R.id.spxf_order_code);
        memberInfo = findViewById(R.id.member_info);
        operator = findViewById(R.id.operator);
        device = findViewById(R.id.device);
        orderTime = findViewById(R.id.order_time);
        orderState = findViewById(R.id.order_state);
        payTime = findViewById(R.id.pay_time);
        goodsList = findViewById(R.id.goods_list);
        orderMonery = findViewById(R.id.order_monery);
        orderIntegral = findViewById(R.id.order_integral);
        orderDisMonery = findViewById(R.id.order_dis_monery);
        orderPayWay = findViewById(R.id.order_pay_way);
        orderYsMonery = findViewById(R.id.order_ys_monery);
        orderRemark = findViewById(R.id.order_remark);
        closeImg = findViewById(R.id.iv_close);
        allReturn = findViewById(R.id.all_return);
        orderShop = findViewById(R.id.order_shop);
        updateRemark = findViewById(R.id.update_remark);
        ll_glasses = findViewById(R.id.ll_glasses);
        ll_glasses_type = findViewById(R.id.ll_glasses_type);
        op_ygs = findViewById(R.id.op_ygs);
        op_type = findViewById(R.id.op_type);
        title_1 = findViewById(R.id.title_1);
        title_2 = findViewById(R.id.title_2);
        title_3 = findViewById(R.id.title_3);
        title_4 = findViewById(R.id.title_4);
        title_5 = findViewById(R.id.title_5);
        title_6 = findViewById(R.id.title_6);
        title_7 = findViewById(R.id.title_7);
        title_8 = findViewById(R.id.title_8);
        title_9 = findViewById(R.id.title_9);
        title_10 = findViewById(R.id.title_10);

        value_1 = findViewById(R.id.value_1);
        value_2 = findViewById(R.id.value_2);
        value_3 = findViewById(R.id.value_3);
        value_4 = findViewById(R.id.value_4);
        value_5 = findViewById(R.id.value_5);
        value_6 = findViewById(R.id.value_6);
        value_7 = findViewById(R.id.value_7);
        value_8 = findViewById(R.id.value_8);
        value_9 = findViewById(R.id.value_9);
        value_10 = findViewById(R.id.value_10);

        // initView needs every view above to be bound, because it writes text and listeners to
        // them at once.
        initView();
    }

    /**
     * Called on every display, so the layout manager, the return-line marking and the adapter are
     * all rebuilt each time the dialog is shown.
     */
    @Override
    public void show() {
        // Must come first: Dialog.show runs onCreate on the first display, and only after that are
        // goodsList and the other views bound.
        super.show();
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        goodsList.setLayoutManager(linearLayoutManager);
        // Runs before the adapter is built, so the first bind already sees the states that
        // initData sets.
        initData();
        // The adapter gets the order's goods lines; its callback fires after a single-line return
        // completes, and it tells the caller and closes this dialog.
        SpxfDetailAdapter spxfDetailAdapter = new SpxfDetailAdapter(mContext, mBean.getViewGoodsDetail(), new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                mBack.onResponse("");
                dismiss();
            }
        });
        goodsList.setAdapter(spxfDetailAdapter);
    }


    /**
     * Marks goods as fully returned when a matching return line has the same quantity.
     */
    private void initData() {
        for (int i = 0; i < mBean.getViewGoodsDetail().size(); i++) {
            // The literal is on the left, so a line whose state is null is skipped rather than
            // dereferenced.
            if ("退货".equals(mBean.getViewGoodsDetail().get(i).getState())) {
                for (int j = 0; j < mBean.getViewGoodsDetail().size(); j++) {
                    // getPM_GID is called on the return line, so each return line must have a
                    // non-null PM_GID; the j != i test keeps a line from matching itself.
                    if (j != i && mBean.getViewGoodsDetail().get(i).getPM_GID().equals(mBean.getViewGoodsDetail().get(j).getPM_GID())) {
                        // When several return lines share one PM_GID, later ones in list order
                        // overwrite the count that earlier ones wrote.
                        mBean.getViewGoodsDetail().get(j).setReturnNum(mBean.getViewGoodsDetail().get(i).getPM_Number());
                        if (mBean.getViewGoodsDetail().get(i).getPM_Number() == mBean.getViewGoodsDetail().get(j).getPM_Number()) {
                            mBean.getViewGoodsDetail().get(j).setState("已退货");
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the header from mBean with a grey label followed by the value, creates the shared
     * loading dialog, and registers the close, whole-return and remark-edit listeners.
     */
    private void initView() {
        // An empty or null OP_GID means the order has no prescription, so both glasses containers
        // collapse; otherwise they stay as laid out until loadGlassesData replies.
        if (TextUtils.isEmpty(mBean.getOP_GID())) {
            ll_glasses.setVisibility(View.GONE);
            ll_glasses_type.setVisibility(View.GONE);
        } else {
            loadGlassesData(mBean.getOP_GID());
        }

        // Created here and stored in the static field that submitRemark, updateStaff and the
        // glasses callback show or dismiss; requests issued before this point cannot use it.
        dialog = LoadingDialog.loadingDialog(mContext, 1);

        // NullUtils.noNullHandle wraps each getter, so a missing field is passed through that
        // helper before toString is called on it.
        spxfOrderCode.setText(NullUtils.noNullHandle(mBean.getCO_OrderCode()).toString());
        // Each row is HTML: the label in #666666 grey, some &emsp spacing, then the value; the
        // member row joins name and card with "-".
        memberInfo.setText(Html.fromHtml("<font color=\"#666666\">" + "会员信息" + "</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getVIP_Name()).toString() + "-" + NullUtils.noNullHandle(mBean.getVIP_Card()).toString()));
        operator.setText(Html.fromHtml("<font color=\"#666666\">" + "操作员" + "</font>" + "&emsp &emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_Creator()).toString()));
        // The raw device code is turned into a label by getDeviceType before display.
        String device1 = getDeviceType(NullUtils.noNullHandle(mBean.getCO_Device()).toString());
        device.setText(Html.fromHtml("<font color=\"#666666\">" + "操作设备" + "</font>" + "&emsp &emsp " + device1));
        orderTime.setText(Html.fromHtml("<font color=\"#666666\">" + "下单时间" + "</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_UpdateTime()).toString()));
        orderState.setText(Html.fromHtml("<font color=\"#666666\">" + "订单状态" + "</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_Identifying()).toString()));
        payTime.setText(Html.fromHtml("<font color=\"#666666\">" + "支付时间" + "</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_PayTime()).toString()));
        // Amount rows put "￥" and the value inside a red #ff0c07 font tag, while the label stays
        // grey.
        orderMonery.setText(Html.fromHtml("<font color=\"#666666\">" + "订单金额" + "</font>" + "&emsp &emsp " + "<font color=\"#ff0c07\">" + "￥" + NullUtils.noNullHandle(mBean.getCO_Monetary()).toString() + "</font>"));
        orderIntegral.setText(Html.fromHtml("<font color=\"#666666\">" + "获得积分" + "</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_Integral()).toString()));
        // The discount detail is added in parentheses only when it is non-empty, e.g. amount 5
        // with detail "X" shows "￥5(X)", and with no detail just "￥5".
        orderDisMonery.setText(Html.fromHtml("<font color=\"#666666\">" + "优惠金额" + "</font>" + "&emsp &emsp " + "<font color=\"#ff0c07\">" + "￥" + NullUtils.noNullHandle(mBean.getCO_DisAmount()).toString() + (TextUtils.isEmpty(mBean.getCO_DisAmountDetail()) ? "" : "(" + NullUtils.noNullHandle(mBean.getCO_DisAmountDetail()).toString() + ")") + "</font>"));
        orderPayWay.setText(Html.fromHtml("<font color=\"#666666\">" + "支付信息" + "</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_ConsumeWay()).toString()));
        orderYsMonery.setText(Html.fromHtml("<font color=\"#666666\">" + "应收金额" + "</font>" + "&emsp &emsp " + "<font color=\"#ff0c07\">" + "￥" + NullUtils.noNullHandle(mBean.getCO_TotalPrice()).toString() + "</font>"));
        orderRemark.setText(Html.fromHtml("<font color=\"#666666\">" + "备注信息" + "</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_Remark()).toString()));
        orderShop.setText(Html.fromHtml("<font color=\"#666666\">" + "所属店铺" + "</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getSM_Name()).toString()));

        // Closing dismisses the dialog without calling mBack.
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        allReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCO_Identifying must be non-null here, since equals is called on it; an order
                // already marked "全部退货" only shows a toast and opens nothing.
                if (mBean.getCO_Identifying().equals("全部退货")) {
                    ToastUtils.showLong("已全部退货");
                } else {
                    // Opens the whole-order return dialog with the order bean and flag 1; the
                    // adapter opens a single line with a line bean and flag 0.
                    returnDialog = new SpxfReturnDialog(mContext, mBean, 1, new InterfaceBack() {
                        @Override
                        public void onResponse(Object response) {
                            // After the return completes, the caller is told with "" and this
                            // detail dialog closes, since its data is now out of date.
                            mBack.onResponse("");
                            dismiss();
                        }
                    });
                    returnDialog.show();
                }
            }
        });

        updateRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the remark editor prefilled with the current remark; its reply decides
                // which text is submitted.
                AddRemarkDialog.addRemarkDialog(mContext, "商品消费订单备注", mBean.getCO_Remark(), "取消", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // An empty reply submits nothing; the literal text "null" is sent as an
                        // empty remark; anything else is sent as typed.
                        if (!TextUtils.isEmpty(response.toString())) {
                            if ("null".equals(response.toString())) {
                                submitRemark("");
                            } else {
                                submitRemark(response.toString());
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts the new remark for this order and, on success, stores it in mBean, tells the caller
     * and redraws the remark row; on failure only the loading dialog closes and the bean keeps its
     * old remark.
     */
    private void submitRemark(final String mark) {
        // Shown only if it exists and is not already visible, so a second submit does not show it
        // twice.
        if (dialog != null && !dialog.isShowing())
            dialog.show();
        RequestParams params = new RequestParams();
        // Field names and EditType 1 are sent to the EDITREMARK endpoint exactly as the server
        // expects them, the key spelling "Oder_GID" included.
        params.put("Oder_GID", mBean.getGID());
        params.put("EditType", 1);
        params.put("Remark", mark);
        // HttpAPI.API() is called before an endpoint constant is read, as in every request in this
        // file.
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.EDITREMARK, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                ToastUtils.showLong("修改备注成功");
                // The bean is updated only inside the success callback, so the local copy and the
                // server cannot disagree after a failed request.
                mBean.setCO_Remark(mark);
                // Type 2 with the remark lets the caller tell a remark change apart from the ""
                // sent after returns and closing.
                ReturnMsg msg = new ReturnMsg();
                msg.setType(2);
                msg.setRemark(mBean.getCO_Remark());
                mBack.onResponse(msg);
                // Rebuilt with the same markup initView uses, so the row looks the same as before
                // the edit.
                orderRemark.setText(Html.fromHtml("<font color=\"#666666\">" + "备注信息" + "</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getCO_Remark()).toString()));
            }

            // Calls the base error handling first, then hides the loading dialog; the remark row
            // and the bean stay as they were.
            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }

    /**
     * Maps a device code string to its display label; null or empty gives "", and any code not
     * listed, e.g. "6", also gives "" because str keeps its initial value.
     */
    private String getDeviceType(String s) {
        if (TextUtils.isEmpty(s))
            return "";
        String str = "";
        // Example: "51" yields ".net触屏收银" and "4" yields "IOS"; the order of the cases has no
        // effect on the result.
        switch (s) {
            case "1":
                str = "浏览器";
                break;
            case "2":
                str = "安卓手机";
                break;
            case "4":
                str = "IOS";
                break;
            case "3":
                str = "PC客户端";
                break;
            case "5":
                str = "触屏收银";
                break;
            case "51":
                str = ".net触屏收银";
                break;
        }
        return str;

    }

    /**
     * Binds each goods line of the order to a row showing code, quantity, model, prices,
     * commission staff and a return action; the row's look depends on the line state, the line
     * type and the whole-order status read from the static mBean.
     */
    public static class SpxfDetailAdapter extends RecyclerView.Adapter {
        /**
         * A copy of the list passed in, so adding or removing items in the caller's list does not
         * change the rows, while the item objects themselves are shared and edits to them show
         * after a refresh.
         */
        private List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> mList = new ArrayList<>();
        private Activity mContext;
        private InterfaceBack back;

        /**
         * The back listener is called after a single-line return finishes; in show it tells the
         * dialog's caller and closes the detail dialog.
         */
        public SpxfDetailAdapter(Activity context, List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> list, InterfaceBack back) {
            this.mList.addAll(list);
            mContext = context;
            this.back = back;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_spxf_order_child, viewGroup, false);
            return new SpxfDetailAdapter.Holder(view);
        }

        /**
         * Every branch sets every colour and the return label explicitly, because recycled holders
         * keep whatever the previous row left on them.
         */
        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, int position) {
            final GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean bean = mList.get(position);

            final Holder holder = (Holder) viewHolder;
            // Return lines get a "(退)" prefix, red text throughout and a hidden return button;
            // INVISIBLE keeps the button's space, so the columns stay aligned.
            if (bean.getState() != null && bean.getState().equals("退货")) {
                holder.goodsName.setText("(退)" + (bean.getPM_Name() == null ? "" : bean.getPM_Name()));
                holder.goodsName.setTextColor(mContext.getResources().getColor(R.color.textred));
                holder.goodsCode.setTextColor(mContext.getResources().getColor(R.color.textred));
                holder.goodsNum.setTextColor(mContext.getResources().getColor(R.color.textred));
                holder.goodsSpecification.setTextColor(mContext.getResources().getColor(R.color.textred));
                holder.goodsMonery.setTextColor(mContext.getResources().getColor(R.color.textred));
                holder.goodsCount.setTextColor(mContext.getResources().getColor(R.color.textred));
                holder.goodsDisMonery.setTextColor(mContext.getResources().getColor(R.color.textred));
                holder.goodsStaff.setTextColor(mContext.getResources().getColor(R.color.textred));
                holder.goodsReturn.setVisibility(View.INVISIBLE);
            } else {
                holder.goodsName.setText(NullUtils.noNullHandle(bean.getPM_Name() == null ? "" : bean.getPM_Name()).toString());
                holder.goodsName.setTextColor(mContext.getResources().getColor(R.color.title_color));
                holder.goodsCode.setTextColor(mContext.getResources().getColor(R.color.text66));
                holder.goodsNum.setTextColor(mContext.getResources().getColor(R.color.text66));
                holder.goodsSpecification.setTextColor(mContext.getResources().getColor(R.color.text66));
                holder.goodsMonery.setTextColor(mContext.getResources().getColor(R.color.text66));
                holder.goodsCount.setTextColor(mContext.getResources().getColor(R.color.text66));
                holder.goodsDisMonery.setTextColor(mContext.getResources().getColor(R.color.text66));
                holder.goodsStaff.setTextColor(mContext.getResources().getColor(R.color.textblue));
                holder.goodsReturn.setVisibility(View.VISIBLE);
            }

            holder.goodsCode.setText(NullUtils.noNullHandle(bean.getPM_Code()).toString());
            holder.goodsNum.setText(NullUtils.noNullHandle(bean.getPM_Number()).toString());
            holder.goodsSpecification.setText(NullUtils.noNullHandle(bean.getPM_Modle()).toString());
            // Amounts get a "￥" prefix before the null helper runs, so the helper always receives
            // a non-null string here.
            holder.goodsMonery.setText(NullUtils.noNullHandle("￥" + bean.getGOD_OriginalTotal()).toString());
            holder.goodsCount.setText(NullUtils.noNullHandle("￥" + bean.getDiscountPrice()).toString());
            holder.goodsDisMonery.setText(NullUtils.noNullHandle("￥" + bean.getDisAmount()).toString());

            // With no staff name, a prompt is shown in the cell instead, inviting a tap to assign
            // staff.
            if (TextUtils.isEmpty(bean.getGOD_EMName())) {
                holder.goodsStaff.setText("点击修改员工");
            } else {
                holder.goodsStaff.setText(NullUtils.noNullHandle(bean.getGOD_EMName()).toString());
            }

            // Staff can be edited only when the state is non-null, is neither "已退货" nor "退货", and
            // GOD_Type is not 11; every other row is made non-clickable.
            if (bean.getState() != null && !bean.getState().equals("已退货") && !bean.getState().equals("退货") && bean.getGOD_Type() != 11) {
                holder.goodsStaff.setClickable(true);
                holder.goodsStaff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ShopMsg carries the product and its PT_GID to the staff chooser.
                        ShopMsg lockepl = new ShopMsg();
                        lockepl.setGID(bean.getPM_GID());
                        lockepl.setPT_ID(bean.getPT_GID());
                        // The current staff GIDs are split on commas so the chooser can preselect
                        // them, e.g. "e1,e2" gives ["e1","e2"]; an empty value gives an empty
                        // list.
                        String str = bean.getGOD_EMGID();
                        List<String> strings = new ArrayList<String>();
                        if (!TextUtils.isEmpty(str)) {
                            String[] strarray = bean.getGOD_EMGID().split(",");
                            for (String s : strarray) {
                                strings.add(s);
                            }
                        }
                        // The shop id comes from the logged-in user; 50 is the same value that
                        // updateStaff sends as Staff_Type.
                        StaffChooseDialog.shopdetailDialog(mContext, lockepl, "", strings, MyApplication.loginBean.getShopID(), 50, new InterfaceBack() {
                            @Override
                            public void onResponse(Object response) {
                                // The reply is the chooser's full employee list; only entries with
                                // isIschose() true are used.
                                List<EmplMsg> emplMsgs = (List<EmplMsg>) response;
                                StringBuilder DefultUser = new StringBuilder("");
                                StringBuilder DefultUserGID = new StringBuilder("");
                                List<String> emgids = new ArrayList<>();
                                List<String> zbs = new ArrayList<>();
                                // emgids and zbs are filled in step, one GID and one proportion
                                // per chosen employee in list order, so their sizes always match
                                // when they reach updateStaff.
                                for (int i = 0; i < emplMsgs.size(); i++) {
                                    if (emplMsgs.get(i).isIschose()) {
                                        emgids.add(emplMsgs.get(i).getGID());
                                        zbs.add(emplMsgs.get(i).getStaffProportion());
                                        // Whether a comma follows a name or GID depends on the
                                        // entry's index in the whole emplMsgs list.
                                        if (i == emplMsgs.size() - 1) {
                                            DefultUser.append(emplMsgs.get(i).getEM_Name());
                                            DefultUserGID.append(emplMsgs.get(i).getGID());
                                        } else {
                                            DefultUser.append(emplMsgs.get(i).getEM_Name() + ",");
                                            DefultUserGID.append(emplMsgs.get(i).getGID() + ",");
                                        }

                                    }
                                }
                                // The whole line list is passed because the server request resends
                                // staff data for every line of the order, not only the edited one.
                                updateStaff(mList, bean, emgids, zbs, DefultUser.toString(), DefultUserGID.toString(), new InterfaceBack() {
                                    @Override
                                    public void onResponse(Object response) {
                                        // Runs only after the server accepts the change and the
                                        // bean is updated, so the refreshed row shows the new
                                        // names.
                                        notifyDataSetChanged();
                                    }
                                });
                            }

                            // A cancelled or failed choice leaves the row unchanged.
                            @Override
                            public void onErrorResponse(Object response) {

                            }
                        });
                    }
                });
            } else {
                holder.goodsStaff.setClickable(false);
            }
            // Cleared first so a recycled holder cannot keep a return listener from an earlier
            // row; only the last branch below sets a new one.
            holder.goodsReturn.setOnClickListener(null);
            // Checked in priority order: a whole-order return, then a service item, then GOD_Type
            // 11, then the line's own state; getCO_Identifying must be non-null.
            if (mBean.getCO_Identifying().equals("全部退货")) {
                holder.goodsReturn.setText("已退货");
                holder.goodsReturn.setTextSize(mContext.getResources().getDimension(R.dimen.return_txt_size));
                holder.goodsReturn.setTextColor(mContext.getResources().getColor(R.color.text66));
            } else if (bean.getPM_IsService() == 1) {
                holder.goodsReturn.setText("服务不能单品退货");
                holder.goodsReturn.setTextColor(mContext.getResources().getColor(R.color.text66));
                holder.goodsReturn.setTextSize(mContext.getResources().getDimension(R.dimen.service_return_txt_size));
            } else if (bean.getGOD_Type() == 11) {
                holder.goodsReturn.setText("");
            } else {
                // Marked "已退货" either by the server or by initData when a return line matched its
                // full quantity.
                if (bean.getState() != null && bean.getState().equals("已退货")) {
                    holder.goodsReturn.setText("已退货");
                    holder.goodsReturn.setTextColor(mContext.getResources().getColor(R.color.text66));
                    holder.goodsReturn.setTextSize(mContext.getResources().getDimension(R.dimen.return_txt_size));
                } else {
                    holder.goodsReturn.setText("退货");
                    holder.goodsReturn.setTextColor(mContext.getResources().getColor(R.color.textred));
                    holder.goodsReturn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The line dialog gets the line bean, the order's member card and flag
                            // 0; the adapter's back listener runs after it completes.
                            returnDialog = new SpxfReturnDialog(mContext, bean, mBean.getVIP_Card(), 0, new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {
                                    back.onResponse("");
                                }
                            });
                            returnDialog.show();
                        }
                    });
                    // The position is stored as the button's tag; nothing in this class reads it
                    // back.
                    holder.goodsReturn.setTag(position);
                }
            }

        }

        @Override
        public int getItemCount() {
            // Null-safe, though mList is created when declared and is never reassigned.
            return mList == null ? 0 : mList.size();
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the item id.
            return i;
        }

        /**
         * Row views bound by ButterKnife against item_spxf_order_child through the annotations on
         * each field.
         */
        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.goods_name)
            TextView goodsName;
            @BindView(R.id.goods_code)
            TextView goodsCode;
            @BindView(R.id.goods_num)
            TextView goodsNum;
            @BindView(R.id.goods_specification)
            TextView goodsSpecification;
            @BindView(R.id.goods_monery)
            TextView goodsMonery;
            @BindView(R.id.goods_count)
            TextView goodsCount;
            @BindView(R.id.goods_dis_monery)
            TextView goodsDisMonery;
            @BindView(R.id.goods_staff)
            TextView goodsStaff;
            @BindView(R.id.goods_return)
            TextView goodsReturn;

            public Holder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Sends the staff assignment for every line of the order, replacing the chosen line's staff
     * GIDs and proportions with gids and zbs and resending each other line's stored values. On
     * success it writes the name, GID and proportion strings into the bean and calls back; on
     * failure the bean is left unchanged.
     */
    private static void updateStaff(List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> mList, final GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean bean, List<String> gids, List<String> zbs, final String name, final String gid, final InterfaceBack back) {
        RequestParams params = new RequestParams();
        // Uses the static mBean for the order GID, so this works on the order of the most recently
        // built detail dialog.
        params.put("Order_GID", mBean.getGID());
        params.put("Staff_Type", 50);
        // Indexed keys such as OrderDetails[0][PM_GID] describe each line in list order, so i must
        // match the line's position in mList.
        for (int i = 0; i < mList.size(); i++) {
            params.put("OrderDetails[" + i + "][PM_GID]", mList.get(i).getPM_GID());
            params.put("OrderDetails[" + i + "][PM_Name]", mList.get(i).getPM_Name());
            params.put("OrderDetails[" + i + "][GOD_GID]", mList.get(i).getGID());
            params.put("OrderDetails[" + i + "][PM_IsService]", mList.get(i).getPM_IsService());

            // The edited line is found by its detail GID, so each line needs a non-null GID.
            if (mList.get(i).getGID().equals(bean.getGID())) {
                // New staff are sent only when both lists have the same length; with the adapter's
                // paired lists this always holds.
                if (gids.size() == zbs.size()) {
                    params.put("OrderDetails[" + i + "][EM_GID]", gids);
                    params.put("OrderDetails[" + i + "][Proportion]", zbs);
                }
            } else {
                // Other lines send their stored comma-joined values split into lists, e.g. "e1,e2"
                // gives ["e1","e2"], or an empty list when nothing is stored.
                if (mList.get(i).getGOD_EMGID() != null && !TextUtils.isEmpty(mList.get(i).getGOD_EMGID().toString())) {
                    String str = mList.get(i).getGOD_EMGID().toString();
                    String[] strs = str.split(",");
                    params.put("OrderDetails[" + i + "][EM_GID]", Arrays.asList(strs));
                } else {
                    params.put("OrderDetails[" + i + "][EM_GID]", new ArrayList<>());
                }
                if (mList.get(i).getGOD_Proportion() != null && !TextUtils.isEmpty(mList.get(i).getGOD_Proportion().toString())) {
                    String str = mList.get(i).getGOD_Proportion().toString();
                    String[] strs = str.split(",");
                    params.put("OrderDetails[" + i + "][Proportion]", Arrays.asList(strs));
                } else {
                    params.put("OrderDetails[" + i + "][Proportion]", new ArrayList<>());
                }
            }
        }
        // IsGoods is sent as false alongside the order data.
        params.put("IsGoods", false);
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.EDIT_STAFF;
        // Shown without a null check, so the shared loading dialog must already exist from
        // initView.
        dialog.show();
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
                ToastUtils.showLong("修改提成员工成功");

                // Stores the joined strings from the chooser; the proportions are rejoined with
                // commas to match the format read back above.
                bean.setGOD_EMName(name);
                bean.setGOD_EMGID(gid);
                bean.setGOD_Proportion(TextUtils.join(",", zbs));
                back.onResponse("");
            }

            // On failure only the loading dialog closes; no callback is made, so the row keeps its
            // old staff.
            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        });
    }


    /**
     * Fetches the prescription for the given OP_GID and fills the glasses section, choosing the
     * title set from the type; a null result or an error hides both containers.
     */
    private void loadGlassesData(String opgid) {
        RequestParams params = new RequestParams();
        params.put("GID", opgid);
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.QUERY_GLASSES_INFO, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                // TypeToken keeps the generic type so the response data can be parsed straight
                // into GlassesInfo.DataBean.
                Type type1 = new TypeToken<GlassesInfo.DataBean>() {
                }.getType();
                GlassesInfo.DataBean bean = (GlassesInfo.DataBean) response.getData(type1);
                if (bean != null) {
                    ll_glasses.setVisibility(View.VISIBLE);
                    ll_glasses_type.setVisibility(View.VISIBLE);
                    op_ygs.setText(Html.fromHtml("<font color=\"#666666\">" + "验光师" + "</font>" + "&emsp &emsp &emsp " + NullUtils.noNullHandle(bean.getOP_NOptometrist()).toString()));
                    // Type 3 uses the contact-lens titles; any other type uses the frame-glasses
                    // titles.
                    if (bean.getOP_NType() == 3) {
                        op_type.setText(Html.fromHtml("<font color=\"#666666\">" + "配镜类型" + "</font>" + "&emsp &emsp 隐形眼镜"));
                        title_1.setText("配镜度数");
                        title_2.setText("验光度数");
                        title_3.setText("基弧");
                        title_4.setText("镜片基弧");
                        title_5.setText("试片度数");
                        title_6.setText("试片基弧");
                        title_7.setText("矫正视力");
                        title_8.setText("直径");
                        title_9.setText("追加度数");
                        title_10.setText("瞳高(mm)");

                        // Each value shows the right eye above the left, e.g. right -1.25 and left
                        // -1.00 give "R:-1.25" and "L:-1.00" on two lines.
                        value_1.setText("R:" + bean.getOP_NRightS() + "\nL:" + bean.getOP_NLeftS());
                        value_2.setText("R:" + bean.getOP_NRightC() + "\nL:" + bean.getOP_NLeftC());
                        value_3.setText("R:" + bean.getOP_NRightA() + "\nL:" + bean.getOP_NLeftA());
                        value_4.setText("R:" + bean.getOP_NRightPrism() + "\nL:" + bean.getOP_NLeftPrism());
                        value_5.setText("R:" + bean.getOP_NRightBase() + "\nL:" + bean.getOP_NLeftBase());
                        value_6.setText("R:" + bean.getOP_NRightUCVA() + "\nL:" + bean.getOP_NLeftUCVA());
                        value_7.setText("R:" + bean.getOP_NRightCVA() + "\nL:" + bean.getOP_NLeftCVA());
                        value_8.setText("R:" + bean.getOP_NRightRadian() + "\nL:" + bean.getOP_NLeftRadian());
                        value_9.setText("R:" + bean.getOP_NRightADD() + "\nL:" + bean.getOP_NLeftADD());
                        value_10.setText("R:" + bean.getOP_NRightPD() + "\nL:" + bean.getOP_NLeftPD());
                    } else {
                        op_type.setText(Html.fromHtml("<font color=\"#666666\">" + "配镜类型" + "</font>" + "&emsp &emsp 框架眼镜"));
                        title_1.setText("球镜");
                        title_2.setText("柱镜");
                        title_3.setText("轴向");
                        title_4.setText("棱镜");
                        title_5.setText("基底");
                        title_6.setText("裸眼视力");
                        title_7.setText("矫正视力");
                        title_8.setText("弧度");
                        title_9.setText("下加光(ADD)");
                        title_10.setText("瞳距(PD)");

                        // The value rows read the same getters as the type 3 branch; only the
                        // titles above them differ.
                        value_1.setText("R:" + bean.getOP_NRightS() + "\nL:" + bean.getOP_NLeftS());
                        value_2.setText("R:" + bean.getOP_NRightC() + "\nL:" + bean.getOP_NLeftC());
                        value_3.setText("R:" + bean.getOP_NRightA() + "\nL:" + bean.getOP_NLeftA());
                        value_4.setText("R:" + bean.getOP_NRightPrism() + "\nL:" + bean.getOP_NLeftPrism());
                        value_5.setText("R:" + bean.getOP_NRightBase() + "\nL:" + bean.getOP_NLeftBase());
                        value_6.setText("R:" + bean.getOP_NRightUCVA() + "\nL:" + bean.getOP_NLeftUCVA());
                        value_7.setText("R:" + bean.getOP_NRightCVA() + "\nL:" + bean.getOP_NLeftCVA());
                        value_8.setText("R:" + bean.getOP_NRightRadian() + "\nL:" + bean.getOP_NLeftRadian());
                        value_9.setText("R:" + bean.getOP_NRightADD() + "\nL:" + bean.getOP_NLeftADD());
                        value_10.setText("R:" + bean.getOP_NRightPD() + "\nL:" + bean.getOP_NLeftPD());
                    }

                } else {
                    ll_glasses.setVisibility(View.GONE);
                    ll_glasses_type.setVisibility(View.GONE);
                }
            }

            // Dismisses the shared loading dialog without a null check and collapses the glasses
            // section, so the order shows no prescription block.
            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                dialog.dismiss();
                ll_glasses.setVisibility(View.GONE);
                ll_glasses_type.setVisibility(View.GONE);
            }
        });

    }

}
