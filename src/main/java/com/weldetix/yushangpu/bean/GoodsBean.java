/*
 * Turns a JSON response string into a tree of Gson-bound objects and then holds those values for
 * callers to read and change. A GoodsBean holds the top-level success, code and msg keys plus a
 * DataBean. The DataBean holds the paging counts and a list of DataListBean rows, and each row may
 * hold its own list of ComboProductInfoBean entries. Any level can be parsed on its own through
 * its static objectFromData, which builds a new Gson and fills fields by reflection. No state is
 * shared between instances, and the only required order is to parse or set a value before reading
 * it.
 */
package com.weldetix.yushangpu.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the parsed tree. Gson builds it with the implicit no-arg constructor and then writes
 * straight into the private fields, so the setters play no part in parsing. A key missing from the
 * JSON leaves the reference field null, because no field here has an initializer.
 */
public class GoodsBean {

    /**
     * Boxed on purpose: a response without a success key, or with "success": null, leaves this
     * null rather than false. Code that tests it directly in an if statement unboxes it and would
     * throw NullPointerException in that case.
     */
    private Boolean success;
    /**
     * Typed as Object, so Gson picks the runtime type from the JSON token. A JSON number such as
     * 200 arrives as the Double 200.0, a quoted value arrives as a String, and null stays null.
     * Casting the result of getCode() to Integer therefore fails with ClassCastException when the
     * server sends a number.
     */
    private Object code;
    private String msg;
    /**
     * Filled from the "data" key. It stays null when that key is absent or null, so callers must
     * check it before reaching for the paging fields or the row list.
     */
    private DataBean data;

    /**
     * Parses a full response document into a GoodsBean. Malformed JSON makes Gson throw
     * JsonSyntaxException. A null argument makes Gson return null, so the caller receives null
     * instead of an empty bean. Keys with no matching field are ignored silently.
     */
    public static GoodsBean objectFromData(String str) {

        // A new Gson with default settings is built on each call. Nothing is cached between calls,
        // and no custom adapters or naming policy apply, so each field is matched by its
        // @SerializedName value or else by its exact Java name.
        return new Gson().fromJson(str, GoodsBean.class);
    }

    /**
     * Returns the boxed value as stored, which may be null; see the note on the field for the
     * unboxing hazard.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * The returned Object's concrete type depends on the JSON token that was parsed (Double,
     * String, Boolean, Map or List). Callers should check it with instanceof before casting.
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
     * Returns the same DataBean instance that the root holds, not a copy. Changes made through the
     * returned object are therefore seen by anyone else holding this GoodsBean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing GoodsBean instance. It holds
     * the paging counters from the "data" object and the rows in "DataList". Nothing in the class
     * checks or derives these counters against each other or against the list size. Each one
     * simply holds the number the response carried, or null.
     */
    public static class DataBean {

        @SerializedName("PageTotal")
        private Integer pageTotal;
        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("DataCount")
        private Integer dataCount;
        /**
         * Object-typed, like the next two fields, so whatever JSON shape arrives is kept as Gson's
         * generic value: a Map for an object, a List for an array, a Double for a number, a
         * String, a Boolean or null.
         */
        @SerializedName("SmsCode")
        private Object smsCode;
        @SerializedName("StatisticsInfo")
        private Object statisticsInfo;
        @SerializedName("TrendData")
        private Object trendData;
        /**
         * Gson fills this List with an ArrayList of DataListBean, parsing each array element
         * through the row class's reflective fields. An absent or null key leaves the field null,
         * while an empty JSON array gives an empty list, so the two cases differ.
         */
        @SerializedName("DataList")
        private List<DataListBean> dataList;
        @SerializedName("PageIndex")
        private Integer pageIndex;

        /**
         * Parses only the inner data object, not the full response. Given the whole envelope, such
         * as {"success":true,"data":{...}}, none of the top-level keys match this class. Gson
         * ignores them, and every field comes back null. Pass the inner object's JSON, or use
         * GoodsBean.objectFromData and then getData().
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Integer getPageTotal() {
            return pageTotal;
        }

        public void setPageTotal(Integer pageTotal) {
            this.pageTotal = pageTotal;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public void setPageSize(Integer pageSize) {
            this.pageSize = pageSize;
        }

        public Integer getDataCount() {
            return dataCount;
        }

        public void setDataCount(Integer dataCount) {
            this.dataCount = dataCount;
        }

        public Integer getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(Integer pageIndex) {
            this.pageIndex = pageIndex;
        }

        /**
         * Returns the live list held by this bean. Adding, removing or changing rows through it
         * changes the bean's own data, and it may be null, as noted on the field.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Stores the given reference as it is, with no copy and no null check. Later changes to
         * the caller's list show up here.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * Raw Gson value with no conversion. A JSON object comes back as a Map keyed by its
         * property names, not as a typed bean.
         */
        public Object getStatisticsInfo() {
            return statisticsInfo;
        }

        public void setStatisticsInfo(Object statisticsInfo) {
            this.statisticsInfo = statisticsInfo;
        }

        public Object getTrendData() {
            return trendData;
        }

        public void setTrendData(Object trendData) {
            this.trendData = trendData;
        }

        public Object getSmsCode() {
            return smsCode;
        }

        public void setSmsCode(Object smsCode) {
            this.smsCode = smsCode;
        }

        public static class DataListBean {

            @SerializedName("GID")
            private String gID;
            /**
             * Object here, but ComboProductInfoBean declares the same key as a String. Copying
             * this value into a combo entry's setter therefore needs an explicit conversion or
             * cast.
             */
            @SerializedName("CY_GID")
            private Object cY_GID;
            @SerializedName("PT_ID")
            private String pT_ID;
            @SerializedName("PM_Code")
            private String pM_Code;
            @SerializedName("PM_Name")
            private String pM_Name;
            @SerializedName("PM_SimpleCode")
            private String pM_SimpleCode;
            @SerializedName("PM_Metering")
            private String pM_Metering;
            /**
             * Boxed: null when the key is absent. It is one of three separate stock-like keys in
             * this row, along with Stock_Number and TotalStock_Number, and nothing in this class
             * reconciles them.
             */
            @SerializedName("PM_Repertory")
            private Integer pM_Repertory;
            /**
             * Primitive double, so it cannot hold null. Gson leaves it at 0.0 when the key is
             * absent and also when the JSON value is null, so a price of 0.0 cannot be told apart
             * from a missing one.
             */
            @SerializedName("PM_UnitPrice")
            private double pM_UnitPrice;
            @SerializedName("PM_UpdateTime")
            private String pM_UpdateTime;
            /**
             * This and the other Object-typed keys in this row keep Gson's generic form. Text
             * stays a String, but a number becomes a Double, so a numeric id here reads back as,
             * for example, 42.0, not 42.
             */
            @SerializedName("PM_Remark")
            private Object pM_Remark;
            @SerializedName("PM_Creator")
            private Object pM_Creator;
            @SerializedName("PM_BigImg")
            private String pM_BigImg;
            @SerializedName("PM_SmallImg")
            private Object pM_SmallImg;
            @SerializedName("PM_Detail")
            private Object pM_Detail;
            @SerializedName("PM_Description")
            private Object pM_Description;
            /**
             * The JSON key is matched exactly as spelled in the annotation. Changing the spelling
             * of either side breaks the mapping silently, and the field then stays null.
             */
            @SerializedName("PM_Modle")
            private String pM_Modle;
            @SerializedName("PM_Brand")
            private String pM_Brand;
            @SerializedName("PM_GoodsIMEI")
            private Object pM_GoodsIMEI;
            @SerializedName("PS_Relevance")
            private Object pS_Relevance;
            /**
             * Bound to "PM_GroupCount". A separate field further down is bound to "GroupCount", so
             * the row carries two independent values that are never synced here.
             */
            @SerializedName("PM_GroupCount")
            private Integer pM_GroupCount;
            @SerializedName("PM_DeleteSign")
            private Integer pM_DeleteSign;
            @SerializedName("PT_Name")
            private Object pT_Name;
            @SerializedName("SM_Name")
            private Object sM_Name;
            @SerializedName("PM_ProductOrigin")
            private Object pM_ProductOrigin;
            @SerializedName("SP_GID")
            private Object sP_GID;
            @SerializedName("SP_Message")
            private Object sP_Message;
            @SerializedName("HasMemPrice")
            private Object hasMemPrice;
            @SerializedName("PriceSynchronization")
            private Integer priceSynchronization;
            @SerializedName("RemindList_State")
            private Integer remindList_State;
            @SerializedName("CF_GID")
            private Object cF_GID;
            @SerializedName("CF_FieldName")
            private Object cF_FieldName;
            @SerializedName("CF_Value")
            private Object cF_Value;
            /**
             * No annotation, so Gson binds it to a JSON key spelled exactly "PD_Discount". As a
             * primitive double it reads 0.0 when that key is missing.
             */
            private double PD_Discount;
            /**
             * Primitive boolean with no annotation, bound to the key "isCheck". It defaults to
             * false when the key is absent, and renaming the field would change the JSON key it
             * maps to.
             */
            private boolean isCheck;
            /**
             * Same binding rule as isCheck: the key is "isgive", and the default is false.
             */
            private boolean isgive;
            /**
             * Declared as a String here, so Gson keeps this value as raw text and does not parse
             * it into nested objects. A JSON number is converted to its text form, but a JSON
             * object or array under this key makes Gson throw JsonSyntaxException.
             * ComboProductInfoBean types the same key as Object, so that class accepts any shape.
             */
            @SerializedName("PC_ProductJson")
            private String pC_ProductJson;
            /**
             * The key is "isOpen". The accessors are named isOpen()/setOpen(), but Gson uses the
             * field and not the methods, so those names have no effect on parsing.
             */
            private boolean isOpen;
            /**
             * The key is "allprice". Nothing in this class computes it. If num is set to 2 and the
             * unit price is 3.5, allprice still holds whatever was last parsed or set, not 7.0.
             * Any code that needs the product must compute it and call setAllprice.
             */
            private double allprice;
            /**
             * A double rather than an int, so fractional quantities such as 0.25 are kept exactly
             * as given. It defaults to 0.0 when the key is missing.
             */
            private double num;
            /**
             * No annotation, so the JSON key is "EM_NameList". It is a plain String with no
             * splitting or parsing done here.
             */
            private String EM_NameList;

