/*
 * Holds one stock-out record with the same shape as StockInBean: the outer class and DataBean are
 * empty wrappers around DataListBean. Its SO_ and SOD_ fields are all Strings with getters only,
 * so values such as SOD_Amount must be null-checked and parsed before any arithmetic.
 */
package com.weldetix.yushangpu.bean;

public class StockOutBean {

    public static class DataBean {

        public static class DataListBean {

            private String SM_Name;
            private String SOD_Amount;
            private String SOD_TotalPrice;
            private String SO_CreateTime;
            private String SO_Hander;
            private String SO_OutType;
            private String SO_TrackingNo;

            public String getSM_Name() {
                return SM_Name;
            }

            public String getSOD_Amount() {
                return SOD_Amount;
            }

            public String getSOD_TotalPrice() {
                return SOD_TotalPrice;
            }

            public String getSO_CreateTime() {
                return SO_CreateTime;
            }

            public String getSO_Hander() {
                return SO_Hander;
            }

            public String getSO_OutType() {
                return SO_OutType;
            }

            public String getSO_TrackingNo() {
                return SO_TrackingNo;
            }
        }
    }
}
