/*
 * Rows nested under DataBean as DataListBean, each holding product and stock detail behind
 * getters. isCheck is the only writable field, so a per-row check flag can be toggled on the row
 * objects themselves.
 */
package com.weldetix.yushangpu.bean;

public class StockGoodsBean {

    public static class DataBean {

        public static class DataListBean {

            private String PM_BigImg;
            private String PM_Code;
            private String PM_Metering;
            private String PM_Modle;
            private String PM_Name;
            /**
             * A String here, while ShopMsg holds a field of the same name as a double, so copying
             * between them needs a parse.
             */
            private String PM_PurchasePrice;
            private String PT_Name;
            private String SCD_CreateTime;
            private String SCD_Creator;
            private String SPD_ProduceDate;
            /**
             * SPD_ShelfLife is an int and SP_Number a double, so both read as 0 rather than null
             * when missing.
             */
            private int SPD_ShelfLife;
            private double SP_Number;
            /**
             * Starts false and changes only through setCheck().
             */
            private boolean isCheck;

            public String getPM_BigImg() {
                return PM_BigImg;
            }

            public String getPM_Code() {
                return PM_Code;
            }

            public String getPM_Metering() {
                return PM_Metering;
            }

            public String getPM_Modle() {
                return PM_Modle;
            }

            public String getPM_Name() {
                return PM_Name;
            }

            public String getPM_PurchasePrice() {
                return PM_PurchasePrice;
            }

            public String getPT_Name() {
                return PT_Name;
            }

            public String getSCD_CreateTime() {
                return SCD_CreateTime;
            }

            public String getSCD_Creator() {
                return SCD_Creator;
            }

            public String getSPD_ProduceDate() {
                return SPD_ProduceDate;
            }

            public int getSPD_ShelfLife() {
                return SPD_ShelfLife;
            }

            public double getSP_Number() {
                return SP_Number;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean isCheck) {
                this.isCheck = isCheck;
            }
        }
    }
}
