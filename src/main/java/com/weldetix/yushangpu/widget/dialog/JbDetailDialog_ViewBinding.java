/*
 * Connects a JbDetailDialog to the views of its layout. The constructor finds each view by
 * resource id under a root view, checks its class where one is named, and stores it in the
 * matching dialog field, while unbind nulls all of those fields again. The one-argument
 * constructor uses the dialog window's decor view as that root, so the dialog's content must
 * already be in place or the first lookup throws. The binding holds the dialog in target between
 * the two steps, and unbind may run only once after construction.
 */
package com.weldetix.yushangpu.widget.dialog;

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

public class JbDetailDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog between binding and unbind; a null afterwards marks the binding as spent
     * and makes a further unbind throw.
     */
    private JbDetailDialog target;

    public JbDetailDialog_ViewBinding(JbDetailDialog target) {
        // The decor view is the top of the window's view tree, so every id inside the dialog's
        // content view can be reached from it.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run one after another; the first id missing under source, or whose view is not of
     * the named class, makes the library throw with the quoted field name in the message, and the
     * fields bound before it keep their values.
     */
    public JbDetailDialog_ViewBinding(JbDetailDialog target, View source) {
        this.target = target;

        // Each id is resolved through the app's R class, so every name here must exist in R and be
        // present in the layout under source, or binding stops at that line.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
        target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
        target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
        target.mTvJbYg = Utils.findRequiredViewAsType(source, R.id.tv_jb_yg, "field 'mTvJbYg'", TextView.class);
        target.mLlJbYg = Utils.findRequiredViewAsType(source, R.id.ll_jb_yg, "field 'mLlJbYg'", LinearLayout.class);
        target.mTvJbStart = Utils.findRequiredViewAsType(source, R.id.tv_jb_start, "field 'mTvJbStart'", TextView.class);
        target.mTvJbEnd = Utils.findRequiredViewAsType(source, R.id.tv_jb_end, "field 'mTvJbEnd'", TextView.class);
        target.mLlJbTime = Utils.findRequiredViewAsType(source, R.id.ll_jb_time, "field 'mLlJbTime'", LinearLayout.class);
        target.mIvAddMember = Utils.findRequiredViewAsType(source, R.id.iv_add_member, "field 'mIvAddMember'", ImageView.class);
        target.mTvAddNumber = Utils.findRequiredViewAsType(source, R.id.tv_add_number, "field 'mTvAddNumber'", TextView.class);
        target.mTvAddNumberNum = Utils.findRequiredViewAsType(source, R.id.tv_add_number_num, "field 'mTvAddNumberNum'", TextView.class);
        target.mIvAllSale = Utils.findRequiredViewAsType(source, R.id.iv_all_sale, "field 'mIvAllSale'", ImageView.class);
        target.mTvAllSale = Utils.findRequiredViewAsType(source, R.id.tv_all_sale, "field 'mTvAllSale'", TextView.class);
        target.mIvSaleHint = Utils.findRequiredViewAsType(source, R.id.iv_sale_hint, "field 'mIvSaleHint'", ImageView.class);
        target.mTvAllSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_all_sale_num, "field 'mTvAllSaleNum'", TextView.class);
        target.mIvReturnMoney = Utils.findRequiredViewAsType(source, R.id.iv_return_money, "field 'mIvReturnMoney'", ImageView.class);
        target.mTvReturnMonry = Utils.findRequiredViewAsType(source, R.id.tv_return_monry, "field 'mTvReturnMonry'", TextView.class);
        target.mIvReturnHint = Utils.findRequiredViewAsType(source, R.id.iv_return_hint, "field 'mIvReturnHint'", ImageView.class);
        target.mTvReturnNum = Utils.findRequiredViewAsType(source, R.id.tv_return_num, "field 'mTvReturnNum'", TextView.class);
        target.mIvAllMoney = Utils.findRequiredViewAsType(source, R.id.iv_all_money, "field 'mIvAllMoney'", ImageView.class);
        target.mTvAllMonry = Utils.findRequiredViewAsType(source, R.id.tv_all_monry, "field 'mTvAllMonry'", TextView.class);
        target.mIvMoneyHint = Utils.findRequiredViewAsType(source, R.id.iv_money_hint, "field 'mIvMoneyHint'", ImageView.class);
        target.mTvAllMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_all_money_num, "field 'mTvAllMoneyNum'", TextView.class);
        target.mIvCashMoney = Utils.findRequiredViewAsType(source, R.id.iv_cash_money, "field 'mIvCashMoney'", ImageView.class);
        target.mTvCashMonry = Utils.findRequiredViewAsType(source, R.id.tv_cash_monry, "field 'mTvCashMonry'", TextView.class);
        target.mIvCashHint = Utils.findRequiredViewAsType(source, R.id.iv_cash_hint, "field 'mIvCashHint'", ImageView.class);
        target.mTvCashMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_cash_money_num, "field 'mTvCashMoneyNum'", TextView.class);
        // Only the RecyclerView itself is bound; nothing inside its items is looked up here.
        target.mJbRecycleView = Utils.findRequiredViewAsType(source, R.id.jb_recycle_view, "field 'mJbRecycleView'", RecyclerView.class);
        target.mRemarkTxt = Utils.findRequiredViewAsType(source, R.id.remark_txt, "field 'mRemarkTxt'", TextView.class);
        // GtEditText is a project view class; the typed lookup checks the found view against it,
        // so the layout must declare that class or a subclass at et_remark.
        target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'mEtRemark'", GtEditText.class);
        target.mRLayoutRemark = Utils.findRequiredViewAsType(source, R.id.r_layout_remark, "field 'mRLayoutRemark'", RelativeLayout.class);
        target.mCbSmallTicket = Utils.findRequiredViewAsType(source, R.id.cb_small_ticket, "field 'mCbSmallTicket'", CheckBox.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
        target.mReserveAmountTxt = Utils.findRequiredViewAsType(source, R.id.reserve_amount_txt, "field 'mReserveAmountTxt'", TextView.class);
        // Despite the Tv prefix, tv_pay_confirm_order is cast to GtEditText, so declaring a plain
        // TextView at that id in the layout would make binding throw here.
        target.mTvPayConfirmOrder = Utils.findRequiredViewAsType(source, R.id.tv_pay_confirm_order, "field 'mTvPayConfirmOrder'", GtEditText.class);
        target.mRLayoutOrder = Utils.findRequiredViewAsType(source, R.id.r_layout_order, "field 'mRLayoutOrder'", RelativeLayout.class);
        // The et_ views for hand-in and hand-out names and starts are bound as TextView, which
        // also accepts EditText and its subclasses, so the layout may use either there.
        target.mEtHandInName = Utils.findRequiredViewAsType(source, R.id.et_hand_in_name, "field 'mEtHandInName'", TextView.class);
        target.mEtHandInStart = Utils.findRequiredViewAsType(source, R.id.et_hand_in_start, "field 'mEtHandInStart'", TextView.class);
        target.mEtPayConfirmDiscountMoney = Utils.findRequiredViewAsType(source, R.id.et_pay_confirm_discount_money, "field 'mEtPayConfirmDiscountMoney'", GtEditText.class);
        // The monery id is bound as a RelativeLayout container, not as a text view, so reading
        // text from it needs its children.
        target.mMonery = Utils.findRequiredViewAsType(source, R.id.monery, "field 'mMonery'", RelativeLayout.class);
        target.mEtHandOutName = Utils.findRequiredViewAsType(source, R.id.et_hand_out_name, "field 'mEtHandOutName'", TextView.class);
        target.mEtHandOutStart = Utils.findRequiredViewAsType(source, R.id.et_hand_out_start, "field 'mEtHandOutStart'", TextView.class);
        target.mEtPayConfirmDiscount = Utils.findRequiredViewAsType(source, R.id.et_pay_confirm_discount, "field 'mEtPayConfirmDiscount'", GtEditText.class);
        target.mEmGoods = Utils.findRequiredViewAsType(source, R.id.em_goods, "field 'mEmGoods'", TextView.class);
        target.mTvPayConfirmEmployee = Utils.findRequiredViewAsType(source, R.id.tv_pay_confirm_employee, "field 'mTvPayConfirmEmployee'", TextView.class);
        target.mRlPayConfirmEmployee = Utils.findRequiredViewAsType(source, R.id.rl_pay_confirm_employee, "field 'mRlPayConfirmEmployee'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        JbDetailDialog target = this.target;
        // Rejects a second unbind; the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before the fields; from here on the binding no longer refers to the dialog.
        this.target = null;

        // Each field assigned in the constructor is nulled, in the same order, so a view added to
        // the constructor needs a matching line here.
        target.mTvTitle = null;
        target.mIvClose = null;
        target.mIvShop = null;
        target.mTvShopName = null;
        target.mTvJbYg = null;
        target.mLlJbYg = null;
        target.mTvJbStart = null;
        target.mTvJbEnd = null;
        target.mLlJbTime = null;
        target.mIvAddMember = null;
        target.mTvAddNumber = null;
        target.mTvAddNumberNum = null;
        target.mIvAllSale = null;
        target.mTvAllSale = null;
        target.mIvSaleHint = null;
        target.mTvAllSaleNum = null;
        target.mIvReturnMoney = null;
        target.mTvReturnMonry = null;
        target.mIvReturnHint = null;
        target.mTvReturnNum = null;
        target.mIvAllMoney = null;
        target.mTvAllMonry = null;
        target.mIvMoneyHint = null;
        target.mTvAllMoneyNum = null;
        target.mIvCashMoney = null;
        target.mTvCashMonry = null;
        target.mIvCashHint = null;
        target.mTvCashMoneyNum = null;
        // Nulling the field only drops the dialog's reference to the RecyclerView; its adapter and
        // items are left as they are.
        target.mJbRecycleView = null;
        target.mRemarkTxt = null;
        target.mEtRemark = null;
        target.mRLayoutRemark = null;
        target.mCbSmallTicket = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;
        target.mLlBtn = null;
        target.mReserveAmountTxt = null;
        target.mTvPayConfirmOrder = null;
        target.mRLayoutOrder = null;
        target.mEtHandInName = null;
        target.mEtHandInStart = null;
        target.mEtPayConfirmDiscountMoney = null;
        target.mMonery = null;
        target.mEtHandOutName = null;
        target.mEtHandOutStart = null;
        target.mEtPayConfirmDiscount = null;
        target.mEmGoods = null;
        target.mTvPayConfirmEmployee = null;
        target.mRlPayConfirmEmployee = null;
    }
}
