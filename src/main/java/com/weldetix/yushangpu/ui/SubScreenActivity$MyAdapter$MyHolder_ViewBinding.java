/*
 * Binds the four views of one goods row into a SubScreenActivity.MyAdapter.MyHolder and clears
 * them again. The constructor looks up each view by id in the row view and casts it to the field's
 * type, and unbind nulls the same fields.
 */
package com.weldetix.yushangpu.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class SubScreenActivity$MyAdapter$MyHolder_ViewBinding implements Unbinder {
  private SubScreenActivity.MyAdapter.MyHolder target;

  public SubScreenActivity$MyAdapter$MyHolder_ViewBinding(SubScreenActivity.MyAdapter.MyHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goodsNameView, "field 'goodsNameView'", TextView.class);
    target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
    target.countView = Utils.findRequiredViewAsType(source, R.id.countView, "field 'countView'", TextView.class);
  }

  @Override
  public void unbind() {
    SubScreenActivity.MyAdapter.MyHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.goodsNameView = null;
    target.priceView = null;
    target.countView = null;
  }
}