            /**
             * Boxed, so null when the key is absent. It is separate from PM_Repertory and
             * TotalStock_Number, which are read from their own keys.
             */
            @SerializedName("Stock_Number")
            private Integer stock_Number;

            /**
             * The JSON key uses an all-caps "PLU" part. Because the field is Object-typed, a
             * numeric value arrives as a Double.
             */
            @SerializedName("PM_PLUNumber")
            private Object pM_PLUNumber;
            /**
             * Nested list parsed with the same reflective rules as DataList. Each element becomes
             * a ComboProductInfoBean. Absent or null gives a null field, and [] gives an empty
             * list.
             */
            @SerializedName("ComboProductInfo")
            private List<ComboProductInfoBean> comboProductInfo;

            /**
             * Parses a single row object on its own. This is useful when a row's JSON is available
             * alone, but it returns null for a null argument and throws JsonSyntaxException on
             * malformed input.
             */
            public static DataListBean objectFromData(String str) {

                return new Gson().fromJson(str, DataListBean.class);
            }

            /**
             * Returns the primitive field unchanged. The default is 0.0 when nothing was parsed or
             * set.
             */
            public double getPD_Discount() {
                return PD_Discount;
            }

            public void setPD_Discount(double pD_Discount) {
                this.PD_Discount = pD_Discount;
            }

            /**
             * Reads a field declared just below. Its accessor pair follows the
             * isIschanged/setIschanged naming, while Gson binds the field itself under the key
             * "ischanged".
             */
            public boolean isIschanged() {
                return ischanged;
            }

            public void setIschanged(boolean ischanged) {
                this.ischanged = ischanged;
            }

            /**
             * Primitive boolean with no annotation. It starts false for every parsed row unless
             * the JSON carries an "ischanged" key.
             */
            private boolean ischanged;
            public String getEM_NameList() {
                return EM_NameList;
            }

            public void setEM_NameList(String EM_NameList) {
                this.EM_NameList = EM_NameList;
            }

            /**
             * Reads the isOpen field. With no parsed key and no setter call, it returns false.
             */
            public boolean isOpen() {
                return isOpen;
            }

            public void setOpen(boolean open) {
                isOpen = open;
            }

            /**
             * Returns the stored total exactly as it was last parsed or set. It is not
             * recalculated on read.
             */
            public double getAllprice() {
                return allprice;
            }

            public void setAllprice(double allprice) {
                this.allprice = allprice;
            }

            /**
             * Returns the stored quantity as a double. Callers that need a whole count must round
             * or truncate it themselves.
             */
            public double getNum() {
                return num;
            }

            public void setNum(double num) {
                this.num = num;
            }

            /**
             * Reads the isCheck field. It is false unless it was parsed from "isCheck" or set.
             */
            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            /**
             * Reads the isgive field. It is false unless it was parsed from "isgive" or set.
             */
            public boolean isIsgive() {
                return isgive;
            }

            public void setIsgive(boolean isgive) {
                this.isgive = isgive;
            }

            /**
             * Returns the raw string exactly as received. Any JSON inside it must be parsed
             * separately by the caller.
             */
            public String getPC_ProductJson() {
                return pC_ProductJson;
            }

            public void setPC_ProductJson(String pC_ProductJson) {
                this.pC_ProductJson = pC_ProductJson;
            }

            /**
             * Returns the live nested list, or null when the response had no ComboProductInfo key.
             * Changes made through it change this row's data.
             */
            public List<ComboProductInfoBean> getComboProductInfo() {
                return comboProductInfo;
            }

            public void setComboProductInfo(List<ComboProductInfoBean> comboProductInfo) {
                this.comboProductInfo = comboProductInfo;
            }

            /**
             * Boxed, so null when the key is absent. It is declared between methods, which changes
             * nothing for Gson or for the accessors.
             */
            @SerializedName("TotalStock_Number")
            private Integer totalStock_Number;


            /**
             * Boxed, so null when absent. ComboProductInfoBean binds the same key to its own field
             * of the same type.
             */
            @SerializedName("PM_EmployLimit")
            private Integer pM_EmployLimit;

            public Integer getTotalStock_Number() {
                return totalStock_Number;
            }

            public void setTotalStock_Number(Integer totalStock_Number) {
                this.totalStock_Number = totalStock_Number;
            }

            public Integer getPM_EmployLimit() {
                return pM_EmployLimit;
            }

            public void setPM_EmployLimit(Integer pM_EmployLimit) {
                this.pM_EmployLimit = pM_EmployLimit;
            }

            /**
             * Boxed Integer, so a fractional value under "WR_RegularUnit" makes parsing throw
             * JsonSyntaxException rather than truncate.
             */
            @SerializedName("WR_RegularUnit")
            private Integer wR_RegularUnit;
            /**
             * String in both this class and ComboProductInfoBean, so values can pass between the
             * two setters without conversion.
             */
            @SerializedName("PM_GroupGID")
            private String pM_GroupGID;

            public Integer getWR_RegularUnit() {
                return wR_RegularUnit;
            }

            public void setWR_RegularUnit(Integer wR_RegularUnit) {
                this.wR_RegularUnit = wR_RegularUnit;
            }

            public Integer getPM_GroupCount() {
                return pM_GroupCount;
            }

            public void setPM_GroupCount(Integer pM_GroupCount) {
                this.pM_GroupCount = pM_GroupCount;
            }

            /**
             * Reads a field declared after this method; the return value is null when
             * "PM_GroupMain" was absent.
             */
            public Integer getPM_GroupMain() {
                return pM_GroupMain;
            }

            public void setPM_GroupMain(Integer pM_GroupMain) {
                this.pM_GroupMain = pM_GroupMain;
            }

            /**
             * Boxed Integer, bound to "PM_GroupMain". It is independent of PM_GroupCount and
             * PM_GroupGID, with no cross-check here.
             */
            @SerializedName("PM_GroupMain")
            private Integer pM_GroupMain;


