/*
 * Holds a gift-exchange report: DataBean pairs a page of DataListBean records with a
 * StatisticsInfoBean total of exchanged points. Each record describes one exchange order, with its
 * member, shop, points and counts, and nests a GiftsDetailBean list with one entry per gift. Most
 * fields have getters only. IEG_Remark and IEG_State also have setters, so a shown record can be
 * edited in place after loading.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class ExchangeGiftsReportBean {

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

            private String EGD_DateTime;
            private String GID;
            /**
             * May be null if absent, so callers should check before iterating.
             */
            private List<GiftsDetailBean> GiftsDetail;
            private String IEG_Creator;
            /**
             * Device and state are ints, while the scores and counts are strings.
             */
            private int IEG_Device;
            private String IEG_Number;
            private String IEG_OrderNo;
            private String IEG_RemainingPoints;
            private String IEG_Remark;
            private String IEG_Score;
            private int IEG_State;
            private String IEG_UpdateTime;
            private String SM_Name;
            private String VIP_Card;
            private String VIP_Name;

            public String getEGD_DateTime() {
                return EGD_DateTime;
            }

            public String getGID() {
                return GID;
            }

            public List<GiftsDetailBean> getGiftsDetail() {
                return GiftsDetail;
            }

            public String getIEG_Creator() {
                return IEG_Creator;
            }

            public int getIEG_Device() {
                return IEG_Device;
            }

            public String getIEG_Number() {
                return IEG_Number;
            }

            public String getIEG_OrderNo() {
                return IEG_OrderNo;
            }

            public String getIEG_RemainingPoints() {
                return IEG_RemainingPoints;
            }

            public String getIEG_Remark() {
                return IEG_Remark;
            }

            /**
             * Lets a screen write an edited remark into the loaded record without reloading.
             */
            public void setIEG_Remark(String IEG_Remark) {
                this.IEG_Remark = IEG_Remark;
            }

            public String getIEG_Score() {
                return IEG_Score;
            }

            public int getIEG_State() {
                return IEG_State;
            }

            /**
             * Lets a screen change the record's state in place.
             */
            public void setIEG_State(int IEG_State) {
                this.IEG_State = IEG_State;
            }

            public String getIEG_UpdateTime() {
                return IEG_UpdateTime;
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

            /**
             * One gift line within an exchange, with its code, name, type name and point values as
             * strings.
             */
            public static class GiftsDetailBean {

                private String EGD_Score;
                private String GM_Acount;
                private String GM_Code;
                private String GM_Integral;
                private String GM_Name;
                private String GT_Name;

                public String getEGD_Score() {
                    return EGD_Score;
                }

                public String getGM_Acount() {
                    return GM_Acount;
                }

                public String getGM_Code() {
                    return GM_Code;
                }

                public String getGM_Integral() {
                    return GM_Integral;
                }

                public String getGM_Name() {
                    return GM_Name;
                }

                public String getGT_Name() {
                    return GT_Name;
                }
            }
        }

        /**
         * The report-wide total, separate from the per-record scores.
         */
        public static class StatisticsInfoBean {

            private String SA_ExchangedScore;

            public String getSA_ExchangedScore() {
                return SA_ExchangedScore;
            }
        }
    }
}
