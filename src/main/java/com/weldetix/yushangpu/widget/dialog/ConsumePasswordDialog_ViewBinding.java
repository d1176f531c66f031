/*
 * Connects a ConsumePasswordDialog's views to its annotated fields and routes taps on the close
 * icon, the request-code button and the confirm button to onViewClicked. Lookups start from a
 * source view and throw if an id is missing or has the wrong type. unbind clears the fields and
 * listeners and may run only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;

public class ConsumePasswordDialog_ViewBinding implements Unbinder {
  private ConsumePasswordDialog target;

  private View ivChoseView;

  private View getVipSmsVerifyView;

  private View lyYzOkView;

  public ConsumePasswordDialog_ViewBinding(ConsumePasswordDialog target) {
    // Searches the dialog's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumePasswordDialog_ViewBinding(final ConsumePasswordDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chose, "field 'ivChose' and method 'onViewClicked'");
    target.ivChose = Utils.castView(view, R.id.iv_chose, "field 'ivChose'", ImageView.class);
    ivChoseView = view;
    // The debouncing listener ignores rapid repeat taps before they reach onViewClicked, which
    // branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lzEditView = Utils.findRequiredViewAsType(source, R.id.lz_edit_view, "field 'lzEditView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_vip_sms_verify, "field 'getVipSmsVerify' and method 'onViewClicked'");
    target.getVipSmsVerify = Utils.castView(view, R.id.get_vip_sms_verify, "field 'getVipSmsVerify'", TextView.class);
    getVipSmsVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_yz_ok, "field 'lyYzOk' and method 'onViewClicked'");
    // Cast to BgTextView, so the layout's view at ly_yz_ok must be of that type or binding fails.
    target.lyYzOk = Utils.castView(view, R.id.ly_yz_ok, "field 'lyYzOk'", BgTextView.class);
    lyYzOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lzLayout = Utils.findRequiredViewAsType(source, R.id.lz_layout, "field 'lzLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ConsumePasswordDialog target = this.target;
    // Nulling target on the first call makes any later call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivChose = null;
    target.lzEditView = null;
    target.getVipSmsVerify = null;
    target.lyYzOk = null;
    target.lzLayout = null;

    // Removes the listeners, which capture target, before dropping the stored views.
    ivChoseView.setOnClickListener(null);
    ivChoseView = null;
    getVipSmsVerifyView.setOnClickListener(null);
    getVipSmsVerifyView = null;
    lyYzOkView.setOnClickListener(null);
    lyYzOkView = null;
  }
}
