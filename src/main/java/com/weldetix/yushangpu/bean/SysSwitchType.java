/*
 * Maps each constant to the string code that SysSwitchRes.getSwitch compares with SS_Code. Pass
 * getV() rather than name(): for example, T208.getV() gives "208", while name() gives "T208" and
 * would never match.
 */
package com.weldetix.yushangpu.bean;

/**
 * 系统开关编号
 */
public enum SysSwitchType {

    T208("208"),
    T219("219"),
    T227("227"),
    T301("301"),
    T302("302"),
    T303("303"),
    T451("451"),
    T452("452"),
    T453("453"),
    T454("454"),
    T455("455"),
    T456("456"),
    T457("457"),
    T458("458"),
    T459("459");

    private final String v;

    SysSwitchType(String v) {
        this.v = v;
    }

    public String getV() {
        return v;
    }
}
