/*
 * Holds one report row under VipYjjyOrderReportBean.DataBean: CO_-prefixed order fields plus the
 * OGM_Name, OM_Name and SM_Name strings. Every field is a String with a getter only, so amounts
 * need a null check and parsing before any arithmetic.
 */
package com.weldetix.yushangpu.bean;

public class VipYjjyOrderReportBean {

    public static class DataBean {

        private String CO_CreateTime;
        private String CO_DisAmount;
        private String CO_Integral;
        private String CO_OrderAmount;
        private String CO_OrderCode;
        private String CO_PayWay;
        private String CO_Remark;
        /**
         * CO_SSMoney sits beside CO_OrderAmount and CO_DisAmount as a separate String, and nothing
         * here relates the three, so any check that they add up belongs to the caller.
         */
        private String CO_SSMoney;
        private String OGM_Name;
        private String OM_Name;
        private String SM_Name;

        public String getCO_CreateTime() {
            return CO_CreateTime;
        }

        public String getCO_DisAmount() {
            return CO_DisAmount;
        }

        public String getCO_Integral() {
            return CO_Integral;
        }

        public String getCO_OrderAmount() {
            return CO_OrderAmount;
        }

        public String getCO_OrderCode() {
            return CO_OrderCode;
        }

        public String getCO_PayWay() {
            return CO_PayWay;
        }

        public String getCO_Remark() {
            return CO_Remark;
        }

        public String getCO_SSMoney() {
            return CO_SSMoney;
        }

        public String getOGM_Name() {
            return OGM_Name;
        }

        public String getOM_Name() {
            return OM_Name;
        }

        public String getSM_Name() {
            return SM_Name;
        }
    }
}
