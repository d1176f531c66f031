/*
 * Carries only a GID string, readable through its getter and never set here.
 */
package com.weldetix.yushangpu.bean;

public class ValiRuleMsg {

    private String GID;

    public String getGID() {
        return GID;
    }
}
