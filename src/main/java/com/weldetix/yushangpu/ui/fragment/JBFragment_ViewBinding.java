/*
 * Connects JBFragment's view fields to views in its layout by id and releases them on unbind. The
 * constructor looks up each id under source and assigns the result to its field; unbind drops the
 * stored target, then nulls every field the constructor set, in the same order. Most lookups use
 * findRequiredViewAsType, which checks the view's class; divider, viewLine1 and viewLine2 use
 * findRequiredView and stay plain View. A missing id or a wrong class throws while the binding is
 * being built, naming the field in the message.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class JBFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled in unbind; null marks a binding that has already been
     * cleared.
     */
    private JBFragment target;

    /**
     * source must be the root view that contains every id below; a single missing id stops
     * construction, and the fields bound before it stay assigned.
     */
    public JBFragment_ViewBinding(JBFragment target, View source) {
        this.target = target;

        target.headText = Utils.findRequiredViewAsType(source, R.id.head_text, "field 'headText'", TextView.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // Untyped lookup, so any kind of view with this id is accepted.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
        target.llTjData = Utils.findRequiredViewAsType(source, R.id.ll_tj_data, "field 'llTjData'", LinearLayout.class);
        target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
        target.llTableTitle = Utils.findRequiredViewAsType(source, R.id.ll_table_title, "field 'llTableTitle'", LinearLayout.class);
        target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
        target.reserveAmountTxt = Utils.findRequiredViewAsType(source, R.id.reserve_amount_txt, "field 'reserveAmountTxt'", TextView.class);
        // tvPayConfirmOrder and the other GtEditText fields require that custom class, or a
        // subclass of it, at their ids, or the typed lookup fails.
        target.tvPayConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_confirm_order, "field 'tvPayConfirmOrder'", GtEditText.class);
        target.rLayoutOrder = Utils.findRequiredViewAsType(source, R.id.r_layout_order, "field 'rLayoutOrder'", RelativeLayout.class);
        target.cashCountTxt = Utils.findRequiredViewAsType(source, R.id.cash_count_txt, "field 'cashCountTxt'", TextView.class);
        target.tvPayConfirmReceivable = Utils.findRequiredViewAsType(source, R.id.tv_pay_confirm_receivable, "field 'tvPayConfirmReceivable'", GtEditText.class);
        target.lOderMoenty = Utils.findRequiredViewAsType(source, R.id.l_oder_moenty, "field 'lOderMoenty'", RelativeLayout.class);
        target.etHandInName = Utils.findRequiredViewAsType(source, R.id.et_hand_in_name, "field 'etHandInName'", TextView.class);
        target.etHandInStart = Utils.findRequiredViewAsType(source, R.id.et_hand_in_start, "field 'etHandInStart'", TextView.class);
        target.etPayConfirmDiscountMoney = Utils.findRequiredViewAsType(source, R.id.et_pay_confirm_discount_money, "field 'etPayConfirmDiscountMoney'", GtEditText.class);
        target.monery = Utils.findRequiredViewAsType(source, R.id.monery, "field 'monery'", RelativeLayout.class);
        target.etHandOutName = Utils.findRequiredViewAsType(source, R.id.et_hand_out_name, "field 'etHandOutName'", TextView.class);
        target.etHandOutStart = Utils.findRequiredViewAsType(source, R.id.et_hand_out_start, "field 'etHandOutStart'", TextView.class);
        target.etPayConfirmDiscount = Utils.findRequiredViewAsType(source, R.id.et_pay_confirm_discount, "field 'etPayConfirmDiscount'", GtEditText.class);
        target.xiafaMonery = Utils.findRequiredViewAsType(source, R.id.xiafa_monery, "field 'xiafaMonery'", RelativeLayout.class);
        target.emGoods = Utils.findRequiredViewAsType(source, R.id.em_goods, "field 'emGoods'", TextView.class);
        target.tvPayConfirmEmployee = Utils.findRequiredViewAsType(source, R.id.tv_pay_confirm_employee, "field 'tvPayConfirmEmployee'", TextView.class);
        target.rlPayConfirmEmployee = Utils.findRequiredViewAsType(source, R.id.rl_pay_confirm_employee, "field 'rlPayConfirmEmployee'", RelativeLayout.class);
        // Typed as TextView, so any TextView subclass at this id passes the class check.
        target.btnPayConfirmSubmit = Utils.findRequiredViewAsType(source, R.id.btn_pay_confirm_submit, "field 'btnPayConfirmSubmit'", TextView.class);
        // The class check needs a CheckBox, or a subclass of it, at this id.
        target.cbSmallTicket = Utils.findRequiredViewAsType(source, R.id.cb_small_ticket, "field 'cbSmallTicket'", CheckBox.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.rlPayWay = Utils.findRequiredViewAsType(source, R.id.rl_pay_way, "field 'rlPayWay'", RelativeLayout.class);
        // The field name differs from the id here; an error reports the field as tvMemberCount
        // while the id looked up is tv_hand_member_count.
        target.tvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_hand_member_count, "field 'tvMemberCount'", TextView.class);
        target.tvSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_sale_count, "field 'tvSaleCount'", TextView.class);
        target.tvOtherCount = Utils.findRequiredViewAsType(source, R.id.tv_other_count, "field 'tvOtherCount'", TextView.class);
        target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
        // Typed as the androidx RecyclerView, so the layout must use that class or a subclass at
        // this id.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", GtEditText.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be reached after this.target is set to null.
        JBFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field assigned in the constructor is nulled here; a field added to the constructor
        // also needs a line here, or the fragment keeps pointing at views from a layout that was
        // released.
        target.headText = null;
        target.ivClose = null;
        target.divider = null;
        target.headView = null;
        target.llTjData = null;
        target.viewLine1 = null;
        target.llTableTitle = null;
        target.viewLine2 = null;
        target.reserveAmountTxt = null;
        target.tvPayConfirmOrder = null;
        target.rLayoutOrder = null;
        target.cashCountTxt = null;
        target.tvPayConfirmReceivable = null;
        target.lOderMoenty = null;
        target.etHandInName = null;
        target.etHandInStart = null;
        target.etPayConfirmDiscountMoney = null;
        target.monery = null;
        target.etHandOutName = null;
        target.etHandOutStart = null;
        target.etPayConfirmDiscount = null;
        target.xiafaMonery = null;
        target.emGoods = null;
        target.tvPayConfirmEmployee = null;
        target.rlPayConfirmEmployee = null;
        target.btnPayConfirmSubmit = null;
        target.cbSmallTicket = null;
        target.bottomLayout = null;
        target.rlBottom = null;
        target.rlPayWay = null;
        target.tvMemberCount = null;
        target.tvSaleCount = null;
        target.tvOtherCount = null;
        target.tvTotalIncome = null;
        target.recyclerView = null;
        target.rlBack = null;
        target.etRemark = null;
    }
}
