/*
 * Connects the views of a GoodlistNewAdapter.GroupViewHolder to their layout. The constructor
 * finds thirteen child views of the row by id and stores them in the holder's fields. unbind
 * clears those same fields. Each lookup carries the field name, so a missing view or one of the
 * wrong type fails with a message naming the field. The holder's rootView is not among them; the
 * holder sets it itself.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GoodlistNewAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind. After that, null marks the bindings as already cleared.
     */
    private GoodlistNewAdapter.GroupViewHolder target;

    /**
     * Runs once per holder. Each id must exist in the source view with the expected widget type,
     * or construction fails.
     */
    public GoodlistNewAdapter$GroupViewHolder_ViewBinding(final GoodlistNewAdapter.GroupViewHolder target, View source) {
        this.target = target;

        View view;
        target.cbSingle = Utils.findRequiredViewAsType(source, R.id.cb_single, "field 'cbSingle'", CheckBox.class);
        target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
        target.llNameCode = Utils.findRequiredViewAsType(source, R.id.ll_name_code, "field 'llNameCode'", LinearLayout.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
        target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
        target.goodType = Utils.findRequiredViewAsType(source, R.id.good_type, "field 'goodType'", TextView.class);
        target.goodGroup = Utils.findRequiredViewAsType(source, R.id.good_group, "field 'goodGroup'", TextView.class);
        target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
        target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.goods_unit, "field 'goodsUnit'", TextView.class);
        target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
        target.goodVipPrice = Utils.findRequiredViewAsType(source, R.id.good_vip_price, "field 'goodVipPrice'", TextView.class);
        target.goodPurchasePrice = Utils.findRequiredViewAsType(source, R.id.good_purchase_price, "field 'goodPurchasePrice'", TextView.class);
        target.goodStock = Utils.findRequiredViewAsType(source, R.id.good_stock, "field 'goodStock'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodlistNewAdapter.GroupViewHolder target = this.target;
        // A second unbind throws, because the first call already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a repeated call hits the
        // check above instead of touching the holder again.
        this.target = null;

        // Clearing the fields lets the holder stop referencing the row's views, so those views can
        // be garbage-collected.
        target.cbSingle = null;
        target.goodPic = null;
        target.llNameCode = null;
        target.goodName = null;
        target.goodCode = null;
        target.goodType = null;
        target.goodGroup = null;
        target.goodModel = null;
        target.goodsUnit = null;
        target.goodPrice = null;
        target.goodVipPrice = null;
        target.goodPurchasePrice = null;
        target.goodStock = null;
    }
}
