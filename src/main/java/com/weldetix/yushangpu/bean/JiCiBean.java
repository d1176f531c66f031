/*
 * Holds eight fields read through getters; only MCA_HowMany also has a setter, so it is the one
 * value code can change directly.
 */
package com.weldetix.yushangpu.bean;

public class JiCiBean {

    private String GID;
    /**
     * Primitive double reading 0.0 when absent; the setter takes any value, negative or NaN
     * included, without checks.
     */
    private double MCA_HowMany;
    private String MCA_OverTime;
    private String MCA_TotalCharge;
    private String PM_BigImg;
    private String RegularResiduals;
    private String SG_Name;
    private String WR_Name;

    public String getGID() {
        return GID;
    }

    public double getMCA_HowMany() {
        return MCA_HowMany;
    }

    public void setMCA_HowMany(double MCA_HowMany) {
        this.MCA_HowMany = MCA_HowMany;
    }

    public String getMCA_OverTime() {
        return MCA_OverTime;
    }

    public String getMCA_TotalCharge() {
        return MCA_TotalCharge;
    }

    public String getPM_BigImg() {
        return PM_BigImg;
    }

    public String getRegularResiduals() {
        return RegularResiduals;
    }

    public String getSG_Name() {
        return SG_Name;
    }

    public String getWR_Name() {
        return WR_Name;
    }
}
