/*
 * Connects a CashierFragment to the views under a layout root, sends clicks on some of them back
 * to the fragment, and undoes both links on request. The constructor looks up each required view
 * in source by resource id, casts it to the declared widget type and stores it in a field on the
 * fragment. Thirteen of these views also get a debounced click listener that calls target.onClick,
 * and this class keeps its own reference to each of them. unbind may run only once, after the
 * constructor has completed: it nulls the fragment fields, then detaches each listener and drops
 * the kept views.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.views.ClearEditText;
import com.weldetix.yushangpu.widget.views.ShapedImageView;

public class CashierFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. The constructor sets it and unbind clears it, so null means the
     * bindings are already gone, and a second unbind call then throws.
     */
    private CashierFragment target;

    /**
     * Views that got a click listener are kept here so unbind can detach the listener later. Some
     * of these views, such as the last three bound in the constructor, have no field on the
     * fragment, so this class holds the only reference to them.
     */
    private View view7f090544;
    private View view7f0904b9;
    private View view7f09056f;
    private View view7f090224;
    private View view7f09022b;
    private View view7f0905ea;
    private View view7f090394;
    private View view7f090557;
    private View view7f090517;
    private View view7f090203;
    private View view7f090553;
    private View view7f0902ed;
    private View view7f09050f;
    private View view7f0900cb;

    /**
     * source must be the inflated root that contains every id below. Utils.findRequiredView throws
     * IllegalStateException with the description string when an id is missing, and castView or
     * findRequiredViewAsType throws when a view is not of the requested class. A layout that does
     * not match this class therefore fails during construction, not at first use.
     */
    public CashierFragment_ViewBinding(final CashierFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: it holds the found view while the view is cast into the
        // fragment field, saved in a field of this class and given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_ordernum, "field 'tv_ordernum' and method 'onClick'");
        target.tv_ordernum = Utils.castView(view, R.id.tv_ordernum, "field 'tv_ordernum'", TextView.class);
        view7f090544 = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes the listener. DebouncingOnClickListener drops a click that comes too soon
        // after the previous one, then passes the clicked view to onClick. Every clickable view
        // shares that one handler, so onClick has to tell the views apart by their id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views are found and cast in one call and get no listener, so clearing the
        // fragment field is the only cleanup they need.
        target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tv_ordertime'", TextView.class);
        target.vipNameLayout = Utils.findRequiredViewAsType(source, R.id.vip_name_layout, "field 'vipNameLayout'", BgTextView.class);
        target.mEtLoginAccount = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'mEtLoginAccount'", ClearEditText.class);
        target.mRecyclerviewShoplist = Utils.findRequiredViewAsType(source, R.id.recyclerview_shoplist, "field 'mRecyclerviewShoplist'", RecyclerView.class);
        target.tvNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'tvNumTotal'", TextView.class);
        target.mTvHeji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'mTvHeji'", TextView.class);
        // The lookup is by R.id.btt_hung_order, whatever the field is called; the string only
        // feeds the error message when the view is missing or of the wrong class.
        target.bttGetOrder = Utils.findRequiredViewAsType(source, R.id.btt_hung_order, "field 'bttGetOrder'", BgTextView.class);
        target.orderCountLayout = Utils.findRequiredViewAsType(source, R.id.order_count_layout, "field 'orderCountLayout'", BgTextView.class);
        target.tvShoukuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan, "field 'tvShoukuan'", BgTextView.class);
        target.bttHungMoney = Utils.findRequiredViewAsType(source, R.id.btt_hung_money, "field 'bttHungMoney'", Button.class);
        target.bttRetureGoods = Utils.findRequiredViewAsType(source, R.id.btt_reture_goods, "field 'bttRetureGoods'", Button.class);
        target.bttRecharge = Utils.findRequiredViewAsType(source, R.id.btt_recharge, "field 'bttRecharge'", Button.class);
        target.bttVipMember = Utils.findRequiredViewAsType(source, R.id.btt_vip_member, "field 'bttVipMember'", Button.class);
        target.bttBusiness = Utils.findRequiredViewAsType(source, R.id.btt_business, "field 'bttBusiness'", Button.class);
        view = Utils.findRequiredView(source, R.id.jc_xf, "field 'jcxf' and method 'onClick'");
        target.jcxf = Utils.castView(view, R.id.jc_xf, "field 'jcxf'", TextView.class);
        view7f0904b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.last_order, "field 'lastOrder' and method 'onClick'");
        target.lastOrder = Utils.castView(view, R.id.last_order, "field 'lastOrder'", TextView.class);
        view7f09056f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.orderRemark = Utils.findRequiredViewAsType(source, R.id.order_remark, "field 'orderRemark'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_hycc, "field 'btnHycc' and method 'onClick'");
        target.btnHycc = Utils.castView(view, R.id.btn_hycc, "field 'btnHycc'", TextView.class);
        view7f090224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvHejiUnit = Utils.findRequiredViewAsType(source, R.id.tv_heji_unit, "field 'tvHejiUnit'", TextView.class);
        target.tvGoodUnit = Utils.findRequiredViewAsType(source, R.id.tv_good_unit, "field 'tvGoodUnit'", TextView.class);
        view = Utils.findRequiredView(source, R.id.input_remark, "field 'inputRemark' and method 'onClick'");
        target.inputRemark = Utils.castView(view, R.id.input_remark, "field 'inputRemark'", TextView.class);
        view7f09022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_all_tc, "field 'mInputAllTc' and method 'onClick'");
        target.mInputAllTc = Utils.castView(view, R.id.input_all_tc, "field 'mInputAllTc'", TextView.class);
        view7f0905ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlAllTc = Utils.findRequiredViewAsType(source, R.id.rl_all_tc, "field 'mRlAllTc'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.input_all_discount, "field 'mInputAllDiscount' and method 'onClick'");
        target.mInputAllDiscount = Utils.castView(view, R.id.input_all_discount, "field 'mInputAllDiscount'", TextView.class);
        view7f090394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlAllDiscount = Utils.findRequiredViewAsType(source, R.id.rl_all_discount, "field 'mRlAllDiscount'", RelativeLayout.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
        target.ll_choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
        target.ll_member_info = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'll_member_info'", LinearLayout.class);
        // ShapedImageView is a project widget; the cast succeeds only if the layout declares that
        // exact class or a subclass of it.
        target.iv_member_img = Utils.findRequiredViewAsType(source, R.id.iv_member_img, "field 'iv_member_img'", ShapedImageView.class);
        target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
        target.tv_member_level = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tv_member_level'", TextView.class);
        target.tv_member_phone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tv_member_phone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_member_cz, "field 'tv_member_cz' and method 'onClick'");
        target.tv_member_cz = Utils.castView(view, R.id.tv_member_cz, "field 'tv_member_cz'", TextView.class);
        view7f090557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_member_clear, "field 'tv_member_clear' and method 'onClick'");
        target.tv_member_clear = Utils.castView(view, R.id.tv_member_clear, "field 'tv_member_clear'", TextView.class);
        view7f090553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_member_blance = Utils.findRequiredViewAsType(source, R.id.tv_member_blance, "field 'tv_member_blance'", TextView.class);
        target.tv_member_integral = Utils.findRequiredViewAsType(source, R.id.tv_member_integral, "field 'tv_member_integral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_member, "field 'add_member' and method 'onClick'");
        target.add_member = Utils.castView(view, R.id.add_member, "field 'add_member'", TextView.class);
        view7f090203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // im_clear, member_bg_layout and btn_jfdh are bound for clicks only. The fragment has no
        // field for them, so the description names just the method, and the view reference lives
        // only in this class.
        view = Utils.findRequiredView(source, R.id.im_clear, "method 'onClick'");
        view7f0902ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.member_bg_layout, "method 'onClick'");
        view7f09050f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_jfdh, "method 'onClick'");
        view7f0900cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Copies target into a local before clearing the field, so the rest of the method can still
     * reach the fragment. A second call finds the field null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        CashierFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the fragment from holding the old views after unbind.
        // From here on, fragment code that reads these fields gets null.
        target.tv_ordernum = null;
        target.tv_ordertime = null;
        target.vipNameLayout = null;
        target.mEtLoginAccount = null;
        target.mRecyclerviewShoplist = null;
        target.tvNumTotal = null;
        target.mTvHeji = null;
        target.bttGetOrder = null;
        target.orderCountLayout = null;
        target.tvShoukuan = null;
        target.bttHungMoney = null;
        target.bttRetureGoods = null;
        target.bttRecharge = null;
        target.bttVipMember = null;
        target.bttBusiness = null;
        target.jcxf = null;
        target.lastOrder = null;
        target.orderRemark = null;
        target.btnHycc = null;
        target.tvHejiUnit = null;
        target.tvGoodUnit = null;
        target.inputRemark = null;
        target.mInputAllTc = null;
        target.mRlAllTc = null;
        target.mInputAllDiscount = null;
        target.mRlAllDiscount = null;
        target.rootView = null;
        target.ll_choose = null;
        target.ll_member_info = null;
        target.iv_member_img = null;
        target.tv_member_name = null;
        target.tv_member_level = null;
        target.tv_member_phone = null;
        target.tv_member_cz = null;
        target.tv_member_clear = null;
        target.tv_member_blance = null;
        target.tv_member_integral = null;
        target.add_member = null;

        // Each listener is removed before its reference is dropped, because the listener still
        // holds the fragment. These are the views that got a listener in the constructor, so none
        // of them is null once the constructor has completed.
        view7f090544.setOnClickListener(null);
        view7f090544 = null;
        view7f0904b9.setOnClickListener(null);
        view7f0904b9 = null;
        view7f09056f.setOnClickListener(null);
        view7f09056f = null;
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
        view7f09022b.setOnClickListener(null);
        view7f09022b = null;
        view7f0905ea.setOnClickListener(null);
        view7f0905ea = null;
        view7f090394.setOnClickListener(null);
        view7f090394 = null;
        view7f090557.setOnClickListener(null);
        view7f090557 = null;
        view7f090553.setOnClickListener(null);
        view7f090553 = null;
        view7f090203.setOnClickListener(null);
        view7f090203 = null;
        view7f0902ed.setOnClickListener(null);
        view7f0902ed = null;
        view7f09050f.setOnClickListener(null);
        view7f09050f = null;
        view7f0900cb.setOnClickListener(null);
        view7f0900cb = null;
    }
}