            /**
             * Object-typed, so a structured JSON value arrives as a Map or a List.
             */
            @SerializedName("WR_ConsumeRule")
            private Object wR_ConsumeRule;
            /**
             * String here but Object in ComboProductInfoBean. The next field, "PM_WRName", has the
             * same mismatch.
             */
            @SerializedName("PM_WRGID")
            private String pM_WRGID;
            @SerializedName("PM_WRName")
            private String pM_WRName;
            /**
             * Boxed. Which integer values occur is set by the data source, and this class accepts
             * any value without checking it.
             */
            @SerializedName("PM_State")
            private Integer pM_State;
            /**
             * Integer here. The companion unit key "PM_ExpiryTimeUnit" is a String in this class
             * but an Object in ComboProductInfoBean.
             */
            @SerializedName("PM_ExpireTime")
            private Integer pM_ExpireTime;
            @SerializedName("PM_ExpiryTimeUnit")
            private String pM_ExpiryTimeUnit;
            @SerializedName("PM_MultiCode")
            private Object pM_MultiCode;
            /**
             * Boxed, so null when absent. It is read alongside the Object-typed "PM_MultiCode"
             * above it, which keeps whatever JSON shape arrived.
             */
            @SerializedName("PM_MultiCodeMark")
            private Integer pM_MultiCodeMark;
            /**
             * Boxed Integer rather than boolean. JSON true or false under this key would not parse
             * as an int, and Gson would throw JsonSyntaxException.
             */
            @SerializedName("PM_WhetherToWeigh")
            private Integer pM_WhetherToWeigh;
            @SerializedName("PM_ActiveType")
            private Object pM_ActiveType;
            /**
             * String here and Object in ComboProductInfoBean, so a numeric value would arrive as
             * text here but as a Double in a combo entry.
             */
            @SerializedName("LA_VG")
            private String lA_VG;
            /**
             * Kept as raw text, like "PM_ActiveTime" below it. No date or time parsing happens in
             * this class.
             */
            @SerializedName("PM_ActiveDate")
            private String pM_ActiveDate;
            @SerializedName("PM_ActiveTime")
            private String pM_ActiveTime;
            /**
             * Boxed, so null when absent. It is an Integer in both this class and the combo class.
             */
            @SerializedName("EmptyActive")
            private Integer emptyActive;
            @SerializedName("EC_GID")
            private Object eC_GID;
            /**
             * Object-typed, like the three LA_ keys after it. Timestamps or discounts come back in
             * whatever form the JSON used, for example a number as a Double.
             */
            @SerializedName("LA_StartTime")
            private Object lA_StartTime;
            @SerializedName("LA_EndTime")
            private Object lA_EndTime;
            @SerializedName("LA_DisCount")
            private Object lA_DisCount;
            @SerializedName("LA_DisCountUnit")
            private Object lA_DisCountUnit;
            /**
             * Boxed Integer, so null when the key is absent.
             */
            @SerializedName("PM_ChangeNumber")
            private Integer pM_ChangeNumber;
            /**
             * Boxed, so null when absent. It is another stock-related count that nothing in this
             * class combines with the others.
             */
            @SerializedName("SP_BlockedStock")
            private Integer sP_BlockedStock;
            /**
             * String here but Object in ComboProductInfoBean. The related produce-date and
             * shelf-life keys below are Object in both classes.
             */
            @SerializedName("SPD_DueTime")
            private String sPD_DueTime;
            @SerializedName("SPD_ProduceDate")
            private Object sPD_ProduceDate;
            @SerializedName("SPD_ShelfLife")
            private Object sPD_ShelfLife;

            @SerializedName("PM_ShelfLife")
            private Object pM_ShelfLife;
            @SerializedName("PM_CustomSort")
            private Object pM_CustomSort;
            @SerializedName("SPD_GID")
            private Object sPD_GID;
            /**
             * Primitive, so it reads 0.0 when absent or null. This differs from
             * "PM_SpecialOfferValue", which is a boxed Double here and can be null.
             */
            @SerializedName("PM_SpecialOfferMoney")
            private double pM_SpecialOfferMoney;
            /**
             * This and the next two keys are Object-typed, so a list of custom field entries
             * arrives as a List of Maps rather than as typed objects.
             */
            @SerializedName("FildsId")
            private Object fildsId;
            @SerializedName("FildsValue")
            private Object fildsValue;
            @SerializedName("CustomFields")
            private Object customFields;
            /**
             * Bound to "GroupCount", a separate key from "PM_GroupCount".
             */
            @SerializedName("GroupCount")
            private Integer groupCount;
            /**
             * Reads lA_GID, which is declared just below and is null when the key was absent.
             */
            public String getLA_GID() {
                return lA_GID;
            }

            public void setLA_GID(String lA_GID) {
                this.lA_GID = lA_GID;
            }
            /**
             * String in this class but Object in ComboProductInfoBean, which matters when copying
             * between the two.
             */
            @SerializedName("LA_GID")
            private String lA_GID;
            public String getPM_GroupGID() {
                return pM_GroupGID;
            }

            public void setPM_GroupGID(String pM_GroupGID) {
                this.pM_GroupGID = pM_GroupGID;
            }

            public Object getWR_ConsumeRule() {
                return wR_ConsumeRule;
            }

            public void setWR_ConsumeRule(Object wR_ConsumeRule) {
                this.wR_ConsumeRule = wR_ConsumeRule;
            }

            public String getPM_WRGID() {
                return pM_WRGID;
            }

            public void setPM_WRGID(String pM_WRGID) {
                this.pM_WRGID = pM_WRGID;
            }

            public String getPM_WRName() {
                return pM_WRName;
            }

            public void setPM_WRName(String pM_WRName) {
                this.pM_WRName = pM_WRName;
            }

            public Integer getPM_State() {
                return pM_State;
            }

            public void setPM_State(Integer pM_State) {
                this.pM_State = pM_State;
            }

            public Integer getPM_ExpireTime() {
                return pM_ExpireTime;
            }

            public void setPM_ExpireTime(Integer pM_ExpireTime) {
                this.pM_ExpireTime = pM_ExpireTime;
            }

            public String getPM_ExpiryTimeUnit() {
                return pM_ExpiryTimeUnit;
            }

            public void setPM_ExpiryTimeUnit(String pM_ExpiryTimeUnit) {
                this.pM_ExpiryTimeUnit = pM_ExpiryTimeUnit;
            }

            public Object getPM_MultiCode() {
                return pM_MultiCode;
            }

            public void setPM_MultiCode(Object pM_MultiCode) {
                this.pM_MultiCode = pM_MultiCode;
            }

            public Integer getPM_MultiCodeMark() {
                return pM_MultiCodeMark;
            }

            public void setPM_MultiCodeMark(Integer pM_MultiCodeMark) {
                this.pM_MultiCodeMark = pM_MultiCodeMark;
            }

            public Integer getPM_WhetherToWeigh() {
                return pM_WhetherToWeigh;
            }

            public void setPM_WhetherToWeigh(Integer pM_WhetherToWeigh) {
                this.pM_WhetherToWeigh = pM_WhetherToWeigh;
            }

            public Object getPM_ActiveType() {
                return pM_ActiveType;
            }

            public void setPM_ActiveType(Object pM_ActiveType) {
                this.pM_ActiveType = pM_ActiveType;
            }

            public String getLA_VG() {
                return lA_VG;
            }

            public void setLA_VG(String lA_VG) {
                this.lA_VG = lA_VG;
            }

            public String getPM_ActiveDate() {
                return pM_ActiveDate;
            }

            public void setPM_ActiveDate(String pM_ActiveDate) {
                this.pM_ActiveDate = pM_ActiveDate;
            }

            public String getPM_ActiveTime() {
                return pM_ActiveTime;
            }

            public void setPM_ActiveTime(String pM_ActiveTime) {
                this.pM_ActiveTime = pM_ActiveTime;
            }

            public Integer getEmptyActive() {
                return emptyActive;
            }

            public void setEmptyActive(Integer emptyActive) {
                this.emptyActive = emptyActive;
            }

            public Object getEC_GID() {
                return eC_GID;
            }

            public void setEC_GID(Object eC_GID) {
                this.eC_GID = eC_GID;
            }

            public Object getLA_StartTime() {
                return lA_StartTime;
            }

            public void setLA_StartTime(Object lA_StartTime) {
                this.lA_StartTime = lA_StartTime;
            }

            public Object getLA_EndTime() {
                return lA_EndTime;
            }

            public void setLA_EndTime(Object lA_EndTime) {
                this.lA_EndTime = lA_EndTime;
            }

            public Object getLA_DisCount() {
                return lA_DisCount;
            }

            public void setLA_DisCount(Object lA_DisCount) {
                this.lA_DisCount = lA_DisCount;
            }

