/*
 * Binds the fragment's four views and its clicks. The constructor looks up the back area, goods
 * list, empty-state layout and edit button, and routes clicks on the back area and edit button to
 * onViewClicked through debouncing listeners. unbind clears those fields, detaches both listeners
 * and throws if called twice.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;

public class JcxfGoodsListFragment_ViewBinding implements Unbinder {

    private JcxfGoodsListFragment target;
    /**
     * These views are kept so that unbind can remove the click listeners set on them.
     */
    private View backGoodListView;
    private View btnEditView;

    public JcxfGoodsListFragment_ViewBinding(final JcxfGoodsListFragment target, View source) {
        this.target = target;

        View view;
        // The view is looked up once as a plain view so the listener can be attached, then cast to
        // the field type. A missing id or wrong type throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.back_goodlist, "field 'backGoodList' and method 'onViewClicked'");
        target.backGoodList = Utils.castView(view, R.id.back_goodlist, "field 'backGoodList'", RelativeLayout.class);
        backGoodListView = view;
        // The debouncing listener ignores clicks that arrive while an earlier click is still being
        // debounced, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", XRecyclerView.class);
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
        target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", TextView.class);
        btnEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        JcxfGoodsListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind fail at the check above.
        this.target = null;

        target.backGoodList = null;
        target.goodsList = null;
        target.emptyStateLayout = null;
        target.btnEdit = null;

        backGoodListView.setOnClickListener(null);
        backGoodListView = null;
        btnEditView.setOnClickListener(null);
        btnEditView = null;
    }
}
