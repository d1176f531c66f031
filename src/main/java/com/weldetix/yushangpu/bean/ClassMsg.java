/*
 * Holds one category record with name, parent, sort, remark, sync type, update time and shop
 * fields, plus isChose for selection state. Because it is Serializable, it can be passed in Intent
 * extras or Bundles. Most fields have setters; PT_CustomSort and SM_Name have getters only.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class ClassMsg implements Serializable {

    private String GID;
    private String PT_Creator;
    private String PT_CustomSort;
    private String PT_Name;
    private String PT_Parent;
    private String PT_Remark;
    private String PT_SynType;
    private String PT_UpdateTime;
    private String SM_ID;
    private String SM_Name;
    /**
     * Not transient, so the selection state travels with the object when it is serialized.
     */
    private boolean isChose;

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public String getPT_Creator() {
        return PT_Creator;
    }

    public void setPT_Creator(String PT_Creator) {
        this.PT_Creator = PT_Creator;
    }

    public String getPT_CustomSort() {
        return PT_CustomSort;
    }

    public String getPT_Name() {
        return PT_Name;
    }

    public void setPT_Name(String PT_Name) {
        this.PT_Name = PT_Name;
    }

    public String getPT_Parent() {
        return PT_Parent;
    }

    public void setPT_Parent(String PT_Parent) {
        this.PT_Parent = PT_Parent;
    }

    public String getPT_Remark() {
        return PT_Remark;
    }

    public void setPT_Remark(String PT_Remark) {
        this.PT_Remark = PT_Remark;
    }

    public String getPT_SynType() {
        return PT_SynType;
    }

    public void setPT_SynType(String PT_SynType) {
        this.PT_SynType = PT_SynType;
    }

    public String getPT_UpdateTime() {
        return PT_UpdateTime;
    }

    public void setPT_UpdateTime(String PT_UpdateTime) {
        this.PT_UpdateTime = PT_UpdateTime;
    }

    public String getSM_ID() {
        return SM_ID;
    }

    public void setSM_ID(String SM_ID) {
        this.SM_ID = SM_ID;
    }

    public String getSM_Name() {
        return SM_Name;
    }

    public boolean isChose() {
        return isChose;
    }

    /**
     * Only this setter changes the selection state.
     */
    public void setChose(boolean isChose) {
        this.isChose = isChose;
    }
}
