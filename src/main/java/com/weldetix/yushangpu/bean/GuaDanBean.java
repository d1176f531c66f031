/*
 * Serializable record of seven String fields; each setter stores the value as given and each
 * getter returns it, with no parsing or checks.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one and any field change makes earlier
 * serialized copies unreadable.
 */
public class GuaDanBean implements Serializable {

    /**
     * Text like every field here, so getters return exactly what was set, null or empty strings
     * included.
     */
    private String Monery;
    private String Num;
    private String Order;
    private String Ordertime;
    private String Remark;
    private String VCH_Card;
    private String VIP_Name;

    public void setMonery(String Monery) {
        this.Monery = Monery;
    }

    public void setNum(String Num) {
        this.Num = Num;
    }

    public void setOrder(String Order) {
        this.Order = Order;
    }

    public void setOrdertime(String Ordertime) {
        this.Ordertime = Ordertime;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public void setVCH_Card(String VCH_Card) {
        this.VCH_Card = VCH_Card;
    }

    public void setVIP_Name(String VIP_Name) {
        this.VIP_Name = VIP_Name;
    }

    public String getMonery() {
        return Monery;
    }

    public String getNum() {
        return Num;
    }

    public String getOrder() {
        return Order;
    }

    public String getOrdertime() {
        return Ordertime;
    }

    public String getRemark() {
        return Remark;
    }

    public String getVCH_Card() {
        return VCH_Card;
    }

    public String getVIP_Name() {
        return VIP_Name;
    }
}
