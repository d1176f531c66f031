/*
 * Connects the views of a SaleHistoryAdapter.GroupViewHolder to their layout. The constructor
 * finds seven TextViews of a sale-history row by id and stores them in the holder. unbind sets
 * them back to null. Each lookup carries its field name, so a missing view or one that is not a
 * TextView fails with a message naming that field.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.TextView;

public class SaleHistoryAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private SaleHistoryAdapter.GroupViewHolder target;

    /**
     * Every id must be present in the row layout, or the holder cannot be built.
     */
    public SaleHistoryAdapter$GroupViewHolder_ViewBinding(final SaleHistoryAdapter.GroupViewHolder target, View source) {
        this.target = target;

        View view;
        target.saleTime = Utils.findRequiredViewAsType(source, R.id.sale_time, "field 'saleTime'", TextView.class);
        target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
        target.saleMember = Utils.findRequiredViewAsType(source, R.id.sale_member, "field 'saleMember'", TextView.class);
        target.salePrice = Utils.findRequiredViewAsType(source, R.id.sale_price, "field 'salePrice'", TextView.class);
        target.saleNumber = Utils.findRequiredViewAsType(source, R.id.sale_number, "field 'saleNumber'", TextView.class);
        target.saleMonery = Utils.findRequiredViewAsType(source, R.id.sale_monery, "field 'saleMonery'", TextView.class);
        target.saleCreater = Utils.findRequiredViewAsType(source, R.id.sale_creater, "field 'saleCreater'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleHistoryAdapter.GroupViewHolder target = this.target;
        // unbind may run only once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the row's views from the holder so they can be
        // garbage-collected.
        target.saleTime = null;
        target.orderCode = null;
        target.saleMember = null;
        target.salePrice = null;
        target.saleNumber = null;
        target.saleMonery = null;
        target.saleCreater = null;
    }
}
