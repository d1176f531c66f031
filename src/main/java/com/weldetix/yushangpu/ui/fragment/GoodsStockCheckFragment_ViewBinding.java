/*
 * Binds the views of a GoodsStockCheckFragment layout to the fragment's fields. Clicks on the
 * search button and the batch-check view are routed to the fragment's onViewClicked, which
 * receives the clicked view and so can tell the two apart by id. Both clickable views are also
 * kept in this object's own fields, so unbind can detach their listeners after it has nulled the
 * fragment's fields. The constructor runs once per binding, and unbind can be called only once.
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

public class GoodsStockCheckFragment_ViewBinding implements Unbinder {
    private GoodsStockCheckFragment target;
    private View view_seach_btn;
    private View view_iv_batch_check;

    public GoodsStockCheckFragment_ViewBinding(final GoodsStockCheckFragment target, View source) {
        this.target = target;

        View view;
        target.seachEdt = Utils.findRequiredViewAsType(source, R.id.seach_edt, "field 'seachEdt'", EditText.class);
        // findRequiredView followed by castView is used where a view needs both a typed field and
        // a listener. The untyped reference is kept for the listener, and the cast one goes to the
        // fragment.
        view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
        target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", BgLLayout.class);
        view_seach_btn = view;
        // DebouncingOnClickListener drops a click that arrives before its posted re-enable has
        // run, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
        target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_batch_check, "field 'ivBatchCheck' and method 'onViewClicked'");
        target.ivBatchCheck = Utils.castView(view, R.id.iv_batch_check, "field 'ivBatchCheck'", TextView.class);
        view_iv_batch_check = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsStockCheckFragment target = this.target;
        // A second unbind throws here, because the first one already set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.seachEdt = null;
        target.seachBtn = null;
        target.cbAll = null;
        target.recyclerView = null;
        target.emptyStateLayout = null;
        target.ivBatchCheck = null;

        // Listeners are removed through the saved references because the fragment's seachBtn and
        // ivBatchCheck fields were already nulled above. Skipping this would leave each view
        // holding a listener that captures the fragment.
        view_seach_btn.setOnClickListener(null);
        view_seach_btn = null;

        view_iv_batch_check.setOnClickListener(null);
        view_iv_batch_check = null;
    }
}
