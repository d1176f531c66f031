/*
 * Binds the views of an OilListFragment layout to its fields and releases them again. The
 * constructor looks up each id in the given root view and writes the result straight into the
 * fragment's fields. unbind must come after the constructor and may run only once: it clears the
 * stored target first and then nulls every field it set.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.weldetix.yushangpu.R;

public class OilListFragment_ViewBinding implements Unbinder {
    private OilListFragment target;

    public OilListFragment_ViewBinding(OilListFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tabAll = Utils.findRequiredViewAsType(source, R.id.tab_all, "field 'tabAll'", TextView.class);
        // Only the indicator is fetched as a plain View, so no type cast is checked for it.
        target.tabAllIndicator = Utils.findRequiredView(source, R.id.tab_all_indicator, "field 'tabAllIndicator'");
        target.oil_list = Utils.findRequiredViewAsType(source, R.id.oil_list, "field 'oil_list'", RecyclerView.class);
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OilListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.tabAll = null;
        target.tabAllIndicator = null;
        target.oil_list = null;
        target.emptyStateLayout = null;
    }
}
