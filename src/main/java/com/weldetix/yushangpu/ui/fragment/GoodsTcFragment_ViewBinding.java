/*
 * Binds the views of a GoodsTcFragment layout to the fragment's fields. Three clickable views (the
 * search button, ivAddTc and ivEditTc) are wired to one shared handler, onViewClicked, which
 * receives the clicked view. Each clickable view is also held in a private field here so unbind
 * can remove its listener. The plain views (search text, select-all box, list and empty-state
 * layout) are only assigned. After unbind, all the fragment's bound fields are null and the
 * listeners are gone.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.widget.BgLLayout;

public class GoodsTcFragment_ViewBinding implements Unbinder {
    private GoodsTcFragment target;
    /**
     * Saved click targets, kept apart from the fragment's fields so unbind can still reach them
     * after those fields are cleared.
     */
    private View view_seach_btn;
    private View view_iv_add_tc;
    private View view_iv_edit_tc;

    public GoodsTcFragment_ViewBinding(final GoodsTcFragment target, View source) {
        this.target = target;

        View view;
        target.seachEdt = Utils.findRequiredViewAsType(source, R.id.seach_edt, "field 'seachEdt'", EditText.class);
        // The quoted text names both the field and the method, so a missing id produces an error
        // message that points at both bindings.
        view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
        target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", BgLLayout.class);
        view_seach_btn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", LinearLayout.class);
        // Add and edit share the handler with the search button, so onViewClicked has to branch on
        // the view's id. A new clickable view needs its own saved field, its own listener and its
        // own unbind step.
        view = Utils.findRequiredView(source, R.id.iv_add_tc, "field 'ivAddTc' and method 'onViewClicked'");
        target.ivAddTc = Utils.castView(view, R.id.iv_add_tc, "field 'ivAddTc'", TextView.class);
        view_iv_add_tc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit_tc, "field 'ivEditTc' and method 'onViewClicked'");
        target.ivEditTc = Utils.castView(view, R.id.iv_edit_tc, "field 'ivEditTc'", TextView.class);
        view_iv_edit_tc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsTcFragment target = this.target;
        // Guard against a double unbind: this.target is cleared just below, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seachEdt = null;
        target.seachBtn = null;
        target.cbAll = null;
        target.recyclerView = null;
        target.emptyStateLayout = null;
        target.ivAddTc = null;
        target.ivEditTc = null;

        view_seach_btn.setOnClickListener(null);
        view_seach_btn = null;

        view_iv_add_tc.setOnClickListener(null);
        view_iv_add_tc = null;

        view_iv_edit_tc.setOnClickListener(null);
        view_iv_edit_tc = null;
    }
}
