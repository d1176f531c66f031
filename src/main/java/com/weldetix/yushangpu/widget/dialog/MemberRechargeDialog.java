/*
 * Lets an operator recharge a member card. A four-column grid shows one free-amount cell followed
 * by recharge promotions fetched from the server. Tapping a cell fills the gift money, points and
 * total fields and sets the shared fields rechargeMoney, giveMoney, getPoints and
 * mDiscountActivityGid. Confirm reads those fields to submit a recharge order, then opens
 * PayDialog; after payment it may print and then calls back. onCreate must bind the views before
 * initView runs, and initView creates the adapter before the server request that fills it.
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.DiscountTypeBean;
import com.weldetix.yushangpu.bean.EmplMsg;
import com.weldetix.yushangpu.bean.OrderCanshu;
import com.weldetix.yushangpu.bean.SysSwitchRes;
import com.weldetix.yushangpu.bean.SysSwitchType;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.model.ImpSubmitOrder;
import com.weldetix.yushangpu.printutil.GetPrintSet;
import com.weldetix.yushangpu.printutil.HttpGetPrintContents;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.CreateOrder;
import com.weldetix.yushangpu.tools.DateTimeUtil;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.tools.SystemUIUtils;
import com.weldetix.yushangpu.widget.views.GtEditText;
import com.weldetix.yushangpu.widget.views.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员充值金额选择
 */
public class MemberRechargeDialog extends Dialog {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;


    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    @BindView(R.id.btn_confirm)
    TextView btn_confirm;

    /**
     * Loading indicator created in initView, shown while the order is submitted and dismissed on
     * error or when payment starts.
     */
    public Dialog dialog;

    @BindView(R.id.et_give_money)
            GtEditText et_give_money;
    @BindView(R.id.et_total_money)
    TextView et_total_money;
    @BindView(R.id.et_give_integral)
    TextView et_give_integral;
    @BindView(R.id.tv_sel_yg)
    TextView tv_sel_yg;
    @BindView(R.id.et_tc_yg)
    TextView et_tc_yg;
    @BindView(R.id.et_remark)
    GtEditText et_remark;

    /**
     * Activity used to measure the display and as the parent of the child dialogs.
     */
    private Activity mContext;
    /**
     * Promotions that passed the filter in getDiscountActivity; cleared at the start of each
     * request and copied into the adapter when the response arrives.
     */
    private List<DiscountTypeBean> mRechargeTypeList = new ArrayList<>();

    /**
     * Index-aligned with staffProportionList: entry k of each belongs to the same chosen staff
     * member, and both are sent with the order.
     */
    private List<String> mStaffListGids = new ArrayList<>();
    private List<String> staffProportionList = new ArrayList<>();
    private PayDialog payDialog;
    private  VipInfoMsg  vipInfoMsg;//会员信息
    /**
     * Set to "1" when the operator enters a free amount instead of picking a promotion.
     */
    private  String mDiscountActivityGid; //会员优惠活动的唯一标识
    /**
     * Fixed points from the chosen promotion, or 0 for a free amount; sent with the order.
     */
    private  double getPoints;//赠送积分
    /**
     * Null or empty means no amount has been chosen yet, and confirm refuses to submit.
     */
    private String rechargeMoney;//会员卡付款金额
    private String giveMoney;//会员卡赠送金额
    /**
     * Receives "" once payment has returned a non-null result.
     */
    private InterfaceBack mBack;

