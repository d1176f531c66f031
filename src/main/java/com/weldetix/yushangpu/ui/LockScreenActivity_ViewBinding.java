/*
 * Binds LockScreenActivity's five view fields to its layout, sends clicks on the unlock area to
 * onClick, and reverses both in unbind. All lookups run under source, which the one-argument
 * constructor takes from the window decor view.
 */
package com.weldetix.yushangpu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class LockScreenActivity_ViewBinding implements Unbinder {
  private LockScreenActivity target;

  private View view7f090350;

  public LockScreenActivity_ViewBinding(LockScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LockScreenActivity_ViewBinding(final LockScreenActivity target, View source) {
    this.target = target;

    View view;
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    target.userAccount = Utils.findRequiredViewAsType(source, R.id.user_account, "field 'userAccount'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    // into_unclock is both a field and a click source, so it is found once as a plain View, cast
    // for the field, then kept for listener removal.
    view = Utils.findRequiredView(source, R.id.into_unclock, "field 'intoUnclock' and method 'onClick'");
    // castView throws if the found view is not a RelativeLayout.
    target.intoUnclock = Utils.castView(view, R.id.into_unclock, "field 'intoUnclock'", RelativeLayout.class);
    view7f090350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each lookup is independent, so this one can follow the click wiring.
    target.rLayoutOrder = Utils.findRequiredViewAsType(source, R.id.r_layout_order, "field 'rLayoutOrder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LockScreenActivity target = this.target;
    // A second unbind throws here because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.userAccount = null;
    target.edtPassword = null;
    target.intoUnclock = null;
    target.rLayoutOrder = null;

    // The listener is cleared before the field is nulled, since this field is the only handle to
    // the view.
    view7f090350.setOnClickListener(null);
    view7f090350 = null;
  }
}
