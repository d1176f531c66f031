/*
 * Represents a Serializable record of forty-eight private fields, mostly Strings and ints, two of
 * which are lists of nested Serializable records: ShopListBean, which gives each of its fifty-six
 * fields a getter and a setter, and AuthorityListBean, a read-only pair. The outer class gives
 * every field a getter and every field but UM_Token a setter. Each setter stores its argument as
 * given and each getter returns the stored value, so lists passed in or read out are shared, not
 * copied. Serializing an instance walks this whole tree, so every runtime value inside it must
 * itself be Serializable.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping any field, here or in the nested classes, makes copies serialized earlier fail with
 * InvalidClassException. No field is transient, so all of them are written into any serialized
 * copy.
 */
public class LoginBean implements Serializable {

    /**
     * Like every String field here, it has no format rule in this class; null and the empty string
     * are both kept as given, so code that treats them alike must check for both.
     */
    private String AG_GID;
    /**
     * Declared as List, which is not itself Serializable, so serializing succeeds only when the
     * runtime list object is; its elements are AuthorityListBean instances, which are. A null list
     * is written and restored as null.
     */
    private List<AuthorityListBean> AuthorityList;
    private String CY_GID;
    private String EM_GID;
    private String EM_Name;
    private String GID;
    private String Merchant_No;
    private String RM_Name;
    private String RoleID;
    private String RoleName;
    /**
     * SM_Addr, SM_Contacter, SM_CreateTime, SM_Name, SM_Phone and SM_Type, along with
     * SM_MaxProduct and SM_MaxVip, also exist on each ShopListBean; the outer copies are separate
     * fields, and setting one side never updates the other.
     */
    private String SM_Addr;
    private String SM_Contacter;
    private String SM_CreateTime;
    /**
     * Primitive int like every int field in this class, so an unset value reads 0 and cannot be
     * told apart from a real zero.
     */
    private int SM_MaxProduct;
    private int SM_MaxVip;
    private String SM_Name;
    private String SM_Phone;
    private int SM_Type;
    /**
     * A plain String; nothing in this class checks that it equals the GID of any entry in
     * ShopList, so callers relying on such a match must look it up themselves.
     */
    private String ShopID;
    /**
     * Same serialization rule as AuthorityList: the runtime list must be Serializable, and each
     * ShopListBean must hold only Serializable values in its Object-typed fields.
     */
    private List<ShopListBean> ShopList;
    private String Termina_ID;
    /**
     * Has a setter, unlike UM_Token further down, which can be read but not assigned through this
     * class.
     */
    private String Termina_Token;
    private String UM_Acount;
    private String UM_ChatHead;
    private String UM_Contact;
    private String UM_CreateTime;
    private String UM_Creator;
    /**
     * Stored as an int, so only whole numbers fit; the setter accepts any int without a range
     * check.
     */
    private int UM_Decive;
    private String UM_IP;
    /**
     * UM_IsAmin and UM_IsLock are ints, not booleans, so any int is stored and read back as given;
     * deciding which values mean yes or no is left entirely to callers.
     */
    private int UM_IsAmin;
    private int UM_IsLock;
    private String UM_Name;
    private String UM_Number;
    private String UM_OpenID;
    private String UM_OriginalAccount;
    private String UM_OtherShopPower;
    private String UM_Pwd;
    private String UM_RegIP;
    private String UM_RegSource;
    private String UM_RegSourceParam;
    private String UM_Remark;
    private String UM_Right;
    private int UM_State;
    private String UM_ThirdPartyOpenID;
    /**
     * Has a getter but no setter, so code using the accessors cannot assign it; it stays null
     * unless written reflectively or restored by deserialization.
     */
    private String UM_Token;
    private String UM_Unionid;
    /**
     * A String here, whereas ShopListBean keeps its SM_UpdateState as an int; converting between
     * the two is up to callers.
     */
    private String UM_UpdateState;
    private String UM_UpdateTime;

    public String getAG_GID() {
        return AG_GID;
    }

    public void setAG_GID(String AG_GID) {
        this.AG_GID = AG_GID;
    }

    /**
     * Returns the stored reference, so a caller adding or removing entries changes this bean's own
     * list; it is null if never set.
     */
    public List<AuthorityListBean> getAuthorityList() {
        return AuthorityList;
    }

    /**
     * Keeps the caller's list without copying, so later changes the caller makes to it show up
     * here too.
     */
    public void setAuthorityList(List<AuthorityListBean> AuthorityList) {
        this.AuthorityList = AuthorityList;
    }

