/*
 * Plain mutable holder for GID, EM_Name and Commission. The unannotated package-private fields
 * bind to Gson by field name, and a missing Commission stays null.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class RoomEmlBean implements Serializable {
    String GID;
    String EM_Name;
    Double Commission;

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public String getEM_Name() {
        return EM_Name;
    }

    public void setEM_Name(String EM_Name) {
        this.EM_Name = EM_Name;
    }

    public Double getCommission() {
        return Commission;
    }

    public void setCommission(Double commission) {
        Commission = commission;
    }

}
