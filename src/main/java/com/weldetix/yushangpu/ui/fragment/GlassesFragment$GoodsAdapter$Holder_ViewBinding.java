/*
 * Looks up each child view of one goods-list row by its resource id and stores it into the
 * matching field of the row holder, then on unbind nulls those same fields again. The constructor
 * needs a row view that contains every listed id, and unbind may run only once; after it, the
 * holder's view fields are all null.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class GlassesFragment$GoodsAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets this to null, and that is how a repeated unbind
   * call is detected.
   */
  private GlassesFragment.GoodsAdapter.Holder target;

  /**
   * source must be the inflated row view; the holder's fields are written in the order listed
   * below.
   */
  public GlassesFragment$GoodsAdapter$Holder_ViewBinding(GlassesFragment.GoodsAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // found is not of the given class, so a layout edit that drops or retypes one of these views
    // fails here at bind time rather than later when the field is used.
    target.goods_img = Utils.findRequiredViewAsType(source, R.id.goods_img, "field 'goods_img'", ImageView.class);
    target.good_name = Utils.findRequiredViewAsType(source, R.id.good_name, "field 'good_name'", TextView.class);
    target.tv_zeng = Utils.findRequiredViewAsType(source, R.id.tv_zeng, "field 'tv_zeng'", TextView.class);
    target.good_code = Utils.findRequiredViewAsType(source, R.id.good_code, "field 'good_code'", TextView.class);
    target.ll_open = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'll_open'", LinearLayout.class);
    target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    target.good_model = Utils.findRequiredViewAsType(source, R.id.good_model, "field 'good_model'", TextView.class);
    target.good_price = Utils.findRequiredViewAsType(source, R.id.good_price, "field 'good_price'", TextView.class);
    target.good_num = Utils.findRequiredViewAsType(source, R.id.good_num, "field 'good_num'", TextView.class);
    target.good_discount = Utils.findRequiredViewAsType(source, R.id.good_discount, "field 'good_discount'", TextView.class);
    target.good_integral = Utils.findRequiredViewAsType(source, R.id.good_integral, "field 'good_integral'", TextView.class);
    target.good_total_money = Utils.findRequiredViewAsType(source, R.id.good_total_money, "field 'good_total_money'", TextView.class);
    target.good_staff = Utils.findRequiredViewAsType(source, R.id.good_staff, "field 'good_staff'", TextView.class);
    target.good_del = Utils.findRequiredViewAsType(source, R.id.good_del, "field 'good_del'", TextView.class);
    target.good_give = Utils.findRequiredViewAsType(source, R.id.good_give, "field 'good_give'", TextView.class);
    target.combo_list = Utils.findRequiredViewAsType(source, R.id.combo_list, "field 'combo_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The holder is read and cleared before any field is touched, so a second unbind throws
    // instead of nulling an already-cleared holder.
    GlassesFragment.GoodsAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; code that reads these
    // fields after unbind gets null.
    target.goods_img = null;
    target.good_name = null;
    target.tv_zeng = null;
    target.good_code = null;
    target.ll_open = null;
    target.tv_open = null;
    target.iv_open = null;
    target.good_model = null;
    target.good_price = null;
    target.good_num = null;
    target.good_discount = null;
    target.good_integral = null;
    target.good_total_money = null;
    target.good_staff = null;
    target.good_del = null;
    target.good_give = null;
    target.combo_list = null;
  }
}
