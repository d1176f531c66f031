/*
 * Connects PrintLabelDialog's view fields to views found in the dialog window, and sends clicks on
 * the close, label-select, cancel, print and order-select views to its onViewClicked. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind clears every
 * field and the target, and throws if called a second time.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

public class PrintLabelDialog_ViewBinding implements Unbinder {
  /**
   * Dialog being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private PrintLabelDialog target;

  private View ivCloseView;

  private View selPrintLabelView;

  private View cancelButtonView;

  private View printLabelView;

  private View selOrderView;

  /**
   * Uses the window's decor view as the lookup root, so setContentView must already have run or
   * the required lookups throw.
   */
  public PrintLabelDialog_ViewBinding(PrintLabelDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrintLabelDialog_ViewBinding(final PrintLabelDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // Clickable views are first found without a type and then cast, so the same view object is
    // kept for the listener. The failure message names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click's reset has
    // run, so double taps on print or select open one dialog or one job rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are only found and type-checked.
    target.headLayout = Utils.findRequiredViewAsType(source, R.id.head_layout, "field 'headLayout'", RelativeLayout.class);
    target.labelImg = Utils.findRequiredViewAsType(source, R.id.label_img, "field 'labelImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sel_print_label, "field 'selPrintLabel' and method 'onViewClicked'");
    target.selPrintLabel = Utils.castView(view, R.id.sel_print_label, "field 'selPrintLabel'", TextView.class);
    selPrintLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rkOrder = Utils.findRequiredViewAsType(source, R.id.rk_order, "field 'rkOrder'", TextView.class);
    target.goodsList = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'goodsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onViewClicked'");
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", TextView.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.print_label, "field 'printLabel' and method 'onViewClicked'");
    target.printLabel = Utils.castView(view, R.id.print_label, "field 'printLabel'", TextView.class);
    printLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.sel_order, "field 'selOrder' and method 'onViewClicked'");
    target.selOrder = Utils.castView(view, R.id.sel_order, "field 'selOrder'", TextView.class);
    selOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrintLabelDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.headLayout = null;
    target.labelImg = null;
    target.selPrintLabel = null;
    target.rkOrder = null;
    target.goodsList = null;
    target.cancelButton = null;
    target.printLabel = null;
    target.bottomLayout = null;
    target.selOrder = null;

    // Detaching each listener removes the view's reference back to the dialog through the
    // anonymous listener.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    selPrintLabelView.setOnClickListener(null);
    selPrintLabelView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    printLabelView.setOnClickListener(null);
    printLabelView = null;
    selOrderView.setOnClickListener(null);
    selOrderView = null;
  }
}
