/*
 * Maps null to an empty string, so toString can be called on the result.
 */
package com.weldetix.yushangpu.tools;

/**
 * 空值处理
 */
public class NullUtils {

    /**
     * null返回"",否则返回原值
     */
    public static Object noNullHandle(Object object) {
        return object == null ? "" : object;
    }
}
