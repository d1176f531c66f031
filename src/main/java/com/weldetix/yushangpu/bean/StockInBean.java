/*
 * Holds one stock-in record as a read-only row nested two levels deep: the outer class and
 * DataBean carry no fields and only wrap DataListBean. Every value, SID_Amount and SID_TotalPrice
 * included, is a String. There are no setters, so outside this class the fields can only be filled
 * by reflection, and a caller must parse them and handle null before doing arithmetic.
 */
package com.weldetix.yushangpu.bean;

public class StockInBean {

    public static class DataBean {

        public static class DataListBean {

            private String SID_Amount;
            private String SID_TotalPrice;
            private String SI_CreateTime;
            private String SI_Hander;
            private String SI_InType;
            private String SI_TrackingNo;
            private String SM_Name;

            public String getSID_Amount() {
                return SID_Amount;
            }

            public String getSID_TotalPrice() {
                return SID_TotalPrice;
            }

            public String getSI_CreateTime() {
                return SI_CreateTime;
            }

            public String getSI_Hander() {
                return SI_Hander;
            }

            public String getSI_InType() {
                return SI_InType;
            }

            public String getSI_TrackingNo() {
                return SI_TrackingNo;
            }

            public String getSM_Name() {
                return SM_Name;
            }
        }
    }
}
