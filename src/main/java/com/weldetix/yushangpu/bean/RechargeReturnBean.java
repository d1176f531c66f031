/*
 * Holds list rows as strings, nested three levels deep: the outer class and DataBean only
 * namespace DataListBean, which carries the record fields behind getters with no setters. Every
 * amount, month and time field is a String, so callers that sum, compare or sort must parse first,
 * and a missing field stays null.
 */
package com.weldetix.yushangpu.bean;

public class RechargeReturnBean {

    public static class DataBean {

        public static class DataListBean {

            /**
             * With no setters or constructor, these fields can only be assigned from outside by
             * reflection or deserialization; otherwise they stay null.
             */
            private String PB_AlreadyReturnSum;
            private String PB_Balance;
            private String PB_CreatTime;
            private String PB_Creator;
            private String PB_Month;
            private String PB_ReturnSum;
            private String PB_SurpluSum;
            private String SM_Name;
            private String VIP_Card;
            private String VIP_Name;

            public String getPB_AlreadyReturnSum() {
                return PB_AlreadyReturnSum;
            }

            public String getPB_Balance() {
                return PB_Balance;
            }

            public String getPB_CreatTime() {
                return PB_CreatTime;
            }

            public String getPB_Creator() {
                return PB_Creator;
            }

            public String getPB_Month() {
                return PB_Month;
            }

            public String getPB_ReturnSum() {
                return PB_ReturnSum;
            }

            public String getPB_SurpluSum() {
                return PB_SurpluSum;
            }

            public String getSM_Name() {
                return SM_Name;
            }

            public String getVIP_Card() {
                return VIP_Card;
            }

            public String getVIP_Name() {
                return VIP_Name;
            }
        }
    }
}
