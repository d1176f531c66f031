/*
 * Read-only record of eight fields nested as GoodStockCheckBean.DataBean.DataListBean; the outer
 * classes declare nothing else. Only getters exist, so values come from reflective writes or stay
 * at their defaults.
 */
package com.weldetix.yushangpu.bean;

public class GoodStockCheckBean {

    public static class DataBean {

        public static class DataListBean {

            /**
             * This field and SCD_RealityNumber are primitive doubles that read 0.0 when absent,
             * whereas the other six are Strings that read null, so the two kinds of absence need
             * separate checks.
             */
            private double SCD_ActuallyNumber;
            private String SCD_CreateTime;
            private String SCD_Creator;
            /**
             * Kept as text, so combining it with the two double fields requires parsing first.
             */
            private String SCD_GainMoney;
            private String SCD_LossMoney;
            private double SCD_RealityNumber;
            private String SCD_ReferencePrice;
            private String SCD_Remark;

            public double getSCD_ActuallyNumber() {
                return SCD_ActuallyNumber;
            }

            public String getSCD_CreateTime() {
                return SCD_CreateTime;
            }

            public String getSCD_Creator() {
                return SCD_Creator;
            }

            public String getSCD_GainMoney() {
                return SCD_GainMoney;
            }

            public String getSCD_LossMoney() {
                return SCD_LossMoney;
            }

            public double getSCD_RealityNumber() {
                return SCD_RealityNumber;
            }

            public String getSCD_ReferencePrice() {
                return SCD_ReferencePrice;
            }

            public String getSCD_Remark() {
                return SCD_Remark;
            }
        }
    }
}
