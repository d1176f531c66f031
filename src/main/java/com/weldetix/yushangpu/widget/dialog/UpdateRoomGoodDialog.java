/*
 * Builds and shows a dialog for editing one room item's unit price, quantity, discount and
 * subtotal, pre-filled from a RoomGoodBean, and returns the Dialog already on screen. Four
 * ExtendedEditText fields stay consistent while the user types. A TextWatcher is attached to a
 * field only while it has focus and is cleared when focus leaves, so editing price, quantity or
 * discount recomputes the subtotal, and editing the subtotal derives the discount back. The
 * confirm button, also reached by the Enter keys, validates all four fields, writes them into the
 * same bean object, dismisses, and then calls back.onResponse with an empty string. Close, cancel,
 * back press and outside touches only dismiss, so the bean is left unchanged and back is not
 * called.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.bean.RoomGoodBean;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.CommonUtils;
import com.weldetix.yushangpu.tools.Decima2KeeplUtil;
import com.weldetix.yushangpu.tools.NoDoubleClickListener;
import com.weldetix.yushangpu.tools.NullUtils;
import com.weldetix.yushangpu.tools.StringUtil;
import com.weldetix.yushangpu.widget.views.ExtendedEditText;

/**
 * 描述 ：修改商品信息
 */
public class UpdateRoomGoodDialog {

