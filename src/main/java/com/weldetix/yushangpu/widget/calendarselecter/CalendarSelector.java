/*
 * Date-picking dialog built in code, with a DatePicker above a cancel button and a confirm button.
 * Confirm reads the picker, closes the dialog and then gives the callback a map with the keys
 * yearval, monthval and dayval; cancel only closes. setPosition can load a date into the picker
 * before the dialog is shown.
 */
package com.weldetix.yushangpu.widget.calendarselecter;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * 日期选择弹窗,确定后回调 yearval / monthval / dayval
 */
public class CalendarSelector {
    private Dialog dialog;
    private DatePicker datePicker;
    /**
     * May be null, in which case confirm only closes the dialog.
     */
    private ICalendarSelectorCallBack callBack;

    public interface ICalendarSelectorCallBack {
        void transmitPeriod(HashMap<String, String> period);
    }

    /**
     * @param type 选择类型(0:日期)
     */
    public CalendarSelector(Activity activity, int type, ICalendarSelectorCallBack callBack) {
        this.callBack = callBack;
        dialog = new Dialog(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(activity);
        layout.addView(datePicker);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button confirm = new Button(activity);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> confirm());
        buttons.addView(cancel);
        buttons.addView(confirm);
        layout.addView(buttons);
        dialog.setContentView(layout);
    }

    private void confirm() {
        HashMap<String, String> period = new HashMap<>();
        period.put("yearval", String.valueOf(datePicker.getYear()));
        // DatePicker months run from 0 to 11, hence the +1. Month and day are zero-padded, so
        // getMonth 2 and day 5 give monthval "03" and dayval "05".
        period.put("monthval", String.format(Locale.CHINA, "%02d", datePicker.getMonth() + 1));
        period.put("dayval", String.format(Locale.CHINA, "%02d", datePicker.getDayOfMonth()));
        // The dialog is dismissed before the callback runs, so it is already closed whatever the
        // callback does.
        dialog.dismiss();
        if (callBack != null) {
            callBack.transmitPeriod(period);
        }
    }

    /**
     * 显示弹窗
     */
    public void show(TextView view) {
        dialog.show();
    }

    /**
     * 选中某个日期
     */
    public void setPosition(Date date, String hour, String minute) {
        // Calendar.MONTH is already 0-based, as updateDate expects, so no +1 is needed here,
        // unlike in confirm.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
