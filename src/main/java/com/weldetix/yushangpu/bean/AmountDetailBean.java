/*
 * Holds one amount-change record with ten string fields, inside a DataBean that wraps it and has
 * no members of its own. The fields have getters only, and the class offers no way to set them.
 */
package com.weldetix.yushangpu.bean;

public class AmountDetailBean {

    public static class DataBean {

        public static class DataListBean {
            private String GID;
            private String OrderCode;
            private String OrderType;
            private String VIP_Card;
            private String VIP_Name;
            /**
             * The changed amount is kept as text, so any arithmetic needs parsing first.
             */
            private String ChangeMoney;
            private String CreateTime;
            private String Creator;
            private String SM_Name;
            private String Remark;

            public String getGID() {
                return GID;
            }

            public String getOrderCode() {
                return OrderCode;
            }

            public String getOrderType() {
                return OrderType;
            }

            public String getVIP_Card() {
                return VIP_Card;
            }

            public String getVIP_Name() {
                return VIP_Name;
            }

            public String getChangeMoney() {
                return ChangeMoney;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getCreator() {
                return Creator;
            }

            public String getSM_Name() {
                return SM_Name;
            }

            public String getRemark() {
                return Remark;
            }
        }
    }
}
