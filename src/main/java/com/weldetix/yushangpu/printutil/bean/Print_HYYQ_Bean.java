/*
 * Holds a flat set of named values as private fields and exposes each one through a matching
 * getter and setter pair, with no computation, validation or rules that link one field to another.
 * Callers fill an instance by calling setters in any order and read it back through getters,
 * because no method depends on another having run first. The fields are of three kinds: int
 * amounts and counts, String values, and untyped Object values whose real type is decided by the
 * code that sets them. Implementing Serializable lets a filled instance be written out and read
 * back as a whole with standard Java object serialization.
 */
package com.weldetix.yushangpu.printutil.bean;

import java.io.Serializable;

/**
 * Only the default no-argument constructor exists, so every new instance starts with all int
 * fields at 0 and all String and Object fields null until a setter runs. Writing an instance with
 * ObjectOutputStream succeeds only if each non-null Object field holds a serializable value at
 * that moment; otherwise the write fails with NotSerializableException.
 */
public class Print_HYYQ_Bean implements Serializable {
    /**
     * Declared as Object, so the getter hands back whatever was set and the caller must cast it to
     * the type its producer stored; a wrong cast fails at runtime with ClassCastException rather
     * than at compile time.
     */
    private Object PM_Meterings;
    private String VIP_FaceNumber;
    private String TS_OverTime;
    private Object TS_SurplusTimes;
    private Object TS_MinusTimes;
    private Object TimeLong;
    private Object TS_UpdateTime;
    /**
     * This and every other int field default to 0, so an amount or count that was never set reads
     * exactly the same as one explicitly set to 0.
     */
    private int ExchangeNum;
    private int RechargeTotal;
    private int ConsumeTotal;
    private int GiveMoney;
    private int Discount;
    private Object HM_Name;
    private int HM_Money;
    private int ConsumeMoney;
    private int GoodsMoney;
    private int SSMoney;
    private int ZLMoney;
    private int YSMoney;
    private Object ActivityName;
    private Object ActivityValue;
    private int IntegralAdd;
    private int IntegralDeduct;
    private int InitialAmount;
    private int InitialIntegral;
    private String VIP_Name;
    private Object VIP_Phone;
    private Object Creator;
    
    /**
     * These list-named fields are typed Object rather than a collection type, so nothing here
     * guarantees they hold lists or any particular element type.
     */
    private Object ServiceList;
    private Object GoodsList;
    private Object GiftList;
    private Object VIP_NumberPlate;
    private Object OL_ReceivingAddr;
    
    private String Cashier;//收银员
    private String CheckoutDate;//日期时间
    private String VCH_Card;
    /**
     * VCH_Money and VCH_Point are int, so they hold whole numbers within the int range only.
     */
    private int VCH_Money;
    private int VCH_Point;
    private Object OrderCode;//订单号
    private Object Remark;
    
    private Object PayInfo;//支付明细
    private Object VCH_Fee; //卡费用
    
    private Object VIPAddress; //地址
     
    private int Freight;
    
    private Object EMName;
    private Object IndividualHand;
    private Object OilsObj;
    private Object OptometryObj;
    private int DiscountAmount;
    private Object DiscountAmountDetail;
    private Object MI_Identifying;//标识
    private Object MI_Number;
    private Object MI_IntegralTime;
    private Object MI_Remark; //备注
    
    /**
     * The MDR_ time and order values are kept as String, so any date format or parsing is left to
     * the code that sets and reads them; MDR_Count is Object while MDR_Money is int.
     */
    private String MDR_UpdateTime; 
    private String MDR_Order;
    private String MDR_Time;
    private Object MDR_Count;
    private int MDR_Money;
    
    
    /**
     * Returns the stored reference itself, not a copy, so if it is a mutable object, changes a
     * caller makes to it are seen by every later reader of this field.
     */
    public Object getPM_Meterings() {
        return PM_Meterings;
    }
    
    /**
     * Stores the reference as passed, with no null check and no copy; passing null clears the
     * value.
     */
    public void setPM_Meterings(Object PM_Meterings) {
        this.PM_Meterings = PM_Meterings;
    }
    
