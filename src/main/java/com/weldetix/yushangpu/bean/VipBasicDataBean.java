/*
 * Groups member summary figures and two lists under VipBasicDataBean.DataBean, with EMPListBean
 * and LabelListBean as the list entry types. There are no setters, so values come only from
 * reflective population. Each list getter returns the stored list itself, or null if the list was
 * never set.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class VipBasicDataBean {

    public static class DataBean {

        /**
         * These figures are Strings, so they must be parsed before arithmetic; Integer.parseInt
         * throws on null or on an empty value.
         */
        private String BirthLastmonthVIP;
        private String BirthdayVIP;
        private String BirthmonthVIP;
        private List<EMPListBean> EMPList;
        private List<LabelListBean> LabelList;
        private String NewdayVIP;
        private String NewmonthVIP;
        private String NewweekVIP;
        private String NotCustThisMonthVIP;
        private String NotCustThisYearVIP;
        private String NotCustThreeMonthVIP;
        private String OverdayVIP;
        private String OvermonthVIP;
        private String OverweekVIP;

        public String getBirthLastmonthVIP() {
            return BirthLastmonthVIP;
        }

        public String getBirthdayVIP() {
            return BirthdayVIP;
        }

        public String getBirthmonthVIP() {
            return BirthmonthVIP;
        }

        public List<EMPListBean> getEMPList() {
            return EMPList;
        }

        public List<LabelListBean> getLabelList() {
            return LabelList;
        }

        public String getNewdayVIP() {
            return NewdayVIP;
        }

        public String getNewmonthVIP() {
            return NewmonthVIP;
        }

        public String getNewweekVIP() {
            return NewweekVIP;
        }

        public String getNotCustThisMonthVIP() {
            return NotCustThisMonthVIP;
        }

        public String getNotCustThisYearVIP() {
            return NotCustThisYearVIP;
        }

        public String getNotCustThreeMonthVIP() {
            return NotCustThreeMonthVIP;
        }

        public String getOverdayVIP() {
            return OverdayVIP;
        }

        public String getOvermonthVIP() {
            return OvermonthVIP;
        }

        public String getOverweekVIP() {
            return OverweekVIP;
        }

        /**
         * Each entry pairs an EM_Name with a GID; both are Strings that stay null if absent.
         */
        public static class EMPListBean {

            private String EM_Name;
            private String GID;

            public String getEM_Name() {
                return EM_Name;
            }

            public String getGID() {
                return GID;
            }
        }

        /**
         * Carries only a name and no GID, so entries can be told apart only by ML_Name.
         */
        public static class LabelListBean {

            private String ML_Name;

            public String getML_Name() {
                return ML_Name;
            }
        }
    }
}
