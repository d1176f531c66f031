/*
 * Models a report as a DataBean holding a list of DataListBean rows and one StatisticsInfoBean of
 * totals. Each row is mostly read-only, but code can rewrite MR_Identifying, MR_Remark and
 * MR_IdentifyingState after loading. It can also set EM_GIDList and MR_EMName, which have no
 * getters. Amounts in rows and in totals are strings and must be parsed before arithmetic.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class RechargeMoneyReportBean {

    public static class DataBean {

        /**
         * DataList and StatisticsInfo have getters only and stay null until filled, so callers
         * iterating DataList should check for null first.
         */
        private List<DataListBean> DataList;
        private StatisticsInfoBean StatisticsInfo;

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public StatisticsInfoBean getStatisticsInfo() {
            return StatisticsInfo;
        }

        public static class DataListBean {

            private String GID;
            private String MR_Amount;
            /**
             * MR_Device and MR_IdentifyingState are primitive ints, so missing values read 0,
             * while the string fields read null.
             */
            private int MR_Device;
            private String MR_GivenAmount;
            private String MR_Identifying;
            private String MR_Order;
            private String MR_PrepaidTime;
            private String MR_Remark;
            private String MR_Total;
            private String VCH_Card;
            private String VIP_Name;
            /**
             * EM_GIDList and MR_EMName can be set through setters but have no getters, so they can
             * be read back only by reflective access.
             */
            private String EM_GIDList;
            private String MR_EMName;
            private int MR_IdentifyingState;
            private String MR_Creator;
            private String MR_Way;
            private String SM_Name;

            public String getGID() {
                return GID;
            }

            public String getMR_Amount() {
                return MR_Amount;
            }

            public int getMR_Device() {
                return MR_Device;
            }

            public String getMR_GivenAmount() {
                return MR_GivenAmount;
            }

            public String getMR_Identifying() {
                return MR_Identifying;
            }

            /**
             * Lets code replace MR_Identifying after the row is built. It and MR_IdentifyingState
             * are separate fields, so changing one does not update the other.
             */
            public void setMR_Identifying(String MR_Identifying) {
                this.MR_Identifying = MR_Identifying;
            }

            public String getMR_Order() {
                return MR_Order;
            }

            public String getMR_PrepaidTime() {
                return MR_PrepaidTime;
            }

            public String getMR_Remark() {
                return MR_Remark;
            }

            public void setMR_Remark(String MR_Remark) {
                this.MR_Remark = MR_Remark;
            }

            public String getMR_Total() {
                return MR_Total;
            }

            public String getVCH_Card() {
                return VCH_Card;
            }

            public String getVIP_Name() {
                return VIP_Name;
            }

            public void setEM_GIDList(String EM_GIDList) {
                this.EM_GIDList = EM_GIDList;
            }

            public void setMR_EMName(String MR_EMName) {
                this.MR_EMName = MR_EMName;
            }

            public void setMR_IdentifyingState(int MR_IdentifyingState) {
                this.MR_IdentifyingState = MR_IdentifyingState;
            }

            public int getMR_IdentifyingState() {
                return MR_IdentifyingState;
            }

            public String getMR_Creator() {
                return MR_Creator;
            }

            public String getMR_Way() {
                return MR_Way;
            }

            public String getSM_Name() {
                return SM_Name;
            }
        }

        /**
         * Holds the report-wide totals as strings with getters only. They are kept apart from
         * DataList and are not recomputed from the rows here.
         */
        public static class StatisticsInfoBean {

            private String GiveTotalMoney;
            private String RechargeTotalMoney;

            public String getGiveTotalMoney() {
                return GiveTotalMoney;
            }

            public String getRechargeTotalMoney() {
                return RechargeTotalMoney;
            }
        }
    }
}
