/*
 * Shows a near-full-screen dialog with the details of one consumption order from a report bean:
 * header text fields plus a RecyclerView of the order's detail lines. From it the user can cancel
 * the order, edit its remark, or reassign commission staff on a line when the dialog was opened
 * with click enabled. Each action posts a form to a server endpoint while a shared loading dialog
 * is visible, then reports back through the caller's InterfaceBack. The order bean and the loading
 * dialog sit in static fields so that the static nested adapter and the static updateStaff method
 * can reach them. The constructor only stores inputs; onCreate, run by the first show, binds the
 * views before show attaches the adapter.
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
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.JcxfReportBean;
import com.weldetix.yushangpu.bean.ReturnMsg;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.SystemUIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JcxfDetailDialog extends Dialog {
    private Activity mContext;

    private InterfaceBack mBack;

    /**
     * Static, so it holds the bean of the most recently constructed dialog; the adapter and
     * updateStaff read it from here, not from a particular instance.
     */
    private static JcxfReportBean.DataBean.DataListBean mBean;

    ImageView closeImg;
    TextView orderCode;
    TextView memberInfo;
    TextView operator;
    TextView device;
    TextView orderTime;
    TextView orderState;
    TextView payTime;
    RecyclerView goodsList;
    TextView orderRemark;
    TextView allReturn;
    TextView orderShop;
    TextView updateRemark;
    private PasswordDialog pwdDialog;

    /**
     * Loading indicator created in initView; it is static so the nested adapter's staff update can
     * show and hide it, and each onCreate replaces it.
     */
    public static Dialog dialog;
    LinearLayout llBootom;

    /**
     * When false, the bottom action bar is hidden and taps on a line's staff text do nothing.
     */
    public boolean canClick;

    /**
     * Stores inputs only; no views exist until onCreate runs.
     */
    public JcxfDetailDialog(Activity context, JcxfReportBean.DataBean.DataListBean bean, boolean click, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyle);
        mContext = context;
        mBean = bean;
        mBack = back;
        canClick = click;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would return null.
        this.setContentView(R.layout.dialog_jcxf_detail);
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        Display d = mContext.getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.80); //宽度设置为屏幕宽度的80%
        p.height = (int) (d.getHeight() * 0.9); //高度设置为屏幕高度的90%
        getWindow().setAttributes(p);      //设置生效

        orderCode = (TextView) this.findViewById(R.id.order_code);
        memberInfo = (TextView) this.findViewById(R.id.member_info);
        operator = (TextView) this.findViewById(R.id.operator);
        device = (TextView) this.findViewById(R.id.device);
        orderTime = (TextView) this.findViewById(R.id.order_time);
        orderState = (TextView) this.findViewById(R.id.order_state);
        payTime = (TextView) this.findViewById(R.id.pay_time);
        goodsList = (RecyclerView) this.findViewById(R.id.goods_list);
        orderRemark = (TextView) this.findViewById(R.id.order_remark);
        closeImg = (ImageView) this.findViewById(R.id.iv_close);
        allReturn = (TextView) this.findViewById(R.id.all_return);
        orderShop = (TextView) this.findViewById(R.id.order_shop);
        updateRemark = (TextView) this.findViewById(R.id.update_remark);
        llBootom = (LinearLayout) this.findViewById(R.id.ll_bottom);
        // Runs after every lookup because it dereferences all of these view fields.
        initView();
    }

    @Override
    public void show() {
        // On the first call super.show() runs onCreate, so goodsList is already bound before the
        // adapter is set below; the immersive flags go on the decor view once the window is
        // showing.
        super.show();
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        goodsList.setLayoutManager(layoutManager);
        // A fresh adapter, copying the bean's detail list, is built on every show.
        JcxfDetailAdapter adapter = new JcxfDetailAdapter(mContext, mBean.getWouldOrderDetail(), canClick, new InterfaceBack() {
            @Override
            public void onResponse(Object response) {
                //此page的adapter修改成功员工成功
                mBack.onResponse("");
                JcxfDetailDialog.this.dismiss();
            }
        });
        goodsList.setAdapter(adapter);

    }

    /**
     * Fills the header from mBean, passing each value through NullUtils.noNullHandle, and wires
     * the close, cancel and remark buttons.
     */
    private void initView() {
        if (canClick) {
            llBootom.setVisibility(View.VISIBLE);
        } else {
            llBootom.setVisibility(View.GONE);
        }

        dialog = LoadingDialog.loadingDialog(mContext, 1);

        orderCode.setText(NullUtils.noNullHandle(mBean.getWO_OrderCode()).toString());
        // Each row is a grey label in a font tag, spacing entities, then the value, rendered with
        // Html.fromHtml; the member row joins name and card with a hyphen.
        memberInfo.setText(Html.fromHtml("<font color=\"#666666\">会员信息</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getVIP_Name()).toString() + "-" + NullUtils.noNullHandle(mBean.getVIP_Card()).toString()));
        operator.setText(Html.fromHtml("<font color=\"#666666\">操作员</font>" + "&emsp &emsp &emsp " + NullUtils.noNullHandle(mBean.getWO_Creator()).toString()));
        // The raw device code is converted to a label first; unknown codes leave the value empty.
        String type = getDeviceType(NullUtils.noNullHandle(mBean.getWO_Device()).toString());
        device.setText(Html.fromHtml("<font color=\"#666666\">操作设备</font>" + "&emsp &emsp " + type));
        orderTime.setText(Html.fromHtml("<font color=\"#666666\">下单时间</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getWO_UpdateTime()).toString()));
        // The state int goes through getState, so codes other than 0, 1 and 2 show an empty value.
        orderState.setText(Html.fromHtml("<font color=\"#666666\">订单状态</font>" + "&emsp &emsp " + NullUtils.noNullHandle(getState(mBean.getWO_State())).toString()));
        payTime.setText(Html.fromHtml("<font color=\"#666666\">支付时间</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getWO_CreateTime()).toString()));
        orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getWO_Remark()).toString()));
        orderShop.setText(Html.fromHtml("<font color=\"#666666\">所属店铺</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getSM_Name()).toString()));
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        allReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 1 is the code getState labels as cancelled; tapping again only shows a
                // toast.
                if (mBean.getWO_State() == 1) {
                    ToastUtils.showLong("已经撤单");
                    return;
                }
                // The user confirms first. If the global IS_CANCEL_ORDER flag is set, a
                // PasswordDialog must call back before the undo runs; otherwise the undo runs at
                // once.
                NoticeDialog.noticeDialog(mContext, "撤单提示", "是否撤除此订单数据?", 1, new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        //是否设置了撤单验证，没设置执行undoordeder
                        if (MyApplication.IS_CANCEL_ORDER) {
                            pwdDialog = new PasswordDialog(mContext, 1, new InterfaceBack() {
                                @Override
                                public void onResponse(Object response) {
                                    undoJcxfOrder();
                                }
                            });
                            pwdDialog.show();
                        } else {
                            undoJcxfOrder();
                        }
                    }
                });
            }
        });

        updateRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the remark editor prefilled with the current remark.
                AddRemarkDialog.addRemarkDialog(mContext, "商品消费订单备注", mBean.getWO_Remark(), "取消", new InterfaceBack() {
                    @Override
                    public void onResponse(Object response) {
                        // An empty response sends nothing, the literal text "null" submits "" to
                        // clear the remark, and any other text is submitted as typed; for example
                        // "null" leads to submitRemark("").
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
     * Posts the order GID under the key Oder_GID, EditType 4 and the new remark to the EDITREMARK
     * endpoint.
     */
    private void submitRemark(String remark) {
        // Shows the loading dialog only if it is not already visible, so a second show is not
        // requested.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams map = new com.loopj.android.http.RequestParams();
        map.put("Oder_GID", mBean.getGID());
        map.put("EditType", 4);
        map.put("Remark", remark);
        // HttpAPI.API() is called before the URL constant is read, as every request method here
        // does.
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.EDITREMARK;
        AsyncHttpUtils.postHttp(url, map, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改备注成功");
                // The local bean changes only after a successful response, so a failed request
                // leaves the shown remark as it was.
                mBean.setWO_Remark(remark);
                ReturnMsg Msg = new ReturnMsg();
                // Type 2 tells the caller the remark changed; undoJcxfOrder sends type 1 for a
                // cancellation.
                Msg.setType(2);
                Msg.setRemark(mBean.getWO_Remark());
                mBack.onResponse(Msg);

                // Redraws the remark row in the same format initView uses.
                orderRemark.setText(Html.fromHtml("<font color=\"#666666\">备注信息</font>" + "&emsp &emsp " + NullUtils.noNullHandle(mBean.getWO_Remark()).toString()));

            }

            @Override
            public void onErrorResponse(Object errorResponse) {
                // On failure only the loading dialog is hidden; the bean and the text stay
                // unchanged.
                super.onErrorResponse(errorResponse);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Matches the whole code string, so "51" gets its own label rather than the one for "5"; empty
     * or unmatched codes return "".
     */
    private String getDeviceType(String str) {
        String deviceType = "";
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        switch (str) {
            case "1":
                deviceType = "浏览器";
                break;
            case "2":
                deviceType = "安卓手机";
                break;
            case "3":
                deviceType = "PC客户端";
                break;
            case "4":
                deviceType = "IOS";
                break;
            case "5":
                deviceType = "触屏收银";
                break;
            case "51":
                deviceType = ".net触屏收银";
                break;
            default:
                deviceType = "";
                break;
        }
        return deviceType;
    }

    /**
     * Sends the full staff assignment for every detail line of the order, not only the edited one.
     * It is static because the static adapter calls it, and it reads the static mBean and dialog.
     */
    private static void updateStaff(List<JcxfReportBean.DataBean.DataListBean.WouldOrderDetailBean> orderDetailBeans,
                                    JcxfReportBean.DataBean.DataListBean.WouldOrderDetailBean goods,
                                    List<String> em,
                                    List<String> proportion,
                                    String tcName,
                                    String tcgid,
                                    InterfaceBack back) {
        RequestParams params = new RequestParams();
        params.put("Order_GID", mBean.getGID());
        // Staff type 60 is the same value the adapter passes to StaffChooseDialog.
        params.put("Staff_Type", 60);
        // Each line i produces bracketed keys such as OrderDetails[i][PM_GID], carrying its
        // product GID, product name and line GID.
        for (int i = 0; i < orderDetailBeans.size(); i++) {
            params.put("OrderDetails" + "[" + i + "]" + "[PM_GID]", orderDetailBeans.get(i).getSG_GID());
            params.put("OrderDetails" + "[" + i + "]" + "[PM_Name]", orderDetailBeans.get(i).getSG_Name());
            params.put("OrderDetails" + "[" + i + "]" + "[GOD_GID]", orderDetailBeans.get(i).getGID());

            // The edited line is found by GID equality, so each line's getGID must be non-null
            // here.
            if (orderDetailBeans.get(i).getGID().equals(goods.getGID())) {
                // The new staff and proportion lists are sent only when they have the same length;
                // otherwise the edited line gets no EM_GID or Proportion keys.
                if (em.size() == proportion.size()) {
                    //所选员工加入
                    params.put("OrderDetails" + "[" + i + "]" + "[EM_GID]", em);
                    params.put("OrderDetails" + "[" + i + "]" + "[Proportion]", proportion);
                }
            } else {
                // Other lines resend their stored values: a comma string such as "g1,g2" is split
                // into ["g1","g2"], and a null or empty value becomes an empty list.
                if (orderDetailBeans.get(i).getWOD_EMGID() != null && !TextUtils.isEmpty(orderDetailBeans.get(i).getWOD_EMGID().toString())) {
                    String[] em_arr = orderDetailBeans.get(i).getWOD_EMGID().toString().split(",");
                    params.put("OrderDetails" + "[" + i + "]" + "[EM_GID]", Arrays.asList(em_arr));
                } else {
                    params.put("OrderDetails" + "[" + i + "]" + "[EM_GID]", new ArrayList<String>());
                }

                if (orderDetailBeans.get(i).getWOD_Proportion() != null && !TextUtils.isEmpty(orderDetailBeans.get(i).getWOD_Proportion().toString())) {
                    String[] proportion_arr = orderDetailBeans.get(i).getWOD_Proportion().toString().split(",");
                    params.put("OrderDetails" + "[" + i + "]" + "[Proportion]", Arrays.asList(proportion_arr));
                } else {
                    params.put("OrderDetails" + "[" + i + "]" + "[Proportion]", new ArrayList<String>());
                }
            }
        }
        params.put("IsGoods", false);
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.EDIT_STAFF;
        // The loading dialog is shown before posting and hidden in both callbacks.
        dialog.show();
        AsyncHttpUtils.postHttp(url, params, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("修改提成员工成功");
                // The goods object is the same instance held in the adapter's list, so these
                // setters update the row data directly. Proportions ["50","50"] are stored as
                // "50,50". back then asks the adapter to redraw.
                goods.setWOD_EMName(tcName);
                goods.setWOD_EMGID(tcgid);
                goods.setWOD_Proportion(TextUtils.join(",", proportion));
                back.onResponse("");
            }

            @Override
            public void onErrorResponse(Object errorResponse) {
                super.onErrorResponse(errorResponse);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }


    /**
     * Posts the order GID as WO_GID to the JC_UNDO_ORDER endpoint.
     */
    private void undoJcxfOrder() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        RequestParams map = new com.loopj.android.http.RequestParams();
        map.put("WO_GID", mBean.getGID());
        HttpAPI.API();
        String url = HttpAPI.HttpAPIOfficial.JC_UNDO_ORDER;
        AsyncHttpUtils.postHttp(url, map, new CallBack() {
            @Override
            public void onResponse(BaseRes response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToastUtils.showLong("撤单成功");
                // The cancelled text is written only when the remark is empty; an existing remark
                // is kept.
                if (TextUtils.isEmpty(mBean.getWO_Remark())) {
                    mBean.setWO_Remark("已撤单");
                }
                ReturnMsg Msg = new ReturnMsg();
                // Type 1 tells the caller the order was cancelled, with the resulting remark
                // attached.
                Msg.setType(1);
                Msg.setRemark(mBean.getWO_Remark());
                mBack.onResponse(Msg);
                // Dismissed only after the caller has been notified.
                JcxfDetailDialog.this.dismiss();
            }

            @Override
            public void onErrorResponse(Object errorResponse) {
                super.onErrorResponse(errorResponse);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Maps 0 to completed, 1 to cancelled and 2 to on credit; any other value returns "".
     */
    private String getState(int str) {
        String deviceType = "";
        switch (str) {
            case 0:
                deviceType = "已完成";
                break;
            case 1:
                deviceType = "已撤单";
                break;
            case 2:
                deviceType = "挂账";
                break;

            default:
                deviceType = "";
                break;
        }
        return deviceType;
    }

    /**
     * Static, so it holds no reference to the enclosing dialog; it reaches order data through the
     * static mBean and edits staff through the static updateStaff.
     */
    public static class JcxfDetailAdapter extends RecyclerView.Adapter {

        private boolean canClick;
        private Activity context;
        private InterfaceBack back;
        /**
         * Its own ArrayList, filled by addAll in the constructor; the beans inside are the same
         * objects as in mBean's list.
         */
        private List<JcxfReportBean.DataBean.DataListBean.WouldOrderDetailBean> list = new ArrayList<>();

        public JcxfDetailAdapter(Activity con, List<JcxfReportBean.DataBean.DataListBean.WouldOrderDetailBean> lists, boolean click, InterfaceBack inte) {
            list.addAll(lists);
            context = con;
            back = inte;
            canClick = click;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent for layout params but not attached; RecyclerView
            // attaches it.
            View view = LayoutInflater.from(context).inflate(R.layout.item_jcxf_order_child, parent, false);
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            JcxfReportBean.DataBean.DataListBean.WouldOrderDetailBean goods = list.get(position);
            Holder Holder = (Holder) holder;
            Holder.goodsName.setText(NullUtils.noNullHandle(goods.getSG_Name()).toString());
            Holder.goodsCode.setText(NullUtils.noNullHandle(goods.getSG_Code()).toString());
            Holder.goodsNum.setText(NullUtils.noNullHandle(goods.getWOD_UseNumber()).toString());
            Holder.goodsUnitprice.setText(NullUtils.noNullHandle("￥" + goods.getSG_Price()).toString());
            Holder.goodsResidue.setText(NullUtils.noNullHandle(goods.getWOD_ResidueDegree()).toString());
            // Empty values get fallback text: the rule shows "无", the staff shows a prompt to tap
            // and change, and the expiry shows permanent validity.
            if (TextUtils.isEmpty(goods.getWR_Name())) {
                Holder.goodsRule.setText("无");
            } else {
                Holder.goodsRule.setText(NullUtils.noNullHandle(goods.getWR_Name()).toString());
            }
            if (TextUtils.isEmpty(goods.getWOD_EMName())) {
                Holder.goodsStaff.setText("点击修改员工");
            } else {
                Holder.goodsStaff.setText(NullUtils.noNullHandle(goods.getWOD_EMName()).toString());
            }
            if (TextUtils.isEmpty(goods.getMCA_OverTime())) {
                Holder.dueTime.setText("永久有效");
            } else {
                Holder.dueTime.setText(NullUtils.noNullHandle(goods.getMCA_OverTime()).toString());
            }
            // Rows of a cancelled order (state 1) get no listener here; other rows get one that
            // checks canClick when tapped.
            if (mBean.getWO_State() == 1) {
                Holder.goodsStaff.setClickable(false);
            } else {
                Holder.goodsStaff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!canClick) {
                            return;
                        }
                        // The ShopMsg carries the product GID, and the detail line GID in PT_ID.
                        ShopMsg s = new ShopMsg();
                        s.setGID(goods.getSG_GID());
                        s.setPT_ID(goods.getGID());
                        //选中的提成员工数据，作为单选判断，判断是否选中
                        String em = goods.getWOD_EMGID() == null ? "" : goods.getWOD_EMGID().toString();
                        //选中本单的会员卡id
                        String memberGID = mBean.getVIP_GID();
                        // Stored staff ids are split into a list so the chooser opens with the
                        // current staff already selected.
                        List<String> choseId = new ArrayList<>();
                        if (!TextUtils.isEmpty(em)) {
                            String[] ids = goods.getWOD_EMGID().toString().split(",");
                            for (String id : ids) {
                                choseId.add(id);
                            }
                        }
                        // The chooser receives the order's member GID, the logged-in shop ID and
                        // staff type 60.
                        StaffChooseDialog.shopdetailDialog(context, s, memberGID,
                                choseId, MyApplication.loginBean.getShopID(),
                                60, new InterfaceBack() {
                                    @Override
                                    public void onResponse(Object response) {
                                        // The response is cast to List<EmplMsg>, and only entries
                                        // with isIschose true are collected into the id and
                                        // proportion lists.
                                        List<EmplMsg> list = (List<EmplMsg>) response;
                                        StringBuilder msg1 = new StringBuilder("");
                                        StringBuilder msg2 = new StringBuilder("");
                                        List<String> em = new ArrayList<>();
                                        List<String> proportion = new ArrayList<>();

                                        // Names and ids are built into comma strings; with three
                                        // employees where indexes 0 and 2 are chosen, the names
                                        // become "A,C".
                                        for (int i = 0; i < list.size(); i++) {
                                            if (list.get(i).isIschose()) {
                                                em.add(list.get(i).getGID());
                                                proportion.add(list.get(i).getStaffProportion());

                                                //只有选中员工才添加到最终的编辑器中
                                                if (i == list.size() - 1) {
                                                    msg1.append(list.get(i).getEM_Name());
                                                    msg2.append(list.get(i).getGID());
                                                } else {
                                                    msg1.append(list.get(i).getEM_Name() + ",");
                                                    msg2.append(list.get(i).getGID() + ",");
                                                }
                                            }
                                        }
                                        // Passes the adapter's whole list so every line is resent;
                                        // on success notifyDataSetChanged redraws all rows from
                                        // the updated beans.
                                        updateStaff(JcxfDetailAdapter.this.list, goods, em, proportion, msg1.toString(), msg2.toString(), new InterfaceBack() {
                                            @Override
                                            public void onResponse(Object response) {
                                                //此回调说明修改员工成功
                                                notifyDataSetChanged();
                                            }
                                        });

                                    }

                                    // Errors from the chooser are ignored.
                                    @Override
                                    public void onErrorResponse(Object errorResponse) {
                                    }
                                });
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return list == null ? 0 : list.size();
        }

        @Override
        public long getItemId(int position) {
            // Item ids are simply the adapter positions.
            return position;
        }

        class Holder extends RecyclerView.ViewHolder {

            @BindView(R.id.goods_name)
            TextView goodsName;
            @BindView(R.id.goods_code)
            TextView goodsCode;
            @BindView(R.id.goods_num)
            TextView goodsNum;
            @BindView(R.id.goods_unitprice)
            TextView goodsUnitprice;
            @BindView(R.id.goods_residue)
            TextView goodsResidue;
            @BindView(R.id.goods_staff)
            TextView goodsStaff;
            @BindView(R.id.goods_rule)
            TextView goodsRule;
            @BindView(R.id.due_time)
            TextView dueTime;


            public Holder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
