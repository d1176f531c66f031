/*
 * Static helpers for decimal arithmetic, network and keyboard checks, and masking phone numbers.
 * The arithmetic goes through BigDecimal and hands back a double.
 */
package com.weldetix.yushangpu.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 通用工具:精确计算、网络、键盘、手机号
 */
public class CommonUtils {

    /**
     * 加法
     */
    public static double add(double v1, double v2) {
        // BigDecimal.valueOf uses the double's shortest decimal text, so 0.1 + 0.2 gives 0.3
        // instead of 0.30000000000000004.
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double add(String v1, String v2) {
        // String inputs must be decimal numbers; null or text like 1a throws instead of returning
        // 0.
        return new BigDecimal(v1).add(new BigDecimal(v2)).doubleValue();
    }

    /**
     * 减法
     */
    public static double del(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 乘法
     */
    public static double mul(double v1, double v2) {
        return multiply(v1, v2);
    }

    public static double multiply(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static double multiply(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }

    /**
     * 除法,scale为保留小数位数(四舍五入)
     */
    public static double div(double v1, double v2, int scale) {
        // Rounds half up at the given scale, e.g. div(10, 3, 2) = 3.33 and div(1, 8, 2) = 0.13; a
        // zero divisor throws ArithmeticException.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double div(String v1, String v2, int scale) {
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 是否有网络
     */
    public static boolean checkNet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * 关闭软键盘
     */
    public static void closeSoftKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 隐藏手机号中间四位
     */
    public static String getHidePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        if (phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7, e.g. 12345678901 becomes
        // 123****8901. Shorter strings come back unchanged, and longer ones keep all their extra
        // characters.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
