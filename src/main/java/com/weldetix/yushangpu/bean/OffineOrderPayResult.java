/*
 * Serializable payment summary for one order code. It holds DisMoney, GiveChange, MolingMoney,
 * PayTotalMoney and TotalMoney as doubles, plus a list of PayType entries. CO_OrderCode and
 * TotalMoney have setters but no getters.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;
import java.util.List;

public class OffineOrderPayResult implements Serializable {

    private String CO_OrderCode;
    /**
     * The amounts are primitive doubles that default to 0.0 when unset. Being binary floating
     * point, sums of them may not match decimal totals exactly.
     */
    private double DisMoney;
    private double GiveChange;
    private double MolingMoney;
    private double PayTotalMoney;
    private List<PayType> PayTypeList;
    private double TotalMoney;

    public void setCO_OrderCode(String CO_OrderCode) {
        this.CO_OrderCode = CO_OrderCode;
    }

    public double getDisMoney() {
        return DisMoney;
    }

    public void setDisMoney(double DisMoney) {
        this.DisMoney = DisMoney;
    }

    public double getGiveChange() {
        return GiveChange;
    }

    public void setGiveChange(double GiveChange) {
        this.GiveChange = GiveChange;
    }

    public double getMolingMoney() {
        return MolingMoney;
    }

    public void setMolingMoney(double MolingMoney) {
        this.MolingMoney = MolingMoney;
    }

    public double getPayTotalMoney() {
        return PayTotalMoney;
    }

    public void setPayTotalMoney(double PayTotalMoney) {
        this.PayTotalMoney = PayTotalMoney;
    }

    public List<PayType> getPayTypeList() {
        return PayTypeList;
    }

    /**
     * Keeps the given list reference, so PayType entries added to that list later are seen here.
     */
    public void setPayTypeList(List<PayType> PayTypeList) {
        this.PayTypeList = PayTypeList;
    }

    public void setTotalMoney(double TotalMoney) {
        this.TotalMoney = TotalMoney;
    }
}
