/*
 * Holds one report row of MR_-prefixed fields, plus a GID and SM_Name, under
 * VipCZJLOrderReportBean.DataBean. Every field is a String with a getter only, the amounts and
 * MR_PrepaidTime included. Any arithmetic on MR_Amount, MR_GivenAmount or MR_Total therefore needs
 * a null check and parsing first.
 */
package com.weldetix.yushangpu.bean;

public class VipCZJLOrderReportBean {

    public static class DataBean {

        private String GID;
        private String MR_Order;
        private String MR_PrepaidTime;
        private String MR_Amount;
        private String MR_GivenAmount;
        private String MR_Total;
        private String MR_Integral;
        private String MR_Way;
        private String MR_Remark;
        private String SM_Name;

        public String getGID() {
            return GID;
        }

        public String getMR_Order() {
            return MR_Order;
        }

        public String getMR_PrepaidTime() {
            return MR_PrepaidTime;
        }

        public String getMR_Amount() {
            return MR_Amount;
        }

        public String getMR_GivenAmount() {
            return MR_GivenAmount;
        }

        public String getMR_Total() {
            return MR_Total;
        }

        public String getMR_Integral() {
            return MR_Integral;
        }

        public String getMR_Way() {
            return MR_Way;
        }

        public String getMR_Remark() {
            return MR_Remark;
        }

        public String getSM_Name() {
            return SM_Name;
        }
    }
}
