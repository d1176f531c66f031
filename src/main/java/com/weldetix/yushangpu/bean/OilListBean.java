/*
 * List entries are described by DataBean. It pairs read-only string, Double and Integer fields
 * with a settable list of TM_EMInfoBean entries and a settable isChoose flag. Each TM_EMInfoBean
 * is serializable and holds a GID, a commission and a name.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;
import java.util.List;

public class OilListBean {

    public static class DataBean {

        private String OGM_GID;
        private String OGM_Name;
        private String OM_GID;
        private String OM_Name;
        /**
         * OM_Price and OM_Type are boxed, so they can be null when absent, and unboxing them into
         * double or int then throws NullPointerException.
         */
        private Double OM_Price;
        private Integer OM_Type;
        private String OM_Unit;
        private List<TM_EMInfoBean> TM_EMInfo;
        /**
         * isChoose defaults to false and, unlike the read-only fields above, can be changed after
         * the object is built.
         */
        private boolean isChoose;

        public String getOGM_GID() {
            return OGM_GID;
        }

        public String getOGM_Name() {
            return OGM_Name;
        }

        public String getOM_GID() {
            return OM_GID;
        }

        public String getOM_Name() {
            return OM_Name;
        }

        public Double getOM_Price() {
            return OM_Price;
        }

        public Integer getOM_Type() {
            return OM_Type;
        }

        public String getOM_Unit() {
            return OM_Unit;
        }

        public List<TM_EMInfoBean> getTM_EMInfo() {
            return TM_EMInfo;
        }

        public void setTM_EMInfo(List<TM_EMInfoBean> TM_EMInfo) {
            this.TM_EMInfo = TM_EMInfo;
        }

        public boolean isChoose() {
            return isChoose;
        }

        public void setChoose(boolean isChoose) {
            this.isChoose = isChoose;
        }

        /**
         * Only GID can be read here. Commission and EM_Name can be set but have no getters, so
         * they leave the object only through reflection or serialization.
         */
        public static class TM_EMInfoBean implements Serializable {

            private String GID;
            private double Commission;
            private String EM_Name;

            public String getGID() {
                return GID;
            }

            public void setGID(String GID) {
                this.GID = GID;
            }

            public void setCommission(double Commission) {
                this.Commission = Commission;
            }

            public void setEM_Name(String EM_Name) {
                this.EM_Name = EM_Name;
            }
        }
    }
}