    public String getCY_GID() {
        return CY_GID;
    }

    public void setCY_GID(String CY_GID) {
        this.CY_GID = CY_GID;
    }

    public String getEM_GID() {
        return EM_GID;
    }

    public void setEM_GID(String EM_GID) {
        this.EM_GID = EM_GID;
    }

    public String getEM_Name() {
        return EM_Name;
    }

    public void setEM_Name(String EM_Name) {
        this.EM_Name = EM_Name;
    }

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public String getMerchant_No() {
        return Merchant_No;
    }

    public void setMerchant_No(String Merchant_No) {
        this.Merchant_No = Merchant_No;
    }

    public String getRM_Name() {
        return RM_Name;
    }

    public void setRM_Name(String RM_Name) {
        this.RM_Name = RM_Name;
    }

    public String getRoleID() {
        return RoleID;
    }

    public void setRoleID(String RoleID) {
        this.RoleID = RoleID;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public String getSM_Addr() {
        return SM_Addr;
    }

    public void setSM_Addr(String SM_Addr) {
        this.SM_Addr = SM_Addr;
    }

    public String getSM_Contacter() {
        return SM_Contacter;
    }

    public void setSM_Contacter(String SM_Contacter) {
        this.SM_Contacter = SM_Contacter;
    }

    public String getSM_CreateTime() {
        return SM_CreateTime;
    }

    public void setSM_CreateTime(String SM_CreateTime) {
        this.SM_CreateTime = SM_CreateTime;
    }

    public int getSM_MaxProduct() {
        return SM_MaxProduct;
    }

    public void setSM_MaxProduct(int SM_MaxProduct) {
        this.SM_MaxProduct = SM_MaxProduct;
    }

    public int getSM_MaxVip() {
        return SM_MaxVip;
    }

    public void setSM_MaxVip(int SM_MaxVip) {
        this.SM_MaxVip = SM_MaxVip;
    }

    public String getSM_Name() {
        return SM_Name;
    }

    public void setSM_Name(String SM_Name) {
        this.SM_Name = SM_Name;
    }

    public String getSM_Phone() {
        return SM_Phone;
    }

    public void setSM_Phone(String SM_Phone) {
        this.SM_Phone = SM_Phone;
    }

    public int getSM_Type() {
        return SM_Type;
    }

    public void setSM_Type(int SM_Type) {
        this.SM_Type = SM_Type;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public List<ShopListBean> getShopList() {
        return ShopList;
    }

    /**
     * Same sharing as setAuthorityList: the list reference is kept, not copied.
     */
    public void setShopList(List<ShopListBean> ShopList) {
        this.ShopList = ShopList;
    }

    public String getTermina_ID() {
        return Termina_ID;
    }

    public void setTermina_ID(String Termina_ID) {
        this.Termina_ID = Termina_ID;
    }

    public String getTermina_Token() {
        return Termina_Token;
    }

    public void setTermina_Token(String Termina_Token) {
        this.Termina_Token = Termina_Token;
    }

    public String getUM_Acount() {
        return UM_Acount;
    }

    public void setUM_Acount(String UM_Acount) {
        this.UM_Acount = UM_Acount;
    }

    public String getUM_ChatHead() {
        return UM_ChatHead;
    }

    public void setUM_ChatHead(String UM_ChatHead) {
        this.UM_ChatHead = UM_ChatHead;
    }

    public String getUM_Contact() {
        return UM_Contact;
    }

    public void setUM_Contact(String UM_Contact) {
        this.UM_Contact = UM_Contact;
    }

    public String getUM_CreateTime() {
        return UM_CreateTime;
    }

    public void setUM_CreateTime(String UM_CreateTime) {
        this.UM_CreateTime = UM_CreateTime;
    }

    public String getUM_Creator() {
        return UM_Creator;
    }

    public void setUM_Creator(String UM_Creator) {
        this.UM_Creator = UM_Creator;
    }

    public int getUM_Decive() {
        return UM_Decive;
    }

    public void setUM_Decive(int UM_Decive) {
        this.UM_Decive = UM_Decive;
    }

    public String getUM_IP() {
        return UM_IP;
    }

    public void setUM_IP(String UM_IP) {
        this.UM_IP = UM_IP;
    }

    public int getUM_IsAmin() {
        return UM_IsAmin;
    }

    public void setUM_IsAmin(int UM_IsAmin) {
        this.UM_IsAmin = UM_IsAmin;
    }

    public int getUM_IsLock() {
        return UM_IsLock;
    }

    public void setUM_IsLock(int UM_IsLock) {
        this.UM_IsLock = UM_IsLock;
    }

    public String getUM_Name() {
        return UM_Name;
    }

    public void setUM_Name(String UM_Name) {
        this.UM_Name = UM_Name;
    }

    public String getUM_Number() {
        return UM_Number;
    }

    public void setUM_Number(String UM_Number) {
        this.UM_Number = UM_Number;
    }

    public String getUM_OpenID() {
        return UM_OpenID;
    }

    public void setUM_OpenID(String UM_OpenID) {
        this.UM_OpenID = UM_OpenID;
    }

    public String getUM_OriginalAccount() {
        return UM_OriginalAccount;
    }

    public void setUM_OriginalAccount(String UM_OriginalAccount) {
        this.UM_OriginalAccount = UM_OriginalAccount;
    }

    public String getUM_OtherShopPower() {
        return UM_OtherShopPower;
    }

    public void setUM_OtherShopPower(String UM_OtherShopPower) {
        this.UM_OtherShopPower = UM_OtherShopPower;
    }

    public String getUM_Pwd() {
        return UM_Pwd;
    }

    public void setUM_Pwd(String UM_Pwd) {
        this.UM_Pwd = UM_Pwd;
    }

    public String getUM_RegIP() {
        return UM_RegIP;
    }

    public void setUM_RegIP(String UM_RegIP) {
        this.UM_RegIP = UM_RegIP;
    }

    public String getUM_RegSource() {
        return UM_RegSource;
    }

    public void setUM_RegSource(String UM_RegSource) {
        this.UM_RegSource = UM_RegSource;
    }

    public String getUM_RegSourceParam() {
        return UM_RegSourceParam;
    }

    public void setUM_RegSourceParam(String UM_RegSourceParam) {
        this.UM_RegSourceParam = UM_RegSourceParam;
    }

    public String getUM_Remark() {
        return UM_Remark;
    }

    public void setUM_Remark(String UM_Remark) {
        this.UM_Remark = UM_Remark;
    }

    public String getUM_Right() {
        return UM_Right;
    }

    public void setUM_Right(String UM_Right) {
        this.UM_Right = UM_Right;
    }

    public int getUM_State() {
        return UM_State;
    }

    public void setUM_State(int UM_State) {
        this.UM_State = UM_State;
    }

    public String getUM_ThirdPartyOpenID() {
        return UM_ThirdPartyOpenID;
    }

    public void setUM_ThirdPartyOpenID(String UM_ThirdPartyOpenID) {
        this.UM_ThirdPartyOpenID = UM_ThirdPartyOpenID;
    }

    public String getUM_Token() {
        return UM_Token;
    }

    public String getUM_Unionid() {
        return UM_Unionid;
    }

    public void setUM_Unionid(String UM_Unionid) {
        this.UM_Unionid = UM_Unionid;
    }

    public String getUM_UpdateState() {
        return UM_UpdateState;
    }

    public void setUM_UpdateState(String UM_UpdateState) {
        this.UM_UpdateState = UM_UpdateState;
    }

    public String getUM_UpdateTime() {
        return UM_UpdateTime;
    }

    public void setUM_UpdateTime(String UM_UpdateTime) {
        this.UM_UpdateTime = UM_UpdateTime;
    }

    /**
     * Static nested and Serializable, so entries can be created and serialized apart from any
     * LoginBean. Each setter stores the value unchanged and each getter returns it, with no
     * validation. With no declared serialVersionUID, changing this class's fields also changes its
     * derived one, breaking earlier serialized copies.
     */
    public static class ShopListBean implements Serializable {

        private String CY_GID;
        /**
         * Typed Object, so it accepts any value; serializing a ShopListBean throws
         * NotSerializableException if the value held here, or in SM_BusinessType, SM_WXMessage,
         * SM_WXPoiId, SM_XLong or SM_YLat, is not itself Serializable.
         */
        private Object FunctionList;
        private String GID;
        private String NowTime;
        /**
         * Like VipNumber and the other int fields here, it reads 0 when unset and cannot signal
         * absence.
         */
        private int ProNumber;
        private String SF_Code;
        private int SM_AcountNum;
        private String SM_Addr;
        private String SM_BranchName;
        private String SM_BusinessName;
        /**
         * Object-typed, so callers must check its runtime type before casting; a wrong cast fails
         * with ClassCastException.
         */
        private Object SM_BusinessType;
        private String SM_City;
        private String SM_Code;
        private String SM_Contacter;
        private String SM_Country;
        private String SM_CreateTime;
        private String SM_Creator;
        private String SM_DefaultCode;
        private String SM_DetailAddr;
        private String SM_Disctrict;
        private String SM_EndTime;
        /**
         * SM_FunctionList is a String and FunctionList an Object; they are independent fields with
         * no conversion or syncing between them.
         */
        private String SM_FunctionList;
        /**
         * SM_Industry is a String and SM_IndustryType an int; nothing here keeps the two
         * consistent.
         */
        private String SM_Industry;
        private int SM_IndustryType;
        private String SM_MapAddr;
        private int SM_MaxProduct;
        private int SM_MaxStaff;
        private int SM_MaxVip;
        private String SM_Name;
        private int SM_OffsetType;
        /**
         * SM_OpenEndTime and SM_OpenStartTime are Strings; nothing here parses them or checks
         * their order.
         */
        private String SM_OpenEndTime;
        private String SM_OpenStartTime;
        private String SM_PackList;
        private String SM_Phone;
        private String SM_Picture;
        private String SM_Province;
        private String SM_Range;
        private String SM_Remark;
        private String SM_SersionLife;
        private int SM_State;
        private String SM_StoreBanner;
        private String SM_StoreLogo;
        private String SM_StoreName;
        private String SM_TextOptimization;
        private int SM_TimeUnit;
        private int SM_Type;
        private int SM_UpdateState;
        private String SM_UpdateTime;
        private Object SM_WXMessage;
        private Object SM_WXPoiId;
        private int SM_WXState;
        /**
         * SM_XLong and SM_YLat are Object rather than a numeric type, so using them as numbers
         * requires a type check and conversion by the caller.
         */
        private Object SM_XLong;
        private Object SM_YLat;
        private String SaoBei_Message;
        /**
         * An int paired with the String SaoBei_Message; their setters update each field
         * independently.
         */
        private int SaoBei_State;
        private int VipNumber;

        public String getCY_GID() {
            return CY_GID;
        }

        public void setCY_GID(String CY_GID) {
            this.CY_GID = CY_GID;
        }

        /**
         * Returns whatever object was stored, with no copy or type check; null if never set.
         */
        public Object getFunctionList() {
            return FunctionList;
        }

        /**
         * Accepts any object, null included; the type of a later read depends entirely on what was
         * passed here.
         */
        public void setFunctionList(Object FunctionList) {
            this.FunctionList = FunctionList;
        }

        public String getGID() {
            return GID;
        }

        public void setGID(String GID) {
            this.GID = GID;
        }

        public String getNowTime() {
            return NowTime;
        }

        public void setNowTime(String NowTime) {
            this.NowTime = NowTime;
        }

        public int getProNumber() {
            return ProNumber;
        }

        public void setProNumber(int ProNumber) {
            this.ProNumber = ProNumber;
        }

        public String getSF_Code() {
            return SF_Code;
        }

        public void setSF_Code(String SF_Code) {
            this.SF_Code = SF_Code;
        }

        public int getSM_AcountNum() {
            return SM_AcountNum;
        }

        public void setSM_AcountNum(int SM_AcountNum) {
            this.SM_AcountNum = SM_AcountNum;
        }

        public String getSM_Addr() {
            return SM_Addr;
        }

        public void setSM_Addr(String SM_Addr) {
            this.SM_Addr = SM_Addr;
        }

        public String getSM_BranchName() {
            return SM_BranchName;
        }

        public void setSM_BranchName(String SM_BranchName) {
            this.SM_BranchName = SM_BranchName;
        }

        public String getSM_BusinessName() {
            return SM_BusinessName;
        }

        public void setSM_BusinessName(String SM_BusinessName) {
            this.SM_BusinessName = SM_BusinessName;
        }

        public Object getSM_BusinessType() {
            return SM_BusinessType;
        }

        public void setSM_BusinessType(Object SM_BusinessType) {
            this.SM_BusinessType = SM_BusinessType;
        }

        public String getSM_City() {
            return SM_City;
        }

        public void setSM_City(String SM_City) {
            this.SM_City = SM_City;
        }

        public String getSM_Code() {
            return SM_Code;
        }

        public void setSM_Code(String SM_Code) {
            this.SM_Code = SM_Code;
        }

        public String getSM_Contacter() {
            return SM_Contacter;
        }

        public void setSM_Contacter(String SM_Contacter) {
            this.SM_Contacter = SM_Contacter;
        }

        public String getSM_Country() {
            return SM_Country;
        }

        public void setSM_Country(String SM_Country) {
            this.SM_Country = SM_Country;
        }

        public String getSM_CreateTime() {
            return SM_CreateTime;
        }

        public void setSM_CreateTime(String SM_CreateTime) {
            this.SM_CreateTime = SM_CreateTime;
        }

        public String getSM_Creator() {
            return SM_Creator;
        }

        public void setSM_Creator(String SM_Creator) {
            this.SM_Creator = SM_Creator;
        }

        public String getSM_DefaultCode() {
            return SM_DefaultCode;
        }

        public void setSM_DefaultCode(String SM_DefaultCode) {
            this.SM_DefaultCode = SM_DefaultCode;
        }

        public String getSM_DetailAddr() {
            return SM_DetailAddr;
        }

        public void setSM_DetailAddr(String SM_DetailAddr) {
            this.SM_DetailAddr = SM_DetailAddr;
        }

        public String getSM_Disctrict() {
            return SM_Disctrict;
        }

        public void setSM_Disctrict(String SM_Disctrict) {
            this.SM_Disctrict = SM_Disctrict;
        }

        public String getSM_EndTime() {
            return SM_EndTime;
        }

        public void setSM_EndTime(String SM_EndTime) {
            this.SM_EndTime = SM_EndTime;
        }

        public String getSM_FunctionList() {
            return SM_FunctionList;
        }

        public void setSM_FunctionList(String SM_FunctionList) {
            this.SM_FunctionList = SM_FunctionList;
        }

        public String getSM_Industry() {
            return SM_Industry;
        }

        public void setSM_Industry(String SM_Industry) {
            this.SM_Industry = SM_Industry;
        }

        public int getSM_IndustryType() {
            return SM_IndustryType;
        }

        public void setSM_IndustryType(int SM_IndustryType) {
            this.SM_IndustryType = SM_IndustryType;
        }

        public String getSM_MapAddr() {
            return SM_MapAddr;
        }

        public void setSM_MapAddr(String SM_MapAddr) {
            this.SM_MapAddr = SM_MapAddr;
        }

        public int getSM_MaxProduct() {
            return SM_MaxProduct;
        }

        public void setSM_MaxProduct(int SM_MaxProduct) {
            this.SM_MaxProduct = SM_MaxProduct;
        }

        public int getSM_MaxStaff() {
            return SM_MaxStaff;
        }

        public void setSM_MaxStaff(int SM_MaxStaff) {
            this.SM_MaxStaff = SM_MaxStaff;
        }

        public int getSM_MaxVip() {
            return SM_MaxVip;
        }

        public void setSM_MaxVip(int SM_MaxVip) {
            this.SM_MaxVip = SM_MaxVip;
        }

        public String getSM_Name() {
            return SM_Name;
        }

        public void setSM_Name(String SM_Name) {
            this.SM_Name = SM_Name;
        }

        public int getSM_OffsetType() {
            return SM_OffsetType;
        }

        public void setSM_OffsetType(int SM_OffsetType) {
            this.SM_OffsetType = SM_OffsetType;
        }

        public String getSM_OpenEndTime() {
            return SM_OpenEndTime;
        }

        public void setSM_OpenEndTime(String SM_OpenEndTime) {
            this.SM_OpenEndTime = SM_OpenEndTime;
        }

        public String getSM_OpenStartTime() {
            return SM_OpenStartTime;
        }

        public void setSM_OpenStartTime(String SM_OpenStartTime) {
            this.SM_OpenStartTime = SM_OpenStartTime;
        }

        public String getSM_PackList() {
            return SM_PackList;
        }

        public void setSM_PackList(String SM_PackList) {
            this.SM_PackList = SM_PackList;
        }

        public String getSM_Phone() {
            return SM_Phone;
        }

        public void setSM_Phone(String SM_Phone) {
            this.SM_Phone = SM_Phone;
        }

        public String getSM_Picture() {
            return SM_Picture;
        }

        public void setSM_Picture(String SM_Picture) {
            this.SM_Picture = SM_Picture;
        }

        public String getSM_Province() {
            return SM_Province;
        }

        public void setSM_Province(String SM_Province) {
            this.SM_Province = SM_Province;
        }

        public String getSM_Range() {
            return SM_Range;
        }

        public void setSM_Range(String SM_Range) {
            this.SM_Range = SM_Range;
        }

        public String getSM_Remark() {
            return SM_Remark;
        }

        public void setSM_Remark(String SM_Remark) {
            this.SM_Remark = SM_Remark;
        }

        public String getSM_SersionLife() {
            return SM_SersionLife;
        }

        public void setSM_SersionLife(String SM_SersionLife) {
            this.SM_SersionLife = SM_SersionLife;
        }

        public int getSM_State() {
            return SM_State;
        }

        public void setSM_State(int SM_State) {
            this.SM_State = SM_State;
        }

        public String getSM_StoreBanner() {
            return SM_StoreBanner;
        }

        public void setSM_StoreBanner(String SM_StoreBanner) {
            this.SM_StoreBanner = SM_StoreBanner;
        }

        public String getSM_StoreLogo() {
            return SM_StoreLogo;
        }

        public void setSM_StoreLogo(String SM_StoreLogo) {
            this.SM_StoreLogo = SM_StoreLogo;
        }

        public String getSM_StoreName() {
            return SM_StoreName;
        }

        public void setSM_StoreName(String SM_StoreName) {
            this.SM_StoreName = SM_StoreName;
        }

        public String getSM_TextOptimization() {
            return SM_TextOptimization;
        }

        public void setSM_TextOptimization(String SM_TextOptimization) {
            this.SM_TextOptimization = SM_TextOptimization;
        }

        public int getSM_TimeUnit() {
            return SM_TimeUnit;
        }

        public void setSM_TimeUnit(int SM_TimeUnit) {
            this.SM_TimeUnit = SM_TimeUnit;
        }

        public int getSM_Type() {
            return SM_Type;
        }

        public void setSM_Type(int SM_Type) {
            this.SM_Type = SM_Type;
        }

        public int getSM_UpdateState() {
            return SM_UpdateState;
        }

        public void setSM_UpdateState(int SM_UpdateState) {
            this.SM_UpdateState = SM_UpdateState;
        }

        public String getSM_UpdateTime() {
            return SM_UpdateTime;
        }

        public void setSM_UpdateTime(String SM_UpdateTime) {
            this.SM_UpdateTime = SM_UpdateTime;
        }

        public Object getSM_WXMessage() {
            return SM_WXMessage;
        }

        public void setSM_WXMessage(Object SM_WXMessage) {
            this.SM_WXMessage = SM_WXMessage;
        }

        public Object getSM_WXPoiId() {
            return SM_WXPoiId;
        }

        public void setSM_WXPoiId(Object SM_WXPoiId) {
            this.SM_WXPoiId = SM_WXPoiId;
        }

        public int getSM_WXState() {
            return SM_WXState;
        }

        public void setSM_WXState(int SM_WXState) {
            this.SM_WXState = SM_WXState;
        }

        public Object getSM_XLong() {
            return SM_XLong;
        }

        public void setSM_XLong(Object SM_XLong) {
            this.SM_XLong = SM_XLong;
        }

        public Object getSM_YLat() {
            return SM_YLat;
        }

        public void setSM_YLat(Object SM_YLat) {
            this.SM_YLat = SM_YLat;
        }

        public String getSaoBei_Message() {
            return SaoBei_Message;
        }

        public void setSaoBei_Message(String SaoBei_Message) {
            this.SaoBei_Message = SaoBei_Message;
        }

        public int getSaoBei_State() {
            return SaoBei_State;
        }

        public void setSaoBei_State(int SaoBei_State) {
            this.SaoBei_State = SaoBei_State;
        }

        public int getVipNumber() {
            return VipNumber;
        }

        public void setVipNumber(int VipNumber) {
            this.VipNumber = VipNumber;
        }
    }

    /**
     * Read-only pair of Strings with no setters or constructor; being Serializable lets it sit in
     * LoginBean's AuthorityList when a LoginBean is serialized, and its values come only from
     * reflective writes or deserialization.
     */
    public static class AuthorityListBean implements Serializable {

        private String MM_Code;
        private String MM_Name;

        public String getMM_Code() {
            return MM_Code;
        }

        public String getMM_Name() {
            return MM_Name;
        }
    }
}
