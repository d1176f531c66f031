/*
 * Holds the values of a single printed receipt as plain mutable state: private fields, each with a
 * public getter and setter pair. No method reads or changes any field other than its own, so the
 * setters can be called in any order and any subset may be left unset. Fields typed Object accept
 * any value, so code that reads them must know or check the runtime type it stored. Values are
 * kept exactly as given: nothing is validated, rounded or derived, and any relation between
 * amounts has to be kept by the code that fills the bean.
 */
package com.weldetix.yushangpu.printutil.bean;

/**
 * No constructor is declared, so Java supplies the public no-argument one. Every double field
 * starts at 0.0, the single int field at 0, and every String or Object field at null until its
 * setter is called.
 */
public class Print_HYKK_Bean {

    /*扣款单*/
    private Object PM_Meterings;
    private String  TS_OverTime;        //交易时间
    private Object ActivityName;      //充值活动
    private Object ActivityValue;

    /**
     * The two point fields are separate doubles and nothing links them to VCH_Point. For example,
     * setting IntegralAdd to 10 leaves VCH_Point at whatever was last set, or 0.0 if it was never
     * set.
     */
    private double IntegralAdd;      //本次添加会员积分
    private double IntegralDeduct;   //本次扣除积分
    /**
     * These three amounts are independent fields; no code here computes one from the others. For
     * example, after setSSMoney(90) alone, getYSMoney() still returns 0.0 and getZLMoney() returns
     * 0.0.
     */
    private double YSMoney;            //应收金额
    private double SSMoney;            //实收金额
    private double ZLMoney;            //抹零金额

    /*会员卡信息*/
    private String  VCH_Card;        //会员编号
    private String VIP_Name;        //会员名称
    /**
     * Balance and points are stored as double, so values such as 12.5 keep their fraction.
     * Formatting or rounding for print is left to the reader of the bean.
     */
    private double VCH_Money;        //余额
    private double VCH_Point;       //积分
    private Object VIP_Phone;       //电话

    /*购买项目*/
    private Object GoodsList;   //商品
    private Object ServiceList; //服务
    private Object GiftList;    //赠品

    /*金额信息*/
    private double ConsumeMoney;
    private double ConsumeTotal;        //储值消费金额
    private double GoodsMoney;      //商品金额
    private double HM_Money;        //合码付款金额
    private Object HM_Name;         //合码支付模式
    private double Discount;           //会员折扣
    private double GiveMoney;      //赠送金额
    private double RechargeTotal;   //充值总金额
    /**
     * This is the only int field, so its setter accepts whole numbers only; a caller holding a
     * double must convert it before calling setExchangeNum.
     */
    private int ExchangeNum;        //积分抵扣
    /**
     * The time and duration fields here are Object, so they may hold text, numbers or another
     * type, whatever the caller supplied. TS_OverTime above is the one time field declared as
     * String.
     */
    private Object TS_UpdateTime;   //加钟时间
    private Object TimeLong;          //时长
    private Object TS_MinusTimes;   //减时时长
    private Object TS_SurplusTimes; //减时后剩余时长
    private String VIP_FaceNumber;  //人脸编号
    private Object PayInfo;           //支付详情
    private double VCH_Fee;            //工本费
    private double InitialAmount;       //开卡充值金额
    private double InitialIntegral;     //初始积分
    private Object OptometryObj;    //光镜处方
    private Object OilsObj;         //油脂
    private Object IndividualHand;  //个人手交易

    /*接待员工*/
    private String EMName;      //关联员工
    private String VIPAddress;     //会员地址
    private String Remark;

    /*主单据*/
    private double DiscountAmount;          //最终优惠
    private Object DiscountAmountDetail;    //优惠明细
    private Object Creator;    //操作员

    /*积分相关*/
    private Object MI_Identifying;    //单据识别码
    private Object MI_Number;    //变化数量
    private Object MI_IntegralTime;    //积分有效时长
    private Object MI_Remark;

    private double Freight;    //运费
    private Object VIP_NumberPlate;

    private Object OL_ReceivingAddr;
    private Object MDR_UpdateTime;
    private Object MDR_Order;
    private Object MDR_Time;
    private Object MDR_Count;
    private Object MDR_Money;

    public Object getPM_Meterings() {
        return PM_Meterings;
    }

    /**
     * Assigns the argument as is; passing null clears the field, and the getter then returns null.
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

    /*用户单据*/
    private String Cashier;
    public String getCashier() {
        return Cashier;
    }
    public void setCashier(String Cashier) {
        this.Cashier = Cashier;
    }

    private String CheckoutDate;
    public String getCheckoutDate() {
        return CheckoutDate;
    }
    public void setCheckoutDate(String CheckoutDate) {
        this.CheckoutDate = CheckoutDate;
    }

    private String OrderCode;
    public String getOrderCode() {
        return OrderCode;
    }
    public void setOrderCode(String OrderCode) {
        this.OrderCode = OrderCode;
    }
    /*用户单据*/

    public Object getVIP_Phone() {
        return VIP_Phone;
    }

    public void setVIP_Phone(Object VIP_Phone) {
        this.VIP_Phone = VIP_Phone;
    }

    public Object getActivityName() {
        return ActivityName;
    }

    /**
     * The parameter is spelled with a lower-case first letter and the field with an upper-case
     * one. Java names are case-sensitive, so this plain assignment writes the field. Renaming the
     * parameter to match the field would make the line assign the parameter to itself, leaving the
     * field unchanged.
     */
    public void setActivityName(Object activityName) {
        ActivityName = activityName;
    }

