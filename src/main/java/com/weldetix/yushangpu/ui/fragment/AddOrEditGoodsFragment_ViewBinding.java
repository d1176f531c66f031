/*
 * Connects an add-or-edit goods screen to its layout: the constructor looks up each view by id
 * inside a root view, checks its type, and stores it in a field of the target fragment. Sixteen of
 * those views also get debounced click listeners, and every one of them forwards to the fragment's
 * single onViewClicked(View). The binding keeps its own reference to the fragment and to each
 * clickable view, because unbind needs them after the fragment's fields are gone. The constructor
 * must run once on an inflated layout, and unbind must run once afterwards; a second unbind
 * throws.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.MaxHeightRecyclerView;
import com.weldetix.yushangpu.widget.views.GtEditText;

/**
 * Implements the library's Unbinder contract so the fragment can hold this object and call
 * unbind() when its view hierarchy is torn down, without knowing which fields were filled.
 */
public class AddOrEditGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is how unbind tells that it
   * has already run.
   */
  private AddOrEditGoodsFragment target;

  /**
   * These sixteen fields are kept separately from the fragment's own fields because unbind nulls
   * the fragment's fields first and still needs a handle on each clickable view to detach its
   * listener. Each holds the same View object that was cast and stored on the target.
   */
  private View tvTitleClickView;
  private View tvBasicDataClickView;
  private View tvCostomfieldsClickView;
  private View bgUploadImgClickView;
  private View tvSelectDueClickView;
  private View etSelectCodeClickView;
  private View etGroupClickView;
  private View etSelectGroupClickView;
  private View etUnitClickView;
  private View etSelectUnitClickView;
  private View etSelectModelClickView;
  private View flCancelClickView;
  private View flSubmitClickView;
  private View etGoodWeightClickView;
  private View tvSelectSaleClickView;
  private View etIntegralRuleClickView;

  /**
   * Requires source to be the already inflated root that contains every id looked up below. The
   * lookups run strictly in order, so if one id is missing or has the wrong type, the exception
   * stops the constructor partway: fields and listeners set up before that point stay in place and
   * later ones are never assigned.
   */
  public AddOrEditGoodsFragment_ViewBinding(AddOrEditGoodsFragment target, View source) {
    this.target = target;

    // One scratch variable is reused for each clickable view, so a view is looked up once and the
    // same instance is cast for the field, remembered for unbind, and given a listener.
    View view;
    // findRequiredView throws IllegalStateException when no view with this id exists under source.
    // The description string names the field and method so that the error message points at what
    // could not be bound.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    // castView checks the found view against the expected class, here TextView, and throws
    // IllegalStateException naming the field if the layout supplies a different type.
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Stored before the listener is attached so unbind can later reach this exact view even after
    // target.tvTitle has been set to null.
    tvTitleClickView = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread has run
    // the re-enable step it posts after the first click. For example, two taps on the submit
    // button within the same frame lead to one onViewClicked call instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The lambda captures the constructor parameter target rather than this.target. Nulling
        // the binding's field in unbind therefore does not stop a listener on its own, which is
        // why unbind also detaches every listener explicitly.
        target.onViewClicked(clickedView);
      }
    });
    // The same pattern repeats for each clickable view: look it up, cast it, remember it, attach a
    // listener that calls onViewClicked. The fragment tells the sources apart by the id of the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.tv_basic_data, "field 'tvBasicData' and method 'onViewClicked'");
    target.tvBasicData = Utils.castView(view, R.id.tv_basic_data, "field 'tvBasicData'", TextView.class);
    tvBasicDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any view type in the layout with this id is accepted.
    target.viewLineO = Utils.findRequiredView(source, R.id.view_line_o, "field 'viewLineO'");
    // Like the title and basic-data views, this one is both stored as a field and routed to
    // onViewClicked, so all three share one handler, which must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_costomfields, "field 'tvCostomfields' and method 'onViewClicked'");
    target.tvCostomfields = Utils.castView(view, R.id.tv_costomfields, "field 'tvCostomfields'", TextView.class);
    tvCostomfieldsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here, views that are only stored use findRequiredViewAsType, which does the lookup and
    // the type check in one call and also throws IllegalStateException on a missing id or a wrong
    // type.
    target.isFill = Utils.findRequiredViewAsType(source, R.id.isFill, "field 'isFill'", TextView.class);
    target.ivEditGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_edit_good_img, "field 'ivEditGoodImg'", ImageView.class);
    // Declared as BgTextView, so the view with this id must be that class or a subclass, otherwise
    // castView fails.
    view = Utils.findRequiredView(source, R.id.bg_upload_img, "field 'bgUploadImg' and method 'onViewClicked'");
    target.bgUploadImg = Utils.castView(view, R.id.bg_upload_img, "field 'bgUploadImg'", BgTextView.class);
    bgUploadImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The radio group and its three radio buttons are bound separately. The group gets no listener
    // here, so any reaction to checking a button has to be wired up by the fragment itself.
    target.typeTitle = Utils.findRequiredViewAsType(source, R.id.type_title, "field 'typeTitle'", TextView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.ckNormalGood = Utils.findRequiredViewAsType(source, R.id.rb_normal_good, "field 'ckNormalGood'", RadioButton.class);
    target.ckServiceGood = Utils.findRequiredViewAsType(source, R.id.rb_service_good, "field 'ckServiceGood'", RadioButton.class);
    target.ckGiftGood = Utils.findRequiredViewAsType(source, R.id.rb_gift_good, "field 'ckGiftGood'", RadioButton.class);
    target.selectGoodTypeLayout = Utils.findRequiredViewAsType(source, R.id.select_good_type_layout, "field 'selectGoodTypeLayout'", RelativeLayout.class);
    // Most input fields are bound as GtEditText; the label, input and enclosing LinearLayout of
    // each form row are kept as separate fields, so the fragment can read the input and also show
    // or hide the whole row.
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", GtEditText.class);
    target.lyGoodName = Utils.findRequiredViewAsType(source, R.id.ly_good_name, "field 'lyGoodName'", LinearLayout.class);
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
    target.etGoodPrice = Utils.findRequiredViewAsType(source, R.id.et_good_price, "field 'etGoodPrice'", GtEditText.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.lyGoodPrice = Utils.findRequiredViewAsType(source, R.id.ly_good_price, "field 'lyGoodPrice'", LinearLayout.class);
    target.tvSimpleCode = Utils.findRequiredViewAsType(source, R.id.tv_simple_code, "field 'tvSimpleCode'", TextView.class);
    target.etSimpleCode = Utils.findRequiredViewAsType(source, R.id.et_simple_code, "field 'etSimpleCode'", GtEditText.class);
    target.lyGoodSimpleCode = Utils.findRequiredViewAsType(source, R.id.ly_good_simple_code, "field 'lyGoodSimpleCode'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.etBrand = Utils.findRequiredViewAsType(source, R.id.et_brand, "field 'etBrand'", GtEditText.class);
    target.lyGoodBrand = Utils.findRequiredViewAsType(source, R.id.ly_good_brand, "field 'lyGoodBrand'", LinearLayout.class);
    target.tvPurchase = Utils.findRequiredViewAsType(source, R.id.tv_purchase, "field 'tvPurchase'", TextView.class);
    target.etPurchase = Utils.findRequiredViewAsType(source, R.id.et_purchase, "field 'etPurchase'", GtEditText.class);
    target.tvPurchaseUnit = Utils.findRequiredViewAsType(source, R.id.tv_purchase_unit, "field 'tvPurchaseUnit'", TextView.class);
    target.lyGoodPurchase = Utils.findRequiredViewAsType(source, R.id.ly_good_purchase, "field 'lyGoodPurchase'", LinearLayout.class);
    target.tvAlert = Utils.findRequiredViewAsType(source, R.id.tv_alert, "field 'tvAlert'", TextView.class);
    target.etAlert = Utils.findRequiredViewAsType(source, R.id.et_alert, "field 'etAlert'", GtEditText.class);
    target.lyGoodAlert = Utils.findRequiredViewAsType(source, R.id.ly_good_alert, "field 'lyGoodAlert'", LinearLayout.class);
    target.tvDue = Utils.findRequiredViewAsType(source, R.id.tv_due, "field 'tvDue'", TextView.class);
    target.etDue = Utils.findRequiredViewAsType(source, R.id.et_due, "field 'etDue'", GtEditText.class);
    // Within the due row, only this select view is clickable; the label, the GtEditText and the
    // row layout get no listener.
    view = Utils.findRequiredView(source, R.id.tv_select_due, "field 'tvSelectDue' and method 'onViewClicked'");
    target.tvSelectDue = Utils.castView(view, R.id.tv_select_due, "field 'tvSelectDue'", TextView.class);
    tvSelectDueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyGoodDue = Utils.findRequiredViewAsType(source, R.id.ly_good_due, "field 'lyGoodDue'", LinearLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.etRule = Utils.findRequiredViewAsType(source, R.id.et_rule, "field 'etRule'", GtEditText.class);
    target.tvRuleUnit = Utils.findRequiredViewAsType(source, R.id.tv_rule_unit, "field 'tvRuleUnit'", TextView.class);
    target.lyGoodRule = Utils.findRequiredViewAsType(source, R.id.ly_good_rule, "field 'lyGoodRule'", LinearLayout.class);
    // Like viewLineO, this is bound as an untyped View.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // Unlike the neighbouring inputs, etCode is bound as a plain EditText, and the layout only
    // needs to supply an EditText for this id.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // This select view sits beside etCode. It is cast to TextView and clickable, while etCode
    // itself has no listener.
    view = Utils.findRequiredView(source, R.id.et_select_code, "field 'etSelectCode' and method 'onViewClicked'");
    target.etSelectCode = Utils.castView(view, R.id.et_select_code, "field 'etSelectCode'", TextView.class);
    etSelectCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyGoodCode = Utils.findRequiredViewAsType(source, R.id.ly_good_code, "field 'lyGoodCode'", LinearLayout.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    // etGroup is cast to TextView, not to an edit text class, and receives its own click listener,
    // so both it and etSelectGroup below trigger onViewClicked for the group row.
    view = Utils.findRequiredView(source, R.id.et_group, "field 'etGroup' and method 'onViewClicked'");
    target.etGroup = Utils.castView(view, R.id.et_group, "field 'etGroup'", TextView.class);
    etGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_select_group, "field 'etSelectGroup' and method 'onViewClicked'");
    target.etSelectGroup = Utils.castView(view, R.id.et_select_group, "field 'etSelectGroup'", TextView.class);
    etSelectGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyGoodGroup = Utils.findRequiredViewAsType(source, R.id.ly_good_group, "field 'lyGoodGroup'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The unit row follows the same shape as the group row: etUnit and etSelectUnit are both
    // clickable TextViews that report to onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_unit, "field 'etUnit' and method 'onViewClicked'");
    target.etUnit = Utils.castView(view, R.id.et_unit, "field 'etUnit'", TextView.class);
    etUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_select_unit, "field 'etSelectUnit' and method 'onViewClicked'");
    target.etSelectUnit = Utils.castView(view, R.id.et_select_unit, "field 'etSelectUnit'", TextView.class);
    etSelectUnitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyGoodUnit = Utils.findRequiredViewAsType(source, R.id.ly_good_unit, "field 'lyGoodUnit'", LinearLayout.class);
    target.etGoodVipPrice = Utils.findRequiredViewAsType(source, R.id.et_good_vip_price, "field 'etGoodVipPrice'", GtEditText.class);
    target.lyGoodVipPrice = Utils.findRequiredViewAsType(source, R.id.ly_good_vip_price, "field 'lyGoodVipPrice'", LinearLayout.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    // etModel is a plain EditText like etCode, and only etSelectModel in this row is clickable.
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_select_model, "field 'etSelectModel' and method 'onViewClicked'");
    target.etSelectModel = Utils.castView(view, R.id.et_select_model, "field 'etSelectModel'", TextView.class);
    etSelectModelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyGoodModel = Utils.findRequiredViewAsType(source, R.id.ly_good_model, "field 'lyGoodModel'", LinearLayout.class);
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", GtEditText.class);
    target.lyGoodStock = Utils.findRequiredViewAsType(source, R.id.ly_good_stock, "field 'lyGoodStock'", LinearLayout.class);
    target.etSort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'etSort'", GtEditText.class);
    target.lyGoodSort = Utils.findRequiredViewAsType(source, R.id.ly_good_sort, "field 'lyGoodSort'", LinearLayout.class);
    // Two NestedScrollView fields are bound, flLayout and flCostomfieldsLayout, so the fragment
    // can scroll or swap the main form and the custom-fields area independently.
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", NestedScrollView.class);
    // Three list views are bound: this RecyclerView, the MaxHeightRecyclerView below, and
    // select_recycler_view at the end. Adapters and layout managers are not set here.
    target.recyclerViewCostomfields = Utils.findRequiredViewAsType(source, R.id.recycler_view_costomfields, "field 'recyclerViewCostomfields'", RecyclerView.class);
    target.selectRecyclerCostomfieldsView = Utils.findRequiredViewAsType(source, R.id.select_recycler_costomfields_view, "field 'selectRecyclerCostomfieldsView'", MaxHeightRecyclerView.class);
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialogLayout, "field 'dialogLayout'", RelativeLayout.class);
    target.flCostomfieldsLayout = Utils.findRequiredViewAsType(source, R.id.fl_costomfields_layout, "field 'flCostomfieldsLayout'", NestedScrollView.class);
    // The cancel and submit controls are BgTextView instances. Both send their clicks to the same
    // onViewClicked as every other clickable view.
    view = Utils.findRequiredView(source, R.id.fl_cancel, "field 'flCancel' and method 'onViewClicked'");
    target.flCancel = Utils.castView(view, R.id.fl_cancel, "field 'flCancel'", BgTextView.class);
    flCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_submit, "field 'flSubmit' and method 'onViewClicked'");
    target.flSubmit = Utils.castView(view, R.id.fl_submit, "field 'flSubmit'", BgTextView.class);
    flSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The discount Switch is bound without a listener, so checked-state changes are not forwarded
    // by this binding.
    target.swGoodDiscount = Utils.findRequiredViewAsType(source, R.id.sw_good_discount, "field 'swGoodDiscount'", Switch.class);
    target.goodDiscountLayout = Utils.findRequiredViewAsType(source, R.id.good_discount_layout, "field 'goodDiscountLayout'", RelativeLayout.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    // etGoodWeight is looked up with a click listener, unlike swGoodDiscount, so taps on it reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.et_good_weight, "field 'etGoodWeight' and method 'onViewClicked'");
    // The expected class here is Switch, so the view with id et_good_weight must be a Switch or a
    // subclass, or castView throws.
    target.etGoodWeight = Utils.castView(view, R.id.et_good_weight, "field 'etGoodWeight'", Switch.class);
    etGoodWeightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyGoodWeight = Utils.findRequiredViewAsType(source, R.id.ly_good_weight, "field 'lyGoodWeight'", LinearLayout.class);
    // The PLU input, its row, and the discount-related rows below are only stored; nothing here
    // attaches listeners to them.
    target.etPlu = Utils.findRequiredViewAsType(source, R.id.et_plu, "field 'etPlu'", GtEditText.class);
    target.lyGoodPlu = Utils.findRequiredViewAsType(source, R.id.ly_good_plu, "field 'lyGoodPlu'", LinearLayout.class);
    target.lyGoodDiscount = Utils.findRequiredViewAsType(source, R.id.ly_good_discount, "field 'lyGoodDiscount'", LinearLayout.class);
    target.tvMinDiscount = Utils.findRequiredViewAsType(source, R.id.tv_min_discount, "field 'tvMinDiscount'", TextView.class);
    target.etMinDiscount = Utils.findRequiredViewAsType(source, R.id.et_min_discount, "field 'etMinDiscount'", GtEditText.class);
    target.lyGoodMinDiscount = Utils.findRequiredViewAsType(source, R.id.ly_good_min_discount, "field 'lyGoodMinDiscount'", LinearLayout.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    // In the sale row, only tvSelectSale is clickable; etSale and tvSaleUnit are only stored.
    view = Utils.findRequiredView(source, R.id.tv_select_sale, "field 'tvSelectSale' and method 'onViewClicked'");
    target.tvSelectSale = Utils.castView(view, R.id.tv_select_sale, "field 'tvSelectSale'", TextView.class);
    tvSelectSaleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSale = Utils.findRequiredViewAsType(source, R.id.et_sale, "field 'etSale'", GtEditText.class);
    target.tvSaleUnit = Utils.findRequiredViewAsType(source, R.id.tv_sale_unit, "field 'tvSaleUnit'", TextView.class);
    target.lyGoodSale = Utils.findRequiredViewAsType(source, R.id.ly_good_sale, "field 'lyGoodSale'", LinearLayout.class);
    target.tvIntegralRule = Utils.findRequiredViewAsType(source, R.id.tv_integral_rule, "field 'tvIntegralRule'", TextView.class);
    // The integral-rule value is a clickable TextView rather than an edit field, so it is chosen
    // through onViewClicked. The fixed-integral row below uses a GtEditText with no listener.
    view = Utils.findRequiredView(source, R.id.et_integral_rule, "field 'etIntegralRule' and method 'onViewClicked'");
    target.etIntegralRule = Utils.castView(view, R.id.et_integral_rule, "field 'etIntegralRule'", TextView.class);
    etIntegralRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyIntegralRule = Utils.findRequiredViewAsType(source, R.id.ly_integral_rule, "field 'lyIntegralRule'", LinearLayout.class);
    target.tvFixIntegral = Utils.findRequiredViewAsType(source, R.id.tv_fix_integral, "field 'tvFixIntegral'", TextView.class);
    target.etFixIntegral = Utils.findRequiredViewAsType(source, R.id.et_fix_integral, "field 'etFixIntegral'", GtEditText.class);
    target.lyFixIntegral = Utils.findRequiredViewAsType(source, R.id.ly_fix_integral, "field 'lyFixIntegral'", LinearLayout.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    // This is the last lookup, and the only field whose name uses underscores, stored exactly as
    // the fragment declares it.
    target.select_recycler_view = Utils.findRequiredViewAsType(source, R.id.select_recycler_view, "field 'select_recycler_view'", RecyclerView.class);
  }

  /**
   * Releases every view reference the constructor created. Expected to be called once, after the
   * fragment's view is destroyed, so that the fragment no longer holds the old view tree and no
   * old view calls back into it.
   */
  @Override
  public void unbind() {
    // Copied into a local first so the fields can still be cleared through it after this.target is
    // set to null.
    AddOrEditGoodsFragment target = this.target;
    // A second call finds target already null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call is rejected even if a later step in this
    // method throws.
    this.target = null;

    // Every field the constructor assigned is set back to null here, in the same order, so code in
    // the fragment that touches these views after unbind sees null rather than a detached view.
    target.tvTitle = null;
    target.tvBasicData = null;
    target.viewLineO = null;
    target.tvCostomfields = null;
    target.isFill = null;
    target.ivEditGoodImg = null;
    target.bgUploadImg = null;
    target.typeTitle = null;
    target.radiogroup = null;
    target.ckNormalGood = null;
    target.ckServiceGood = null;
    target.ckGiftGood = null;
    target.selectGoodTypeLayout = null;
    target.etGoodName = null;
    target.lyGoodName = null;
    target.tvPriceTitle = null;
    target.etGoodPrice = null;
    target.tvPriceUnit = null;
    target.lyGoodPrice = null;
    target.tvSimpleCode = null;
    target.etSimpleCode = null;
    target.lyGoodSimpleCode = null;
    target.tvBrand = null;
    target.etBrand = null;
    target.lyGoodBrand = null;
    target.tvPurchase = null;
    target.etPurchase = null;
    target.tvPurchaseUnit = null;
    target.lyGoodPurchase = null;
    target.tvAlert = null;
    target.etAlert = null;
    target.lyGoodAlert = null;
    target.tvDue = null;
    target.etDue = null;
    target.tvSelectDue = null;
    target.lyGoodDue = null;
    target.tvRule = null;
    target.etRule = null;
    target.tvRuleUnit = null;
    target.lyGoodRule = null;
    target.viewLine1 = null;
    target.tvCode = null;
    target.etCode = null;
    target.etSelectCode = null;
    target.lyGoodCode = null;
    target.tvGroup = null;
    target.etGroup = null;
    target.etSelectGroup = null;
    target.lyGoodGroup = null;
    target.tvUnit = null;
    target.etUnit = null;
    target.etSelectUnit = null;
    target.lyGoodUnit = null;
    target.etGoodVipPrice = null;
    target.lyGoodVipPrice = null;
    target.tvModel = null;
    target.etModel = null;
    target.etSelectModel = null;
    target.lyGoodModel = null;
    target.etStock = null;
    target.lyGoodStock = null;
    target.etSort = null;
    target.lyGoodSort = null;
    target.flLayout = null;
    target.recyclerViewCostomfields = null;
    target.selectRecyclerCostomfieldsView = null;
    target.dialogLayout = null;
    target.flCostomfieldsLayout = null;
    target.flCancel = null;
    target.flSubmit = null;
    target.swGoodDiscount = null;
    target.goodDiscountLayout = null;
    target.tvGoodWeight = null;
    target.etGoodWeight = null;
    target.lyGoodWeight = null;
    target.etPlu = null;
    target.lyGoodPlu = null;
    target.lyGoodDiscount = null;
    target.tvMinDiscount = null;
    target.etMinDiscount = null;
    target.lyGoodMinDiscount = null;
    target.tvSale = null;
    target.tvSelectSale = null;
    target.etSale = null;
    target.tvSaleUnit = null;
    target.lyGoodSale = null;
    target.tvIntegralRule = null;
    target.etIntegralRule = null;
    target.lyIntegralRule = null;
    target.tvFixIntegral = null;
    target.etFixIntegral = null;
    target.lyFixIntegral = null;
    target.tvGoodName = null;
    target.select_recycler_view = null;

    // Listeners are removed only after the target's fields are nulled. This works because each
    // clickable view is still reachable through its own field in this class, and removing the
    // listener drops the listener's captured reference to the fragment.
    tvTitleClickView.setOnClickListener(null);
    // Nulling the stored view after detaching it leaves this binding holding no view, so keeping
    // the binding object alive does not keep the layout alive.
    tvTitleClickView = null;
    tvBasicDataClickView.setOnClickListener(null);
    tvBasicDataClickView = null;
    tvCostomfieldsClickView.setOnClickListener(null);
    tvCostomfieldsClickView = null;
    bgUploadImgClickView.setOnClickListener(null);
    bgUploadImgClickView = null;
    tvSelectDueClickView.setOnClickListener(null);
    tvSelectDueClickView = null;
    etSelectCodeClickView.setOnClickListener(null);
    etSelectCodeClickView = null;
    etGroupClickView.setOnClickListener(null);
    etGroupClickView = null;
    etSelectGroupClickView.setOnClickListener(null);
    etSelectGroupClickView = null;
    etUnitClickView.setOnClickListener(null);
    etUnitClickView = null;
    etSelectUnitClickView.setOnClickListener(null);
    etSelectUnitClickView = null;
    etSelectModelClickView.setOnClickListener(null);
    etSelectModelClickView = null;
    flCancelClickView.setOnClickListener(null);
    flCancelClickView = null;
    flSubmitClickView.setOnClickListener(null);
    flSubmitClickView = null;
    etGoodWeightClickView.setOnClickListener(null);
    etGoodWeightClickView = null;
    tvSelectSaleClickView.setOnClickListener(null);
    tvSelectSaleClickView = null;
    // The integral-rule view is the last of the sixteen clickable views. After this step none of
    // them keeps a listener or a reference held by this binding.
    etIntegralRuleClickView.setOnClickListener(null);
    etIntegralRuleClickView = null;
  }
}
