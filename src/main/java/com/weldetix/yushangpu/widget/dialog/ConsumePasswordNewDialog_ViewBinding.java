/*
 * Connects ConsumePasswordNewDialog's three view fields and its two click targets, and later
 * disconnects them. The close icon and the confirm area get debouncing listeners that forward to
 * onViewClicked; neither view is stored on the dialog. unbind may run once. It nulls the fields
 * and detaches both listeners through the views kept here.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;

public class ConsumePasswordNewDialog_ViewBinding implements Unbinder {
  private ConsumePasswordNewDialog target;

  /**
   * These two views exist only on the binding, since their descriptions name just the method.
   * unbind needs them to remove the listeners.
   */
  private View view_iv_chose;
  private View view_ly_yz_ok;

  public ConsumePasswordNewDialog_ViewBinding(ConsumePasswordNewDialog target) {
    // This searches the window's decor view, so it needs the dialog's content view to be set
    // already, as it is right after setContentView in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public ConsumePasswordNewDialog_ViewBinding(final ConsumePasswordNewDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lzEditView = Utils.findRequiredViewAsType(source, R.id.lz_edit_view, "field 'lzEditView'", EditText.class);
    target.getVipSmsVerify = Utils.findRequiredViewAsType(source, R.id.get_vip_sms_verify, "field 'getVipSmsVerify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_chose, "method 'onViewClicked'");
    view_iv_chose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_yz_ok, "method 'onViewClicked'");
    view_ly_yz_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsumePasswordNewDialog target = this.target;
    // A repeated unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lzEditView = null;
    target.getVipSmsVerify = null;

    view_iv_chose.setOnClickListener(null);
    view_iv_chose = null;
    view_ly_yz_ok.setOnClickListener(null);
    view_ly_yz_ok = null;
  }
}
