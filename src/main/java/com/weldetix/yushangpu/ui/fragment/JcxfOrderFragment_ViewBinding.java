/*
 * Binds the views of a JcxfOrderFragment layout to that fragment's fields using ButterKnife's
 * Utils helpers. Clicks on nine of those views go to the fragment's single onViewClicked method.
 * The constructor looks up each view by id in the source view and casts it to the field's type.
 * For clickable views it also keeps the view in a private field and sets a
 * DebouncingOnClickListener. unbind must follow the constructor exactly once: it clears every
 * target field and removes the listeners through the stored views, and a second call throws.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.widget.BgLLayout;

/**
 * Each instance binds one fragment. target stays set from construction until unbind.
 */
public class JcxfOrderFragment_ViewBinding implements Unbinder {
    private JcxfOrderFragment target;
    /**
     * These view_ fields hold the clickable views themselves, so unbind can still detach their
     * listeners after the fragment's own fields are cleared.
     */
    private View view_tv_show;
    private View view_ksxf_order_seach_btn;
    private View view_select_data;
    private View view_select_clear;
    private View view_select_put_away;
    private View view_select_btn;
    private View view_search_device;
    private View view_search_order_stats;
    private View view_search_shop;

    /**
     * Every lookup is required. A missing id makes findRequiredView throw IllegalStateException
     * with the quoted description in its message, and a view of another type makes the cast fail,
     * so the layout and the field types must match.
     */
    public JcxfOrderFragment_ViewBinding(final JcxfOrderFragment target, View source) {
        this.target = target;

        // Scratch variable that holds the current clickable view through its lookup, cast and
        // listener setup, then is reused for the next one.
        View view;
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
        target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
        // The description names both the field and the method, so a lookup failure reports which
        // binding needed the view.
        view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
        target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
        view_select_btn = view;
        // DebouncingOnClickListener filters rapid repeated clicks and passes the clicked view on.
        // onViewClicked receives the view and has to tell the buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
        // Typed as XRecyclerView, so the layout must use that class at this id for the cast to
        // succeed.
        target.jcxfOrderList = Utils.findRequiredViewAsType(source, R.id.jcxf_order_list, "field 'jcxfOrderList'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
        target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
        view_select_data = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
        // The six search EditTexts are plain field bindings with no listener attached; they only
        // give the fragment access to the views.
        target.searchOrderCode = Utils.findRequiredViewAsType(source, R.id.search_order_code, "field 'searchOrderCode'", EditText.class);
        target.searchPhone = Utils.findRequiredViewAsType(source, R.id.search_phone, "field 'searchPhone'", EditText.class);
        target.searchGoodsInfo = Utils.findRequiredViewAsType(source, R.id.search_goods_info, "field 'searchGoodsInfo'", EditText.class);
        target.searchCreater = Utils.findRequiredViewAsType(source, R.id.search_creater, "field 'searchCreater'", EditText.class);
        target.searchRemark = Utils.findRequiredViewAsType(source, R.id.search_remark, "field 'searchRemark'", EditText.class);
        target.searchStaff = Utils.findRequiredViewAsType(source, R.id.search_staff, "field 'searchStaff'", EditText.class);
        // The device, order-status and shop selectors are TextViews that react to clicks, unlike
        // the typed search fields above.
        view = Utils.findRequiredView(source, R.id.search_device, "field 'searchDevice' and method 'onViewClicked'");
        target.searchDevice = Utils.castView(view, R.id.search_device, "field 'searchDevice'", TextView.class);
        view_search_device = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_order_stats, "field 'searchOrderStats' and method 'onViewClicked'");
        target.searchOrderStats = Utils.castView(view, R.id.search_order_stats, "field 'searchOrderStats'", TextView.class);
        view_search_order_stats = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
        target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
        view_search_shop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Clear and put-away are bound as Buttons and route to the same onViewClicked as every
        // other clickable view here.
        view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
        target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
        view_select_clear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
        target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
        view_select_put_away = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ksxf_order_seach_btn, "field 'ksxfOrderSeachBtn' and method 'onViewClicked'");
        // The search control is a BgLLayout container rather than a Button, yet it is bound and
        // clicked like the others.
        target.ksxfOrderSeachBtn = Utils.castView(view, R.id.ksxf_order_seach_btn, "field 'ksxfOrderSeachBtn'", BgLLayout.class);
        view_ksxf_order_seach_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
        target.orderNumTotal = Utils.findRequiredViewAsType(source, R.id.order_num_total, "field 'orderNumTotal'", TextView.class);
        target.orderMoneryTotal = Utils.findRequiredViewAsType(source, R.id.order_monery_total, "field 'orderMoneryTotal'", TextView.class);
        target.orderSeachEdt = Utils.findRequiredViewAsType(source, R.id.order_seach_edt, "field 'orderSeachEdt'", EditText.class);
        target.llStatics = Utils.findRequiredViewAsType(source, R.id.ll_statics, "field 'llStatics'", LinearLayout.class);
        // tv_show is bound last, and its stored view is the first one detached in unbind.
        view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
        target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
        view_tv_show = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JcxfOrderFragment target = this.target;
        // target is set to null right after this check, so a repeated unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields drops its references to the views. The stored view_
        // fields are handled separately below.
        target.emptyStateLayout = null;
        target.topSearchLayout = null;
        target.selectBtn = null;
        target.selectOrderLayout = null;
        target.jcxfOrderList = null;
        target.selectData = null;
        target.searchCriteriaLayout = null;
        target.searchOrderCode = null;
        target.searchPhone = null;
        target.searchGoodsInfo = null;
        target.searchCreater = null;
        target.searchRemark = null;
        target.searchStaff = null;
        target.searchDevice = null;
        target.searchOrderStats = null;
        target.searchShop = null;
        target.selectClear = null;
        target.selectPutAway = null;
        target.ksxfOrderSeachBtn = null;
        target.middleTitleLayout = null;
        target.orderNumTotal = null;
        target.orderMoneryTotal = null;
        target.orderSeachEdt = null;
        target.llStatics = null;
        target.tvShow = null;

        // Each listener is removed before its view reference is dropped. The anonymous listeners
        // capture target, so once removed, the views no longer hold the fragment through them.
        view_tv_show.setOnClickListener(null);
        view_tv_show = null;

        view_ksxf_order_seach_btn.setOnClickListener(null);
        view_ksxf_order_seach_btn = null;

        view_select_data.setOnClickListener(null);
        view_select_data = null;

        view_select_clear.setOnClickListener(null);
        view_select_clear = null;

        view_select_put_away.setOnClickListener(null);
        view_select_put_away = null;

        view_select_btn.setOnClickListener(null);
        view_select_btn = null;

        view_search_device.setOnClickListener(null);
        view_search_device = null;

        view_search_order_stats.setOnClickListener(null);
        view_search_order_stats = null;

        view_search_shop.setOnClickListener(null);
        view_search_shop = null;
    }
}
