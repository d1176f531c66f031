/*
 * Serializable product line model that also carries working state set by callers. It holds
 * catalogue fields (codes, prices, stock, images), working values (quantity, totals, discounts,
 * staff lists, gift and lock flags) and nested combo contents. Most fields have plain getters and
 * setters, but PM_ChangeNumber, PM_CustomSort, PM_SynType and SP_BlockedStock are read-only here.
 * init() derives six public display fields from PM_IsService and PM_MemPrice, so it must run after
 * those two are set and again whenever they change, or a list shows stale labels, colors and
 * strike-through. TcGoods nests further ShopMsg instances, so one object can hold a tree of items.
 */
package com.weldetix.yushangpu.bean;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.weldetix.yushangpu.R;

import java.io.Serializable;
import java.util.List;

public class ShopMsg implements Serializable {

    // 商品列表显示用（init() 计算）
    public String PM_IsServiceText;
    /**
     * Holds the R.color constant that init() picks from PM_IsService: textgreen for 1, orange for
     * 2, textblue otherwise.
     */
    public int StateTextColor;
    /**
     * Set by init() to View.GONE only when PM_IsService is 1 and to View.VISIBLE otherwise, so it
     * takes a View visibility value directly.
     */
    public int KuVisibility;
    /**
     * Set by init() to the empty string when PM_MemPrice is null or empty; otherwise it is "会:"
     * followed by PM_MemPrice unchanged, e.g. "12.5" gives "会:12.5".
     */
    public String TvVippriceText;
    /**
     * A Paint flag bit mask: ANTI_ALIAS_FLAG alone, or OR-ed with STRIKE_THRU_TEXT_FLAG when a
     * member price exists; TvSanpriceTextColor switches between text66 and text99 alongside it.
     */
    public int TvSanpriceFlags;
    public int TvSanpriceTextColor;

    /**
     * Allprice, JisuanPrice, TotalPrice, GainMoney and LossMoney are independent doubles; nothing
     * here recomputes one when another or Num changes, so callers must keep them consistent.
     */
    private double Allprice;
    private String CA_NextFetchTime;
    private String CA_Remark;
    private String CY_GID;
    private int ChosePosion;
    /**
     * Has only a getter, so its entries come from reflection or deserialization or stay null; each
     * entry is a ComboProductInfoBean, not a full ShopMsg.
     */
    private List<ComboProductInfoBean> ComboProductInfo;
    /**
     * CurrtStock_Number and Stock_Number are separate doubles; neither setter adjusts the other.
     */
    private double CurrtStock_Number;
    private List<CustomFieldsBean> CustomFields;
    /**
     * EM_GIDList is a list while EM_NameList is a single String; each setter writes only its own
     * field, so code that changes one must update the other itself.
     */
    private List<String> EM_GIDList;
    private String EM_NameList;
    private double EachPoint;
    private String GID;
    /**
     * Held as a list of Strings, so any numeric value inside must be parsed by the reader.
     */
    private List<String> GOD_Proportion;
    private double GainMoney;
    /**
     * Held as a String, so arithmetic on it needs a parse first.
     */
    private String GroupCount;
    private int JiciGoods;
    private double JisuanPrice;
    private double LossMoney;
    private double MCA_HowMany;
    /**
     * A double, so fractional quantities fit; an unset Num reads as 0, the same as an explicit
     * zero.
     */
    private double Num;
    private String OrderNo;
    private String PC_ProductJson;
    /**
     * Stored as given; the class never applies it to any price.
     */
    private double PD_Discount;
    private String PM_ActiveType;
    private String PM_BigImg;
    private String PM_Brand;
    private int PM_ChangeNumber;
    private String PM_Code;
    private String PM_Creator;
    private int PM_CustomSort;
    private String PM_Description;
    private double PM_FixedIntegralValue;
    private String PM_GroupGID;
    private int PM_IsDiscount;
    private int PM_IsPoint;
    private int PM_IsService;
    /**
     * A String, not a double; init() only checks it for null or empty, so "0" or a string of
     * spaces still counts as a member price.
     */
    private String PM_MemPrice;
    private String PM_Metering;
    private double PM_MinDisCountValue;
    private String PM_Modle;
    private String PM_MultiCode;
    private String PM_Name;
    private String PM_PLUNumber;
    /**
     * PM_PurchasePrice, PM_UnitPrice and PM_SpecialOfferMoney are doubles, so sums of them carry
     * binary rounding error; round before display or equality checks.
     */
    private double PM_PurchasePrice;
    /**
     * PM_Repertory and PM_StockPoliceValue are separate doubles; no comparison between them
     * happens here.
     */
    private double PM_Repertory;
    private String PM_ShelfLife;
    private String PM_SimpleCode;
    private String PM_SmallImg;
    private double PM_SpecialOfferMoney;
    private double PM_SpecialOfferValue;
    private double PM_StockPoliceValue;
    private int PM_SynType;
    private double PM_UnitPrice;
    private String PM_UpdateTime;
    /**
     * An int with no constants defined here; which values mean what is left to callers.
     */
    private int PM_WhetherToWeigh;
    private String PT_ID;
    private String PT_Name;
    private int PrintNum;
    private String SM_ID;
    private String SPD_GID;
    /**
     * SPD_ProduceDate and SPD_ShelfLife are Strings here, while StockGoodsBean holds SPD_ShelfLife
     * as an int, so values moved between the two need conversion.
     */
    private double SPD_New_Stock;
    private String SPD_ProduceDate;
    private String SPD_ShelfLife;
    private double SP_BlockedStock;
    private String SP_GID;
    private double Stock_Number;
    /**
     * Nested ShopMsg items serialize along with their parent, so writing one object writes its
     * whole subtree.
     */
    private List<ShopMsg> TcGoods;
    private double TotalPrice;
    /**
     * An int that defaults to 0 when never set.
     */
    private int Type;
    private String WR_GID;
    private String WR_Name;
    /**
     * The boolean fields default to false. Accessor names are not uniform: isCheck() pairs with
     * setCheck(), while ischanged and isgive use isIschanged()/setIschanged() and
     * isIsgive()/setIsgive().
     */
    private boolean isChangeStock;
    private boolean isCheck;
    private boolean isHasvipDiscount;
    private boolean ischanged;
    private boolean isgive;
    private boolean isLock;
    private boolean isOpen;
    private String BelongCombo;
    private String CC_Time;

