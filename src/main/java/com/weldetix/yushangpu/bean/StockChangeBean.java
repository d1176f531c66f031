/*
 * Rows of a change log, nested under DataBean as DataListBean; each row is read-only, and all
 * seven values, the numeric ones included, are kept as Strings.
 */
package com.weldetix.yushangpu.bean;

public class StockChangeBean {

    public static class DataBean {

        public static class DataListBean {

            private String SC_CreateTime;
            private String SC_OrderCode;
            private String SC_ChangeType;
            /**
             * SC_ChangeNumber and SC_AfterNumber are text, so their sign and decimal format are
             * whatever arrives; parse before comparing or summing.
             */
            private String SC_ChangeNumber;
            private String SC_AfterNumber;
            private String SM_Name;
            private String SC_Creator;

            public String getSC_CreateTime() {
                return SC_CreateTime;
            }

            public String getSC_OrderCode() {
                return SC_OrderCode;
            }

            public String getSC_ChangeType() {
                return SC_ChangeType;
            }

            public String getSC_ChangeNumber() {
                return SC_ChangeNumber;
            }

            public String getSC_AfterNumber() {
                return SC_AfterNumber;
            }

            public String getSM_Name() {
                return SM_Name;
            }

            public String getSC_Creator() {
                return SC_Creator;
            }
        }
    }
}
