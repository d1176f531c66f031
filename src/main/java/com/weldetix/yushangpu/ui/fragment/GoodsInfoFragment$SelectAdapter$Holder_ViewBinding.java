/*
 * Binds the one label of a SelectAdapter row holder, tv_select_lable, by id as a TextView, and
 * clears it on unbind. target is nulled before the field is cleared, so a second unbind throws
 * instead of running again.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class GoodsInfoFragment$SelectAdapter$Holder_ViewBinding implements Unbinder {
    private GoodsInfoFragment.SelectAdapter.Holder target;

    public GoodsInfoFragment$SelectAdapter$Holder_ViewBinding(GoodsInfoFragment.SelectAdapter.Holder target, View source) {
        this.target = target;

        // Fails with an error naming this field if the row layout has no view with this id.
        target.tv_select_lable = Utils.findRequiredViewAsType(source, R.id.tv_select_lable, "field 'tv_select_lable'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsInfoFragment.SelectAdapter.Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_select_lable = null;
    }
}
