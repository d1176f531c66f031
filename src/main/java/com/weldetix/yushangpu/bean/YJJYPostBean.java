/*
 * Collects the fields of an outgoing order as a write-only object: every member has a setter and
 * none has a getter. The values can therefore be read back only by something that reads fields
 * directly, such as Gson's toJson. The field names act as the output keys, so renaming a field
 * changes the key that is produced.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;
import java.util.List;

public class YJJYPostBean implements Serializable {

    /**
     * Java serialization of this object succeeds only if this list and each of its elements are
     * Serializable.
     */
    private List<OilListBean.DataBean.TM_EMInfoBean> CO_EMInfo;
    private String CO_Integral;
    private String CO_Remark;
    /**
     * When written by Gson with its default settings, unset String fields are omitted from the
     * output. DisAmount, OrderAmount and Loading are primitives, so they always appear, as 0.0 or
     * false when unset.
     */
    private double DisAmount;
    private boolean Loading;
    private String Number;
    private String OGM_GID;
    private String OGM_Name;
    private String OM_GID;
    private double OrderAmount;
    private String OrderCode;
    private String OrderTime;
    private String VIP_Card;
    private String VIP_NumberPlate;
    private String VS_CarNumber;
    private String VS_Card;
    private String VS_GID;
    private String VS_Name;
    private String VS_Phone;

    public void setCO_EMInfo(List<OilListBean.DataBean.TM_EMInfoBean> CO_EMInfo) {
        this.CO_EMInfo = CO_EMInfo;
    }

    public void setCO_Integral(String CO_Integral) {
        this.CO_Integral = CO_Integral;
    }

    public void setCO_Remark(String CO_Remark) {
        this.CO_Remark = CO_Remark;
    }

    public void setDisAmount(double DisAmount) {
        this.DisAmount = DisAmount;
    }

    public void setLoading(boolean Loading) {
        this.Loading = Loading;
    }

    public void setNumber(String Number) {
        this.Number = Number;
    }

    public void setOGM_GID(String OGM_GID) {
        this.OGM_GID = OGM_GID;
    }

    public void setOGM_Name(String OGM_Name) {
        this.OGM_Name = OGM_Name;
    }

    public void setOM_GID(String OM_GID) {
        this.OM_GID = OM_GID;
    }

    public void setOrderAmount(double OrderAmount) {
        this.OrderAmount = OrderAmount;
    }

    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }

    public void setOrderTime(String OrderTime) {
        this.OrderTime = OrderTime;
    }

    public void setVIP_Card(String VIP_Card) {
        this.VIP_Card = VIP_Card;
    }

    public void setVIP_NumberPlate(String VIP_NumberPlate) {
        this.VIP_NumberPlate = VIP_NumberPlate;
    }

    public void setVS_CarNumber(String VS_CarNumber) {
        this.VS_CarNumber = VS_CarNumber;
    }

    public void setVS_Card(String VS_Card) {
        this.VS_Card = VS_Card;
    }

    public void setVS_GID(String VS_GID) {
        this.VS_GID = VS_GID;
    }

    public void setVS_Name(String VS_Name) {
        this.VS_Name = VS_Name;
    }

    public void setVS_Phone(String VS_Phone) {
        this.VS_Phone = VS_Phone;
    }
}
