/*
 * Connects a JiesuanBFragment to its layout. The constructor looks up each view by resource id and
 * stores thirty of them in fragment fields, casting all but one to a declared class. It also sets
 * a listener on fifteen views that forwards each click to the fragment's onViewClicked. Nine of
 * the clickable views are also fragment fields; the other six are bound only for their clicks and
 * are held nowhere but in this object's private fields. unbind runs once after the constructor: it
 * drops the target, nulls the thirty fields and then detaches the fifteen listeners through the
 * private copies.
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

/**
 * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
 * detected.
 */
public class JiesuanBFragment_ViewBinding implements Unbinder {
    private JiesuanBFragment target;
    /**
     * Private copies of all fifteen clickable views. unbind needs them because it nulls the
     * fragment's fields before removing the listeners, and the last six views have no fragment
     * field at all.
     */
    private View viewJiesuanLayout;
    private View viewLiXianjin;
    private View viewLiYue;
    private View viewLiSaoma;
    private View viewLiAli;
    private View viewLiWx;
    private View viewLiYinlian;
    private View viewLiJifen;
    private View viewLiQita;
    /**
     * viewLi10 through viewLiPromotion are the only references to these six views kept anywhere in
     * the bindings.
     */
    private View viewLi10;
    private View viewLi20;
    private View viewLi50;
    private View viewLi100;
    private View viewLiYhq;
    private View viewLiPromotion;

