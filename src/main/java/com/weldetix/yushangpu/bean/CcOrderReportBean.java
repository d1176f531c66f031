/*
 * Defines the shape of one page of a card order report as nested plain data types. DataBean pairs
 * a list of order rows (DataListBean) with report totals (StatisticsInfoBean), and each row
 * carries its own list of line items (ServiceListBean). Nothing is computed here. Most fields have
 * neither a setter nor a constructor, so their values can only arrive through field-level
 * reflection such as a JSON mapper, which makes the exact field names part of the data contract.
 * Amounts, counts and times are raw strings, so each consumer must parse them and handle null or
 * non-numeric text.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

/**
 * The outer type declares no members of its own; only the nested DataBean carries data.
 */
public class CcOrderReportBean {

    public static class DataBean {

        /**
         * Stays null until populated, because no default list is created, so check for null before
         * iterating rows.
         */
        private List<DataListBean> DataList;
        private StatisticsInfoBean StatisticsInfo;

        /**
         * Returns the stored list itself, so changes a caller makes to it are seen by every other
         * holder of this bean.
         */
        public List<DataListBean> getDataList() {
            return DataList;
        }

        public StatisticsInfoBean getStatisticsInfo() {
            return StatisticsInfo;
        }

        /**
         * One order row. Apart from its remark and the staff and proportion fields of its line
         * items, nothing in a row can be changed after it is loaded.
         */
        public static class DataListBean {

            private String GID;
            /**
             * A string, not a number: parse it before any arithmetic, and expect null when the
             * value is absent.
             */
            private String MC_Amount;
            private String MC_AmountDis;
            private String MC_Creator;
            /**
             * A primitive int, so an absent value reads as 0 and cannot be told apart from a real
             * 0.
             */
            private int MC_Device;
            private String MC_DisAmount;
            private String MC_DisAmountDetail;
            /**
             * Like MC_Device, this reads 0 rather than null when absent.
             */
            private int MC_IdentifyingState;
            private String MC_Integral;
            private String MC_Order;
            private String MC_PayTime;
            private String MC_Remark;
            private String MC_UpdateTime;
            private String MC_Way;
            private String SM_Name;
            /**
             * Null when a row lists no line items; the getter hands out this same list without
             * copying it.
             */
            private List<ServiceListBean> ServiceList;
            private String VCH_Card;
            private String VIP_Name;

            public String getGID() {
                return GID;
            }

            public String getMC_Amount() {
                return MC_Amount;
            }

            public String getMC_AmountDis() {
                return MC_AmountDis;
            }

            public String getMC_Creator() {
                return MC_Creator;
            }

            public int getMC_Device() {
                return MC_Device;
            }

            public String getMC_DisAmount() {
                return MC_DisAmount;
            }

            public String getMC_DisAmountDetail() {
                return MC_DisAmountDetail;
            }

            public int getMC_IdentifyingState() {
                return MC_IdentifyingState;
            }

            public String getMC_Integral() {
                return MC_Integral;
            }

            public String getMC_Order() {
                return MC_Order;
            }

            public String getMC_PayTime() {
                return MC_PayTime;
            }

            public String getMC_Remark() {
                return MC_Remark;
            }

            /**
             * The only setter on a row, so the remark is the one order-level value that can be
             * edited in place.
             */
            public void setMC_Remark(String MC_Remark) {
                this.MC_Remark = MC_Remark;
            }

            public String getMC_UpdateTime() {
                return MC_UpdateTime;
            }

            public String getMC_Way() {
                return MC_Way;
            }

            public String getSM_Name() {
                return SM_Name;
            }

            public List<ServiceListBean> getServiceList() {
                return ServiceList;
            }

            public String getVCH_Card() {
                return VCH_Card;
            }

            public String getVIP_Name() {
                return VIP_Name;
            }

            /**
             * One line item of an order. Every field is a string here, PM_IsService and the price
             * fields included, whereas the goods report's detail type holds several of these as
             * double or int, so code shared between the two reports must convert them differently.
             */
            public static class ServiceListBean {

                private String DisAmount;
                private String DiscountPrice;
                private String GID;
                private String GOD_EMGID;
                private String GOD_EMName;
                private String GOD_ExpireDate;
                private String GOD_OriginalTotal;
                private String GOD_Proportion;
                private String PM_Code;
                private String PM_GID;
                private String PM_IsService;
                private String PM_Name;
                private String PM_Number;
                private String PM_OriginalPrice;
                private String PM_UnitPrice;
                private String PT_GID;
                private String WR_Name;

                public String getDisAmount() {
                    return DisAmount;
                }

                public String getDiscountPrice() {
                    return DiscountPrice;
                }

                public String getGID() {
                    return GID;
                }

                public String getGOD_EMGID() {
                    return GOD_EMGID;
                }

                /**
                 * This setter, together with setGOD_EMName and setGOD_Proportion, is the only way
                 * to change a line item after loading; the id and the name are separate fields, so
                 * setting one leaves the other unchanged.
                 */
                public void setGOD_EMGID(String GOD_EMGID) {
                    this.GOD_EMGID = GOD_EMGID;
                }

                public String getGOD_EMName() {
                    return GOD_EMName;
                }

                public void setGOD_EMName(String GOD_EMName) {
                    this.GOD_EMName = GOD_EMName;
                }

                public String getGOD_ExpireDate() {
                    return GOD_ExpireDate;
                }

                public String getGOD_OriginalTotal() {
                    return GOD_OriginalTotal;
                }

                public String getGOD_Proportion() {
                    return GOD_Proportion;
                }

                public void setGOD_Proportion(String GOD_Proportion) {
                    this.GOD_Proportion = GOD_Proportion;
                }

                public String getPM_Code() {
                    return PM_Code;
                }

                public String getPM_GID() {
                    return PM_GID;
                }

                public String getPM_IsService() {
                    return PM_IsService;
                }

                public String getPM_Name() {
                    return PM_Name;
                }

                public String getPM_Number() {
                    return PM_Number;
                }

                public String getPM_OriginalPrice() {
                    return PM_OriginalPrice;
                }

                public String getPM_UnitPrice() {
                    return PM_UnitPrice;
                }

                public String getPT_GID() {
                    return PT_GID;
                }

                public String getWR_Name() {
                    return WR_Name;
                }
            }
        }

        /**
         * Report-wide totals, all held as strings; they arrive alongside the row list and are not
         * recomputed from the rows here.
         */
        public static class StatisticsInfoBean {

            private String RechargeTimeTotalMoney;
            private String TotalDisMoney;
            private String TotalTimesNum;

            public String getRechargeTimeTotalMoney() {
                return RechargeTimeTotalMoney;
            }

            public String getTotalDisMoney() {
                return TotalDisMoney;
            }

            public String getTotalTimesNum() {
                return TotalTimesNum;
            }
        }
    }
}
