/*
 * Connects a ChooseGoodDialog to its layout. Each required view is looked up by id under a root
 * view, cast to the field's type and stored straight into the dialog's fields. Eight of those
 * views also get a click listener that forwards to the dialog's single onViewClicked. The
 * constructor must run after the dialog's content exists, since a missing or wrongly typed view
 * throws at once. unbind undoes the work: it nulls every dialog field, then detaches the listeners
 * through views cached in this object, and may be called only once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;

public class ChooseGoodDialog_ViewBinding implements Unbinder {
  private ChooseGoodDialog target;

  /**
   * Each of these eight View fields keeps a clickable view whose listener was set. unbind nulls
   * the dialog's fields before it removes listeners, so it cannot reach these views through the
   * dialog.
   */
  private View ivCloseView;

  private View selectBtnView;

  private View seachBtnView;

  private View btnChooseView;

  private View searchGoodTypeView;

  private View searchGoodSortView;

  private View selectClearView;

  private View selectPutAwayView;

  /**
   * Uses the dialog window's decor view as the search root, so the whole window tree, not just one
   * content child, is searched for every id below.
   */
  public ChooseGoodDialog_ViewBinding(ChooseGoodDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseGoodDialog_ViewBinding(final ChooseGoodDialog target, View source) {
    this.target = target;

    // view is reused for each clickable entry. findRequiredView first fetches it untyped, castView
    // then checks its class, and the same reference is cached for unbind. A missing id or a wrong
    // class stops binding with an exception that names the field.
    View view;
    target.noticeTitle = Utils.findRequiredViewAsType(source, R.id.notice_title, "field 'noticeTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so after any
    // bound click the others are ignored until the main thread re-enables them. Two fast taps on
    // different buttons deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class calls the same method, so onViewClicked has to branch on
        // clickedView's id to know which control fired.
        target.onViewClicked(clickedView);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // splitLine is kept as a plain View, so no cast is made.
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    selectBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.seachEdt = Utils.findRequiredViewAsType(source, R.id.seach_edt, "field 'seachEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.seach_btn, "field 'seachBtn' and method 'onViewClicked'");
    // Here the search trigger is a BgLLayout container rather than a button, yet it still receives
    // a forwarded click.
    target.seachBtn = Utils.castView(view, R.id.seach_btn, "field 'seachBtn'", BgLLayout.class);
    seachBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'onViewClicked'");
    target.btnChoose = Utils.castView(view, R.id.btn_choose, "field 'btnChoose'", TextView.class);
    btnChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topSearchLayout = Utils.findRequiredViewAsType(source, R.id.top_search_layout, "field 'topSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_good_type, "field 'searchGoodType' and method 'onViewClicked'");
    target.searchGoodType = Utils.castView(view, R.id.search_good_type, "field 'searchGoodType'", TextView.class);
    searchGoodTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two price fields are only bound; nothing in this binding reacts to their edits.
    target.etPriceGt = Utils.findRequiredViewAsType(source, R.id.et_price_gt, "field 'etPriceGt'", EditText.class);
    target.etPriceLe = Utils.findRequiredViewAsType(source, R.id.et_price_le, "field 'etPriceLe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_good_sort, "field 'searchGoodSort' and method 'onViewClicked'");
    target.searchGoodSort = Utils.castView(view, R.id.search_good_sort, "field 'searchGoodSort'", TextView.class);
    searchGoodSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
    target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
    selectClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
    target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
    selectPutAwayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, the views are bound without a listener and are left for the dialog to read or
    // fill.
    target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
    target.cbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'cbAll'", CheckBox.class);
    target.middleTitleLayout = Utils.findRequiredViewAsType(source, R.id.middle_title_layout, "field 'middleTitleLayout'", LinearLayout.class);
    target.xrList = Utils.findRequiredViewAsType(source, R.id.xr_list, "field 'xrList'", XRecyclerView.class);
    target.lvChoiceGoodsLeft = Utils.findRequiredViewAsType(source, R.id.lv_choice_goods_left, "field 'lvChoiceGoodsLeft'", ExpandableListView.class);
    target.emptyStateLayout = Utils.findRequiredViewAsType(source, R.id.empty_state_layout, "field 'emptyStateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChooseGoodDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding allows at most one
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on a later call even if a step
    // below fails.
    this.target = null;

    target.noticeTitle = null;
    target.ivClose = null;
    target.rlHead = null;
    target.splitLine = null;
    target.selectBtn = null;
    target.seachEdt = null;
    target.seachBtn = null;
    target.btnChoose = null;
    target.topSearchLayout = null;
    target.searchGoodType = null;
    target.etPriceGt = null;
    target.etPriceLe = null;
    target.searchGoodSort = null;
    target.selectClear = null;
    target.selectPutAway = null;
    target.searchCriteriaLayout = null;
    target.cbAll = null;
    target.middleTitleLayout = null;
    target.xrList = null;
    target.lvChoiceGoodsLeft = null;
    target.emptyStateLayout = null;

    // Listeners are removed through the cached views, and each view is then nulled. This stops the
    // anonymous listeners, which hold the dialog, from tying it to the view tree.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    selectBtnView.setOnClickListener(null);
    selectBtnView = null;
    seachBtnView.setOnClickListener(null);
    seachBtnView = null;
    btnChooseView.setOnClickListener(null);
    btnChooseView = null;
    searchGoodTypeView.setOnClickListener(null);
    searchGoodTypeView = null;
    searchGoodSortView.setOnClickListener(null);
    searchGoodSortView = null;
    selectClearView.setOnClickListener(null);
    selectClearView = null;
    selectPutAwayView.setOnClickListener(null);
    selectPutAwayView = null;
  }
}
