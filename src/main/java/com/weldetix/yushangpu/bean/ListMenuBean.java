/*
 * Nested DataBean pairs a read-only MM_Name with a list of ResourcesListBean entries, each a
 * read-only GID and RS_Name; no class has setters.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class ListMenuBean {

    public static class DataBean {

        private String MM_Name;
        private List<ResourcesListBean> ResourcesList;

        public String getMM_Name() {
            return MM_Name;
        }

        /**
         * Returns the stored list itself, possibly null, so edits through it change this bean.
         */
        public List<ResourcesListBean> getResourcesList() {
            return ResourcesList;
        }

        public static class ResourcesListBean {

            private String GID;
            private String RS_Name;

            public String getGID() {
                return GID;
            }

            public String getRS_Name() {
                return RS_Name;
            }
        }
    }
}
