/*
 * Binding generated by ButterKnife for WhetherToWeighDialog. It fills the dialog's labels, the
 * weight input, the on-screen number keys and the layouts from a root view. Fourteen clickable
 * views all forward to the dialog's single onViewClicked through debounced listeners. Each
 * clickable view is kept in a field so that unbind() can remove its listener after nulling all of
 * the dialog's bound fields.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.weldetix.yushangpu.R;

public class WhetherToWeighDialog_ViewBinding implements Unbinder {
  private WhetherToWeighDialog target;

  /**
   * One field per clickable view, used only by unbind() to detach that view's listener.
   */
  private View view_iv_chose;
  private View view_num_keyboard_7;
  private View view_num_keyboard_8;
  private View view_num_keyboard_9;
  private View view_num_keyboard_4;
  private View view_num_keyboard_5;
  private View view_num_keyboard_6;
  private View view_num_keyboard_1;
  private View view_num_keyboard_2;
  private View view_num_keyboard_3;
  private View view_num_keyboard_0;
  private View view_num_keyboard_delete;
  private View view_num_keyboard_dot;
  private View view_li_jiesuan;

  /**
   * Must run on the UI thread because it reads the window's decor view.
   */
  @UiThread
  public WhetherToWeighDialog_ViewBinding(WhetherToWeighDialog target) {
    // The decor view is the lookup root, so the dialog's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any id listed below that is missing from source makes the lookup throw, naming the field in
   * the message.
   */
  public WhetherToWeighDialog_ViewBinding(final WhetherToWeighDialog target, View source) {
    this.target = target;

    View view;
    // The ivChose image is both a field and a click source, and its clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_chose, "field 'ivChose' and method 'onViewClicked'");
    target.ivChose = Utils.castView(view, R.id.iv_chose, "field 'ivChose'", ImageView.class);
    view_iv_chose = view;
    // Debounced so that rapid repeat taps do not reach onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six goods labels are assigned without listeners; the dialog writes the item's text into
    // them.
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
    target.goodsMetering = Utils.findRequiredViewAsType(source, R.id.goods_metering, "field 'goodsMetering'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsPriceNum = Utils.findRequiredViewAsType(source, R.id.goods_price_num, "field 'goodsPriceNum'", TextView.class);
    target.goodsPriceCount = Utils.findRequiredViewAsType(source, R.id.goods_price_count, "field 'goodsPriceCount'", TextView.class);
    target.goodsPriceCountNum = Utils.findRequiredViewAsType(source, R.id.goods_price_count_num, "field 'goodsPriceCountNum'", TextView.class);
    // goodsWeigh is the only EditText bound here, and it is the field that the number keys below
    // act on in the dialog.
    target.goodsWeigh = Utils.findRequiredViewAsType(source, R.id.goods_weigh, "field 'goodsWeigh'", EditText.class);
    // Keys 7 to 0 are bound in keypad order, 7-8-9, 4-5-6, 1-2-3 and then 0. Each one is a
    // TextView field plus a click source.
    view = Utils.findRequiredView(source, R.id.num_keyboard_7, "field 'numKeyboard7' and method 'onViewClicked'");
    target.numKeyboard7 = Utils.castView(view, R.id.num_keyboard_7, "field 'numKeyboard7'", TextView.class);
    view_num_keyboard_7 = view;
    // Every key shares onViewClicked, so the dialog must tell the keys apart by the view it is
    // given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_keyboard_8, "field 'numKeyboard8' and method 'onViewClicked'");
    target.numKeyboard8 = Utils.castView(view, R.id.num_keyboard_8, "field 'numKeyboard8'", TextView.class);
    view_num_keyboard_8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_keyboard_9, "field 'numKeyboard9' and method 'onViewClicked'");
    target.numKeyboard9 = Utils.castView(view, R.id.num_keyboard_9, "field 'numKeyboard9'", TextView.class);
    view_num_keyboard_9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The middle row of the keypad, wired the same way as the row above.
    view = Utils.findRequiredView(source, R.id.num_keyboard_4, "field 'numKeyboard4' and method 'onViewClicked'");
    target.numKeyboard4 = Utils.castView(view, R.id.num_keyboard_4, "field 'numKeyboard4'", TextView.class);
    view_num_keyboard_4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_keyboard_5, "field 'numKeyboard5' and method 'onViewClicked'");
    target.numKeyboard5 = Utils.castView(view, R.id.num_keyboard_5, "field 'numKeyboard5'", TextView.class);
    view_num_keyboard_5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_keyboard_6, "field 'numKeyboard6' and method 'onViewClicked'");
    target.numKeyboard6 = Utils.castView(view, R.id.num_keyboard_6, "field 'numKeyboard6'", TextView.class);
    view_num_keyboard_6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bottom row of digits.
    view = Utils.findRequiredView(source, R.id.num_keyboard_1, "field 'numKeyboard1' and method 'onViewClicked'");
    target.numKeyboard1 = Utils.castView(view, R.id.num_keyboard_1, "field 'numKeyboard1'", TextView.class);
    view_num_keyboard_1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_keyboard_2, "field 'numKeyboard2' and method 'onViewClicked'");
    target.numKeyboard2 = Utils.castView(view, R.id.num_keyboard_2, "field 'numKeyboard2'", TextView.class);
    view_num_keyboard_2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num_keyboard_3, "field 'numKeyboard3' and method 'onViewClicked'");
    target.numKeyboard3 = Utils.castView(view, R.id.num_keyboard_3, "field 'numKeyboard3'", TextView.class);
    view_num_keyboard_3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Zero sits in its own row with delete and the dot key.
    view = Utils.findRequiredView(source, R.id.num_keyboard_0, "field 'numKeyboard0' and method 'onViewClicked'");
    target.numKeyboard0 = Utils.castView(view, R.id.num_keyboard_0, "field 'numKeyboard0'", TextView.class);
    view_num_keyboard_0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The delete key is cast to FrameLayout, not TextView, so its field in the dialog must have
    // that type.
    view = Utils.findRequiredView(source, R.id.num_keyboard_delete, "field 'numKeyboardDelete' and method 'onViewClicked'");
    target.numKeyboardDelete = Utils.castView(view, R.id.num_keyboard_delete, "field 'numKeyboardDelete'", FrameLayout.class);
    view_num_keyboard_delete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The decimal point key also goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.num_keyboard_dot, "field 'numKeyboardDot' and method 'onViewClicked'");
    target.numKeyboardDot = Utils.castView(view, R.id.num_keyboard_dot, "field 'numKeyboardDot'", TextView.class);
    view_num_keyboard_dot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The keypad container and lzLayout are only assigned to fields, with no listener attached.
    target.keyboardLayout = Utils.findRequiredViewAsType(source, R.id.keyboard_layout, "field 'keyboardLayout'", LinearLayout.class);
    target.lzLayout = Utils.findRequiredViewAsType(source, R.id.lz_layout, "field 'lzLayout'", FrameLayout.class);
    // liJiesuan is a LinearLayout used as a button, and its clicks also go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.li_jiesuan, "field 'liJiesuan' and method 'onViewClicked'");
    target.liJiesuan = Utils.castView(view, R.id.li_jiesuan, "field 'liJiesuan'", LinearLayout.class);
    view_li_jiesuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title label is bound last and gets no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WhetherToWeighDialog target = this.target;
    // A second unbind() throws instead of running against views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including the plain labels and layouts that never had
    // listeners.
    target.ivChose = null;
    target.goodsName = null;
    target.goodsMetering = null;
    target.goodsPrice = null;
    target.goodsPriceNum = null;
    target.goodsPriceCount = null;
    target.goodsPriceCountNum = null;
    target.goodsWeigh = null;
    target.numKeyboard7 = null;
    target.numKeyboard8 = null;
    target.numKeyboard9 = null;
    target.numKeyboard4 = null;
    target.numKeyboard5 = null;
    target.numKeyboard6 = null;
    target.numKeyboard1 = null;
    target.numKeyboard2 = null;
    target.numKeyboard3 = null;
    target.numKeyboard0 = null;
    target.numKeyboardDelete = null;
    target.numKeyboardDot = null;
    target.keyboardLayout = null;
    target.lzLayout = null;
    target.liJiesuan = null;
    target.tvTitle = null;

    // Each of the fourteen clickable views has its listener removed before its reference is
    // dropped, so the views stop holding the dialog through the listener.
    view_iv_chose.setOnClickListener(null);
    view_iv_chose = null;
    view_num_keyboard_7.setOnClickListener(null);
    view_num_keyboard_7 = null;
    view_num_keyboard_8.setOnClickListener(null);
    view_num_keyboard_8 = null;
    view_num_keyboard_9.setOnClickListener(null);
    view_num_keyboard_9 = null;
    view_num_keyboard_4.setOnClickListener(null);
    view_num_keyboard_4 = null;
    view_num_keyboard_5.setOnClickListener(null);
    view_num_keyboard_5 = null;
    view_num_keyboard_6.setOnClickListener(null);
    view_num_keyboard_6 = null;
    view_num_keyboard_1.setOnClickListener(null);
    view_num_keyboard_1 = null;
    view_num_keyboard_2.setOnClickListener(null);
    view_num_keyboard_2 = null;
    view_num_keyboard_3.setOnClickListener(null);
    view_num_keyboard_3 = null;
    view_num_keyboard_0.setOnClickListener(null);
    view_num_keyboard_0 = null;
    view_num_keyboard_delete.setOnClickListener(null);
    view_num_keyboard_delete = null;
    view_num_keyboard_dot.setOnClickListener(null);
    view_num_keyboard_dot = null;
    // The last listener removed, which leaves no stored view references in this binding.
    view_li_jiesuan.setOnClickListener(null);
    view_li_jiesuan = null;
  }
}
