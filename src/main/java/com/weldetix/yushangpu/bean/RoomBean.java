/*
 * Holds one record decoded by Gson, one field per JSON key. Each @SerializedName ties a
 * lowercase-initial field to its uppercase key, while TT_Name and isCheck carry no annotation and
 * so bind by their own field names under Gson's default naming. Boxed Integer and Double fields
 * stay null when a key is absent, and the Object fields take whatever JSON type arrives. Getters
 * and setters are plain pass-throughs with no checks, so instances are freely mutable.
 */
package com.weldetix.yushangpu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomBean implements Serializable {

    /**
     * The lowercase-initial field names depend on these annotations. Dropping one makes Gson look
     * the key up by field name, e.g. tT_GID instead of TT_GID, and the unmatched field stays null.
     */
    @SerializedName("GID")
    private String gID;
    @SerializedName("TT_GID")
    private String tT_GID;
    /**
     * Without an annotation Gson reads the key TT_Name directly, because the field name already
     * equals it, so renaming the field breaks the binding.
     */
    private String TT_Name;
    @SerializedName("TM_Name")
    private String tM_Name;
    @SerializedName("TR_GID")
    private String tR_GID;
    @SerializedName("TM_RuleList")
    private String tM_RuleList;
    @SerializedName("TM_State")
    private Integer tM_State;
    @SerializedName("TM_People")
    private Integer tM_People;
    @SerializedName("TM_ActualPeople")
    private Object tM_ActualPeople;
    @SerializedName("TM_MoneyGoods")
    private Double tM_MoneyGoods;
    @SerializedName("VIP_Name")
    private Object vIP_Name;
    @SerializedName("TM_RemindType")
    private Integer tM_RemindType;
    @SerializedName("TM_RemindNumber")
    private Object tM_RemindNumber;
    /**
     * Typed Object, unlike the String TM_Time below, so a text timestamp arrives as a String while
     * a numeric one arrives as a Double; no parsing happens here.
     */
    @SerializedName("TM_StartTime")
    private Object tM_StartTime;
    @SerializedName("TM_StopTime")
    private Object tM_StopTime;
    @SerializedName("TM_Time")
    private String tM_Time;
    @SerializedName("TM_RemindDone")
    private Object tM_RemindDone;
    /**
     * The TL_ fields form two parallel sets of GID, Name, State and RelayState, the second set
     * suffixed 2. All eight are untyped Object, mapped one-to-one by annotation.
     */
    @SerializedName("TL_GID")
    private Object tL_GID;
    @SerializedName("TL_Name")
    private Object tL_Name;
    @SerializedName("TL_State")
    private Object tL_State;
    @SerializedName("TL_RelayState")
    private Object tL_RelayState;
    @SerializedName("TL_GID2")
    private Object tL_GID2;
    @SerializedName("TL_Name2")
    private Object tL_Name2;
    @SerializedName("TL_State2")
    private Object tL_State2;
    @SerializedName("TL_RelayState2")
    private Object tL_RelayState2;

    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getTT_Name() {
        return TT_Name;
    }

    public void setTT_Name(String TT_Name) {
        this.TT_Name = TT_Name;
    }

    public String getTT_GID() {
        return tT_GID;
    }

    public void setTT_GID(String TT_GID) {
        this.tT_GID = TT_GID;
    }

    public String getGID() {
        return gID;
    }

    public void setGID(String GID) {
        this.gID = GID;
    }

    public String getTM_Name() {
        return tM_Name;
    }

    public void setTM_Name(String TM_Name) {
        this.tM_Name = TM_Name;
    }

    public String getTR_GID() {
        return tR_GID;
    }

    public void setTR_GID(String TR_GID) {
        this.tR_GID = TR_GID;
    }

    public String getTM_RuleList() {
        return tM_RuleList;
    }

    public void setTM_RuleList(String TM_RuleList) {
        this.tM_RuleList = TM_RuleList;
    }

    public Integer getTM_State() {
        return tM_State;
    }

    public void setTM_State(Integer TM_State) {
        this.tM_State = TM_State;
    }

    public Integer getTM_People() {
        return tM_People;
    }

    public void setTM_People(Integer TM_People) {
        this.tM_People = TM_People;
    }

    public Object getTM_ActualPeople() {
        return tM_ActualPeople;
    }

    public void setTM_ActualPeople(Object TM_ActualPeople) {
        this.tM_ActualPeople = TM_ActualPeople;
    }

    public Double getTM_MoneyGoods() {
        return tM_MoneyGoods;
    }

    public void setTM_MoneyGoods(Double TM_MoneyGoods) {
        this.tM_MoneyGoods = TM_MoneyGoods;
    }

    public Object getVIP_Name() {
        return vIP_Name;
    }

    public void setVIP_Name(Object VIP_Name) {
        this.vIP_Name = VIP_Name;
    }

    public Integer getTM_RemindType() {
        return tM_RemindType;
    }

    public void setTM_RemindType(Integer TM_RemindType) {
        this.tM_RemindType = TM_RemindType;
    }

    public Object getTM_RemindNumber() {
        return tM_RemindNumber;
    }

    public void setTM_RemindNumber(Object TM_RemindNumber) {
        this.tM_RemindNumber = TM_RemindNumber;
    }

    public Object getTM_StartTime() {
        return tM_StartTime;
    }

    public void setTM_StartTime(Object TM_StartTime) {
        this.tM_StartTime = TM_StartTime;
    }

    public Object getTM_StopTime() {
        return tM_StopTime;
    }

    public void setTM_StopTime(Object TM_StopTime) {
        this.tM_StopTime = TM_StopTime;
    }

    public String getTM_Time() {
        return tM_Time;
    }

    public void setTM_Time(String TM_Time) {
        this.tM_Time = TM_Time;
    }

    public Object getTM_RemindDone() {
        return tM_RemindDone;
    }

    public void setTM_RemindDone(Object TM_RemindDone) {
        this.tM_RemindDone = TM_RemindDone;
    }

    public Object getTL_GID() {
        return tL_GID;
    }

    public void setTL_GID(Object TL_GID) {
        this.tL_GID = TL_GID;
    }

    public Object getTL_Name() {
        return tL_Name;
    }

    public void setTL_Name(Object TL_Name) {
        this.tL_Name = TL_Name;
    }

    public Object getTL_State() {
        return tL_State;
    }

    public void setTL_State(Object TL_State) {
        this.tL_State = TL_State;
    }

    public Object getTL_RelayState() {
        return tL_RelayState;
    }

    public void setTL_RelayState(Object TL_RelayState) {
        this.tL_RelayState = TL_RelayState;
    }

    public Object getTL_GID2() {
        return tL_GID2;
    }

    public void setTL_GID2(Object TL_GID2) {
        this.tL_GID2 = TL_GID2;
    }

    public Object getTL_Name2() {
        return tL_Name2;
    }

    public void setTL_Name2(Object TL_Name2) {
        this.tL_Name2 = TL_Name2;
    }

    public Object getTL_State2() {
        return tL_State2;
    }

    public void setTL_State2(Object TL_State2) {
        this.tL_State2 = TL_State2;
    }

    public Object getTL_RelayState2() {
        return tL_RelayState2;
    }

    public void setTL_RelayState2(Object TL_RelayState2) {
        this.tL_RelayState2 = TL_RelayState2;
    }
}