    /**
     * roomGoodBean is read straight away and back is called on confirm, so neither may be null;
     * the edited values reach the caller only through roomGoodBean.
     */
    public static Dialog updateRoomGoodDialog(Activity activity, RoomGoodBean roomGoodBean, InterfaceBack back) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update_room_good, null);

        TextView goodName = view.findViewById(R.id.good_name);
        ExtendedEditText et_price = view.findViewById(R.id.et_price);
        ExtendedEditText et_num = view.findViewById(R.id.et_num);
        ExtendedEditText et_discount = view.findViewById(R.id.et_discount);
        ExtendedEditText et_total = view.findViewById(R.id.et_total);
        ImageView closeIcon = view.findViewById(R.id.iv_close);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_sure);

        goodName.setText("修改商品：" + roomGoodBean.getPM_Name());
        // Each stored value goes through NullUtils.noNullHandle and then StringUtil.twoNum before
        // it is shown. The watchers and the confirm step later parse these same strings with
        // Double.parseDouble, so the displayed format must stay parseable.
        et_price.setText(StringUtil.twoNum(NullUtils.noNullHandle(roomGoodBean.getPM_Price()).toString()));
        // Puts the cursor after the existing price digits so typing continues at the end; only the
        // price field gets this.
        et_price.setSelection(et_price.getText().length());
        et_num.setText(StringUtil.twoNum(NullUtils.noNullHandle(roomGoodBean.getPM_Number()).toString()));
        et_discount.setText(StringUtil.twoNum(NullUtils.noNullHandle(roomGoodBean.getPM_Discount()).toString()));
        et_total.setText(StringUtil.twoNum(NullUtils.noNullHandle(roomGoodBean.getPM_Money()).toString()));


        // An anonymous Dialog subclass so that hardware Enter and numpad Enter act as the confirm
        // button; every other key goes to the default Dialog handling.
        Dialog dialog = new Dialog(activity, R.style.ActionSheetDialogStyleNew) {
            @Override
            public boolean onKeyDown(int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_NUMPAD_ENTER: {
                        // performClick runs the confirm listener set further down, so Enter gets
                        // exactly the same validation as a tap; returning true consumes the key.
                        tv_confirm.performClick();
                        return true;
                    }
                }
                return super.onKeyDown(keyCode, event);
            }
        };
        // Back presses and outside touches dismiss without calling back, so the bean keeps its old
        // values.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        dialog.show();

        // Gaining focus adds a fresh watcher and losing focus calls clearTextChangedListeners,
        // which ties recalculation to the field the user is currently in; each new focus adds one
        // watcher again.
        et_price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_price.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            try {
                            // Recalculation runs only for a non-empty value above 0, so an empty
                            // field, 0 or a negative price leaves the subtotal as it was. The
                            // parse inside this condition can itself throw, for example on a lone
                            // "." or "-", and the catch below swallows it.
                            if (!TextUtils.isEmpty(editable.toString()) && (Double.parseDouble(editable.toString()) > 0)) {
                                Double getPrice = Double.parseDouble(editable.toString());
                                // The other two fields are read from their text; if either is
                                // empty or not a number, parseDouble throws and the subtotal is
                                // not updated.
                                Double getNum = Double.parseDouble(et_num.getText().toString());
                                Double getDiscount = Double.parseDouble(et_discount.getText().toString());

                                // Subtotal = price × quantity × discount, then passed through
                                // Decima2KeeplUtil.twoDouble: price 12.5, quantity 2 and discount
                                // 0.8 give 20.0.
                                double getTotal = getPrice * getNum * getDiscount;
                                getTotal = Decima2KeeplUtil.twoDouble(getTotal);

                                // et_total's own watcher is added only while et_total has focus,
                                // and at this point the price field holds focus.
                                et_total.setText(Decima2KeeplUtil.stringToDecimal(getTotal + ""));

                            }
                            } catch (NumberFormatException e) {
                                // A parse failure is only printed; all fields keep their current
                                // text.
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    et_price.clearTextChangedListeners();
                }
            }
        });

        // Same scheme as the price field, except that quantity is taken from the edited text and
        // price from et_price.
        et_num.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_num.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            try {
                            // A quantity of 0 is skipped, so typing 0 leaves the previous subtotal
                            // on screen until confirm re-reads the fields.
                            if (!TextUtils.isEmpty(editable.toString()) && (Double.parseDouble(editable.toString()) > 0)) {
                                Double getPrice = Double.parseDouble(et_price.getText().toString());
                                Double getNum = Double.parseDouble(editable.toString());
                                Double getDiscount = Double.parseDouble(et_discount.getText().toString());

                                double getTotal = getPrice * getNum * getDiscount;
                                getTotal = Decima2KeeplUtil.twoDouble(getTotal);

                                et_total.setText(Decima2KeeplUtil.stringToDecimal(getTotal + ""));

                            }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    et_num.clearTextChangedListeners();
                }
            }
        });

        // Same scheme again, with the discount taken from the edited text.
        et_discount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_discount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            try {
                                // A discount above 1 is not rejected here: 1.5 with price 10 and
                                // quantity 2 shows a subtotal of 30.0, and the range check only
                                // happens on confirm.
                                if (!TextUtils.isEmpty(editable.toString()) && (Double.parseDouble(editable.toString()) > 0)) {
                                    Double getPrice = Double.parseDouble(et_price.getText().toString());
                                    Double getNum = Double.parseDouble(et_num.getText().toString());
                                    Double getDiscount = Double.parseDouble(editable.toString());

                                    double getTotal = getPrice * getNum * getDiscount;
                                    getTotal = Decima2KeeplUtil.twoDouble(getTotal);

                                    et_total.setText(Decima2KeeplUtil.stringToDecimal(getTotal + ""));

                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }
                    });
                } else {
                    et_discount.clearTextChangedListeners();
                }
            }
        });

        // The reverse direction: typing a subtotal derives the discount instead of the other way
        // round.
        et_total.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    et_total.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                            try {
                            if (!TextUtils.isEmpty(editable.toString()) && (Double.parseDouble(editable.toString()) > 0)) {

                                Double getTotal = Double.parseDouble(editable.toString());
                                // Despite its name, getPrice holds quantity × price, which is the
                                // undiscounted subtotal.
                                Double getPrice = Double.parseDouble(et_num.getText().toString())
                                        * Double.parseDouble(et_price.getText().toString());

                                // The discount is derived back as subtotal / (quantity × price)
                                // and rounded: a subtotal of 20 with price 12.5 and quantity 2
                                // gives 0.8.
                                double getDiscount = getTotal / getPrice;
                                getDiscount = Decima2KeeplUtil.twoDouble(getDiscount);

                                // The inclusive 0 to 1 bound matches the range the confirm step
                                // enforces.
                                if (0 <= getDiscount && getDiscount <= 1) {
                                    et_discount.setText(Decima2KeeplUtil.stringToDecimal(getDiscount + ""));
                                } else {
                                    // 折扣超出 0-1 时按原价计算小计
                                    et_discount.setText("1");
                                    // Rewriting et_total inside its own watcher runs
                                    // afterTextChanged again. With subtotal 30, price 12.5 and
                                    // quantity 2, the ratio 1.2 resets the discount to 1 and the
                                    // subtotal to 25.0. The re-entry with 25.0 gives a ratio of
                                    // 1.0 and ends in the in-range branch.
                                    et_total.setText(Decima2KeeplUtil.twoDouble(getPrice * 1) + "");
                                    // Moves the cursor after the rewritten subtotal so further
                                    // typing appends to it.
                                    et_total.setSelection(et_total.getText().length());
                                }

                            }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {
                    et_total.clearTextChangedListeners();
                }
            }
        });

        // Closing and cancelling only dismiss; the bean keeps its values and back is not called.
        closeIcon.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        cancelView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                // The keyboard is hidden first, so it goes away even when validation stops early.
                CommonUtils.closeSoftKeyboard(v);

                // The empty checks run in field order and stop at the first empty field, each with
                // its own toast.
                if (TextUtils.isEmpty(et_price.getText().toString())) {
                    ToastUtils.showLong("请输入单价");
                    return;
                }

                if (TextUtils.isEmpty(et_num.getText().toString())) {
                    ToastUtils.showLong("请输入数量");
                    return;
                }

                if (TextUtils.isEmpty(et_discount.getText().toString())) {
                    ToastUtils.showLong("请输入折扣");
                    return;
                }

                if (TextUtils.isEmpty(et_total.getText().toString())) {
                    ToastUtils.showLong("请输入小计");
                    return;
                }

                try {
                    // The discount must parse and lie within 0 to 1 inclusive; unparseable text
                    // gets the same range message as an out-of-range value.
                    double getDiscount = Double.parseDouble(et_discount.getText().toString());
                    if (getDiscount < 0 || getDiscount > 1) {
                        ToastUtils.showLong("输入折扣不正确 0-1");
                        return;
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showLong("输入折扣不正确 0-1");
                    return;
                }

                // Parsing the other three fields up front means a bad number stops here, before
                // any setter runs, so the bean is never left half updated.
                try {
                    Double.parseDouble(et_price.getText().toString());
                    Double.parseDouble(et_num.getText().toString());
                    Double.parseDouble(et_total.getText().toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtils.showLong("请输入正确的数字");
                    return;
                }

                // The bean passed in is changed in place, using values parsed again from the
                // fields rather than kept from the checks above.
                roomGoodBean.setPM_Price(Double.parseDouble(et_price.getText().toString()));
                roomGoodBean.setPM_Number(Double.parseDouble(et_num.getText().toString()));
                roomGoodBean.setPM_Discount(Double.parseDouble(et_discount.getText().toString()));
                roomGoodBean.setPM_Money(Double.parseDouble(et_total.getText().toString()));

                // Dismissal comes before the callback, and the callback receives only an empty
                // string, so the caller must read the new values from roomGoodBean.
                dialog.dismiss();

                back.onResponse("");

            }
        });

        // The returned dialog is already showing.
        return dialog;
    }
}
