/*
 * ProviderBean itself holds nothing. Its static nested DataBean carries a GID and an SL_Name, each
 * with a getter and a setter.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class ProviderBean {

    /**
     * DataBean, not the outer class, implements Serializable, and as a static nested class it
     * serializes without needing an outer instance.
     */
    public static class DataBean implements Serializable {

        private String GID;
        private String SL_Name;

        public String getGID() {
            return GID;
        }

        public void setGID(String GID) {
            this.GID = GID;
        }

        public String getSL_Name() {
            return SL_Name;
        }

        public void setSL_Name(String SL_Name) {
            this.SL_Name = SL_Name;
        }
    }
}
