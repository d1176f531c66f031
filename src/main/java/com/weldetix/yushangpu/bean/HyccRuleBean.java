/*
 * Nested HyccRuleBean.DataBean.DataListBean is a Serializable record with five read-only fields
 * and one writable boolean, ischose; the outer classes only scope it.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class HyccRuleBean {

    public static class DataBean {

        /**
         * Being Serializable lets JcxfRuleBackBean, also Serializable, carry an instance in its
         * mChoose field.
         */
        public static class DataListBean implements Serializable {

            private String GID;
            private String WR_ConsumeRule;
            private String WR_CreateTime;
            private String WR_Name;
            private int WR_RegularUnit;
            /**
             * Starts false; isIschose() and setIschose() expose it to introspection as property
             * ischose.
             */
            private boolean ischose;

            public String getGID() {
                return GID;
            }

            public String getWR_ConsumeRule() {
                return WR_ConsumeRule;
            }

            public String getWR_CreateTime() {
                return WR_CreateTime;
            }

            public String getWR_Name() {
                return WR_Name;
            }

            public int getWR_RegularUnit() {
                return WR_RegularUnit;
            }

            public boolean isIschose() {
                return ischose;
            }

            public void setIschose(boolean ischose) {
                this.ischose = ischose;
            }
        }
    }
}
