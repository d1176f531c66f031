/*
 * Validates numeric strings by their maximum number of decimal places and forwards two-decimal
 * formatting to Decima2KeeplUtil.
 */
package com.weldetix.yushangpu.tools;

import android.text.TextUtils;

/**
 * 数字字符串工具
 */
public class StringUtil {

    /**
     * 是否是最多1位小数的数字
     */
    public static boolean isOnePoint(String str) {
        return isPoint(str, 1);
    }

    /**
     * 是否是最多2位小数的数字
     */
    public static boolean isTwoPoint(String str) {
        return isPoint(str, 2);
    }

    /**
     * 是否是最多3位小数的数字
     */
    public static boolean isThreePoint(String str) {
        return isPoint(str, 3);
    }

    private static boolean isPoint(String str, int count) {
        // The fraction may hold zero up to count digits after the point, so "3." passes isTwoPoint
        // while "3.456" fails it. Null or empty input returns false.
        return !TextUtils.isEmpty(str) && str.matches("^-?\\d+(\\.\\d{0," + count + "})?$");
    }

    /**
     * 保留两位小数,如 "3" -> "3.00"
     */
    public static String twoNum(String str) {
        // Null or empty input yields "0.00"; any other non-number comes back unchanged.
        return Decima2KeeplUtil.stringToDecimal(str);
    }

    public static String twoNum(double value) {
        return Decima2KeeplUtil.format2(value);
    }

    /**
     * 最多两位小数,去掉末尾的0,如 "3.0" -> "3"
     */
    public static String onlyTwoNum(String str) {
        return Decima2KeeplUtil.stringToDecimalNew(str);
    }
}
