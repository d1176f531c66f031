/*
 * Binds the ten TextViews of one row holder in the goods detail dialog's list to the views of that
 * row's layout, and releases them again. The constructor fills every holder field from the
 * inflated row, and unbind clears them. Each binding object may be unbound only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class HyccDetailDialog$HyccDetailAdapter$Holder_ViewBinding implements Unbinder {
    private HyccDetailDialog.HyccDetailAdapter.Holder target;

    /**
     * Each lookup searches source by resource id and casts the view it finds to TextView.
     * ButterKnife's required-view lookup throws, naming the quoted field, when the layout lacks
     * that id. So construction either fills all ten fields or fails.
     */
    public HyccDetailDialog$HyccDetailAdapter$Holder_ViewBinding(HyccDetailDialog.HyccDetailAdapter.Holder holder, View source) {
        this.target = holder;
        holder.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        holder.goodsCode = Utils.findRequiredViewAsType(source, R.id.goods_code, "field 'goodsCode'", TextView.class);
        holder.goodsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.goods_original_price, "field 'goodsOriginalPrice'", TextView.class);
        holder.goodsNum = Utils.findRequiredViewAsType(source, R.id.goods_num, "field 'goodsNum'", TextView.class);
        holder.goodsMonery = Utils.findRequiredViewAsType(source, R.id.goods_monery, "field 'goodsMonery'", TextView.class);
        holder.goodsDisMonery = Utils.findRequiredViewAsType(source, R.id.goods_dis_monery, "field 'goodsDisMonery'", TextView.class);
        holder.goodsCount = Utils.findRequiredViewAsType(source, R.id.goods_count, "field 'goodsCount'", TextView.class);
        holder.goodsStaff = Utils.findRequiredViewAsType(source, R.id.goods_staff, "field 'goodsStaff'", TextView.class);
        holder.dueTime = Utils.findRequiredViewAsType(source, R.id.due_time, "field 'dueTime'", TextView.class);
        holder.goodsRule = Utils.findRequiredViewAsType(source, R.id.goods_rule, "field 'goodsRule'", TextView.class);
    }

    /**
     * Drops the holder reference first and then nulls each view field, so the holder no longer
     * keeps the row views alive. A second call finds target already null and throws.
     */
    public void unbind() {
        HyccDetailDialog.HyccDetailAdapter.Holder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.goodsName = null;
            holder.goodsCode = null;
            holder.goodsOriginalPrice = null;
            holder.goodsNum = null;
            holder.goodsMonery = null;
            holder.goodsDisMonery = null;
            holder.goodsCount = null;
            holder.goodsStaff = null;
            holder.dueTime = null;
            holder.goodsRule = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
