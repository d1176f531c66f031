/*
 * Binds the holder's tv_select_lable TextView from the row view on construction and clears it
 * again in unbind.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;

public class SelectCommonDialog$SelectAdapter$Holder_ViewBinding implements Unbinder {
  private SelectCommonDialog.SelectAdapter.Holder target;

  public SelectCommonDialog$SelectAdapter$Holder_ViewBinding(final SelectCommonDialog.SelectAdapter.Holder target, View source) {
    this.target = target;

    View view;
    target.tv_select_lable = Utils.findRequiredViewAsType(source, R.id.tv_select_lable, "field 'tv_select_lable'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCommonDialog.SelectAdapter.Holder target = this.target;
    // A second unbind finds target null and throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_lable = null;
  }
}
