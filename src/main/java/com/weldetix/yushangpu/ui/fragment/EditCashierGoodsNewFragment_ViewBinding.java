/*
 * Wires the views of the layout rooted at source into fields of an EditCashierGoodsNewFragment and
 * forwards their clicks to its three handlers; unbind reverses both steps. The update, give, gz,
 * delete, royalty and time buttons go to onViewClickedBn, and order_day and the two confirm
 * controls go to onViewClickedEditBn. The price, number, zhekou and total rows, the goods info
 * area, iv_clone and ll_back go to onViewClicked. Several text, layout and image views are bound
 * for display only and get no listener. Clickable views are also kept in private fields so unbind
 * can remove their listeners after clearing the fragment's fields, and unbind may run only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.NumInputView;

public class EditCashierGoodsNewFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null here means the bindings were already
   * cleared.
   */
  private EditCashierGoodsNewFragment target;

  /**
   * These sixteen View fields hold each view that gets a listener. unbind uses them to reach those
   * views, even where the fragment has no field for the view.
   */
  private View view7f0900ab;

  private View view7f0900a3;

  private View view7f0900a4;

  private View view7f0900a1;

  private View view7f0900a8;

  private View view7f0900aa;

  private View view7f09051e;

  private View view7f090180;

  private View view7f09042d;

  private View view7f090424;

  private View view7f09044d;

  private View view7f09044a;

  private View view7f090345;

  private View view7f090374;

  private View view7f0903fe;

  private View view7f09017f;

  /**
   * Lookups run in this fixed order. A missing or wrongly typed view makes ButterKnife's Utils
   * throw IllegalStateException with the quoted description, and the fields assigned before it
   * stay set, leaving the fragment partly bound. The layout must therefore contain every id used
   * below.
   */
  public EditCashierGoodsNewFragment_ViewBinding(final EditCashierGoodsNewFragment target,
      View source) {
    this.target = target;

    target.infoGoodsName = Utils.findRequiredViewAsType(source, R.id.info_goods_name, "field 'infoGoodsName'", TextView.class);
    target.goodsCode = Utils.findRequiredViewAsType(source, R.id.goods_code, "field 'goodsCode'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvWrName = Utils.findRequiredViewAsType(source, R.id.tv_wr_name, "field 'tvWrName'", TextView.class);
    // The view is looked up once as a View; the cast copy goes to the fragment field and the
    // uncast one is kept for unbind.
    View view = Utils.findRequiredView(source, R.id.bn_update, "field 'bn_update' and method 'onViewClickedBn'");
    target.bn_update = Utils.castView(view, R.id.bn_update, "field 'bn_update'", BgTextView.class);
    view7f0900ab = view;
    // DebouncingOnClickListener turns off clicks on all its instances until a posted re-enable
    // runs. A quick second tap anywhere in this layout is ignored rather than reaching
    // onViewClickedBn again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v is what lets one handler serve all six buttons routed to it, since the
        // listener carries nothing else.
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
    view = Utils.findRequiredView(source, R.id.bn_edit_gz, "field 'bnEditGz' and method 'onViewClickedBn'");
    target.bnEditGz = Utils.castView(view, R.id.bn_edit_gz, "field 'bnEditGz'", BgTextView.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bn_edit_del, "field 'bn_edit_del' and method 'onViewClickedBn'");
    target.bn_edit_del = Utils.castView(view, R.id.bn_edit_del, "field 'bn_edit_del'", BgTextView.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedBn(v);
      }
    });
    // discountUnit gets no listener, so unlike the buttons around it there is no private copy and
    // unbind only nulls the fragment field.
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
    // Taken as a plain View with no type check, unlike the typed lookups around it.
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
    // order_day is a TextView yet clickable; like edit_day_confirm it routes to
    // onViewClickedEditBn, not onViewClickedBn.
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
    // The four row layouts for price, number, zhekou and total are stored as LinearLayout, and
    // each also forwards its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'onViewClicked'");
    target.ll_price = Utils.castView(view, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    view7f09042d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_number, "field 'll_number' and method 'onViewClicked'");
    target.ll_number = Utils.castView(view, R.id.ll_number, "field 'll_number'", LinearLayout.class);
    view7f090424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zhekou, "field 'll_zhekou' and method 'onViewClicked'");
    target.ll_zhekou = Utils.castView(view, R.id.ll_zhekou, "field 'll_zhekou'", LinearLayout.class);
    view7f09044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onViewClicked'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    view7f09044a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These seven views are for display only: no listener and no private field, so unbind just
    // nulls them.
    target.ll_keyboard = Utils.findRequiredViewAsType(source, R.id.ll_keyboard, "field 'll_keyboard'", LinearLayout.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_danjia = Utils.findRequiredViewAsType(source, R.id.tv_danjia, "field 'tv_danjia'", TextView.class);
    target.tv_zhekou = Utils.findRequiredViewAsType(source, R.id.tv_zhekou, "field 'tv_zhekou'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    // iv_state is looked up as a TextView, so the layout must declare a TextView or a subclass
    // under that id, or the lookup throws.
    target.iv_state = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'iv_state'", TextView.class);
    // info_goods_layout, iv_clone and ll_back are clickable but have no fragment field, so the
    // references stored here are the only handle unbind has on them.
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
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f0903fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // edit_confirm likewise has no field and goes to onViewClickedEditBn. It is the last listener
    // set, so once this line runs every view lookup has succeeded.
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
   * Works in three steps: take and clear this.target so a second call throws, null each bound
   * field on the fragment so it no longer refers to this layout, then detach the listeners.
   */
  @Override
  public void unbind() {
    EditCashierGoodsNewFragment target = this.target;
    // Guards against unbinding twice: the first call leaves this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment outlive the layout without holding its views; fragment code
    // that touches them afterwards will see null.
    target.infoGoodsName = null;
    target.goodsCode = null;
    target.tvPrice = null;
    target.tvWrName = null;
    target.bn_update = null;
    target.bnEditGive = null;
    target.bnEditGz = null;
    target.bn_edit_del = null;
    target.discountUnit = null;
    target.bnEditRoyalty = null;
    target.tvEditTitleView = null;
    target.editLayout = null;
    target.keyboardLayout = null;
    target.editTextLayout = null;
    target.bnEditTime = null;
    target.orderDay = null;
    target.editDayConfirm = null;
    target.editDayLayout = null;
    target.ll_price = null;
    target.ll_number = null;
    target.ll_zhekou = null;
    target.ll_total = null;
    target.ll_keyboard = null;
    target.tv_number = null;
    target.tv_danjia = null;
    target.tv_zhekou = null;
    target.tv_total = null;
    target.iv_shop = null;
    target.iv_state = null;

    // Each anonymous listener captured target, so leaving one attached would keep the fragment
    // reachable through this view. Each private reference is nulled after its listener is removed.
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
    view7f0900a8.setOnClickListener(null);
    view7f0900a8 = null;
    view7f0900aa.setOnClickListener(null);
    view7f0900aa = null;
    view7f09051e.setOnClickListener(null);
    view7f09051e = null;
    view7f090180.setOnClickListener(null);
    view7f090180 = null;
    view7f09042d.setOnClickListener(null);
    view7f09042d = null;
    view7f090424.setOnClickListener(null);
    view7f090424 = null;
    view7f09044d.setOnClickListener(null);
    view7f09044d = null;
    view7f09044a.setOnClickListener(null);
    view7f09044a = null;
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f090374.setOnClickListener(null);
    view7f090374 = null;
    view7f0903fe.setOnClickListener(null);
    view7f0903fe = null;
    view7f09017f.setOnClickListener(null);
    view7f09017f = null;
  }
}
