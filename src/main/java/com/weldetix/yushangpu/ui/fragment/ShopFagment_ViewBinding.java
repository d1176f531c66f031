/*
 * Binds the views of a shop fragment's layout into fields of a ShopFagment, routes their clicks
 * back to it, and undoes all of it on unbind. The constructor looks up each view by resource id
 * inside the given root and casts it to the declared widget type. For clickable views it installs
 * a Butter Knife debouncing listener, which drops rapid repeat clicks, and that listener calls the
 * fragment's handler. The clickable views are also kept here so unbind can detach their listeners.
 * unbind may run only once; a second call throws.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShopFagment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views; unbind sets it to null, and that null is how a
   * repeat unbind is detected.
   */
  private ShopFagment target;

  /**
   * Each View field below holds a clickable view only so unbind can remove its listener.
   */
  private View btnCashierView;

  private View btnHomeSetView;

  private View btnMemberView;

  private View btnGoodsView;

  private View btnSaleView;

  private View btnConsignView;

  private View btnGlassesView;

  private View btnRoomView;

  private View btnOilView;

  private View subsidiaryFragmentView;

  private View rlOutView;

  /**
   * source is the root of the inflated layout. Every lookup is required, so a missing id or a view
   * of the wrong class throws IllegalStateException quoting the description string, and binding
   * stops at that point.
   */
  public ShopFagment_ViewBinding(final ShopFagment target, View source) {
    this.target = target;

    View view;
    // These four display views are bound by type only and get no listener.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.imgPaySuccess = Utils.findRequiredViewAsType(source, R.id.img_pay_success, "field 'imgPaySuccess'", ImageView.class);
    target.imgHedimg = Utils.findRequiredViewAsType(source, R.id.img_hedimg, "field 'imgHedimg'", CircleImageView.class);
    target.shopTypeName = Utils.findRequiredViewAsType(source, R.id.shop_type_name, "field 'shopTypeName'", TextView.class);
    // The nine taskbar buttons share one pattern. Each is found, cast into its fragment field,
    // remembered, and given a listener that forwards clicks to onTaskbarClick with the clicked
    // view. That one handler must therefore tell the buttons apart by the view it receives, for
    // example by its id.
    view = Utils.findRequiredView(source, R.id.btn_cashier, "field 'btn_cashier' and method 'onTaskbarClick'");
    target.btn_cashier = Utils.castView(view, R.id.btn_cashier, "field 'btn_cashier'", ImageView.class);
    btnCashierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskbarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home_set, "field 'btn_home_set' and method 'onTaskbarClick'");
    target.btn_home_set = Utils.castView(view, R.id.btn_home_set, "field 'btn_home_set'", ImageView.class);
    btnHomeSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskbarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_member, "field 'btn_member' and method 'onTaskbarClick'");
    target.btn_member = Utils.castView(view, R.id.btn_member, "field 'btn_member'", ImageView.class);
    btnMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskbarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goods, "field 'btn_goods' and method 'onTaskbarClick'");
    target.btn_goods = Utils.castView(view, R.id.btn_goods, "field 'btn_goods'", ImageView.class);
    btnGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskbarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sale, "field 'btn_sale' and method 'onTaskbarClick'");
    target.btn_sale = Utils.castView(view, R.id.btn_sale, "field 'btn_sale'", ImageView.class);
    btnSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskbarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_consign, "field 'btn_consign' and method 'onTaskbarClick'");
    target.btn_consign = Utils.castView(view, R.id.btn_consign, "field 'btn_consign'", ImageView.class);
    btnConsignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskbarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_glasses, "field 'btn_glasses' and method 'onTaskbarClick'");
    target.btn_glasses = Utils.castView(view, R.id.btn_glasses, "field 'btn_glasses'", ImageView.class);
    btnGlassesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskbarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_room, "field 'btn_room' and method 'onTaskbarClick'");
    target.btn_room = Utils.castView(view, R.id.btn_room, "field 'btn_room'", ImageView.class);
    btnRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskbarClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_oil, "field 'btn_oil' and method 'onTaskbarClick'");
    target.btn_oil = Utils.castView(view, R.id.btn_oil, "field 'btn_oil'", ImageView.class);
    btnOilView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTaskbarClick(p0);
      }
    });
    // This view and rl_out have no fragment field, only a listener into onClick, so this binding
    // holds the only reference used to detach them.
    view = Utils.findRequiredView(source, R.id.subsidiary_fragment, "method 'onClick'");
    subsidiaryFragmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_out, "method 'onClick'");
    rlOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second unbind hits the
    // null check and throws instead of touching views that are already cleared.
    ShopFagment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The thirteen fragment fields set in the constructor are cleared, so the fragment keeps no
    // views from the finished layout.
    target.tvStoreName = null;
    target.imgPaySuccess = null;
    target.imgHedimg = null;
    target.shopTypeName = null;
    target.btn_cashier = null;
    target.btn_home_set = null;
    target.btn_member = null;
    target.btn_goods = null;
    target.btn_sale = null;
    target.btn_consign = null;
    target.btn_glasses = null;
    target.btn_room = null;
    target.btn_oil = null;

    // Each listener captures target, so it is detached before the stored reference is dropped;
    // otherwise the views would keep the fragment reachable.
    btnCashierView.setOnClickListener(null);
    btnCashierView = null;
    btnHomeSetView.setOnClickListener(null);
    btnHomeSetView = null;
    btnMemberView.setOnClickListener(null);
    btnMemberView = null;
    btnGoodsView.setOnClickListener(null);
    btnGoodsView = null;
    btnSaleView.setOnClickListener(null);
    btnSaleView = null;
    btnConsignView.setOnClickListener(null);
    btnConsignView = null;
    btnGlassesView.setOnClickListener(null);
    btnGlassesView = null;
    btnRoomView.setOnClickListener(null);
    btnRoomView = null;
    btnOilView.setOnClickListener(null);
    btnOilView = null;
    subsidiaryFragmentView.setOnClickListener(null);
    subsidiaryFragmentView = null;
    rlOutView.setOnClickListener(null);
    rlOutView = null;
  }
}
