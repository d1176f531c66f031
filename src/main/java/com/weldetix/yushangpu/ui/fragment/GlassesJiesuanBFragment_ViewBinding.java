/*
 * Connects the checkout fragment to its layout. The constructor finds each required view by id,
 * stores most of them into fields of the fragment, and attaches a click listener to fifteen views.
 * All fifteen listeners forward to the fragment's single onViewClicked method. The binding keeps
 * its own reference to every clickable view so that unbind can detach their listeners. Construct
 * it once per inflated layout and call unbind once when those views are torn down; a second unbind
 * throws.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.NumInputView;

import de.hdodenhof.circleimageview.CircleImageView;

public class GlassesJiesuanBFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views and clicks; unbind nulls it, which is how a repeated unbind is
   * caught.
   */
  private GlassesJiesuanBFragment target;

  /**
   * Each ...ClickView field holds a view that got a listener in the constructor, so unbind can
   * remove that listener even for views the fragment keeps no field for.
   */
  private View jiesuanLayoutClickView;

  private View xianjinLayoutClickView;

  private View yueLayoutClickView;

  private View saomaLayoutClickView;

  private View aliLayoutClickView;

  private View wxLayoutClickView;

  private View yinlianLayoutClickView;

  private View jifenLayoutClickView;

  private View qitaLayoutClickView;

  /**
   * The four amount views and the coupon and promotion views from here on have no field in the
   * fragment, so these fields are the only place this class keeps them.
   */
  private View li10ClickView;

  private View li20ClickView;

  private View li50ClickView;

  private View li100ClickView;

  private View yhqLayoutClickView;

  private View promotionLayoutClickView;

  /**
   * source must be the root of the inflated checkout layout, and every id below is required in it;
   * a single missing view stops the whole binding with an exception.
   */
  public GlassesJiesuanBFragment_ViewBinding(GlassesJiesuanBFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field where one exists,
    // kept in a click-view field, then given a listener.
    View view;
    // A missing id or a view of a different class makes the lookup throw with the quoted field
    // name, so a layout edit that drops or retypes one of these views fails at bind time.
    target.cbConsign = Utils.findRequiredViewAsType(source, R.id.cb_consign, "field 'cbConsign'", CheckBox.class);
    target.mEtYsMoney = Utils.findRequiredViewAsType(source, R.id.et_ys_money, "field 'mEtYsMoney'", TextView.class);
    target.tvAllCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_coupon_money, "field 'tvAllCouponMoney'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.tv_zhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tv_zhaoling'", TextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.cbSmallTicket = Utils.findRequiredViewAsType(source, R.id.cb_small_ticket, "field 'cbSmallTicket'", CheckBox.class);
    target.cbMessage = Utils.findRequiredViewAsType(source, R.id.cb_short_message, "field 'cbMessage'", CheckBox.class);
    // The view is first found as a plain View so the same object can be both cast into the field
    // and kept for listener removal; castView throws if it is not a BgLLayout.
    view = Utils.findRequiredView(source, R.id.jiesuan_layout, "field 'jiesuanLayout' and method 'onViewClicked'");
    target.jiesuanLayout = Utils.castView(view, R.id.jiesuan_layout, "field 'jiesuanLayout'", BgLLayout.class);
    jiesuanLayoutClickView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on a checkout or
    // payment view reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All fifteen listeners call the same method with the clicked view, so that view, through
        // its id, is the only thing that tells the buttons apart.
        target.onViewClicked(clicked);
      }
    });
    target.et_moling = Utils.findRequiredViewAsType(source, R.id.et_moling, "field 'et_moling'", NumInputView.class);
    target.tv_moling = Utils.findRequiredViewAsType(source, R.id.tv_moling, "field 'tv_moling'", TextView.class);
    view = Utils.findRequiredView(source, R.id.li_xianjin, "field 'mLiXianjin' and method 'onViewClicked'");
    target.mLiXianjin = Utils.castView(view, R.id.li_xianjin, "field 'mLiXianjin'", LinearLayout.class);
    xianjinLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_yue, "field 'mLiYue' and method 'onViewClicked'");
    target.mLiYue = Utils.castView(view, R.id.li_yue, "field 'mLiYue'", LinearLayout.class);
    yueLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_saoma, "field 'mLiSaoma' and method 'onViewClicked'");
    target.mLiSaoma = Utils.castView(view, R.id.li_saoma, "field 'mLiSaoma'", LinearLayout.class);
    saomaLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_ali, "field 'mLiAli' and method 'onViewClicked'");
    target.mLiAli = Utils.castView(view, R.id.li_ali, "field 'mLiAli'", LinearLayout.class);
    aliLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_wx, "field 'mLiWx' and method 'onViewClicked'");
    target.mLiWx = Utils.castView(view, R.id.li_wx, "field 'mLiWx'", LinearLayout.class);
    wxLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_yinlian, "field 'mLiYinlian' and method 'onViewClicked'");
    target.mLiYinlian = Utils.castView(view, R.id.li_yinlian, "field 'mLiYinlian'", LinearLayout.class);
    yinlianLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_jifen, "field 'mLiJifen' and method 'onViewClicked'");
    target.mLiJifen = Utils.castView(view, R.id.li_jifen, "field 'mLiJifen'", LinearLayout.class);
    jifenLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // li_qita goes through the same find, cast, keep and listen steps as the payment views before
    // it.
    view = Utils.findRequiredView(source, R.id.li_qita, "field 'li_qita' and method 'onViewClicked'");
    target.li_qita = Utils.castView(view, R.id.li_qita, "field 'li_qita'", LinearLayout.class);
    qitaLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here down to nestedScrollView the views are display-only fields with no listener, so
    // unbind only nulls them.
    target.mIvViptx = Utils.findRequiredViewAsType(source, R.id.iv_viptx, "field 'mIvViptx'", CircleImageView.class);
    target.mTvVipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'mTvVipname'", TextView.class);
    target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'tvBlance'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
    target.li_jiesuan = Utils.findRequiredViewAsType(source, R.id.li_jiesuan, "field 'li_jiesuan'", BgTextView.class);
    // liClose is kept as a plain View, so any class under that id is accepted, and this binding
    // attaches no listener to it.
    target.liClose = Utils.findRequiredView(source, R.id.li_close, "field 'liClose'");
    target.payModeListView = Utils.findRequiredViewAsType(source, R.id.pay_mode_list, "field 'payModeListView'", RecyclerView.class);
    target.lzLayout = Utils.findRequiredViewAsType(source, R.id.lz_layout, "field 'lzLayout'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // li_10 through li_promotion have no matching fragment field, so each found view goes only
    // into this binding's click-view field and gets its listener.
    view = Utils.findRequiredView(source, R.id.li_10, "method 'onViewClicked'");
    li10ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_20, "method 'onViewClicked'");
    li20ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_50, "method 'onViewClicked'");
    li50ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_100, "method 'onViewClicked'");
    li100ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_yhq, "method 'onViewClicked'");
    yhqLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_promotion, "method 'onViewClicked'");
    promotionLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read and cleared before anything else, so a second call throws before any view is
    // touched.
    GlassesJiesuanBFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the fragment; fragment code that reads these after unbind gets
    // null.
    target.cbConsign = null;
    target.mEtYsMoney = null;
    target.tvAllCouponMoney = null;
    target.tvCouponMoney = null;
    target.tvPromotion = null;
    target.tv_zhaoling = null;
    target.tvDiscount = null;
    target.cbSmallTicket = null;
    target.cbMessage = null;
    target.jiesuanLayout = null;
    target.et_moling = null;
    target.tv_moling = null;
    target.mLiXianjin = null;
    target.mLiYue = null;
    target.mLiSaoma = null;
    target.mLiAli = null;
    target.mLiWx = null;
    target.mLiYinlian = null;
    target.mLiJifen = null;
    target.li_qita = null;
    target.mIvViptx = null;
    target.mTvVipname = null;
    target.tvBlance = null;
    target.tvIntegral = null;
    target.tvBillCount = null;
    target.li_jiesuan = null;
    target.liClose = null;
    target.payModeListView = null;
    target.lzLayout = null;
    target.nestedScrollView = null;

    // Each listener is set to null before the reference is dropped. Each listener captured the
    // fragment, so clearing it means a view that outlives this binding no longer keeps the
    // fragment reachable.
    jiesuanLayoutClickView.setOnClickListener(null);
    jiesuanLayoutClickView = null;
    xianjinLayoutClickView.setOnClickListener(null);
    xianjinLayoutClickView = null;
    yueLayoutClickView.setOnClickListener(null);
    yueLayoutClickView = null;
    saomaLayoutClickView.setOnClickListener(null);
    saomaLayoutClickView = null;
    aliLayoutClickView.setOnClickListener(null);
    aliLayoutClickView = null;
    wxLayoutClickView.setOnClickListener(null);
    wxLayoutClickView = null;
    yinlianLayoutClickView.setOnClickListener(null);
    yinlianLayoutClickView = null;
    jifenLayoutClickView.setOnClickListener(null);
    jifenLayoutClickView = null;
    qitaLayoutClickView.setOnClickListener(null);
    qitaLayoutClickView = null;
    li10ClickView.setOnClickListener(null);
    li10ClickView = null;
    li20ClickView.setOnClickListener(null);
    li20ClickView = null;
    li50ClickView.setOnClickListener(null);
    li50ClickView = null;
    li100ClickView.setOnClickListener(null);
    li100ClickView = null;
    yhqLayoutClickView.setOnClickListener(null);
    yhqLayoutClickView = null;
    promotionLayoutClickView.setOnClickListener(null);
    promotionLayoutClickView = null;
  }
}
