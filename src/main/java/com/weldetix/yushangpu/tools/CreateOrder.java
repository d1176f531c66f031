/*
 * Builds an order number by appending the current local time, formatted to the millisecond as 17
 * digits, to the given prefix.
 */
package com.weldetix.yushangpu.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 生成订单号:前缀 + 时间戳数字
 */
public class CreateOrder {

    public static String createOrder(String prefix) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        return prefix + format.format(new Date());
    }
}
