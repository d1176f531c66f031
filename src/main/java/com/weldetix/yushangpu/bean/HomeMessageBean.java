/*
 * Nested DataBean exposes a read-only int RemindCount, 0 when absent, and String TypeCode, null
 * when absent.
 */
package com.weldetix.yushangpu.bean;

public class HomeMessageBean {

    public static class DataBean {

        private int RemindCount;
        private String TypeCode;

        public int getRemindCount() {
            return RemindCount;
        }

        public String getTypeCode() {
            return TypeCode;
        }
    }
}
