/*
 * Connects the password dialog's fields to the views of its layout and sends clicks on the close,
 * cancel and confirm views to the dialog's onViewClicked. The one-argument constructor searches
 * the dialog window's decor view. Each required lookup fails with a message naming the field if
 * its id is absent. The three clickable views are kept so unbind can detach their listeners, and
 * unbind also nulls every bound field on the dialog.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class MemberUpdatePasswordDialog_ViewBinding implements Unbinder {
  private MemberUpdatePasswordDialog target;

  private View ivCloseView;
  private View tvCancelView;
  private View tvSureView;

  public MemberUpdatePasswordDialog_ViewBinding(MemberUpdatePasswordDialog target) {
    // Uses the decor view as the search root so lookups cover the whole dialog content, which only
    // exists after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public MemberUpdatePasswordDialog_ViewBinding(final MemberUpdatePasswordDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a second click that arrives in quick succession, so a double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text fields and the switch get no listeners, so each is found and cast in one step and
    // no reference is kept here.
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_password, "field 'etConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.send_sms_switch = Utils.findRequiredViewAsType(source, R.id.send_sms_switch, "field 'send_sms_switch'", Switch.class);
  }

  @Override
  public void unbind() {
    MemberUpdatePasswordDialog target = this.target;
    // A second unbind throws; clearing target first makes that check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.etNewPassword = null;
    target.etConfirmPassword = null;
    target.tvCancel = null;
    target.tvSure = null;
    target.send_sms_switch = null;

    // Removing the listeners drops the views' references to the dialog through the anonymous click
    // handlers.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
