/*
 * Maps a paged JSON response onto a four-level tree of Gson beans. The outer envelope holds a
 * success flag, a code, a message and one DataBean; the DataBean holds paging counters and a
 * DataList of DataListBean rows; each row holds its own GoodsList of GoodsListBean lines. Each
 * level has a static objectFromData that hands a JSON string to a new Gson instance, so a caller
 * can parse the whole response or a single fragment of it. Gson fills fields by reflection through
 * the @SerializedName keys and never calls the setters, so any key absent from the JSON leaves its
 * boxed field null. The accessors only read and write fields, and no state is shared between
 * instances or levels.
 */
package com.weldetix.yushangpu.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope of the response. A caller reaches the rows through getData().getDataList(), and
 * must check each step for null, because Gson leaves a level null whenever its key is absent or
 * sent as JSON null.
 */
public class KTXFBean implements Serializable {

    /**
     * Boxed Boolean, so an absent key leaves it null. Writing if (bean.getSuccess()) would then
     * unbox null and throw NullPointerException, while Boolean.TRUE.equals(bean.getSuccess())
     * treats null as false.
     */
    private Boolean success;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON. A number 200 arrives as
     * Double 200.0 and a quoted "200" arrives as String, so code.equals(200) is false in both
     * cases. Check with instanceof before casting or comparing.
     */
    private Object code;
    /**
     * Holds the JSON text as sent, or null when the key is absent.
     */
    private String msg;
    /**
     * Null when the JSON has no "data" key or sends "data": null. Otherwise it is a DataBean built
     * by the same Gson pass that builds this envelope.
     */
    private DataBean data;

    /**
     * Each call builds a new Gson and keeps no state between calls. Gson returns null for a null
     * or empty string and ignores JSON keys that match no field. Malformed text or a value of the
     * wrong shape throws the unchecked JsonSyntaxException, so callers parsing network text should
     * catch it.
     */
    public static KTXFBean objectFromData(String str) {

        return new Gson().fromJson(str, KTXFBean.class);
    }

    public Boolean getSuccess() {
        return success;
    }

    /**
     * Gson writes fields directly during parsing and never goes through the setters. Any check
     * added to a setter would therefore run only for values set by hand, not for parsed ones.
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Returns the very object Gson created, either a Double, a String, a Boolean, a Map or a List
     * depending on the JSON. Cast it only after an instanceof check.
     */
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
     * Returns the nested bean itself, not a copy, so changing its fields changes this envelope
     * too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so an instance carries no reference to an enclosing KTXFBean. That lets
     * Gson, or a caller, create it alone through its implicit no-argument constructor.
     */
    public static class DataBean {

        @SerializedName("PageTotal")
        private Integer PageTotal;
        /**
         * Stored exactly as sent. Nothing here checks that DataList.size() agrees with PageSize or
         * DataCount.
         */
        @SerializedName("PageSize")
        private Integer PageSize;
        /**
         * A boxed counter, so it is null when the key is absent. Unboxing it into an int without a
         * null check throws NullPointerException.
         */
        @SerializedName("DataCount")
        private Integer DataCount;
        /**
         * Gson copies this as sent; no code here computes or advances it from the other counters.
         */
        @SerializedName("PageIndex")
        private Integer PageIndex;
        /**
         * Object-typed fields receive Gson's generic mapping: a JSON object becomes a
         * LinkedTreeMap with String keys, an array becomes an ArrayList, a number becomes a
         * Double, a string becomes a String, true or false becomes a Boolean, and null stays null.
         */
        @SerializedName("StatisticsInfo")
        private Object StatisticsInfo;
        /**
         * Same generic mapping as StatisticsInfo. If the JSON sends an array here, the result is
         * an ArrayList whose elements are Maps or Doubles, not typed beans.
         */
        @SerializedName("TrendData")
        private Object TrendData;
        /**
         * Generic Object as well. A numeric value such as 123456 arrives as the Double 123456.0,
         * so converting it to text gives "123456.0" rather than the digits as sent.
         */
        @SerializedName("SmsCode")
        private Object SmsCode;
        /**
         * Gson reads the element type from the field's generic declaration and builds an ArrayList
         * of DataListBean. An empty JSON array gives an empty list, while an absent key gives
         * null, so loops over it need a null guard.
         */
        @SerializedName("DataList")
        private List<DataListBean> DataList;

