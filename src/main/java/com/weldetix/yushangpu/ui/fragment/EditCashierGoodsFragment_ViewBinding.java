/*
 * Attaches the views of the layout under source to fields of an EditCashierGoodsFragment and
 * routes their clicks back into it, and unbind undoes both. The constructor finds each view by id,
 * casts it to the field's type and assigns it to the fragment. For each clickable view it also
 * keeps a private reference and sets a listener that calls one of three handlers. The number,
 * price, give, subtotal, gz, discount, royalty and time buttons go to onViewClickedBn; the plus
 * and minus keys, order_day and the two confirm controls go to onViewClickedEditBn; the goods info
 * area and iv_clone go to onViewClicked. The fragment's fields are valid from construction until
 * unbind, which can run only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.NumInputView;

public class EditCashierGoodsFragment_ViewBinding implements Unbinder {

  /**
   * Fragment that receives the views; unbind sets this to null, and that null is what makes a
   * second unbind call throw.
   */
  private EditCashierGoodsFragment target;

  /**
   * This and the View fields below exist only so unbind can detach the click listeners. Each holds
   * the same object as the matching fragment field, or the only reference for views the fragment
   * has no field for.
   */
  private View view7f0900a5;

  private View view7f0900a6;

  private View view7f0900a3;

  private View view7f0900a9;

  private View view7f0900a4;

  private View view7f0900a2;

  private View view7f0900a8;

  private View view7f090186;

  private View view7f090185;

  private View view7f0900aa;

  private View view7f09051e;

  private View view7f090180;

  private View view7f090345;

  private View view7f090374;

  private View view7f09017f;

  /**
   * Each lookup goes through ButterKnife's findRequired methods, which throw IllegalStateException
   * naming the quoted field or method when the id is missing from source or the view has another
   * type. A layout that lacks any of these views therefore fails here, not later with a
   * NullPointerException.
   */
  public EditCashierGoodsFragment_ViewBinding(final EditCashierGoodsFragment target, View source) {
    this.target = target;

    target.infoGoodsName = Utils.findRequiredViewAsType(source, R.id.info_goods_name, "field 'infoGoodsName'", TextView.class);
    target.goodsCode = Utils.findRequiredViewAsType(source, R.id.goods_code, "field 'goodsCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWrName = Utils.findRequiredViewAsType(source, R.id.tv_wr_name, "field 'tvWrName'", TextView.class);
    // The view is fetched once as a plain View and then cast for the BgTextView field; the uncast
    // reference is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.bn_edit_num, "field 'bnEditNum' and method 'onViewClickedBn'");
    target.bnEditNum = Utils.castView(view, R.id.bn_edit_num, "field 'bnEditNum'", BgTextView.class);
    view7f0900a5 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // turns it back on by posting to the main thread. A second tap on this or any other bound view
    // before that post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on so the one shared handler knows which of the eight edit
        // buttons fired.
        target.onViewClickedBn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_edit_price, "field 'bnEditPrice' and method 'onViewClickedBn'");
    target.bnEditPrice = Utils.castView(view, R.id.bn_edit_price, "field 'bnEditPrice'", BgTextView.class);
    view7f0900a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_edit_give, "field 'bnEditGive' and method 'onViewClickedBn'");
    target.bnEditGive = Utils.castView(view, R.id.bn_edit_give, "field 'bnEditGive'", BgTextView.class);
    view7f0900a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_edit_subtotal, "field 'bnEditSubtotal' and method 'onViewClickedBn'");
    target.bnEditSubtotal = Utils.castView(view, R.id.bn_edit_subtotal, "field 'bnEditSubtotal'", BgTextView.class);
    view7f0900a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_edit_gz, "field 'bnEditGz' and method 'onViewClickedBn'");
    target.bnEditGz = Utils.castView(view, R.id.bn_edit_gz, "field 'bnEditGz'", BgTextView.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_edit_discount, "field 'bnEditDiscount' and method 'onViewClickedBn'");
    target.bnEditDiscount = Utils.castView(view, R.id.bn_edit_discount, "field 'bnEditDiscount'", BgTextView.class);
    view7f0900a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBn(v);
      }
    });
    // A display-only field: it gets no listener and no private reference, so unbind only clears
    // the fragment field.
    target.discountUnit = Utils.findRequiredViewAsType(source, R.id.discount_unit, "field 'discountUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bn_edit_royalty, "field 'bnEditRoyalty' and method 'onViewClickedBn'");
    target.bnEditRoyalty = Utils.castView(view, R.id.bn_edit_royalty, "field 'bnEditRoyalty'", BgTextView.class);
    view7f0900a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBn(v);
      }
    });
    target.tvEditTitleView = Utils.findRequiredViewAsType(source, R.id.tv_edit_title_view, "field 'tvEditTitleView'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    // From here the number keys and the day controls go to onViewClickedEditBn, a separate handler
    // from the edit buttons above.
    view = Utils.findRequiredView(source, R.id.edit_num_del, "field 'editNumDel' and method 'onViewClickedEditBn'");
    target.editNumDel = Utils.castView(view, R.id.edit_num_del, "field 'editNumDel'", BgTextView.class);
    view7f090186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedEditBn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_num_add, "field 'ediNumAdd' and method 'onViewClickedEditBn'");
    target.ediNumAdd = Utils.castView(view, R.id.edit_num_add, "field 'ediNumAdd'", BgTextView.class);
    view7f090185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedEditBn(v);
      }
    });
    // These two are taken as plain View without a cast, so their fragment fields only need to
    // accept a View.
    target.editLayoutPlace = Utils.findRequiredView(source, R.id.edit_layout_place, "field 'editLayoutPlace'");
    target.keyboardLayout = Utils.findRequiredView(source, R.id.keyboard_layout, "field 'keyboardLayout'");
    target.editTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'editTextLayout'", NumInputView.class);
    view = Utils.findRequiredView(source, R.id.bn_edit_time, "field 'bnEditTime' and method 'onViewClickedBn'");
    target.bnEditTime = Utils.castView(view, R.id.bn_edit_time, "field 'bnEditTime'", BgTextView.class);
    view7f0900aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBn(v);
      }
    });
    // order_day is cast to TextView rather than BgTextView, yet it is still wired to
    // onViewClickedEditBn for clicks.
    view = Utils.findRequiredView(source, R.id.order_day, "field 'orderDay' and method 'onViewClickedEditBn'");
    target.orderDay = Utils.castView(view, R.id.order_day, "field 'orderDay'", TextView.class);
    view7f09051e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedEditBn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_day_confirm, "field 'editDayConfirm' and method 'onViewClickedEditBn'");
    target.editDayConfirm = Utils.castView(view, R.id.edit_day_confirm, "field 'editDayConfirm'", BgTextView.class);
    view7f090180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedEditBn(v);
      }
    });
    target.editDayLayout = Utils.findRequiredViewAsType(source, R.id.edit_day_layout, "field 'editDayLayout'", LinearLayout.class);
    // Views from here on have a listener but no fragment field, so the references kept in this
    // class are the only ones unbind can use to detach them.
    view = Utils.findRequiredView(source, R.id.info_goods_layout, "method 'onViewClicked'");
    view7f090345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clone, "method 'onViewClicked'");
    view7f090374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_confirm, "method 'onViewClickedEditBn'");
    view7f09017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedEditBn(v);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a repeated call reaches the null check and throws
   * instead of running twice. It then nulls the fragment's view fields and finally removes every
   * listener.
   */
  @Override
  public void unbind() {
    EditCashierGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.infoGoodsName = null;
    target.goodsCode = null;
    target.tvPrice = null;
    target.tvWrName = null;
    target.bnEditNum = null;
    target.bnEditPrice = null;
    target.bnEditGive = null;
    target.bnEditSubtotal = null;
    target.bnEditGz = null;
    target.bnEditDiscount = null;
    target.discountUnit = null;
    target.bnEditRoyalty = null;
    target.tvEditTitleView = null;
    target.editLayout = null;
    target.editNumDel = null;
    target.ediNumAdd = null;
    target.editLayoutPlace = null;
    target.keyboardLayout = null;
    target.editTextLayout = null;
    target.bnEditTime = null;
    target.orderDay = null;
    target.editDayConfirm = null;
    target.editDayLayout = null;

    // Each anonymous listener captures target, so a view that still holds one would keep the
    // fragment reachable. Removing the listener and dropping the reference breaks that link.
    view7f0900a5.setOnClickListener(null);
    view7f0900a5 = null;
    view7f0900a6.setOnClickListener(null);
    view7f0900a6 = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0900a2.setOnClickListener(null);
    view7f0900a2 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f090186.setOnClickListener(null);
    view7f090186 = null;
    view7f090185.setOnClickListener(null);
    view7f090185 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f09051e.setOnClickListener(null);
    view7f09051e = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
  }
}
