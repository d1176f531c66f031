/*
 * Binds the views of an OilFragment layout to that fragment's fields and routes clicks on nine
 * views to its single onClick(View) method. The constructor looks up each required view in the
 * given source view by resource id, casts it to the field's declared type and assigns it. Each
 * clickable view also gets a DebouncingOnClickListener and is kept in a private field of this
 * class. unbind() may run only once, after the constructor. It nulls the fragment's view fields,
 * then detaches and releases the nine listener views, so neither the fragment nor this object
 * keeps referencing the layout.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;
import com.weldetix.yushangpu.widget.views.GtEditText;
import com.weldetix.yushangpu.widget.views.ShapedImageView;

public class OilFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private OilFragment target;

  /**
   * Each clickable id keeps its view here so unbind() can remove its listener. The fragment fields
   * cannot serve, because unbind() nulls them before removing listeners, and three of these views
   * have no fragment field at all.
   */
  private View tvMemberCzView;

  private View tvMemberClearView;

  private View addMemberView;

  private View liSearchView;

  private View tvSelYgView;

  private View inputRemarkView;

  private View imClearView;

  private View jcXfView;

  private View btnHycView;

  /**
   * source is the root of the inflated layout and every id looked up below must be present in it.
   * findRequiredView and findRequiredViewAsType raise an exception naming the field from the
   * description string when an id is missing, and castView does the same when the view is of
   * another type. The constructor therefore fails rather than leaving a field null.
   */
  public OilFragment_ViewBinding(OilFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped first, so the same instance can be
    // cast into the fragment field, stored in its private field and given a listener.
    View view;
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", NestedScrollView.class);
    target.ll_choose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'll_choose'", LinearLayout.class);
    target.ll_member_info = Utils.findRequiredViewAsType(source, R.id.ll_member_info, "field 'll_member_info'", LinearLayout.class);
    target.iv_member_img = Utils.findRequiredViewAsType(source, R.id.iv_member_img, "field 'iv_member_img'", ShapedImageView.class);
    target.tv_member_name = Utils.findRequiredViewAsType(source, R.id.tv_member_name, "field 'tv_member_name'", TextView.class);
    target.tv_member_level = Utils.findRequiredViewAsType(source, R.id.tv_member_level, "field 'tv_member_level'", TextView.class);
    target.tv_member_phone = Utils.findRequiredViewAsType(source, R.id.tv_member_phone, "field 'tv_member_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_member_cz, "field 'tv_member_cz' and method 'onClick'");
    target.tv_member_cz = Utils.castView(view, R.id.tv_member_cz, "field 'tv_member_cz'", TextView.class);
    tvMemberCzView = view;
    // Every listener forwards to the same target.onClick, so the fragment tells the clicked view
    // apart by the View it receives. DebouncingOnClickListener drops repeat clicks that arrive
    // before it re-enables itself on the main thread, so a fast double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_member_clear, "field 'tv_member_clear' and method 'onClick'");
    target.tv_member_clear = Utils.castView(view, R.id.tv_member_clear, "field 'tv_member_clear'", TextView.class);
    tvMemberClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", TextView.class);
    target.tv_member_blance = Utils.findRequiredViewAsType(source, R.id.tv_member_blance, "field 'tv_member_blance'", TextView.class);
    target.tv_member_integral = Utils.findRequiredViewAsType(source, R.id.tv_member_integral, "field 'tv_member_integral'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_member, "field 'add_member' and method 'onClick'");
    target.add_member = Utils.castView(view, R.id.add_member, "field 'add_member'", TextView.class);
    addMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_bottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rl_bottom'", RelativeLayout.class);
    target.account_layout = Utils.findRequiredViewAsType(source, R.id.account_layout, "field 'account_layout'", LinearLayout.class);
    target.ll_sel_oil_info = Utils.findRequiredViewAsType(source, R.id.ll_sel_oil_info, "field 'll_sel_oil_info'", LinearLayout.class);
    target.ll_cz_clear = Utils.findRequiredViewAsType(source, R.id.ll_cz_clear, "field 'll_cz_clear'", LinearLayout.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tvShoukuan = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan, "field 'tvShoukuan'", BgTextView.class);
    target.tv_oil_yq = Utils.findRequiredViewAsType(source, R.id.tv_oil_yq, "field 'tv_oil_yq'", TextView.class);
    target.tv_oil_yp = Utils.findRequiredViewAsType(source, R.id.tv_oil_yp, "field 'tv_oil_yp'", TextView.class);
    // These two inputs must be ExtendedEditText in the layout, while et_dis_price and et_dis_total
    // below only need to be EditText; a layout declaring another class makes the cast fail.
    target.et_add_oil_money = Utils.findRequiredViewAsType(source, R.id.et_add_oil_money, "field 'et_add_oil_money'", ExtendedEditText.class);
    target.et_add_oil_number = Utils.findRequiredViewAsType(source, R.id.et_add_oil_number, "field 'et_add_oil_number'", ExtendedEditText.class);
    target.tv_oil_unit = Utils.findRequiredViewAsType(source, R.id.tv_oil_unit, "field 'tv_oil_unit'", TextView.class);
    target.et_dis_price = Utils.findRequiredViewAsType(source, R.id.et_dis_price, "field 'et_dis_price'", EditText.class);
    target.et_dis_total = Utils.findRequiredViewAsType(source, R.id.et_dis_total, "field 'et_dis_total'", EditText.class);
    // et_get_integral and et_tc_yg are bound as TextView despite their prefix, so the layout may
    // use TextView or any subclass of it, EditText included, for them.
    target.et_get_integral = Utils.findRequiredViewAsType(source, R.id.et_get_integral, "field 'et_get_integral'", TextView.class);
    target.et_tc_yg = Utils.findRequiredViewAsType(source, R.id.et_tc_yg, "field 'et_tc_yg'", TextView.class);
    target.tv_num_total = Utils.findRequiredViewAsType(source, R.id.tv_num_total, "field 'tv_num_total'", TextView.class);
    target.js_oil_unit = Utils.findRequiredViewAsType(source, R.id.js_oil_unit, "field 'js_oil_unit'", TextView.class);
    target.tv_heji = Utils.findRequiredViewAsType(source, R.id.tv_heji, "field 'tv_heji'", TextView.class);
    target.edit_text_layout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'edit_text_layout'", GtEditText.class);
    view = Utils.findRequiredView(source, R.id.li_search, "field 'li_search' and method 'onClick'");
    target.li_search = Utils.castView(view, R.id.li_search, "field 'li_search'", BgLLayout.class);
    liSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_yg, "field 'tv_sel_yg' and method 'onClick'");
    target.tv_sel_yg = Utils.castView(view, R.id.tv_sel_yg, "field 'tv_sel_yg'", TextView.class);
    tvSelYgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_left_yq = Utils.findRequiredViewAsType(source, R.id.iv_left_yq, "field 'iv_left_yq'", ImageView.class);
    // The id is input_remark but the fragment field is inputRemark; the description string names
    // the field so a failed lookup points at the right member.
    view = Utils.findRequiredView(source, R.id.input_remark, "field 'inputRemark' and method 'onClick'");
    target.inputRemark = Utils.castView(view, R.id.input_remark, "field 'inputRemark'", TextView.class);
    inputRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_open_zk = Utils.findRequiredViewAsType(source, R.id.tv_open_zk, "field 'tv_open_zk'", TextView.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    target.ll_can_use = Utils.findRequiredViewAsType(source, R.id.ll_can_use, "field 'll_can_use'", LinearLayout.class);
    target.ll_use_limit = Utils.findRequiredViewAsType(source, R.id.ll_use_limit, "field 'll_use_limit'", LinearLayout.class);
    target.tv_can_use = Utils.findRequiredViewAsType(source, R.id.tv_can_use, "field 'tv_can_use'", TextView.class);
    target.tv_use_limit = Utils.findRequiredViewAsType(source, R.id.tv_use_limit, "field 'tv_use_limit'", TextView.class);
    target.tv_member_son = Utils.findRequiredViewAsType(source, R.id.tv_member_son, "field 'tv_member_son'", TextView.class);
    target.btt_hung_order = Utils.findRequiredViewAsType(source, R.id.btt_hung_order, "field 'btt_hung_order'", BgTextView.class);
    // im_clear, jc_xf and btn_hycc only carry click handling and have no fragment field, so there
    // is no castView step and the view is kept only in this class.
    view = Utils.findRequiredView(source, R.id.im_clear, "method 'onClick'");
    imClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jc_xf, "method 'onClick'");
    jcXfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hycc, "method 'onClick'");
    btnHycView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Copies target to a local before clearing the member, so the fragment's fields can still be
   * nulled below while any repeat call already sees null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    OilFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to views of this layout, which the
    // fragment may outlive; fragment code that runs after unbind() must expect these fields to be
    // null.
    target.rootView = null;
    target.ll_choose = null;
    target.ll_member_info = null;
    target.iv_member_img = null;
    target.tv_member_name = null;
    target.tv_member_level = null;
    target.tv_member_phone = null;
    target.tv_member_cz = null;
    target.tv_member_clear = null;
    target.tv_car_no = null;
    target.tv_member_blance = null;
    target.tv_member_integral = null;
    target.add_member = null;
    target.rl_bottom = null;
    target.account_layout = null;
    target.ll_sel_oil_info = null;
    target.ll_cz_clear = null;
    target.iv_level = null;
    target.tvShoukuan = null;
    target.tv_oil_yq = null;
    target.tv_oil_yp = null;
    target.et_add_oil_money = null;
    target.et_add_oil_number = null;
    target.tv_oil_unit = null;
    target.et_dis_price = null;
    target.et_dis_total = null;
    target.et_get_integral = null;
    target.et_tc_yg = null;
    target.tv_num_total = null;
    target.js_oil_unit = null;
    target.tv_heji = null;
    target.edit_text_layout = null;
    target.li_search = null;
    target.tv_sel_yg = null;
    target.iv_left_yq = null;
    target.inputRemark = null;
    target.tv_open_zk = null;
    target.ll_balance = null;
    target.ll_integral = null;
    target.ll_can_use = null;
    target.ll_use_limit = null;
    target.tv_can_use = null;
    target.tv_use_limit = null;
    target.tv_member_son = null;
    target.btt_hung_order = null;

    // Listeners are detached because each anonymous listener captures the fragment; afterwards the
    // private references are released too, so this object keeps no view alive.
    tvMemberCzView.setOnClickListener(null);
    tvMemberCzView = null;
    tvMemberClearView.setOnClickListener(null);
    tvMemberClearView = null;
    addMemberView.setOnClickListener(null);
    addMemberView = null;
    liSearchView.setOnClickListener(null);
    liSearchView = null;
    tvSelYgView.setOnClickListener(null);
    tvSelYgView = null;
    inputRemarkView.setOnClickListener(null);
    inputRemarkView = null;
    imClearView.setOnClickListener(null);
    imClearView = null;
    jcXfView.setOnClickListener(null);
    jcXfView = null;
    btnHycView.setOnClickListener(null);
    btnHycView = null;
  }
}
