/*
 * Binding for input rows, built on the base custom-field row binding. The base binds all three
 * views first, then the value view is looked up again as a GtEditText. unbind clears that field
 * and hands the rest to the base.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class AddOrEditMemberFragment$CostomfieldsAdapter$InputHolder_ViewBinding extends AddOrEditMemberFragment$CostomfieldsAdapter$CostomfieldsHolder_ViewBinding {
  private AddOrEditMemberFragment.CostomfieldsAdapter.InputHolder target;

  public AddOrEditMemberFragment$CostomfieldsAdapter$InputHolder_ViewBinding(
      AddOrEditMemberFragment.CostomfieldsAdapter.InputHolder target, View source) {
    // Must run first: it assigns the value field as a plain TextView, which the lookup below
    // replaces.
    super(target, source);

    this.target = target;

    // Uses the same id as the base lookup. The GtEditText type check makes a row with a different
    // value widget fail here.
    target.et_costomfields_value = Utils.findRequiredViewAsType(source, R.id.et_costomfields_value, "field 'et_costomfields_value'", GtEditText.class);
  }

  @Override
  public void unbind() {
    AddOrEditMemberFragment.CostomfieldsAdapter.InputHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_costomfields_value = null;

    // Runs after this class's own target is cleared, and then nulls the name, isFill and value
    // fields.
    super.unbind();
  }
}
