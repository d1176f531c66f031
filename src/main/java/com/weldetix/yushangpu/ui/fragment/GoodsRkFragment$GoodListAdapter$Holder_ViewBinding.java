/*
 * Looks up thirteen views inside one list-item layout and stores them in the matching fields of a
 * GoodsRkFragment.GoodListAdapter.Holder. unbind later clears those same fields so the holder
 * stops referencing the item views. The constructor runs once with the holder and the inflated
 * item view as source, and unbind may follow once. No click listeners are attached, so unbind has
 * only fields to null.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import android.widget.TextView;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;

public class GoodsRkFragment$GoodListAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets this to null, which is how a second unbind is detected.
     */
    private GoodsRkFragment.GoodListAdapter.Holder target;

    public GoodsRkFragment$GoodListAdapter$Holder_ViewBinding(final GoodsRkFragment.GoodListAdapter.Holder target, View source) {
        this.target = target;

        View view;
        // Each lookup searches source by id and casts the view to the given class. If the id is
        // absent or the view has another type, it throws an exception whose message uses the
        // quoted field text, so every id here must exist in the item layout.
        target.del = Utils.findRequiredViewAsType(source, R.id.del, "field 'del'", TextView.class);
        target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
        target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
        target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
        target.goodsStock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goodsStock'", TextView.class);
        target.goodDate = Utils.findRequiredViewAsType(source, R.id.good_date, "field 'goodDate'", TextView.class);
        // Expiration date, price and quantity are bound as ExtendedEditText, so the holder's
        // fields must be declared with that type or a supertype.
        target.goodExpirationDate = Utils.findRequiredViewAsType(source, R.id.good_expiration_date, "field 'goodExpirationDate'", ExtendedEditText.class);
        target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", ExtendedEditText.class);
        target.addNumber = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'addNumber'", TextView.class);
        target.goodNumber = Utils.findRequiredViewAsType(source, R.id.good_number, "field 'goodNumber'", ExtendedEditText.class);
        target.subtractNumber = Utils.findRequiredViewAsType(source, R.id.subtract_number, "field 'subtractNumber'", TextView.class);
        target.goodPriceCount = Utils.findRequiredViewAsType(source, R.id.good_price_count, "field 'goodPriceCount'", TextView.class);
        target.goodsUnit = Utils.findRequiredViewAsType(source, R.id.goods_unit, "field 'goodsUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsRkFragment.GoodListAdapter.Holder target = this.target;
        // Reading the field into a local before clearing it makes a second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.del = null;
        target.goodName = null;
        target.goodCode = null;
        target.goodModel = null;
        target.goodsStock = null;
        target.goodDate = null;
        target.goodExpirationDate = null;
        target.goodPrice = null;
        target.addNumber = null;
        target.goodNumber = null;
        target.subtractNumber = null;
        target.goodPriceCount = null;
        target.goodsUnit = null;
    }
}
