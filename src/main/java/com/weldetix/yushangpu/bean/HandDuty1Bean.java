/*
 * Models a read-only tree: HandDuty1Bean holds one DataBean, which carries four summary values and
 * a list of DataListBean rows of fourteen String fields each. No class declares setters or
 * constructors, so every value stays null or 0 unless written reflectively, and getters return
 * stored references unchanged.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class HandDuty1Bean {

    /**
     * The outer class's only field, null unless filled, so a chain such as getData().getDataList()
     * must check each step for null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * getDataList returns this stored list itself, not a copy, and it may be null.
         */
        private List<DataListBean> DataList;
        private String StartTime;//交班开始时间
        private String EndTime;//交班结束时间
        /**
         * Primitive int, as is SaleCount, so an absent count reads 0 and cannot be told from a
         * real zero.
         */
        private int AddMemberCount;//新增会员数
        private int SaleCount;//销售单数

        public List<DataListBean> getDataList() {
            return DataList;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public int getAddMemberCount() {
            return AddMemberCount;
        }

        public int getSaleCount() {
            return SaleCount;
        }

        public static class DataListBean {

            /**
             * Every column in a row is a String, so summing or comparing them requires parsing
             * each one and handling null.
             */
            private String MAI_AlipayPayChange;
            private String MAI_BalanceChange;
            private String MAI_BarCodePayChange;
            private String MAI_CashChange;
            private String MAI_DaikinChange;
            private String MAI_IntegralChange;
            private String MAI_MeituanChange;
            private String MAI_OtherChange;
            private String MAI_PublicChange;
            private String MAI_ReturnGoods;
            private String MAI_UnionChange;
            private String MAI_WeChatPayChange;
            private String Name;
            /**
             * Nothing here derives Total from the twelve MAI_ columns, so it reads back exactly as
             * stored and can disagree with them.
             */
            private String Total;

            public String getMAI_AlipayPayChange() {
                return MAI_AlipayPayChange;
            }

            public String getMAI_BalanceChange() {
                return MAI_BalanceChange;
            }

            public String getMAI_BarCodePayChange() {
                return MAI_BarCodePayChange;
            }

            public String getMAI_CashChange() {
                return MAI_CashChange;
            }

            public String getMAI_DaikinChange() {
                return MAI_DaikinChange;
            }

            public String getMAI_IntegralChange() {
                return MAI_IntegralChange;
            }

            public String getMAI_MeituanChange() {
                return MAI_MeituanChange;
            }

            public String getMAI_OtherChange() {
                return MAI_OtherChange;
            }

            public String getMAI_PublicChange() {
                return MAI_PublicChange;
            }

            public String getMAI_ReturnGoods() {
                return MAI_ReturnGoods;
            }

            public String getMAI_UnionChange() {
                return MAI_UnionChange;
            }

            public String getMAI_WeChatPayChange() {
                return MAI_WeChatPayChange;
            }

            public String getName() {
                return Name;
            }

            public String getTotal() {
                return Total;
            }
        }
    }
}
