/*
 * Holds one employee entry with a name and a GID, readable through getters only.
 */
package com.weldetix.yushangpu.bean;

public class EmplListBean {

    public static class DataBean {

        private String EM_Name;
        private String GID;

        public String getEM_Name() {
            return EM_Name;
        }

        public String getGID() {
            return GID;
        }
    }
}
