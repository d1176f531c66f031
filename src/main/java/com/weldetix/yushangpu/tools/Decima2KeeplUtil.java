/*
 * Rounds doubles and numeric strings to two decimals with half-up rounding. Some methods keep both
 * digits, and others strip trailing zeros through the shared strip helper. String inputs are
 * checked by isNumber first, so text that is not a plain decimal skips rounding.
 */
package com.weldetix.yushangpu.tools;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 保留两位小数的工具
 */
public class Decima2KeeplUtil {

    /**
     * 保留两位小数,如 0.50
     */
    public static String format2(double value) {
        // BigDecimal.valueOf starts from the double's shortest decimal text, so 2.675 rounds to
        // "2.68" and 0.5 gives "0.50".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 最多两位小数,去掉末尾的0,如 12.5
     */
    public static String formatDouble(double value) {
        return strip(BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * 是否是数字
     */
    public static boolean isNumber(String str) {
        // Accepts an optional minus sign, digits, and an optional fraction with at least one
        // digit. So "3.", ".5", "+3" and "1e5" all fail, and so do null and "".
        return !TextUtils.isEmpty(str) && str.matches("^-?\\d+(\\.\\d+)?$");
    }

    /**
     * 字符串转两位小数,如 "3" -> "3.00";不是数字时原样返回
     */
    public static String stringToDecimal(String str) {
        if (!isNumber(str)) {
            // Null or empty input gives "0.00". Any other non-numeric text comes back unchanged.
            return TextUtils.isEmpty(str) ? "0.00" : str;
        }
        return new BigDecimal(str).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 字符串转最多两位小数并去掉末尾的0,如 "3.50" -> "3.5";不是数字时原样返回
     */
    public static String stringToDecimalNew(String str) {
        if (!isNumber(str)) {
            return str;
        }
        return strip(new BigDecimal(str).setScale(2, RoundingMode.HALF_UP));
    }

    /**
     * double保留两位小数(四舍五入)
     */
    public static double twoDouble(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String strip(BigDecimal value) {
        // A zero of any scale, such as -0.001 rounded to 0.00, returns "0" at once without going
        // through stripTrailingZeros.
        if (value.signum() == 0) {
            return "0";
        }
        // For example, 12.50 becomes "12.5" and 100.00 becomes "100". toPlainString avoids the
        // "1E+2" that toString would print for the stripped 100.
        return value.stripTrailingZeros().toPlainString();
    }
}
