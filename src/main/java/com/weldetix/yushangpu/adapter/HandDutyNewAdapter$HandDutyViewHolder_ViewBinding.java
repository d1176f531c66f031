/*
 * Connects each TextView field of a hand-duty row holder to its view in the inflated row layout
 * when constructed, and clears those fields again on unbind. The constructor looks up every id
 * under the source view and casts it to TextView. unbind can succeed only once per binding,
 * because it nulls the stored target and rejects any later call.
 */
package com.weldetix.yushangpu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class HandDutyNewAdapter$HandDutyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, and that null is how the binding
   * records that it has already been cleared.
   */
  private HandDutyNewAdapter.HandDutyViewHolder target;

  public HandDutyNewAdapter$HandDutyViewHolder_ViewBinding(HandDutyNewAdapter.HandDutyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. ButterKnife throws during construction if the id is missing or the
    // view is not a TextView, so the holder is never left with a null field.
    target.tvXmName = Utils.findRequiredViewAsType(source, R.id.tv_xm_name, "field 'tvXmName'", TextView.class);
    target.tvCash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tvCash'", TextView.class);
    target.tvYl = Utils.findRequiredViewAsType(source, R.id.tv_yl, "field 'tvYl'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    target.tvSm = Utils.findRequiredViewAsType(source, R.id.tv_sm, "field 'tvSm'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvJifen = Utils.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvMtq = Utils.findRequiredViewAsType(source, R.id.tv_mtq, "field 'tvMtq'", TextView.class);
    target.tvDzq = Utils.findRequiredViewAsType(source, R.id.tv_dzq, "field 'tvDzq'", TextView.class);
    target.tvDjq = Utils.findRequiredViewAsType(source, R.id.tv_djq, "field 'tvDjq'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    HandDutyNewAdapter.HandDutyViewHolder target = this.target;
    // A second call ends here, because the first call already nulled target before it cleared the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views, even though the holder
    // object itself may still be reachable.
    target.tvXmName = null;
    target.tvCash = null;
    target.tvYl = null;
    target.tvWx = null;
    target.tvZfb = null;
    target.tvSm = null;
    target.tvYue = null;
    target.tvJifen = null;
    target.tvOther = null;
    target.tvMtq = null;
    target.tvDzq = null;
    target.tvDjq = null;
    target.tvReturn = null;
    target.tvTotal = null;
  }
}
