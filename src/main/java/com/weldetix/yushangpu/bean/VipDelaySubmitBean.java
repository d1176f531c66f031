/*
 * Only DataBean implements Serializable, so it, and not the empty outer class, can pass through
 * Java serialization, carrying a GID and an MDR_Order string.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class VipDelaySubmitBean {

    public static class DataBean implements Serializable {

        private String GID;
        private String MDR_Order;

        public String getGID() {
            return GID;
        }

        public String getMDR_Order() {
            return MDR_Order;
        }
    }
}
