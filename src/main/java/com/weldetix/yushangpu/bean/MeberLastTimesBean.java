/*
 * Nests a record type two levels deep. The outer classes carry no fields, and DataListBean exposes
 * seven string fields through getters only.
 */
package com.weldetix.yushangpu.bean;

public class MeberLastTimesBean {

    public static class DataBean {

        /**
         * There are no setters or constructor arguments, so values can only arrive through
         * reflective field access; otherwise every getter returns null.
         */
        public static class DataListBean {

            /**
             * Counts, times and charges are all kept as strings, so callers must parse them, and
             * cope with null or non-numeric text, before doing any arithmetic.
             */
            private String MCA_HowMany;
            private String MCA_OverTime;
            private String MCA_TotalCharge;
            private String PM_Code;
            private String PM_Name;
            private String ShopName;
            private String WR_Name;

            public String getMCA_HowMany() {
                return MCA_HowMany;
            }

            public String getMCA_OverTime() {
                return MCA_OverTime;
            }

            public String getMCA_TotalCharge() {
                return MCA_TotalCharge;
            }

            public String getPM_Code() {
                return PM_Code;
            }

            public String getPM_Name() {
                return PM_Name;
            }

            public String getShopName() {
                return ShopName;
            }

            public String getWR_Name() {
                return WR_Name;
            }
        }
    }
}
