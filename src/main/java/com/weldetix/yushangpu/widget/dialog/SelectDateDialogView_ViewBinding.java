/*
 * Binding generated by ButterKnife for SelectDateDialogView. It fills the startDate and endDate
 * fields and routes clicks on both date fields, submit and cancel to onViewClicked. It keeps
 * references to the four clicked views so that unbind() can remove their listeners.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;

public class SelectDateDialogView_ViewBinding implements Unbinder {
  private SelectDateDialogView target;

  private View view_start_date;
  private View view_end_date;
  private View view_submit;
  private View view_cancel;

  public SelectDateDialogView_ViewBinding(SelectDateDialogView target) {
    // The decor view is the lookup root, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public SelectDateDialogView_ViewBinding(final SelectDateDialogView target, View source) {
    this.target = target;

    View view;
    // The date fields are bound twice over: once as typed TextView fields, and once as click
    // sources for onViewClicked.
    view = Utils.findRequiredView(source, R.id.start_date, "field 'startDate' and method 'onViewClicked'");
    target.startDate = Utils.castView(view, R.id.start_date, "field 'startDate'", TextView.class);
    view_start_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_date, "field 'endDate' and method 'onViewClicked'");
    target.endDate = Utils.castView(view, R.id.end_date, "field 'endDate'", TextView.class);
    view_end_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit and cancel have no field in the dialog. They are looked up only to attach the click
    // handler, which then tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectDateDialogView target = this.target;
    // Bindings can be cleared only once. A repeat call throws instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startDate = null;
    target.endDate = null;

    // Listeners are removed so that the views no longer hold the anonymous listener and, through
    // it, the dialog.
    view_start_date.setOnClickListener(null);
    view_start_date = null;
    view_end_date.setOnClickListener(null);
    view_end_date = null;
    view_submit.setOnClickListener(null);
    view_submit = null;
    view_cancel.setOnClickListener(null);
    view_cancel = null;
  }
}
