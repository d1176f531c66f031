/*
 * Holds one read-only row of seven String fields as GoodSaleHistoryBean.DataBean.DataListBean,
 * with the two enclosing classes serving only as name scopes. Getters exist but no setters or
 * constructor, so each field stays null unless written reflectively.
 */
package com.weldetix.yushangpu.bean;

public class GoodSaleHistoryBean {

    public static class DataBean {

        public static class DataListBean {

            private String CO_UpdateTime;
            private String CO_OrderCode;
            private String VIP_Name;
            /**
             * Text like the six other fields, so any arithmetic on it first needs the caller to
             * parse it and to handle null.
             */
            private String PM_UnitPrice;
            private String PM_Number;
            private String SumPrice;
            private String CO_Creator;

            public String getCO_UpdateTime() {
                return CO_UpdateTime;
            }

            public String getCO_OrderCode() {
                return CO_OrderCode;
            }

            public String getVIP_Name() {
                return VIP_Name;
            }

            public String getPM_UnitPrice() {
                return PM_UnitPrice;
            }

            public String getPM_Number() {
                return PM_Number;
            }

            public String getSumPrice() {
                return SumPrice;
            }

            public String getCO_Creator() {
                return CO_Creator;
            }
        }
    }
}
