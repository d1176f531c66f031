/*
 * Holds a JSON reply that has a success flag, a code, a message and one nested order record, and
 * turns it into Java objects with Gson. objectFromData parses a whole reply string with a new Gson
 * instance. DataBean.objectFromData parses just the inner record. Gson fills the fields by
 * reflection. Outer fields match the JSON keys by field name, and nested fields match the keys
 * named in @SerializedName. The getters and setters only read and write these fields, with no
 * checks and no shared state.
 */
package com.weldetix.yushangpu.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

public class VipPayMentBean {

    /**
     * Boxed Boolean, so a missing or null "success" key leaves it null. Unboxing it directly, as
     * in if (bean.getSuccess()), would then throw NullPointerException.
     */
    private Boolean success;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON. A number such as 200
     * arrives as the Double 200.0, and a string stays a String.
     */
    private Object code;
    private String msg;
    /**
     * Stays null when the reply has no "data" key or the key holds JSON null, so callers must
     * check it before reading the record.
     */
    private DataBean data;

    /**
     * Builds a new Gson on each call and reads the outer keys by field name. A null input gives a
     * null result. Malformed JSON makes Gson throw JsonSyntaxException.
     */
    public static VipPayMentBean objectFromData(String str) {

        return new Gson().fromJson(str, VipPayMentBean.class);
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
     * Declared static, so Gson can create it without an enclosing VipPayMentBean instance.
     */
    public static class DataBean {

        /**
         * The JSON keys start with capitals while the Java names start lowercase. Without these
         * annotations, a key like "GID" would not match the field gID, and the field would stay
         * null.
         */
        @SerializedName("GID")
        private String gID;
        @SerializedName("SM_GID")
        private String sM_GID;
        @SerializedName("SM_Name")
        private String sM_Name;
        @SerializedName("CY_GID")
        private String cY_GID;
        @SerializedName("VIP_GID")
        private String vIP_GID;
        @SerializedName("VIP_Card")
        private String vIP_Card;
        @SerializedName("VG_Name")
        private String vG_Name;
        @SerializedName("VIP_Name")
        private String vIP_Name;
        @SerializedName("VIP_CellPhone")
        private String vIP_CellPhone;
        @SerializedName("VIP_FaceNumber")
        private String vIP_FaceNumber;
        /**
         * Primitive double, so a missing or null "OA_InitMoney" reads as 0.0. An explicit zero
         * gives the same value.
         */
        @SerializedName("OA_InitMoney")
        private double oA_InitMoney;
        @SerializedName("OA_InitIntegral")
        private double oA_InitIntegral;
        @SerializedName("OA_Creator")
        private String oA_Creator;
        /**
         * As with code above, Object-typed members keep whatever type Gson chose: numbers as
         * Double, strings as String, nested objects as maps.
         */
        @SerializedName("CO_Proportion")
        private Object cO_Proportion;
        @SerializedName("VIP_Info")
        private String vIP_Info;
        @SerializedName("EM_Name")
        private String eM_Name;
        @SerializedName("OA_OrderNo")
        private String oA_OrderNo;
        /**
         * Boxed Integer, so it is null when absent. A fractional JSON number here makes Gson throw
         * during parsing rather than truncate.
         */
        @SerializedName("OA_OrderType")
        private Integer oA_OrderType;
        @SerializedName("OA_InitialChargeDescription")
        private String oA_InitialChargeDescription;
        @SerializedName("OA_Device")
        private Object oA_Device;
        @SerializedName("OA_PayState")
        private Integer oA_PayState;
        @SerializedName("VIP_NumberPlate")
        private Object vIP_NumberPlate;
        @SerializedName("OA_OverTime")
        private Object oA_OverTime;
        @SerializedName("OA_TotalFee")
        private Object oA_TotalFee;
        @SerializedName("OA_OutTradeNo")
        private Object oA_OutTradeNo;
        @SerializedName("OA_PayType")
        private Object oA_PayType;
        @SerializedName("OA_TerminalTrace")
        private Object oA_TerminalTrace;
        @SerializedName("OA_WayCode")
        private Object oA_WayCode;
        /**
         * Kept as the raw text from the JSON; nothing here parses it into a date.
         */
        @SerializedName("OA_CreateTime")
        private String oA_CreateTime;
        @SerializedName("EM_GID")
        private String eM_GID;
        /**
         * Like OA_InitMoney, this is a primitive that defaults to 0.0 when the key is absent.
         */
        @SerializedName("OA_MemberCharge")
        private double oA_MemberCharge;
        @SerializedName("OA_OpenMoney")
        private Object oA_OpenMoney;
        /**
         * Unlike the other money-like amounts, this one is an Integer, so it can be null and will
         * not accept a fractional value.
         */
        @SerializedName("OA_OpenCardFee")
        private Integer oA_OpenCardFee;

        /**
         * Parses only the inner record's JSON. This is useful when the caller already holds the
         * "data" object as text, and the same null-input and syntax-error behaviour applies as at
         * the outer level.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Integer getOA_OpenCardFee() {
            return oA_OpenCardFee;
        }

        public void setOA_OpenCardFee(Integer oA_OpenCardFee) {
            this.oA_OpenCardFee = oA_OpenCardFee;
        }

        /**
         * Returns the raw Object Gson produced. Check it with instanceof before casting, because a
         * numeric value is a Double, not an Integer.
         */
        public Object getOA_WayCode() {
            return oA_WayCode;
        }

        public void setOA_WayCode(Object oA_WayCode) {
            this.oA_WayCode = oA_WayCode;
        }

        public String getOA_InitialChargeDescription() {
            return oA_InitialChargeDescription;
        }

        public void setOA_InitialChargeDescription(String oA_InitialChargeDescription) {
            this.oA_InitialChargeDescription = oA_InitialChargeDescription;
        }

        public Object getOA_OverTime() {
            return oA_OverTime;
        }

        public void setOA_OverTime(Object oA_OverTime) {
            this.oA_OverTime = oA_OverTime;
        }

        public Object getCO_Proportion() {
            return cO_Proportion;
        }

        public void setCO_Proportion(Object cO_Proportion) {
            this.cO_Proportion = cO_Proportion;
        }

        /**
         * Returns null when the key was missing. Comparing it to an int literal with == unboxes it
         * and throws NullPointerException in that case.
         */
        public Integer getOA_OrderType() {
            return oA_OrderType;
        }

        public void setOA_OrderType(Integer oA_OrderType) {
            this.oA_OrderType = oA_OrderType;
        }

        public String getGID() {
            return gID;
        }

        public void setGID(String gID) {
            this.gID = gID;
        }

        public String getOA_OrderNo() {
            return oA_OrderNo;
        }

        public void setOA_OrderNo(String oA_OrderNo) {
            this.oA_OrderNo = oA_OrderNo;
        }

        public String getVIP_GID() {
            return vIP_GID;
        }

        public void setVIP_GID(String vIP_GID) {
            this.vIP_GID = vIP_GID;
        }

        public String getVIP_Card() {
            return vIP_Card;
        }

        public void setVIP_Card(String vIP_Card) {
            this.vIP_Card = vIP_Card;
        }

        public String getVG_Name() {
            return vG_Name;
        }

        public void setVG_Name(String vG_Name) {
            this.vG_Name = vG_Name;
        }

        public String getVIP_Name() {
            return vIP_Name;
        }

        public void setVIP_Name(String vIP_Name) {
            this.vIP_Name = vIP_Name;
        }

        public String getVIP_CellPhone() {
            return vIP_CellPhone;
        }

        public void setVIP_CellPhone(String vIP_CellPhone) {
            this.vIP_CellPhone = vIP_CellPhone;
        }

        public String getVIP_FaceNumber() {
            return vIP_FaceNumber;
        }

        public void setVIP_FaceNumber(String vIP_FaceNumber) {
            this.vIP_FaceNumber = vIP_FaceNumber;
        }

        /**
         * Returns 0.0 rather than null when the value was not sent, because the field is
         * primitive.
         */
        public double getOA_InitMoney() {
            return oA_InitMoney;
        }

        public void setOA_InitMoney(double oA_InitMoney) {
            this.oA_InitMoney = oA_InitMoney;
        }

        public double getOA_InitIntegral() {
            return oA_InitIntegral;
        }

        public void setOA_InitIntegral(double oA_InitIntegral) {
            this.oA_InitIntegral = oA_InitIntegral;
        }

        /**
         * Like the other double getters, this cannot tell an absent value from zero.
         */
        public double getOA_MemberCharge() {
            return oA_MemberCharge;
        }

        public void setOA_MemberCharge(double oA_MemberCharge) {
            this.oA_MemberCharge = oA_MemberCharge;
        }

        public Object getOA_OpenMoney() {
            return oA_OpenMoney;
        }

        public void setOA_OpenMoney(Object oA_OpenMoney) {
            this.oA_OpenMoney = oA_OpenMoney;
        }

        public String getEM_Name() {
            return eM_Name;
        }

        public void setEM_Name(String eM_Name) {
            this.eM_Name = eM_Name;
        }

        public String getEM_GID() {
            return eM_GID;
        }

        public void setEM_GID(String eM_GID) {
            this.eM_GID = eM_GID;
        }

        public String getSM_Name() {
            return sM_Name;
        }

        public void setSM_Name(String sM_Name) {
            this.sM_Name = sM_Name;
        }

        public String getOA_Creator() {
            return oA_Creator;
        }

        public void setOA_Creator(String oA_Creator) {
            this.oA_Creator = oA_Creator;
        }

        public String getOA_CreateTime() {
            return oA_CreateTime;
        }

        public void setOA_CreateTime(String oA_CreateTime) {
            this.oA_CreateTime = oA_CreateTime;
        }

        public String getSM_GID() {
            return sM_GID;
        }

        public void setSM_GID(String sM_GID) {
            this.sM_GID = sM_GID;
        }

        public String getCY_GID() {
            return cY_GID;
        }

        public void setCY_GID(String cY_GID) {
            this.cY_GID = cY_GID;
        }

        public String getVIP_Info() {
            return vIP_Info;
        }

        public void setVIP_Info(String vIP_Info) {
            this.vIP_Info = vIP_Info;
        }

        public Object getOA_Device() {
            return oA_Device;
        }

        public void setOA_Device(Object oA_Device) {
            this.oA_Device = oA_Device;
        }

        /**
         * Same null rule as the order type: test for null before comparing to an int.
         */
        public Integer getOA_PayState() {
            return oA_PayState;
        }

        public void setOA_PayState(Integer oA_PayState) {
            this.oA_PayState = oA_PayState;
        }

        public Object getVIP_NumberPlate() {
            return vIP_NumberPlate;
        }

        public void setVIP_NumberPlate(Object vIP_NumberPlate) {
            this.vIP_NumberPlate = vIP_NumberPlate;
        }

        /**
         * A numeric total arrives as a Double, so casting it straight to Integer or Long throws
         * ClassCastException.
         */
        public Object getOA_TotalFee() {
            return oA_TotalFee;
        }

        public void setOA_TotalFee(Object oA_TotalFee) {
            this.oA_TotalFee = oA_TotalFee;
        }

        /**
         * A string value arrives as a String and a numeric one as a Double, so the returned type
         * depends on how the server sent it.
         */
        public Object getOA_OutTradeNo() {
            return oA_OutTradeNo;
        }

        public void setOA_OutTradeNo(Object oA_OutTradeNo) {
            this.oA_OutTradeNo = oA_OutTradeNo;
        }

        public Object getOA_PayType() {
            return oA_PayType;
        }

        public void setOA_PayType(Object oA_PayType) {
            this.oA_PayType = oA_PayType;
        }

        /**
         * Like the other Object getters, this returns exactly what Gson built, with no conversion.
         */
        public Object getOA_TerminalTrace() {
            return oA_TerminalTrace;
        }

        /**
         * Setters only store the given value. Nothing re-serializes it, so changes stay in memory
         * unless other code writes the bean back out.
         */
        public void setOA_TerminalTrace(Object oA_TerminalTrace) {
            this.oA_TerminalTrace = oA_TerminalTrace;
        }
    }
}
