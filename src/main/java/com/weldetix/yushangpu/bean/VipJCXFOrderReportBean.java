/*
 * Maps a JSON reply onto plain Gson-bound objects: an envelope with a success flag, a code, a
 * message and a list of records, where each record carries its own list of detail entries. Each of
 * the three classes has a static objectFromData that builds a fresh Gson and parses a JSON string
 * straight into that class. Gson fills the nested lists in the same pass, so parsing the envelope
 * alone yields the whole tree. The getters and setters only read and write fields; nothing here
 * validates, copies or derives a value. All three classes implement Serializable, so a parsed tree
 * can be handed on as one object.
 */
package com.weldetix.yushangpu.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VipJCXFOrderReportBean implements Serializable {

    /**
     * A Boolean rather than a boolean, so a missing or null key stays null; a condition such as if
     * (bean.getSuccess()) then unboxes null and throws NullPointerException, so test for null
     * first.
     */
    private Boolean success;
    /**
     * Typed Object so any JSON type is accepted. With Gson's default mapping a number arrives as a
     * Double, so a JSON code of 200 reads back as 200.0 and does not equal Integer 200; a quoted
     * code arrives as a String.
     */
    private Object code;
    private String msg;
    /**
     * Gson builds this list from a JSON array of record objects; a missing or null data key leaves
     * it null rather than empty, so iterate only after a null check.
     */
    private List<DataBean> data;

    /**
     * Creates a new Gson on every call and parses the whole tree at once. A null or empty str
     * yields null. Malformed JSON, or a value whose JSON type cannot fit its field (for example an
     * object where a String is expected), makes Gson throw JsonSyntaxException instead of
     * returning a partial bean.
     */
    public static VipJCXFOrderReportBean objectFromData(String str) {

        return new Gson().fromJson(str, VipJCXFOrderReportBean.class);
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

    /**
     * Returns the field itself, not a copy, so changes made through the returned list alter this
     * bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps a reference to the given list, so later changes to the caller's list show through this
     * bean; Java serialization of the bean succeeds only if the list and its contents are
     * serializable.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("VG_Name")
        private String vG_Name;
        @SerializedName("WO_EMName")
        private String wO_EMName;
        /**
         * A primitive double, so when the key is absent or null Gson leaves it at 0.0, and a zero
         * here cannot be told apart from a missing value; the wrapper-typed fields such as
         * WO_BalanceCard stay null instead.
         */
        @SerializedName("WO_UseNum")
        private double wO_UseNum;
        /**
         * Declared as Object, so Gson's default mapping applies: a JSON object becomes a Map with
         * String keys, an array a List, a number a Double, a string a String, and true or false a
         * Boolean. Callers must cast to whichever of these arrives.
         */
        @SerializedName("GoodsInfo")
        private Object goodsInfo;
        @SerializedName("SG_Metering")
        private Object sG_Metering;
        @SerializedName("WO_TotalPrice")
        private Object wO_TotalPrice;
        /**
         * Double wrapper, so it is null when the key is missing, and assigning that null to a
         * double unboxes and throws NullPointerException.
         */
        @SerializedName("WO_BalanceCard")
        private Double wO_BalanceCard;
        /**
         * Integer wrapper, null when absent. A JSON number with a fraction, such as 1.5, cannot
         * fit an Integer and makes the whole parse fail.
         */
        @SerializedName("WO_State")
        private Integer wO_State;
        /**
         * Kept as the raw JSON string; no date parsing happens here, so whatever format the JSON
         * uses passes through unchanged and must be parsed by the caller.
         */
        @SerializedName("WO_CreateTime")
        private String wO_CreateTime;
        @SerializedName("GID")
        private String gID;
        @SerializedName("VIP_GID")
        private String vIP_GID;
        @SerializedName("VIP_Card")
        private String vIP_Card;
        @SerializedName("VIP_Name")
        private String vIP_Name;
        @SerializedName("VIP_Phone")
        private String vIP_Phone;
        @SerializedName("VIP_FaceNumber")
        private String vIP_FaceNumber;
        @SerializedName("WO_OrderCode")
        private String wO_OrderCode;
        @SerializedName("WO_Remark")
        private String wO_Remark;
        @SerializedName("WO_Creator")
        private String wO_Creator;
        @SerializedName("WO_UpdateTime")
        private String wO_UpdateTime;
        @SerializedName("CY_GID")
        private String cY_GID;
        @SerializedName("SM_GID")
        private String sM_GID;
        @SerializedName("SM_Name")
        private String sM_Name;
        @SerializedName("IS_Sms")
        private Boolean iS_Sms;
        @SerializedName("WO_Device")
        private String wO_Device;
        @SerializedName("WO_Proportion")
        private Object wO_Proportion;
        @SerializedName("ErrorMsg")
        private Object errorMsg;
        @SerializedName("MA_AvailableBalance")
        private Object mA_AvailableBalance;
        @SerializedName("IntegralValue")
        private Object integralValue;
        /**
         * Shares its JSON key with the per-entry field in WouldOrderDetailBean, but Gson fills
         * each level separately: this one is read only from the record object, and nothing here
         * sums the entries into it.
         */
        @SerializedName("WOD_UseNumber")
        private double wOD_UseNumber;
        /**
         * At record level SG_Code, SG_Name, SG_Price, WR_Name and MCA_OverTime are typed Object,
         * while the same keys inside WouldOrderDetailBean are String or double. Any JSON type
         * therefore parses at this level, whereas an incompatible type at the entry level stops
         * the parse.
         */
        @SerializedName("SG_Code")
        private Object sG_Code;
        @SerializedName("SG_Name")
        private Object sG_Name;
        @SerializedName("SG_Price")
        private Object sG_Price;
        @SerializedName("WR_Name")
        private Object wR_Name;
        @SerializedName("MCA_OverTime")
        private Object mCA_OverTime;
        /**
         * A nested array parsed in the same fromJson call as its parent record; it is null when
         * the key is missing and holds one bean per array element otherwise.
         */
        @SerializedName("WouldOrderDetail")
        private List<WouldOrderDetailBean> wouldOrderDetail;

        /**
         * Parses a single record from JSON whose root is one record object rather than the
         * envelope; it has the same null-input and exception behaviour as the envelope's
         * objectFromData.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getVG_Name() {
            return vG_Name;
        }

        public void setVG_Name(String vG_Name) {
            this.vG_Name = vG_Name;
        }

        public String getWO_EMName() {
            return wO_EMName;
        }

        public void setWO_EMName(String wO_EMName) {
            this.wO_EMName = wO_EMName;
        }

        public double getWO_UseNum() {
            return wO_UseNum;
        }

        public void setWO_UseNum(double wO_UseNum) {
            this.wO_UseNum = wO_UseNum;
        }

        public Object getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(Object goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public Object getSG_Metering() {
            return sG_Metering;
        }

        public void setSG_Metering(Object sG_Metering) {
            this.sG_Metering = sG_Metering;
        }

        public Object getWO_TotalPrice() {
            return wO_TotalPrice;
        }

        public void setWO_TotalPrice(Object wO_TotalPrice) {
            this.wO_TotalPrice = wO_TotalPrice;
        }

        public Double getWO_BalanceCard() {
            return wO_BalanceCard;
        }

        public void setWO_BalanceCard(Double wO_BalanceCard) {
            this.wO_BalanceCard = wO_BalanceCard;
        }

        public Integer getWO_State() {
            return wO_State;
        }

        public void setWO_State(Integer wO_State) {
            this.wO_State = wO_State;
        }

        public String getWO_CreateTime() {
            return wO_CreateTime;
        }

        public void setWO_CreateTime(String wO_CreateTime) {
            this.wO_CreateTime = wO_CreateTime;
        }

        public String getGID() {
            return gID;
        }

        public void setGID(String gID) {
            this.gID = gID;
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

        public String getVIP_Name() {
            return vIP_Name;
        }

        public void setVIP_Name(String vIP_Name) {
            this.vIP_Name = vIP_Name;
        }

        public String getVIP_Phone() {
            return vIP_Phone;
        }

        public void setVIP_Phone(String vIP_Phone) {
            this.vIP_Phone = vIP_Phone;
        }

        public String getVIP_FaceNumber() {
            return vIP_FaceNumber;
        }

        public void setVIP_FaceNumber(String vIP_FaceNumber) {
            this.vIP_FaceNumber = vIP_FaceNumber;
        }

        public String getWO_OrderCode() {
            return wO_OrderCode;
        }

        public void setWO_OrderCode(String wO_OrderCode) {
            this.wO_OrderCode = wO_OrderCode;
        }

        public String getWO_Remark() {
            return wO_Remark;
        }

        public void setWO_Remark(String wO_Remark) {
            this.wO_Remark = wO_Remark;
        }

        public String getWO_Creator() {
            return wO_Creator;
        }

        public void setWO_Creator(String wO_Creator) {
            this.wO_Creator = wO_Creator;
        }

        public String getWO_UpdateTime() {
            return wO_UpdateTime;
        }

        public void setWO_UpdateTime(String wO_UpdateTime) {
            this.wO_UpdateTime = wO_UpdateTime;
        }

        public String getCY_GID() {
            return cY_GID;
        }

        public void setCY_GID(String cY_GID) {
            this.cY_GID = cY_GID;
        }

        public String getSM_GID() {
            return sM_GID;
        }

        public void setSM_GID(String sM_GID) {
            this.sM_GID = sM_GID;
        }

        public String getSM_Name() {
            return sM_Name;
        }

        public void setSM_Name(String sM_Name) {
            this.sM_Name = sM_Name;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes this record.
         */
        public List<WouldOrderDetailBean> getWouldOrderDetail() {
            return wouldOrderDetail;
        }

        public void setWouldOrderDetail(List<WouldOrderDetailBean> wouldOrderDetail) {
            this.wouldOrderDetail = wouldOrderDetail;
        }

        public Boolean getIS_Sms() {
            return iS_Sms;
        }

        public void setIS_Sms(Boolean iS_Sms) {
            this.iS_Sms = iS_Sms;
        }

        public String getWO_Device() {
            return wO_Device;
        }

        public void setWO_Device(String wO_Device) {
            this.wO_Device = wO_Device;
        }

        public Object getWO_Proportion() {
            return wO_Proportion;
        }

        public void setWO_Proportion(Object wO_Proportion) {
            this.wO_Proportion = wO_Proportion;
        }

        public Object getErrorMsg() {
            return errorMsg;
        }

        public void setErrorMsg(Object errorMsg) {
            this.errorMsg = errorMsg;
        }

        public Object getMA_AvailableBalance() {
            return mA_AvailableBalance;
        }

        public void setMA_AvailableBalance(Object mA_AvailableBalance) {
            this.mA_AvailableBalance = mA_AvailableBalance;
        }

        public Object getIntegralValue() {
            return integralValue;
        }

        public void setIntegralValue(Object integralValue) {
            this.integralValue = integralValue;
        }

        public double getWOD_UseNumber() {
            return wOD_UseNumber;
        }

        public void setWOD_UseNumber(double wOD_UseNumber) {
            this.wOD_UseNumber = wOD_UseNumber;
        }

        public Object getSG_Code() {
            return sG_Code;
        }

        public void setSG_Code(Object sG_Code) {
            this.sG_Code = sG_Code;
        }

        public Object getSG_Name() {
            return sG_Name;
        }

        public void setSG_Name(Object sG_Name) {
            this.sG_Name = sG_Name;
        }

        public Object getSG_Price() {
            return sG_Price;
        }

        public void setSG_Price(Object sG_Price) {
            this.sG_Price = sG_Price;
        }

        public Object getWR_Name() {
            return wR_Name;
        }

        public void setWR_Name(Object wR_Name) {
            this.wR_Name = wR_Name;
        }

        public Object getMCA_OverTime() {
            return mCA_OverTime;
        }

        public void setMCA_OverTime(Object mCA_OverTime) {
            this.mCA_OverTime = mCA_OverTime;
        }

        /**
         * One entry of wouldOrderDetail. Here SG_Price, SG_UnitPrice, WOD_UseNumber and
         * WOD_ResidueDegree are primitive doubles, so each reads 0.0 when its key is absent or
         * null.
         */
        public static class WouldOrderDetailBean implements Serializable {

            @SerializedName("GID")
            private String gID;
            @SerializedName("WO_GID")
            private String wO_GID;
            /**
             * Keys are matched character for character, so if this annotation string changes while
             * the JSON key stays the same, the field no longer receives a value and stays null.
             */
            @SerializedName("WOD_Crator")
            private String wOD_Crator;
            @SerializedName("WOD_UpdateTime")
            private String wOD_UpdateTime;
            @SerializedName("SG_GID")
            private String sG_GID;
            @SerializedName("SG_Code")
            private String sG_Code;
            @SerializedName("SG_Metering")
            private String sG_Metering;
            @SerializedName("PM_Modle")
            private String pM_Modle;
            @SerializedName("PM_BigImg")
            private String pM_BigImg;
            @SerializedName("SG_Name")
            private String sG_Name;
            /**
             * Gson reads a JSON number here, and its reader also accepts a number written as a
             * quoted string such as "12.5", giving 12.5; an object, an array or non-numeric text
             * makes parsing fail.
             */
            @SerializedName("SG_Price")
            private double sG_Price;
            @SerializedName("SG_UnitPrice")
            private double sG_UnitPrice;
            @SerializedName("WOD_UseNumber")
            private double wOD_UseNumber;
            @SerializedName("WOD_ResidueDegree")
            private double wOD_ResidueDegree;
            @SerializedName("MCA_OverTime")
            private String mCA_OverTime;
            @SerializedName("WR_GID")
            private Object wR_GID;
            @SerializedName("WR_Name")
            private String wR_Name;
            @SerializedName("MCA_GID")
            private Object mCA_GID;
            @SerializedName("WOD_EMGID")
            private Object wOD_EMGID;
            @SerializedName("WOD_EMName")
            private Object wOD_EMName;
            @SerializedName("WOD_Proportion")
            private Object wOD_Proportion;
            @SerializedName("EM_GIDList")
            private Object eM_GIDList;
            @SerializedName("WOD_ProportionList")
            private Object wOD_ProportionList;
            @SerializedName("SG_Abstract")
            private Object sG_Abstract;
            @SerializedName("SG_Detail")
            private Object sG_Detail;
            @SerializedName("WOD_OrderState")
            private Object wOD_OrderState;
            @SerializedName("SGC_Name")
            private Object sGC_Name;

            /**
             * Parses one entry on its own from JSON whose root is a single entry object; the same
             * null and exception rules apply as for the other objectFromData methods.
             */
            public static WouldOrderDetailBean objectFromData(String str) {

                return new Gson().fromJson(str, WouldOrderDetailBean.class);
            }

            /**
             * These accessors sit above the field they use. Java resolves fields regardless of
             * their declaration order, and Gson finds every non-static, non-transient field by
             * reflection, so moving the declaration changes nothing.
             */
            public Object getCY_GID() {
                return cY_GID;
            }

            public void setCY_GID(Object cY_GID) {
                this.cY_GID = cY_GID;
            }

            /**
             * Typed Object here, while the record level declares CY_GID as String, so an entry
             * accepts any JSON type under this key and the caller must cast the value.
             */
            @SerializedName("CY_GID")
            private Object cY_GID;
            public String getGID() {
                return gID;
            }

            public void setGID(String gID) {
                this.gID = gID;
            }

            public String getWO_GID() {
                return wO_GID;
            }

            public void setWO_GID(String wO_GID) {
                this.wO_GID = wO_GID;
            }

            public String getWOD_Crator() {
                return wOD_Crator;
            }

            public void setWOD_Crator(String wOD_Crator) {
                this.wOD_Crator = wOD_Crator;
            }

            public String getWOD_UpdateTime() {
                return wOD_UpdateTime;
            }

            public void setWOD_UpdateTime(String wOD_UpdateTime) {
                this.wOD_UpdateTime = wOD_UpdateTime;
            }

            public String getSG_GID() {
                return sG_GID;
            }

            public void setSG_GID(String sG_GID) {
                this.sG_GID = sG_GID;
            }

            public String getSG_Code() {
                return sG_Code;
            }

            public void setSG_Code(String sG_Code) {
                this.sG_Code = sG_Code;
            }

            public String getSG_Metering() {
                return sG_Metering;
            }

            public void setSG_Metering(String sG_Metering) {
                this.sG_Metering = sG_Metering;
            }

            public String getPM_Modle() {
                return pM_Modle;
            }

            public void setPM_Modle(String pM_Modle) {
                this.pM_Modle = pM_Modle;
            }

            public String getPM_BigImg() {
                return pM_BigImg;
            }

            public void setPM_BigImg(String pM_BigImg) {
                this.pM_BigImg = pM_BigImg;
            }

            public String getSG_Name() {
                return sG_Name;
            }

            public void setSG_Name(String sG_Name) {
                this.sG_Name = sG_Name;
            }

            public double getSG_Price() {
                return sG_Price;
            }

            public void setSG_Price(double sG_Price) {
                this.sG_Price = sG_Price;
            }

            public double getSG_UnitPrice() {
                return sG_UnitPrice;
            }

            public void setSG_UnitPrice(double sG_UnitPrice) {
                this.sG_UnitPrice = sG_UnitPrice;
            }

            public double getWOD_UseNumber() {
                return wOD_UseNumber;
            }

            public void setWOD_UseNumber(double wOD_UseNumber) {
                this.wOD_UseNumber = wOD_UseNumber;
            }

            public double getWOD_ResidueDegree() {
                return wOD_ResidueDegree;
            }

            public void setWOD_ResidueDegree(double wOD_ResidueDegree) {
                this.wOD_ResidueDegree = wOD_ResidueDegree;
            }

            public String getMCA_OverTime() {
                return mCA_OverTime;
            }

            public void setMCA_OverTime(String mCA_OverTime) {
                this.mCA_OverTime = mCA_OverTime;
            }

            public Object getWR_GID() {
                return wR_GID;
            }

            public void setWR_GID(Object wR_GID) {
                this.wR_GID = wR_GID;
            }

            public String getWR_Name() {
                return wR_Name;
            }

            public void setWR_Name(String wR_Name) {
                this.wR_Name = wR_Name;
            }

            public Object getMCA_GID() {
                return mCA_GID;
            }

            public void setMCA_GID(Object mCA_GID) {
                this.mCA_GID = mCA_GID;
            }

            public Object getWOD_EMGID() {
                return wOD_EMGID;
            }

            public void setWOD_EMGID(Object wOD_EMGID) {
                this.wOD_EMGID = wOD_EMGID;
            }

            public Object getWOD_EMName() {
                return wOD_EMName;
            }

            public void setWOD_EMName(Object wOD_EMName) {
                this.wOD_EMName = wOD_EMName;
            }

            public Object getWOD_Proportion() {
                return wOD_Proportion;
            }

            public void setWOD_Proportion(Object wOD_Proportion) {
                this.wOD_Proportion = wOD_Proportion;
            }

            public Object getEM_GIDList() {
                return eM_GIDList;
            }

            public void setEM_GIDList(Object eM_GIDList) {
                this.eM_GIDList = eM_GIDList;
            }

            public Object getWOD_ProportionList() {
                return wOD_ProportionList;
            }

            public void setWOD_ProportionList(Object wOD_ProportionList) {
                this.wOD_ProportionList = wOD_ProportionList;
            }

            public Object getSG_Abstract() {
                return sG_Abstract;
            }

            public void setSG_Abstract(Object sG_Abstract) {
                this.sG_Abstract = sG_Abstract;
            }

            public Object getSG_Detail() {
                return sG_Detail;
            }

            public void setSG_Detail(Object sG_Detail) {
                this.sG_Detail = sG_Detail;
            }

            public Object getWOD_OrderState() {
                return wOD_OrderState;
            }

            public void setWOD_OrderState(Object wOD_OrderState) {
                this.wOD_OrderState = wOD_OrderState;
            }

            public Object getSGC_Name() {
                return sGC_Name;
            }

            public void setSGC_Name(Object sGC_Name) {
                this.sGC_Name = sGC_Name;
            }
        }
    }
}
