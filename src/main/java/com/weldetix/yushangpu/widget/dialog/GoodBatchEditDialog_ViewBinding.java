/*
 * Wires a GoodBatchEditDialog to its inflated layout. The constructor finds each required view
 * under source, checks it against the field's declared type and stores it on the target. For ten
 * clickable views it also keeps the untyped view in a private field and installs a debouncing
 * listener that forwards the click to target.onViewClicked. unbind undoes this once: it nulls the
 * target's view fields, detaches those ten listeners and drops its own references, and any later
 * call throws IllegalStateException.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class GoodBatchEditDialog_ViewBinding implements Unbinder {
    /**
     * Holds the dialog only between construction and unbind; unbind sets it to null, and that null
     * is what marks the bindings as already cleared.
     */
    private GoodBatchEditDialog target;
    /**
     * These untyped view fields exist only so unbind can remove the click listeners after the
     * target's typed fields have been nulled; views without a click handler get no such field.
     */
    private View view_iv_close;
    private View view_tv_cancel;
    private View view_tv_sure;
    private View view_et_select_unit;
    private View view_et_unit;
    private View view_select_edit_type;
    private View view_tv_select_sale;
    private View view_et_group;
    private View view_et_select_group;
    private View view_et_integral_rule;

    /**
     * Every lookup here is required: if source lacks one of the ids, or the view found has another
     * class than the field expects, ButterKnife throws and quotes the description string. A layout
     * edit that drops or retypes a view therefore fails at bind time instead of leaving a null
     * field.
     */
    public GoodBatchEditDialog_ViewBinding(final GoodBatchEditDialog target, View source) {
        this.target = target;

        View view;
        // Clickable views are looked up untyped and cast in a second step because the untyped View
        // is also kept for the listener; plain fields use findRequiredViewAsType, which does both
        // in one call.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        view_iv_close = view;
        // All ten listeners call the same onViewClicked with the clicked view, so the dialog must
        // tell them apart by view id; the debouncing base class collapses rapid repeated taps
        // before doClick is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view_tv_cancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view_tv_sure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.llGoodGroup = Utils.findRequiredViewAsType(source, R.id.ll_good_group, "field 'llGoodGroup'", LinearLayout.class);
        target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
        // The group field is typed TextView yet takes clicks, so tapping it reaches onViewClicked
        // like the header buttons.
        view = Utils.findRequiredView(source, R.id.et_group, "field 'etGroup' and method 'onViewClicked'");
        target.etGroup = Utils.castView(view, R.id.et_group, "field 'etGroup'", TextView.class);
        view_et_group = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoodPrice = Utils.findRequiredViewAsType(source, R.id.ll_good_price, "field 'llGoodPrice'", LinearLayout.class);
        target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
        target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
        // The price, VIP price, brand, sale and minimum-discount inputs are GtEditText; if the
        // layout declares a different view class for any of them, the type check here throws.
        target.etGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_good_price, "field 'etGoodPrice'", GtEditText.class);
        target.llGoodUnit = Utils.findRequiredViewAsType(source, R.id.ll_good_unit, "field 'llGoodUnit'", LinearLayout.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_unit, "field 'etUnit' and method 'onViewClicked'");
        target.etUnit = Utils.castView(view, R.id.et_unit, "field 'etUnit'", TextView.class);
        view_et_unit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoodVipPrice = Utils.findRequiredViewAsType(source, R.id.ll_good_vip_price, "field 'llGoodVipPrice'", LinearLayout.class);
        target.etGoodVipPrice = Utils.findRequiredViewAsType(source, R.id.et_good_vip_price, "field 'etGoodVipPrice'", GtEditText.class);
        target.llGoodBrand = Utils.findRequiredViewAsType(source, R.id.ll_good_brand, "field 'llGoodBrand'", LinearLayout.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", GtEditText.class);
        target.llGoodSale = Utils.findRequiredViewAsType(source, R.id.ll_good_sale, "field 'llGoodSale'", LinearLayout.class);
        target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
        target.etSale = Utils.findRequiredViewAsType(source, R.id.et_sale, "field 'etSale'", GtEditText.class);
        target.tvSaleUnit = Utils.findRequiredViewAsType(source, R.id.tv_sale_unit, "field 'tvSaleUnit'", TextView.class);
        // selectEditType is the clickable label, while selEditType further down is a LinearLayout
        // with a similar name; they are bound to different ids and must not be swapped.
        view = Utils.findRequiredView(source, R.id.select_edit_type, "field 'selectEditType' and method 'onViewClicked'");
        target.selectEditType = Utils.castView(view, R.id.select_edit_type, "field 'selectEditType'", TextView.class);
        view_select_edit_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selEditType = Utils.findRequiredViewAsType(source, R.id.sel_edit_type, "field 'selEditType'", LinearLayout.class);
        // splitLint is kept as a plain View, so no type check is made for it.
        target.splitLint = Utils.findRequiredView(source, R.id.split_lint, "field 'splitLint'");
        view = Utils.findRequiredView(source, R.id.tv_select_sale, "field 'tvSelectSale' and method 'onViewClicked'");
        target.tvSelectSale = Utils.castView(view, R.id.tv_select_sale, "field 'tvSelectSale'", TextView.class);
        view_tv_select_sale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoodMinDiscount = Utils.findRequiredViewAsType(source, R.id.ll_good_min_discount, "field 'llGoodMinDiscount'", LinearLayout.class);
        target.tvMinDiscount = Utils.findRequiredViewAsType(source, R.id.tv_min_discount, "field 'tvMinDiscount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_select_unit, "field 'etSelectUnit' and method 'onViewClicked'");
        target.etSelectUnit = Utils.castView(view, R.id.et_select_unit, "field 'etSelectUnit'", TextView.class);
        view_et_select_unit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etMinDiscount = Utils.findRequiredViewAsType(source, R.id.et_min_discount, "field 'etMinDiscount'", GtEditText.class);
        target.rlDiscount = Utils.findRequiredViewAsType(source, R.id.rl_discount, "field 'rlDiscount'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.et_select_group, "field 'etSelectGroup' and method 'onViewClicked'");
        target.etSelectGroup = Utils.castView(view, R.id.et_select_group, "field 'etSelectGroup'", TextView.class);
        view_et_select_group = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llIntegralRule = Utils.findRequiredViewAsType(source, R.id.ll_integral_rule, "field 'llIntegralRule'", LinearLayout.class);
        target.tvIntegralRule = Utils.findRequiredViewAsType(source, R.id.tv_integral_rule, "field 'tvIntegralRule'", TextView.class);
        view = Utils.findRequiredView(source, R.id.et_integral_rule, "field 'etIntegralRule' and method 'onViewClicked'");
        target.etIntegralRule = Utils.castView(view, R.id.et_integral_rule, "field 'etIntegralRule'", TextView.class);
        view_et_integral_rule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGoodDiscount = Utils.findRequiredViewAsType(source, R.id.ll_good_discount, "field 'llGoodDiscount'", LinearLayout.class);
        // The discount switch is bound without a listener here; any reaction to it must be set up
        // by the dialog itself.
        target.swGoodDiscount = Utils.findRequiredViewAsType(source, R.id.sw_good_discount, "field 'swGoodDiscount'", Switch.class);
        target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    }

    /**
     * Meant to be called once, when the dialog no longer needs its views; it dereferences every
     * retained listener view without a null check, so it relies on the constructor having
     * completed.
     */
    @Override
    public void unbind() {
        GoodBatchEditDialog target = this.target;
        // A second call stops here with an exception, because the first call set target to null
        // just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets means the binder counts as cleared even if a
        // later step in this method fails.
        this.target = null;

        // Nulls the same fields the constructor assigned, so reading any bound view from the
        // dialog after unbind yields null; a field added to the constructor needs its reset added
        // here too.
        target.ivClose = null;
        target.tvCancel = null;
        target.tvSure = null;
        target.rlHead = null;
        target.llGoodGroup = null;
        target.tvGroup = null;
        target.etGroup = null;
        target.llGoodPrice = null;
        target.tvPriceTitle = null;
        target.tvPriceUnit = null;
        target.etGoodPrice = null;
        target.llGoodUnit = null;
        target.tvUnit = null;
        target.etUnit = null;
        target.llGoodVipPrice = null;
        target.etGoodVipPrice = null;
        target.llGoodBrand = null;
        target.tvBrand = null;
        target.etBrand = null;
        target.llGoodSale = null;
        target.tvSale = null;
        target.etSale = null;
        target.tvSaleUnit = null;
        target.selectEditType = null;
        target.selEditType = null;
        target.splitLint = null;
        target.tvSelectSale = null;
        target.llGoodMinDiscount = null;
        target.tvMinDiscount = null;
        target.etSelectUnit = null;
        target.etMinDiscount = null;
        target.rlDiscount = null;
        target.etSelectGroup = null;
        target.llIntegralRule = null;
        target.tvIntegralRule = null;
        target.etIntegralRule = null;
        target.llGoodDiscount = null;
        target.swGoodDiscount = null;
        target.noticeTitle = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captures the target; the untyped field is then cleared as well. Any new clickable
        // binding needs a matching pair here.
        view_iv_close.setOnClickListener(null);
        view_iv_close = null;

        view_tv_cancel.setOnClickListener(null);
        view_tv_cancel = null;

        view_tv_sure.setOnClickListener(null);
        view_tv_sure = null;

        view_et_select_unit.setOnClickListener(null);
        view_et_select_unit = null;

        view_et_unit.setOnClickListener(null);
        view_et_unit = null;

        view_select_edit_type.setOnClickListener(null);
        view_select_edit_type = null;

        view_tv_select_sale.setOnClickListener(null);
        view_tv_select_sale = null;

        view_et_group.setOnClickListener(null);
        view_et_group = null;

        view_et_select_group.setOnClickListener(null);
        view_et_select_group = null;

        view_et_integral_rule.setOnClickListener(null);
        view_et_integral_rule = null;
    }
}
