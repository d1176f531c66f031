/*
 * Parses a yyyy-MM-dd string into a Date and falls back to the current moment when parsing fails.
 */
package com.weldetix.yushangpu.widget.calendarselecter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期解析
 */
public class DateUtil {

    /**
     * yyyy-MM-dd 转 Date,格式不对时返回今天
     */
    public static Date getDateForString(String date) {
        try {
            // A new formatter is made on each call, so no SimpleDateFormat is shared; both null
            // input and unparsable text yield new Date().
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date);
        } catch (ParseException | NullPointerException e) {
            return new Date();
        }
    }
}
