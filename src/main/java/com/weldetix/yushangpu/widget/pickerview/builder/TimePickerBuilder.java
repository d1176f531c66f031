/*
 * Collects options for a time picker and turns them into a TimePickerView in build(). Only the
 * listeners and the type array reach the view. The dialog flag and the wheel-styling setters
 * return the builder without storing anything.
 */
package com.weldetix.yushangpu.widget.pickerview.builder;

import android.content.Context;
import android.view.View;

import com.weldetix.yushangpu.widget.pickerview.listener.OnTimeSelectChangeListener;
import com.weldetix.yushangpu.widget.pickerview.listener.OnTimeSelectListener;
import com.weldetix.yushangpu.widget.pickerview.view.TimePickerView;

/**
 * 时间选择器构建
 */
public class TimePickerBuilder {
    private Context context;
    private OnTimeSelectListener timeSelectListener;
    private OnTimeSelectChangeListener timeSelectChangeListener;
    private View.OnClickListener cancelListener;
    /**
     * Flags in the order year, month, day, hour, minute, second. The default shows the date only.
     */
    private boolean[] type = new boolean[]{true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        this.timeSelectChangeListener = listener;
        return this;
    }

    /**
     * 显示哪些项:年,月,日,时,分,秒
     */
    public TimePickerBuilder setType(boolean[] type) {
        // The array is stored by reference, so changes made to it before build() still count. A
        // null array makes build() throw.
        this.type = type;
        return this;
    }

    /**
     * 以弹窗显示(总是弹窗)
     */
    public TimePickerBuilder isDialog(boolean isDialog) {
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        this.cancelListener = listener;
        return this;
    }

    /**
     * 滚轮样式,系统日期控件不使用
     */
    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        return this;
    }

    public TimePickerView build() {
        // The time picker appears when the hour or minute flag is set, and the length checks keep
        // a short array from throwing. For example, {true,true,true,false,true,false} gives true
        // and {true,true,true} gives false. The other flags are never read.
        boolean showTime = type.length > 3 && (type[3] || (type.length > 4 && type[4]));
        return new TimePickerView(context, showTime, timeSelectListener, timeSelectChangeListener, cancelListener);
    }
}