    public String getTS_OverTime() {
        return TS_OverTime;
    }
    
    public void setTS_OverTime(String TS_OverTime) {
        this.TS_OverTime = TS_OverTime;
    }
    
    public String getCashier() {
        return Cashier;
    }
    
    /**
     * The parameter name differs from the field only in the case of its first letter, so the plain
     * assignment reaches the field without needing this.
     */
    public void setCashier(String cashier) {
        Cashier = cashier;
    }
    
    public String getCheckoutDate() {
        return CheckoutDate;
    }
    
    public void setCheckoutDate(String checkoutDate) {
        CheckoutDate = checkoutDate;
    }
    
    public Object getOrderCode() {
        return OrderCode;
    }
    
    public void setOrderCode(Object orderCode) {
        OrderCode = orderCode;
    }
    
    public Object getVIP_Phone() {
        return VIP_Phone;
    }
    
    /**
     * Here the parameter has the same name as the field, so the this. prefix is required; without
     * it the statement would assign the parameter to itself and leave the field unchanged.
     */
    public void setVIP_Phone(Object VIP_Phone) {
        this.VIP_Phone = VIP_Phone;
    }
    
    public Object getActivityName() {
        return ActivityName;
    }
    
    public void setActivityName(Object activityName) {
        ActivityName = activityName;
    }
    
    public Object getActivityValue() {
        return ActivityValue;
    }
    
    public void setActivityValue(Object activityValue) {
        ActivityValue = activityValue;
    }
    
    public int getIntegralAdd() {
        return IntegralAdd;
    }
    
    /**
     * Accepts any int, including negative values; no range check is made.
     */
    public void setIntegralAdd(int integralAdd) {
        IntegralAdd = integralAdd;
    }
    
    public int getIntegralDeduct() {
        return IntegralDeduct;
    }
    
    public void setIntegralDeduct(int integralDeduct) {
        IntegralDeduct = integralDeduct;
    }
    
    /**
     * Returns 0 when setYSMoney was never called, as every int getter here does for its own field.
     */
    public int getYSMoney() {
        return YSMoney;
    }
    
    public void setYSMoney(int YSMoney) {
        this.YSMoney = YSMoney;
    }
    
    public int getSSMoney() {
        return SSMoney;
    }
    
    public void setSSMoney(int SSMoney) {
        this.SSMoney = SSMoney;
    }
    
    public int getZLMoney() {
        return ZLMoney;
    }
    
    public void setZLMoney(int ZLMoney) {
        this.ZLMoney = ZLMoney;
    }
    
    public String getVCH_Card() {
        return VCH_Card;
    }
    
    public void setVCH_Card(String VCH_Card) {
        this.VCH_Card = VCH_Card;
    }
    
    public String getVIP_Name() {
        return VIP_Name;
    }
    
    public void setVIP_Name(String VIP_Name) {
        this.VIP_Name = VIP_Name;
    }
    
    public int getVCH_Money() {
        return VCH_Money;
    }
    
    public void setVCH_Money(int VCH_Money) {
        this.VCH_Money = VCH_Money;
    }
    
    public int getVCH_Point() {
        return VCH_Point;
    }
    
    public void setVCH_Point(int VCH_Point) {
        this.VCH_Point = VCH_Point;
    }
    
    /**
     * The caller must cast the result to the type that was placed there through setGoodsList, and
     * gets null back if it was never set.
     */
    public Object getGoodsList() {
        return GoodsList;
    }
    
    public void setGoodsList(Object goodsList) {
        GoodsList = goodsList;
    }
    
    public Object getServiceList() {
        return ServiceList;
    }
    
    public void setServiceList(Object serviceList) {
        ServiceList = serviceList;
    }
    
    public Object getGiftList() {
        return GiftList;
    }
    
    public void setGiftList(Object giftList) {
        GiftList = giftList;
    }
    
    public int getConsumeMoney() {
        return ConsumeMoney;
    }
    
    public void setConsumeMoney(int ConsumeMoney) {
        this.ConsumeMoney = ConsumeMoney;
    }
    
    public int getConsumeTotal() {
        return ConsumeTotal;
    }
    
