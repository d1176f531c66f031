/*
 * Binds the views of a RoomOpenDialog's layout into the dialog's fields and wires up click
 * handling, acting as the ButterKnife Unbinder for that dialog. The constructor finds each
 * required id under a source view and casts it to the field's type. For ten of the views it also
 * installs a debouncing listener that forwards the click to the dialog's single onViewClicked
 * method, which tells the views apart by id. Each clickable view is kept in its own field so that
 * unbind can later detach its listener, and unbind undoes all of this work once.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.widget.BgLLayout;
import com.weldetix.yushangpu.widget.views.GtEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class RoomOpenDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RoomOpenDialog target;

  /**
   * Holds the close view so unbind can clear its listener; each view field below does the same for
   * the clickable view assigned to it in the constructor.
   */
  private View view2131297141;

  private View view2131297251;

  private View view2131298470;

  private View view2131298434;

  private View view2131298488;

  private View view2131298359;

  private View view2131298435;

  private View view2131296447;

  private View view2131296441;

  private View view2131296462;

  /**
   * Uses the dialog window's decor view as the search root, so the dialog's content view must
   * already be set, or every required lookup below throws.
   */
  public RoomOpenDialog_ViewBinding(RoomOpenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public RoomOpenDialog_ViewBinding(final RoomOpenDialog target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it holds the untyped lookup
    // result until that result is cast into the field and stored for unbind.
    View view;
    // findRequiredView throws an IllegalStateException that quotes this description when the id is
    // missing, so a layout without iv_close fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297141 = view;
    // The debouncing listener ignores further clicks, on this or any other debounced view, until
    // the main thread runs the re-enable step it posts after a click, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // get a field but no click listener, such as this edit-text layout.
    target.mEditTextLayout = Utils.findRequiredViewAsType(source, R.id.edit_text_layout, "field 'mEditTextLayout'", GtEditText.class);
    view = Utils.findRequiredView(source, R.id.li_search, "field 'li_search' and method 'onViewClicked'");
    target.li_search = Utils.castView(view, R.id.li_search, "field 'li_search'", BgLLayout.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sk_member, "field 'tv_sk_member' and method 'onViewClicked'");
    target.tv_sk_member = Utils.castView(view, R.id.tv_sk_member, "field 'tv_sk_member'", TextView.class);
    view2131298470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The member and room views from here through tv_room_name are bound as fields only, with no
    // listener attached.
    target.iv_member_img = Utils.findRequiredViewAsType(source, R.id.iv_member_img, "field 'iv_member_img'", CircleImageView.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_level_name = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tv_level_name'", TextView.class);
    target.tv_vip_phone = Utils.findRequiredViewAsType(source, R.id.tv_vip_phone, "field 'tv_vip_phone'", TextView.class);
    target.tv_vip_balance = Utils.findRequiredViewAsType(source, R.id.tv_vip_balance, "field 'tv_vip_balance'", TextView.class);
    target.tv_vip_integral = Utils.findRequiredViewAsType(source, R.id.tv_vip_integral, "field 'tv_vip_integral'", TextView.class);
    target.tv_room_type = Utils.findRequiredViewAsType(source, R.id.tv_room_type, "field 'tv_room_type'", TextView.class);
    target.tv_room_name = Utils.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tv_room_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_room_rule, "field 'tv_room_rule' and method 'onViewClicked'");
    target.tv_room_rule = Utils.castView(view, R.id.tv_room_rule, "field 'tv_room_rule'", TextView.class);
    view2131298434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_use_num, et_rule_value and remark_input are EditTexts bound without listeners, so input
    // typed into them never arrives through onViewClicked.
    target.et_use_num = Utils.findRequiredViewAsType(source, R.id.et_use_num, "field 'et_use_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time_rule, "field 'tv_time_rule' and method 'onViewClicked'");
    target.tv_time_rule = Utils.castView(view, R.id.tv_time_rule, "field 'tv_time_rule'", TextView.class);
    view2131298488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_rule, "field 'tv_money_rule' and method 'onViewClicked'");
    target.tv_money_rule = Utils.castView(view, R.id.tv_money_rule, "field 'tv_money_rule'", TextView.class);
    view2131298359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_room_staff, "field 'tv_room_staff' and method 'onViewClicked'");
    target.tv_room_staff = Utils.castView(view, R.id.tv_room_staff, "field 'tv_room_staff'", TextView.class);
    view2131298435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_rule_value = Utils.findRequiredViewAsType(source, R.id.et_rule_value, "field 'et_rule_value'", EditText.class);
    target.tv_rule_nuit = Utils.findRequiredViewAsType(source, R.id.tv_rule_nuit, "field 'tv_rule_nuit'", TextView.class);
    target.remark_input = Utils.findRequiredViewAsType(source, R.id.remark_input, "field 'remark_input'", EditText.class);
    // The confirm, cancel and maintain buttons share the same onViewClicked as the selectors
    // above, so the dialog's switch on view id, not this class, decides what each one does.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onViewClicked'");
    target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", TextView.class);
    view2131296447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onViewClicked'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_maintain, "field 'btn_maintain' and method 'onViewClicked'");
    target.btn_maintain = Utils.castView(view, R.id.btn_maintain, "field 'btn_maintain'", TextView.class);
    view2131296462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it clears target first so that a second call throws, then nulls
   * every field and detaches all ten listeners.
   */
  @Override
  public void unbind() {
    RoomOpenDialog target = this.target;
    // A second unbind finds target already null and throws here, before it would call
    // setOnClickListener on view fields that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.mEditTextLayout = null;
    target.li_search = null;
    target.tv_sk_member = null;
    target.iv_member_img = null;
    target.tv_vip_name = null;
    target.tv_level_name = null;
    target.tv_vip_phone = null;
    target.tv_vip_balance = null;
    target.tv_vip_integral = null;
    target.tv_room_type = null;
    target.tv_room_name = null;
    target.tv_room_rule = null;
    target.et_use_num = null;
    target.tv_time_rule = null;
    target.tv_money_rule = null;
    target.tv_room_staff = null;
    target.et_rule_value = null;
    target.tv_rule_nuit = null;
    target.remark_input = null;
    target.btn_confirm = null;
    target.btn_cancel = null;
    target.btn_maintain = null;

    // Removing the listener matters because each anonymous listener captures target; left in
    // place, it would keep the dialog reachable from the view tree.
    view2131297141.setOnClickListener(null);
    view2131297141 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
    view2131298470.setOnClickListener(null);
    view2131298470 = null;
    view2131298434.setOnClickListener(null);
    view2131298434 = null;
    view2131298488.setOnClickListener(null);
    view2131298488 = null;
    view2131298359.setOnClickListener(null);
    view2131298359 = null;
    view2131298435.setOnClickListener(null);
    view2131298435 = null;
    view2131296447.setOnClickListener(null);
    view2131296447 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131296462.setOnClickListener(null);
    view2131296462 = null;
  }
}
