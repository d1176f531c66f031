/*
 * Fills the seven TextView fields of a StockChangeAdapter.GroupViewHolder from the row view, one
 * lookup per id, and nulls them again in unbind. ButterKnife.bind in the holder's constructor
 * creates this binding. findRequiredViewAsType throws, naming the field, if a view is missing or
 * has another type.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.TextView;

public class StockChangeAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private StockChangeAdapter.GroupViewHolder target;

    public StockChangeAdapter$GroupViewHolder_ViewBinding(final StockChangeAdapter.GroupViewHolder target, View source) {
        this.target = target;

        View view;
        target.changeTime = Utils.findRequiredViewAsType(source, R.id.change_time, "field 'changeTime'", TextView.class);
        target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
        target.changeType = Utils.findRequiredViewAsType(source, R.id.change_type, "field 'changeType'", TextView.class);
        target.changeNumber = Utils.findRequiredViewAsType(source, R.id.change_number, "field 'changeNumber'", TextView.class);
        target.afterNumber = Utils.findRequiredViewAsType(source, R.id.after_number, "field 'afterNumber'", TextView.class);
        target.changeShop = Utils.findRequiredViewAsType(source, R.id.change_shop, "field 'changeShop'", TextView.class);
        target.changeCreater = Utils.findRequiredViewAsType(source, R.id.change_creater, "field 'changeCreater'", TextView.class);
    }

    @Override
    public void unbind() {
        StockChangeAdapter.GroupViewHolder target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before nulling the fields so the holder reference isn't kept after unbinding.
        this.target = null;

        target.changeTime = null;
        target.orderCode = null;
        target.changeType = null;
        target.changeNumber = null;
        target.afterNumber = null;
        target.changeShop = null;
        target.changeCreater = null;
    }
}
