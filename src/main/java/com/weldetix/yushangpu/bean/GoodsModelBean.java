/*
 * Stores a mutable, Serializable record of eleven private fields, eight Strings, one int and two
 * booleans, each with a getter and a setter. No method validates or derives anything: setters keep
 * arguments unchanged, null included, and getters return them as stored.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the JVM computes one from the class shape, so changing its
 * fields breaks reading copies serialized earlier.
 */
public class GoodsModelBean implements Serializable {

    private String CY_GID;
    private String GID;
    private String PM_CreateTime;
    private String PM_Creator;
    private String PM_Name;
    private String PM_Properties;
    /**
     * Primitive int, so an unset value reads 0 and cannot be told from a real zero.
     */
    private int PM_Type;
    private String SM_GID;
    private String SM_Name;
    /**
     * Starts false; its accessors are isChecked() and setChecked(), so JavaBeans introspection
     * names the property checked rather than isChecked.
     */
    private boolean isChecked;
    /**
     * Also starts false, and isEnable() with setEnable() expose it to introspection as property
     * enable.
     */
    private boolean isEnable;

    public String getCY_GID() {
        return CY_GID;
    }

    public void setCY_GID(String CY_GID) {
        this.CY_GID = CY_GID;
    }

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public String getPM_CreateTime() {
        return PM_CreateTime;
    }

    public void setPM_CreateTime(String PM_CreateTime) {
        this.PM_CreateTime = PM_CreateTime;
    }

    public String getPM_Creator() {
        return PM_Creator;
    }

    public void setPM_Creator(String PM_Creator) {
        this.PM_Creator = PM_Creator;
    }

    public String getPM_Name() {
        return PM_Name;
    }

    public void setPM_Name(String PM_Name) {
        this.PM_Name = PM_Name;
    }

    public String getPM_Properties() {
        return PM_Properties;
    }

    public void setPM_Properties(String PM_Properties) {
        this.PM_Properties = PM_Properties;
    }

    public int getPM_Type() {
        return PM_Type;
    }

    public void setPM_Type(int PM_Type) {
        this.PM_Type = PM_Type;
    }

    public String getSM_GID() {
        return SM_GID;
    }

    public void setSM_GID(String SM_GID) {
        this.SM_GID = SM_GID;
    }

    public String getSM_Name() {
        return SM_Name;
    }

    public void setSM_Name(String SM_Name) {
        this.SM_Name = SM_Name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }
}
