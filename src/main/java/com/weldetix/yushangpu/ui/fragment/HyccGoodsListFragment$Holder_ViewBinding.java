/*
 * Looks up the eight views of one goods cell in the given source view by resource id and assigns
 * them to the matching fields of a HyccGoodsListFragment.Holder. The lookup fails at construction
 * if any view is missing or has the wrong type. unbind() clears those fields, and it may run only
 * once per binding.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class HyccGoodsListFragment$Holder_ViewBinding implements Unbinder {
  private HyccGoodsListFragment.Holder target;

  public HyccGoodsListFragment$Holder_ViewBinding(HyccGoodsListFragment.Holder target, View source) {
    this.target = target;

    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", ImageView.class);
    // iv_state and iv_ku are cast to TextView, matching the field types declared on the Holder.
    target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvXinghao = Utils.findRequiredViewAsType(source, R.id.tv_xinghao, "field 'mTvXinghao'", TextView.class);
    target.mTvSanprice = Utils.findRequiredViewAsType(source, R.id.tv_sanprice, "field 'mTvSanprice'", TextView.class);
    target.mTvVipprice = Utils.findRequiredViewAsType(source, R.id.tv_vipprice, "field 'mTvVipprice'", TextView.class);
    target.mIvKu = Utils.findRequiredViewAsType(source, R.id.iv_ku, "field 'mIvKu'", TextView.class);
    target.mTvKunum = Utils.findRequiredViewAsType(source, R.id.tv_kunum, "field 'mTvKunum'", TextView.class);
  }

  @Override
  public void unbind() {
    HyccGoodsListFragment.Holder target = this.target;
    // The first unbind() sets target to null on the next line, so a second call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvShop = null;
    target.mIvState = null;
    target.mTvName = null;
    target.mTvXinghao = null;
    target.mTvSanprice = null;
    target.mTvVipprice = null;
    target.mIvKu = null;
    target.mTvKunum = null;
  }
}
