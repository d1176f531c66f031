/*
 * Holds three account figures as Strings under VipStaticsBean.DataBean; each is null until set
 * reflectively and must be parsed before it can be used as a number.
 */
package com.weldetix.yushangpu.bean;

public class VipStaticsBean {

    public static class DataBean {

        private String MA_AccountBalance;
        private String MA_AggregateAmount;
        private String MA_AvailableIntegral;

        public String getMA_AccountBalance() {
            return MA_AccountBalance;
        }

        public String getMA_AggregateAmount() {
            return MA_AggregateAmount;
        }

        public String getMA_AvailableIntegral() {
            return MA_AvailableIntegral;
        }
    }
}