            public Object getLA_DisCountUnit() {
                return lA_DisCountUnit;
            }

            public void setLA_DisCountUnit(Object lA_DisCountUnit) {
                this.lA_DisCountUnit = lA_DisCountUnit;
            }

            public Integer getPM_ChangeNumber() {
                return pM_ChangeNumber;
            }

            public void setPM_ChangeNumber(Integer pM_ChangeNumber) {
                this.pM_ChangeNumber = pM_ChangeNumber;
            }

            public Integer getSP_BlockedStock() {
                return sP_BlockedStock;
            }

            public void setSP_BlockedStock(Integer sP_BlockedStock) {
                this.sP_BlockedStock = sP_BlockedStock;
            }

            public String getSPD_DueTime() {
                return sPD_DueTime;
            }

            public void setSPD_DueTime(String sPD_DueTime) {
                this.sPD_DueTime = sPD_DueTime;
            }

            public Object getSPD_ProduceDate() {
                return sPD_ProduceDate;
            }

            public void setSPD_ProduceDate(Object sPD_ProduceDate) {
                this.sPD_ProduceDate = sPD_ProduceDate;
            }

            public Object getSPD_ShelfLife() {
                return sPD_ShelfLife;
            }

            public void setSPD_ShelfLife(Object sPD_ShelfLife) {
                this.sPD_ShelfLife = sPD_ShelfLife;
            }

            public Object getPM_ShelfLife() {
                return pM_ShelfLife;
            }

            public void setPM_ShelfLife(Object pM_ShelfLife) {
                this.pM_ShelfLife = pM_ShelfLife;
            }

            public Object getPM_CustomSort() {
                return pM_CustomSort;
            }

            public void setPM_CustomSort(Object pM_CustomSort) {
                this.pM_CustomSort = pM_CustomSort;
            }

            public Object getSPD_GID() {
                return sPD_GID;
            }

            public void setSPD_GID(Object sPD_GID) {
                this.sPD_GID = sPD_GID;
            }

            /**
             * Returns 0.0 when nothing was parsed, so a caller cannot tell a zero offer from a
             * missing key.
             */
            public double getPM_SpecialOfferMoney() {
                return pM_SpecialOfferMoney;
            }

            public void setPM_SpecialOfferMoney(double pM_SpecialOfferMoney) {
                this.pM_SpecialOfferMoney = pM_SpecialOfferMoney;
            }

            public Object getFildsId() {
                return fildsId;
            }

            public void setFildsId(Object fildsId) {
                this.fildsId = fildsId;
            }

            public Object getFildsValue() {
                return fildsValue;
            }

            public void setFildsValue(Object fildsValue) {
                this.fildsValue = fildsValue;
            }

            public Object getCustomFields() {
                return customFields;
            }

            public void setCustomFields(Object customFields) {
                this.customFields = customFields;
            }

            public Integer getGroupCount() {
                return groupCount;
            }

            public void setGroupCount(Integer groupCount) {
                this.groupCount = groupCount;
            }

            public Object getSM_Name() {
                return sM_Name;
            }

            public void setSM_Name(Object sM_Name) {
                this.sM_Name = sM_Name;
            }

            /**
             * Returns the boxed count, or null if the key was missing. Unboxing it into an int
             * without a check throws NullPointerException.
             */
            public Integer getStock_Number() {
                return stock_Number;
            }

            public void setStock_Number(Integer stock_Number) {
                this.stock_Number = stock_Number;
            }

            /**
             * Reads a primitive field declared further down. It is 0.0 when "PM_PurchasePrice" was
             * absent or null.
             */
            public double getPM_PurchasePrice() {
                return pM_PurchasePrice;
            }

            public void setPM_PurchasePrice(double pM_PurchasePrice) {
                this.pM_PurchasePrice = pM_PurchasePrice;
            }

            /**
             * Object-typed, so a numeric price arrives as a Double and a structured value arrives
             * as a Map.
             */
            public Object getPM_MemPrice() {
                return pM_MemPrice;
            }

            public void setPM_MemPrice(Object pM_MemPrice) {
                this.pM_MemPrice = pM_MemPrice;
            }

            /**
             * Boxed Integer flag, so null when absent. The same holds for "PM_IsPoint" and
             * "PM_IsService".
             */
            public Integer getPM_IsDiscount() {
                return pM_IsDiscount;
            }

            public void setPM_IsDiscount(Integer pM_IsDiscount) {
                this.pM_IsDiscount = pM_IsDiscount;
            }

            public Integer getPM_IsPoint() {
                return pM_IsPoint;
            }

            public void setPM_IsPoint(Integer pM_IsPoint) {
                this.pM_IsPoint = pM_IsPoint;
            }

            public Integer getPM_IsService() {
                return pM_IsService;
            }

            public void setPM_IsService(Integer pM_IsService) {
                this.pM_IsService = pM_IsService;
            }

            public Object getPM_IsServiceName() {
                return pM_IsServiceName;
            }

            public void setPM_IsServiceName(Object pM_IsServiceName) {
                this.pM_IsServiceName = pM_IsServiceName;
            }

            /**
             * Primitive double, bound by annotation even though it is declared after its
             * accessors.
             */
            @SerializedName("PM_PurchasePrice")
            private double pM_PurchasePrice;
            @SerializedName("PM_MemPrice")
            private Object pM_MemPrice;
            @SerializedName("PM_IsDiscount")
            private Integer pM_IsDiscount;
            @SerializedName("PM_IsPoint")
            private Integer pM_IsPoint;
            @SerializedName("PM_IsService")
            private Integer pM_IsService;
            @SerializedName("PM_IsServiceName")
            private Object pM_IsServiceName;
            @SerializedName("PM_SynType")
            private Integer pM_SynType;
            /**
             * Boxed Double, so unlike the nearby primitives it keeps null when the key is absent
             * or null. ComboProductInfoBean types this key as Object instead.
             */
            @SerializedName("PM_SpecialOfferValue")
            private Double pM_SpecialOfferValue;
            /**
             * This and the next two fields are primitive doubles that read 0.0 when absent, with
             * no range check here.
             */
            @SerializedName("PM_MinDisCountValue")
            private double pM_MinDisCountValue;
            @SerializedName("PM_FixedIntegralValue")
            private double pM_FixedIntegralValue;
            @SerializedName("PM_StockPoliceValue")
            private double pM_StockPoliceValue;

            /**
             * Returns the row's "GID" value, or null when absent. Only the setter parameter is
             * spelled in upper case; the field is gID.
             */
            public String getGID() {
                return gID;
            }

            public void setGID(String GID) {
                this.gID = GID;
            }

            public String getPT_ID() {
                return pT_ID;
            }

            public void setPT_ID(String PT_ID) {
                this.pT_ID = PT_ID;
            }

            public String getPM_Code() {
                return pM_Code;
            }

            public void setPM_Code(String PM_Code) {
                this.pM_Code = PM_Code;
            }

            public String getPM_Name() {
                return pM_Name;
            }

            public void setPM_Name(String PM_Name) {
                this.pM_Name = PM_Name;
            }

            public String getPM_SimpleCode() {
                return pM_SimpleCode;
            }

            public void setPM_SimpleCode(String PM_SimpleCode) {
                this.pM_SimpleCode = PM_SimpleCode;
            }

            public String getPM_Metering() {
                return pM_Metering;
            }

            public void setPM_Metering(String PM_Metering) {
                this.pM_Metering = PM_Metering;
            }


            /**
             * Returns the primitive unit price, which is 0.0 if missing.
             */
            public double getPM_UnitPrice() {
                return pM_UnitPrice;
            }

            public void setPM_UnitPrice(double PM_UnitPrice) {
                this.pM_UnitPrice = PM_UnitPrice;
            }

            public String getPM_UpdateTime() {
                return pM_UpdateTime;
            }

            public void setPM_UpdateTime(String PM_UpdateTime) {
                this.pM_UpdateTime = PM_UpdateTime;
            }

            public Object getPM_Remark() {
                return pM_Remark;
            }

            public void setPM_Remark(Object PM_Remark) {
                this.pM_Remark = PM_Remark;
            }


            public Object getPM_Creator() {
                return pM_Creator;
            }

            public void setPM_Creator(Object PM_Creator) {
                this.pM_Creator = PM_Creator;
            }

            public String getPM_BigImg() {
                return pM_BigImg;
            }