    /**
     * Every id must exist under source and match its declared class; otherwise a ButterKnife
     * lookup throws IllegalStateException naming the quoted field or method, and binding is never
     * finished.
     */
    public JiesuanBFragment_ViewBinding(final JiesuanBFragment target, View source) {
        this.target = target;

        // Reused for every clickable view, so each value is copied into its private field before
        // the next lookup replaces it.
        View view;
        // The first nine views need only a typed reference, so lookup and cast happen in one call
        // and no listener is set.
        target.cbConsign = Utils.findRequiredViewAsType(source, R.id.cb_consign, "field 'cbConsign'", CheckBox.class);
        target.mEtYsMoney = Utils.findRequiredViewAsType(source, R.id.et_ys_money, "field 'mEtYsMoney'", TextView.class);
        target.tvAllCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_coupon_money, "field 'tvAllCouponMoney'", TextView.class);
        target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        target.tvPromotion = Utils.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
        target.tv_zhaoling = Utils.findRequiredViewAsType(source, R.id.tv_zhaoling, "field 'tv_zhaoling'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.cbSmallTicket = Utils.findRequiredViewAsType(source, R.id.cb_small_ticket, "field 'cbSmallTicket'", CheckBox.class);
        // cbMessage is found by the id cb_short_message. The lookup goes by the id, not the field
        // name, so renaming either side means checking the other.
        target.cbMessage = Utils.findRequiredViewAsType(source, R.id.cb_short_message, "field 'cbMessage'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.jiesuan_layout, "field 'jiesuanLayout' and method 'onViewClicked'");
        target.jiesuanLayout = Utils.castView(view, R.id.jiesuan_layout, "field 'jiesuanLayout'", BgLLayout.class);
        viewJiesuanLayout = view;
        // The listener captures the final constructor parameter, so it still reaches the fragment
        // after unbind clears this.target, until it is removed. The DebouncingOnClickListener
        // drops any click, on this or another such view, that arrives before the re-enable step it
        // posts to the view has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls this same method with the clicked view, so
                // onViewClicked must tell the fifteen sources apart from that view.
                target.onViewClicked(v);
            }
        });
        // et_moling is cast to the app's NumInputView; any other class under that id makes the
        // cast throw.
        target.et_moling = Utils.findRequiredViewAsType(source, R.id.et_moling, "field 'et_moling'", NumInputView.class);
        target.tv_moling = Utils.findRequiredViewAsType(source, R.id.tv_moling, "field 'tv_moling'", TextView.class);
        // li_xianjin through li_qita are each both a LinearLayout field of the fragment and a
        // click source, so each one gets a castView and a private copy.
        view = Utils.findRequiredView(source, R.id.li_xianjin, "field 'mLiXianjin' and method 'onViewClicked'");
        target.mLiXianjin = Utils.castView(view, R.id.li_xianjin, "field 'mLiXianjin'", LinearLayout.class);
        viewLiXianjin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_yue, "field 'mLiYue' and method 'onViewClicked'");
        target.mLiYue = Utils.castView(view, R.id.li_yue, "field 'mLiYue'", LinearLayout.class);
        viewLiYue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_saoma, "field 'mLiSaoma' and method 'onViewClicked'");
        target.mLiSaoma = Utils.castView(view, R.id.li_saoma, "field 'mLiSaoma'", LinearLayout.class);
        viewLiSaoma = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_ali, "field 'mLiAli' and method 'onViewClicked'");
        target.mLiAli = Utils.castView(view, R.id.li_ali, "field 'mLiAli'", LinearLayout.class);
        viewLiAli = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_wx, "field 'mLiWx' and method 'onViewClicked'");
        target.mLiWx = Utils.castView(view, R.id.li_wx, "field 'mLiWx'", LinearLayout.class);
        viewLiWx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_yinlian, "field 'mLiYinlian' and method 'onViewClicked'");
        target.mLiYinlian = Utils.castView(view, R.id.li_yinlian, "field 'mLiYinlian'", LinearLayout.class);
        viewLiYinlian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_jifen, "field 'mLiJifen' and method 'onViewClicked'");
        target.mLiJifen = Utils.castView(view, R.id.li_jifen, "field 'mLiJifen'", LinearLayout.class);
        viewLiJifen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field here is named li_qita while its siblings use an m prefix; the quoted
        // description matches the field name as written.
        view = Utils.findRequiredView(source, R.id.li_qita, "field 'li_qita' and method 'onViewClicked'");
        target.li_qita = Utils.castView(view, R.id.li_qita, "field 'li_qita'", LinearLayout.class);
        viewLiQita = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A CircleImageView, or a subclass, is required under iv_viptx.
        target.mIvViptx = Utils.findRequiredViewAsType(source, R.id.iv_viptx, "field 'mIvViptx'", CircleImageView.class);
        target.mTvVipname = Utils.findRequiredViewAsType(source, R.id.tv_vipname, "field 'mTvVipname'", TextView.class);
        target.tvBlance = Utils.findRequiredViewAsType(source, R.id.tv_blance, "field 'tvBlance'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", TextView.class);
        // li_jiesuan is bound as the app's BgTextView; it is a different id from jiesuan_layout
        // above and has no listener of its own.
        target.li_jiesuan = Utils.findRequiredViewAsType(source, R.id.li_jiesuan, "field 'li_jiesuan'", BgTextView.class);
        // liClose is looked up without a class, so it is held as a plain View and no cast can
        // fail; only a missing id throws.
        target.liClose = Utils.findRequiredView(source, R.id.li_close, "field 'liClose'");
        // The view under pay_mode_list must be an androidx RecyclerView or a subclass.
        target.payModeListView = Utils.findRequiredViewAsType(source, R.id.pay_mode_list, "field 'payModeListView'", RecyclerView.class);
        target.lzLayout = Utils.findRequiredViewAsType(source, R.id.lz_layout, "field 'lzLayout'", FrameLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        // From here on, views are bound only for clicks. The description names just the method, no
        // cast is made and the fragment receives no field, so the private field is the only
        // handle.
        view = Utils.findRequiredView(source, R.id.li_10, "method 'onViewClicked'");
        viewLi10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_20, "method 'onViewClicked'");
        viewLi20 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_50, "method 'onViewClicked'");
        viewLi50 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_100, "method 'onViewClicked'");
        viewLi100 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.li_yhq, "method 'onViewClicked'");
        viewLiYhq = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // li_promotion is the last of fifteen listeners; each one has a matching clearing pair at
        // the end of unbind.
        view = Utils.findRequiredView(source, R.id.li_promotion, "method 'onViewClicked'");
        viewLiPromotion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is copied to a local so the fragment's fields can still be reached after
        // this.target is cleared.
        JiesuanBFragment target = this.target;
        // Null here means unbind already ran once; a second call throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so even if a later step fails, a repeat call reports the
        // bindings as already cleared.
        this.target = null;

        // Nulls all thirty fields the constructor assigned, so the fragment stops holding its
        // views; code that reads them after unbind sees null.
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

        // Removing each listener ends the view's hold on the fragment through the captured
        // parameter, and the private field is then dropped. The fragment's own fields for these
        // views are already null by now, which is why the private copies are used.
        viewJiesuanLayout.setOnClickListener(null);
        viewJiesuanLayout = null;
        viewLiXianjin.setOnClickListener(null);
        viewLiXianjin = null;
        viewLiYue.setOnClickListener(null);
        viewLiYue = null;
        viewLiSaoma.setOnClickListener(null);
        viewLiSaoma = null;
        viewLiAli.setOnClickListener(null);
        viewLiAli = null;
        viewLiWx.setOnClickListener(null);
        viewLiWx = null;
        viewLiYinlian.setOnClickListener(null);
        viewLiYinlian = null;
        viewLiJifen.setOnClickListener(null);
        viewLiJifen = null;
        viewLiQita.setOnClickListener(null);
        viewLiQita = null;
        // The six click-only views are released the same way; without these pairs they would keep
        // their listeners, because nothing else here refers to them.
        viewLi10.setOnClickListener(null);
        viewLi10 = null;
        viewLi20.setOnClickListener(null);
        viewLi20 = null;
        viewLi50.setOnClickListener(null);
        viewLi50 = null;
        viewLi100.setOnClickListener(null);
        viewLi100 = null;
        viewLiYhq.setOnClickListener(null);
        viewLiYhq = null;
        // The last pair. A listener added in the constructor needs a pair here too, or its view
        // keeps a path to the fragment.
        viewLiPromotion.setOnClickListener(null);
        viewLiPromotion = null;
    }
}
