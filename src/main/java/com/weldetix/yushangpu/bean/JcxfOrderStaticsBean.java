/*
 * Nested DataBean exposes two read-only Strings, Amount and TotalNum; arithmetic on them needs
 * parsing.
 */
package com.weldetix.yushangpu.bean;

public class JcxfOrderStaticsBean {

    public static class DataBean {

        private String Amount;
        private String TotalNum;

        public String getAmount() {
            return Amount;
        }

        public String getTotalNum() {
            return TotalNum;
        }
    }
}
