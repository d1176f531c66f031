/*
 * Horizontal layout wrapping one single-line EditText that takes input from an on-screen keyboard,
 * hardware key events and +/- buttons rather than the soft keyboard. Key events go first to an
 * optional KeyEventCallback. insert and delete edit the text at the current selection; they are
 * package-private so that NumKeyboardUtils can drive them once it has registered itself through
 * setNumKeyboardUtils. addNum and subtractNum parse the text as a BigDecimal and treat text that
 * cannot be parsed as 0.
 */
package com.weldetix.yushangpu.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.math.BigDecimal;

/**
 * 数字输入框:一个EditText,配合数字键盘(NumKeyboardUtils)和 +/- 使用
 */
public class NumInputView extends LinearLayout {
    private EditText editText;
    private KeyEventCallback keyEventCallback;
    private NumKeyboardUtils numKeyboardUtils;
    //还未显示时的全选,在真正获得焦点时再选
    private boolean selectAllOnFocus;

    public NumInputView(Context context) {
        this(context, null);
    }

    public NumInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        editText.setSingleLine();
        editText.setBackground(null);
        //使用屏幕上的数字键盘,不弹出软键盘
        editText.setShowSoftInputOnFocus(false);
        // Only key-down events reach the callback; key-up events and keys the callback declines
        // return false, so the EditText handles them normally.
        editText.setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_DOWN
                && keyEventCallback != null && keyEventCallback.onKeyEvent(keyCode, event));
        // Completes a selectAll that was asked for before the view was attached; the flag is
        // cleared first so later focus gains keep the caret where it is.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && selectAllOnFocus) {
                selectAllOnFocus = false;
                editText.selectAll();
            }
        });
        // Width 0 with weight 1 lets the EditText take the remaining width of the row.
        addView(editText, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // Starts in decimal-number input mode.
        setCheckNum(true);
    }

    public interface KeyEventCallback {
        boolean onKeyEvent(int keyCode, KeyEvent event);
    }

    public void setKeyEventCallback(KeyEventCallback keyEventCallback) {
        this.keyEventCallback = keyEventCallback;
    }

    /**
     * 是否只能输入数字
     */
    public void setCheckNum(boolean checkNum) {
        editText.setInputType(checkNum ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                : InputType.TYPE_CLASS_TEXT);
    }

    public Editable getText() {
        return editText.getText();
    }

    public void setText(String text) {
        editText.setText(text);
        // Moves the caret to the end of the new text.
        editText.setSelection(editText.length());
    }

    public void selectAll() {
        editText.requestFocus();
        editText.selectAll();
        // When the view is not yet attached, the flag hands the select-all over to the focus
        // listener.
        selectAllOnFocus = !editText.isAttachedToWindow();
    }

    public NumKeyboardUtils getNumKeyboardUtils() {
        return numKeyboardUtils;
    }

    void setNumKeyboardUtils(NumKeyboardUtils numKeyboardUtils) {
        this.numKeyboardUtils = numKeyboardUtils;
    }

    /**
     * 加1
     */
    public void addNum() {
        // stripTrailingZeros plus toPlainString keeps the result short and free of exponents:
        // "2.50" becomes "3.5", and "99" becomes "100" rather than "1E+2".
        setText(getNum().add(BigDecimal.ONE).stripTrailingZeros().toPlainString());
    }

    /**
     * 减1,最小为0
     */
    public void subtractNum() {
        BigDecimal num = getNum().subtract(BigDecimal.ONE);
        // Clamped at zero, so "0.4" gives "0" and not "-0.6".
        if (num.signum() < 0) {
            num = BigDecimal.ZERO;
        }
        setText(num.stripTrailingZeros().toPlainString());
    }

    private BigDecimal getNum() {
        try {
            // Empty text, or a lone "." typed by the user, throws NumberFormatException and counts
            // as 0.
            return new BigDecimal(getText().toString());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * 实体键盘按键:数字和小数点输入到输入框
     */
    public boolean onGtKeyDown(int keyCode, KeyEvent event) {
        // The callback is tried first. Hardware digits are mapped by their offset from KEYCODE_0
        // or KEYCODE_NUMPAD_0, so KEYCODE_7 inserts "7".
        if (keyEventCallback != null && keyEventCallback.onKeyEvent(keyCode, event)) {
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            insert(String.valueOf(keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            insert(String.valueOf(keyCode - KeyEvent.KEYCODE_NUMPAD_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_PERIOD || keyCode == KeyEvent.KEYCODE_NUMPAD_DOT) {
            insert(".");
            return true;
        }
        return false;
    }

    /**
     * 在光标处输入(替换选中的内容)
     */
    void insert(String str) {
        // The selection ends are ordered and clamped to 0 because the start can be after the end
        // in a backward selection, and both are -1 when there is no selection.
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        //只能有一个小数点(选中的内容会被替换)
        if (".".equals(str) && (getText().subSequence(0, start) + "" + getText().subSequence(end, getText().length())).contains(".")) {
            return;
        }
        getText().replace(start, end, str);
        // Leaves the caret just after the inserted text.
        editText.setSelection(start + str.length());
    }

    /**
     * 删除选中的内容或光标前一位
     */
    void delete() {
        int start = Math.max(0, Math.min(editText.getSelectionStart(), editText.getSelectionEnd()));
        int end = Math.max(0, Math.max(editText.getSelectionStart(), editText.getSelectionEnd()));
        // At position 0 with no selection there is nothing before the caret, so nothing is
        // deleted.
        if (start != end) {
            getText().delete(start, end);
        } else if (start > 0) {
            getText().delete(start - 1, start);
        }
    }
}
