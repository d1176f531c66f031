/*
 * Holds one employee with department and shop GIDs, a double EM_TipCard value, a StaffProportion
 * string and an ischose selection flag. Name, GID, proportion and the flag can be changed after
 * loading, while the other fields are read-only.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class EmplMsg implements Serializable {

    private String DM_GID;
    private String EM_Name;
    private double EM_TipCard;
    private String GID;
    private String SM_GID;
    /**
     * Kept as text, so it must be parsed before use in arithmetic.
     */
    private String StaffProportion;
    /**
     * Serialized along with the other fields, because it is not transient.
     */
    private boolean ischose;

    public String getDM_GID() {
        return DM_GID;
    }

    public String getEM_Name() {
        return EM_Name;
    }

    public void setEM_Name(String EM_Name) {
        this.EM_Name = EM_Name;
    }

    public double getEM_TipCard() {
        return EM_TipCard;
    }

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public String getSM_GID() {
        return SM_GID;
    }

    public String getStaffProportion() {
        return StaffProportion;
    }

    public void setStaffProportion(String StaffProportion) {
        this.StaffProportion = StaffProportion;
    }

    public boolean isIschose() {
        return ischose;
    }

    public void setIschose(boolean ischose) {
        this.ischose = ischose;
    }
}
