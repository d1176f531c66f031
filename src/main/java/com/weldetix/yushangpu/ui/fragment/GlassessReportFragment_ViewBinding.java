/*
 * Connects GlassessReportFragment to its layout. It finds eight views by id and stores them on the
 * fragment's fields, then routes clicks on five of them (tv_title, yg_start_time, yg_end_time,
 * search_shop, li_search) to the fragment's single onClick(View). Each clickable view is also kept
 * in a private field so that unbind can remove its listener later. unbind may run only once, and
 * after it every bound field on the fragment is null.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class GlassessReportFragment_ViewBinding implements Unbinder {
  private GlassessReportFragment target;

  /**
   * view2131296932 holds tv_title. The next four fields hold yg_start_time, yg_end_time,
   * search_shop and li_search in that order, and each exists only so unbind can clear that view's
   * click listener.
   */
  private View view2131296932;

  private View view2131297669;

  private View view2131297566;

  private View view2131297355;

  private View view2131296904;

  public GlassessReportFragment_ViewBinding(final GlassessReportFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fetches the view without a type check so the same object can be cast into
    // the field and also receive the listener. castView throws IllegalStateException if the view
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'onClick'");
    target.tv_title = Utils.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    view2131296932 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once. All five listeners pass the clicked
    // view itself to onClick, which lets that one handler tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yg_start_time, "field 'yg_start_time' and method 'onClick'");
    target.yg_start_time = Utils.castView(view, R.id.yg_start_time, "field 'yg_start_time'", TextView.class);
    view2131297669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yg_end_time, "field 'yg_end_time' and method 'onClick'");
    target.yg_end_time = Utils.castView(view, R.id.yg_end_time, "field 'yg_end_time'", TextView.class);
    view2131297566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'search_shop' and method 'onClick'");
    target.search_shop = Utils.castView(view, R.id.search_shop, "field 'search_shop'", TextView.class);
    view2131297355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_search, "field 'li_search' and method 'onClick'");
    // Unlike the four clickable TextViews, li_search is cast to BgLLayout. If the layout uses
    // another class for this id, the cast fails and binding throws.
    target.li_search = Utils.castView(view, R.id.li_search, "field 'li_search'", BgLLayout.class);
    view2131296904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last three views get no listener, so they have no saved View field and nothing to
    // detach in unbind. The recycler_view id is bound to the field named xRecyclerView.
    target.edit_text_layout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'edit_text_layout'", GtEditText.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'xRecyclerView'", XRecyclerView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GlassessReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.yg_start_time = null;
    target.yg_end_time = null;
    target.search_shop = null;
    target.li_search = null;
    target.edit_text_layout = null;
    target.xRecyclerView = null;
    target.ll_empty_view = null;

    // Listeners are removed from the saved views as well as the fields being nulled. The anonymous
    // listeners capture the fragment and would otherwise keep it reachable from those views.
    view2131296932.setOnClickListener(null);
    view2131296932 = null;
    view2131297669.setOnClickListener(null);
    view2131297669 = null;
    view2131297566.setOnClickListener(null);
    view2131297566 = null;
    view2131297355.setOnClickListener(null);
    view2131297355 = null;
    view2131296904.setOnClickListener(null);
    view2131296904 = null;
  }
}
