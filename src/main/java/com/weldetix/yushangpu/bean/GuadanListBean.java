/*
 * Describes a record nested as GuadanListBean.DataBean.DataListBean with fourteen read-only String
 * fields and a read-only list of ViewGoodsDetailBean rows, which are read-only too. The one
 * writable value is the isCheck flag, changed through setCheck, so code can mark a record without
 * touching its loaded data. With no other setters or constructors, the data fields stay at their
 * defaults unless written reflectively.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class GuadanListBean {

    /**
     * Holds no fields; it only scopes DataListBean.
     */
    public static class DataBean {

        public static class DataListBean {

            private String CO_BalanceCard;
            private String CO_Creator;
            private String CO_Device;
            private String CO_Identifying;
            private String CO_OrderCode;
            private String CO_Remark;
            private String CO_TotalPrice;
            private String CO_UpdateTime;
            private String GID;
            private String SM_Name;
            private String VIP_Card;
            private String VIP_FaceNumber;
            private String VIP_Name;
            private String VIP_Phone;
            /**
             * May be null if never written; getViewGoodsDetail hands back this stored list itself,
             * so a caller that adds or removes rows changes this record.
             */
            private List<ViewGoodsDetailBean> ViewGoodsDetail;
            /**
             * Primitive boolean that starts false; its accessors isCheck() and setCheck() make
             * JavaBeans introspection see a property named check.
             */
            private boolean isCheck;

            public String getCO_BalanceCard() {
                return CO_BalanceCard;
            }

            public String getCO_Creator() {
                return CO_Creator;
            }

            public String getCO_Device() {
                return CO_Device;
            }

            public String getCO_Identifying() {
                return CO_Identifying;
            }

            public String getCO_OrderCode() {
                return CO_OrderCode;
            }

            public String getCO_Remark() {
                return CO_Remark;
            }

            public String getCO_TotalPrice() {
                return CO_TotalPrice;
            }

            public String getCO_UpdateTime() {
                return CO_UpdateTime;
            }

            public String getGID() {
                return GID;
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

            public List<ViewGoodsDetailBean> getViewGoodsDetail() {
                return ViewGoodsDetail;
            }

            public boolean isCheck() {
                return isCheck;
            }

            /**
             * The only setter in this record: it overwrites the flag and has no other effect.
             */
            public void setCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }

            /**
             * Static nested, so rows exist without any DataListBean; all eight fields are
             * read-only and the class does not implement Serializable.
             */
            public static class ViewGoodsDetailBean {

                private String DisAmount;
                private String DiscountPrice;
                private String GOD_EMName;
                private String GOD_Integral;
                /**
                 * The only numeric field in a row: a primitive double reading 0.0 when absent,
                 * while its seven siblings are Strings reading null.
                 */
                private double GOD_OriginalTotal;
                private String PM_Name;
                private String PM_Number;
                private String PM_OriginalPrice;

                public String getDisAmount() {
                    return DisAmount;
                }

                public String getDiscountPrice() {
                    return DiscountPrice;
                }

                public String getGOD_EMName() {
                    return GOD_EMName;
                }

                public String getGOD_Integral() {
                    return GOD_Integral;
                }

                public double getGOD_OriginalTotal() {
                    return GOD_OriginalTotal;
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
            }
        }
    }
}
