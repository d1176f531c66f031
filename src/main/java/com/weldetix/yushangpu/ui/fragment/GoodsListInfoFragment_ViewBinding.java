/*
 * Binds a GoodsListInfoFragment's view fields to its layout and wires eight views to the
 * fragment's single onViewClicked handler. Those views are the back control, the goods info label
 * and six row layouts. Each id is found under source, cast to its field's type and assigned on the
 * target. Clickable views are also kept here so unbind can detach their listeners. unbind clears
 * every target field and listener and may be called only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GoodsListInfoFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind detects this and throws.
     */
    private GoodsListInfoFragment target;
    /**
     * Clickable views, kept only so unbind can remove their listeners.
     */
    private View view_goods_info;
    private View view_ll_back;
    private View view_ll_buy_history;
    private View view_ll_check_record;
    private View view_ll_ck_record;
    private View view_ll_rk_record;
    private View view_ll_sale_history;
    private View view_ll_stock_change;

    /**
     * Every lookup is required. A missing id, or a view of another class, throws
     * IllegalStateException naming the field, and fields assigned before that point stay set on
     * the target.
     */
    public GoodsListInfoFragment_ViewBinding(final GoodsListInfoFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view_ll_back = view;
        // Debounced, so rapid taps reach onViewClicked only once. The clicked view is passed on so
        // the shared handler can tell which one fired.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_info, "field 'goodsInfo' and method 'onViewClicked'");
        target.goodsInfo = Utils.castView(view, R.id.goods_info, "field 'goodsInfo'", TextView.class);
        view_goods_info = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views get fields only; no listener is attached to them here.
        target.buyHistory = Utils.findRequiredViewAsType(source, R.id.buy_history, "field 'buyHistory'", TextView.class);
        target.saleHistory = Utils.findRequiredViewAsType(source, R.id.sale_history, "field 'saleHistory'", TextView.class);
        target.checkRecord = Utils.findRequiredViewAsType(source, R.id.check_record, "field 'checkRecord'", TextView.class);
        target.rkRecord = Utils.findRequiredViewAsType(source, R.id.rk_record, "field 'rkRecord'", TextView.class);
        target.ckRecord = Utils.findRequiredViewAsType(source, R.id.ck_record, "field 'ckRecord'", TextView.class);
        target.stockChange = Utils.findRequiredViewAsType(source, R.id.stock_change, "field 'stockChange'", TextView.class);
        target.goodsInfoFragmentContent = Utils.findRequiredViewAsType(source, R.id.goods_info_fragment_content, "field 'goodsInfoFragmentContent'", FrameLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Each row is found as a plain View first, so it can be stored and given a listener, and
        // then cast for its field.
        view = Utils.findRequiredView(source, R.id.ll_buy_history, "field 'llBuyHistory' and method 'onViewClicked'");
        target.llBuyHistory = Utils.castView(view, R.id.ll_buy_history, "field 'llBuyHistory'", LinearLayout.class);
        view_ll_buy_history = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_sale_history, "field 'llSaleHistory' and method 'onViewClicked'");
        target.llSaleHistory = Utils.castView(view, R.id.ll_sale_history, "field 'llSaleHistory'", LinearLayout.class);
        view_ll_sale_history = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_record, "field 'llCheckRecord' and method 'onViewClicked'");
        target.llCheckRecord = Utils.castView(view, R.id.ll_check_record, "field 'llCheckRecord'", LinearLayout.class);
        view_ll_check_record = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_rk_record, "field 'llRkRecord' and method 'onViewClicked'");
        target.llRkRecord = Utils.castView(view, R.id.ll_rk_record, "field 'llRkRecord'", LinearLayout.class);
        view_ll_rk_record = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ck_record, "field 'llCkRecord' and method 'onViewClicked'");
        target.llCkRecord = Utils.castView(view, R.id.ll_ck_record, "field 'llCkRecord'", LinearLayout.class);
        view_ll_ck_record = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_stock_change, "field 'llStockChange' and method 'onViewClicked'");
        target.llStockChange = Utils.castView(view, R.id.ll_stock_change, "field 'llStockChange'", LinearLayout.class);
        view_ll_stock_change = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsListInfoFragment target = this.target;
        // Calling unbind twice throws here, before the already nulled listener views below are
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding no longer references the fragment.
        this.target = null;

        // Nulling the fields keeps the fragment from holding the view hierarchy. Any use of these
        // fields after unbind sees null.
        target.llBack = null;
        target.goodsInfo = null;
        target.buyHistory = null;
        target.saleHistory = null;
        target.checkRecord = null;
        target.rkRecord = null;
        target.ckRecord = null;
        target.stockChange = null;
        target.goodsInfoFragmentContent = null;
        target.tvTitle = null;
        target.llBuyHistory = null;
        target.llSaleHistory = null;
        target.llCheckRecord = null;
        target.llRkRecord = null;
        target.llCkRecord = null;
        target.llStockChange = null;

        // Listeners are removed before the stored views are dropped, because each anonymous
        // listener captured the fragment.
        view_goods_info.setOnClickListener(null);
        view_goods_info = null;

        view_ll_back.setOnClickListener(null);
        view_ll_back = null;

        view_ll_buy_history.setOnClickListener(null);
        view_ll_buy_history = null;

        view_ll_check_record.setOnClickListener(null);
        view_ll_check_record = null;

        view_ll_ck_record.setOnClickListener(null);
        view_ll_ck_record = null;

        view_ll_rk_record.setOnClickListener(null);
        view_ll_rk_record = null;

        view_ll_sale_history.setOnClickListener(null);
        view_ll_sale_history = null;

        view_ll_stock_change.setOnClickListener(null);
        view_ll_stock_change = null;
    }
}
