/*
 * Defines the row and item shapes of a work-order report. Each DataListBean is one order with
 * WO_-prefixed fields and a list of WouldOrderDetailBean items, each naming an SG_ entry with its
 * price and WOD_ counters. DataBean declares no fields, so only these two shapes exist.
 * Number-like values such as SG_Price, WOD_ResidueDegree and WOD_UseNumber are strings, while
 * WO_Device and WO_State are ints that read 0 when absent. Only the remark, the state and the item
 * staff and proportion fields have setters.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class JcxfReportBean {

    public static class DataBean {

        /**
         * One order row. WO_Remark and WO_State are its only writable values after loading.
         */
        public static class DataListBean {

            private String GID;
            private String SM_Name;
            private String VIP_Card;
            private String VIP_GID;
            private String VIP_Name;
            private String WO_BalanceCard;
            private String WO_CreateTime;
            private String WO_Creator;
            private int WO_Device;
            private String WO_OrderCode;
            private String WO_Remark;
            /**
             * An int with a setter. A missing value reads 0, the same as a real state of 0.
             */
            private int WO_State;
            private String WO_UpdateTime;
            /**
             * Null when a row has no items; the getter returns this same list without copying it.
             */
            private List<WouldOrderDetailBean> WouldOrderDetail;

            public String getGID() {
                return GID;
            }

            public String getSM_Name() {
                return SM_Name;
            }

            public String getVIP_Card() {
                return VIP_Card;
            }

            public String getVIP_GID() {
                return VIP_GID;
            }

            public String getVIP_Name() {
                return VIP_Name;
            }

            public String getWO_BalanceCard() {
                return WO_BalanceCard;
            }

            public String getWO_CreateTime() {
                return WO_CreateTime;
            }

            public String getWO_Creator() {
                return WO_Creator;
            }

            public int getWO_Device() {
                return WO_Device;
            }

            public String getWO_OrderCode() {
                return WO_OrderCode;
            }

            public String getWO_Remark() {
                return WO_Remark;
            }

            public void setWO_Remark(String WO_Remark) {
                this.WO_Remark = WO_Remark;
            }

            public int getWO_State() {
                return WO_State;
            }

            public void setWO_State(int WO_State) {
                this.WO_State = WO_State;
            }

            public String getWO_UpdateTime() {
                return WO_UpdateTime;
            }

            public List<WouldOrderDetailBean> getWouldOrderDetail() {
                return WouldOrderDetail;
            }

            /**
             * One item of an order. All of its fields are strings, and only the WOD_EMGID,
             * WOD_EMName and WOD_Proportion fields can be changed after loading.
             */
            public static class WouldOrderDetailBean {

                private String GID;
                private String MCA_OverTime;
                private String SG_Code;
                private String SG_GID;
                private String SG_Name;
                private String SG_Price;
                private String WOD_EMGID;
                private String WOD_EMName;
                private String WOD_Proportion;
                /**
                 * This field and WOD_UseNumber are strings, so compare them as numbers after
                 * parsing. As text, "10" sorts before "9".
                 */
                private String WOD_ResidueDegree;
                private String WOD_UseNumber;
                private String WR_Name;

                public String getGID() {
                    return GID;
                }

                public String getMCA_OverTime() {
                    return MCA_OverTime;
                }

                public String getSG_Code() {
                    return SG_Code;
                }

                public String getSG_GID() {
                    return SG_GID;
                }

                public String getSG_Name() {
                    return SG_Name;
                }

                public String getSG_Price() {
                    return SG_Price;
                }

                public String getWOD_EMGID() {
                    return WOD_EMGID;
                }

                /**
                 * WOD_EMGID and WOD_EMName have separate setters, so changing one leaves the other
                 * as it was.
                 */
                public void setWOD_EMGID(String WOD_EMGID) {
                    this.WOD_EMGID = WOD_EMGID;
                }

                public String getWOD_EMName() {
                    return WOD_EMName;
                }

                public void setWOD_EMName(String WOD_EMName) {
                    this.WOD_EMName = WOD_EMName;
                }

                public String getWOD_Proportion() {
                    return WOD_Proportion;
                }

                public void setWOD_Proportion(String WOD_Proportion) {
                    this.WOD_Proportion = WOD_Proportion;
                }

                public String getWOD_ResidueDegree() {
                    return WOD_ResidueDegree;
                }

                public String getWOD_UseNumber() {
                    return WOD_UseNumber;
                }

                public String getWR_Name() {
                    return WR_Name;
                }
            }
        }
    }
}
