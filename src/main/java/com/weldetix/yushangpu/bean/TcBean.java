/*
 * Holds one record of PC_-prefixed fields, nested as TcBean.DataBean.DataListBean, with getters
 * only apart from isCheck. Numeric types are mixed: PC_CustomSort, PC_SynState and PC_Type are
 * ints and PC_Discount is a double, all defaulting to 0 when unset. PC_Price and PC_Integral are
 * Strings that stay null when unset.
 */
package com.weldetix.yushangpu.bean;

public class TcBean {

    public static class DataBean {

        public static class DataListBean {

            private String GID;
            private String PC_Code;
            private int PC_CustomSort;
            private double PC_Discount;
            private String PC_Image;
            private String PC_Integral;
            private String PC_Name;
            private String PC_Price;
            private String PC_ProductJson;
            private String PC_Remark;
            private int PC_SynState;
            private int PC_Type;
            private String PC_specification;
            /**
             * The only mutable field: setCheck lets a caller mark or unmark this row after it is
             * built, while every other field keeps the value it was read with.
             */
            private boolean isCheck;

            public String getGID() {
                return GID;
            }

            public String getPC_Code() {
                return PC_Code;
            }

            public int getPC_CustomSort() {
                return PC_CustomSort;
            }

            public double getPC_Discount() {
                return PC_Discount;
            }

            public String getPC_Image() {
                return PC_Image;
            }

            public String getPC_Integral() {
                return PC_Integral;
            }

            public String getPC_Name() {
                return PC_Name;
            }

            public String getPC_Price() {
                return PC_Price;
            }

            /**
             * Returned as a raw String; nothing in this class parses it, so any structure inside
             * must be decoded by the caller.
             */
            public String getPC_ProductJson() {
                return PC_ProductJson;
            }

            public String getPC_Remark() {
                return PC_Remark;
            }

            public int getPC_SynState() {
                return PC_SynState;
            }

            public int getPC_Type() {
                return PC_Type;
            }

            public String getPC_specification() {
                return PC_specification;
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