    public double getAllprice() {
        return Allprice;
    }

    public void setAllprice(double Allprice) {
        this.Allprice = Allprice;
    }

    public String getCA_NextFetchTime() {
        return CA_NextFetchTime;
    }

    public void setCA_NextFetchTime(String CA_NextFetchTime) {
        this.CA_NextFetchTime = CA_NextFetchTime;
    }

    public String getCA_Remark() {
        return CA_Remark;
    }

    public void setCA_Remark(String CA_Remark) {
        this.CA_Remark = CA_Remark;
    }

    public String getCY_GID() {
        return CY_GID;
    }

    public void setCY_GID(String CY_GID) {
        this.CY_GID = CY_GID;
    }

    public int getChosePosion() {
        return ChosePosion;
    }

    public void setChosePosion(int ChosePosion) {
        this.ChosePosion = ChosePosion;
    }

    public List<ComboProductInfoBean> getComboProductInfo() {
        return ComboProductInfo;
    }

    public double getCurrtStock_Number() {
        return CurrtStock_Number;
    }

    public void setCurrtStock_Number(double CurrtStock_Number) {
        this.CurrtStock_Number = CurrtStock_Number;
    }

    public List<CustomFieldsBean> getCustomFields() {
        return CustomFields;
    }

    public List<String> getEM_GIDList() {
        return EM_GIDList;
    }

    public void setEM_GIDList(List<String> EM_GIDList) {
        this.EM_GIDList = EM_GIDList;
    }

    public String getEM_NameList() {
        return EM_NameList;
    }

    public void setEM_NameList(String EM_NameList) {
        this.EM_NameList = EM_NameList;
    }

    public double getEachPoint() {
        return EachPoint;
    }

    public void setEachPoint(double EachPoint) {
        this.EachPoint = EachPoint;
    }

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public List<String> getGOD_Proportion() {
        return GOD_Proportion;
    }

    public void setGOD_Proportion(List<String> GOD_Proportion) {
        this.GOD_Proportion = GOD_Proportion;
    }

    public double getGainMoney() {
        return GainMoney;
    }

    public void setGainMoney(double GainMoney) {
        this.GainMoney = GainMoney;
    }

    public String getGroupCount() {
        return GroupCount;
    }

    public void setGroupCount(String GroupCount) {
        this.GroupCount = GroupCount;
    }

    public int getJiciGoods() {
        return JiciGoods;
    }

    public void setJiciGoods(int JiciGoods) {
        this.JiciGoods = JiciGoods;
    }

