/*
 * Binds the views of the AddOrEditOrInfoTcFragment layout to the fragment's fields, sends clicks
 * on eight of them to the fragment's single onViewClicked method, and undoes both in unbind. Each
 * clickable view is found, cast into its fragment field, kept in a private View field of this
 * class, and given a DebouncingOnClickListener; all other views are found and cast in one call.
 * Those kept references let unbind detach the listeners even after it has nulled the fragment's
 * fields. unbind must follow the constructor and may run only once.
 */
package com.weldetix.yushangpu.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgTextView;
import com.weldetix.yushangpu.widget.FlowLayout;
import com.weldetix.yushangpu.widget.views.GtEditText;

public class AddOrEditOrInfoTcFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views and clicks; set to null by unbind, and that null marks the
   * bindings as cleared.
   */
  private AddOrEditOrInfoTcFragment target;

  /**
   * Held only so unbind can remove this view's click listener; the seven View fields below serve
   * the same purpose for the other clickable views.
   */
  private View tvTitleView;

  private View bgUploadImgView;

  private View addGoodView;

  private View delGoodView;

  private View etSelectCodeView;

  private View flCancelView;

  private View flSubmitView;

  private View flEditView;

  public AddOrEditOrInfoTcFragment_ViewBinding(final AddOrEditOrInfoTcFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the view as found, before castView narrows it into
    // the typed fragment field and it is copied into the matching private field.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    // castView fails if the found view is not of the stated class, so a type change in the layout
    // breaks binding here rather than at the first use.
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // finished and re-enabled clicks, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners forward to this one method, so the fragment must tell the views
        // apart from clickedView alone.
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler need no local reference, since unbind only nulls their fragment
    // field.
    target.ivEditTcImg = Utils.findRequiredViewAsType(source, R.id.iv_edit_tc_img, "field 'ivEditTcImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bg_upload_img, "field 'bgUploadImg' and method 'onViewClicked'");
    target.bgUploadImg = Utils.castView(view, R.id.bg_upload_img, "field 'bgUploadImg'", BgTextView.class);
    bgUploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.typeTitle = Utils.findRequiredViewAsType(source, R.id.type_title, "field 'typeTitle'", TextView.class);
    target.rbNormalTc = Utils.findRequiredViewAsType(source, R.id.rb_normal_tc, "field 'rbNormalTc'", RadioButton.class);
    target.rbCcTc = Utils.findRequiredViewAsType(source, R.id.rb_cc_tc, "field 'rbCcTc'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    target.selectTcTypeLayout = Utils.findRequiredViewAsType(source, R.id.select_tc_type_layout, "field 'selectTcTypeLayout'", RelativeLayout.class);
    target.etTcName = Utils.findRequiredViewAsType(source, R.id.et_tc_name, "field 'etTcName'", GtEditText.class);
    target.lyTcName = Utils.findRequiredViewAsType(source, R.id.ly_tc_name, "field 'lyTcName'", LinearLayout.class);
    target.etTcDiscount = Utils.findRequiredViewAsType(source, R.id.et_tc_discount, "field 'etTcDiscount'", GtEditText.class);
    target.lyTcDiscount = Utils.findRequiredViewAsType(source, R.id.ly_tc_discount, "field 'lyTcDiscount'", LinearLayout.class);
    target.etTcModel = Utils.findRequiredViewAsType(source, R.id.et_tc_model, "field 'etTcModel'", GtEditText.class);
    target.lyTcModel = Utils.findRequiredViewAsType(source, R.id.ly_tc_model, "field 'lyTcModel'", LinearLayout.class);
    target.etTcState = Utils.findRequiredViewAsType(source, R.id.et_tc_state, "field 'etTcState'", GtEditText.class);
    target.lyTcSyncState = Utils.findRequiredViewAsType(source, R.id.ly_tc_sync_state, "field 'lyTcSyncState'", LinearLayout.class);
    // addGood and delGood follow the same find, cast, keep and listen pattern as tvTitle, so both
    // also appear in the listener cleanup in unbind.
    view = Utils.findRequiredView(source, R.id.add_good, "field 'addGood' and method 'onViewClicked'");
    target.addGood = Utils.castView(view, R.id.add_good, "field 'addGood'", BgTextView.class);
    addGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_good, "field 'delGood' and method 'onViewClicked'");
    target.delGood = Utils.castView(view, R.id.del_good, "field 'delGood'", BgTextView.class);
    delGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llAddDelGood = Utils.findRequiredViewAsType(source, R.id.ll_add_del_good, "field 'llAddDelGood'", LinearLayout.class);
    target.lyTcAddGood = Utils.findRequiredViewAsType(source, R.id.ly_tc_add_good, "field 'lyTcAddGood'", LinearLayout.class);
    target.leftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'leftLayout'", RelativeLayout.class);
    // viewLine1 is stored as a plain View, so only its presence is checked and no type check is
    // made.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line_1, "field 'viewLine1'");
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The view is cast to TextView and also receives a click handler, so it is both a field and a
    // click source.
    view = Utils.findRequiredView(source, R.id.et_select_code, "field 'etSelectCode' and method 'onViewClicked'");
    target.etSelectCode = Utils.castView(view, R.id.et_select_code, "field 'etSelectCode'", TextView.class);
    etSelectCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyTcCode = Utils.findRequiredViewAsType(source, R.id.ly_tc_code, "field 'lyTcCode'", LinearLayout.class);
    target.etTcPrice = Utils.findRequiredViewAsType(source, R.id.et_tc_price, "field 'etTcPrice'", GtEditText.class);
    target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
    target.lyTcPrice = Utils.findRequiredViewAsType(source, R.id.ly_tc_price, "field 'lyTcPrice'", LinearLayout.class);
    target.etTcIntegral = Utils.findRequiredViewAsType(source, R.id.et_tc_integral, "field 'etTcIntegral'", GtEditText.class);
    target.lyTcIntegral = Utils.findRequiredViewAsType(source, R.id.ly_tc_integral, "field 'lyTcIntegral'", LinearLayout.class);
    target.etTcRemark = Utils.findRequiredViewAsType(source, R.id.et_tc_remark, "field 'etTcRemark'", GtEditText.class);
    target.lyTcRemark = Utils.findRequiredViewAsType(source, R.id.ly_tc_remark, "field 'lyTcRemark'", LinearLayout.class);
    target.etTcSort = Utils.findRequiredViewAsType(source, R.id.et_tc_sort, "field 'etTcSort'", GtEditText.class);
    target.lyTcSort = Utils.findRequiredViewAsType(source, R.id.ly_tc_sort, "field 'lyTcSort'", LinearLayout.class);
    // Container views such as flGoodList, recyclerView and flLayout are only looked up here;
    // filling them with content is left to the fragment.
    target.flGoodList = Utils.findRequiredViewAsType(source, R.id.fl_good_list, "field 'flGoodList'", FlowLayout.class);
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'flLayout'", NestedScrollView.class);
    // The bottom buttons flCancel, flSubmit and flEdit all go to the same onViewClicked, so adding
    // another button means adding a private View field, a listener here and a matching cleanup
    // pair in unbind.
    view = Utils.findRequiredView(source, R.id.fl_cancel, "field 'flCancel' and method 'onViewClicked'");
    target.flCancel = Utils.castView(view, R.id.fl_cancel, "field 'flCancel'", BgTextView.class);
    flCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_submit, "field 'flSubmit' and method 'onViewClicked'");
    target.flSubmit = Utils.castView(view, R.id.fl_submit, "field 'flSubmit'", BgTextView.class);
    flSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_edit, "field 'flEdit' and method 'onViewClicked'");
    target.flEdit = Utils.castView(view, R.id.fl_edit, "field 'flEdit'", BgTextView.class);
    flEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken so this.target can be cleared first; a second unbind then sees null
    // and throws rather than nulling the fields again.
    AddOrEditOrInfoTcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field removes the fragment's references to these views, so it no longer
    // holds them after unbind.
    target.tvTitle = null;
    target.ivEditTcImg = null;
    target.bgUploadImg = null;
    target.typeTitle = null;
    target.rbNormalTc = null;
    target.rbCcTc = null;
    target.radiogroup = null;
    target.selectTcTypeLayout = null;
    target.etTcName = null;
    target.lyTcName = null;
    target.etTcDiscount = null;
    target.lyTcDiscount = null;
    target.etTcModel = null;
    target.lyTcModel = null;
    target.etTcState = null;
    target.lyTcSyncState = null;
    target.addGood = null;
    target.delGood = null;
    target.llAddDelGood = null;
    target.lyTcAddGood = null;
    target.leftLayout = null;
    target.viewLine1 = null;
    target.etCode = null;
    target.etSelectCode = null;
    target.lyTcCode = null;
    target.etTcPrice = null;
    target.tvPriceUnit = null;
    target.lyTcPrice = null;
    target.etTcIntegral = null;
    target.lyTcIntegral = null;
    target.etTcRemark = null;
    target.lyTcRemark = null;
    target.etTcSort = null;
    target.lyTcSort = null;
    target.flGoodList = null;
    target.llTitleLayout = null;
    target.recyclerView = null;
    target.flLayout = null;
    target.flCancel = null;
    target.flSubmit = null;
    target.flEdit = null;

    // Listeners are removed through the kept View references because the fragment fields were
    // nulled above. Each anonymous listener captures target, so removing it also means the views
    // no longer keep the fragment reachable.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    bgUploadImgView.setOnClickListener(null);
    bgUploadImgView = null;
    addGoodView.setOnClickListener(null);
    addGoodView = null;
    delGoodView.setOnClickListener(null);
    delGoodView = null;
    etSelectCodeView.setOnClickListener(null);
    etSelectCodeView = null;
    flCancelView.setOnClickListener(null);
    flCancelView = null;
    flSubmitView.setOnClickListener(null);
    flSubmitView = null;
    // This is the last of the eight clickable views; after it, no field of this binding refers to
    // a view or to the fragment.
    flEditView.setOnClickListener(null);
    flEditView = null;
  }
}
