/*
 * Defines a read-only record of twelve fields nested two levels deep as
 * GonsignDetailBean.DataBean.DataListBean, where the two enclosing classes hold nothing and only
 * scope the name. Every field has a getter but no setter or constructor, so values differ from the
 * defaults, null for the Strings and 0 for the two ints, only when written reflectively.
 */
package com.weldetix.yushangpu.bean;

public class GonsignDetailBean {

    /**
     * Declares no fields, so it never carries data itself.
     */
    public static class DataBean {

        /**
         * Does not implement Serializable, so instances cannot go where Java serialization is
         * required.
         */
        public static class DataListBean {

            private String CD_CreateTime;
            private String CD_Creator;
            /**
             * Primitive int, as is CD_Type, so a missing value reads 0 and cannot be told from a
             * genuine 0.
             */
            private int CD_Device;
            private String CD_Number;
            private String CD_Remark;
            private int CD_Type;
            private String PM_Code;
            private String PM_Modle;
            private String PM_Name;
            private String SM_Name;
            private String VIP_Card;
            private String VIP_Name;

            public String getCD_CreateTime() {
                return CD_CreateTime;
            }

            public String getCD_Creator() {
                return CD_Creator;
            }

            public int getCD_Device() {
                return CD_Device;
            }

            public String getCD_Number() {
                return CD_Number;
            }

            public String getCD_Remark() {
                return CD_Remark;
            }

            public int getCD_Type() {
                return CD_Type;
            }

            public String getPM_Code() {
                return PM_Code;
            }

            public String getPM_Modle() {
                return PM_Modle;
            }

            public String getPM_Name() {
                return PM_Name;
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
        }
    }
}