    public Object getActivityValue() {
        return ActivityValue;
    }

    public void setActivityValue(Object activityValue) {
        ActivityValue = activityValue;
    }

    public double getIntegralAdd() {
        return IntegralAdd;
    }

    public void setIntegralAdd(double integralAdd) {
        IntegralAdd = integralAdd;
    }

    public double getIntegralDeduct() {
        return IntegralDeduct;
    }

    public void setIntegralDeduct(double integralDeduct) {
        IntegralDeduct = integralDeduct;
    }

    public double getYSMoney() {
        return YSMoney;
    }

    /**
     * Here the parameter has exactly the same name as the field, so the this. prefix is what
     * selects the field. Without it the parameter would be assigned to itself and YSMoney would
     * stay 0.0.
     */
    public void setYSMoney(double YSMoney) {
        this.YSMoney = YSMoney;
    }

    public double getSSMoney() {
        return SSMoney;
    }

    public void setSSMoney(double SSMoney) {
        this.SSMoney = SSMoney;
    }

    public double getZLMoney() {
        return ZLMoney;
    }

    public void setZLMoney(double ZLMoney) {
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

    public double getVCH_Money() {
        return VCH_Money;
    }

    public void setVCH_Money(double VCH_Money) {
        this.VCH_Money = VCH_Money;
    }

    public double getVCH_Point() {
        return VCH_Point;
    }

    public void setVCH_Point(double VCH_Point) {
        this.VCH_Point = VCH_Point;
    }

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

    public double getConsumeMoney() {
        return ConsumeMoney;
    }

    public void setConsumeMoney(double consumeMoney) {
        ConsumeMoney = consumeMoney;
    }

    public double getConsumeTotal() {
        return ConsumeTotal;
    }

    public void setConsumeTotal(double consumeTotal) {
        ConsumeTotal = consumeTotal;
    }

    public double getGoodsMoney() {
        return GoodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        GoodsMoney = goodsMoney;
    }

    public double getHM_Money() {
        return HM_Money;
    }

    public void setHM_Money(double HM_Money) {
        this.HM_Money = HM_Money;
    }

    public Object getHM_Name() {
        return HM_Name;
    }

    public void setHM_Name(Object HM_Name) {
        this.HM_Name = HM_Name;
    }

    public double getDiscount() {
        return Discount;
    }

    /**
     * Stores the discount as given; no range is checked, so 0.0, values above 1 or negative values
     * are all kept unchanged.
     */
    public void setDiscount(double discount) {
        Discount = discount;
    }

    public double getGiveMoney() {
        return GiveMoney;
    }

    public void setGiveMoney(double giveMoney) {
        GiveMoney = giveMoney;
    }

    public double getRechargeTotal() {
        return RechargeTotal;
    }

    public void setRechargeTotal(double rechargeTotal) {
        RechargeTotal = rechargeTotal;
    }

    /**
     * Returns 0 when setExchangeNum was never called, the same value it returns after
     * setExchangeNum(0), so a caller cannot tell the two cases apart from this getter.
     */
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

    public void setPayInfo(Object payInfo) {
        PayInfo = payInfo;
    }

    public double getVCH_Fee() {
        return VCH_Fee;
    }

    public void setVCH_Fee(double VCH_Fee) {
        this.VCH_Fee = VCH_Fee;
    }

    public double getInitialAmount() {
        return InitialAmount;
    }

    public void setInitialAmount(double initialAmount) {
        InitialAmount = initialAmount;
    }

    public double getInitialIntegral() {
        return InitialIntegral;
    }

    public void setInitialIntegral(double initialIntegral) {
        InitialIntegral = initialIntegral;
    }

    /**
     * Remark is a String while MI_Remark further down is an Object. The two are separate fields,
     * and setting one does not touch the other.
     */
    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getVIPAddress() {
        return VIPAddress;
    }

    public void setVIPAddress(String VIPAddress) {
        this.VIPAddress = VIPAddress;
    }

    public String getEMName() {
        return EMName;
    }

    public void setEMName(String EMName) {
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

    /**
     * DiscountAmount and DiscountAmountDetail are filled separately. The bean does not check that
     * the detail matches the amount.
     */
    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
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

    /**
     * Freight is a plain double that is never added into any other amount by this class.
     */
    public double getFreight() {
        return Freight;
    }

    public void setFreight(double freight) {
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

    /**
     * The MDR fields are five independent Object slots. Each one is null until set, and setting
     * one does not change the others.
     */
    public Object getMDR_UpdateTime() {
        return MDR_UpdateTime;
    }

    public void setMDR_UpdateTime(Object MDR_UpdateTime) {
        this.MDR_UpdateTime = MDR_UpdateTime;
    }

    public Object getMDR_Order() {
        return MDR_Order;
    }

    public void setMDR_Order(Object MDR_Order) {
        this.MDR_Order = MDR_Order;
    }

    public Object getMDR_Time() {
        return MDR_Time;
    }

    public void setMDR_Time(Object MDR_Time) {
        this.MDR_Time = MDR_Time;
    }

    public Object getMDR_Count() {
        return MDR_Count;
    }

    public void setMDR_Count(Object MDR_Count) {
        this.MDR_Count = MDR_Count;
    }

    public Object getMDR_Money() {
        return MDR_Money;
    }

    /**
     * The last accessor follows the same pattern as the rest: a direct assignment through this.
     * with no check. It shares no state with any other member.
     */
    public void setMDR_Money(Object MDR_Money) {
        this.MDR_Money = MDR_Money;
    }
}