            public void setPM_BigImg(String PM_BigImg) {
                this.pM_BigImg = PM_BigImg;
            }

            public Object getPM_SmallImg() {
                return pM_SmallImg;
            }

            public void setPM_SmallImg(Object PM_SmallImg) {
                this.pM_SmallImg = PM_SmallImg;
            }

            public Object getPM_Detail() {
                return pM_Detail;
            }

            public void setPM_Detail(Object PM_Detail) {
                this.pM_Detail = PM_Detail;
            }

            public Object getPM_Description() {
                return pM_Description;
            }

            public void setPM_Description(Object PM_Description) {
                this.pM_Description = PM_Description;
            }

            public String getPM_Modle() {
                return pM_Modle;
            }

            public void setPM_Modle(String PM_Modle) {
                this.pM_Modle = PM_Modle;
            }

            public String getPM_Brand() {
                return pM_Brand;
            }

            public void setPM_Brand(String PM_Brand) {
                this.pM_Brand = PM_Brand;
            }

            public Object getCY_GID() {
                return cY_GID;
            }

            public void setCY_GID(Object CY_GID) {
                this.cY_GID = CY_GID;
            }

            public Integer getPM_SynType() {
                return pM_SynType;
            }

            public void setPM_SynType(Integer pM_SynType) {
                this.pM_SynType = pM_SynType;
            }

            /**
             * May return null, so unboxing into a double without a check throws
             * NullPointerException.
             */
            public Double getPM_SpecialOfferValue() {
                return pM_SpecialOfferValue;
            }

            public void setPM_SpecialOfferValue(Double pM_SpecialOfferValue) {
                this.pM_SpecialOfferValue = pM_SpecialOfferValue;
            }

            public double getPM_MinDisCountValue() {
                return pM_MinDisCountValue;
            }

            public void setPM_MinDisCountValue(double pM_MinDisCountValue) {
                this.pM_MinDisCountValue = pM_MinDisCountValue;
            }

            public double getPM_FixedIntegralValue() {
                return pM_FixedIntegralValue;
            }

            public void setPM_FixedIntegralValue(double pM_FixedIntegralValue) {
                this.pM_FixedIntegralValue = pM_FixedIntegralValue;
            }

            public double getPM_StockPoliceValue() {
                return pM_StockPoliceValue;
            }

            public void setPM_StockPoliceValue(double pM_StockPoliceValue) {
                this.pM_StockPoliceValue = pM_StockPoliceValue;
            }

            public Object getPS_Relevance() {
                return pS_Relevance;
            }

            public void setPS_Relevance(Object PS_Relevance) {
                this.pS_Relevance = PS_Relevance;
            }

            public Object getPM_PLUNumber() {
                return pM_PLUNumber;
            }

            public void setPM_PLUNumber(Object PM_PLUNumber) {
                this.pM_PLUNumber = PM_PLUNumber;
            }

            public Integer getPM_DeleteSign() {
                return pM_DeleteSign;
            }

            public void setPM_DeleteSign(Integer PM_DeleteSign) {
                this.pM_DeleteSign = PM_DeleteSign;
            }

            public Object getPT_Name() {
                return pT_Name;
            }

            public void setPT_Name(Object PT_Name) {
                this.pT_Name = PT_Name;
            }

            /**
             * Returns a String here. The combo class returns the same key as an Object.
             */
            public String getSM_ID() {
                return sM_ID;
            }

            public void setSM_ID(String SM_ID) {
                this.sM_ID = SM_ID;
            }

            /**
             * Declared after its accessors and bound to "SM_ID" as a String. A numeric JSON value
             * is turned into its text form.
             */
            @SerializedName("SM_ID")
            private String sM_ID;

            public Object getPM_GoodsIMEI() {
                return pM_GoodsIMEI;
            }

            public void setPM_GoodsIMEI(Object PM_GoodsIMEI) {
                this.pM_GoodsIMEI = PM_GoodsIMEI;
            }

            public Object getPM_ProductOrigin() {
                return pM_ProductOrigin;
            }

            public void setPM_ProductOrigin(Object PM_ProductOrigin) {
                this.pM_ProductOrigin = PM_ProductOrigin;
            }

            /**
             * Returns null when "PM_Repertory" was absent. Nothing ties it to the other stock
             * counts.
             */
            public Integer getPM_Repertory() {
                return pM_Repertory;
            }

            public void setPM_Repertory(Integer PM_Repertory) {
                this.pM_Repertory = PM_Repertory;
            }

            public Object getSP_GID() {
                return sP_GID;
            }

            public void setSP_GID(Object SP_GID) {
                this.sP_GID = SP_GID;
            }

            public Object getSP_Message() {
                return sP_Message;
            }

            public void setSP_Message(Object SP_Message) {
                this.sP_Message = SP_Message;
            }

            /**
             * Object-typed, so a JSON true or false arrives as a Boolean and a number as a Double.
             */
            public Object getHasMemPrice() {
                return hasMemPrice;
            }

            public void setHasMemPrice(Object hasMemPrice) {
                this.hasMemPrice = hasMemPrice;
            }

            public Integer getPriceSynchronization() {
                return priceSynchronization;
            }

            public void setPriceSynchronization(Integer priceSynchronization) {
                this.priceSynchronization = priceSynchronization;
            }

            /**
             * Boxed, so null when absent, as with the previous accessor.
             */
            public Integer getRemindList_State() {
                return remindList_State;
            }

            public void setRemindList_State(Integer remindList_State) {
                this.remindList_State = remindList_State;
            }

            public Object getCF_GID() {
                return cF_GID;
            }

            public void setCF_GID(Object CF_GID) {
                this.cF_GID = CF_GID;
            }

            public Object getCF_FieldName() {
                return cF_FieldName;
            }

            public void setCF_FieldName(Object CF_FieldName) {
                this.cF_FieldName = CF_FieldName;
            }

            public Object getCF_Value() {
                return cF_Value;
            }

            public void setCF_Value(Object CF_Value) {
                this.cF_Value = CF_Value;
            }

            /**
             * Entry in a row's "ComboProductInfo" array. It repeats many of the row's keys, but
             * several share a key and differ in Java type (CY_GID, PC_ProductJson, PM_WRGID,
             * PM_WRName, PM_Creator, SM_ID, LA_GID, LA_VG, PM_ExpiryTimeUnit, SPD_DueTime,
             * PM_SpecialOfferValue, PM_ActiveDate, PM_ActiveTime). Values moved between the two
             * classes may need conversion. It has no client-state booleans, num or allprice, and
             * its only unannotated field is EM_NameList.
             */
            public static class ComboProductInfoBean {
                @SerializedName("GID")
                private String gID;
                /**
                 * String here, whereas the row class uses Object for the same key. A numeric value
                 * is converted to text rather than becoming a Double.
                 */
                @SerializedName("CY_GID")
                private String cY_GID;
                @SerializedName("PT_ID")
                private String pT_ID;
                @SerializedName("PM_Code")
                private String pM_Code;
                @SerializedName("PM_Name")
                private String pM_Name;
                @SerializedName("PM_SimpleCode")
                private String pM_SimpleCode;
                @SerializedName("PM_Metering")
                private String pM_Metering;
                @SerializedName("PM_Repertory")
                private Integer pM_Repertory;
                @SerializedName("PM_UnitPrice")
                private double pM_UnitPrice;
                @SerializedName("PM_UpdateTime")
                private String pM_UpdateTime;
                @SerializedName("PM_Remark")
                private Object pM_Remark;
                /**
                 * Object here, and a String in the row class. "PM_WRName" below has the same
                 * split.
                 */
                @SerializedName("PM_WRGID")
                private Object pM_WRGID;
                @SerializedName("PM_WRName")
                private Object pM_WRName;
                /**
                 * String here but Object in the row class. A JSON object under this key would make
                 * parsing throw JsonSyntaxException here only.
                 */
                @SerializedName("PM_Creator")
                private String pM_Creator;
                @SerializedName("PM_BigImg")
                private String pM_BigImg;
                @SerializedName("PM_SmallImg")
                private Object pM_SmallImg;
                @SerializedName("PM_Detail")
                private Object pM_Detail;
                @SerializedName("PM_Description")
                private Object pM_Description;
                @SerializedName("PM_Modle")
                private String pM_Modle;
                @SerializedName("PM_Brand")
                private String pM_Brand;
                @SerializedName("PM_GoodsIMEI")
                private Object pM_GoodsIMEI;
                @SerializedName("PS_Relevance")
                private Object pS_Relevance;
                @SerializedName("PM_PLUNumber")
                private Object pM_PLUNumber;
                @SerializedName("PM_GroupCount")
                private Integer pM_GroupCount;
                @SerializedName("PM_DeleteSign")
                private Integer pM_DeleteSign;
                @SerializedName("PT_Name")
                private Object pT_Name;
                /**
                 * Object here but String in the row class, so a number arrives as a Double rather
                 * than as text.
                 */
                @SerializedName("SM_ID")
                private Object sM_ID;
                @SerializedName("SM_Name")
                private Object sM_Name;
                @SerializedName("PM_ProductOrigin")
                private Object pM_ProductOrigin;
                @SerializedName("SP_GID")
                private Object sP_GID;
                @SerializedName("SP_Message")
                private Object sP_Message;
                @SerializedName("HasMemPrice")
                private Object hasMemPrice;
                /**
                 * Object here, so nested JSON stays as a Map or a List rather than the raw text
                 * that the row class keeps.
                 */
                @SerializedName("PC_ProductJson")
                private Object pC_ProductJson;
                @SerializedName("PriceSynchronization")
                private Integer priceSynchronization;
                @SerializedName("RemindList_State")
                private Integer remindList_State;
                @SerializedName("CF_GID")
                private Object cF_GID;
                @SerializedName("CF_FieldName")
                private Object cF_FieldName;
                @SerializedName("CF_Value")
                private Object cF_Value;

