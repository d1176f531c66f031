/*
 * Binds a custom-field row holder to its name label, isFill view and value view, and releases them
 * on unbind. The input and select row bindings extend this class.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class AddOrEditMemberFragment$CostomfieldsAdapter$CostomfieldsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which marks this binding as released.
   */
  private AddOrEditMemberFragment.CostomfieldsAdapter.CostomfieldsHolder target;

  public AddOrEditMemberFragment$CostomfieldsAdapter$CostomfieldsHolder_ViewBinding(
      AddOrEditMemberFragment.CostomfieldsAdapter.CostomfieldsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type, so a wrong layout
    // fails at bind time.
    target.tv_costomfields_name = Utils.findRequiredViewAsType(source, R.id.tv_costomfields_name, "field 'tv_costomfields_name'", TextView.class);
    target.isFill = Utils.findRequiredViewAsType(source, R.id.isFill, "field 'isFill'", TextView.class);
    target.et_costomfields_value = Utils.findRequiredViewAsType(source, R.id.et_costomfields_value, "field 'et_costomfields_value'", TextView.class);
  }

  @Override
  public void unbind() {
    AddOrEditMemberFragment.CostomfieldsAdapter.CostomfieldsHolder target = this.target;
    // A second unbind ends here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_costomfields_name = null;
    target.isFill = null;
    target.et_costomfields_value = null;
  }
}
