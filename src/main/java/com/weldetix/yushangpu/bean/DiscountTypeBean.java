/*
 * Holds one discount option, with its recharge and give-money amounts as strings, a points amount
 * as double and type codes as ints. Only isChecked has a setter; it is the selection flag a list
 * can toggle.
 */
package com.weldetix.yushangpu.bean;

public class DiscountTypeBean {

    private String GID;
    private String RP_GiveMoney;
    private double RP_GivePoint;
    private String RP_Name;
    private String RP_RechargeMoney;
    private int RP_Type;
    private int RP_ValidType;
    /**
     * Defaults to false until setChecked is called.
     */
    private boolean isChecked;

    public String getGID() {
        return GID;
    }

    public String getRP_GiveMoney() {
        return RP_GiveMoney;
    }

    public double getRP_GivePoint() {
        return RP_GivePoint;
    }

    public String getRP_Name() {
        return RP_Name;
    }

    public String getRP_RechargeMoney() {
        return RP_RechargeMoney;
    }

    public int getRP_Type() {
        return RP_Type;
    }

    public int getRP_ValidType() {
        return RP_ValidType;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
