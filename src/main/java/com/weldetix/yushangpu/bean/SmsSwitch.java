/*
 * Read-only pair of Strings, a code and a state, with no setters.
 */
package com.weldetix.yushangpu.bean;

public class SmsSwitch {

    private String ST_Code;
    private String ST_State;

    public String getST_Code() {
        return ST_Code;
    }

    public String getST_State() {
        return ST_State;
    }
}
