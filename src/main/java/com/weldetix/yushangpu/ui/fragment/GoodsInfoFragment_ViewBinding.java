/*
 * Connects the views of a goods detail layout to fields of a GoodsInfoFragment, and later releases
 * them. The constructor looks up every view in the source hierarchy by resource id and stores it
 * in the matching fragment field. It also routes clicks on the edit and copy buttons to the
 * fragment's onViewClicked handler. unbind must be called once, after construction; it nulls every
 * field and detaches both click listeners, and a second call throws. The two View fields keep the
 * clickable views so unbind can still reach them after the fragment's own references to them are
 * cleared.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class GoodsInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind call is detected.
   */
  private GoodsInfoFragment target;

  /**
   * The view found under R.id.edit_good. It is kept here so unbind can remove its click listener
   * even though target.editGood is nulled first.
   */
  private View view7f0a01e9;

  /**
   * The view found under R.id.copy_good, kept for the same reason as view7f0a01e9.
   */
  private View view7f0a01e7;

  /**
   * All lookups run eagerly against source. Each Utils.findRequired call throws
   * IllegalStateException, naming the quoted field, when the id is absent. The AsType variants
   * also throw when the found view cannot be cast to the given class. So the inflated layout must
   * contain every id listed here with a compatible view type, or binding fails before the fragment
   * can use any field.
   */
  public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
    // Stored only so unbind can find the fragment. The click listeners below capture the final
    // parameter instead, so they keep the fragment reachable until their listeners are cleared in
    // unbind.
    this.target = target;

    // Temporary holder shared by the two button lookups; each button needs its uncast view both
    // for the field cast and for setting a listener.
    View view;
    target.ivEditGoodImg = Utils.findRequiredViewAsType(source, R.id.iv_edit_good_img, "field 'ivEditGoodImg'", ImageView.class);
    target.tvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'tvGoodName'", TextView.class);
    // GtEditText fields are cast to that widget class, so each of these ids must name a GtEditText
    // or a subclass in the layout.
    target.etGoodName = Utils.findRequiredViewAsType(source, R.id.et_good_name, "field 'etGoodName'", GtEditText.class);
    // The ly-prefixed fields are LinearLayout rows; a row declared as any other ViewGroup type
    // would fail the cast here.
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
    target.tvSelectDue = Utils.findRequiredViewAsType(source, R.id.tv_select_due, "field 'tvSelectDue'", TextView.class);
    target.lyGoodDue = Utils.findRequiredViewAsType(source, R.id.ly_good_due, "field 'lyGoodDue'", LinearLayout.class);
    target.tvGoodWeight = Utils.findRequiredViewAsType(source, R.id.tv_good_weight, "field 'tvGoodWeight'", TextView.class);
    // etGoodWeight is bound as a Switch, so the view with id et_good_weight must be a Switch or a
    // subclass, not an edit field.
    target.etGoodWeight = Utils.findRequiredViewAsType(source, R.id.et_good_weight, "field 'etGoodWeight'", Switch.class);
    target.lyGoodWeight = Utils.findRequiredViewAsType(source, R.id.ly_good_weight, "field 'lyGoodWeight'", LinearLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.etRule = Utils.findRequiredViewAsType(source, R.id.et_rule, "field 'etRule'", GtEditText.class);
    target.tvRuleUnit = Utils.findRequiredViewAsType(source, R.id.tv_rule_unit, "field 'tvRuleUnit'", TextView.class);
    target.lyGoodRule = Utils.findRequiredViewAsType(source, R.id.ly_good_rule, "field 'lyGoodRule'", LinearLayout.class);
    // leftLayout and the other RelativeLayout fields below need that exact class or a subclass in
    // the layout.
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    // findRequiredView does no cast, so viewLine1 only has to exist; any View type is accepted.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    // etCode and etModel are bound as plain EditText rather than GtEditText, so a plain EditText
    // in the layout is enough for these two.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.lyGoodCode = Utils.findRequiredViewAsType(source, R.id.ly_good_code, "field 'lyGoodCode'", LinearLayout.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    // etGroup, etUnit and etIntegralRule are cast only to TextView, so any TextView subclass,
    // editable or not, satisfies the cast.
    target.etGroup = Utils.findRequiredViewAsType(source, R.id.et_group, "field 'etGroup'", TextView.class);
    target.lyGoodGroup = Utils.findRequiredViewAsType(source, R.id.ly_good_group, "field 'lyGoodGroup'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.etUnit = Utils.findRequiredViewAsType(source, R.id.et_unit, "field 'etUnit'", TextView.class);
    target.lyGoodUnit = Utils.findRequiredViewAsType(source, R.id.ly_good_unit, "field 'lyGoodUnit'", LinearLayout.class);
    target.etGoodVipPrice = Utils.findRequiredViewAsType(source, R.id.et_good_vip_price, "field 'etGoodVipPrice'", GtEditText.class);
    target.lyGoodVipPrice = Utils.findRequiredViewAsType(source, R.id.ly_good_vip_price, "field 'lyGoodVipPrice'", LinearLayout.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.etModel = Utils.findRequiredViewAsType(source, R.id.et_model, "field 'etModel'", EditText.class);
    target.lyGoodModel = Utils.findRequiredViewAsType(source, R.id.ly_good_model, "field 'lyGoodModel'", LinearLayout.class);
    target.etStock = Utils.findRequiredViewAsType(source, R.id.et_stock, "field 'etStock'", GtEditText.class);
    target.lyGoodStock = Utils.findRequiredViewAsType(source, R.id.ly_good_stock, "field 'lyGoodStock'", LinearLayout.class);
    target.etSort = Utils.findRequiredViewAsType(source, R.id.et_sort, "field 'etSort'", GtEditText.class);
    target.lyGoodSort = Utils.findRequiredViewAsType(source, R.id.ly_good_sort, "field 'lyGoodSort'", LinearLayout.class);
    target.etPlu = Utils.findRequiredViewAsType(source, R.id.et_plu, "field 'etPlu'", GtEditText.class);
    target.lyGoodPlu = Utils.findRequiredViewAsType(source, R.id.ly_good_plu, "field 'lyGoodPlu'", LinearLayout.class);
    // selectRecyclerView and selectRecyclerCostomfieldsView must be MaxHeightRecyclerView
    // instances, while recyclerViewCostomfields only needs to be a RecyclerView.
    target.selectRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_recycler_view, "field 'selectRecyclerView'", MaxHeightRecyclerView.class);
    target.splitLine = Utils.findRequiredView(source, R.id.split_line, "field 'splitLine'");
    // swGoodDiscount is a Switch, like etGoodWeight; its on or off state is read through this
    // field.
    target.swGoodDiscount = Utils.findRequiredViewAsType(source, R.id.sw_good_discount, "field 'swGoodDiscount'", Switch.class);
    target.lyGoodDiscount = Utils.findRequiredViewAsType(source, R.id.ly_good_discount, "field 'lyGoodDiscount'", LinearLayout.class);
    target.tvMinDiscount = Utils.findRequiredViewAsType(source, R.id.tv_min_discount, "field 'tvMinDiscount'", TextView.class);
    target.etMinDiscount = Utils.findRequiredViewAsType(source, R.id.et_min_discount, "field 'etMinDiscount'", GtEditText.class);
    target.lyGoodMinDiscount = Utils.findRequiredViewAsType(source, R.id.ly_good_min_discount, "field 'lyGoodMinDiscount'", LinearLayout.class);
    target.tvSale = Utils.findRequiredViewAsType(source, R.id.tv_sale, "field 'tvSale'", TextView.class);
    target.tvSelectSale = Utils.findRequiredViewAsType(source, R.id.tv_select_sale, "field 'tvSelectSale'", TextView.class);
    target.etSale = Utils.findRequiredViewAsType(source, R.id.et_sale, "field 'etSale'", GtEditText.class);
    target.tvSaleUnit = Utils.findRequiredViewAsType(source, R.id.tv_sale_unit, "field 'tvSaleUnit'", TextView.class);
    target.lyGoodSale = Utils.findRequiredViewAsType(source, R.id.ly_good_sale, "field 'lyGoodSale'", LinearLayout.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.tvIntegralRule = Utils.findRequiredViewAsType(source, R.id.tv_integral_rule, "field 'tvIntegralRule'", TextView.class);
    target.etIntegralRule = Utils.findRequiredViewAsType(source, R.id.et_integral_rule, "field 'etIntegralRule'", TextView.class);
    target.lyIntegralRule = Utils.findRequiredViewAsType(source, R.id.ly_integral_rule, "field 'lyIntegralRule'", LinearLayout.class);
    target.tvFixIntegral = Utils.findRequiredViewAsType(source, R.id.tv_fix_integral, "field 'tvFixIntegral'", TextView.class);
    target.etFixIntegral = Utils.findRequiredViewAsType(source, R.id.et_fix_integral, "field 'etFixIntegral'", GtEditText.class);
    target.lyFixIntegral = Utils.findRequiredViewAsType(source, R.id.ly_fix_integral, "field 'lyFixIntegral'", LinearLayout.class);
    target.goodDiscountLayout = Utils.findRequiredViewAsType(source, R.id.good_discount_layout, "field 'goodDiscountLayout'", RelativeLayout.class);
    target.recyclerViewCostomfields = Utils.findRequiredViewAsType(source, R.id.recycler_view_costomfields, "field 'recyclerViewCostomfields'", RecyclerView.class);
    target.selectRecyclerCostomfieldsView = Utils.findRequiredViewAsType(source, R.id.select_recycler_costomfields_view, "field 'selectRecyclerCostomfieldsView'", MaxHeightRecyclerView.class);
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialogLayout, "field 'dialogLayout'", RelativeLayout.class);
    // flLayout is cast to the androidx NestedScrollView, so the layout must use that class for
    // fl_layout.
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", NestedScrollView.class);
    // The description names both the field and the click method, so a missing edit_good view
    // produces an error that mentions the onViewClicked wiring as well.
    view = Utils.findRequiredView(source, R.id.edit_good, "field 'editGood' and method 'onViewClicked'");
    // The cast is a separate step after the lookup because the same uncast view is also given a
    // listener and stored in view7f0a01e9.
    target.editGood = Utils.castView(view, R.id.edit_good, "field 'editGood'", BgTextView.class);
    // Saved so unbind can still detach the listener after target.editGood has been set to null.
    view7f0a01e9 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
    // debounced click is still being handled. A fast double tap therefore reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both buttons call the same handler and pass the clicked view, so onViewClicked must tell
        // edit_good and copy_good apart by that view.
        target.onViewClicked(v);
      }
    });
    // Same lookup, cast, store and listener steps as for edit_good, applied to the copy_good
    // button.
    view = Utils.findRequiredView(source, R.id.copy_good, "field 'copyGood' and method 'onViewClicked'");
    target.copyGood = Utils.castView(view, R.id.copy_good, "field 'copyGood'", BgTextView.class);
    view7f0a01e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before this.target is cleared. The fields can then still be
    // nulled through the local, while any later call sees null and throws.
    GoodsInfoFragment target = this.target;
    // unbind may run only once per binding object; a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled so the fragment no longer references views of the released layout.
    // Fragment code that reads these fields after unbind gets null.
    target.ivEditGoodImg = null;
    target.tvGoodName = null;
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
    target.tvGoodWeight = null;
    target.etGoodWeight = null;
    target.lyGoodWeight = null;
    target.tvRule = null;
    target.etRule = null;
    target.tvRuleUnit = null;
    target.lyGoodRule = null;
    target.leftLayout = null;
    target.viewLine1 = null;
    target.tvCode = null;
    target.etCode = null;
    target.lyGoodCode = null;
    target.tvGroup = null;
    target.etGroup = null;
    target.lyGoodGroup = null;
    target.tvUnit = null;
    target.etUnit = null;
    target.lyGoodUnit = null;
    target.etGoodVipPrice = null;
    target.lyGoodVipPrice = null;
    target.tvModel = null;
    target.etModel = null;
    target.lyGoodModel = null;
    target.etStock = null;
    target.lyGoodStock = null;
    target.etSort = null;
    target.lyGoodSort = null;
    target.etPlu = null;
    target.lyGoodPlu = null;
    target.selectRecyclerView = null;
    target.splitLine = null;
    target.swGoodDiscount = null;
    target.lyGoodDiscount = null;
    target.tvMinDiscount = null;
    target.etMinDiscount = null;
    target.lyGoodMinDiscount = null;
    target.tvSale = null;
    target.tvSelectSale = null;
    target.etSale = null;
    target.tvSaleUnit = null;
    target.lyGoodSale = null;
    target.viewLine2 = null;
    target.tvIntegralRule = null;
    target.etIntegralRule = null;
    target.lyIntegralRule = null;
    target.tvFixIntegral = null;
    target.etFixIntegral = null;
    target.lyFixIntegral = null;
    target.goodDiscountLayout = null;
    target.recyclerViewCostomfields = null;
    target.selectRecyclerCostomfieldsView = null;
    target.dialogLayout = null;
    target.flLayout = null;
    target.editGood = null;
    target.copyGood = null;

    // The listeners are removed through the stored views because target.editGood and
    // target.copyGood are already null at this point. Each anonymous listener captured the
    // fragment, so leaving them attached would keep the fragment reachable from the views.
    view7f0a01e9.setOnClickListener(null);
    view7f0a01e9 = null;
    view7f0a01e7.setOnClickListener(null);
    view7f0a01e7 = null;
  }
}
