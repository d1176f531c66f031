/*
 * Binds a GoodsNewFragment's fields to its layout: a search EditText, an XRecyclerView, the
 * searchUnitPriceStart and searchUnitPriceEnd inputs, a CheckBox and a number of labels and
 * layouts. Thirteen views, from seachBtn to syncToScales, get a debounced listener that forwards
 * to the fragment's one onViewClicked method. These views are kept here so unbind can detach them.
 * Every lookup is required and typed, so the layout must contain each id with a matching view
 * class. unbind nulls the target's fields and then the listeners, and works only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.widget.BgLLayout;

public class GoodsNewFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which makes a second unbind throw.
     */
    private GoodsNewFragment target;
    /**
     * Clickable views kept for unbind. Their declaration order differs from the binding order,
     * which has no effect because each one is used only by its own listener and its own unbind
     * step.
     */
    private View view_seach_btn;
    private View view_select_btn;
    private View view_select_put_away;
    private View view_select_clear;
    private View view_iv_add_good;
    private View view_iv_edit_good;
    private View view_search_good_type;
    private View view_search_good_sort;
    private View view_tv_show;
    private View view_iv_del_good;
    private View view_iv_batch_edit_good;
    private View view_print_label;
    private View view_sync_to_scales;

    /**
     * A missing id, or a view of another class, throws IllegalStateException naming the field.
     * Fields set before the failure remain assigned on the target.
     */
    public GoodsNewFragment_ViewBinding(final GoodsNewFragment target, View source) {
        this.target = target;

        View view;
        target.seachEdt = Utils.findRequiredViewAsType(source, R.id.seach_edt, "field 'seachEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
        // seachBtn must be a BgLLayout; castView checks the class before assigning it.
        target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", BgLLayout.class);
        view_seach_btn = view;
        // Debounced forwarding, so a fast double tap calls onViewClicked once. The clicked view is
        // passed so the handler can tell the buttons apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as XRecyclerView, so a plain RecyclerView at this id fails the cast.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        target.tvKcTotal = Utils.findRequiredViewAsType(source, R.id.tv_kc_total, "field 'tvKcTotal'", TextView.class);
        target.bottomDataLayout = Utils.findRequiredViewAsType(source, R.id.bottom_data_layout, "field 'bottomDataLayout'", LinearLayout.class);
        // No listener is attached to cbAll in this binding.
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.iv_add_good, "field 'ivAddGood' and method 'onViewClicked'");
        target.ivAddGood = Utils.castView(view, R.id.iv_add_good, "field 'ivAddGood'", TextView.class);
        view_iv_add_good = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_good, "field 'ivEditGood' and method 'onViewClicked'");
        target.ivEditGood = Utils.castView(view, R.id.iv_edit_good, "field 'ivEditGood'", TextView.class);
        view_iv_edit_good = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
        target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
        view_select_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
        // selectPutAway and selectClear are cast to Button, so a view of another class at these
        // ids fails the cast.
        target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
        view_select_put_away = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
        target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
        view_select_clear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", LinearLayout.class);
        target.selectLayout = Utils.findRequiredViewAsType(source, R.id.select_layout, "field 'selectLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_good_sort, "field 'searchGoodSort' and method 'onViewClicked'");
        target.searchGoodSort = Utils.castView(view, R.id.search_good_sort, "field 'searchGoodSort'", TextView.class);
        view_search_good_sort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_good_type, "field 'searchGoodType' and method 'onViewClicked'");
        target.searchGoodType = Utils.castView(view, R.id.search_good_type, "field 'searchGoodType'", TextView.class);
        view_search_good_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Typed fields only, with no listeners.
        target.searchUnitPriceStart = Utils.findRequiredViewAsType(source, R.id.search_unit_price_start, "field 'searchUnitPriceStart'", EditText.class);
        target.searchUnitPriceEnd = Utils.findRequiredViewAsType(source, R.id.search_unit_price_end, "field 'searchUnitPriceEnd'", EditText.class);
        target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
        target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
        target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
        target.tvKcMoneryTotal = Utils.findRequiredViewAsType(source, R.id.tv_kc_monery_total, "field 'tvKcMoneryTotal'", TextView.class);
        // tv_ckjj keeps its underscore name in both the lookup description and the field.
        target.tv_ckjj = Utils.findRequiredViewAsType(source, R.id.tv_ckjj, "field 'tv_ckjj'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_del_good, "field 'ivDelGood' and method 'onViewClicked'");
        target.ivDelGood = Utils.castView(view, R.id.iv_del_good, "field 'ivDelGood'", TextView.class);
        view_iv_del_good = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onViewClicked'");
        target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
        view_tv_show = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_batch_edit_good, "field 'ivBatchEditGood' and method 'onViewClicked'");
        target.ivBatchEditGood = Utils.castView(view, R.id.iv_batch_edit_good, "field 'ivBatchEditGood'", TextView.class);
        view_iv_batch_edit_good = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.print_label, "field 'printLabel' and method 'onViewClicked'");
        // printLabel and syncToScales are RelativeLayouts. setOnClickListener also marks them
        // clickable.
        target.printLabel = Utils.castView(view, R.id.print_label, "field 'printLabel'", RelativeLayout.class);
        view_print_label = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sync_to_scales, "field 'syncToScales' and method 'onViewClicked'");
        target.syncToScales = Utils.castView(view, R.id.sync_to_scales, "field 'syncToScales'", RelativeLayout.class);
        view_sync_to_scales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsNewFragment target = this.target;
        // Guards against a second unbind before the stored views, which are null by then, are
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so this binding stops referencing the fragment.
        this.target = null;

        // Nulling the fields keeps the fragment from holding the view hierarchy after its view is
        // destroyed. Field reads after this return null.
        target.seachEdt = null;
        target.seachBtn = null;
        target.recyclerView = null;
        target.tvKcTotal = null;
        target.bottomDataLayout = null;
        target.cbAll = null;
        target.ivAddGood = null;
        target.ivEditGood = null;
        target.selectBtn = null;
        target.selectPutAway = null;
        target.selectClear = null;
        target.emptyStateLayout = null;
        target.selectLayout = null;
        target.searchGoodSort = null;
        target.searchGoodType = null;
        target.searchUnitPriceStart = null;
        target.searchUnitPriceEnd = null;
        target.searchCriteriaLayout = null;
        target.topSearchLayout = null;
        target.middleTitleLayout = null;
        target.tvKcMoneryTotal = null;
        target.tv_ckjj = null;
        target.ivDelGood = null;
        target.tvShow = null;
        target.ivBatchEditGood = null;
        target.printLabel = null;
        target.syncToScales = null;

        // Each listener is detached before its view is forgotten, because every anonymous listener
        // captured the fragment.
        view_seach_btn.setOnClickListener(null);
        view_seach_btn = null;

        view_select_btn.setOnClickListener(null);
        view_select_btn = null;

        view_select_put_away.setOnClickListener(null);
        view_select_put_away = null;

        view_select_clear.setOnClickListener(null);
        view_select_clear = null;

        view_iv_add_good.setOnClickListener(null);
        view_iv_add_good = null;

        view_iv_edit_good.setOnClickListener(null);
        view_iv_edit_good = null;

        view_search_good_type.setOnClickListener(null);
        view_search_good_type = null;

        view_search_good_sort.setOnClickListener(null);
        view_search_good_sort = null;

        view_tv_show.setOnClickListener(null);
        view_tv_show = null;

        view_iv_del_good.setOnClickListener(null);
        view_iv_del_good = null;

        view_iv_batch_edit_good.setOnClickListener(null);
        view_iv_batch_edit_good = null;

        view_print_label.setOnClickListener(null);
        view_print_label = null;

        view_sync_to_scales.setOnClickListener(null);
        view_sync_to_scales = null;
    }
}
