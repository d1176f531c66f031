/*
 * Maps a JSON response onto nested Java objects through Gson: an outer envelope with a success
 * flag, a code, a message and a data block, where the data block holds paging counters, three
 * loosely typed values and a list of row objects. Parsing starts at any of the three
 * objectFromData factories. Each factory builds its own Gson, which fills the private fields
 * directly by reflection, matched by @SerializedName keys or by the bare field names, never
 * through the getters. Callers then walk from the envelope to the data block to the rows with
 * plain getters. Every field is a boxed type or a reference, so any key absent from the JSON
 * leaves null behind, and no state is shared between instances or calls.
 */
package com.weldetix.yushangpu.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an envelope walks into data and into each row, which is why both nested
 * classes implement Serializable too. Whatever Gson placed in the Object fields must itself be
 * serializable, or writing fails with NotSerializableException. No serialVersionUID is declared,
 * so the JVM derives one from the class shape, and adding or removing a field makes earlier
 * serialized copies unreadable.
 */
public class GlassesYgReportBean implements Serializable {

    /**
     * Boxed Boolean: when the success key is missing or JSON null this stays null, so unboxing
     * getSuccess() straight into a boolean throws NullPointerException in that case.
     */
    private Boolean success;
    /**
     * Declared as Object, so Gson picks the Java type from the JSON token: a number becomes a
     * Double (200 arrives as 200.0), a string becomes a String, an object becomes a map and JSON
     * null stays null. Check the type before casting.
     */
    private Object code;
    private String msg;
    private DataBean data;

    /**
     * Returns null for null or empty input, and malformed JSON or a value of the wrong shape for a
     * field raises JsonSyntaxException. A new Gson is built on each call, so the method holds no
     * state between calls.
     */
    public static GlassesYgReportBean objectFromData(String str) {

        return new Gson().fromJson(str, GlassesYgReportBean.class);
    }

    /**
     * Returns the stored wrapper as is, so null means the key was absent or JSON null, which
     * callers must treat apart from false.
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Setters only assign; they neither validate nor convert, so a bean filled by hand can hold
     * combinations Gson would never produce from a response.
     */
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
     * Null when the response has no data key or data is JSON null, so a chain such as
     * getData().getDataList() must check each step before going on.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be parsed, held and serialized on its own without an envelope
     * instance, as its own objectFromData does.
     */
    public static class DataBean implements Serializable {

        /**
         * The JSON keys in this block start with a capital letter while the Java fields start
         * lower-case, and Gson matches only the annotation strings. Renaming a field therefore
         * leaves parsing unchanged, but editing an annotation value stops that key from being
         * read.
         */
        @SerializedName("PageTotal")
        private Integer pageTotal;
        @SerializedName("PageSize")
        private Integer pageSize;
        /**
         * The four paging counters are copied exactly as sent; nothing here checks them against
         * each other or against the size of dataList.
         */
        @SerializedName("DataCount")
        private Integer dataCount;
        /**
         * For Integer fields Gson accepts a JSON number or a numeric string, so 3 and "3" both
         * give 3, while a fractional value such as 2.5 makes the whole parse fail.
         */
        @SerializedName("PageIndex")
        private Integer pageIndex;
        /**
         * Like code in the envelope, these three Object fields take whatever shape the JSON holds:
         * a nested object becomes a map, an array a list and a number a Double.
         */
        @SerializedName("TrendData")
        private Object trendData;
        @SerializedName("SmsCode")
        private Object smsCode;
        @SerializedName("StatisticsInfo")
        private Object statisticsInfo;
        /**
         * Gson reads the element type from the declared List<DataListBean>, so each array item
         * becomes a row object. A missing key leaves null rather than an empty list, while an
         * empty JSON array gives an empty list.
         */
        @SerializedName("DataList")
        private List<DataListBean> dataList;