                @SerializedName("PM_ShelfLife")
                private Object pM_ShelfLife;
                /**
                 * Boxed, so null when absent. It is separate from "PM_Repertory" above it.
                 */
                @SerializedName("Stock_Number")
                private Integer stock_Number;
                /**
                 * Primitive, so it reads 0.0 when absent or null.
                 */
                @SerializedName("PM_PurchasePrice")
                private double pM_PurchasePrice;
                @SerializedName("PM_MemPrice")
                private Object pM_MemPrice;
                @SerializedName("PM_IsDiscount")
                private Integer pM_IsDiscount;
                @SerializedName("PM_IsPoint")
                private Integer pM_IsPoint;
                @SerializedName("PM_IsService")
                private Integer pM_IsService;
                @SerializedName("PM_IsServiceName")
                private Object pM_IsServiceName;

                @SerializedName("PM_EmployLimit")
                private Integer pM_EmployLimit;
                @SerializedName("PM_State")
                private Integer pM_State;
                @SerializedName("PM_ExpireTime")
                private Integer pM_ExpireTime;
                /**
                 * Object here but String in the row class.
                 */
                @SerializedName("PM_ExpiryTimeUnit")
                private Object pM_ExpiryTimeUnit;
                @SerializedName("PM_MultiCode")
                private Object pM_MultiCode;
                @SerializedName("PM_MultiCodeMark")
                private Integer pM_MultiCodeMark;
                @SerializedName("PM_WhetherToWeigh")
                private Integer pM_WhetherToWeigh;
                @SerializedName("PM_ActiveType")
                private Object pM_ActiveType;
                /**
                 * Object here but String in the row class.
                 */
                @SerializedName("LA_GID")
                private Object lA_GID;
                @SerializedName("LA_VG")
                private Object lA_VG;
                @SerializedName("PM_ActiveDate")
                private Object pM_ActiveDate;
                @SerializedName("PM_ActiveTime")
                private Object pM_ActiveTime;
                @SerializedName("EmptyActive")
                private Integer emptyActive;
                @SerializedName("EC_GID")
                private Object eC_GID;
                @SerializedName("LA_StartTime")
                private Object lA_StartTime;
                @SerializedName("LA_EndTime")
                private Object lA_EndTime;
                @SerializedName("LA_DisCount")
                private Object lA_DisCount;
                @SerializedName("LA_DisCountUnit")
                private Object lA_DisCountUnit;
                @SerializedName("PM_ChangeNumber")
                private Integer pM_ChangeNumber;
                @SerializedName("SP_BlockedStock")
                private Integer sP_BlockedStock;
                @SerializedName("SPD_DueTime")
                private Object sPD_DueTime;
                @SerializedName("SPD_ProduceDate")
                private Object sPD_ProduceDate;
                @SerializedName("SPD_ShelfLife")
                private Object sPD_ShelfLife;
                @SerializedName("PM_CustomSort")
                private Object pM_CustomSort;
                @SerializedName("SPD_GID")
                private Object sPD_GID;
                /**
                 * Primitive double, so it reads 0.0 when absent, as in the row class.
                 */
                @SerializedName("PM_SpecialOfferMoney")
                private double pM_SpecialOfferMoney;

                /**
                 * Reads a field declared just below. It is null unless an "EM_NameList" key was
                 * parsed or the setter was called.
                 */
                public String getEM_NameList() {
                    return EM_NameList;
                }

                public void setEM_NameList(String EM_NameList) {
                    this.EM_NameList = EM_NameList;
                }

                /**
                 * No annotation, so Gson binds it to the exact key "EM_NameList".
                 */
                private String EM_NameList;
                @SerializedName("FildsId")
                private Object fildsId;
                @SerializedName("FildsValue")
                private Object fildsValue;
                @SerializedName("CustomFields")
                private Object customFields;
                /**
                 * Bound to "GroupCount". The key "PM_GroupCount" fills pM_GroupCount, a different
                 * field.
                 */
                @SerializedName("GroupCount")
                private Integer groupCount;
                @SerializedName("PM_GroupGID")
                private String pM_GroupGID;

                public Integer getPM_EmployLimit() {
                    return pM_EmployLimit;
                }

                public void setPM_EmployLimit(Integer pM_EmployLimit) {
                    this.pM_EmployLimit = pM_EmployLimit;
                }

                public Integer getWR_RegularUnit() {
                    return wR_RegularUnit;
                }

                public void setWR_RegularUnit(Integer wR_RegularUnit) {
                    this.wR_RegularUnit = wR_RegularUnit;
                }

                public Integer getPM_GroupCount() {
                    return pM_GroupCount;
                }

                public void setPM_GroupCount(Integer pM_GroupCount) {
                    this.pM_GroupCount = pM_GroupCount;
                }

                public Integer getPM_GroupMain() {
                    return pM_GroupMain;
                }

                public void setPM_GroupMain(Integer pM_GroupMain) {
                    this.pM_GroupMain = pM_GroupMain;
                }

                /**
                 * Declared after its accessors, which has no effect on Gson or on the getters.
                 */
                @SerializedName("WR_RegularUnit")
                private Integer wR_RegularUnit;
                @SerializedName("PM_GroupMain")
                private Integer pM_GroupMain;

                /**
                 * Primitive, so it reads 0.0 when absent.
                 */
                @SerializedName("PM_MinDisCountValue")
                private double pM_MinDisCountValue;
                /**
                 * Object here but a boxed Double in the row class. A numeric value still arrives
                 * as a Double, but the static type needs a cast.
                 */
                @SerializedName("PM_SpecialOfferValue")
                private Object pM_SpecialOfferValue;
                @SerializedName("PM_SynType")
                private Integer pM_SynType;
                /**
                 * Primitive, like "PM_StockPoliceValue" below, so both read 0.0 when absent.
                 */
                @SerializedName("PM_FixedIntegralValue")
                private double pM_FixedIntegralValue;
                @SerializedName("PM_StockPoliceValue")
                private double pM_StockPoliceValue;
                @SerializedName("WR_ConsumeRule")
                private Object wR_ConsumeRule;

                /**
                 * Parses one combo entry on its own, with the same null-in/null-out and exception
                 * behaviour as the other objectFromData methods.
                 */
                public static ComboProductInfoBean objectFromData(String str) {

                    return new Gson().fromJson(str, ComboProductInfoBean.class);
                }

                public double getPM_PurchasePrice() {
                    return pM_PurchasePrice;
                }

                public void setPM_PurchasePrice(double pM_PurchasePrice) {
                    this.pM_PurchasePrice = pM_PurchasePrice;
                }

                public String getGID() {
                    return gID;
                }

                public void setGID(String GID) {
                    this.gID = GID;
                }

                /**
                 * Returns a String, so code copying it from a row must first turn the row's Object
                 * value into text.
                 */
                public String getCY_GID() {
                    return cY_GID;
                }