    public double getJisuanPrice() {
        return JisuanPrice;
    }

    public void setJisuanPrice(double JisuanPrice) {
        this.JisuanPrice = JisuanPrice;
    }

    public double getLossMoney() {
        return LossMoney;
    }

    public void setLossMoney(double LossMoney) {
        this.LossMoney = LossMoney;
    }

    public double getMCA_HowMany() {
        return MCA_HowMany;
    }

    public void setMCA_HowMany(double MCA_HowMany) {
        this.MCA_HowMany = MCA_HowMany;
    }

    public double getNum() {
        return Num;
    }

    public void setNum(double Num) {
        this.Num = Num;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    public String getPC_ProductJson() {
        return PC_ProductJson;
    }

    public void setPC_ProductJson(String PC_ProductJson) {
        this.PC_ProductJson = PC_ProductJson;
    }

    public double getPD_Discount() {
        return PD_Discount;
    }

    public void setPD_Discount(double PD_Discount) {
        this.PD_Discount = PD_Discount;
    }

    public String getPM_ActiveType() {
        return PM_ActiveType;
    }

    public void setPM_ActiveType(String PM_ActiveType) {
        this.PM_ActiveType = PM_ActiveType;
    }

    public String getPM_BigImg() {
        return PM_BigImg;
    }

    public void setPM_BigImg(String PM_BigImg) {
        this.PM_BigImg = PM_BigImg;
    }

    public String getPM_Brand() {
        return PM_Brand;
    }

    public void setPM_Brand(String PM_Brand) {
        this.PM_Brand = PM_Brand;
    }

    public int getPM_ChangeNumber() {
        return PM_ChangeNumber;
    }

    public String getPM_Code() {
        return PM_Code;
    }

    public void setPM_Code(String PM_Code) {
        this.PM_Code = PM_Code;
    }

    public String getPM_Creator() {
        return PM_Creator;
    }

    public void setPM_Creator(String PM_Creator) {
        this.PM_Creator = PM_Creator;
    }

    public int getPM_CustomSort() {
        return PM_CustomSort;
    }

    public String getPM_Description() {
        return PM_Description;
    }

    public void setPM_Description(String PM_Description) {
        this.PM_Description = PM_Description;
    }

    public double getPM_FixedIntegralValue() {
        return PM_FixedIntegralValue;
    }

    public void setPM_FixedIntegralValue(double PM_FixedIntegralValue) {
        this.PM_FixedIntegralValue = PM_FixedIntegralValue;
    }

    public String getPM_GroupGID() {
        return PM_GroupGID;
    }

    public void setPM_GroupGID(String PM_GroupGID) {
        this.PM_GroupGID = PM_GroupGID;
    }

    public int getPM_IsDiscount() {
        return PM_IsDiscount;
    }

    public void setPM_IsDiscount(int PM_IsDiscount) {
        this.PM_IsDiscount = PM_IsDiscount;
    }

    public int getPM_IsPoint() {
        return PM_IsPoint;
    }

    public void setPM_IsPoint(int PM_IsPoint) {
        this.PM_IsPoint = PM_IsPoint;
    }

    public int getPM_IsService() {
        return PM_IsService;
    }

    public void setPM_IsService(int PM_IsService) {
        this.PM_IsService = PM_IsService;
    }

    public String getPM_MemPrice() {
        return PM_MemPrice;
    }

    public void setPM_MemPrice(String PM_MemPrice) {
        this.PM_MemPrice = PM_MemPrice;
    }

    public String getPM_Metering() {
        return PM_Metering;
    }

    public void setPM_Metering(String PM_Metering) {
        this.PM_Metering = PM_Metering;
    }

    public double getPM_MinDisCountValue() {
        return PM_MinDisCountValue;
    }

    public void setPM_MinDisCountValue(double PM_MinDisCountValue) {
        this.PM_MinDisCountValue = PM_MinDisCountValue;
    }

    public String getPM_Modle() {
        return PM_Modle;
    }

    public void setPM_Modle(String PM_Modle) {
        this.PM_Modle = PM_Modle;
    }

    public String getPM_MultiCode() {
        return PM_MultiCode;
    }

    public void setPM_MultiCode(String PM_MultiCode) {
        this.PM_MultiCode = PM_MultiCode;
    }

    public String getPM_Name() {
        return PM_Name;
    }

    public void setPM_Name(String PM_Name) {
        this.PM_Name = PM_Name;
    }

    public String getPM_PLUNumber() {
        return PM_PLUNumber;
    }

    public double getPM_PurchasePrice() {
        return PM_PurchasePrice;
    }

    public void setPM_PurchasePrice(double PM_PurchasePrice) {
        this.PM_PurchasePrice = PM_PurchasePrice;
    }

    public double getPM_Repertory() {
        return PM_Repertory;
    }

    public void setPM_Repertory(double PM_Repertory) {
        this.PM_Repertory = PM_Repertory;
    }

    public String getPM_ShelfLife() {
        return PM_ShelfLife;
    }

    public String getPM_SimpleCode() {
        return PM_SimpleCode;
    }

    public void setPM_SimpleCode(String PM_SimpleCode) {
        this.PM_SimpleCode = PM_SimpleCode;
    }

    public String getPM_SmallImg() {
        return PM_SmallImg;
    }

    public void setPM_SmallImg(String PM_SmallImg) {
        this.PM_SmallImg = PM_SmallImg;
    }

    public double getPM_SpecialOfferMoney() {
        return PM_SpecialOfferMoney;
    }

    public void setPM_SpecialOfferMoney(double PM_SpecialOfferMoney) {
        this.PM_SpecialOfferMoney = PM_SpecialOfferMoney;
    }

    public double getPM_SpecialOfferValue() {
        return PM_SpecialOfferValue;
    }

    public void setPM_SpecialOfferValue(double PM_SpecialOfferValue) {
        this.PM_SpecialOfferValue = PM_SpecialOfferValue;
    }

    public double getPM_StockPoliceValue() {
        return PM_StockPoliceValue;
    }

    public int getPM_SynType() {
        return PM_SynType;
    }

    public double getPM_UnitPrice() {
        return PM_UnitPrice;
    }

    public void setPM_UnitPrice(double PM_UnitPrice) {
        this.PM_UnitPrice = PM_UnitPrice;
    }

    public String getPM_UpdateTime() {
        return PM_UpdateTime;
    }

    public void setPM_UpdateTime(String PM_UpdateTime) {
        this.PM_UpdateTime = PM_UpdateTime;
    }

    public int getPM_WhetherToWeigh() {
        return PM_WhetherToWeigh;
    }

    public void setPM_WhetherToWeigh(int PM_WhetherToWeigh) {
        this.PM_WhetherToWeigh = PM_WhetherToWeigh;
    }

    public String getPT_ID() {
        return PT_ID;
    }

    public void setPT_ID(String PT_ID) {
        this.PT_ID = PT_ID;
    }

    public String getPT_Name() {
        return PT_Name;
    }

    public void setPT_Name(String PT_Name) {
        this.PT_Name = PT_Name;
    }

    public int getPrintNum() {
        return PrintNum;
    }

    public void setPrintNum(int PrintNum) {
        this.PrintNum = PrintNum;
    }

    public String getSM_ID() {
        return SM_ID;
    }

    public void setSM_ID(String SM_ID) {
        this.SM_ID = SM_ID;
    }

    public String getSPD_GID() {
        return SPD_GID;
    }

    public double getSPD_New_Stock() {
        return SPD_New_Stock;
    }

    public void setSPD_New_Stock(double SPD_New_Stock) {
        this.SPD_New_Stock = SPD_New_Stock;
    }

    public String getSPD_ProduceDate() {
        return SPD_ProduceDate;
    }

    public void setSPD_ProduceDate(String SPD_ProduceDate) {
        this.SPD_ProduceDate = SPD_ProduceDate;
    }

    public String getSPD_ShelfLife() {
        return SPD_ShelfLife;
    }

    public void setSPD_ShelfLife(String SPD_ShelfLife) {
        this.SPD_ShelfLife = SPD_ShelfLife;
    }

    public double getSP_BlockedStock() {
        return SP_BlockedStock;
    }

    public String getSP_GID() {
        return SP_GID;
    }

    public void setSP_GID(String SP_GID) {
        this.SP_GID = SP_GID;
    }

    public double getStock_Number() {
        return Stock_Number;
    }

    public void setStock_Number(double Stock_Number) {
        this.Stock_Number = Stock_Number;
    }

    public List<ShopMsg> getTcGoods() {
        return TcGoods;
    }

    public void setTcGoods(List<ShopMsg> TcGoods) {
        this.TcGoods = TcGoods;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public String getWR_GID() {
        return WR_GID;
    }

    public void setWR_GID(String WR_GID) {
        this.WR_GID = WR_GID;
    }

    public String getWR_Name() {
        return WR_Name;
    }

    public void setWR_Name(String WR_Name) {
        this.WR_Name = WR_Name;
    }

    public boolean isChangeStock() {
        return isChangeStock;
    }

    public void setChangeStock(boolean isChangeStock) {
        this.isChangeStock = isChangeStock;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean isHasvipDiscount() {
        return isHasvipDiscount;
    }

    public void setHasvipDiscount(boolean isHasvipDiscount) {
        this.isHasvipDiscount = isHasvipDiscount;
    }

    public boolean isIschanged() {
        return ischanged;
    }

    public void setIschanged(boolean ischanged) {
        this.ischanged = ischanged;
    }

    public boolean isIsgive() {
        return isgive;
    }

    public void setIsgive(boolean isgive) {
        this.isgive = isgive;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean isLock) {
        this.isLock = isLock;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public void setBelongCombo(String BelongCombo) {
        this.BelongCombo = BelongCombo;
    }

    /**
     * CC_Time is kept as raw text; no date parsing happens here.
     */
    public void setCC_Time(String CC_Time) {
        this.CC_Time = CC_Time;
    }

    public String getCC_Time() {
        return CC_Time;
    }

    /**
     * 计算商品列表显示用的字段
     */
    public void init() {
        // PM_IsService picks the badge text, its color and the stock visibility; any value without
        // its own case, including the default 0, takes the last branch.
        switch (PM_IsService) {
            case 1:// 服务商品 不显示库存
                PM_IsServiceText = "服";
                StateTextColor = R.color.textgreen;
                // GONE rather than INVISIBLE, so the hidden stock view takes no layout space.
                KuVisibility = View.GONE;
                break;
            case 2:// 礼品
                PM_IsServiceText = "礼";
                StateTextColor = R.color.orange;
                KuVisibility = View.VISIBLE;
                break;
            // Covers 0 and every unexpected code, so a new type code shows the ordinary label
            // until a case is added for it.
            default:// 普通商品
                PM_IsServiceText = "普";
                StateTextColor = R.color.textblue;
                KuVisibility = View.VISIBLE;
                break;
        }
        // TextUtils.isEmpty is true for null and for "", so both take this branch; a string of
        // spaces does not.
        if (TextUtils.isEmpty(PM_MemPrice)) {
            TvVippriceText = "";
            // The flags are reassigned, not OR-ed, so a strike-through left by an earlier init()
            // call is removed.
            TvSanpriceFlags = Paint.ANTI_ALIAS_FLAG;
            TvSanpriceTextColor = R.color.text66;
        } else {// 有会员价时原价划线
            TvVippriceText = "会:" + PM_MemPrice;
            // The bitwise OR keeps anti-aliasing while adding strike-through; e.g. PM_MemPrice "8"
            // yields "会:8", the struck-through flags and the text99 color.
            TvSanpriceFlags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
            TvSanpriceTextColor = R.color.text99;
        }
    }

    /**
     * A lighter Serializable record for each ComboProductInfo entry: identifiers, a name and staff
     * fields, with no prices or stock.
     */
    public static class ComboProductInfoBean implements Serializable {

        private List<String> EM_GIDList;
        private String EM_NameList;
        private String GID;
        private String PM_Name;
        private String PT_ID;
        private List<String> GOD_Proportion;

        public List<String> getEM_GIDList() {
            return EM_GIDList;
        }

        public void setEM_GIDList(List<String> EM_GIDList) {
            this.EM_GIDList = EM_GIDList;
        }

        public String getEM_NameList() {
            return EM_NameList;
        }

        public void setEM_NameList(String EM_NameList) {
            this.EM_NameList = EM_NameList;
        }

        public String getGID() {
            return GID;
        }

        public String getPM_Name() {
            return PM_Name;
        }

        public String getPT_ID() {
            return PT_ID;
        }

        public void setGOD_Proportion(List<String> GOD_Proportion) {
            this.GOD_Proportion = GOD_Proportion;
        }
    }

    /**
     * Read-only: CF_GID, CF_FieldName and CF_Value are filled only by reflection or
     * deserialization, unlike the mutable GetCustomFieldsBean in ReportMessageBean.
     */
    public static class CustomFieldsBean implements Serializable {

        private String CF_GID;
        private String CF_FieldName;
        private String CF_Value;

        public String getCF_GID() {
            return CF_GID;
        }

        public String getCF_FieldName() {
            return CF_FieldName;
        }

        public String getCF_Value() {
            return CF_Value;
        }
    }
}
