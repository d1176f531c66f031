/*
 * Extends the CostomfieldsHolder binding for a SelectHolder, binding the value view again as a
 * plain TextView.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class AddOrEditGoodsFragment$CostomfieldsAdapter$SelectHolder_ViewBinding extends AddOrEditGoodsFragment$CostomfieldsAdapter$CostomfieldsHolder_ViewBinding {
  private AddOrEditGoodsFragment.CostomfieldsAdapter.SelectHolder target;

  public AddOrEditGoodsFragment$CostomfieldsAdapter$SelectHolder_ViewBinding(AddOrEditGoodsFragment.CostomfieldsAdapter.SelectHolder target, View source) {
    // The parent's lookups happen first; this one then assigns the same id through the
    // SelectHolder type, so any TextView at that id satisfies it.
    super(target, source);

    this.target = target;

    target.et_costomfields_value = Utils.findRequiredViewAsType(source, R.id.et_costomfields_value, "field 'et_costomfields_value'", TextView.class);
  }

  @Override
  public void unbind() {
    AddOrEditGoodsFragment.CostomfieldsAdapter.SelectHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before super.unbind releases the three shared fields. A second call on this object
    // throws at this class's own check.
    target.et_costomfields_value = null;

    super.unbind();
  }
}
