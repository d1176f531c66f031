/*
 * A dialog for choosing a start date and an end date. Tapping either date field opens a platform
 * DatePickerDialog that writes the picked day into that field as text. Submit sends both texts to
 * the InterfaceBack as a map. Cancel calls onErrorResponse(null). The cancel-on-back and
 * cancel-on-outside-touch flags from the constructor are applied in onCreate.
 */
package com.weldetix.yushangpu.widget.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weldetix.yushangpu.R;
import com.weldetix.yushangpu.http.InterfaceBack;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 选择起止日期, 确定后回调 {start, end}, 取消回调 onErrorResponse
 */
public class SelectDateDialogView extends Dialog {

    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;

    /**
     * Held only until onCreate applies it through setCancelable.
     */
    private boolean mCancelable;
    private boolean mCanceledOnTouchOutside;
    private InterfaceBack mBack;

    public SelectDateDialogView(Context context, boolean cancelable, boolean canceledOnTouchOutside, InterfaceBack back) {
        super(context, R.style.ActionSheetDialogStyleNew);
        this.mCancelable = cancelable;
        this.mCanceledOnTouchOutside = canceledOnTouchOutside;
        this.mBack = back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_date);
        ButterKnife.bind(this);
        setCancelable(mCancelable);
        setCanceledOnTouchOutside(mCanceledOnTouchOutside);
    }

    @OnClick({R.id.start_date, R.id.end_date, R.id.submit, R.id.cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date:
                showDate(startDate);
                break;
            case R.id.end_date:
                showDate(endDate);
                break;
            case R.id.submit:
                Map<String, String> map = new HashMap<>();
                map.put("start", startDate.getText().toString());
                map.put("end", endDate.getText().toString());
                // The values are the raw TextView texts, so an untouched field sends whatever text
                // the layout starts with. Neither this branch nor cancel dismisses the dialog
                // here.
                mBack.onResponse(map);
                break;
            case R.id.cancel:
                // Cancel is reported through the error path with a null argument, so callers must
                // accept null there.
                mBack.onErrorResponse(null);
                break;
        }
    }

    private void showDate(TextView textView) {
        Calendar calendar = Calendar.getInstance();
        // The picker always opens on today's date, not on the field's current text. Calendar
        // months are zero-based, hence month + 1. For example, a month index of 2 and a day of 5
        // give "-03-05" after the year.
        new DatePickerDialog(getContext(), (datePicker, year, month, day) ->
                textView.setText(String.format("%d-%02d-%02d", year, month + 1, day)),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
