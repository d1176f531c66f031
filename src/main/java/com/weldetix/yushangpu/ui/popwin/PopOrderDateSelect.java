/*
 * Shows a popup anchored below a given view where the user picks an order date range, either with
 * preset buttons or with two calendar pickers, and hands the result to an InterfaceBack callback
 * as a two-element array {start, end}. The constructor stores the initial range and immediately
 * calls show(), which inflates the layout, binds the view fields through ButterKnife and opens the
 * popup. onViewClicked then handles every bound button. mStartTime and mEndTime are the shared
 * pending range: a preset overwrites both, reports them and closes the popup, while the pickers
 * overwrite only one value and wait for submit.
 */
package com.weldetix.yushangpu.ui.popwin;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.InterfaceBack;
import com.weldetix.yushangpu.tools.DateTimeUtil;

import java.util.Calendar;

public class PopOrderDateSelect {

    /**
     * Stays null until show() runs, which is why every dismiss path checks it first.
     */
    private PopupWindow mPopupWindow;
    private Context context;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.start_date_layout)
    LinearLayout startDateLayout;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.end_date_layout)
    LinearLayout endDateLayout;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.yesterday)
    TextView yesterday;
    @BindView(R.id.before_yesterday)
    TextView beforeYesterday;
    @BindView(R.id.this_week)
    TextView thisWeek;
    @BindView(R.id.one_layout)
    LinearLayout oneLayout;
    @BindView(R.id.this_month)
    TextView thisMonth;
    @BindView(R.id.last_month)
    TextView lastMonth;
    @BindView(R.id.seven_days)
    TextView sevenDays;
    @BindView(R.id.thirty_day)
    TextView thirtyDay;
    @BindView(R.id.two_layout)
    LinearLayout twoLayout;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.cancel)
    TextView cancel;
    private View view;
    /**
     * Receives String[]{mStartTime, mEndTime} from the preset and submit paths; cancel closes the
     * popup without calling it.
     */
    private InterfaceBack back;

    private String mStartTime;
    private String mEndTime;

    /**
     * Building an instance is enough to put the popup on screen, because show() is called here
     * after the range and callback are stored.
     */
    public PopOrderDateSelect(Context context, View view, String startTime, String endTime, InterfaceBack back) {
        this.context = context;
        this.view = view;
        this.back = back;
        mStartTime = startTime;
        mEndTime = endTime;
        show();
    }

    /**
     * ButterKnife.bind must run before the setText calls, since the TextView fields stay null
     * until binding fills them from the inflated layout. The fourth PopupWindow argument (true)
     * makes the window focusable.
     */
    public void show() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.popup_order_date_selector, null);
        ButterKnife.bind(this, inflate);
        mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With clipping disabled, the window may extend past the screen edges rather than being
        // pushed inside them.
        mPopupWindow.setClippingEnabled(false);
        startDate.setText(mStartTime);
        endDate.setText(mEndTime);
        mPopupWindow.showAsDropDown(view);
    }

    /**
     * A single handler serves all twelve clickable ids, told apart by the clicked view's id.
     */
    @OnClick({R.id.start_date, R.id.end_date, R.id.today, R.id.yesterday, R.id.before_yesterday, R.id.this_week, R.id.this_month, R.id.last_month, R.id.seven_days, R.id.thirty_day, R.id.submit, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date:
                // Flag 0 writes the start date and flag 1 writes the end date. Nothing is reported
                // and the popup stays open until submit or cancel.
                showDate(0);
                break;
            case R.id.end_date:
                showDate(1);
                break;
            case R.id.today:
                mStartTime = DateTimeUtil.getNowDate();
                mEndTime = DateTimeUtil.getNowDate();
                // Each preset case follows the same order: set both values, report them, then
                // dismiss. The start and end TextViews are not updated because the popup closes
                // right away.
                back.onResponse(new String[]{mStartTime, mEndTime});
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.yesterday:
                mStartTime = DateTimeUtil.getLastDate();
                mEndTime = DateTimeUtil.getLastDate();
                back.onResponse(new String[]{mStartTime, mEndTime});
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.before_yesterday:
                mStartTime = DateTimeUtil.getbeforeLastDate();
                mEndTime = DateTimeUtil.getbeforeLastDate();
                back.onResponse(new String[]{mStartTime, mEndTime});
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.this_week:
                mStartTime = DateTimeUtil.getNowWeekFirstDate();
                mEndTime = DateTimeUtil.getNowWeekFinalDate();
                back.onResponse(new String[]{mStartTime, mEndTime});
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.this_month:
                mStartTime = DateTimeUtil.getNowMothFirstDate();
                mEndTime = DateTimeUtil.getNowMothFinalDate();
                back.onResponse(new String[]{mStartTime, mEndTime});
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.last_month:
                mStartTime = DateTimeUtil.getLastMothFirstDate();
                mEndTime = DateTimeUtil.getLastMothFinalDate();
                back.onResponse(new String[]{mStartTime, mEndTime});
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.seven_days:
                // Passes 6 with today as the end. If the helper counts back whole days, the range
                // is seven days including today, for example today minus 6 through today.
                mStartTime = DateTimeUtil.getPastDate(6);
                mEndTime = DateTimeUtil.getNowDate();
                back.onResponse(new String[]{mStartTime, mEndTime});
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.thirty_day:
                // Uses 29 back with today as the end, the same inclusive reasoning as the
                // seven-day case applied to thirty days.
                mStartTime = DateTimeUtil.getPastDate(29);
                mEndTime = DateTimeUtil.getNowDate();
                back.onResponse(new String[]{mStartTime, mEndTime});
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.submit:
                // Reports whatever is pending, which is the constructor's values if neither picker
                // was used. Nothing checks that the start falls before the end.
                back.onResponse(new String[]{mStartTime, mEndTime});
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
            case R.id.cancel:
                // Picker changes stay in mStartTime and mEndTime but are never reported on this
                // path.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                break;
        }
    }

    /**
     * The dialog always opens on the current date, not on the date already shown for that field.
     */
    private void showDate(final int flag) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        if (flag == 0) {
                            // DatePickerDialog months are zero-based, so 1 is added. A January 7
                            // pick arrives as monthOfYear 0 and dayOfMonth 7 and becomes "-01-07"
                            // after the year, because %02d pads to two digits.
                            mStartTime = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                            startDate.setText(mStartTime);
                        } else {
                            mEndTime = String.format("%d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                            endDate.setText(mEndTime);
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
