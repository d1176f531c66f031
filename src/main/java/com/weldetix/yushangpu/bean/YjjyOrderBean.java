/*
 * Holds one order row as YjjyOrderBean.DataBean.DataListBean, with order data in CO_ fields, a
 * GID, and contact data in VIP_ and VS_ fields. Every order value is a String, amounts and times
 * included. Only CO_Remark and isCheck have setters, so those two are the only fields a caller can
 * change after the row is built.
 */
package com.weldetix.yushangpu.bean;

public class YjjyOrderBean {

    public static class DataBean {

        public static class DataListBean {

            private String CO_CreateTime;
            /**
             * CO_DisAmount, CO_OrderAmount and CO_TotalPrice are Strings, so a caller must handle
             * null and parse them before comparing or summing.
             */
            private String CO_DisAmount;
            private String CO_EMName;
            private String CO_Identifying;
            private String CO_OrderAmount;
            private String CO_OrderCode;
            private String CO_PayTime;
            private String CO_PayWay;
            private String CO_Remark;
            private String CO_TotalPrice;
            private String GID;
            private String VIP_Card;
            private String VIP_Name;
            private String VIP_Phone;
            private String VS_Card;
            private String VS_Name;
            private String VS_Phone;
            /**
             * Kept apart from the order data; it reads false until setCheck is called.
             */
            private boolean isCheck;

            public String getCO_CreateTime() {
                return CO_CreateTime;
            }

            public String getCO_DisAmount() {
                return CO_DisAmount;
            }

            public String getCO_EMName() {
                return CO_EMName;
            }

            public String getCO_Identifying() {
                return CO_Identifying;
            }

            public String getCO_OrderAmount() {
                return CO_OrderAmount;
            }

            public String getCO_OrderCode() {
                return CO_OrderCode;
            }

            public String getCO_PayTime() {
                return CO_PayTime;
            }

            public String getCO_PayWay() {
                return CO_PayWay;
            }

            public String getCO_Remark() {
                return CO_Remark;
            }

            /**
             * Replaces the remark in this object only; nothing else is updated.
             */
            public void setCO_Remark(String CO_Remark) {
                this.CO_Remark = CO_Remark;
            }

            public String getCO_TotalPrice() {
                return CO_TotalPrice;
            }

            public String getGID() {
                return GID;
            }

            public String getVIP_Card() {
                return VIP_Card;
            }

            public String getVIP_Name() {
                return VIP_Name;
            }

            public String getVIP_Phone() {
                return VIP_Phone;
            }

            public String getVS_Card() {
                return VS_Card;
            }

            public String getVS_Name() {
                return VS_Name;
            }

            public String getVS_Phone() {
                return VS_Phone;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
