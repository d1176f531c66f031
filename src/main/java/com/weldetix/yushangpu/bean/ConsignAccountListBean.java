/*
 * Holds a consignment account listing: DataBean pairs a page of DataListBean rows with one
 * StatisticsInfoBean of totals. Each row describes a member's consigned product, with counts, next
 * fetch time, product and member details. Every value is a String with a getter only.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class ConsignAccountListBean {

    public static class DataBean {

        private List<DataListBean> DataList;
        private StatisticsInfoBean StatisticsInfo;

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public StatisticsInfoBean getStatisticsInfo() {
            return StatisticsInfo;
        }

        public static class DataListBean {

            /**
             * Fetched, surplus and total counts are held as text and must be parsed before
             * comparing or adding.
             */
            private String CA_FetchedNumber;
            private String CA_NextFetchTime;
            private String CA_Remark;
            private String CA_SurplusNumber;
            private String CA_TotalNumber;
            private String GID;
            private String PM_BigImg;
            private String PM_Modle;
            private String PM_Name;
            private String PT_Name;
            private String SM_Name;
            private String VIP_Card;
            private String VIP_FaceNumber;
            private String VIP_Name;
            private String VIP_Phone;

            public String getCA_FetchedNumber() {
                return CA_FetchedNumber;
            }

            public String getCA_NextFetchTime() {
                return CA_NextFetchTime;
            }

            public String getCA_Remark() {
                return CA_Remark;
            }

            public String getCA_SurplusNumber() {
                return CA_SurplusNumber;
            }

            public String getCA_TotalNumber() {
                return CA_TotalNumber;
            }

            public String getGID() {
                return GID;
            }

            public String getPM_BigImg() {
                return PM_BigImg;
            }

            public String getPM_Modle() {
                return PM_Modle;
            }

            public String getPM_Name() {
                return PM_Name;
            }

            public String getPT_Name() {
                return PT_Name;
            }

            public String getSM_Name() {
                return SM_Name;
            }

            public String getVIP_Card() {
                return VIP_Card;
            }

            public String getVIP_FaceNumber() {
                return VIP_FaceNumber;
            }

            public String getVIP_Name() {
                return VIP_Name;
            }

            public String getVIP_Phone() {
                return VIP_Phone;
            }
        }

        /**
         * List-wide totals, separate from the per-row counts.
         */
        public static class StatisticsInfoBean {

            private String SurplusNumber;
            private String TotalNumber;

            public String getSurplusNumber() {
                return SurplusNumber;
            }

            public String getTotalNumber() {
                return TotalNumber;
            }
        }
    }
}
