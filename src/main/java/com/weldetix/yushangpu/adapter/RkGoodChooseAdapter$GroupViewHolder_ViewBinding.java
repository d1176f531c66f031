/*
 * Binds the views of the RkGoodChooseAdapter group row to its holder fields and clears them again.
 * The constructor looks up each required view in the row and stores it on the holder. unbind()
 * nulls every field and may run only once per binding.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

/**
 * Holds the holder between construction and unbind(), so the fields can be cleared later.
 */
public class RkGoodChooseAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  /**
   * This is null once unbind() has run, and that is how a second call is detected.
   */
  private RkGoodChooseAdapter.GroupViewHolder target;

  /**
   * Each lookup throws if the view id is missing from source or if the view is of another type;
   * the quoted field name is used in that error message.
   */
  public RkGoodChooseAdapter$GroupViewHolder_ViewBinding(RkGoodChooseAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.cbSingle = Utils.findRequiredViewAsType(source, R.id.cb_single, "field 'cbSingle'", CheckBox.class);
    target.goodPic = Utils.findRequiredViewAsType(source, R.id.good_pic, "field 'goodPic'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.goodName = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'goodName'", TextView.class);
    target.goodCode = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'goodCode'", TextView.class);
    target.goodGroup = Utils.findRequiredViewAsType(source, R.id.good_group, "field 'goodGroup'", TextView.class);
    target.goodJm = Utils.findRequiredViewAsType(source, R.id.good_jm, "field 'goodJm'", TextView.class);
    target.goodModel = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'goodModel'", TextView.class);
    target.goodDiscount = Utils.findRequiredViewAsType(source, R.id.good_discount, "field 'goodDiscount'", TextView.class);
    target.goodPrice = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'goodPrice'", TextView.class);
    target.goodMakeTime = Utils.findRequiredViewAsType(source, R.id.good_make_time, "field 'goodMakeTime'", TextView.class);
    target.goodShelfLife = Utils.findRequiredViewAsType(source, R.id.good_shelf_life, "field 'goodShelfLife'", TextView.class);
    target.goodStock = Utils.findRequiredViewAsType(source, R.id.good_stock, "field 'goodStock'", TextView.class);
  }

  @Override
  public void unbind() {
    RkGoodChooseAdapter.GroupViewHolder target = this.target;
    // A second unbind() on the same binding fails here instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views after unbinding.
    target.cbSingle = null;
    target.goodPic = null;
    target.tvService = null;
    target.goodName = null;
    target.goodCode = null;
    target.goodGroup = null;
    target.goodJm = null;
    target.goodModel = null;
    target.goodDiscount = null;
    target.goodPrice = null;
    target.goodMakeTime = null;
    target.goodShelfLife = null;
    target.goodStock = null;
  }
}