    public void setConsumeTotal(int consumeTotal) {
        ConsumeTotal = consumeTotal;
    }
    
    public int getGoodsMoney() {
        return GoodsMoney;
    }
    
    public void setGoodsMoney(int GoodsMoney) {
        this.GoodsMoney = GoodsMoney;
    }
    
    public int getHM_Money() {
        return HM_Money;
    }
    
    public void setHM_Money(int HM_Money) {
        this.HM_Money = HM_Money;
    }
    
    public Object getHM_Name() {
        return HM_Name;
    }
    
    public void setHM_Name(Object HM_Name) {
        this.HM_Name = HM_Name;
    }
    
    public int getDiscount() {
        return Discount;
    }
    
    /**
     * Stores the int as given; nothing here ties Discount to DiscountAmount or to any of the money
     * fields, so keeping them consistent is up to the caller.
     */
    public void setDiscount(int discount) {
        Discount = discount;
    }
    
    public int getGiveMoney() {
        return GiveMoney;
    }
    
    public void setGiveMoney(int giveMoney) {
        GiveMoney = giveMoney;
    }
    
    public int getRechargeTotal() {
        return RechargeTotal;
    }
    
    /**
     * Overwrites the previous total instead of adding to it, so any accumulation has to be done
     * before calling.
     */
    public void setRechargeTotal(int rechargeTotal) {
        RechargeTotal = rechargeTotal;
    }
    
    public int getExchangeNum() {
        return ExchangeNum;
    }
    
    public void setExchangeNum(int exchangeNum) {
        ExchangeNum = exchangeNum;
    }
    
    public Object getTS_UpdateTime() {
        return TS_UpdateTime;
    }
    
    public void setTS_UpdateTime(Object TS_UpdateTime) {
        this.TS_UpdateTime = TS_UpdateTime;
    }
    
    public Object getTimeLong() {
        return TimeLong;
    }
    
    public void setTimeLong(Object timeLong) {
        TimeLong = timeLong;
    }
    
    public Object getTS_MinusTimes() {
        return TS_MinusTimes;
    }
    
    public void setTS_MinusTimes(Object TS_MinusTimes) {
        this.TS_MinusTimes = TS_MinusTimes;
    }
    
    public Object getTS_SurplusTimes() {
        return TS_SurplusTimes;
    }
    
    public void setTS_SurplusTimes(Object TS_SurplusTimes) {
        this.TS_SurplusTimes = TS_SurplusTimes;
    }
    
    public String getVIP_FaceNumber() {
        return VIP_FaceNumber;
    }
    
    public void setVIP_FaceNumber(String VIP_FaceNumber) {
        this.VIP_FaceNumber = VIP_FaceNumber;
    }
    
    public Object getPayInfo() {
        return PayInfo;
    }
    
    /**
     * Keeps whatever object the caller built for the payment details; its structure is not checked
     * here.
     */
    public void setPayInfo(Object payInfo) {
        PayInfo = payInfo;
    }
    
    public Object getVCH_Fee() {
        return VCH_Fee;
    }
    
    public void setVCH_Fee(Object VCH_Fee) {
        this.VCH_Fee = VCH_Fee;
    }
    
    public int getInitialAmount() {
        return InitialAmount;
    }
    
    /**
     * Setting this twice keeps only the last value, like every setter in the class.
     */
    public void setInitialAmount(int initialAmount) {
        InitialAmount = initialAmount;
    }
    
    public int getInitialIntegral() {
        return InitialIntegral;
    }
    
    public void setInitialIntegral(int initialIntegral) {
        InitialIntegral = initialIntegral;
    }
    
    public Object getRemark() {
        return Remark;
    }
    
    public void setRemark(Object remark) {
        Remark = remark;
    }
    
    public Object getVIPAddress() {
        return VIPAddress;
    }
    
    public void setVIPAddress(Object VIPAddress) {
        this.VIPAddress = VIPAddress;
    }
    
    public Object getEMName() {
        return EMName;
    }
    
    public void setEMName(Object EMName) {
        this.EMName = EMName;
    }
    
    public Object getIndividualHand() {
        return IndividualHand;
    }
    
