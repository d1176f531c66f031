/*
 * Models a response envelope of success, code, msg and a nested data object, decoded in one pass
 * by objectFromData. The outer fields are boxed or untyped, so each may be null when its key is
 * missing. DataBean maps each uppercase JSON key onto a lowercase-initial field by annotation and
 * keeps its list-like keys as raw strings, leaving any further parsing to the caller. Every
 * accessor is a direct pass-through with no validation.
 */
package com.weldetix.yushangpu.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomInfoBean implements Serializable {

    /**
     * Boxed, so a missing key gives null, and a test written as if (getSuccess()) then throws
     * NullPointerException.
     */
    private Boolean success;
    /**
     * Untyped, so under Gson's default handling a numeric code such as 5 arrives as the Double 5.0
     * and a text code as a String. An equals check against Integer 5 therefore returns false.
     */
    private Object code;
    private String msg;
    private DataBean data;

    /**
     * Creates a new Gson on each call and decodes the whole envelope, including data. Invalid JSON
     * throws JsonSyntaxException, and a null argument yields null.
     */
    public static RoomInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, RoomInfoBean.class);
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Also Serializable, so a RoomInfoBean can be serialized with its data attached.
     */
    public static class DataBean implements Serializable {

        @SerializedName("GID")
        private String gID;
        @SerializedName("TT_Name")
        private String tT_Name;
        @SerializedName("TM_Name")
        private String tM_Name;
        @SerializedName("TM_State")
        private Integer tM_State;
        @SerializedName("TM_People")
        private Integer tM_People;
        /**
         * Start, end and stop times are kept as unparsed strings in whatever format the JSON
         * carries, so comparing them needs explicit parsing.
         */
        @SerializedName("TM_StartTime")
        private String tM_StartTime;
        @SerializedName("TM_EndTime")
        private String tM_EndTime;
        @SerializedName("TM_TRGID")
        private String tM_TRGID;
        @SerializedName("TM_TRName")
        private String tM_TRName;
        /**
         * Integer here but Object in RoomBean, so the same key decoded from JSON 3 gives Integer 3
         * here and Double 3.0 there. A fractional 3.5 fails to decode here.
         */
        @SerializedName("TM_ActualPeople")
        private Integer tM_ActualPeople;
        @SerializedName("TM_StopTime")
        private String tM_StopTime;
        /**
         * Money amounts are boxed Double and null when absent. Adding getTM_MoneyTable() to
         * getTM_MoneyGoods() unboxes both, so it throws if either is missing.
         */
        @SerializedName("TM_MoneyTable")
        private Double tM_MoneyTable;
        @SerializedName("TM_MoneyGoods")
        private Double tM_MoneyGoods;
        @SerializedName("TM_Remark")
        private String tM_Remark;
        @SerializedName("TM_RemindType")
        private Integer tM_RemindType;
        @SerializedName("TM_RemindNumber")
        private Object tM_RemindNumber;
        /**
         * TM_EMInfo and TM_GoodsList hold raw text, not lists. Gson accepts only a JSON string,
         * number, boolean or null for them, so an inline array under either key makes decoding
         * fail, and any JSON text inside must be parsed separately.
         */
        @SerializedName("TM_EMInfo")
        private String tM_EMInfo;
        @SerializedName("TM_GoodsList")
        private String tM_GoodsList;
        @SerializedName("TM_Time")
        private String tM_Time;
        @SerializedName("TM_RemindDone")
        private Object tM_RemindDone;
        @SerializedName("VIP_GID")
        private String vIP_GID;
        @SerializedName("VIP_Card")
        private String vIP_Card;
        @SerializedName("VIP_Name")
        private String vIP_Name;
        @SerializedName("VG_Name")
        private String vG_Name;
        /**
         * Balance and integral are boxed Double and stay null when their keys are absent.
         */
        @SerializedName("VIP_Balance")
        private Double vIP_Balance;
        @SerializedName("VIP_Integral")
        private Double vIP_Integral;

        /**
         * Decodes a DataBean alone, from JSON holding only the inner object. Passing the full
         * envelope instead leaves every field null, because Gson ignores the unmatched top-level
         * keys success, code, msg and data.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getGID() {
            return gID;
        }

        public void setGID(String GID) {
            this.gID = GID;
        }

        public String getTT_Name() {
            return tT_Name;
        }

        public void setTT_Name(String TT_Name) {
            this.tT_Name = TT_Name;
        }

        public String getTM_Name() {
            return tM_Name;
        }

        public void setTM_Name(String TM_Name) {
            this.tM_Name = TM_Name;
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

        public String getTM_StartTime() {
            return tM_StartTime;
        }

        public void setTM_StartTime(String TM_StartTime) {
            this.tM_StartTime = TM_StartTime;
        }

        public String getTM_EndTime() {
            return tM_EndTime;
        }

        public void setTM_EndTime(String TM_EndTime) {
            this.tM_EndTime = TM_EndTime;
        }

        public String getTM_TRGID() {
            return tM_TRGID;
        }

        public void setTM_TRGID(String TM_TRGID) {
            this.tM_TRGID = TM_TRGID;
        }

        public String getTM_TRName() {
            return tM_TRName;
        }

        public void setTM_TRName(String TM_TRName) {
            this.tM_TRName = TM_TRName;
        }

        public Integer getTM_ActualPeople() {
            return tM_ActualPeople;
        }

        public void setTM_ActualPeople(Integer TM_ActualPeople) {
            this.tM_ActualPeople = TM_ActualPeople;
        }

        public String getTM_StopTime() {
            return tM_StopTime;
        }

        public void setTM_StopTime(String TM_StopTime) {
            this.tM_StopTime = TM_StopTime;
        }

        public Double getTM_MoneyTable() {
            return tM_MoneyTable;
        }

        public void setTM_MoneyTable(Double TM_MoneyTable) {
            this.tM_MoneyTable = TM_MoneyTable;
        }

        public Double getTM_MoneyGoods() {
            return tM_MoneyGoods;
        }

        public void setTM_MoneyGoods(Double TM_MoneyGoods) {
            this.tM_MoneyGoods = TM_MoneyGoods;
        }

        public String getTM_Remark() {
            return tM_Remark;
        }

        public void setTM_Remark(String TM_Remark) {
            this.tM_Remark = TM_Remark;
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

        public String getTM_EMInfo() {
            return tM_EMInfo;
        }

        public void setTM_EMInfo(String TM_EMInfo) {
            this.tM_EMInfo = TM_EMInfo;
        }

        public String getTM_GoodsList() {
            return tM_GoodsList;
        }

        public void setTM_GoodsList(String TM_GoodsList) {
            this.tM_GoodsList = TM_GoodsList;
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

        public String getVIP_GID() {
            return vIP_GID;
        }

        public void setVIP_GID(String VIP_GID) {
            this.vIP_GID = VIP_GID;
        }

        public String getVIP_Card() {
            return vIP_Card;
        }

        public void setVIP_Card(String VIP_Card) {
            this.vIP_Card = VIP_Card;
        }

        public String getVIP_Name() {
            return vIP_Name;
        }

        public void setVIP_Name(String VIP_Name) {
            this.vIP_Name = VIP_Name;
        }

        public String getVG_Name() {
            return vG_Name;
        }

        public void setVG_Name(String VG_Name) {
            this.vG_Name = VG_Name;
        }

        public Double getVIP_Balance() {
            return vIP_Balance;
        }

        public void setVIP_Balance(Double VIP_Balance) {
            this.vIP_Balance = VIP_Balance;
        }

        public Double getVIP_Integral() {
            return vIP_Integral;
        }

        public void setVIP_Integral(Double VIP_Integral) {
            this.vIP_Integral = VIP_Integral;
        }
    }
}
