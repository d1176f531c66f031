/*
 * Connects a VipChooseDialog to its layout. The constructor finds twenty views by id and stores
 * them in the dialog's fields, and for fourteen of them it installs a click listener that forwards
 * the clicked view to the dialog's single onViewClicked method. Each clickable view is also kept
 * in a private field of this object so unbind can detach its listener later. unbind may run only
 * once: it nulls every bound dialog field, then removes and forgets each stored listener.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;

public class VipChooseDialog_ViewBinding implements Unbinder {
  /**
   * target is set by the constructor and cleared by unbind, so it also shows whether the bindings
   * are still live.
   */
  private VipChooseDialog target;

  /**
   * The clickable views are held here as well as in the dialog's fields, because unbind nulls the
   * dialog fields before it uses these views to remove their listeners.
   */
  private View rechargeClickView;

  private View closeClickView;

  private View selectClickView;

  private View confirmClickView;

  private View searchStateClickView;

  private View searchLvClickView;

  private View searchLabelClickView;

  private View searchShopClickView;

  private View openTimeClickView;

  private View birthdayClickView;

  private View durTimeClickView;

  private View consumeTimeClickView;

  private View clearClickView;

  private View putAwayClickView;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content view must
   * already be set; otherwise the required lookups fail.
   */
  public VipChooseDialog_ViewBinding(VipChooseDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view tree that is searched; each required lookup raises an error naming the
   * field when its id is absent, so the layout must contain every id used here.
   */
  public VipChooseDialog_ViewBinding(final VipChooseDialog target, View source) {
    this.target = target;

    // view is reused as a temporary for each clickable item: one findRequiredView result is cast
    // into the dialog field and also stored for unbind.
    View view;
    target.nullStateLayout = Utils.findRequiredViewAsType(source, R.id.null_state_layout, "field 'nullStateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_vip_recharge, "field 'btnVipRecharge' and method 'onViewClicked'");
    target.btnVipRecharge = Utils.castView(view, R.id.btn_vip_recharge, "field 'btnVipRecharge'", TextView.class);
    rechargeClickView = view;
    // Every listener passes the clicked view p0 to onViewClicked, so that one method receives all
    // fourteen kinds of click and must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field and no click handler use findRequiredViewAsType, which does the
    // lookup and the type check in one call.
    target.searchList = Utils.findRequiredViewAsType(source, R.id.search_list, "field 'searchList'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_btn, "field 'selectBtn' and method 'onViewClicked'");
    target.selectBtn = Utils.castView(view, R.id.select_btn, "field 'selectBtn'", TextView.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // editTextLayout is bound as an EditText, so the element with this id in the layout must be an
    // EditText or a subclass of it.
    target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'editTextLayout'", EditText.class);
    target.liSearch = Utils.findRequiredViewAsType(source, R.id.li_search, "field 'liSearch'", BgLLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_confirm, "field 'rlConfirm' and method 'onViewClicked'");
    // rlConfirm is cast to BgTextView, so a plain TextView at this id would fail the cast check.
    target.rlConfirm = Utils.castView(view, R.id.rl_confirm, "field 'rlConfirm'", BgTextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_vip_state, "field 'searchVipState' and method 'onViewClicked'");
    target.searchVipState = Utils.castView(view, R.id.search_vip_state, "field 'searchVipState'", TextView.class);
    searchStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_vip_lv, "field 'searchVipLv' and method 'onViewClicked'");
    target.searchVipLv = Utils.castView(view, R.id.search_vip_lv, "field 'searchVipLv'", TextView.class);
    searchLvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_vip_label, "field 'searchVipLabel' and method 'onViewClicked'");
    target.searchVipLabel = Utils.castView(view, R.id.search_vip_label, "field 'searchVipLabel'", TextView.class);
    searchLabelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shop, "field 'searchShop' and method 'onViewClicked'");
    target.searchShop = Utils.castView(view, R.id.search_shop, "field 'searchShop'", TextView.class);
    searchShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // searchVipCreate is an EditText and gets no click listener, unlike the date fields around it,
    // which are clickable TextViews.
    target.searchVipCreate = Utils.findRequiredViewAsType(source, R.id.search_vip_create, "field 'searchVipCreate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_vip_open_time, "field 'searchVipOpenTime' and method 'onViewClicked'");
    target.searchVipOpenTime = Utils.castView(view, R.id.search_vip_open_time, "field 'searchVipOpenTime'", TextView.class);
    openTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_vip_birthday, "field 'searchVipBirthday' and method 'onViewClicked'");
    target.searchVipBirthday = Utils.castView(view, R.id.search_vip_birthday, "field 'searchVipBirthday'", TextView.class);
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_vip_dur_time, "field 'searchVipDurTime' and method 'onViewClicked'");
    target.searchVipDurTime = Utils.castView(view, R.id.search_vip_dur_time, "field 'searchVipDurTime'", TextView.class);
    durTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_vip_consume_time, "field 'searchVipConsumeTime' and method 'onViewClicked'");
    target.searchVipConsumeTime = Utils.castView(view, R.id.search_vip_consume_time, "field 'searchVipConsumeTime'", TextView.class);
    consumeTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_clear, "field 'selectClear' and method 'onViewClicked'");
    // selectClear and selectPutAway are Buttons; their clicks go to the same onViewClicked as all
    // the others.
    target.selectClear = Utils.castView(view, R.id.select_clear, "field 'selectClear'", Button.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_put_away, "field 'selectPutAway' and method 'onViewClicked'");
    target.selectPutAway = Utils.castView(view, R.id.select_put_away, "field 'selectPutAway'", Button.class);
    putAwayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchCriteriaLayout = Utils.findRequiredViewAsType(source, R.id.search_criteria_layout, "field 'searchCriteriaLayout'", LinearLayout.class);
  }

  /**
   * Once the fields are nulled, the dialog can no longer reach these views through them, while the
   * listeners installed here still refer to the dialog until they are removed below.
   */
  @Override
  public void unbind() {
    VipChooseDialog target = this.target;
    // The null check stops a second call before it reaches the stored click views, which the first
    // call has already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Twenty dialog fields are cleared, matching the twenty bound in the constructor.
    target.nullStateLayout = null;
    target.btnVipRecharge = null;
    target.searchList = null;
    target.ivClose = null;
    target.selectBtn = null;
    target.editTextLayout = null;
    target.liSearch = null;
    target.rlConfirm = null;
    target.searchVipState = null;
    target.searchVipLv = null;
    target.searchVipLabel = null;
    target.searchShop = null;
    target.searchVipCreate = null;
    target.searchVipOpenTime = null;
    target.searchVipBirthday = null;
    target.searchVipDurTime = null;
    target.searchVipConsumeTime = null;
    target.selectClear = null;
    target.selectPutAway = null;
    target.searchCriteriaLayout = null;

    // Each listener is removed before its reference is dropped, so the view no longer forwards
    // clicks to the dialog.
    rechargeClickView.setOnClickListener(null);
    rechargeClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
    searchStateClickView.setOnClickListener(null);
    searchStateClickView = null;
    searchLvClickView.setOnClickListener(null);
    searchLvClickView = null;
    searchLabelClickView.setOnClickListener(null);
    searchLabelClickView = null;
    searchShopClickView.setOnClickListener(null);
    searchShopClickView = null;
    openTimeClickView.setOnClickListener(null);
    openTimeClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
    durTimeClickView.setOnClickListener(null);
    durTimeClickView = null;
    consumeTimeClickView.setOnClickListener(null);
    consumeTimeClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    putAwayClickView.setOnClickListener(null);
    putAwayClickView = null;
  }
}
