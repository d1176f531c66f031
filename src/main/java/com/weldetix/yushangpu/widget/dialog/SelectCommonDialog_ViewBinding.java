/*
 * Binding generated by ButterKnife for SelectCommonDialog. It fills the dialog's three view fields
 * from a root view and routes close-icon clicks to onViewClicked. unbind() later clears those
 * fields and the listener.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;

public class SelectCommonDialog_ViewBinding implements Unbinder {
  private SelectCommonDialog target;

  private View view_iv_close;

  public SelectCommonDialog_ViewBinding(SelectCommonDialog target) {
    // Uses the window's decor view as the search root. Content must already be set, or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectCommonDialog_ViewBinding(final SelectCommonDialog target, View source) {
    this.target = target;

    View view;
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view_iv_close = view;
    // Clicks pass through ButterKnife's debouncing listener, so rapid repeat taps on the close
    // icon do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectCommonDialog target = this.target;
    // A second unbind() throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeTitle = null;
    target.ivClose = null;
    target.recyclerView = null;

    view_iv_close.setOnClickListener(null);
    view_iv_close = null;
  }
}
