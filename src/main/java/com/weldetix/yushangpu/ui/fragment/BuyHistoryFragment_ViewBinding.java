/*
 * Binds BuyHistoryFragment's views from its inflated layout. The constructor looks each id up in
 * the source view, casts it to the field's type and stores it on the target; the date selector and
 * the search button both forward clicks to the target's onViewClicked. Those two clickable views
 * are also kept here so unbind can remove their listeners after clearing the target's fields.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.FrameLayout;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.widget.BgLLayout;

public class BuyHistoryFragment_ViewBinding implements Unbinder {
    private BuyHistoryFragment target;
    private View view_select_data;
    private View view_seach_btn;

    public BuyHistoryFragment_ViewBinding(final BuyHistoryFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException with this description if the id is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
        target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
        view_select_data = view;
        // DebouncingOnClickListener drops a click that arrives right after another one, so a fast
        // double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchType = Utils.findRequiredViewAsType(source, R.id.search_type, "field 'searchType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
        target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", BgLLayout.class);
        view_seach_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        BuyHistoryFragment target = this.target;
        // target is nulled by the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectData = null;
        target.searchType = null;
        target.seachBtn = null;
        target.recyclerView = null;
        target.emptyStateLayout = null;

        // Listeners are removed so these views no longer reference the fragment.
        view_select_data.setOnClickListener(null);
        view_select_data = null;

        view_seach_btn.setOnClickListener(null);
        view_seach_btn = null;
    }
}
