/*
 * Defines the row and line-item shapes of a goods order report. Each DataListBean is one order
 * with CO_-prefixed fields and a list of ViewGoodsDetailBean items, and DataBean declares no
 * fields of its own. Private fields without setters can only be filled by reflection, so their
 * names must stay as they are. Order-level amounts are strings, while line items mix types:
 * PM_Number, PM_UnitPrice, ReturnNum and GOD_Integral are doubles, but DisAmount, DiscountPrice
 * and GOD_OriginalTotal are strings. Setters on staff, state, PM_Number, ReturnNum and VIP_Card
 * let code edit rows and items after loading.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class GoodsOrderReportBean {

    /**
     * Has no fields or methods here; it only scopes DataListBean.
     */
    public static class DataBean {

        /**
         * One goods order. Only CO_EMGID, CO_EMName, CO_Identifying, CO_IdentifyingState and
         * CO_Remark have setters; every other value stays as loaded.
         */
        public static class DataListBean {

            private String CO_BalanceCard;
            private String CO_ConsumeWay;
            private String CO_CreateTime;
            private String CO_Creator;
            /**
             * An int that reads 0 when absent, so 0 cannot be told apart from a missing value.
             */
            private int CO_Device;
            private String CO_DisAmount;
            private String CO_DisAmountDetail;
            private String CO_EMGID;
            private String CO_EMName;
            private String CO_Identifying;
            /**
             * Also an int defaulting to 0. Unlike the card report's matching field, it has a
             * setter, so code may change it in place.
             */
            private int CO_IdentifyingState;
            private String CO_Integral;
            /**
             * Amounts such as this one and CO_TotalPrice are strings and must be parsed before
             * comparing or adding them.
             */
            private String CO_Monetary;
            private String CO_OrderCode;
            private String CO_PayTime;
            private String CO_Remark;
            private String CO_TotalPrice;
            private String CO_UpdateTime;
            private String CO_WayCode;
            private String GID;
            private String OP_GID;
            private String SM_Name;
            private String VIP_Card;
            private String VIP_Name;
            /**
             * Null when an order lists no items; getViewGoodsDetail returns this same list, not a
             * copy.
             */
            private List<ViewGoodsDetailBean> ViewGoodsDetail;

            public String getCO_BalanceCard() {
                return CO_BalanceCard;
            }

            public String getCO_ConsumeWay() {
                return CO_ConsumeWay;
            }

            public String getCO_CreateTime() {
                return CO_CreateTime;
            }

            public String getCO_Creator() {
                return CO_Creator;
            }

            public int getCO_Device() {
                return CO_Device;
            }

            public String getCO_DisAmount() {
                return CO_DisAmount;
            }

            public String getCO_DisAmountDetail() {
                return CO_DisAmountDetail;
            }

            public String getCO_EMGID() {
                return CO_EMGID;
            }

            /**
             * CO_EMGID and CO_EMName are separate fields with separate setters, so updating one
             * leaves the other unchanged.
             */
            public void setCO_EMGID(String CO_EMGID) {
                this.CO_EMGID = CO_EMGID;
            }

            public String getCO_EMName() {
                return CO_EMName;
            }

            public void setCO_EMName(String CO_EMName) {
                this.CO_EMName = CO_EMName;
            }

            public String getCO_Identifying() {
                return CO_Identifying;
            }

            public void setCO_Identifying(String CO_Identifying) {
                this.CO_Identifying = CO_Identifying;
            }

            public int getCO_IdentifyingState() {
                return CO_IdentifyingState;
            }

            public void setCO_IdentifyingState(int CO_IdentifyingState) {
                this.CO_IdentifyingState = CO_IdentifyingState;
            }

            public String getCO_Integral() {
                return CO_Integral;
            }

            public String getCO_Monetary() {
                return CO_Monetary;
            }

            public String getCO_OrderCode() {
                return CO_OrderCode;
            }

            public String getCO_PayTime() {
                return CO_PayTime;
            }

            public String getCO_Remark() {
                return CO_Remark;
            }

            public void setCO_Remark(String CO_Remark) {
                this.CO_Remark = CO_Remark;
            }

            public String getCO_TotalPrice() {
                return CO_TotalPrice;
            }

            public String getCO_UpdateTime() {
                return CO_UpdateTime;
            }

            public String getCO_WayCode() {
                return CO_WayCode;
            }

            public String getGID() {
                return GID;
            }

            public String getOP_GID() {
                return OP_GID;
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

            public List<ViewGoodsDetailBean> getViewGoodsDetail() {
                return ViewGoodsDetail;
            }

            /**
             * One goods line item. Numeric fields are split between double and string types, so
             * arithmetic combining them needs a parse step for the string side.
             */
            public static class ViewGoodsDetailBean {

                private String CO_GID;
                private String DisAmount;
                private String DiscountPrice;
                private String GID;
                private String GOD_EMGID;
                private String GOD_EMName;
                /**
                 * Doubles default to 0.0 when absent. Because they are binary floating point, sums
                 * of prices can carry rounding error; for example, 0.1 + 0.2 in double is not
                 * exactly 0.3.
                 */
                private double GOD_Integral;
                private String GOD_OriginalTotal;
                private String GOD_Proportion;
                private int GOD_Type;
                private String PM_BigImg;
                private String PM_Code;
                private String PM_GID;
                /**
                 * An int here, whereas the card report holds PM_IsService as a string.
                 */
                private int PM_IsService;
                private String PM_Modle;
                private String PM_Name;
                private double PM_Number;
                /**
                 * A double, while DiscountPrice and DisAmount are strings, so parse those two
                 * before comparing them with this one.
                 */
                private double PM_UnitPrice;
                private String PT_GID;
                /**
                 * Stored independently of PM_Number. setReturnNum accepts any value as given, and
                 * no range against PM_Number is enforced here.
                 */
                private double ReturnNum;
                /**
                 * Null until set; setState overwrites it without any check.
                 */
                private String State;
                private String VIP_Card;//所属订单的会员卡号(退货时由收银设置)

                public String getCO_GID() {
                    return CO_GID;
                }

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

                public void setGOD_EMGID(String GOD_EMGID) {
                    this.GOD_EMGID = GOD_EMGID;
                }

                public String getGOD_EMName() {
                    return GOD_EMName;
                }

                public void setGOD_EMName(String GOD_EMName) {
                    this.GOD_EMName = GOD_EMName;
                }

                public double getGOD_Integral() {
                    return GOD_Integral;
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

                public int getGOD_Type() {
                    return GOD_Type;
                }

                public String getPM_BigImg() {
                    return PM_BigImg;
                }

                public String getPM_Code() {
                    return PM_Code;
                }

                public String getPM_GID() {
                    return PM_GID;
                }

                public int getPM_IsService() {
                    return PM_IsService;
                }

                public String getPM_Modle() {
                    return PM_Modle;
                }

                public String getPM_Name() {
                    return PM_Name;
                }

                public double getPM_Number() {
                    return PM_Number;
                }

                /**
                 * Overwrites the item's PM_Number directly; nothing here recomputes the item's
                 * totals from the new value.
                 */
                public void setPM_Number(double PM_Number) {
                    this.PM_Number = PM_Number;
                }

                public double getPM_UnitPrice() {
                    return PM_UnitPrice;
                }

                public String getPT_GID() {
                    return PT_GID;
                }

                public double getReturnNum() {
                    return ReturnNum;
                }

                public void setReturnNum(double ReturnNum) {
                    this.ReturnNum = ReturnNum;
                }

                public String getState() {
                    return State;
                }

                public void setState(String State) {
                    this.State = State;
                }

                public String getVIP_Card() {
                    return VIP_Card;
                }

                public void setVIP_Card(String VIP_Card) {
                    this.VIP_Card = VIP_Card;
                }
            }
        }
    }
}
