/*
 * Builds a plain dialog that holds a system DatePicker, an optional 24-hour TimePicker, and a
 * cancel and a confirm button. All views are created in the constructor, and show(v) only records
 * v and opens the dialog. Confirm closes the dialog and passes getDate() and the recorded view to
 * the select listener. Cancel runs its listener first and then closes. When a change listener is
 * given, each date or time change also reports getDate().
 */
package com.weldetix.yushangpu.widget.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.weldetix.yushangpu.widget.pickerview.listener.OnTimeSelectChangeListener;
import com.weldetix.yushangpu.widget.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择弹窗:系统DatePicker(+TimePicker),确定时回调OnTimeSelectListener
 */
public class TimePickerView {
    private Dialog dialog;
    private LinearLayout container;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private View clickView;

    public TimePickerView(Context context, boolean showTime, OnTimeSelectListener timeSelectListener,
                          OnTimeSelectChangeListener timeSelectChangeListener, View.OnClickListener cancelListener) {
        dialog = new Dialog(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);

        LinearLayout pickers = new LinearLayout(context);
        datePicker = new DatePicker(context);
        pickers.addView(datePicker);
        // Without the time picker, getDate() sets the hour and minute to 0, so the result is
        // midnight of the chosen day.
        if (showTime) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            pickers.addView(timePicker);
        }
        container.addView(pickers);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(context);
        cancel.setText("取消");
        // The cancel listener runs while the dialog is still showing, and the dialog is closed
        // afterwards.
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            }
            dialog.dismiss();
        });
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            // Closed before the callback runs. clickView holds whatever show(v) stored, or null if
            // the dialog was opened through getDialog().show().
            dialog.dismiss();
            if (timeSelectListener != null) {
                timeSelectListener.onTimeSelect(getDate(), clickView);
            }
        });
        buttons.addView(cancel);
        buttons.addView(confirm);
        container.addView(buttons);

        // init both sets the picker to today and installs the change callback. Without a change
        // listener, the date picker keeps its own default and reports nothing.
        if (timeSelectChangeListener != null) {
            Calendar now = Calendar.getInstance();
            datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                    (view, year, month, day) -> timeSelectChangeListener.onTimeSelectChanged(getDate()));
            if (timePicker != null) {
                timePicker.setOnTimeChangedListener((view, hour, minute) -> timeSelectChangeListener.onTimeSelectChanged(getDate()));
            }
        }
        dialog.setContentView(container);
    }

    /**
     * Starts from the current moment, then overwrites the date, hour and minute and zeroes the
     * seconds and milliseconds. For example, 14:05 chosen on the picker gives 14:05:00.000 on the
     * chosen day in the default time zone. DatePicker months are 0-based like Calendar's, so
     * getMonth() can be passed straight in.
     */
    private Date getDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            calendar.set(Calendar.MINUTE, timePicker.getMinute());
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
        }
        return calendar.getTime();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * 弹窗内容的根布局
     */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /**
     * 显示,v会在确定时回传给OnTimeSelectListener
     */
    public void show(View v) {
        this.clickView = v;
        dialog.show();
    }
}
