/*
 * Connects the order fragment to its layout. The constructor finds each view by id, casts it to
 * the field's type and assigns it. For the six clickable views it attaches debounced listeners
 * that all forward to onViewClicked. unbind later clears those fields and listeners so the
 * fragment keeps no views after its layout is gone, and it may run only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;

public class CzfhOrderFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks bindings that have already
     * been released.
     */
    private CzfhOrderFragment target;

    /**
     * The six clickable views are kept only so unbind can remove their listeners.
     */
    private View selectBtnClick;
    private View selectDataClick;
    private View orderSeachBtnClick;
    private View searchShopClick;
    private View selectClearClick;
    private View selectPutAwayClick;

    /**
     * Each lookup is required, so a layout without one of these ids fails during binding, not
     * later in the fragment.
     */
    public CzfhOrderFragment_ViewBinding(final CzfhOrderFragment target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method and is used only in the error message
        // if the view is missing.
        view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
        target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
        selectBtnClick = view;
        // The debouncing listener ignores rapid repeated taps, so one burst of clicks cannot start
        // several requests or popups.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
        target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
        selectDataClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one step and are not kept by this
        // class.
        target.selectOrderLayout = Utils.findRequiredViewAsType(source, R.id.select_order_layout, "field 'selectOrderLayout'", LinearLayout.class);
        target.orderSeachEdt = Utils.findRequiredViewAsType(source, R.id.order_seach_edt, "field 'orderSeachEdt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.order_seach_btn, "field 'orderSeachBtn' and method 'onViewClicked'");
        target.orderSeachBtn = Utils.castView(view, R.id.order_seach_btn, "field 'orderSeachBtn'", BgLLayout.class);
        orderSeachBtnClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
        target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
        searchShopClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
        target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
        selectClearClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
        target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
        selectPutAwayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
        target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
        target.orderList = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderList'", XRecyclerView.class);
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CzfhOrderFragment target = this.target;
        // A second unbind throws rather than silently doing nothing, because target is nulled on
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment holds no views once its layout is released.
        target.selectBtn = null;
        target.selectData = null;
        target.selectOrderLayout = null;
        target.orderSeachEdt = null;
        target.orderSeachBtn = null;
        target.topSearchLayout = null;
        target.searchShop = null;
        target.selectClear = null;
        target.selectPutAway = null;
        target.searchCriteriaLayout = null;
        target.middleTitleLayout = null;
        target.orderList = null;
        target.emptyStateLayout = null;

        // Listeners are removed before the references are dropped, so the views keep no callbacks
        // into the fragment.
        selectBtnClick.setOnClickListener(null);
        selectBtnClick = null;
        selectDataClick.setOnClickListener(null);
        selectDataClick = null;
        orderSeachBtnClick.setOnClickListener(null);
        orderSeachBtnClick = null;
        searchShopClick.setOnClickListener(null);
        searchShopClick = null;
        selectClearClick.setOnClickListener(null);
        selectClearClick = null;
        selectPutAwayClick.setOnClickListener(null);
        selectPutAwayClick = null;
    }
}
