/*
 * Holds one JSON record as two Gson-mapped beans: the outer class keeps a flat set of string,
 * numeric and untyped values, and a static nested class holds the object found under the "OilsObj"
 * key. Gson fills each field by reflection through its @SerializedName key, so the getters and
 * setters serve only the app's own code. Any key absent from the JSON leaves its field null, since
 * every field in both classes is a reference type. Object fields take whatever shape the JSON
 * value has, while Double, Integer and String fields go through Gson's built-in converters. Both
 * classes are Serializable for Java serialization.
 */
package com.weldetix.yushangpu.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson and Java serialization use the implicit public no-argument
 * one. No serialVersionUID is declared either, so the JVM computes one from the class shape, and
 * adding, removing or retyping a field changes it; bytes written before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class Print_YJJY_Bean implements Serializable {

    /**
     * The annotation value is the exact JSON key. Gson's default naming uses the Java field name
     * unchanged, so without it this field would only match a key spelled vG_Name. Matching is
     * case-sensitive: a key "vg_name" leaves the field null.
     */
    @SerializedName("VG_Name")
    private String vG_Name;
    /**
     * Typed Object, so Gson keeps the value in whatever shape it arrives: a JSON string becomes
     * String, any number becomes Double (7 arrives as 7.0), true or false becomes Boolean, an
     * object becomes a Map and an array becomes a List. Callers must check with instanceof before
     * casting.
     */
    @SerializedName("PM_Meterings")
    private Object pM_Meterings;
    /**
     * Gson's String converter also takes a JSON number or boolean here and keeps its text, so
     * "TS_OverTime": 5 is stored as "5". A JSON object or array in this slot makes the whole parse
     * throw JsonSyntaxException.
     */
    @SerializedName("TS_OverTime")
    private String tS_OverTime;
    @SerializedName("Cashier")
    private String cashier;
    @SerializedName("CheckoutDate")
    private String checkoutDate;
    /**
     * Held as String, so a quoted value keeps its exact characters, leading zeros included,
     * instead of passing through a numeric type.
     */
    @SerializedName("OrderCode")
    private String orderCode;
    /**
     * "VIP_Phone" is also mapped inside OilsObjBean. The two are read from different JSON objects,
     * so a value under the outer key never fills the nested field, and the reverse.
     */
    @SerializedName("VIP_Phone")
    private String vIP_Phone;
    @SerializedName("ActivityName")
    private String activityName;
    /**
     * Untyped like the other Object fields, so numeric and text payloads can both land here
     * without a parse error.
     */
    @SerializedName("ActivityValue")
    private Object activityValue;
    /**
     * Double wrapper, so a missing or null key leaves null. Code that unboxes the getter result
     * into a primitive double then throws NullPointerException. A quoted number such as "3.5" is
     * still read as 3.5, but non-numeric text fails the whole parse.
     */
    @SerializedName("IntegralAdd")
    private Double integralAdd;
    @SerializedName("IntegralDeduct")
    private Double integralDeduct;
    /**
     * For example {"YSMoney": 12} stores 12.0, and {"YSMoney": "12.50"} also stores 12.5, because
     * Gson's number reader parses a numeric string token.
     */
    @SerializedName("YSMoney")
    private Double ySMoney;
    /**
     * Nothing in this class relates YSMoney, SSMoney and ZLMoney to one another. Each is stored
     * exactly as sent, so any arithmetic among them belongs to the caller.
     */
    @SerializedName("SSMoney")
    private Double sSMoney;
    @SerializedName("ZLMoney")
    private Double zLMoney;
    @SerializedName("VCH_Card")
    private String vCH_Card;
    /**
     * Plain text, copied as received. Blank and null stay distinct: an empty JSON string gives "",
     * a missing key gives null.
     */
    @SerializedName("VIP_Name")
    private String vIP_Name;
    @SerializedName("VCH_Money")
    private Double vCH_Money;
    @SerializedName("VCH_Point")
    private Double vCH_Point;
    @SerializedName("NumberPlate")
    private String numberPlate;
    /**
     * FrameNumber, Brand and Displacement are typed Object while NumberPlate just above is String.
     * Code reading these three cannot assume a String and must check the runtime type.
     */
    @SerializedName("FrameNumber")
    private Object frameNumber;
    @SerializedName("Brand")
    private Object brand;
    @SerializedName("Displacement")
    private Object displacement;
    /**
     * If the JSON value is an array, Gson stores a java.util.List whose object elements are Maps
     * with Double numbers, not typed beans. Reading an item's fields means casting the elements to
     * Map and looking up keys.
     */
    @SerializedName("GoodsList")
    private Object goodsList;
    @SerializedName("ServiceList")
    private Object serviceList;
    @SerializedName("GiftList")
    private Object giftList;
    /**
     * ConsumeMoney through ExchangeNum are all Double, so each shares the null-when-absent rule
     * and the numeric-string acceptance described for IntegralAdd.
     */
    @SerializedName("ConsumeMoney")
    private Double consumeMoney;
    @SerializedName("ConsumeTotal")
    private Double consumeTotal;
    @SerializedName("GoodsMoney")
    private Double goodsMoney;
    @SerializedName("HM_Money")
    private Double hM_Money;
    @SerializedName("HM_Name")
    private Object hM_Name;
    /**
     * Stored as sent, with no range check or scaling. Whatever number the payload holds, such as
     * 0.9 or 90, comes back unchanged from getDiscount.
     */
    @SerializedName("Discount")
    private Double discount;
    @SerializedName("GiveMoney")
    private Double giveMoney;
    @SerializedName("RechargeTotal")
    private Double rechargeTotal;
    @SerializedName("ExchangeNum")
    private Double exchangeNum;
    /**
     * TS_UpdateTime, TimeLong, TS_MinusTimes, TS_SurplusTimes and HowMany are untyped. A count
     * sent as 3 is read back as the Double 3.0, so casting straight to Integer throws
     * ClassCastException.
     */
    @SerializedName("TS_UpdateTime")
    private Object tS_UpdateTime;
    @SerializedName("TimeLong")
    private Object timeLong;
    @SerializedName("TS_MinusTimes")
    private Object tS_MinusTimes;
    @SerializedName("TS_SurplusTimes")
    private Object tS_SurplusTimes;
    @SerializedName("HowMany")
    private Object howMany;
    @SerializedName("VIP_FaceNumber")
    private String vIP_FaceNumber;
    /**
     * Kept as one String. If the payload sends a JSON object or array under "PayInfo" instead of
     * text, the parse fails rather than storing it.
     */
    @SerializedName("PayInfo")
    private String payInfo;
    @SerializedName("VCH_Fee")
    private Object vCH_Fee;
    @SerializedName("CutMoney")
    private Object cutMoney;
    /**
     * InitialAmount and InitialIntegral are Double, while InitialCount and OverTime below are
     * Object, so only the first two can be unboxed after a null check.
     */
    @SerializedName("InitialAmount")
    private Double initialAmount;
    @SerializedName("InitialIntegral")
    private Double initialIntegral;
    @SerializedName("InitialCount")
    private Object initialCount;
    @SerializedName("OverTime")
    private Object overTime;
    @SerializedName("Remark")
    private String remark;
    @SerializedName("VIPAddress")
    private String vIPAddress;
    @SerializedName("EMName")
    private String eMName;
    @SerializedName("IndividualHand")
    private Object individualHand;
    /**
     * Typed to the nested class, so Gson parses this JSON object field by field with OilsObjBean's
     * own keys. A JSON null leaves it null, and a string or array here makes the whole outer parse
     * throw.
     */
    @SerializedName("OilsObj")
    private OilsObjBean oilsObj;
    @SerializedName("OptometryObj")
    private Object optometryObj;
    /**
     * DiscountAmount is numeric while DiscountAmountDetail below is text. The class keeps them
     * separately and never derives one from the other.
     */
    @SerializedName("DiscountAmount")
    private Double discountAmount;
    @SerializedName("DiscountAmountDetail")
    private String discountAmountDetail;
    @SerializedName("Creator")
    private Object creator;
    @SerializedName("MI_Identifying")
    private Object mI_Identifying;
    @SerializedName("MI_Number")
    private Object mI_Number;
    @SerializedName("MI_IntegralTime")
    private Object mI_IntegralTime;
    @SerializedName("MI_Remark")
    private Object mI_Remark;
    @SerializedName("Freight")
    private Double freight;
    /**
     * Object here, but String for the same key inside OilsObjBean. The two fields accept different
     * JSON shapes even though they share a name.
     */
    @SerializedName("VIP_NumberPlate")
    private Object vIP_NumberPlate;
    @SerializedName("OL_ReceivingAddr")
    private Object oL_ReceivingAddr;
    @SerializedName("MDR_UpdateTime")
    private Object mDR_UpdateTime;
    @SerializedName("MDR_Order")
    private Object mDR_Order;
    @SerializedName("MDR_Time")
    private Object mDR_Time;
    @SerializedName("MDR_Count")
    private Object mDR_Count;
    @SerializedName("MDR_Money")
    private Object mDR_Money;
    /**
     * The Out* and In* values below are all untyped. A card number sent as a bare JSON number
     * comes back as a Double, and large values may print in exponent form through toString.
     */
    @SerializedName("OutMoney")
    private Object outMoney;
    @SerializedName("OutCard")
    private Object outCard;
    @SerializedName("OutName")
    private Object outName;
    @SerializedName("OutPhone")
    private Object outPhone;
    @SerializedName("InCard")
    private Object inCard;
    @SerializedName("InName")
    private Object inName;
    @SerializedName("InPhone")
    private Object inPhone;
    @SerializedName("ExtractMonery")
    private Object extractMonery;
    /**
     * QDTime is String while QDName and QDIntegral next to it are Object, so only QDTime is
     * guaranteed to come back as text.
     */
    @SerializedName("QDTime")
    private String qDTime;
    @SerializedName("QDName")
    private Object qDName;
    @SerializedName("QDIntegral")
    private Object qDIntegral;
    /**
     * The SA_* group is untyped. A numeric SA_TotalPrice arrives as Double and a quoted one as
     * String, so callers must handle both.
     */
    @SerializedName("SA_InShop")
    private Object sA_InShop;
    @SerializedName("SA_OrderCode")
    private Object sA_OrderCode;
    @SerializedName("SA_OutShop")
    private Object sA_OutShop;
    @SerializedName("SA_CreateTime")
    private Object sA_CreateTime;
    @SerializedName("SA_TotalPrice")
    private Object sA_TotalPrice;
    @SerializedName("SA_Creator")
    private Object sA_Creator;
    @SerializedName("SA_Remark")
    private Object sA_Remark;
    /**
     * As with GoodsList, an array here becomes a List of Maps, not typed beans.
     */
    @SerializedName("StockAllottedDetailList")
    private Object stockAllottedDetailList;

    /**
     * Returns the field exactly as Gson or a setter left it, with no default applied: null
     * whenever "VG_Name" was absent.
     */
    public String getVG_Name() {
        return vG_Name;
    }

    /**
     * Assigns without validation, and null is accepted. When the bean is later written with a
     * default Gson, a null field is left out of the output entirely.
     */
    public void setVG_Name(String vG_Name) {
        this.vG_Name = vG_Name;
    }

    /**
     * The runtime type depends on the payload, so test it with instanceof before casting; the
     * declared type gives no guarantee.
     */
    public Object getPM_Meterings() {
        return pM_Meterings;
    }

    public void setPM_Meterings(Object pM_Meterings) {
        this.pM_Meterings = pM_Meterings;
    }

    public String getTS_OverTime() {
        return tS_OverTime;
    }

    public void setTS_OverTime(String tS_OverTime) {
        this.tS_OverTime = tS_OverTime;
    }

    public String getCashier() {
        return cashier;
    }

    public void setCashier(String cashier) {
        this.cashier = cashier;
    }

    public String getCheckoutDate() {
        return checkoutDate;
    }

    public void setCheckoutDate(String checkoutDate) {
        this.checkoutDate = checkoutDate;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getVIP_Phone() {
        return vIP_Phone;
    }

    public void setVIP_Phone(String vIP_Phone) {
        this.vIP_Phone = vIP_Phone;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    /**
     * A JSON 10 under "ActivityValue" comes back as Double 10.0, so String.valueOf on it yields
     * "10.0", not "10".
     */
    public Object getActivityValue() {
        return activityValue;
    }

    public void setActivityValue(Object activityValue) {
        this.activityValue = activityValue;
    }

    /**
     * May return null. Unbox only after a null check, or use a fallback such as 0.0 chosen by the
     * caller.
     */
    public Double getIntegralAdd() {
        return integralAdd;
    }

    public void setIntegralAdd(Double integralAdd) {
        this.integralAdd = integralAdd;
    }

    public Double getIntegralDeduct() {
        return integralDeduct;
    }

    public void setIntegralDeduct(Double integralDeduct) {
        this.integralDeduct = integralDeduct;
    }

    public Double getYSMoney() {
        return ySMoney;
    }

    public void setYSMoney(Double ySMoney) {
        this.ySMoney = ySMoney;
    }

    public Double getSSMoney() {
        return sSMoney;
    }

    public void setSSMoney(Double sSMoney) {
        this.sSMoney = sSMoney;
    }

    public Double getZLMoney() {
        return zLMoney;
    }

    public void setZLMoney(Double zLMoney) {
        this.zLMoney = zLMoney;
    }

    public String getVCH_Card() {
        return vCH_Card;
    }

    public void setVCH_Card(String vCH_Card) {
        this.vCH_Card = vCH_Card;
    }

    public String getVIP_Name() {
        return vIP_Name;
    }

    public void setVIP_Name(String vIP_Name) {
        this.vIP_Name = vIP_Name;
    }

    public Double getVCH_Money() {
        return vCH_Money;
    }

    public void setVCH_Money(Double vCH_Money) {
        this.vCH_Money = vCH_Money;
    }

    public Double getVCH_Point() {
        return vCH_Point;
    }

    public void setVCH_Point(Double vCH_Point) {
        this.vCH_Point = vCH_Point;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public void setNumberPlate(String numberPlate) {
        this.numberPlate = numberPlate;
    }

    public Object getFrameNumber() {
        return frameNumber;
    }

    public void setFrameNumber(Object frameNumber) {
        this.frameNumber = frameNumber;
    }

    public Object getBrand() {
        return brand;
    }

    public void setBrand(Object brand) {
        this.brand = brand;
    }

    public Object getDisplacement() {
        return displacement;
    }

    public void setDisplacement(Object displacement) {
        this.displacement = displacement;
    }

    /**
     * Returns the stored reference itself, so changes to a returned List or Map change this bean's
     * state too.
     */
    public Object getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(Object goodsList) {
        this.goodsList = goodsList;
    }

    public Object getServiceList() {
        return serviceList;
    }

    public void setServiceList(Object serviceList) {
        this.serviceList = serviceList;
    }

    public Object getGiftList() {
        return giftList;
    }

    public void setGiftList(Object giftList) {
        this.giftList = giftList;
    }

    public Double getConsumeMoney() {
        return consumeMoney;
    }

    public void setConsumeMoney(Double consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public Double getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Double consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(Double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public Double getHM_Money() {
        return hM_Money;
    }

    public void setHM_Money(Double hM_Money) {
        this.hM_Money = hM_Money;
    }

    public Object getHM_Name() {
        return hM_Name;
    }

    public void setHM_Name(Object hM_Name) {
        this.hM_Name = hM_Name;
    }

    public Double getDiscount() {
        return discount;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public Double getGiveMoney() {
        return giveMoney;
    }

    public void setGiveMoney(Double giveMoney) {
        this.giveMoney = giveMoney;
    }

    public Double getRechargeTotal() {
        return rechargeTotal;
    }

    public void setRechargeTotal(Double rechargeTotal) {
        this.rechargeTotal = rechargeTotal;
    }

    public Double getExchangeNum() {
        return exchangeNum;
    }

    public void setExchangeNum(Double exchangeNum) {
        this.exchangeNum = exchangeNum;
    }

    public Object getTS_UpdateTime() {
        return tS_UpdateTime;
    }

    public void setTS_UpdateTime(Object tS_UpdateTime) {
        this.tS_UpdateTime = tS_UpdateTime;
    }

    public Object getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(Object timeLong) {
        this.timeLong = timeLong;
    }

    public Object getTS_MinusTimes() {
        return tS_MinusTimes;
    }

    public void setTS_MinusTimes(Object tS_MinusTimes) {
        this.tS_MinusTimes = tS_MinusTimes;
    }

    public Object getTS_SurplusTimes() {
        return tS_SurplusTimes;
    }

    public void setTS_SurplusTimes(Object tS_SurplusTimes) {
        this.tS_SurplusTimes = tS_SurplusTimes;
    }

    public Object getHowMany() {
        return howMany;
    }

    public void setHowMany(Object howMany) {
        this.howMany = howMany;
    }

    public String getVIP_FaceNumber() {
        return vIP_FaceNumber;
    }

    public void setVIP_FaceNumber(String vIP_FaceNumber) {
        this.vIP_FaceNumber = vIP_FaceNumber;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public void setPayInfo(String payInfo) {
        this.payInfo = payInfo;
    }

    public Object getVCH_Fee() {
        return vCH_Fee;
    }

    public void setVCH_Fee(Object vCH_Fee) {
        this.vCH_Fee = vCH_Fee;
    }

    public Object getCutMoney() {
        return cutMoney;
    }

    public void setCutMoney(Object cutMoney) {
        this.cutMoney = cutMoney;
    }

    public Double getInitialAmount() {
        return initialAmount;
    }

    public void setInitialAmount(Double initialAmount) {
        this.initialAmount = initialAmount;
    }

    public Double getInitialIntegral() {
        return initialIntegral;
    }

    public void setInitialIntegral(Double initialIntegral) {
        this.initialIntegral = initialIntegral;
    }

    public Object getInitialCount() {
        return initialCount;
    }

    public void setInitialCount(Object initialCount) {
        this.initialCount = initialCount;
    }

    public Object getOverTime() {
        return overTime;
    }

    public void setOverTime(Object overTime) {
        this.overTime = overTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getVIPAddress() {
        return vIPAddress;
    }

    public void setVIPAddress(String vIPAddress) {
        this.vIPAddress = vIPAddress;
    }

    public String getEMName() {
        return eMName;
    }

    public void setEMName(String eMName) {
        this.eMName = eMName;
    }

    public Object getIndividualHand() {
        return individualHand;
    }

    public void setIndividualHand(Object individualHand) {
        this.individualHand = individualHand;
    }

    /**
     * Returns the shared nested instance, not a copy. Setters called on it change the data held by
     * this outer bean.
     */
    public OilsObjBean getOilsObj() {
        return oilsObj;
    }

    /**
     * Replaces the reference outright. Java serialization of the outer bean writes whichever
     * nested object is referenced at that moment.
     */
    public void setOilsObj(OilsObjBean oilsObj) {
        this.oilsObj = oilsObj;
    }

    public Object getOptometryObj() {
        return optometryObj;
    }

    public void setOptometryObj(Object optometryObj) {
        this.optometryObj = optometryObj;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public String getDiscountAmountDetail() {
        return discountAmountDetail;
    }

    public void setDiscountAmountDetail(String discountAmountDetail) {
        this.discountAmountDetail = discountAmountDetail;
    }

    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public Object getMI_Identifying() {
        return mI_Identifying;
    }

    public void setMI_Identifying(Object mI_Identifying) {
        this.mI_Identifying = mI_Identifying;
    }

    public Object getMI_Number() {
        return mI_Number;
    }

    public void setMI_Number(Object mI_Number) {
        this.mI_Number = mI_Number;
    }

    public Object getMI_IntegralTime() {
        return mI_IntegralTime;
    }

    public void setMI_IntegralTime(Object mI_IntegralTime) {
        this.mI_IntegralTime = mI_IntegralTime;
    }

    public Object getMI_Remark() {
        return mI_Remark;
    }

    public void setMI_Remark(Object mI_Remark) {
        this.mI_Remark = mI_Remark;
    }

    public Double getFreight() {
        return freight;
    }

    public void setFreight(Double freight) {
        this.freight = freight;
    }

    public Object getVIP_NumberPlate() {
        return vIP_NumberPlate;
    }

    public void setVIP_NumberPlate(Object vIP_NumberPlate) {
        this.vIP_NumberPlate = vIP_NumberPlate;
    }

    public Object getOL_ReceivingAddr() {
        return oL_ReceivingAddr;
    }

    public void setOL_ReceivingAddr(Object oL_ReceivingAddr) {
        this.oL_ReceivingAddr = oL_ReceivingAddr;
    }

    public Object getMDR_UpdateTime() {
        return mDR_UpdateTime;
    }

    public void setMDR_UpdateTime(Object mDR_UpdateTime) {
        this.mDR_UpdateTime = mDR_UpdateTime;
    }

    public Object getMDR_Order() {
        return mDR_Order;
    }

    public void setMDR_Order(Object mDR_Order) {
        this.mDR_Order = mDR_Order;
    }

    public Object getMDR_Time() {
        return mDR_Time;
    }

    public void setMDR_Time(Object mDR_Time) {
        this.mDR_Time = mDR_Time;
    }

    public Object getMDR_Count() {
        return mDR_Count;
    }

    public void setMDR_Count(Object mDR_Count) {
        this.mDR_Count = mDR_Count;
    }

    public Object getMDR_Money() {
        return mDR_Money;
    }

    public void setMDR_Money(Object mDR_Money) {
        this.mDR_Money = mDR_Money;
    }

    public Object getOutMoney() {
        return outMoney;
    }

    public void setOutMoney(Object outMoney) {
        this.outMoney = outMoney;
    }

    public Object getOutCard() {
        return outCard;
    }

    public void setOutCard(Object outCard) {
        this.outCard = outCard;
    }

    public Object getOutName() {
        return outName;
    }

    public void setOutName(Object outName) {
        this.outName = outName;
    }

    public Object getOutPhone() {
        return outPhone;
    }

    public void setOutPhone(Object outPhone) {
        this.outPhone = outPhone;
    }

    public Object getInCard() {
        return inCard;
    }

    public void setInCard(Object inCard) {
        this.inCard = inCard;
    }

    public Object getInName() {
        return inName;
    }

    public void setInName(Object inName) {
        this.inName = inName;
    }

    public Object getInPhone() {
        return inPhone;
    }

    public void setInPhone(Object inPhone) {
        this.inPhone = inPhone;
    }

    public Object getExtractMonery() {
        return extractMonery;
    }

    public void setExtractMonery(Object extractMonery) {
        this.extractMonery = extractMonery;
    }

    public String getQDTime() {
        return qDTime;
    }

    public void setQDTime(String qDTime) {
        this.qDTime = qDTime;
    }

    public Object getQDName() {
        return qDName;
    }

    public void setQDName(Object qDName) {
        this.qDName = qDName;
    }

    public Object getQDIntegral() {
        return qDIntegral;
    }

    public void setQDIntegral(Object qDIntegral) {
        this.qDIntegral = qDIntegral;
    }

    public Object getSA_InShop() {
        return sA_InShop;
    }

    public void setSA_InShop(Object sA_InShop) {
        this.sA_InShop = sA_InShop;
    }

    public Object getSA_OrderCode() {
        return sA_OrderCode;
    }

    public void setSA_OrderCode(Object sA_OrderCode) {
        this.sA_OrderCode = sA_OrderCode;
    }

    public Object getSA_OutShop() {
        return sA_OutShop;
    }

    public void setSA_OutShop(Object sA_OutShop) {
        this.sA_OutShop = sA_OutShop;
    }

    public Object getSA_CreateTime() {
        return sA_CreateTime;
    }

    public void setSA_CreateTime(Object sA_CreateTime) {
        this.sA_CreateTime = sA_CreateTime;
    }

    public Object getSA_TotalPrice() {
        return sA_TotalPrice;
    }

    public void setSA_TotalPrice(Object sA_TotalPrice) {
        this.sA_TotalPrice = sA_TotalPrice;
    }

    public Object getSA_Creator() {
        return sA_Creator;
    }

    public void setSA_Creator(Object sA_Creator) {
        this.sA_Creator = sA_Creator;
    }

    public Object getSA_Remark() {
        return sA_Remark;
    }

    public void setSA_Remark(Object sA_Remark) {
        this.sA_Remark = sA_Remark;
    }

    public Object getStockAllottedDetailList() {
        return stockAllottedDetailList;
    }

    public void setStockAllottedDetailList(Object stockAllottedDetailList) {
        this.stockAllottedDetailList = stockAllottedDetailList;
    }

    /**
     * Static, so it holds no hidden reference to an outer instance. It can be parsed alone through
     * objectFromData and serialized without an outer bean.
     */
    public static class OilsObjBean implements Serializable {


        /**
         * The eight fields at the top of the nested class are untyped. Callers must type-check
         * them as with the outer class's Object fields.
         */
        @SerializedName("CC_GID")
        private Object cC_GID;
        @SerializedName("CO_ActivityName")
        private Object cO_ActivityName;
        @SerializedName("CO_ActivityType")
        private Object cO_ActivityType;
        @SerializedName("CO_ActivityValue")
        private Object cO_ActivityValue;
        @SerializedName("CO_TotalFee")
        private Object cO_TotalFee;
        @SerializedName("CO_OutTradeNo")
        private Object cO_OutTradeNo;
        @SerializedName("CO_PayType")
        private Object cO_PayType;
        @SerializedName("CO_TerminalTrace")
        private Object cO_TerminalTrace;

        /**
         * Identifier-style values are kept as String, so any formatting or case in the payload
         * survives untouched.
         */
        @SerializedName("GID")
        private String gID;
        @SerializedName("CY_GID")
        private String cY_GID;
        @SerializedName("SM_GID")
        private String sM_GID;
        @SerializedName("SM_Name")
        private String sM_Name;
        @SerializedName("CO_OrderCode")
        private String cO_OrderCode;
        @SerializedName("CO_CreateTime")
        private String cO_CreateTime;
        @SerializedName("CO_Identifying")
        private String cO_Identifying;
        /**
         * Integer rather than Double. Gson accepts 2, "2" or 2.0 here, but a value such as 2.5
         * cannot be held exactly as an int and makes the whole parse throw JsonSyntaxException.
         */
        @SerializedName("CO_IdentifyingState")
        private Integer cO_IdentifyingState;
        @SerializedName("CO_Device")
        private Integer cO_Device;
        @SerializedName("CO_Creator")
        private String cO_Creator;
        @SerializedName("CO_IsPrint")
        private Object cO_IsPrint;
        @SerializedName("VIP_GID")
        private String vIP_GID;
        @SerializedName("VG_Name")
        private String vG_Name;
        @SerializedName("VIP_Card")
        private String vIP_Card;
        @SerializedName("VIP_Name")
        private String vIP_Name;
        @SerializedName("VIP_Phone")
        private String vIP_Phone;
        @SerializedName("VIP_FaceNumber")
        private String vIP_FaceNumber;
        @SerializedName("VIP_NumberPlate")
        private String vIP_NumberPlate;
        /**
         * Null when absent, like every numeric field here. A quoted "100.5" is parsed to 100.5.
         */
        @SerializedName("VIP_Balance")
        private Double vIP_Balance;
        @SerializedName("VS_GID")
        private String vS_GID;
        @SerializedName("VS_Card")
        private String vS_Card;
        @SerializedName("VS_Name")
        private String vS_Name;
        @SerializedName("VS_Phone")
        private String vS_Phone;
        @SerializedName("VS_CarNumber")
        private String vS_CarNumber;
        @SerializedName("OGM_GID")
        private String oGM_GID;
        @SerializedName("OGM_Name")
        private String oGM_Name;
        @SerializedName("OM_GID")
        private String oM_GID;
        @SerializedName("OM_Name")
        private String oM_Name;
        @SerializedName("CO_Price")
        private Double cO_Price;
        @SerializedName("CO_SellingPrice")
        private Double cO_SellingPrice;
        @SerializedName("CO_Number")
        private Double cO_Number;
        @SerializedName("OM_Unit")
        private String oM_Unit;
        @SerializedName("CO_Remark")
        private String cO_Remark;
        @SerializedName("CO_OrderAmount")
        private Double cO_OrderAmount;
        @SerializedName("CO_DisAmount")
        private Double cO_DisAmount;
        @SerializedName("CO_DisAmountDetail")
        private String cO_DisAmountDetail;
        @SerializedName("CO_Integral")
        private Double cO_Integral;
        @SerializedName("CO_EMGID")
        private String cO_EMGID;
        @SerializedName("CO_EMName")
        private String cO_EMName;
        /**
         * String, so a number such as 0.5 sent unquoted is stored as the text "0.5" and must be
         * parsed again before any arithmetic.
         */
        @SerializedName("CO_Proportion")
        private String cO_Proportion;
        @SerializedName("CO_InPrice")
        private Object cO_InPrice;
        @SerializedName("CO_ActivityMoney")
        private Double cO_ActivityMoney;
        @SerializedName("CO_PayTime")
        private String cO_PayTime;
        @SerializedName("CO_PayWay")
        private String cO_PayWay;
        @SerializedName("CO_PayCode")
        private String cO_PayCode;
        @SerializedName("CO_SSMoney")
        private Double cO_SSMoney;
        @SerializedName("CO_ZLMoney")
        private Double cO_ZLMoney;
        @SerializedName("CO_TotalPrice")
        private Double cO_TotalPrice;
        /**
         * The field is named vip_Points and its accessors getVip_Points/setVip_Points, a different
         * casing from the CO_ accessors. Gson matches on the annotation alone, so the casing does
         * not affect parsing.
         */
        @SerializedName("Vip_Points")
        private Double vip_Points;

        /**
         * Builds a fresh Gson on each call and maps the text onto a new OilsObjBean. A null
         * argument gives null, unknown keys are skipped and absent keys leave nulls. Malformed
         * JSON, or a value of the wrong shape for a typed field, throws JsonSyntaxException. The
         * outer class has no such factory.
         */
        public static OilsObjBean objectFromData(String str) {

            // The root must be a JSON object: {"CO_Number":2,"CO_Device":1} gives cO_Number 2.0
            // and cO_Device 1, with every other field null. A root array throws, and a root JSON
            // null returns null.
            return new Gson().fromJson(str, OilsObjBean.class);
        }


        public String getGID() {
            return gID;
        }

        /**
         * The parameter GID differs from the field gID only by case. Java names are
         * case-sensitive, so the assignment targets the field.
         */
        public void setGID(String GID) {
            this.gID = GID;
        }

        public String getCY_GID() {
            return cY_GID;
        }

        public void setCY_GID(String CY_GID) {
            this.cY_GID = CY_GID;
        }

        public String getSM_GID() {
            return sM_GID;
        }

        public void setSM_GID(String SM_GID) {
            this.sM_GID = SM_GID;
        }

        public String getSM_Name() {
            return sM_Name;
        }

        public void setSM_Name(String SM_Name) {
            this.sM_Name = SM_Name;
        }

        public String getCO_OrderCode() {
            return cO_OrderCode;
        }

        public void setCO_OrderCode(String CO_OrderCode) {
            this.cO_OrderCode = CO_OrderCode;
        }

        public String getCO_CreateTime() {
            return cO_CreateTime;
        }

        public void setCO_CreateTime(String CO_CreateTime) {
            this.cO_CreateTime = CO_CreateTime;
        }

        public String getCO_Identifying() {
            return cO_Identifying;
        }

        public void setCO_Identifying(String CO_Identifying) {
            this.cO_Identifying = CO_Identifying;
        }

        /**
         * Null and 0 are different results here: null means the key was absent or null, and 0
         * means the payload sent zero.
         */
        public Integer getCO_IdentifyingState() {
            return cO_IdentifyingState;
        }

        public void setCO_IdentifyingState(Integer CO_IdentifyingState) {
            this.cO_IdentifyingState = CO_IdentifyingState;
        }

        public Integer getCO_Device() {
            return cO_Device;
        }

        public void setCO_Device(Integer CO_Device) {
            this.cO_Device = CO_Device;
        }

        public String getCO_Creator() {
            return cO_Creator;
        }

        public void setCO_Creator(String CO_Creator) {
            this.cO_Creator = CO_Creator;
        }

        /**
         * A JSON true comes back as Boolean.TRUE while a JSON 1 comes back as Double 1.0, so
         * Boolean.TRUE.equals(getCO_IsPrint()) only matches the first.
         */
        public Object getCO_IsPrint() {
            return cO_IsPrint;
        }

        public void setCO_IsPrint(Object CO_IsPrint) {
            this.cO_IsPrint = CO_IsPrint;
        }

        public String getVIP_GID() {
            return vIP_GID;
        }

        public void setVIP_GID(String VIP_GID) {
            this.vIP_GID = VIP_GID;
        }

        public String getVG_Name() {
            return vG_Name;
        }

        public void setVG_Name(String VG_Name) {
            this.vG_Name = VG_Name;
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

        public String getVIP_Phone() {
            return vIP_Phone;
        }

        public void setVIP_Phone(String VIP_Phone) {
            this.vIP_Phone = VIP_Phone;
        }

        public String getVIP_FaceNumber() {
            return vIP_FaceNumber;
        }

        public void setVIP_FaceNumber(String VIP_FaceNumber) {
            this.vIP_FaceNumber = VIP_FaceNumber;
        }

        public String getVIP_NumberPlate() {
            return vIP_NumberPlate;
        }

        public void setVIP_NumberPlate(String VIP_NumberPlate) {
            this.vIP_NumberPlate = VIP_NumberPlate;
        }

        /**
         * May be null. Arithmetic on it must check first, or unboxing throws NullPointerException.
         */
        public Double getVIP_Balance() {
            return vIP_Balance;
        }

        public void setVIP_Balance(Double VIP_Balance) {
            this.vIP_Balance = VIP_Balance;
        }

        public String getVS_GID() {
            return vS_GID;
        }

        public void setVS_GID(String VS_GID) {
            this.vS_GID = VS_GID;
        }

        public String getVS_Card() {
            return vS_Card;
        }

        public void setVS_Card(String VS_Card) {
            this.vS_Card = VS_Card;
        }

        public String getVS_Name() {
            return vS_Name;
        }

        public void setVS_Name(String VS_Name) {
            this.vS_Name = VS_Name;
        }

        public String getVS_Phone() {
            return vS_Phone;
        }

        public void setVS_Phone(String VS_Phone) {
            this.vS_Phone = VS_Phone;
        }

        public String getVS_CarNumber() {
            return vS_CarNumber;
        }

        public void setVS_CarNumber(String VS_CarNumber) {
            this.vS_CarNumber = VS_CarNumber;
        }

        public String getOGM_GID() {
            return oGM_GID;
        }

        public void setOGM_GID(String OGM_GID) {
            this.oGM_GID = OGM_GID;
        }

        public String getOGM_Name() {
            return oGM_Name;
        }

        public void setOGM_Name(String OGM_Name) {
            this.oGM_Name = OGM_Name;
        }

        public String getOM_GID() {
            return oM_GID;
        }

        public void setOM_GID(String OM_GID) {
            this.oM_GID = OM_GID;
        }

        public String getOM_Name() {
            return oM_Name;
        }

        public void setOM_Name(String OM_Name) {
            this.oM_Name = OM_Name;
        }

        public Double getCO_Price() {
            return cO_Price;
        }

        public void setCO_Price(Double CO_Price) {
            this.cO_Price = CO_Price;
        }

        public Double getCO_SellingPrice() {
            return cO_SellingPrice;
        }

        public void setCO_SellingPrice(Double CO_SellingPrice) {
            this.cO_SellingPrice = CO_SellingPrice;
        }

        /**
         * Double even for whole quantities: a JSON 3 reads back as 3.0.
         */
        public Double getCO_Number() {
            return cO_Number;
        }

        public void setCO_Number(Double CO_Number) {
            this.cO_Number = CO_Number;
        }

        public String getOM_Unit() {
            return oM_Unit;
        }

        public void setOM_Unit(String OM_Unit) {
            this.oM_Unit = OM_Unit;
        }

        public String getCO_Remark() {
            return cO_Remark;
        }

        public void setCO_Remark(String CO_Remark) {
            this.cO_Remark = CO_Remark;
        }

        public Double getCO_OrderAmount() {
            return cO_OrderAmount;
        }

        public void setCO_OrderAmount(Double CO_OrderAmount) {
            this.cO_OrderAmount = CO_OrderAmount;
        }

        public Double getCO_DisAmount() {
            return cO_DisAmount;
        }

        public void setCO_DisAmount(Double CO_DisAmount) {
            this.cO_DisAmount = CO_DisAmount;
        }

        public String getCO_DisAmountDetail() {
            return cO_DisAmountDetail;
        }

        public void setCO_DisAmountDetail(String CO_DisAmountDetail) {
            this.cO_DisAmountDetail = CO_DisAmountDetail;
        }

        public Double getCO_Integral() {
            return cO_Integral;
        }

        public void setCO_Integral(Double CO_Integral) {
            this.cO_Integral = CO_Integral;
        }

        public String getCO_EMGID() {
            return cO_EMGID;
        }

        public void setCO_EMGID(String CO_EMGID) {
            this.cO_EMGID = CO_EMGID;
        }

        public String getCO_EMName() {
            return cO_EMName;
        }

        public void setCO_EMName(String CO_EMName) {
            this.cO_EMName = CO_EMName;
        }

        public String getCO_Proportion() {
            return cO_Proportion;
        }

        public void setCO_Proportion(String CO_Proportion) {
            this.cO_Proportion = CO_Proportion;
        }

        /**
         * Untyped, unlike CO_Price and CO_SellingPrice above, which are Double. A numeric value
         * here still arrives as Double, but a quoted one stays a String.
         */
        public Object getCO_InPrice() {
            return cO_InPrice;
        }

        public void setCO_InPrice(Object CO_InPrice) {
            this.cO_InPrice = CO_InPrice;
        }

        public Object getCC_GID() {
            return cC_GID;
        }

        public void setCC_GID(Object CC_GID) {
            this.cC_GID = CC_GID;
        }

        public Object getCO_ActivityName() {
            return cO_ActivityName;
        }

        public void setCO_ActivityName(Object CO_ActivityName) {
            this.cO_ActivityName = CO_ActivityName;
        }

        public Object getCO_ActivityType() {
            return cO_ActivityType;
        }

        public void setCO_ActivityType(Object CO_ActivityType) {
            this.cO_ActivityType = CO_ActivityType;
        }

        /**
         * CO_ActivityMoney is Double, but CO_ActivityValue and CO_ActivityName are Object, so only
         * this one of the activity fields has a fixed numeric type.
         */
        public Double getCO_ActivityMoney() {
            return cO_ActivityMoney;
        }

        public void setCO_ActivityMoney(Double CO_ActivityMoney) {
            this.cO_ActivityMoney = CO_ActivityMoney;
        }

        public Object getCO_ActivityValue() {
            return cO_ActivityValue;
        }

        public void setCO_ActivityValue(Object CO_ActivityValue) {
            this.cO_ActivityValue = CO_ActivityValue;
        }

        public String getCO_PayTime() {
            return cO_PayTime;
        }

        public void setCO_PayTime(String CO_PayTime) {
            this.cO_PayTime = CO_PayTime;
        }

        public String getCO_PayWay() {
            return cO_PayWay;
        }

        public void setCO_PayWay(String CO_PayWay) {
            this.cO_PayWay = CO_PayWay;
        }

        public String getCO_PayCode() {
            return cO_PayCode;
        }

        public void setCO_PayCode(String CO_PayCode) {
            this.cO_PayCode = CO_PayCode;
        }

        public Double getCO_SSMoney() {
            return cO_SSMoney;
        }

        public void setCO_SSMoney(Double CO_SSMoney) {
            this.cO_SSMoney = CO_SSMoney;
        }

        public Double getCO_ZLMoney() {
            return cO_ZLMoney;
        }

        public void setCO_ZLMoney(Double CO_ZLMoney) {
            this.cO_ZLMoney = CO_ZLMoney;
        }

        public Double getCO_TotalPrice() {
            return cO_TotalPrice;
        }

        public void setCO_TotalPrice(Double CO_TotalPrice) {
            this.cO_TotalPrice = CO_TotalPrice;
        }

        /**
         * CO_TotalFee is Object while CO_TotalPrice above is Double. The class links neither the
         * two fields nor their types.
         */
        public Object getCO_TotalFee() {
            return cO_TotalFee;
        }

        public void setCO_TotalFee(Object CO_TotalFee) {
            this.cO_TotalFee = CO_TotalFee;
        }

        public Object getCO_OutTradeNo() {
            return cO_OutTradeNo;
        }

        public void setCO_OutTradeNo(Object CO_OutTradeNo) {
            this.cO_OutTradeNo = CO_OutTradeNo;
        }

        public Object getCO_PayType() {
            return cO_PayType;
        }

        public void setCO_PayType(Object CO_PayType) {
            this.cO_PayType = CO_PayType;
        }

        public Object getCO_TerminalTrace() {
            return cO_TerminalTrace;
        }

        public void setCO_TerminalTrace(Object CO_TerminalTrace) {
            this.cO_TerminalTrace = CO_TerminalTrace;
        }

        /**
         * Null when "Vip_Points" was absent. A JSON 12 returns 12.0.
         */
        public Double getVip_Points() {
            return vip_Points;
        }

        /**
         * Here the parameter has the same name as the field, so "this." is what makes the
         * assignment reach the field; dropping it would assign the parameter to itself.
         */
        public void setVip_Points(Double vip_Points) {
            this.vip_Points = vip_Points;
        }
    }
}
