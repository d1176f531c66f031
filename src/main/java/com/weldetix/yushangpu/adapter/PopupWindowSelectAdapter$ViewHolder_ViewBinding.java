/*
 * Binds the text label and container layout of one popup selection row to a
 * PopupWindowSelectAdapter.ViewHolder, and nulls both fields on unbind. Each lookup throws if the
 * id is missing from the row or has the wrong view type.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class PopupWindowSelectAdapter$ViewHolder_ViewBinding implements Unbinder {

  private PopupWindowSelectAdapter.ViewHolder target;

  public PopupWindowSelectAdapter$ViewHolder_ViewBinding(
      PopupWindowSelectAdapter.ViewHolder target, View source) {
    this.target = target;
    target.pupText = Utils.findRequiredViewAsType(source, R.id.pup_text, "field 'pupText'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PopupWindowSelectAdapter.ViewHolder target = this.target;
    // Calling unbind twice fails here. The target is cleared before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.pupText = null;
    target.layout = null;
  }
}
