/*
 * Connects SelectLabelDialog's annotated fields and its click handler to the views in the dialog's
 * layout. The constructor looks up each view by id and stores it in the dialog's field. For the
 * nine clickable views it installs a listener that forwards to onViewClicked, and it keeps its own
 * reference to those nine. unbind clears every field on the dialog and every listener, and may be
 * called only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class SelectLabelDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SelectLabelDialog target;

  /**
   * These references are kept apart from the dialog's own fields so the listeners can still be
   * removed after unbind has nulled those fields.
   */
  private View ivCloseView;
  private View llPrint1View;
  private View llPrint2View;
  private View llPrint5View;
  private View llPrint3View;
  private View llPrint4View;
  private View cancelButtonView;
  private View confirmButtonView;
  private View llPrint6View;

  /**
   * Uses the window's decor view as the search root, so the dialog's content view must already be
   * set for the lookups to find anything.
   */
  public SelectLabelDialog_ViewBinding(SelectLabelDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectLabelDialog_ViewBinding(final SelectLabelDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, using the quoted description, if the id is absent or the view has
    // another type. A layout that drops one of these ids therefore fails at bind time rather than
    // on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    // Image views only show ticks and get no listener; only the rows around them respond to taps.
    target.imgPrint1 = Utils.findRequiredViewAsType(source, R.id.img_print_1, "field 'imgPrint1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_print_1, "field 'llPrint1' and method 'onViewClicked'");
    target.llPrint1 = Utils.castView(view, R.id.ll_print_1, "field 'llPrint1'", LinearLayout.class);
    llPrint1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPrint2 = Utils.findRequiredViewAsType(source, R.id.img_print_2, "field 'imgPrint2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_print_2, "field 'llPrint2' and method 'onViewClicked'");
    target.llPrint2 = Utils.castView(view, R.id.ll_print_2, "field 'llPrint2'", LinearLayout.class);
    llPrint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPrint5 = Utils.findRequiredViewAsType(source, R.id.img_print_5, "field 'imgPrint5'", ImageView.class);
    target.imgPrint6 = Utils.findRequiredViewAsType(source, R.id.img_print_6, "field 'imgPrint6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_print_5, "field 'llPrint5' and method 'onViewClicked'");
    target.llPrint5 = Utils.castView(view, R.id.ll_print_5, "field 'llPrint5'", LinearLayout.class);
    llPrint5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPrint3 = Utils.findRequiredViewAsType(source, R.id.img_print_3, "field 'imgPrint3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_print_3, "field 'llPrint3' and method 'onViewClicked'");
    target.llPrint3 = Utils.castView(view, R.id.ll_print_3, "field 'llPrint3'", LinearLayout.class);
    llPrint3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPrint4 = Utils.findRequiredViewAsType(source, R.id.img_print_4, "field 'imgPrint4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_print_4, "field 'llPrint4' and method 'onViewClicked'");
    target.llPrint4 = Utils.castView(view, R.id.ll_print_4, "field 'llPrint4'", LinearLayout.class);
    llPrint4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onViewClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Confirm and cancel use the same forwarding as the template rows, and onViewClicked tells
    // them apart by view id.
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_print_6, "field 'llPrint6' and method 'onViewClicked'");
    target.llPrint6 = Utils.castView(view, R.id.ll_print_6, "field 'llPrint6'", LinearLayout.class);
    llPrint6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectLabelDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail at the check above, even if the rest of this
    // method were to throw part way.
    this.target = null;

    // After this point the dialog no longer holds its views, and any dialog code that touches
    // these fields would meet null.
    target.tvTitle = null;
    target.ivClose = null;
    target.headLayout = null;
    target.imgPrint1 = null;
    target.llPrint1 = null;
    target.imgPrint2 = null;
    target.llPrint2 = null;
    target.imgPrint5 = null;
    target.imgPrint6 = null;
    target.llPrint5 = null;
    target.imgPrint3 = null;
    target.llPrint3 = null;
    target.imgPrint4 = null;
    target.llPrint4 = null;
    target.cancelButton = null;
    target.confirmButton = null;
    target.bottomLayout = null;
    target.llPrint6 = null;

    // Listeners are removed through the stored views because the dialog's fields are already null
    // at this point.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llPrint1View.setOnClickListener(null);
    llPrint1View = null;
    llPrint2View.setOnClickListener(null);
    llPrint2View = null;
    llPrint5View.setOnClickListener(null);
    llPrint5View = null;
    llPrint3View.setOnClickListener(null);
    llPrint3View = null;
    llPrint4View.setOnClickListener(null);
    llPrint4View = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    llPrint6View.setOnClickListener(null);
    llPrint6View = null;
  }
}
