/*
 * Shows the details of one room-table consumption order in a dialog sized to the activity's
 * screen, and lets the operator close it, return the whole order or edit its remark. The
 * constructor stores the order in a static field together with the caller's callback. onCreate
 * looks up the views, and initView fills the texts from the order and sets the click listeners.
 * show then attaches the goods list once those views exist. Remark and staff changes are posted
 * through the async HTTP helper while a shared static loading dialog is up, and on success the
 * caller's callback is told so it can refresh.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.GoodsOrderReportBean;
import com.weldetix.yushangpu.bean.KTXFBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//房台消费详情弹框
public class FtxfOrderDetailDialog extends Dialog {
    private Activity mContext;
    /**
     * This is static, so every instance reads the order passed to the most recently constructed
     * dialog; the static updateStaff method also takes the order GID from here.
     */
    private static KTXFBean.DataBean.DataListBean mBean;
    /**
     * This loading indicator is shared across instances. initView replaces it each time a dialog
     * is created, and both request methods show it before posting and dismiss it in their
     * callbacks.
     */
    public static Dialog dialog;
    private InterfaceBack mBack;
    //消费物品列表
    RecyclerView goodsList;

    //第一部分
    TextView spxfOrderCode;
    TextView memberInfo;
    TextView operator;
    TextView device;
    TextView orderTime;
    TextView orderState;
    TextView payTime;
    //第二部分
    TextView orderMonery;
    TextView orderIntegral;
    TextView orderDisMonery;
    TextView orderPayWay;
    TextView orderYsMonery;
    TextView orderRemark;
    //    第三部分
    TextView allReturn;
    ImageView closeImg;
    TextView orderShop;
    //    修改备注
    TextView updateRemark;
    //房台基本信息
    TextView room_name;
    TextView room_start_time;
    TextView room_time;
    TextView room_rule;
    TextView room_money;

    LinearLayout goods_info;
    /**
     * Static; it holds the whole-order return dialog last opened from any instance.
     */
    private static FtxfReturnDialog returnDialog;

    /**
     * The constructor only stores its arguments. The views are looked up in onCreate, which Dialog
     * runs when the dialog is first shown.
     */
    public FtxfOrderDetailDialog(Activity context, KTXFBean.DataBean.DataListBean bean, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.mContext = context;
        FtxfOrderDetailDialog.mBean = bean;
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ftxf_detail);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        //根据系统窗口设置大小
        Display mDisplay = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = (int) (mDisplay.getWidth() * 0.8);
        lp.height = (int) (mDisplay.getHeight() * 0.9);
        this.getWindow().setAttributes(lp);
        spxfOrderCode = findViewById(R.id.spxf_order_code);
        memberInfo = findViewById(R.id.member_info);
        operator = findViewById(R.id.operator);
        device = findViewById(R.id.device);
        orderTime = findViewById(R.id.order_time);
        orderState = findViewById(R.id.order_state);
        payTime = findViewById(R.id.pay_time);
        goodsList = findViewById(R.id.goods_list);

        //商品营业的金额信息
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
        room_name = findViewById(R.id.room_name);
        room_start_time = findViewById(R.id.room_start_time);
        room_time = findViewById(R.id.room_time);
        room_rule = findViewById(R.id.room_rule);
        room_money = findViewById(R.id.room_money);
        goods_info = findViewById(R.id.goods_info);

        // This has to run after every lookup above, because initView writes to these views and
        // attaches their listeners.
        initView();
    }

    @Override
    public void show() {
        // On the first showing, super.show() triggers onCreate, so goodsList has been looked up
        // before the layout manager is set on it below; each call to show builds a new adapter.
        super.show();
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        goodsList.setLayoutManager(layoutManager);
        initData();
        //商品列表
        if (mBean.getGoodsList() != null) {
            SpxfDetailAdapter spxfAdapter = new SpxfDetailAdapter(mContext, mBean.getGoodsList(), new InterfaceBack() {
                @Override
                public void onResponse(Object response) {
                    // When the adapter reports back, the caller is notified with an empty string
                    // and this dialog closes.
                    mBack.onResponse("");
                    dismiss();
                }
            });
            goodsList.setAdapter(spxfAdapter);
        }

    }

    private void initView() {
        // The goods section shows only when the order has at least one item. A null or empty list
        // sets it to GONE, which also removes the space it takes.
        if (mBean.getGoodsList() != null && mBean.getGoodsList().size() > 0) {
            //消费物品
            goods_info.setVisibility(View.VISIBLE);
        }else{
            //消费物品
            goods_info.setVisibility(View.GONE);
        }
        // Created here in onCreate so that it exists before any remark or staff request runs.
        dialog = LoadingDialog.loadingDialog(mContext, 1);


        room_name.setText(NullUtils.noNullHandle(mBean.getTM_Name()).toString());
        room_start_time.setText(NullUtils.noNullHandle(mBean.getTC_UpdateTime()).toString());
        // The duration runs from the update time, which is also shown as the start time, to the
        // expiry time, as formatted by DateTimeUtil.timeDiff.
        String time = DateTimeUtil.timeDiff(mBean.getTC_UpdateTime(), mBean.getTC_ExpireTime());
        room_time.setText(time);
        room_rule.setText(NullUtils.noNullHandle(mBean.getTR_Name()).toString());
        room_money.setText(NullUtils.noNullHandle(mBean.getTC_HousesDisMoney()).toString());


        //基本信息
        spxfOrderCode.setText(NullUtils.noNullHandle(mBean.getTC_OrderCode()).toString());
        // Each labelled row is built as HTML: the label in grey (#666666), &emsp entities for
        // spacing, then the value, and Html.fromHtml turns this into styled text. The member row
        // joins name and card with a hyphen.
        memberInfo.setText(Html.fromHtml("<font color=\"#666666\">会员信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getVIP_Name()).toString() + "-" + NullUtils.noNullHandle(mBean.getVIP_Card()).toString()));
        operator.setText(Html.fromHtml("<font color=\"#666666\">操作员</font>&emsp &emsp &emsp " + NullUtils.noNullHandle(mBean.getTC_Creator()).toString()));

        // The raw device code is turned into a label by getDeviceType before it goes into the
        // HTML.
        String deviceType = getDeviceType(NullUtils.noNullHandle(mBean.getTC_Device()).toString());
        device.setText(Html.fromHtml("<font color=\"#666666\">操作设备</font>&emsp &emsp " + deviceType));

        orderTime.setText(Html.fromHtml("<font color=\"#666666\">开台时间</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getTC_UpdateTime()).toString()));

        String orderState1;
        // State key 7 shows the cancelled label ("已撤单"), and any other value shows as completed.
        if (mBean.getTC_StateKey() == 7) {
            orderState1 = "已撤单";
        } else {
            orderState1 = "已完成";
        }
        orderState.setText(Html.fromHtml("<font color=\"#666666\">订单状态</font>&emsp &emsp " + orderState1));
        payTime.setText(Html.fromHtml("<font color=\"#666666\">支付时间</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getTC_PayTime()).toString()));

        //营业信息
        orderMonery.setText(Html.fromHtml("<font color=\"#666666\">订单金额</font>&emsp &emsp <font color=\"#ff0c07\">￥" + NullUtils.noNullHandle(mBean.getTC_Monetary()).toString() + "</font>"));
        orderIntegral.setText(Html.fromHtml("<font color=\"#666666\">获得积分</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getTC_Integral()).toString()));
        // The discount detail is added in parentheses only when it is non-empty. An amount 5 with
        // detail "coupon" gives ￥5(coupon), while an empty or null detail gives ￥5.
        orderDisMonery.setText(Html.fromHtml("<font color=\"#666666\">优惠金额</font>&emsp &emsp <font color=\"#ff0c07\">￥" + NullUtils.noNullHandle(mBean.getTC_DisAmount()).toString() + (TextUtils.isEmpty(mBean.getTC_DisAmountDetail()) ? "" : "(" + NullUtils.noNullHandle(mBean.getTC_DisAmountDetail()).toString() + ")") + "</font>"));
        orderPayWay.setText(Html.fromHtml("<font color=\"#666666\">支付信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getTC_ConsumeWay()).toString()));
        orderYsMonery.setText(Html.fromHtml("<font color=\"#666666\">应收金额</font>&emsp &emsp <font color=\"#ff0c07\">￥" + NullUtils.noNullHandle(mBean.getTC_SSMoney()).toString() + "</font>"));

        orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getTC_Remark()).toString()));
        orderShop.setText(Html.fromHtml("<font color=\"#666666\">所属店铺</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getSM_Name()).toString()));
        //关闭
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        //全部退货
        allReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cancelled order (state 7) is refused with a toast, and no return dialog opens.
                if (mBean.getTC_StateKey() == 7) {
                    ToastUtils.showLong("已撤单，不能重复撤单");
                    return;
                }
                //整单退货
                returnDialog = new FtxfReturnDialog(mContext, mBean, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        mBack.onResponse("");
                        dismiss();
                    }
                });
                returnDialog.show();
            }
        });
        //备注
        updateRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remark editor opens with the current remark already filled in.
                AddRemarkDialog.addRemarkDialog(mContext, "房台消费订单备注", mBean.getTC_Remark(), "取消", new InterfaceBack() {
                    @Override
                    public void onResponse(Object value) {
                        // An empty result leaves the remark untouched, and the literal text "null"
                        // is sent as an empty string.
                        if (TextUtils.isEmpty(value.toString())) {
                            return;
                        }
                        if ("null".equals(value.toString())) {
                            submitRemark("");
                        } else {
                            submitRemark(value.toString());
                        }
                    }
                });
            }
        });

    }


    /**
     * Sends the new remark for this order. Only after the server answers success does it update
     * the local bean, notify the caller with a ReturnMsg of type 2 carrying the remark, and
     * rewrite the remark row.
     */
    private void submitRemark(String s) {
        // The loading dialog is shown only when it is not already up.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams params = new RequestParams();
        // The order is identified by the bean's GID, and the edit type and new remark are sent
        // with it.
        params.put("Oder_GID", mBean.getGID());
        params.put("EditType", 26);
        params.put("Remark", s);
        HttpAPI.API();
        final String url = HttpAPI.HttpAPIOfficial.EDITREMARK;
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改备注成功");
                // The bean changes only on success, so a failed request keeps the old remark in
                // both the bean and the view.
                mBean.setTC_Remark(s);
                ReturnMsg msg = new ReturnMsg();
                msg.setType(2);
                msg.setRemark(mBean.getTC_Remark());

                // The caller is notified before the remark row is rewritten; the message carries
                // the remark read back from the bean.
                mBack.onResponse(msg);
                //备注信息
                orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>&emsp &emsp " + NullUtils.noNullHandle(mBean.getTC_Remark()).toString()));
            }

            @Override
            public void onErrorResponse(Object error) {
                // On failure the base error handling runs first, then the loading dialog closes;
                // nothing else changes.
                super.onErrorResponse(error);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Maps the device code from the order to a display label: 1 browser, 2 Android phone, 3 PC
     * client, 4 iOS, 5 touch-screen cashier, 51 .net touch-screen cashier. Both an empty or null
     * code and any code not listed give an empty string.
     */
    private String getDeviceType(String deviceIp) {
        String texDevice = "";
        if (TextUtils.isEmpty(deviceIp)) {
            return "";
        }
        switch (deviceIp) {
            case "1":
                texDevice = "浏览器";
                break;
            case "2":
                texDevice = "安卓手机";
                break;
            case "3":
                texDevice = "PC客户端";
                break;
            case "4":
                texDevice = "IOS";
                break;
            case "5":
                texDevice = "触屏收银";
                break;
            case "51":
                texDevice = ".net触屏收银";
                break;
        }
        return texDevice;
    }


    /**
     * Posts the commission staff for every goods line of an order. The line whose GID matches bean
     * gets the given lists, and the other lines keep their current values. Being static, it reads
     * the order GID from mBean and calls show on the static loading dialog, so both must already
     * be set. On success it writes name and id into bean and calls the given callback.
     */
    private static void updateStaff(List<GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean> goodsList, GoodsOrderReportBean.DataBean.DataListBean.ViewGoodsDetailBean bean, List<String> addstaffs, List<String> addmoney, String name, String id, InterfaceBack mBack) {
        RequestParams params = new RequestParams();
        params.put("Order_GID", mBean.getGID());
        params.put("Staff_Type", 50);
        // Each line goes out as indexed form fields; for example, the second line's GID is sent as
        // OrderDetails[1][GOD_GID].
        for (int i = 0; i < goodsList.size(); i++) {
            params.put("OrderDetails[" + i + "][PM_GID]", goodsList.get(i).getPM_GID());
            params.put("OrderDetails[" + i + "][PM_Name]", goodsList.get(i).getPM_Name());
            params.put("OrderDetails[" + i + "][GOD_GID]", goodsList.get(i).getGID());
            params.put("OrderDetails[" + i + "][PM_IsService]", goodsList.get(i).getPM_IsService());
            if (goodsList.get(i).getGID().equals(bean.getGID())) {
                // The new staff and proportion lists are added only when their sizes match,
                // pairing each staff id with one proportion. On a mismatch this line is sent with
                // neither field.
                if (addstaffs.size() == addmoney.size()) {
                    params.put("OrderDetails[" + i + "][EM_GID]", addstaffs);
                    params.put("OrderDetails[" + i + "][Proportion]", addmoney);
                }
            } else {
                // Other lines keep their stored comma-separated values, split into lists, so a
                // GOD_EMGID of "a,b" becomes [a, b]. A blank value is sent as an empty list, and
                // proportions are handled the same way.
                if (!TextUtils.isEmpty(goodsList.get(i).getGOD_EMGID().toString())) {
                    String gidO = goodsList.get(i).getGOD_EMGID().toString();
                    String[] staffS = gidO.split(",");
                    List<String> strings = Arrays.asList(staffS);
                    params.put("OrderDetails[" + i + "][EM_GID]", strings);
                } else {
                    params.put("OrderDetails[" + i + "][EM_GID]", new ArrayList<>());
                }
                if (!TextUtils.isEmpty(goodsList.get(i).getGOD_Proportion().toString())) {
                    String proportion = goodsList.get(i).getGOD_Proportion().toString();
                    String[] proportions = proportion.split(",");
                    List<String> strings = Arrays.asList(proportions);
                    params.put("OrderDetails[" + i + "][Proportion]", strings);
                } else {
                    params.put("OrderDetails[" + i + "][Proportion]", new ArrayList<>());
                }
            }
        }
        params.put("IsGoods", false);
        HttpAPI.API();
        final String url = HttpAPI.HttpAPIOfficial.EDIT_STAFF;
        dialog.show();
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改提成员工成功");
                // The edited line's staff name and ids are replaced only after success, so a
                // failed request leaves bean as it was.
                bean.setGOD_EMName(name);
                bean.setGOD_EMGID(id);
                mBack.onResponse("");
            }

            @Override
            public void onErrorResponse(Object error) {
                super.onErrorResponse(error);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });

    }

    private void initData() {
    }


    //房台消费列表
    public static class SpxfDetailAdapter extends RecyclerView.Adapter {
        private List<KTXFBean.DataBean.DataListBean.GoodsListBean> list = new ArrayList<>();
        private Activity context;
        private InterfaceBack back;


        public SpxfDetailAdapter(Activity context, List<KTXFBean.DataBean.DataListBean.GoodsListBean> list, InterfaceBack back) {
            // The caller's list is copied into this adapter's own list, so later adds or removes
            // on the caller's list do not change the rows.
            this.list.addAll(list);
            this.context = context;
            this.back = back;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_room_order_child, viewGroup, false);
            return new SpxfDetailAdapter.Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder mHolder, int i) {
            // The row's data comes from the copied list at the bound position.
            KTXFBean.DataBean.DataListBean.GoodsListBean returnInfo = list.get(i);

            SpxfDetailAdapter.Holder holder = (SpxfDetailAdapter.Holder) mHolder;
            holder.goodsName.setText(NullUtils.noNullHandle(returnInfo.getPM_Name() == null ? "" : returnInfo.getPM_Name()).toString());
            holder.goodsCode.setText(NullUtils.noNullHandle(returnInfo.getPM_Code()).toString());

            holder.goodsNum.setText(NullUtils.noNullHandle(returnInfo.getPM_Number()).toString());
            // The ￥ sign is joined before the null wrapper, so the wrapper always receives a
            // non-null string.
            holder.goods_price.setText(NullUtils.noNullHandle("￥" + returnInfo.getPM_OriginalPrice()).toString());
            holder.goods_discount.setText(NullUtils.noNullHandle(returnInfo.getPM_Discount()).toString());
            holder.goodsDisMonery.setText(NullUtils.noNullHandle("￥" + returnInfo.getDiscountPrice()).toString());
            holder.goodsStaff.setText(NullUtils.noNullHandle(returnInfo.getGOD_EMName()).toString());

        }

        @Override
        public long getItemId(int position) {
            // The item id is simply the row position.
            return position;
        }


        @Override
        public int getItemCount() {
            // The row count is the size of the copied list.
            return list == null ? 0 : list.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            @BindView(R.id.goods_name)
            TextView goodsName;
            @BindView(R.id.goods_code)
            TextView goodsCode;

            @BindView(R.id.goods_price)
            TextView goods_price;
            @BindView(R.id.goods_num)
            TextView goodsNum;
            @BindView(R.id.goods_discount)
            TextView goods_discount;
            @BindView(R.id.goods_dis_monery)
            TextView goodsDisMonery;
            @BindView(R.id.goods_staff)
            TextView goodsStaff;

            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
