/*
 * Receives the chosen date, and the view given to show(), when the user confirms.
 */
package com.weldetix.yushangpu.widget.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * 时间选择确定回调
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
