/*
 * Connects a QudanFragment to its inflated layout. The constructor finds each required view in
 * source and stores it in the fragment's fields. It attaches debounced click listeners to three
 * text views, and all three forward to the fragment's single onViewClicked handler. The binding
 * keeps its own references to those three views so that unbind can detach their listeners later.
 * unbind may run only once per binding.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;

public class QudanFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its already-cleared marker.
   */
  private QudanFragment target;

  /**
   * Kept apart from target.tvGetGuadan because unbind nulls the fragment's field before it
   * detaches this view's listener.
   */
  private View tvGetGuadanClickView;

  private View tvRemarkGuadanClickView;

  private View tvDelGuadanClickView;

  public QudanFragment_ViewBinding(final QudanFragment target, View source) {
    this.target = target;

    View view;
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", XRecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView throws an IllegalStateException quoting this description if the layout
    // lacks the id, so a layout edit that drops the view fails at bind time.
    view = Utils.findRequiredView(source, R.id.tv_get_guadan, "field 'tvGetGuadan' and method 'onViewClicked'");
    target.tvGetGuadan = Utils.castView(view, R.id.tv_get_guadan, "field 'tvGetGuadan'", TextView.class);
    tvGetGuadanClickView = view;
    // One handler serves all three views, so onViewClicked must branch on clickedView's id. The
    // debouncing listener ignores further clicks until the main thread has handled the pending
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark_guadan, "field 'tvRemarkGuadan' and method 'onViewClicked'");
    target.tvRemarkGuadan = Utils.castView(view, R.id.tv_remark_guadan, "field 'tvRemarkGuadan'", TextView.class);
    tvRemarkGuadanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_guadan, "field 'tvDelGuadan' and method 'onViewClicked'");
    target.tvDelGuadan = Utils.castView(view, R.id.tv_del_guadan, "field 'tvDelGuadan'", TextView.class);
    tvDelGuadanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    QudanFragment target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listview = null;
    target.ivClose = null;
    target.recyclerView = null;
    target.tvGetGuadan = null;
    target.tvRemarkGuadan = null;
    target.tvDelGuadan = null;

    // Removing the listeners matters because the anonymous listeners capture the fragment. Leaving
    // them on views that outlive the binding would keep the fragment reachable.
    tvGetGuadanClickView.setOnClickListener(null);
    tvGetGuadanClickView = null;
    tvRemarkGuadanClickView.setOnClickListener(null);
    tvRemarkGuadanClickView = null;
    tvDelGuadanClickView.setOnClickListener(null);
    tvDelGuadanClickView = null;
  }
}
