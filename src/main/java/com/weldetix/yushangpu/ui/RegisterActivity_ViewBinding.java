/*
 * Connects RegisterActivity's annotated fields to its layout by finding each view by id in a
 * source view, casting it to the field's type and storing it on the activity. The six clickable
 * views also get a debouncing click listener that forwards to onViewClicked. They are kept in
 * their own fields so unbind can detach those listeners. unbind nulls every field once; a second
 * call throws.
 */
package com.weldetix.yushangpu.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private RegisterActivity target;

  /**
   * These view fields keep the clickable views reachable after the activity's fields are nulled,
   * so their listeners can still be removed.
   */
  private View view2131297142;

  private View view2131296790;

  private View view2131297622;

  private View view2131297621;

  private View view2131297766;

  private View view2131297709;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view has a different type; the quoted field description
    // goes into the message.
    target.etRegisterAccount = Utils.findRequiredViewAsType(source, R.id.et_register_account, "field 'etRegisterAccount'", EditText.class);
    target.etRegisterPicAuth = Utils.findRequiredViewAsType(source, R.id.et_register_pic_auth, "field 'etRegisterPicAuth'", EditText.class);
    // Clickable views are looked up and cast in two steps so the plain View reference can be kept
    // for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view2131297142 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the click to the
    // activity's single handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterMmsAuth = Utils.findRequiredViewAsType(source, R.id.et_register_mms_auth, "field 'etRegisterMmsAuth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_register_get_mms, "field 'etRegisterGetMms' and method 'onViewClicked'");
    target.etRegisterGetMms = Utils.castView(view, R.id.et_register_get_mms, "field 'etRegisterGetMms'", TextView.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.passw_show_btn, "field 'passwShowBtn' and method 'onViewClicked'");
    target.passwShowBtn = Utils.castView(view, R.id.passw_show_btn, "field 'passwShowBtn'", ImageView.class);
    view2131297622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_register_confirm_password, "field 'etRegisterConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.passw_confirm_btn, "field 'passwConfirmBtn' and method 'onViewClicked'");
    target.passwConfirmBtn = Utils.castView(view, R.id.passw_confirm_btn, "field 'passwConfirmBtn'", ImageView.class);
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_register, "field 'rlRegister' and method 'onViewClicked'");
    target.rlRegister = Utils.castView(view, R.id.rl_register, "field 'rlRegister'", TextView.class);
    view2131297766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_login_btn, "field 'registerLoginBtn' and method 'onViewClicked'");
    target.registerLoginBtn = Utils.castView(view, R.id.register_login_btn, "field 'registerLoginBtn'", TextView.class);
    view2131297709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three containers are bound without listeners, so unbind has nothing to detach from
    // them.
    target.liBg = Utils.findRequiredViewAsType(source, R.id.li_bg, "field 'liBg'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.etRegisterAccount = null;
    target.etRegisterPicAuth = null;
    target.ivCode = null;
    target.etRegisterMmsAuth = null;
    target.etRegisterGetMms = null;
    target.etRegisterPassword = null;
    target.passwShowBtn = null;
    target.etRegisterConfirmPassword = null;
    target.passwConfirmBtn = null;
    target.rlRegister = null;
    target.registerLoginBtn = null;
    target.liBg = null;
    target.layoutContent = null;
    target.layoutRoot = null;

    // Removing each listener drops its reference to the activity, so the views no longer call back
    // into it after unbinding.
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131297622.setOnClickListener(null);
    view2131297622 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297766.setOnClickListener(null);
    view2131297766 = null;
    view2131297709.setOnClickListener(null);
    view2131297709 = null;
  }
}
