/*
 * Binds the three views of a custom-field row holder: the name label, the isFill label and the
 * value view, each found by id and cast to TextView. unbind clears those fields once and throws if
 * called again. The InputHolder and SelectHolder bindings extend this one: they run this
 * constructor first and then assign the value field again with their own type.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class GoodsInfoFragment$CostomfieldsAdapter$CostomfieldsHolder_ViewBinding implements Unbinder {
    private GoodsInfoFragment.CostomfieldsAdapter.CostomfieldsHolder target;

    public GoodsInfoFragment$CostomfieldsAdapter$CostomfieldsHolder_ViewBinding(GoodsInfoFragment.CostomfieldsAdapter.CostomfieldsHolder target, View source) {
        this.target = target;

        target.tv_costomfields_name = Utils.findRequiredViewAsType(source, R.id.tv_costomfields_name, "field 'tv_costomfields_name'", TextView.class);
        target.isFill = Utils.findRequiredViewAsType(source, R.id.isFill, "field 'isFill'", TextView.class);
        // Bound as a plain TextView here; subclass bindings look up the same id again after this
        // runs.
        target.et_costomfields_value = Utils.findRequiredViewAsType(source, R.id.et_costomfields_value, "field 'et_costomfields_value'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsInfoFragment.CostomfieldsAdapter.CostomfieldsHolder target = this.target;
        // Nulling target right after the check makes any later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_costomfields_name = null;
        target.isFill = null;
        target.et_costomfields_value = null;
    }
}
