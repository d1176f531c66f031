/*
 * Serializable payment line with a code, a name, an amount and a point string. GID and PayPoint
 * are read-only; the other fields can be set.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class PayType implements Serializable {

    private String GID;
    private String PayCode;
    /**
     * PayMoney is a primitive double, so an unset amount reads 0.0 instead of null.
     */
    private double PayMoney;
    private String PayName;
    private String PayPoint;

    public String getGID() {
        return GID;
    }

    public String getPayCode() {
        return PayCode;
    }

    public void setPayCode(String PayCode) {
        this.PayCode = PayCode;
    }

    public double getPayMoney() {
        return PayMoney;
    }

    public void setPayMoney(double PayMoney) {
        this.PayMoney = PayMoney;
    }

    public String getPayName() {
        return PayName;
    }

    public void setPayName(String PayName) {
        this.PayName = PayName;
    }

    public String getPayPoint() {
        return PayPoint;
    }
}
