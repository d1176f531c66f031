/*
 * Binds a StockOutFragment's views to its fields and sends clicks on three of them to its
 * onViewClicked, then undoes both in unbind. The constructor finds each view by id inside the
 * source view, casts it to the field's type and stores it on the target. The three clickable views
 * are also kept here so that unbind can detach their listeners. unbind must come after the
 * constructor and can run only once, because a second call throws.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.widget.BgLLayout;

public class StockOutFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards marks the binding as cleared.
     */
    private StockOutFragment target;
    private View view_select_data;
    private View view_search_type;
    private View view_seach_btn;

    /**
     * Each lookup throws if the id is missing from source or the view has the wrong class, so the
     * layout must contain all seven ids; the description string only feeds that error message.
     */
    public StockOutFragment_ViewBinding(final StockOutFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
        target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
        view_select_data = view;
        // The debouncing listener filters rapid repeat clicks and then passes the clicked view to
        // onViewClicked, the one handler all three views share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_type, "field 'searchType' and method 'onViewClicked'");
        target.searchType = Utils.castView(view, R.id.search_type, "field 'searchType'", TextView.class);
        view_search_type = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
        target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", BgLLayout.class);
        view_seach_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These four views take no clicks, so they are only found and cast, and no reference to
        // them is kept here.
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes a repeated unbind fail at once instead of
        // nulling the fields a second time.
        StockOutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectData = null;
        target.searchType = null;
        target.seachBtn = null;
        target.topView = null;
        target.middleTitleLayout = null;
        target.recyclerView = null;
        target.emptyStateLayout = null;

        // Each listener captures the fragment, so removing it drops the view's hold on the
        // fragment before the saved reference is cleared.
        view_select_data.setOnClickListener(null);
        view_select_data = null;

        view_search_type.setOnClickListener(null);
        view_search_type = null;

        view_seach_btn.setOnClickListener(null);
        view_seach_btn = null;
    }
}
