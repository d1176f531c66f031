/*
 * Wires a VipHowmanyFragment to its inflated layout. The constructor finds each required view in
 * source, casts it to its field's type and stores it on the fragment. seach_btn and flag_read each
 * get a debouncing click listener that calls the fragment's onViewClicked. unbind clears all of
 * this and may run only once per binding.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;

public class VipHowmanyFragment_ViewBinding implements Unbinder {
  private VipHowmanyFragment target;

  /**
   * Kept only so unbind can detach the listener later; it is the same view stored in
   * target.seachBtn.
   */
  private View seachBtnClickedView;

  private View flagReadClickedView;

  /**
   * target must be final because both anonymous listeners capture it; source is the root view that
   * holds every id looked up below.
   */
  public VipHowmanyFragment_ViewBinding(final VipHowmanyFragment target, View source) {
    this.target = target;

    View view;
    target.seachEdt = Utils.findRequiredViewAsType(source, R.id.seach_edt, "field 'seachEdt'", EditText.class);
    // Looked up as a plain View first so one reference can be cast into the field and also given
    // the listener; if the layout lacks the id, the lookup fails and the quoted text names the
    // field and method.
    view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
    target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", BgLLayout.class);
    seachBtnClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flag_read, "field 'flagRead' and method 'onViewClicked'");
    target.flagRead = Utils.castView(view, R.id.flag_read, "field 'flagRead'", TextView.class);
    flagReadClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", LinearLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VipHowmanyFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seachEdt = null;
    target.seachBtn = null;
    target.flagRead = null;
    target.topView = null;
    target.cbAll = null;
    target.middleTitleLayout = null;
    target.recyclerView = null;
    target.emptyStateLayout = null;

    // Detaching drops the anonymous listeners that capture target, so these views stop referencing
    // the fragment.
    seachBtnClickedView.setOnClickListener(null);
    seachBtnClickedView = null;
    flagReadClickedView.setOnClickListener(null);
    flagReadClickedView = null;
  }
}
