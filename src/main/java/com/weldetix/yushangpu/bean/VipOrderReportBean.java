/*
 * Holds one report row of CO_-prefixed order fields plus SM_Name under
 * VipOrderReportBean.DataBean, with getters only. Amounts such as CO_TotalPrice, CO_DisAmount and
 * CO_Monetary are Strings, not numbers, so a caller must parse them before arithmetic and handle
 * null when a value was never set.
 */
package com.weldetix.yushangpu.bean;

public class VipOrderReportBean {

    public static class DataBean {

        private String CO_ConsumeWay;
        private String CO_CreateTime;
        private String CO_DisAmount;
        private String CO_Integral;
        private String CO_Monetary;
        private String CO_OrderCode;
        private String CO_Remark;
        private String CO_TotalPrice;
        private String SM_Name;

        public String getCO_ConsumeWay() {
            return CO_ConsumeWay;
        }

        public String getCO_CreateTime() {
            return CO_CreateTime;
        }

        public String getCO_DisAmount() {
            return CO_DisAmount;
        }

        public String getCO_Integral() {
            return CO_Integral;
        }

        public String getCO_Monetary() {
            return CO_Monetary;
        }

        public String getCO_OrderCode() {
            return CO_OrderCode;
        }

        public String getCO_Remark() {
            return CO_Remark;
        }

        public String getCO_TotalPrice() {
            return CO_TotalPrice;
        }

        public String getSM_Name() {
            return SM_Name;
        }
    }
}
