/*
 * Holds a GID and an order code. GID has no setter, so only the order code can be assigned
 * directly.
 */
package com.weldetix.yushangpu.bean;

public class OrderCanshu {

    private String GID;
    private String CO_OrderCode;

    public String getGID() {
        return GID;
    }

    public String getCO_OrderCode() {
        return CO_OrderCode;
    }

    public void setCO_OrderCode(String CO_OrderCode) {
        this.CO_OrderCode = CO_OrderCode;
    }
}
