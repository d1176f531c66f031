/*
 * Connects LoginActivity's eight view fields and three click sources to the login layout, and
 * unbind later detaches them. online_in_button is bound both as the mInButton field and as a click
 * source. iv_get_code and to_register are click-only. All three clicks pass the tapped view to the
 * same debounced onClick. The one-argument constructor uses the window decor view, so the layout
 * must already be set, and unbind is valid once.
 */
package com.weldetix.yushangpu.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.weldetix.yushangpu.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Click views whose listeners unbind must remove; these fields are this class's only hold on
   * them.
   */
  private View view7f090502;

  private View view7f09037e;

  private View view7f09075a;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong type makes any of these lookups throw, so the layout must contain
    // every view.
    target.mEtLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mEtLoginAccount'", TextInputEditText.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", TextInputEditText.class);
    target.mVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'mVerificationCode'", TextInputEditText.class);
    target.mRlLogin = Utils.findRequiredViewAsType(source, R.id.rl_login, "field 'mRlLogin'", TextView.class);
    target.mLiBg = Utils.findRequiredViewAsType(source, R.id.li_bg, "field 'mLiBg'", LinearLayout.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    // The description names both uses, so a lookup failure reports the field and the method
    // together.
    view = Utils.findRequiredView(source, R.id.online_in_button, "field 'mInButton' and method 'onClick'");
    // The same view is cast to TextView for the field; castView throws on any other type.
    target.mInButton = Utils.castView(view, R.id.online_in_button, "field 'mInButton'", TextView.class);
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cb = Utils.findRequiredViewAsType(source, R.id.login_cb, "field 'cb'", CheckBox.class);
    // This view is click-only: it has no activity field and lives only in view7f09037e.
    view = Utils.findRequiredView(source, R.id.iv_get_code, "method 'onClick'");
    view7f09037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_register, "method 'onClick'");
    view7f09075a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later call stops at the check above.
    this.target = null;

    target.mEtLoginAccount = null;
    target.mEtLoginPassword = null;
    target.mVerificationCode = null;
    target.mRlLogin = null;
    target.mLiBg = null;
    target.ivCode = null;
    target.mInButton = null;
    target.cb = null;

    // Each listener is removed before its view field is dropped, so the views stop calling into
    // the released activity.
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f09037e.setOnClickListener(null);
    view7f09037e = null;
    view7f09075a.setOnClickListener(null);
    view7f09075a = null;
  }
}
