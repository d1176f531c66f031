/*
 * Binds the eleven row views of a package list item to the holder's fields, and later clears them.
 * The constructor finds each view by id inside the inflated row and casts it to the declared type.
 * unbind nulls the same fields. unbind can run only once: a second call finds target already null
 * and throws.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class GoodsTcAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. It is kept so unbind can reach it, and it is set to null on
   * release to record that the bindings are gone.
   */
  private GoodsTcAdapter.GroupViewHolder target;

  public GoodsTcAdapter$GroupViewHolder_ViewBinding(GoodsTcAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // class. The quoted field name only appears in that error message.
    target.cbSingle = Utils.findRequiredViewAsType(source, R.id.cb_single, "field 'cbSingle'", CheckBox.class);
    target.tcPic = Utils.findRequiredViewAsType(source, R.id.tc_pic, "field 'tcPic'", ImageView.class);
    target.tcName = Utils.findRequiredViewAsType(source, R.id.tc_name, "field 'tcName'", TextView.class);
    target.tcType = Utils.findRequiredViewAsType(source, R.id.tc_type, "field 'tcType'", TextView.class);
    target.tcCode = Utils.findRequiredViewAsType(source, R.id.tc_code, "field 'tcCode'", TextView.class);
    target.tcState = Utils.findRequiredViewAsType(source, R.id.tc_state, "field 'tcState'", TextView.class);
    target.tcModel = Utils.findRequiredViewAsType(source, R.id.tc_model, "field 'tcModel'", TextView.class);
    target.tcMonery = Utils.findRequiredViewAsType(source, R.id.tc_monery, "field 'tcMonery'", TextView.class);
    target.tcDiscount = Utils.findRequiredViewAsType(source, R.id.tc_discount, "field 'tcDiscount'", TextView.class);
    target.tcIntegral = Utils.findRequiredViewAsType(source, R.id.tc_integral, "field 'tcIntegral'", TextView.class);
    target.tcRemark = Utils.findRequiredViewAsType(source, R.id.tc_remark, "field 'tcRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsTcAdapter.GroupViewHolder target = this.target;
    // This guard makes a second unbind fail loudly instead of silently nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSingle = null;
    target.tcPic = null;
    target.tcName = null;
    target.tcType = null;
    target.tcCode = null;
    target.tcState = null;
    target.tcModel = null;
    target.tcMonery = null;
    target.tcDiscount = null;
    target.tcIntegral = null;
    target.tcRemark = null;
  }
}