                public void setCY_GID(String CY_GID) {
                    this.cY_GID = CY_GID;
                }

                public String getPT_ID() {
                    return pT_ID;
                }

                public void setPT_ID(String PT_ID) {
                    this.pT_ID = PT_ID;
                }

                public String getPM_Code() {
                    return pM_Code;
                }

                public void setPM_Code(String PM_Code) {
                    this.pM_Code = PM_Code;
                }

                public String getPM_Name() {
                    return pM_Name;
                }

                public void setPM_Name(String PM_Name) {
                    this.pM_Name = PM_Name;
                }

                public String getPM_SimpleCode() {
                    return pM_SimpleCode;
                }

                public void setPM_SimpleCode(String PM_SimpleCode) {
                    this.pM_SimpleCode = PM_SimpleCode;
                }

                public String getPM_Metering() {
                    return pM_Metering;
                }

                public void setPM_Metering(String PM_Metering) {
                    this.pM_Metering = PM_Metering;
                }

                public Integer getPM_Repertory() {
                    return pM_Repertory;
                }

                public void setPM_Repertory(Integer PM_Repertory) {
                    this.pM_Repertory = PM_Repertory;
                }

                /**
                 * Returns 0.0 when the price key was absent or null.
                 */
                public double getPM_UnitPrice() {
                    return pM_UnitPrice;
                }

                public void setPM_UnitPrice(double PM_UnitPrice) {
                    this.pM_UnitPrice = PM_UnitPrice;
                }

                public String getPM_UpdateTime() {
                    return pM_UpdateTime;
                }

                public void setPM_UpdateTime(String PM_UpdateTime) {
                    this.pM_UpdateTime = PM_UpdateTime;
                }

                public Object getPM_Remark() {
                    return pM_Remark;
                }

                public void setPM_Remark(Object PM_Remark) {
                    this.pM_Remark = PM_Remark;
                }

                public Object getPM_WRGID() {
                    return pM_WRGID;
                }

                public void setPM_WRGID(Object PM_WRGID) {
                    this.pM_WRGID = PM_WRGID;
                }

                public Object getPM_WRName() {
                    return pM_WRName;
                }

                public void setPM_WRName(Object PM_WRName) {
                    this.pM_WRName = PM_WRName;
                }

                public String getPM_Creator() {
                    return pM_Creator;
                }

                public void setPM_Creator(String PM_Creator) {
                    this.pM_Creator = PM_Creator;
                }

                public String getPM_BigImg() {
                    return pM_BigImg;
                }

                public void setPM_BigImg(String PM_BigImg) {
                    this.pM_BigImg = PM_BigImg;
                }

                public Object getPM_SmallImg() {
                    return pM_SmallImg;
                }

                public void setPM_SmallImg(Object PM_SmallImg) {
                    this.pM_SmallImg = PM_SmallImg;
                }

                public Object getPM_Detail() {
                    return pM_Detail;
                }

                public void setPM_Detail(Object PM_Detail) {
                    this.pM_Detail = PM_Detail;
                }

                public Object getPM_Description() {
                    return pM_Description;
                }

                public void setPM_Description(Object PM_Description) {
                    this.pM_Description = PM_Description;
                }

                public String getPM_Modle() {
                    return pM_Modle;
                }

                public void setPM_Modle(String PM_Modle) {
                    this.pM_Modle = PM_Modle;
                }

                public String getPM_Brand() {
                    return pM_Brand;
                }

                public void setPM_Brand(String PM_Brand) {
                    this.pM_Brand = PM_Brand;
                }

                public Object getPS_Relevance() {
                    return pS_Relevance;
                }

                public void setPS_Relevance(Object PS_Relevance) {
                    this.pS_Relevance = PS_Relevance;
                }

                public Object getPM_PLUNumber() {
                    return pM_PLUNumber;
                }

                public void setPM_PLUNumber(Object PM_PLUNumber) {
                    this.pM_PLUNumber = PM_PLUNumber;
                }

                public Integer getPM_DeleteSign() {
                    return pM_DeleteSign;
                }

                public void setPM_DeleteSign(Integer PM_DeleteSign) {
                    this.pM_DeleteSign = PM_DeleteSign;
                }

                public Object getPT_Name() {
                    return pT_Name;
                }

                public void setPT_Name(Object PT_Name) {
                    this.pT_Name = PT_Name;
                }


                public Object getSM_ID() {
                    return sM_ID;
                }

                public void setSM_ID(Object SM_ID) {
                    this.sM_ID = SM_ID;
                }


                public Object getPM_GoodsIMEI() {
                    return pM_GoodsIMEI;
                }

                public void setPM_GoodsIMEI(Object PM_GoodsIMEI) {
                    this.pM_GoodsIMEI = PM_GoodsIMEI;
                }

                public Object getPM_ProductOrigin() {
                    return pM_ProductOrigin;
                }

                public void setPM_ProductOrigin(Object PM_ProductOrigin) {
                    this.pM_ProductOrigin = PM_ProductOrigin;
                }

                public Object getSP_GID() {
                    return sP_GID;
                }

                public void setSP_GID(Object SP_GID) {
                    this.sP_GID = SP_GID;
                }

                public Object getSP_Message() {
                    return sP_Message;
                }

                public void setSP_Message(Object SP_Message) {
                    this.sP_Message = SP_Message;
                }

                public Object getHasMemPrice() {
                    return hasMemPrice;
                }

                public void setHasMemPrice(Object hasMemPrice) {
                    this.hasMemPrice = hasMemPrice;
                }

                /**
                 * Returns whatever shape Gson produced (a String, Map, List, Double or null), so
                 * callers must check the type before using it.
                 */
                public Object getPC_ProductJson() {
                    return pC_ProductJson;
                }

                public void setPC_ProductJson(Object PC_ProductJson) {
                    this.pC_ProductJson = PC_ProductJson;
                }

                public Integer getPriceSynchronization() {
                    return priceSynchronization;
                }

                public void setPriceSynchronization(Integer priceSynchronization) {
                    this.priceSynchronization = priceSynchronization;
                }

                public Integer getRemindList_State() {
                    return remindList_State;
                }

                public void setRemindList_State(Integer remindList_State) {
                    this.remindList_State = remindList_State;
                }

                public Object getCF_GID() {
                    return cF_GID;
                }

                public void setCF_GID(Object CF_GID) {
                    this.cF_GID = CF_GID;
                }

                public Object getCF_FieldName() {
                    return cF_FieldName;
                }

                public void setCF_FieldName(Object CF_FieldName) {
                    this.cF_FieldName = CF_FieldName;
                }

                public Object getCF_Value() {
                    return cF_Value;
                }

                public void setCF_Value(Object CF_Value) {
                    this.cF_Value = CF_Value;
                }


                public Object getPM_IsServiceName() {
                    return pM_IsServiceName;
                }

                public void setPM_IsServiceName(Object PM_IsServiceName) {
                    this.pM_IsServiceName = PM_IsServiceName;
                }

                /**
                 * Returns null when absent; unboxing it without a check throws
                 * NullPointerException.
                 */
                public Integer getStock_Number() {
                    return stock_Number;
                }

                public void setStock_Number(Integer stock_Number) {
                    this.stock_Number = stock_Number;
                }

                public Object getPM_MemPrice() {
                    return pM_MemPrice;
                }

                public void setPM_MemPrice(Object pM_MemPrice) {
                    this.pM_MemPrice = pM_MemPrice;
                }

                public Integer getPM_IsDiscount() {
                    return pM_IsDiscount;
                }

                public void setPM_IsDiscount(Integer pM_IsDiscount) {
                    this.pM_IsDiscount = pM_IsDiscount;
                }

                public Integer getPM_IsPoint() {
                    return pM_IsPoint;
                }

                public void setPM_IsPoint(Integer pM_IsPoint) {
                    this.pM_IsPoint = pM_IsPoint;
                }

                public Integer getPM_IsService() {
                    return pM_IsService;
                }

                public void setPM_IsService(Integer pM_IsService) {
                    this.pM_IsService = pM_IsService;
                }

                public Integer getPM_State() {
                    return pM_State;
                }

                public void setPM_State(Integer pM_State) {
                    this.pM_State = pM_State;
                }

                public Integer getPM_ExpireTime() {
                    return pM_ExpireTime;
                }

