/*
 * Holds a stock quantity and stock value pair as strings, with getters only.
 */
package com.weldetix.yushangpu.bean;

public class DataStockStaticBean {

    public static class DataBean {

        private String StockAmount;
        private String StockAmountMoney;

        public String getStockAmount() {
            return StockAmount;
        }

        public String getStockAmountMoney() {
            return StockAmountMoney;
        }
    }
}
