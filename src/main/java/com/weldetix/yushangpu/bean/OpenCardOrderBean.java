/*
 * Nests a record type inside two empty holder classes. DataListBean exposes fourteen fields
 * through getters and has no setters, so its values arrive through reflective field access.
 */
package com.weldetix.yushangpu.bean;

public class OpenCardOrderBean {

    public static class DataBean {

        public static class DataListBean {

            private String EM_GID;
            private String EM_Name;
            private String GID;
            private String OA_CreateTime;
            private String OA_Creator;
            /**
             * The integral and money amounts are strings, so callers need to parse them, and
             * handle null or non-numeric text, before any arithmetic.
             */
            private String OA_InitIntegral;
            private String OA_InitMoney;
            private String OA_OpenMoney;
            private String OA_OrderNo;
            /**
             * OA_OrderType is the only primitive field, so it reads 0 when absent, while the
             * string fields read null.
             */
            private int OA_OrderType;
            private String SM_Name;
            private String VG_Name;
            private String VIP_Card;
            private String VIP_Name;

            public String getEM_GID() {
                return EM_GID;
            }

            public String getEM_Name() {
                return EM_Name;
            }

            public String getGID() {
                return GID;
            }

            public String getOA_CreateTime() {
                return OA_CreateTime;
            }

            public String getOA_Creator() {
                return OA_Creator;
            }

            public String getOA_InitIntegral() {
                return OA_InitIntegral;
            }

            public String getOA_InitMoney() {
                return OA_InitMoney;
            }

            public String getOA_OpenMoney() {
                return OA_OpenMoney;
            }

            public String getOA_OrderNo() {
                return OA_OrderNo;
            }

            public int getOA_OrderType() {
                return OA_OrderType;
            }

            public String getSM_Name() {
                return SM_Name;
            }

            public String getVG_Name() {
                return VG_Name;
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
