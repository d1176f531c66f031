/*
 * DataBean carries three monetary totals as Strings, so callers parse them before arithmetic and
 * must handle null or non-numeric text.
 */
package com.weldetix.yushangpu.bean;

public class SpxfOrderStaticsBean {

    public static class DataBean {

        private String DiscountMoney;
        private String Monetary;
        private String RefundAmount;

        public String getDiscountMoney() {
            return DiscountMoney;
        }

        public String getMonetary() {
            return Monetary;
        }

        public String getRefundAmount() {
            return RefundAmount;
        }
    }
}
