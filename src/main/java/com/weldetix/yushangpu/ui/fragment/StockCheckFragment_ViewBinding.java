/*
 * Binds StockCheckFragment's view fields to its layout and sends clicks on the date label and the
 * search button to onViewClicked. Required lookups throw if a view id is missing. The two
 * clickable views are kept so unbind can detach their listeners, and unbind nulls every bound
 * field and may run only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;

public class StockCheckFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null here means the bindings were already released.
     */
    private StockCheckFragment target;

    /**
     * Both fields keep the clicked views, so their listeners can be removed after the fragment's
     * fields are nulled.
     */
    private View view2131297909;
    private View view2131297826;

    public StockCheckFragment_ViewBinding(final StockCheckFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.select_data, "field 'selectData' and method 'onViewClicked'");
        target.selectData = Utils.castView(view, R.id.select_data, "field 'selectData'", TextView.class);
        view2131297909 = view;
        // The debouncing listener drops a click that comes while another is still being handled,
        // so one tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
        target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", BgLLayout.class);
        view2131297826 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only looked up and cast; they get no listeners.
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
        target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        StockCheckFragment target = this.target;
        // Calling unbind twice throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectData = null;
        target.seachBtn = null;
        target.topView = null;
        target.middleTitleLayout = null;
        target.recyclerView = null;
        target.emptyStateLayout = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the fragment.
        view2131297909.setOnClickListener(null);
        view2131297909 = null;
        view2131297826.setOnClickListener(null);
        view2131297826 = null;
    }
}