        /**
         * Parses a bare data object without the envelope. If the whole response JSON is passed by
         * mistake, its keys (success, code, msg, data) match no field here, so every field comes
         * back null and no exception is raised.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Integer getPageTotal() {
            return PageTotal;
        }

        public void setPageTotal(Integer PageTotal) {
            this.PageTotal = PageTotal;
        }

        public Integer getPageSize() {
            return PageSize;
        }

        public void setPageSize(Integer PageSize) {
            this.PageSize = PageSize;
        }

        public Integer getDataCount() {
            return DataCount;
        }

        public void setDataCount(Integer DataCount) {
            this.DataCount = DataCount;
        }

        public Integer getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(Integer PageIndex) {
            this.PageIndex = PageIndex;
        }

        public Object getStatisticsInfo() {
            return StatisticsInfo;
        }

        public void setStatisticsInfo(Object StatisticsInfo) {
            this.StatisticsInfo = StatisticsInfo;
        }

        public Object getTrendData() {
            return TrendData;
        }

        public void setTrendData(Object TrendData) {
            this.TrendData = TrendData;
        }

        public Object getSmsCode() {
            return SmsCode;
        }

        public void setSmsCode(Object SmsCode) {
            this.SmsCode = SmsCode;
        }

        /**
         * Returns the live list Gson built, so removing or adding rows through it changes this
         * bean.
         */
        public List<DataListBean> getDataList() {
            return DataList;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show up through
         * getDataList.
         */
        public void setDataList(List<DataListBean> DataList) {
            this.DataList = DataList;
        }

        /**
         * One row of DataList. Its scalar fields are copied from the JSON as sent, and its
         * GoodsList holds the line items for that row.
         */
        public static class DataListBean {

            /**
             * The *GID fields are opaque strings kept as sent. Compare them with equals, not ==,
             * because parsing yields distinct String instances.
             */
            @SerializedName("GID")
            private String GID;
            @SerializedName("CY_GID")
            private String CY_GID;
            @SerializedName("SM_GID")
            private String SM_GID;
            @SerializedName("SM_Name")
            private String SM_Name;
            @SerializedName("TC_OrderCode")
            private String TC_OrderCode;
            /**
             * Integer codes whose values are not interpreted anywhere in this class. Each is null
             * when its key is absent.
             */
            @SerializedName("TC_StateKey")
            private Integer TC_StateKey;
            /**
             * A fractional JSON value under this key would fail the parse, as it would for every
             * Integer field.
             */
            @SerializedName("TC_Device")
            private Integer TC_Device;
            @SerializedName("TC_Creator")
            private String TC_Creator;
            @SerializedName("VIP_GID")
            private String VIP_GID;
            /**
             * Object-typed, unlike the neighbouring String fields. A JSON string here still
             * arrives as a String, but a number arrives as a Double, so cast only after
             * instanceof.
             */
            @SerializedName("VG_Name")
            private Object VG_Name;
            @SerializedName("VIP_Card")
            private String VIP_Card;
            @SerializedName("VIP_Name")
            private String VIP_Name;
            @SerializedName("VIP_Phone")
            private String VIP_Phone;
            @SerializedName("VIP_FaceNumber")
            private String VIP_FaceNumber;
            /**
             * Generic Object. A JSON object here becomes a LinkedTreeMap rather than a typed bean.
             */
            @SerializedName("TC_BalanceCard")
            private Object TC_BalanceCard;
            @SerializedName("TM_GID")
            private String TM_GID;
            @SerializedName("TM_Name")
            private String TM_Name;
            /**
             * Object-typed while TM_GID and TM_Name are Strings. A numeric value such as 7 comes
             * back as 7.0.
             */
            @SerializedName("TM_No")
            private Object TM_No;
            @SerializedName("TR_GID")
            private String TR_GID;
            @SerializedName("TR_Name")
            private String TR_Name;
            /**
             * Boxed Integer, so it is null when the key is absent. Calling intValue() on it
             * without a null check throws NullPointerException.
             */
            @SerializedName("TC_UseNumber")
            private Integer TC_UseNumber;
            @SerializedName("TC_Remark")
            private String TC_Remark;
            @SerializedName("TC_EMGID")
            private String TC_EMGID;
            @SerializedName("TC_EMName")
            private String TC_EMName;
            @SerializedName("TC_Proportion")
            private String TC_Proportion;
            /**
             * This and the other *Time fields are plain Strings. Gson does no date conversion, so
             * callers receive the exact text the server sent and must parse it themselves.
             */
            @SerializedName("TC_UpdateTime")
            private String TC_UpdateTime;
            @SerializedName("TC_ExpireTime")
            private String TC_ExpireTime;
            @SerializedName("TC_PauseTime")
            private String TC_PauseTime;
            /**
             * The TC_Expect* and TC_Activity* fields are generic Objects, so a numeric value such
             * as 30 arrives as the Double 30.0 and an object arrives as a Map.
             */
            @SerializedName("TC_ExpectDuration")
            private Object TC_ExpectDuration;
            @SerializedName("TC_ExpectMoney")
            private Object TC_ExpectMoney;
            @SerializedName("TC_ActivityGID")
            private Object TC_ActivityGID;
            @SerializedName("TC_ActivityName")
            private Object TC_ActivityName;
            @SerializedName("TC_ActivityType")
            private Object TC_ActivityType;
            @SerializedName("TC_ActivityMoney")
            private Object TC_ActivityMoney;
            @SerializedName("TC_ActivityValue")
            private Object TC_ActivityValue;
            /**
             * Double fields accept any JSON number, so 100 becomes 100.0. None of these totals is
             * computed from GoodsList here; each is copied as sent.
             */
            @SerializedName("TC_HouseMoney")
            private Double TC_HouseMoney;
            @SerializedName("TC_HousesDisMoney")
            private Double TC_HousesDisMoney;
            @SerializedName("TC_GoodsMoney")
            private Double TC_GoodsMoney;
            @SerializedName("TC_GoodsDisMoney")
            private Double TC_GoodsDisMoney;
            /**
             * Boxed Double, null when the key is absent. Unboxing it into a double without a check
             * throws NullPointerException.
             */
            @SerializedName("TC_Monetary")
            private Double TC_Monetary;
            @SerializedName("TC_DisAmount")
            private Double TC_DisAmount;
            /**
             * Typed as String, so if the JSON ever holds an object or array under this key, Gson
             * throws JsonSyntaxException and the entire response fails to parse.
             */
            @SerializedName("TC_DisAmountDetail")
            private String TC_DisAmountDetail;
            /**
             * The *Integral fields are Doubles, so a value such as 15 is held as 15.0.
             */
            @SerializedName("TC_Integral")
            private Double TC_Integral;
            @SerializedName("TC_ProductIntegral")
            private Double TC_ProductIntegral;
            @SerializedName("TC_TimingRulesIntegral")
            private Double TC_TimingRulesIntegral;
            @SerializedName("TC_ActivityIntegral")
            private Double TC_ActivityIntegral;
            @SerializedName("TC_PayTime")
            private String TC_PayTime;
            @SerializedName("TC_ConsumeWay")
            private String TC_ConsumeWay;
            @SerializedName("TC_WayCode")
            private String TC_WayCode;
            /**
             * These are binary floating-point values, so arithmetic on them rounds. For example,
             * 0.1 + 0.2 gives 0.30000000000000004, so round or convert to BigDecimal before
             * comparing or displaying sums.
             */
            @SerializedName("TC_SSMoney")
            private Double TC_SSMoney;
            @SerializedName("TC_TotalPrice")
            private Double TC_TotalPrice;
            @SerializedName("TC_ZLMoney")
            private Double TC_ZLMoney;
            /**
             * From here to TC_GIDList the fields are generic Objects, so their runtime types
             * depend entirely on the JSON sent.
             */
            @SerializedName("TC_TotalFee")
            private Object TC_TotalFee;
            @SerializedName("TC_OutTradeNo")
            private Object TC_OutTradeNo;
            @SerializedName("TC_PayType")
            private Object TC_PayType;
            @SerializedName("TC_TerminalTrace")
            private Object TC_TerminalTrace;
            /**
             * If the JSON holds an array here, it becomes an ArrayList of Strings, Doubles or
             * Maps, not a typed list.
             */
            @SerializedName("TC_GIDList")
            private Object TC_GIDList;
            /**
             * This row's own list of line items. It is built the same way as DataList and is null
             * when the key is absent.
             */
            @SerializedName("GoodsList")
            private List<GoodsListBean> GoodsList;

            /**
             * Parses a single row object. Passing a JSON array of rows throws JsonSyntaxException,
             * because an object was expected. To parse an array, use Gson with a TypeToken for
             * List<DataListBean>.
             */
            public static DataListBean objectFromData(String str) {

                return new Gson().fromJson(str, DataListBean.class);
            }

            public String getGID() {
                return GID;
            }

            public void setGID(String GID) {
                this.GID = GID;
            }

            public String getCY_GID() {
                return CY_GID;
            }

            public void setCY_GID(String CY_GID) {
                this.CY_GID = CY_GID;
            }

            public String getSM_GID() {
                return SM_GID;
            }

            public void setSM_GID(String SM_GID) {
                this.SM_GID = SM_GID;
            }

            public String getSM_Name() {
                return SM_Name;
            }

            public void setSM_Name(String SM_Name) {
                this.SM_Name = SM_Name;
            }

            public String getTC_OrderCode() {
                return TC_OrderCode;
            }

            public void setTC_OrderCode(String TC_OrderCode) {
                this.TC_OrderCode = TC_OrderCode;
            }

            /**
             * May return null; compare with Integer.valueOf(...).equals or check for null before
             * unboxing.
             */
            public Integer getTC_StateKey() {
                return TC_StateKey;
            }

            public void setTC_StateKey(Integer TC_StateKey) {
                this.TC_StateKey = TC_StateKey;
            }

            public Integer getTC_Device() {
                return TC_Device;
            }

            public void setTC_Device(Integer TC_Device) {
                this.TC_Device = TC_Device;
            }

            public String getTC_Creator() {
                return TC_Creator;
            }

            public void setTC_Creator(String TC_Creator) {
                this.TC_Creator = TC_Creator;
            }

            public String getVIP_GID() {
                return VIP_GID;
            }

            public void setVIP_GID(String VIP_GID) {
                this.VIP_GID = VIP_GID;
            }

            /**
             * Returns Object, so a caller showing it as text should handle null and non-String
             * values.
             */
            public Object getVG_Name() {
                return VG_Name;
            }

            public void setVG_Name(Object VG_Name) {
                this.VG_Name = VG_Name;
            }

            public String getVIP_Card() {
                return VIP_Card;
            }

            public void setVIP_Card(String VIP_Card) {
                this.VIP_Card = VIP_Card;
            }

            public String getVIP_Name() {
                return VIP_Name;
            }

            public void setVIP_Name(String VIP_Name) {
                this.VIP_Name = VIP_Name;
            }

            public String getVIP_Phone() {
                return VIP_Phone;
            }

            public void setVIP_Phone(String VIP_Phone) {
                this.VIP_Phone = VIP_Phone;
            }

            public String getVIP_FaceNumber() {
                return VIP_FaceNumber;
            }

            public void setVIP_FaceNumber(String VIP_FaceNumber) {
                this.VIP_FaceNumber = VIP_FaceNumber;
            }

            public Object getTC_BalanceCard() {
                return TC_BalanceCard;
            }

            public void setTC_BalanceCard(Object TC_BalanceCard) {
                this.TC_BalanceCard = TC_BalanceCard;
            }

            public String getTM_GID() {
                return TM_GID;
            }

            public void setTM_GID(String TM_GID) {
                this.TM_GID = TM_GID;
            }

            public String getTM_Name() {
                return TM_Name;
            }

            public void setTM_Name(String TM_Name) {
                this.TM_Name = TM_Name;
            }

            public Object getTM_No() {
                return TM_No;
            }

            public void setTM_No(Object TM_No) {
                this.TM_No = TM_No;
            }

            public String getTR_GID() {
                return TR_GID;
            }

            public void setTR_GID(String TR_GID) {
                this.TR_GID = TR_GID;
            }

            public String getTR_Name() {
                return TR_Name;
            }

            public void setTR_Name(String TR_Name) {
                this.TR_Name = TR_Name;
            }

            /**
             * Returns a boxed Integer that may be null.
             */
            public Integer getTC_UseNumber() {
                return TC_UseNumber;
            }

            public void setTC_UseNumber(Integer TC_UseNumber) {
                this.TC_UseNumber = TC_UseNumber;
            }

            public String getTC_Remark() {
                return TC_Remark;
            }

            public void setTC_Remark(String TC_Remark) {
                this.TC_Remark = TC_Remark;
            }

            public String getTC_EMGID() {
                return TC_EMGID;
            }

            public void setTC_EMGID(String TC_EMGID) {
                this.TC_EMGID = TC_EMGID;
            }

            public String getTC_EMName() {
                return TC_EMName;
            }

            public void setTC_EMName(String TC_EMName) {
                this.TC_EMName = TC_EMName;
            }

            public String getTC_Proportion() {
                return TC_Proportion;
            }

            public void setTC_Proportion(String TC_Proportion) {
                this.TC_Proportion = TC_Proportion;
            }

            /**
             * Returns the raw text from the JSON, with no date parsing.
             */
            public String getTC_UpdateTime() {
                return TC_UpdateTime;
            }

            public void setTC_UpdateTime(String TC_UpdateTime) {
                this.TC_UpdateTime = TC_UpdateTime;
            }

            public String getTC_ExpireTime() {
                return TC_ExpireTime;
            }

            public void setTC_ExpireTime(String TC_ExpireTime) {
                this.TC_ExpireTime = TC_ExpireTime;
            }

            public String getTC_PauseTime() {
                return TC_PauseTime;
            }

            public void setTC_PauseTime(String TC_PauseTime) {
                this.TC_PauseTime = TC_PauseTime;
            }

            public Object getTC_ExpectDuration() {
                return TC_ExpectDuration;
            }

            public void setTC_ExpectDuration(Object TC_ExpectDuration) {
                this.TC_ExpectDuration = TC_ExpectDuration;
            }

            public Object getTC_ExpectMoney() {
                return TC_ExpectMoney;
            }

            public void setTC_ExpectMoney(Object TC_ExpectMoney) {
                this.TC_ExpectMoney = TC_ExpectMoney;
            }

            public Object getTC_ActivityGID() {
                return TC_ActivityGID;
            }

            public void setTC_ActivityGID(Object TC_ActivityGID) {
                this.TC_ActivityGID = TC_ActivityGID;
            }

            public Object getTC_ActivityName() {
                return TC_ActivityName;
            }

            public void setTC_ActivityName(Object TC_ActivityName) {
                this.TC_ActivityName = TC_ActivityName;
            }

            public Object getTC_ActivityType() {
                return TC_ActivityType;
            }

            public void setTC_ActivityType(Object TC_ActivityType) {
                this.TC_ActivityType = TC_ActivityType;
            }

            public Object getTC_ActivityMoney() {
                return TC_ActivityMoney;
            }

            public void setTC_ActivityMoney(Object TC_ActivityMoney) {
                this.TC_ActivityMoney = TC_ActivityMoney;
            }

            public Object getTC_ActivityValue() {
                return TC_ActivityValue;
            }

            public void setTC_ActivityValue(Object TC_ActivityValue) {
                this.TC_ActivityValue = TC_ActivityValue;
            }

            /**
             * Returns a boxed Double that may be null. Assigning it to a double without a check
             * throws NullPointerException.
             */
            public Double getTC_HouseMoney() {
                return TC_HouseMoney;
            }

            public void setTC_HouseMoney(Double TC_HouseMoney) {
                this.TC_HouseMoney = TC_HouseMoney;
            }

            public Double getTC_HousesDisMoney() {
                return TC_HousesDisMoney;
            }

            public void setTC_HousesDisMoney(Double TC_HousesDisMoney) {
                this.TC_HousesDisMoney = TC_HousesDisMoney;
            }

            public Double getTC_GoodsMoney() {
                return TC_GoodsMoney;
            }

            public void setTC_GoodsMoney(Double TC_GoodsMoney) {
                this.TC_GoodsMoney = TC_GoodsMoney;
            }

            public Double getTC_GoodsDisMoney() {
                return TC_GoodsDisMoney;
            }

            public void setTC_GoodsDisMoney(Double TC_GoodsDisMoney) {
                this.TC_GoodsDisMoney = TC_GoodsDisMoney;
            }

            public Double getTC_Monetary() {
                return TC_Monetary;
            }

            public void setTC_Monetary(Double TC_Monetary) {
                this.TC_Monetary = TC_Monetary;
            }

            public Double getTC_DisAmount() {
                return TC_DisAmount;
            }

            public void setTC_DisAmount(Double TC_DisAmount) {
                this.TC_DisAmount = TC_DisAmount;
            }

            public String getTC_DisAmountDetail() {
                return TC_DisAmountDetail;
            }

            public void setTC_DisAmountDetail(String TC_DisAmountDetail) {
                this.TC_DisAmountDetail = TC_DisAmountDetail;
            }

            public Double getTC_Integral() {
                return TC_Integral;
            }

            public void setTC_Integral(Double TC_Integral) {
                this.TC_Integral = TC_Integral;
            }

            public Double getTC_ProductIntegral() {
                return TC_ProductIntegral;
            }

            public void setTC_ProductIntegral(Double TC_ProductIntegral) {
                this.TC_ProductIntegral = TC_ProductIntegral;
            }

            public Double getTC_TimingRulesIntegral() {
                return TC_TimingRulesIntegral;
            }

            public void setTC_TimingRulesIntegral(Double TC_TimingRulesIntegral) {
                this.TC_TimingRulesIntegral = TC_TimingRulesIntegral;
            }

            public Double getTC_ActivityIntegral() {
                return TC_ActivityIntegral;
            }

            public void setTC_ActivityIntegral(Double TC_ActivityIntegral) {
                this.TC_ActivityIntegral = TC_ActivityIntegral;
            }

            public String getTC_PayTime() {
                return TC_PayTime;
            }

            public void setTC_PayTime(String TC_PayTime) {
                this.TC_PayTime = TC_PayTime;
            }

            public String getTC_ConsumeWay() {
                return TC_ConsumeWay;
            }

            public void setTC_ConsumeWay(String TC_ConsumeWay) {
                this.TC_ConsumeWay = TC_ConsumeWay;
            }

            public String getTC_WayCode() {
                return TC_WayCode;
            }

            public void setTC_WayCode(String TC_WayCode) {
                this.TC_WayCode = TC_WayCode;
            }

            /**
             * Returns the stored Double as sent. Nothing here derives it from the other totals.
             */
            public Double getTC_SSMoney() {
                return TC_SSMoney;
            }

            public void setTC_SSMoney(Double TC_SSMoney) {
                this.TC_SSMoney = TC_SSMoney;
            }

            public Double getTC_TotalPrice() {
                return TC_TotalPrice;
            }

            public void setTC_TotalPrice(Double TC_TotalPrice) {
                this.TC_TotalPrice = TC_TotalPrice;
            }

            public Double getTC_ZLMoney() {
                return TC_ZLMoney;
            }

            public void setTC_ZLMoney(Double TC_ZLMoney) {
                this.TC_ZLMoney = TC_ZLMoney;
            }

            public Object getTC_TotalFee() {
                return TC_TotalFee;
            }

            public void setTC_TotalFee(Object TC_TotalFee) {
                this.TC_TotalFee = TC_TotalFee;
            }

            public Object getTC_OutTradeNo() {
                return TC_OutTradeNo;
            }

            public void setTC_OutTradeNo(Object TC_OutTradeNo) {
                this.TC_OutTradeNo = TC_OutTradeNo;
            }

            public Object getTC_PayType() {
                return TC_PayType;
            }

            public void setTC_PayType(Object TC_PayType) {
                this.TC_PayType = TC_PayType;
            }

            public Object getTC_TerminalTrace() {
                return TC_TerminalTrace;
            }

            public void setTC_TerminalTrace(Object TC_TerminalTrace) {
                this.TC_TerminalTrace = TC_TerminalTrace;
            }

            /**
             * Returns the live line-item list, so changes made through it alter this row.
             */
            public List<GoodsListBean> getGoodsList() {
                return GoodsList;
            }

            /**
             * Keeps the caller's list reference rather than a copy.
             */
            public void setGoodsList(List<GoodsListBean> GoodsList) {
                this.GoodsList = GoodsList;
            }

            /**
             * Returns whatever generic value Gson built for this key, such as an ArrayList for a
             * JSON array.
             */
            public Object getTC_GIDList() {
                return TC_GIDList;
            }

            public void setTC_GIDList(Object TC_GIDList) {
                this.TC_GIDList = TC_GIDList;
            }

            /**
             * One line item inside a row's GoodsList. Like the other levels, it is a static nested
             * class with no link back to its row.
             */
            public static class GoodsListBean {

                @SerializedName("GID")
                private String GID;
                @SerializedName("CO_GID")
                private String CO_GID;
                @SerializedName("PM_GID")
                private String PM_GID;
                @SerializedName("PC_GID")
                private String PC_GID;
                /**
                 * Integer code kept as sent; its values are not interpreted here.
                 */
                @SerializedName("PM_IsService")
                private Integer PM_IsService;
                @SerializedName("PM_Code")
                private String PM_Code;
                @SerializedName("PM_Name")
                private String PM_Name;
                @SerializedName("PM_BigImg")
                private String PM_BigImg;
                /**
                 * The key is spelled "PM_Modle" and must match the JSON exactly. Correcting the
                 * spelling in the annotation would leave the field null.
                 */
                @SerializedName("PM_Modle")
                private String PM_Modle;
                @SerializedName("PM_Metering")
                private String PM_Metering;
                @SerializedName("PT_Name")
                private String PT_Name;
                @SerializedName("PT_GID")
                private String PT_GID;
                /**
                 * PM_UnitPrice, PM_Number and SumPrice are stored independently. No code here
                 * multiplies price by number to fill SumPrice.
                 */
                @SerializedName("PM_UnitPrice")
                private Double PM_UnitPrice;
                /**
                 * A Double rather than an Integer, so a fractional quantity such as 1.5 parses
                 * without error.
                 */
                @SerializedName("PM_Number")
                private Double PM_Number;
                @SerializedName("SumPrice")
                private Double SumPrice;
                @SerializedName("DiscountPrice")
                private Double DiscountPrice;
                @SerializedName("PM_Discount")
                private Double PM_Discount;
                @SerializedName("GOD_Integral")
                private Double GOD_Integral;
                /**
                 * State is a String while GOD_OrderState is an Integer. They are separate keys
                 * with separate types.
                 */
                @SerializedName("State")
                private String State;
                @SerializedName("GOD_EMName")
                private String GOD_EMName;
                @SerializedName("GOD_EMGID")
                private String GOD_EMGID;
                @SerializedName("GOD_Proportion")
                private String GOD_Proportion;
                /**
                 * WR_Name and GOD_ExpireDate are generic Objects. A date sent as text arrives as a
                 * String and is not parsed.
                 */
                @SerializedName("WR_Name")
                private Object WR_Name;
                @SerializedName("GOD_ExpireDate")
                private Object GOD_ExpireDate;
                /**
                 * Integer, so a fractional value under this key fails the whole parse.
                 */
                @SerializedName("GOD_Type")
                private Integer GOD_Type;
                /**
                 * Shares its key name with no field in DataListBean, because the row uses
                 * TC_DisAmount. The two levels are read independently.
                 */
                @SerializedName("DisAmount")
                private Double DisAmount;
                @SerializedName("PM_OriginalPrice")
                private Double PM_OriginalPrice;
                /**
                 * Copied as sent, like the other price fields. No check ties it to
                 * PM_OriginalPrice times PM_Number.
                 */
                @SerializedName("GOD_OriginalTotal")
                private Double GOD_OriginalTotal;
                /**
                 * Generic Object: a JSON true arrives as Boolean.TRUE, and 1 arrives as the Double
                 * 1.0.
                 */
                @SerializedName("GOD_IsReservation")
                private Object GOD_IsReservation;
                /**
                 * Generic Object, so a count of 2 arrives as 2.0.
                 */
                @SerializedName("GOD_ReturnNum")
                private Object GOD_ReturnNum;
                @SerializedName("PM_Brand")
                private String PM_Brand;
                /**
                 * Boxed Integer, null when absent.
                 */
                @SerializedName("GOD_OrderState")
                private Integer GOD_OrderState;
                /**
                 * A JSON array here becomes an ArrayList whose elements keep their JSON types,
                 * such as Strings or Doubles.
                 */
                @SerializedName("GOD_IMEIList")
                private Object GOD_IMEIList;

                /**
                 * Parses one line-item object on its own. Null or empty input returns null, and
                 * malformed input throws JsonSyntaxException.
                 */
                public static GoodsListBean objectFromData(String str) {

                    return new Gson().fromJson(str, GoodsListBean.class);
                }

                public String getGID() {
                    return GID;
                }

                public void setGID(String GID) {
                    this.GID = GID;
                }

                public String getCO_GID() {
                    return CO_GID;
                }

                public void setCO_GID(String CO_GID) {
                    this.CO_GID = CO_GID;
                }

                public String getPM_GID() {
                    return PM_GID;
                }

                public void setPM_GID(String PM_GID) {
                    this.PM_GID = PM_GID;
                }

                public String getPC_GID() {
                    return PC_GID;
                }

                public void setPC_GID(String PC_GID) {
                    this.PC_GID = PC_GID;
                }

                public Integer getPM_IsService() {
                    return PM_IsService;
                }

                public void setPM_IsService(Integer PM_IsService) {
                    this.PM_IsService = PM_IsService;
                }

                public String getPM_Code() {
                    return PM_Code;
                }

                public void setPM_Code(String PM_Code) {
                    this.PM_Code = PM_Code;
                }

                public String getPM_Name() {
                    return PM_Name;
                }

                public void setPM_Name(String PM_Name) {
                    this.PM_Name = PM_Name;
                }

                public String getPM_BigImg() {
                    return PM_BigImg;
                }

                public void setPM_BigImg(String PM_BigImg) {
                    this.PM_BigImg = PM_BigImg;
                }

                public String getPM_Modle() {
                    return PM_Modle;
                }

                public void setPM_Modle(String PM_Modle) {
                    this.PM_Modle = PM_Modle;
                }

                public String getPM_Metering() {
                    return PM_Metering;
                }

                public void setPM_Metering(String PM_Metering) {
                    this.PM_Metering = PM_Metering;
                }

                public String getPT_Name() {
                    return PT_Name;
                }

                public void setPT_Name(String PT_Name) {
                    this.PT_Name = PT_Name;
                }

                public String getPT_GID() {
                    return PT_GID;
                }

                public void setPT_GID(String PT_GID) {
                    this.PT_GID = PT_GID;
                }

                public Double getPM_UnitPrice() {
                    return PM_UnitPrice;
                }

                public void setPM_UnitPrice(Double PM_UnitPrice) {
                    this.PM_UnitPrice = PM_UnitPrice;
                }

                /**
                 * Returns a Double that may be fractional or null.
                 */
                public Double getPM_Number() {
                    return PM_Number;
                }

                public void setPM_Number(Double PM_Number) {
                    this.PM_Number = PM_Number;
                }

                public Double getSumPrice() {
                    return SumPrice;
                }

                public void setSumPrice(Double SumPrice) {
                    this.SumPrice = SumPrice;
                }

                public Double getDiscountPrice() {
                    return DiscountPrice;
                }

                public void setDiscountPrice(Double DiscountPrice) {
                    this.DiscountPrice = DiscountPrice;
                }

                public Double getPM_Discount() {
                    return PM_Discount;
                }

                public void setPM_Discount(Double PM_Discount) {
                    this.PM_Discount = PM_Discount;
                }

                public Double getGOD_Integral() {
                    return GOD_Integral;
                }

                public void setGOD_Integral(Double GOD_Integral) {
                    this.GOD_Integral = GOD_Integral;
                }

                public String getState() {
                    return State;
                }

                public void setState(String State) {
                    this.State = State;
                }

                public String getGOD_EMName() {
                    return GOD_EMName;
                }

                public void setGOD_EMName(String GOD_EMName) {
                    this.GOD_EMName = GOD_EMName;
                }

                public String getGOD_EMGID() {
                    return GOD_EMGID;
                }

                public void setGOD_EMGID(String GOD_EMGID) {
                    this.GOD_EMGID = GOD_EMGID;
                }

                public String getGOD_Proportion() {
                    return GOD_Proportion;
                }

                public void setGOD_Proportion(String GOD_Proportion) {
                    this.GOD_Proportion = GOD_Proportion;
                }

                public Object getWR_Name() {
                    return WR_Name;
                }

                public void setWR_Name(Object WR_Name) {
                    this.WR_Name = WR_Name;
                }

                public Object getGOD_ExpireDate() {
                    return GOD_ExpireDate;
                }

                public void setGOD_ExpireDate(Object GOD_ExpireDate) {
                    this.GOD_ExpireDate = GOD_ExpireDate;
                }

                public Integer getGOD_Type() {
                    return GOD_Type;
                }

                public void setGOD_Type(Integer GOD_Type) {
                    this.GOD_Type = GOD_Type;
                }

                /**
                 * Returns a boxed Double that may be null.
                 */
                public Double getDisAmount() {
                    return DisAmount;
                }

                public void setDisAmount(Double DisAmount) {
                    this.DisAmount = DisAmount;
                }

                public Double getPM_OriginalPrice() {
                    return PM_OriginalPrice;
                }

                public void setPM_OriginalPrice(Double PM_OriginalPrice) {
                    this.PM_OriginalPrice = PM_OriginalPrice;
                }

                public Double getGOD_OriginalTotal() {
                    return GOD_OriginalTotal;
                }

                public void setGOD_OriginalTotal(Double GOD_OriginalTotal) {
                    this.GOD_OriginalTotal = GOD_OriginalTotal;
                }

                public Object getGOD_IsReservation() {
                    return GOD_IsReservation;
                }

                public void setGOD_IsReservation(Object GOD_IsReservation) {
                    this.GOD_IsReservation = GOD_IsReservation;
                }

                public Object getGOD_ReturnNum() {
                    return GOD_ReturnNum;
                }

                public void setGOD_ReturnNum(Object GOD_ReturnNum) {
                    this.GOD_ReturnNum = GOD_ReturnNum;
                }

                public String getPM_Brand() {
                    return PM_Brand;
                }

                public void setPM_Brand(String PM_Brand) {
                    this.PM_Brand = PM_Brand;
                }

                /**
                 * Returns a boxed Integer. Compare it with equals rather than ==, because ==
                 * compares Integer references outside the small cached range.
                 */
                public Integer getGOD_OrderState() {
                    return GOD_OrderState;
                }

                public void setGOD_OrderState(Integer GOD_OrderState) {
                    this.GOD_OrderState = GOD_OrderState;
                }

                /**
                 * Returns the generic Object Gson built, so check with instanceof List before
                 * iterating.
                 */
                public Object getGOD_IMEIList() {
                    return GOD_IMEIList;
                }

                public void setGOD_IMEIList(Object GOD_IMEIList) {
                    this.GOD_IMEIList = GOD_IMEIList;
                }
            }
        }
    }
}
