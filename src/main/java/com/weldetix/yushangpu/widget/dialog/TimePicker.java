/*
 * A time input built from three NumberPickers in a horizontal row, for hours 0–23, minutes 0–59
 * and seconds 0–59. A change on any wheel reports the full current hour, minute and second to a
 * single registered OnTimeChangedListener. The getters and setters read and write the wheels
 * directly.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * 时分秒选择控件(MyTimePickerDialog 使用)
 */
public class TimePicker extends FrameLayout {

    private final NumberPicker mHourPicker;
    private final NumberPicker mMinutePicker;
    private final NumberPicker mSecondPicker;
    /**
     * Only stored and returned by is24HourView(). The hour wheel range stays 0–23 either way.
     */
    private boolean mIs24HourView = true;
    private OnTimeChangedListener mListener;

    public TimePicker(Context context) {
        this(context, null);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // The maximum value sets each wheel's range, and the minimum is always 0.
        mHourPicker = picker(context, 23);
        mMinutePicker = picker(context, 59);
        mSecondPicker = picker(context, 59);
        layout.addView(mHourPicker);
        layout.addView(mMinutePicker);
        layout.addView(mSecondPicker);
        addView(layout);
    }

    private NumberPicker picker(Context context, int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        // The lambda reads all three wheels rather than using newVal, so the listener always gets
        // a complete time. NumberPicker notifies only for changes made through the wheel, not for
        // setValue, so the setters below do not trigger it.
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (mListener != null) {
                mListener.onTimeChanged(this, getCurrentHour(), getCurrentMinute(), getCurrentSeconds());
            }
        });
        return picker;
    }

    public int getCurrentHour() {
        return mHourPicker.getValue();
    }

    public int getCurrentMinute() {
        return mMinutePicker.getValue();
    }

    public int getCurrentSeconds() {
        return mSecondPicker.getValue();
    }

    public void setCurrentHour(int hour) {
        mHourPicker.setValue(hour);
    }

    public void setCurrentMinute(int minute) {
        mMinutePicker.setValue(minute);
    }

    public void setCurrentSecond(int second) {
        mSecondPicker.setValue(second);
    }

    public boolean is24HourView() {
        return mIs24HourView;
    }

    public void setIs24HourView(boolean is24HourView) {
        this.mIs24HourView = is24HourView;
    }

    /**
     * Holds a single listener; a later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setOnTimeChangedListener(OnTimeChangedListener listener) {
        this.mListener = listener;
    }

    public interface OnTimeChangedListener {
        void onTimeChanged(TimePicker view, int hourOfDay, int minute, int seconds);
    }
}