                public void setPM_ExpireTime(Integer pM_ExpireTime) {
                    this.pM_ExpireTime = pM_ExpireTime;
                }

                /**
                 * The return type is Object here but String in the row class, so callers that need
                 * text must convert it.
                 */
                public Object getPM_ExpiryTimeUnit() {
                    return pM_ExpiryTimeUnit;
                }

                public void setPM_ExpiryTimeUnit(Object pM_ExpiryTimeUnit) {
                    this.pM_ExpiryTimeUnit = pM_ExpiryTimeUnit;
                }

                public Object getPM_MultiCode() {
                    return pM_MultiCode;
                }

                public void setPM_MultiCode(Object pM_MultiCode) {
                    this.pM_MultiCode = pM_MultiCode;
                }

                public Integer getPM_MultiCodeMark() {
                    return pM_MultiCodeMark;
                }

                public void setPM_MultiCodeMark(Integer pM_MultiCodeMark) {
                    this.pM_MultiCodeMark = pM_MultiCodeMark;
                }

                public Integer getPM_WhetherToWeigh() {
                    return pM_WhetherToWeigh;
                }

                public void setPM_WhetherToWeigh(Integer pM_WhetherToWeigh) {
                    this.pM_WhetherToWeigh = pM_WhetherToWeigh;
                }

                public Object getPM_ActiveType() {
                    return pM_ActiveType;
                }

                public void setPM_ActiveType(Object pM_ActiveType) {
                    this.pM_ActiveType = pM_ActiveType;
                }

                /**
                 * Returns Object here, while the row class returns a String for the same key.
                 */
                public Object getLA_GID() {
                    return lA_GID;
                }

                public void setLA_GID(Object lA_GID) {
                    this.lA_GID = lA_GID;
                }

                public Object getLA_VG() {
                    return lA_VG;
                }

                public void setLA_VG(Object lA_VG) {
                    this.lA_VG = lA_VG;
                }

                public Object getPM_ActiveDate() {
                    return pM_ActiveDate;
                }

                public void setPM_ActiveDate(Object pM_ActiveDate) {
                    this.pM_ActiveDate = pM_ActiveDate;
                }

                public Object getPM_ActiveTime() {
                    return pM_ActiveTime;
                }

                public void setPM_ActiveTime(Object pM_ActiveTime) {
                    this.pM_ActiveTime = pM_ActiveTime;
                }

                public Integer getEmptyActive() {
                    return emptyActive;
                }

                public void setEmptyActive(Integer emptyActive) {
                    this.emptyActive = emptyActive;
                }

                public Object getEC_GID() {
                    return eC_GID;
                }

                public void setEC_GID(Object eC_GID) {
                    this.eC_GID = eC_GID;
                }

                public Object getLA_StartTime() {
                    return lA_StartTime;
                }

                public void setLA_StartTime(Object lA_StartTime) {
                    this.lA_StartTime = lA_StartTime;
                }

                public Object getLA_EndTime() {
                    return lA_EndTime;
                }

                public void setLA_EndTime(Object lA_EndTime) {
                    this.lA_EndTime = lA_EndTime;
                }

                public Object getLA_DisCount() {
                    return lA_DisCount;
                }

                public void setLA_DisCount(Object lA_DisCount) {
                    this.lA_DisCount = lA_DisCount;
                }

                public Object getLA_DisCountUnit() {
                    return lA_DisCountUnit;
                }

                public void setLA_DisCountUnit(Object lA_DisCountUnit) {
                    this.lA_DisCountUnit = lA_DisCountUnit;
                }

                public Integer getPM_ChangeNumber() {
                    return pM_ChangeNumber;
                }

                public void setPM_ChangeNumber(Integer pM_ChangeNumber) {
                    this.pM_ChangeNumber = pM_ChangeNumber;
                }

                public Integer getSP_BlockedStock() {
                    return sP_BlockedStock;
                }

                public void setSP_BlockedStock(Integer sP_BlockedStock) {
                    this.sP_BlockedStock = sP_BlockedStock;
                }

                public Object getSPD_DueTime() {
                    return sPD_DueTime;
                }

                public void setSPD_DueTime(Object sPD_DueTime) {
                    this.sPD_DueTime = sPD_DueTime;
                }

                public Object getSPD_ProduceDate() {
                    return sPD_ProduceDate;
                }

                public void setSPD_ProduceDate(Object sPD_ProduceDate) {
                    this.sPD_ProduceDate = sPD_ProduceDate;
                }

                public Object getSPD_ShelfLife() {
                    return sPD_ShelfLife;
                }

                public void setSPD_ShelfLife(Object sPD_ShelfLife) {
                    this.sPD_ShelfLife = sPD_ShelfLife;
                }

                public Object getPM_ShelfLife() {
                    return pM_ShelfLife;
                }

                public void setPM_ShelfLife(Object pM_ShelfLife) {
                    this.pM_ShelfLife = pM_ShelfLife;
                }

                public Object getPM_CustomSort() {
                    return pM_CustomSort;
                }

                public void setPM_CustomSort(Object pM_CustomSort) {
                    this.pM_CustomSort = pM_CustomSort;
                }

                public Object getSPD_GID() {
                    return sPD_GID;
                }

                public void setSPD_GID(Object sPD_GID) {
                    this.sPD_GID = sPD_GID;
                }

                /**
                 * Returns 0.0 when nothing was parsed.
                 */
                public double getPM_SpecialOfferMoney() {
                    return pM_SpecialOfferMoney;
                }

                public void setPM_SpecialOfferMoney(double pM_SpecialOfferMoney) {
                    this.pM_SpecialOfferMoney = pM_SpecialOfferMoney;
                }

                public Object getFildsId() {
                    return fildsId;
                }

                public void setFildsId(Object fildsId) {
                    this.fildsId = fildsId;
                }

                public Object getFildsValue() {
                    return fildsValue;
                }

                public void setFildsValue(Object fildsValue) {
                    this.fildsValue = fildsValue;
                }

                public Object getCustomFields() {
                    return customFields;
                }

                public void setCustomFields(Object customFields) {
                    this.customFields = customFields;
                }

                public Integer getGroupCount() {
                    return groupCount;
                }

                public void setGroupCount(Integer groupCount) {
                    this.groupCount = groupCount;
                }

                public String getPM_GroupGID() {
                    return pM_GroupGID;
                }

                public void setPM_GroupGID(String pM_GroupGID) {
                    this.pM_GroupGID = pM_GroupGID;
                }

                public Object getSM_Name() {
                    return sM_Name;
                }

                public void setSM_Name(Object sM_Name) {
                    this.sM_Name = sM_Name;
                }

                public double getPM_MinDisCountValue() {
                    return pM_MinDisCountValue;
                }

                public void setPM_MinDisCountValue(double pM_MinDisCountValue) {
                    this.pM_MinDisCountValue = pM_MinDisCountValue;
                }

                /**
                 * Returns Object, which is a Double for a numeric JSON value. Comparing it with
                 * the row class's Double getter needs a cast first.
                 */
                public Object getPM_SpecialOfferValue() {
                    return pM_SpecialOfferValue;
                }

                public void setPM_SpecialOfferValue(Object pM_SpecialOfferValue) {
                    this.pM_SpecialOfferValue = pM_SpecialOfferValue;
                }

                public Integer getPM_SynType() {
                    return pM_SynType;
                }

                public void setPM_SynType(Integer pM_SynType) {
                    this.pM_SynType = pM_SynType;
                }

                public double getPM_FixedIntegralValue() {
                    return pM_FixedIntegralValue;
                }

                public void setPM_FixedIntegralValue(double pM_FixedIntegralValue) {
                    this.pM_FixedIntegralValue = pM_FixedIntegralValue;
                }

                public double getPM_StockPoliceValue() {
                    return pM_StockPoliceValue;
                }

                public void setPM_StockPoliceValue(double pM_StockPoliceValue) {
                    this.pM_StockPoliceValue = pM_StockPoliceValue;
                }

                /**
                 * Returns the raw Gson value for "WR_ConsumeRule", a Map or a List for structured
                 * JSON, exactly as it was stored.
                 */
                public Object getWR_ConsumeRule() {
                    return wR_ConsumeRule;
                }

                public void setWR_ConsumeRule(Object wR_ConsumeRule) {
                    this.wR_ConsumeRule = wR_ConsumeRule;
                }
            }
        }
    }
}