        /**
         * Parses a string holding only the data object, not the whole envelope. Given a full
         * envelope instead, Gson ignores the unknown lower-case keys and every field here stays
         * null.
         */
        public static DataBean objectFromData(String str) {

            // Same null and failure behaviour as the envelope factory, again with a fresh Gson per
            // call.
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

        public Object getStatisticsInfo() {
            return statisticsInfo;
        }

        public void setStatisticsInfo(Object statisticsInfo) {
            this.statisticsInfo = statisticsInfo;
        }

        /**
         * Returns the list Gson built, or the one last passed to setDataList, itself rather than a
         * copy, so changes made through it are seen by every holder of this object.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * Stores the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        /**
         * One element of dataList. Its fields fall into two largely parallel groups whose keys
         * start with OP_N and OP_O, each with matching Left and Right members. Identifier, VIP,
         * timestamp and SM fields sit alongside them, and most fields are String.
         */
        public static class DataListBean implements Serializable {

            /**
             * Each Java field name keeps its JSON key with only the first letter lower-cased, so
             * key VIP_Name maps to field vIP_Name, while the getters restore the capital as
             * getVIP_Name. Gson sees only the field and its annotation, so getter names play no
             * part in parsing.
             */
            @SerializedName("GID")
            private String gID;
            @SerializedName("OP_OrderNO")
            private String oP_OrderNO;
            @SerializedName("VIP_GID")
            private String vIP_GID;
            @SerializedName("VIP_Card")
            private String vIP_Card;
            @SerializedName("VIP_Name")
            private String vIP_Name;
            @SerializedName("VIP_FaceNumber")
            private String vIP_FaceNumber;
            @SerializedName("VIP_Phone")
            private String vIP_Phone;
            /**
             * OP_NDataFrom and OP_NType are Integer, but their OP_O counterparts are Object. The
             * same JSON value 1 therefore arrives as Integer 1 here and as Double 1.0 there, so
             * code comparing the two groups must convert one side first.
             */
            @SerializedName("OP_NDataFrom")
            private Integer oP_NDataFrom;
            @SerializedName("OP_NType")
            private Integer oP_NType;
            @SerializedName("OP_NFarPD")
            private String oP_NFarPD;
            @SerializedName("OP_NNearPD")
            private String oP_NNearPD;
            /**
             * The Left and Right values in both groups are held as String, not numbers. Gson's
             * String handling also accepts an unquoted JSON number or boolean and keeps its text,
             * so -1.25 sent bare is stored as "-1.25", and any arithmetic needs explicit parsing
             * by the caller.
             */
            @SerializedName("OP_NLeftS")
            private String oP_NLeftS;
            @SerializedName("OP_NLeftC")
            private String oP_NLeftC;
            @SerializedName("OP_NLeftA")
            private String oP_NLeftA;
            @SerializedName("OP_NLeftPrism")
            private String oP_NLeftPrism;
            @SerializedName("OP_NLeftBase")
            private String oP_NLeftBase;
            @SerializedName("OP_NLeftUCVA")
            private String oP_NLeftUCVA;
            @SerializedName("OP_NLeftCVA")
            private String oP_NLeftCVA;
            @SerializedName("OP_NLeftRadian")
            private String oP_NLeftRadian;
            @SerializedName("OP_NLeftADD")
            private String oP_NLeftADD;
            @SerializedName("OP_NRightS")
            private String oP_NRightS;
            @SerializedName("OP_NRightC")
            private String oP_NRightC;
            @SerializedName("OP_NRightA")
            private String oP_NRightA;
            @SerializedName("OP_NRightPrism")
            private String oP_NRightPrism;
            @SerializedName("OP_NRightBase")
            private String oP_NRightBase;
            @SerializedName("OP_NRightUCVA")
            private String oP_NRightUCVA;
            @SerializedName("OP_NRightCVA")
            private String oP_NRightCVA;
            @SerializedName("OP_NRightRadian")
            private String oP_NRightRadian;
            @SerializedName("OP_NRightADD")
            private String oP_NRightADD;
            @SerializedName("OP_NLeftPD")
            private String oP_NLeftPD;
            @SerializedName("OP_NRightPD")
            private String oP_NRightPD;
            @SerializedName("OP_NLeftM")
            private String oP_NLeftM;
            @SerializedName("OP_NRightM")
            private String oP_NRightM;
            @SerializedName("OP_NLightDistance")
            private String oP_NLightDistance;
            @SerializedName("OP_NOptometrist")
            private String oP_NOptometrist;
            /**
             * Kept as the raw String sent; nothing here parses or normalises its format.
             */
            @SerializedName("OP_NOptometryTime")
            private String oP_NOptometryTime;
            @SerializedName("OP_NRemark")
            private String oP_NRemark;
            @SerializedName("OP_ODataFrom")
            private Object oP_ODataFrom;
            @SerializedName("OP_OType")
            private Object oP_OType;
            @SerializedName("OP_OFarPD")
            private String oP_OFarPD;
            @SerializedName("OP_ONearPD")
            private String oP_ONearPD;
            @SerializedName("OP_OLeftS")
            private String oP_OLeftS;
            @SerializedName("OP_OLeftC")
            private String oP_OLeftC;
            @SerializedName("OP_OLeftA")
            private String oP_OLeftA;
            @SerializedName("OP_OLeftPrism")
            private String oP_OLeftPrism;
            @SerializedName("OP_OLeftBase")
            private String oP_OLeftBase;
            @SerializedName("OP_OLeftUCVA")
            private String oP_OLeftUCVA;
            @SerializedName("OP_OLeftCVA")
            private String oP_OLeftCVA;
            @SerializedName("OP_OLeftRadian")
            private String oP_OLeftRadian;
            @SerializedName("OP_OLeftADD")
            private String oP_OLeftADD;
            @SerializedName("OP_ORightS")
            private String oP_ORightS;
            @SerializedName("OP_ORightC")
            private String oP_ORightC;
            @SerializedName("OP_ORightA")
            private String oP_ORightA;
            @SerializedName("OP_ORightPrism")
            private String oP_ORightPrism;
            @SerializedName("OP_ORightBase")
            private String oP_ORightBase;
            @SerializedName("OP_ORightUCVA")
            private String oP_ORightUCVA;
            @SerializedName("OP_ORightCVA")
            private String oP_ORightCVA;
            @SerializedName("OP_ORightRadian")
            private String oP_ORightRadian;
            @SerializedName("OP_ORightADD")
            private String oP_ORightADD;
            @SerializedName("OP_OLeftPD")
            private String oP_OLeftPD;
            @SerializedName("OP_ORightPD")
            private String oP_ORightPD;
            @SerializedName("OP_OLeftM")
            private String oP_OLeftM;
            @SerializedName("OP_ORightM")
            private String oP_ORightM;
            @SerializedName("OP_OLightDistance")
            private String oP_OLightDistance;
            @SerializedName("OP_OWearAgeLimit")
            private String oP_OWearAgeLimit;
            @SerializedName("OP_ORemark")
            private String oP_ORemark;
            /**
             * Object type: a string id stays a String, but a JSON number would arrive as a Double,
             * and casting it to String then throws ClassCastException.
             */
            @SerializedName("OP_OrderGID")
            private Object oP_OrderGID;
            @SerializedName("OP_CreateTime")
            private String oP_CreateTime;
            @SerializedName("OP_UpdateTime")
            private String oP_UpdateTime;
            @SerializedName("OP_Creator")
            private String oP_Creator;
            @SerializedName("SM_GID")
            private String sM_GID;
            @SerializedName("CY_GID")
            private String cY_GID;
            @SerializedName("OP_OrderState")
            private Integer oP_OrderState;
            /**
             * Carried as sent; rows are not filtered on this value here, so dataList may include
             * rows with any value in it.
             */
            @SerializedName("OP_IsDeleted")
            private Integer oP_IsDeleted;
            /**
             * The three SM_ fields that follow this point are Object rather than String. A JSON
             * string arrives as a String, but other shapes arrive as maps, lists or Doubles, so
             * check with instanceof or call toString before displaying them.
             */
            @SerializedName("SM_Phone")
            private Object sM_Phone;
            @SerializedName("SM_Name")
            private Object sM_Name;
            @SerializedName("SM_DetailAddr")
            private Object sM_DetailAddr;

            /**
             * Parses a single row object, such as one element lifted out of the DataList array;
             * unknown keys in the input are ignored and absent ones leave null.
             */
            public static DataListBean objectFromData(String str) {

                return new Gson().fromJson(str, DataListBean.class);
            }

            /**
             * These accessors for Object-typed fields come ahead of the rest, and member order has
             * no effect on how Gson parses the class.
             */
            public Object getSM_Phone() {
                return sM_Phone;
            }

            public void setSM_Phone(Object sM_Phone) {
                this.sM_Phone = sM_Phone;
            }

            public Object getOP_OrderGID() {
                return oP_OrderGID;
            }

            public void setOP_OrderGID(Object oP_OrderGID) {
                this.oP_OrderGID = oP_OrderGID;
            }

            public Object getSM_Name() {
                return sM_Name;
            }

            public void setSM_Name(Object sM_Name) {
                this.sM_Name = sM_Name;
            }

            public Object getSM_DetailAddr() {
                return sM_DetailAddr;
            }

            public void setSM_DetailAddr(Object sM_DetailAddr) {
                this.sM_DetailAddr = sM_DetailAddr;
            }

            /**
             * Returns the row key as sent; nothing here checks that it is non-null or unique
             * across dataList.
             */
            public String getGID() {
                return gID;
            }

            public void setGID(String gID) {
                this.gID = gID;
            }

            public String getOP_OrderNO() {
                return oP_OrderNO;
            }

            public void setOP_OrderNO(String oP_OrderNO) {
                this.oP_OrderNO = oP_OrderNO;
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

            public String getVIP_FaceNumber() {
                return vIP_FaceNumber;
            }

            public void setVIP_FaceNumber(String vIP_FaceNumber) {
                this.vIP_FaceNumber = vIP_FaceNumber;
            }

            public String getVIP_Phone() {
                return vIP_Phone;
            }

            public void setVIP_Phone(String vIP_Phone) {
                this.vIP_Phone = vIP_Phone;
            }

            /**
             * Returns the boxed Integer, so unboxing into int throws NullPointerException when the
             * key was missing.
             */
            public Integer getOP_NDataFrom() {
                return oP_NDataFrom;
            }

            public void setOP_NDataFrom(Integer oP_NDataFrom) {
                this.oP_NDataFrom = oP_NDataFrom;
            }

            public Integer getOP_NType() {
                return oP_NType;
            }

            public void setOP_NType(Integer oP_NType) {
                this.oP_NType = oP_NType;
            }

            public String getOP_NFarPD() {
                return oP_NFarPD;
            }

            public void setOP_NFarPD(String oP_NFarPD) {
                this.oP_NFarPD = oP_NFarPD;
            }

            public String getOP_NNearPD() {
                return oP_NNearPD;
            }

            public void setOP_NNearPD(String oP_NNearPD) {
                this.oP_NNearPD = oP_NNearPD;
            }

            public String getOP_NLeftS() {
                return oP_NLeftS;
            }

            public void setOP_NLeftS(String oP_NLeftS) {
                this.oP_NLeftS = oP_NLeftS;
            }

            public String getOP_NLeftC() {
                return oP_NLeftC;
            }

            public void setOP_NLeftC(String oP_NLeftC) {
                this.oP_NLeftC = oP_NLeftC;
            }

            public String getOP_NLeftA() {
                return oP_NLeftA;
            }

            public void setOP_NLeftA(String oP_NLeftA) {
                this.oP_NLeftA = oP_NLeftA;
            }

            public String getOP_NLeftPrism() {
                return oP_NLeftPrism;
            }

            public void setOP_NLeftPrism(String oP_NLeftPrism) {
                this.oP_NLeftPrism = oP_NLeftPrism;
            }

            public String getOP_NLeftBase() {
                return oP_NLeftBase;
            }

            public void setOP_NLeftBase(String oP_NLeftBase) {
                this.oP_NLeftBase = oP_NLeftBase;
            }

            public String getOP_NLeftUCVA() {
                return oP_NLeftUCVA;
            }

            public void setOP_NLeftUCVA(String oP_NLeftUCVA) {
                this.oP_NLeftUCVA = oP_NLeftUCVA;
            }

            public String getOP_NLeftCVA() {
                return oP_NLeftCVA;
            }

            public void setOP_NLeftCVA(String oP_NLeftCVA) {
                this.oP_NLeftCVA = oP_NLeftCVA;
            }

            public String getOP_NLeftRadian() {
                return oP_NLeftRadian;
            }

            public void setOP_NLeftRadian(String oP_NLeftRadian) {
                this.oP_NLeftRadian = oP_NLeftRadian;
            }

            public String getOP_NLeftADD() {
                return oP_NLeftADD;
            }

            public void setOP_NLeftADD(String oP_NLeftADD) {
                this.oP_NLeftADD = oP_NLeftADD;
            }

            public String getOP_NRightS() {
                return oP_NRightS;
            }

            public void setOP_NRightS(String oP_NRightS) {
                this.oP_NRightS = oP_NRightS;
            }

            public String getOP_NRightC() {
                return oP_NRightC;
            }

            public void setOP_NRightC(String oP_NRightC) {
                this.oP_NRightC = oP_NRightC;
            }

            public String getOP_NRightA() {
                return oP_NRightA;
            }

            public void setOP_NRightA(String oP_NRightA) {
                this.oP_NRightA = oP_NRightA;
            }

            public String getOP_NRightPrism() {
                return oP_NRightPrism;
            }

            public void setOP_NRightPrism(String oP_NRightPrism) {
                this.oP_NRightPrism = oP_NRightPrism;
            }

            public String getOP_NRightBase() {
                return oP_NRightBase;
            }

            public void setOP_NRightBase(String oP_NRightBase) {
                this.oP_NRightBase = oP_NRightBase;
            }

            public String getOP_NRightUCVA() {
                return oP_NRightUCVA;
            }

            public void setOP_NRightUCVA(String oP_NRightUCVA) {
                this.oP_NRightUCVA = oP_NRightUCVA;
            }

            public String getOP_NRightCVA() {
                return oP_NRightCVA;
            }

            public void setOP_NRightCVA(String oP_NRightCVA) {
                this.oP_NRightCVA = oP_NRightCVA;
            }

            public String getOP_NRightRadian() {
                return oP_NRightRadian;
            }

            public void setOP_NRightRadian(String oP_NRightRadian) {
                this.oP_NRightRadian = oP_NRightRadian;
            }

            public String getOP_NRightADD() {
                return oP_NRightADD;
            }

            public void setOP_NRightADD(String oP_NRightADD) {
                this.oP_NRightADD = oP_NRightADD;
            }

            public String getOP_NLeftPD() {
                return oP_NLeftPD;
            }

            public void setOP_NLeftPD(String oP_NLeftPD) {
                this.oP_NLeftPD = oP_NLeftPD;
            }

            public String getOP_NRightPD() {
                return oP_NRightPD;
            }

            public void setOP_NRightPD(String oP_NRightPD) {
                this.oP_NRightPD = oP_NRightPD;
            }

            public String getOP_NLeftM() {
                return oP_NLeftM;
            }

            public void setOP_NLeftM(String oP_NLeftM) {
                this.oP_NLeftM = oP_NLeftM;
            }

            public String getOP_NRightM() {
                return oP_NRightM;
            }

            public void setOP_NRightM(String oP_NRightM) {
                this.oP_NRightM = oP_NRightM;
            }

            public String getOP_NLightDistance() {
                return oP_NLightDistance;
            }

            public void setOP_NLightDistance(String oP_NLightDistance) {
                this.oP_NLightDistance = oP_NLightDistance;
            }

            public String getOP_NOptometrist() {
                return oP_NOptometrist;
            }

            public void setOP_NOptometrist(String oP_NOptometrist) {
                this.oP_NOptometrist = oP_NOptometrist;
            }

            public String getOP_NOptometryTime() {
                return oP_NOptometryTime;
            }

            public void setOP_NOptometryTime(String oP_NOptometryTime) {
                this.oP_NOptometryTime = oP_NOptometryTime;
            }

            public String getOP_NRemark() {
                return oP_NRemark;
            }

            public void setOP_NRemark(String oP_NRemark) {
                this.oP_NRemark = oP_NRemark;
            }

            /**
             * Returns whatever Gson built for this Object field, typically a Double for a number,
             * unlike the Integer returned by getOP_NDataFrom.
             */
            public Object getOP_ODataFrom() {
                return oP_ODataFrom;
            }

            public void setOP_ODataFrom(Object oP_ODataFrom) {
                this.oP_ODataFrom = oP_ODataFrom;
            }

            public Object getOP_OType() {
                return oP_OType;
            }

            public void setOP_OType(Object oP_OType) {
                this.oP_OType = oP_OType;
            }

            public String getOP_OFarPD() {
                return oP_OFarPD;
            }

            public void setOP_OFarPD(String oP_OFarPD) {
                this.oP_OFarPD = oP_OFarPD;
            }

            public String getOP_ONearPD() {
                return oP_ONearPD;
            }

            public void setOP_ONearPD(String oP_ONearPD) {
                this.oP_ONearPD = oP_ONearPD;
            }

            public String getOP_OLeftS() {
                return oP_OLeftS;
            }

            public void setOP_OLeftS(String oP_OLeftS) {
                this.oP_OLeftS = oP_OLeftS;
            }

            public String getOP_OLeftC() {
                return oP_OLeftC;
            }

            public void setOP_OLeftC(String oP_OLeftC) {
                this.oP_OLeftC = oP_OLeftC;
            }

            public String getOP_OLeftA() {
                return oP_OLeftA;
            }

            public void setOP_OLeftA(String oP_OLeftA) {
                this.oP_OLeftA = oP_OLeftA;
            }

            public String getOP_OLeftPrism() {
                return oP_OLeftPrism;
            }

            public void setOP_OLeftPrism(String oP_OLeftPrism) {
                this.oP_OLeftPrism = oP_OLeftPrism;
            }

            public String getOP_OLeftBase() {
                return oP_OLeftBase;
            }

            public void setOP_OLeftBase(String oP_OLeftBase) {
                this.oP_OLeftBase = oP_OLeftBase;
            }

            public String getOP_OLeftUCVA() {
                return oP_OLeftUCVA;
            }

            public void setOP_OLeftUCVA(String oP_OLeftUCVA) {
                this.oP_OLeftUCVA = oP_OLeftUCVA;
            }

            public String getOP_OLeftCVA() {
                return oP_OLeftCVA;
            }

            public void setOP_OLeftCVA(String oP_OLeftCVA) {
                this.oP_OLeftCVA = oP_OLeftCVA;
            }

            public String getOP_OLeftRadian() {
                return oP_OLeftRadian;
            }

            public void setOP_OLeftRadian(String oP_OLeftRadian) {
                this.oP_OLeftRadian = oP_OLeftRadian;
            }

            public String getOP_OLeftADD() {
                return oP_OLeftADD;
            }

            public void setOP_OLeftADD(String oP_OLeftADD) {
                this.oP_OLeftADD = oP_OLeftADD;
            }

            public String getOP_ORightS() {
                return oP_ORightS;
            }

            public void setOP_ORightS(String oP_ORightS) {
                this.oP_ORightS = oP_ORightS;
            }

            public String getOP_ORightC() {
                return oP_ORightC;
            }

            public void setOP_ORightC(String oP_ORightC) {
                this.oP_ORightC = oP_ORightC;
            }

            public String getOP_ORightA() {
                return oP_ORightA;
            }

            public void setOP_ORightA(String oP_ORightA) {
                this.oP_ORightA = oP_ORightA;
            }

            public String getOP_ORightPrism() {
                return oP_ORightPrism;
            }

            public void setOP_ORightPrism(String oP_ORightPrism) {
                this.oP_ORightPrism = oP_ORightPrism;
            }

            public String getOP_ORightBase() {
                return oP_ORightBase;
            }

            public void setOP_ORightBase(String oP_ORightBase) {
                this.oP_ORightBase = oP_ORightBase;
            }

            public String getOP_ORightUCVA() {
                return oP_ORightUCVA;
            }

            public void setOP_ORightUCVA(String oP_ORightUCVA) {
                this.oP_ORightUCVA = oP_ORightUCVA;
            }

            public String getOP_ORightCVA() {
                return oP_ORightCVA;
            }

            public void setOP_ORightCVA(String oP_ORightCVA) {
                this.oP_ORightCVA = oP_ORightCVA;
            }

            public String getOP_ORightRadian() {
                return oP_ORightRadian;
            }

            public void setOP_ORightRadian(String oP_ORightRadian) {
                this.oP_ORightRadian = oP_ORightRadian;
            }

            public String getOP_ORightADD() {
                return oP_ORightADD;
            }

            public void setOP_ORightADD(String oP_ORightADD) {
                this.oP_ORightADD = oP_ORightADD;
            }

            public String getOP_OLeftPD() {
                return oP_OLeftPD;
            }

            public void setOP_OLeftPD(String oP_OLeftPD) {
                this.oP_OLeftPD = oP_OLeftPD;
            }

            public String getOP_ORightPD() {
                return oP_ORightPD;
            }

            public void setOP_ORightPD(String oP_ORightPD) {
                this.oP_ORightPD = oP_ORightPD;
            }

            public String getOP_OLeftM() {
                return oP_OLeftM;
            }

            public void setOP_OLeftM(String oP_OLeftM) {
                this.oP_OLeftM = oP_OLeftM;
            }

            public String getOP_ORightM() {
                return oP_ORightM;
            }

            public void setOP_ORightM(String oP_ORightM) {
                this.oP_ORightM = oP_ORightM;
            }

            public String getOP_OLightDistance() {
                return oP_OLightDistance;
            }

            public void setOP_OLightDistance(String oP_OLightDistance) {
                this.oP_OLightDistance = oP_OLightDistance;
            }

            public String getOP_OWearAgeLimit() {
                return oP_OWearAgeLimit;
            }

            public void setOP_OWearAgeLimit(String oP_OWearAgeLimit) {
                this.oP_OWearAgeLimit = oP_OWearAgeLimit;
            }

            public String getOP_ORemark() {
                return oP_ORemark;
            }

            public void setOP_ORemark(String oP_ORemark) {
                this.oP_ORemark = oP_ORemark;
            }

            /**
             * Timestamps are plain strings, so compareTo on two rows orders them by text, which
             * matches time order only when both use the same fixed-width format.
             */
            public String getOP_CreateTime() {
                return oP_CreateTime;
            }

            public void setOP_CreateTime(String oP_CreateTime) {
                this.oP_CreateTime = oP_CreateTime;
            }

            public String getOP_UpdateTime() {
                return oP_UpdateTime;
            }

            public void setOP_UpdateTime(String oP_UpdateTime) {
                this.oP_UpdateTime = oP_UpdateTime;
            }

            public String getOP_Creator() {
                return oP_Creator;
            }

            public void setOP_Creator(String oP_Creator) {
                this.oP_Creator = oP_Creator;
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

            /**
             * Returns the raw number from the JSON; nothing in this class maps it to named states.
             */
            public Integer getOP_OrderState() {
                return oP_OrderState;
            }

            public void setOP_OrderState(Integer oP_OrderState) {
                this.oP_OrderState = oP_OrderState;
            }

            /**
             * A 0 and a missing key differ here: 0 comes back as Integer 0, and a missing key
             * comes back as null.
             */
            public Integer getOP_IsDeleted() {
                return oP_IsDeleted;
            }

            public void setOP_IsDeleted(Integer oP_IsDeleted) {
                this.oP_IsDeleted = oP_IsDeleted;
            }


        }
    }
}