    public void setIndividualHand(Object individualHand) {
        IndividualHand = individualHand;
    }
    
    public Object getOilsObj() {
        return OilsObj;
    }
    
    public void setOilsObj(Object oilsObj) {
        OilsObj = oilsObj;
    }
    
    public Object getOptometryObj() {
        return OptometryObj;
    }
    
    public void setOptometryObj(Object optometryObj) {
        OptometryObj = optometryObj;
    }
    
    public int getDiscountAmount() {
        return DiscountAmount;
    }
    
    /**
     * DiscountAmount is a plain int while DiscountAmountDetail is an untyped Object, so the two
     * can be set independently and nothing checks that they agree.
     */
    public void setDiscountAmount(int discountAmount) {
        DiscountAmount = discountAmount;
    }
    
    public Object getDiscountAmountDetail() {
        return DiscountAmountDetail;
    }
    
    public void setDiscountAmountDetail(Object discountAmountDetail) {
        DiscountAmountDetail = discountAmountDetail;
    }
    
    public Object getCreator() {
        return Creator;
    }
    
    public void setCreator(Object creator) {
        Creator = creator;
    }
    
    public Object getMI_Identifying() {
        return MI_Identifying;
    }
    
    public void setMI_Identifying(Object MI_Identifying) {
        this.MI_Identifying = MI_Identifying;
    }
    
    public Object getMI_Number() {
        return MI_Number;
    }
    
    public void setMI_Number(Object MI_Number) {
        this.MI_Number = MI_Number;
    }
    
    public Object getMI_IntegralTime() {
        return MI_IntegralTime;
    }
    
    public void setMI_IntegralTime(Object MI_IntegralTime) {
        this.MI_IntegralTime = MI_IntegralTime;
    }
    
    public Object getMI_Remark() {
        return MI_Remark;
    }
    
    public void setMI_Remark(Object MI_Remark) {
        this.MI_Remark = MI_Remark;
    }
    
    public int getFreight() {
        return Freight;
    }
    
    /**
     * Accepts 0 and negative values alike, so a zero freight is indistinguishable from one that
     * was never set.
     */
    public void setFreight(int freight) {
        Freight = freight;
    }
    
    public Object getVIP_NumberPlate() {
        return VIP_NumberPlate;
    }
    
    public void setVIP_NumberPlate(Object VIP_NumberPlate) {
        this.VIP_NumberPlate = VIP_NumberPlate;
    }
    
    public Object getOL_ReceivingAddr() {
        return OL_ReceivingAddr;
    }
    
    public void setOL_ReceivingAddr(Object OL_ReceivingAddr) {
        this.OL_ReceivingAddr = OL_ReceivingAddr;
    }
    
    public String getMDR_UpdateTime() {
        return MDR_UpdateTime;
    }
    
    /**
     * Keeps the string exactly as given; there is no date parsing or format check, so an empty
     * string or any other text is accepted.
     */
    public void setMDR_UpdateTime(String MDR_UpdateTime) {
        this.MDR_UpdateTime = MDR_UpdateTime;
    }
    
    public String getMDR_Order() {
        return MDR_Order;
    }
    
    public void setMDR_Order(String MDR_Order) {
        this.MDR_Order = MDR_Order;
    }
    
    public String getMDR_Time() {
        return MDR_Time;
    }
    
    public void setMDR_Time(String MDR_Time) {
        this.MDR_Time = MDR_Time;
    }
    
    public Object getMDR_Count() {
        return MDR_Count;
    }
    
    /**
     * MDR_Count is Object even though a count is stored, so a reader must cast it and should
     * expect null when it was never set.
     */
    public void setMDR_Count(Object MDR_Count) {
        this.MDR_Count = MDR_Count;
    }
    
    public int getMDR_Money() {
        return MDR_Money;
    }
    
    /**
     * Like the other int setters, this overwrites the old value; a long amount must be narrowed by
     * an explicit cast before it can be passed, and values outside the int range wrap during that
     * cast.
     */
    public void setMDR_Money(int MDR_Money) {
        this.MDR_Money = MDR_Money;
    }
}
