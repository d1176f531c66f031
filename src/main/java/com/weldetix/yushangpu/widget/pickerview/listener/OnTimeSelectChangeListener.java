/*
 * Receives the current date each time the user changes a picker value, before any confirm.
 */
package com.weldetix.yushangpu.widget.pickerview.listener;

import java.util.Date;

/**
 * 滚动选择时间时回调
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
