/*
 * Binds the dialog's views and click handlers. The one-argument constructor uses the dialog
 * window's decor view as the root, so the content view must already be set. Each view is a
 * required, typed lookup that fails if the id is missing or the type differs. The close and
 * confirm views send clicks to onViewClicked through DebouncingOnClickListener, which ignores
 * clicks that arrive in quick succession. unbind sets the dialog's view fields to null and removes
 * both click listeners.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;

public class OilVipChooseDialog_ViewBinding implements Unbinder {
  private OilVipChooseDialog target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View ivCloseClickView;

  private View rlConfirmClickView;

  public OilVipChooseDialog_ViewBinding(OilVipChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public OilVipChooseDialog_ViewBinding(final OilVipChooseDialog target, View source) {
    this.target = target;

    View view;
    target.nullStateLayout = Utils.findRequiredViewAsType(source, R.id.null_state_layout, "field 'nullStateLayout'", LinearLayout.class);
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'editTextLayout'", EditText.class);
    target.liSearch = Utils.findRequiredViewAsType(source, R.id.li_search, "field 'liSearch'", BgLLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_confirm, "field 'rlConfirm' and method 'onViewClicked'");
    target.rlConfirm = Utils.castView(view, R.id.rl_confirm, "field 'rlConfirm'", BgTextView.class);
    rlConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OilVipChooseDialog target = this.target;
    // A second unbind throws, so the bindings are released at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nullStateLayout = null;
    target.searchList = null;
    target.ivClose = null;
    target.editTextLayout = null;
    target.liSearch = null;
    target.rlConfirm = null;

    // Detaching the listeners drops their references to the dialog.
    ivCloseClickView.setOnClickListener(null);
    ivCloseClickView = null;
    rlConfirmClickView.setOnClickListener(null);
    rlConfirmClickView = null;
  }
}
