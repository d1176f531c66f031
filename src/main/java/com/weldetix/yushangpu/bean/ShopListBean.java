/*
 * Serializable list wrapper. Its data list can be replaced through setData, and each DataBean is a
 * read-only GID and SM_Name pair. DataBean must stay Serializable, because Java serialization of
 * the outer list writes every entry.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;
import java.util.List;

public class ShopListBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String GID;
        private String SM_Name;

        public String getGID() {
            return GID;
        }

        public String getSM_Name() {
            return SM_Name;
        }
    }
}
