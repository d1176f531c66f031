/*
 * Holds one record decoded by Gson, with each lowercase-initial field bound to its uppercase JSON
 * key by annotation. Numeric fields are split between Integer and Double, and every one is boxed,
 * so a missing key yields null rather than zero. TableRulesItems is left untyped. The class has no
 * parser of its own, so whichever Gson call decodes it decides the handling.
 */
package com.weldetix.yushangpu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomRuleBean implements Serializable {

    @SerializedName("GID")
    private String gID;
    @SerializedName("CY_GID")
    private String cY_GID;
    @SerializedName("SM_GID")
    private String sM_GID;
    @SerializedName("SM_Name")
    private String sM_Name;
    @SerializedName("TR_Name")
    private String tR_Name;
    @SerializedName("TableRulesItems")
    private Object tableRulesItems;
    @SerializedName("TR_BillingCycle")
    private Integer tR_BillingCycle;
    @SerializedName("TR_StartTime")
    private Integer tR_StartTime;
    @SerializedName("TR_StartCust")
    private Double tR_StartCust;
    @SerializedName("TR_FreeTime")
    private Integer tR_FreeTime;
    @SerializedName("TR_TimesPay")
    private String tR_TimesPay;
    @SerializedName("TR_Creator")
    private String tR_Creator;
    @SerializedName("TR_CreateTime")
    private String tR_CreateTime;
    @SerializedName("TR_UpdateTime")
    private String tR_UpdateTime;
    @SerializedName("TR_IntegralRulesType")
    private Integer tR_IntegralRulesType;
    @SerializedName("TR_IntegralRulesValue")
    private Double tR_IntegralRulesValue;
    @SerializedName("TR_Remark")
    private String tR_Remark;
    @SerializedName("TR_LowestCust")
    private Integer tR_LowestCust;
    @SerializedName("TR_HeightestCust")
    private Double tR_HeightestCust;

    /**
     * Accessors are declared in a different order from the fields. Each getter and setter reads or
     * writes only its own field.
     */
    public Integer getTR_IntegralRulesType() {
        return tR_IntegralRulesType;
    }

    public void setTR_IntegralRulesType(Integer TR_IntegralRulesType) {
        this.tR_IntegralRulesType = TR_IntegralRulesType;
    }

    public Double getTR_IntegralRulesValue() {
        return tR_IntegralRulesValue;
    }

    public void setTR_IntegralRulesValue(Double TR_IntegralRulesValue) {
        this.tR_IntegralRulesValue = TR_IntegralRulesValue;
    }

    public Integer getTR_LowestCust() {
        return tR_LowestCust;
    }

    public void setTR_LowestCust(Integer TR_LowestCust) {
        this.tR_LowestCust = TR_LowestCust;
    }

    public Double getTR_HeightestCust() {
        return tR_HeightestCust;
    }

    public void setTR_HeightestCust(Double TR_HeightestCust) {
        this.tR_HeightestCust = TR_HeightestCust;
    }

    public Integer getTR_StartTime() {
        return tR_StartTime;
    }

    public void setTR_StartTime(Integer TR_StartTime) {
        this.tR_StartTime = TR_StartTime;
    }

    public Double getTR_StartCust() {
        return tR_StartCust;
    }

    public void setTR_StartCust(Double TR_StartCust) {
        this.tR_StartCust = TR_StartCust;
    }

    public Integer getTR_FreeTime() {
        return tR_FreeTime;
    }

    public void setTR_FreeTime(Integer TR_FreeTime) {
        this.tR_FreeTime = TR_FreeTime;
    }

    public Integer getTR_BillingCycle() {
        return tR_BillingCycle;
    }

    public void setTR_BillingCycle(Integer TR_BillingCycle) {
        this.tR_BillingCycle = TR_BillingCycle;
    }

    public String getSM_Name() {
        return sM_Name;
    }

    public void setSM_Name(String SM_Name) {
        this.sM_Name = SM_Name;
    }

    public Object getTableRulesItems() {
        return tableRulesItems;
    }

    public void setTableRulesItems(Object TableRulesItems) {
        this.tableRulesItems = TableRulesItems;
    }

    public String getGID() {
        return gID;
    }

    public void setGID(String GID) {
        this.gID = GID;
    }

    public String getCY_GID() {
        return cY_GID;
    }

    public void setCY_GID(String CY_GID) {
        this.cY_GID = CY_GID;
    }

    public String getSM_GID() {
        return sM_GID;
    }

    public void setSM_GID(String SM_GID) {
        this.sM_GID = SM_GID;
    }

    public String getTR_Name() {
        return tR_Name;
    }

    public void setTR_Name(String TR_Name) {
        this.tR_Name = TR_Name;
    }

    public String getTR_TimesPay() {
        return tR_TimesPay;
    }

    public void setTR_TimesPay(String TR_TimesPay) {
        this.tR_TimesPay = TR_TimesPay;
    }

    public String getTR_Creator() {
        return tR_Creator;
    }

    public void setTR_Creator(String TR_Creator) {
        this.tR_Creator = TR_Creator;
    }

    public String getTR_CreateTime() {
        return tR_CreateTime;
    }

    public void setTR_CreateTime(String TR_CreateTime) {
        this.tR_CreateTime = TR_CreateTime;
    }

    public String getTR_UpdateTime() {
        return tR_UpdateTime;
    }

    public void setTR_UpdateTime(String TR_UpdateTime) {
        this.tR_UpdateTime = TR_UpdateTime;
    }

    public String getTR_Remark() {
        return tR_Remark;
    }

    public void setTR_Remark(String TR_Remark) {
        this.tR_Remark = TR_Remark;
    }
}