    /**
     * vipInfoMsg supplies the card number sent with the order and the RS_Value ratio used to
     * compute the gift points.
     */
    public MemberRechargeDialog(Activity context, VipInfoMsg  vipInfoMsg,InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.vipInfoMsg = vipInfoMsg;
        this.mContext  = context;
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_recharge);
        // Binding must come after setContentView, because the views are looked up in the content
        // just set.
        ButterKnife.bind(this);
        // Back press and outside taps are both disabled, so only the close and cancel controls
        // dismiss the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        SystemUIUtils.fullScreenImmersive(getWindow().getDecorView());
        Display d = mContext.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Sized from the display, for example 1920x1080 gives a window of 960x918.
        p.width = (int) (d.getWidth() * 0.5);
        p.height = (int) (d.getHeight() * 0.85);
        getWindow().setAttributes(p);
        // Runs last, because it uses the bound views and the sized window.
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    private void initView() {
        dialog = LoadingDialog.loadingDialog(getContext(), 1);
        // Staff selection starts disabled and is enabled only if at least one of the three
        // switches has state 1.
        tv_sel_yg.setEnabled(false);
        // 任一开关为1时允许选择员工
        SysSwitchRes res = SysSwitchRes.getSwitch(SysSwitchType.T301.getV());
        SysSwitchRes res1 = SysSwitchRes.getSwitch(SysSwitchType.T302.getV());
        SysSwitchRes res2 = SysSwitchRes.getSwitch(SysSwitchType.T303.getV());
        if (res.getSS_State()==1||res1.getSS_State()==1||res2.getSS_State()==1){
            tv_sel_yg.setEnabled(true);
        }
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recycler_view.setLayoutManager(manager);
        // Four cells per row, and the header cell takes the first slot.
        recycler_view.addItemDecoration(new SpaceItemDecoration(0, 4));

        adapter = new MemberAdapter();
        recycler_view.setAdapter(adapter);
        getDiscountActivity();

        // Keeps the gift-money text to a valid amount and recomputes the total after each edit;
        // setText inside the watcher triggers it again on the corrected text.
        et_give_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Cuts the text to two decimals: "12.345" has its dot at index 2 and length 6,
                    // 6-1-2=3>2, so it becomes "12.34".
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 2 + 1);
                        et_give_money.setText(s);
                        et_give_money.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_give_money.setText(s);
                    et_give_money.setSelection(2);
                }

                // A leading zero followed by anything but "." is cut back to "0", for example "05"
                // becomes "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_give_money.setText(s.subSequence(0, 1));
                        et_give_money.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Total = gift + rechargeMoney, for example gift "10" with recharge "100" gives
                // the formatted sum of both; the total is left unchanged while no amount is
                // chosen, and unparsable text is only logged.
                if (!TextUtils.isEmpty(s.toString())) {
                    try {
                        double giveMoney = Double.parseDouble(et_give_money.getText().toString());
                        if (!TextUtils.isEmpty(rechargeMoney)) {
                            double money = Double.parseDouble(rechargeMoney);
                            et_total_money.setText(StringUtil.twoNum("" + CommonUtils.add(giveMoney, money)));
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else {
                    // An empty gift field makes the total equal the recharge amount alone.
                    et_total_money.setText(rechargeMoney);
                }
            }
        });
    }


    /**
     * 获取会员优惠活动的所有信息
     */
    private void getDiscountActivity() {
        // Only the local list is cleared here; the adapter keeps its old entries until the
        // response arrives.
        mRechargeTypeList.clear();
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.DISSCOUNT_ACTIVITY, new CallBack() {
            @Override
            public void onResponse(BaseRes baseRes) {
                List<DiscountTypeBean>  list = (List<DiscountTypeBean>) baseRes.getData(new TypeToken<List<DiscountTypeBean>>() {
                }.getType());
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        // Keeps only RP_Type 1 entries; those with RP_ValidType 4 are kept only
                        // when the member's birthday string contains today's date from
                        // DateTimeUtil.getNowDate.
                        if (list.get(i).getRP_Type() == 1) {
                            if (list.get(i).getRP_ValidType()!=4){
                                mRechargeTypeList.add(list.get(i));
                            }else{
                                if (vipInfoMsg!=null&&vipInfoMsg.getVIP_Birthday()!=null) {
                                    if (vipInfoMsg.getVIP_Birthday().contains(DateTimeUtil.getNowDate())) {//生日特供
                                        mRechargeTypeList.add(list.get(i));
                                    }
                                }
                            }

                        }
                    }
                }
                // Replaces the adapter's contents even when the response list is null, in which
                // case only the header cell remains.
                adapter.getList().clear();
                adapter.addAllList(mRechargeTypeList);
            }

        });

    }


    /**
     * Close and cancel only dismiss; confirm validates and submits; the staff field opens the
     * staff chooser.
     */
    @OnClick({R.id.iv_close, R.id.btn_cancel, R.id.btn_confirm, R.id.tv_sel_yg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_confirm:
                if (TextUtils.isEmpty(rechargeMoney)) {
                    ToastUtils.showShort("请选择充值金额");
                    return;
                }
                // Rejects gift amounts above 999999999.99 before anything is sent.
                if (!TextUtils.isEmpty(et_give_money.getText().toString()) &&
                        Double.parseDouble(et_give_money.getText().toString()) > 999999999.99) {
                    ToastUtils.showShort(" 赠送金额不能大于999999999.99");

                    return;
                }
                dialog.show();
                // The same code is set on the returned order data, so payment and printing use the
                // code created here.
                String orderCode = CreateOrder.createOrder("CZ");
                // Sends the chosen amount, gift text, points, promotion id, staff lists and
                // remark; success hands off to toJieSuan, and failure only hides the loading
                // indicator.
                new ImpSubmitOrder().submitRechargeOrder(orderCode, DateTimeUtil.getReallyTimeNow(),
                        vipInfoMsg.getVCH_Card(),
                        mDiscountActivityGid, rechargeMoney, et_give_money.getText().toString().toString(),
                        getPoints,
                        mStaffListGids, staffProportionList, et_remark.getText().toString(), new InterfaceBack<OrderCanshu>() {
                            @Override
                            public void onResponse(OrderCanshu orderCanshu) {
                                orderCanshu.setCO_OrderCode(orderCode);
                                toJieSuan(orderCanshu);

                            }

                            @Override
                            public void onErrorResponse(Object object) {
                                super.onErrorResponse(object);
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.tv_sel_yg:
                // Passes the current staff GIDs and the shop id; the result list replaces both
                // staff lists.
                StaffChooseDialog.shopdetailDialog(mContext, null, "",
                        mStaffListGids, MyApplication.loginBean.getShopID(), 20, new InterfaceBack() {
                            @Override
                            public void onResponse(Object object) {
                                // Both lists are rebuilt only from entries marked chosen, which
                                // keeps GIDs and proportions index-aligned.
                                List<EmplMsg> list = (List<EmplMsg>) object;
                                if (list != null) {
                                    StringBuilder builder = new StringBuilder("");
                                    mStaffListGids.clear();
                                    staffProportionList.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).isIschose()) {
                                            mStaffListGids.add(list.get(i).getGID());
                                            staffProportionList.add(list.get(i).getStaffProportion());
                                            // Each chosen name is followed by "、" unless it is the
                                            // last entry of the whole list.
                                            if (i == list.size() - 1) {
                                                builder.append(list.get(i).getEM_Name());
                                            } else
                                                builder.append(list.get(i).getEM_Name() + "、");
                                        }
                                    }
                                    et_tc_yg.setText(builder.toString());
                                }
                            }

                            @Override
                            public void onErrorResponse(Object object) {

                            }
                        });
                break;
        }
    }
    /**
     * Position 0 is the free-amount header and positions 1..n map to list index position-1.
     * isClick becomes true once a promotion is tapped and false once the header is tapped; isFrist
     * stays true until either is tapped, and the header's look on rebind follows both flags.
     */
    class MemberAdapter extends RecyclerView.Adapter {
        private List<DiscountTypeBean> list = new ArrayList<>();
        /**
         * Chosen to differ from the default type 0 that super.getItemViewType returns for
         * promotion rows.
         */
        private int TYPE_HEADER =1001 ;
        private boolean isClick =false;
        private boolean  isFrist = true;
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (i == TYPE_HEADER){
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_recharge_edit_amount_dialog, viewGroup, false);
                return new MemberAddHolder(view);
            }else{
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_recharge_amount_dialog, viewGroup, false);
                return new MemberHolder(view);
            }

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            if (viewHolder instanceof  MemberAddHolder){
                MemberAddHolder  holder = (MemberAddHolder) viewHolder;
                holder.rootView.setEnabled(true);
                holder.edRechargeMoney.setEnabled(true);
                // After a promotion tap the header is emptied and drawn unselected; before any tap
                // it is unselected; after a header tap it is drawn selected.
                if (isClick){
                    holder.edRechargeMoney.setText("");
                    holder.rootView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));
                }else{
                    if (isFrist){
                        holder.rootView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));
                    }else{
                        holder.rootView.setBackground(getContext().getResources().getDrawable(R.drawable.lab_selected));
                    }
                }
                // When switch T219 is not 1 the header is disabled and the toast appears on each
                // header bind.
                if (SysSwitchRes.getSwitch(SysSwitchType.T219.getV()).getSS_State()!=1){
                    holder.rootView.setEnabled(false);
                    holder.edRechargeMoney.setEnabled(false);
                    ToastUtils.showLong("线下自由充值已关闭");
                }

                // Resets every selection and derived field, sets the gift to "0" and makes it
                // editable, then asks for an amount in FreeRechargeDialog.
                holder.edRechargeMoney.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isClick = false;
                        isFrist = false;
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).setChecked(false);
                        }
                        et_total_money.setText("");
                        et_give_integral.setText("");
                        holder.edRechargeMoney.setText("");
                        rechargeMoney = "";
                        et_give_money.setEnabled(true);
                        et_give_money.setText("0");
                        new FreeRechargeDialog(mContext, new InterfaceBack() {
                            @Override
                            public void onResponse(Object object) {
                                String  money = (String) object ;
                                if (!TextUtils.isEmpty(money)){
                                    holder.edRechargeMoney.setText(money);
                                    // Points = amount * RS_Value + 0, for example "100" with
                                    // RS_Value 0.5 gives 50.
                                    et_give_integral.setText(StringUtil.twoNum("" + CommonUtils.add(CommonUtils.multiply(money,
                                            "" + vipInfoMsg.getRS_Value()), 0)));//赠送积分=充值金额*充值赠送比率 + 固定赠送积分
                                }
                                // Skipped if a promotion was tapped while FreeRechargeDialog was
                                // open, so the promotion's values are kept.
                                if (!isClick){
                                    if (!TextUtils.isEmpty(money)){
                                        if (!TextUtils.isEmpty(et_give_money.getText().toString())){ //赠送金额
                                            // Total = entered amount + gift, for example 100 + 0
                                            // gives the formatted 100.
                                            et_total_money.setText(StringUtil.twoNum("" + CommonUtils.add(money, et_give_money.getText().toString())));
                                        }else{
                                            et_total_money.setText(money);
                                        }

                                    }else{
                                        if (!TextUtils.isEmpty(et_give_money.getText().toString())){ //赠送金额
                                            et_total_money.setText(et_give_money.getText().toString());
                                        }else{
                                            et_total_money.setText(money);
                                        }
                                    }
                                   // An empty amount leaves rechargeMoney empty, so confirm is
                                   // still refused.
                                   rechargeMoney = money ;  //本金
                                   getPoints = 0; //赠送积分
                                   mDiscountActivityGid = "1";  //自定义类型
                                }

                            }
                        }).show();

                        // Runs as soon as FreeRechargeDialog opens, redrawing the header as
                        // selected and all promotions unchecked.
                        notifyDataSetChanged();
                    }
                });

            }else{
            MemberHolder holder = (MemberHolder) viewHolder;

            // Shifted by one because the header occupies position 0.
            DiscountTypeBean bean = list.get(i-1);
            holder.tvRechargeMoney.setText(bean.getRP_RechargeMoney() + "元");
            holder.tvRPGiveMoney.setText("" + bean.getRP_GiveMoney());
            if (bean.isChecked()) {
                holder.rootView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_green_sale));
                holder.tvRechargeMoney.setTextColor(getContext().getResources().getColor(R.color.white));
                holder.tv1.setTextColor(getContext().getResources().getColor(R.color.white));
                holder.tvRPGiveMoney.setTextColor(getContext().getResources().getColor(R.color.white));
                holder.tv2.setTextColor(getContext().getResources().getColor(R.color.white));
            } else {
                holder.rootView.setBackground(getContext().getResources().getDrawable(R.drawable.bg_5_sale));
                holder.tvRechargeMoney.setTextColor(getContext().getResources().getColor(R.color.color_main_text_black));
                holder.tv1.setTextColor(getContext().getResources().getColor(R.color.color_main_text_black));
                holder.tvRPGiveMoney.setTextColor(getContext().getResources().getColor(R.color.red_botton));
                holder.tv2.setTextColor(getContext().getResources().getColor(R.color.color_main_text_black));
            }

            // Makes this promotion the only checked one and copies its amounts into the shared
            // fields; the gift field is locked to the promotion's value.
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isClick = true;
                    isFrist = false;
                    for (int j = 0; j < list.size(); j++) {
                        list.get(j).setChecked(false);
                    }
                    bean.setChecked(true);
                    //充值货币
                    et_give_money.setEnabled(false);
                    et_give_money.clearFocus();
                    rechargeMoney = "" + bean.getRP_RechargeMoney();
                    //充值赠送
                    giveMoney = "" + bean.getRP_GiveMoney();
                    et_give_money.setText(giveMoney);
                    //赠送积分

                    getPoints = bean.getRP_GivePoint();
                    mDiscountActivityGid = bean.getGID();
                    //合计
                    et_total_money.setText("" + CommonUtils.add(rechargeMoney, giveMoney));
                    //赠送积分
                    et_give_integral.setText(StringUtil.twoNum("" + CommonUtils.add(CommonUtils.multiply(rechargeMoney, "" + vipInfoMsg.getRS_Value()), getPoints)));//赠送积分

                    notifyDataSetChanged();
                }
            });

        }}

        @Override
        public int getItemCount() {
            // One extra row for the header cell.
            return list.size() + 1;
        }

        /**
         * Appends rather than replaces, so callers clear getList() first as getDiscountActivity
         * does.
         */
        public  void addAllList(List<DiscountTypeBean>  list){
            this.list.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Returns the live list, so changes made through it affect the rows directly.
         */
        public   List<DiscountTypeBean> getList(){
            return  list;
        }

        @Override
        public int getItemViewType(int position) {
            if (position==0){
                return TYPE_HEADER ;
            }else{
                return super.getItemViewType(position);
            }
        }
    }
    /**
     * Set in initView before the request, because the response callback writes to it.
     */
    private  MemberAdapter  adapter ;

    /**
     * Promotion cell; rootView is the whole cell, used for its background and tap handling.
     */
    class MemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_RechargeMoney)
        TextView tvRechargeMoney;
        @BindView(R.id.tv_1)
        TextView tv1;
        @BindView(R.id.tv_RP_GiveMoney)
        TextView tvRPGiveMoney;
        @BindView(R.id.tv_2)
        TextView tv2;

        View rootView;

        public MemberHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }


    /**
     * Free-amount header cell; rootView is enabled or disabled together with edRechargeMoney.
     */
    class MemberAddHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ed_RechargeMoney)
        TextView edRechargeMoney;

        View rootView;

        public MemberAddHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rootView = view;
        }
    }

    /**
     * Hides the loading indicator and opens payment for the submitted order, passing rechargeMoney
     * in both amount arguments and order type HYCZ.
     */
    private void  toJieSuan(OrderCanshu  canshu){
           dialog.dismiss(); //收银
        payDialog = new PayDialog(mContext,
                rechargeMoney,
                rechargeMoney,
                vipInfoMsg,
                canshu,
                PayDialog.OrderType.HYCZ,
                new InterfaceBack() {
                    @Override
                    public void onResponse(Object object) {
                        // A null result closes only the payment dialog and leaves this dialog open
                        // without notifying mBack.
                        payDialog.dismiss();
                        if (object != null) {
                            if (GetPrintSet.PRINT_IS_OPEN) {
                                String printOrderCode = "";
                                // The print code is taken from the first element when the result
                                // is a String array, and from toString() otherwise.
                                if (object instanceof String[]) {
                                    printOrderCode = ((String[]) object)[0];
                                } else {
                                    printOrderCode = object.toString();
                                }
                                //去打印
                                new HttpGetPrintContents().HYCZ(getContext(), printOrderCode);
                            }
                            mBack.onResponse("");
                            dismiss();
                        }

                    }
                });
        payDialog.show();
    }
}
