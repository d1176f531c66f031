/*
 * Exposes one read-only String, GID, through the nested DataBean.
 */
package com.weldetix.yushangpu.bean;

public class GoodsOrderRetureBean {

    public static class DataBean {

        private String GID;

        public String getGID() {
            return GID;
        }
    }
}
