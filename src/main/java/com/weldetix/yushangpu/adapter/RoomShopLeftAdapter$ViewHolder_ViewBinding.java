/*
 * Looks up the views of the RoomShopLeftAdapter row and stores them on its holder, then clears
 * them again on unbind. Each lookup fails fast when an id is missing or has the wrong view type.
 * unbind() may be called once.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

/**
 * Keeps the holder so that unbind() can clear the same fields it set.
 */
public class RoomShopLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(). That null marks the binding as already cleared.
   */
  private RoomShopLeftAdapter.ViewHolder target;

  public RoomShopLeftAdapter$ViewHolder_ViewBinding(RoomShopLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The three btn_ ids are stored as TextView, so the row layout must declare them as TextView
    // or a subclass.
    target.goodImg = Utils.findRequiredViewAsType(source, R.id.iv_good_img, "field 'goodImg'", ImageView.class);
    target.mTvZeng = Utils.findRequiredViewAsType(source, R.id.tv_zeng, "field 'mTvZeng'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSt = Utils.findRequiredViewAsType(source, R.id.tv_st, "field 'mTvSt'", TextView.class);
    target.mTvVipprice = Utils.findRequiredViewAsType(source, R.id.tv_vipprice, "field 'mTvVipprice'", TextView.class);
    target.mTvTeprice = Utils.findRequiredViewAsType(source, R.id.tv_teprice, "field 'mTvTeprice'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.tvStaff = Utils.findRequiredViewAsType(source, R.id.tv_staff, "field 'tvStaff'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", TextView.class);
    target.btnZeng = Utils.findRequiredViewAsType(source, R.id.btn_zeng, "field 'btnZeng'", TextView.class);
    target.btnDel = Utils.findRequiredViewAsType(source, R.id.btn_del, "field 'btnDel'", TextView.class);
  }

  @Override
  public void unbind() {
    RoomShopLeftAdapter.ViewHolder target = this.target;
    // Calling unbind() again throws rather than acting on a cleared holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each row view reference held by the holder.
    target.goodImg = null;
    target.mTvZeng = null;
    target.mTvName = null;
    target.mTvSt = null;
    target.mTvVipprice = null;
    target.mTvTeprice = null;
    target.mTvPrice = null;
    target.mTvNum = null;
    target.tvStaff = null;
    target.btnUpdate = null;
    target.btnZeng = null;
    target.btnDel = null;
  }
}
