/*
 * Holds one member's full profile as a Serializable object: personal and card data in VIP_ fields,
 * account figures in MA_ fields, group data in VG_ fields, a per-entry VGInfo list, an optional
 * VipSonInfo and a list of custom fields. Every member is read through a getter only, except
 * isCheck, which a caller can change. Because the class is Serializable, every nested type it
 * stores also implements Serializable, so the whole object graph can be written with Java
 * serialization.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;
import java.util.List;

public class VipInfoMsg implements Serializable {

    /**
     * Numeric types are mixed: double fields such as DS_Value and MA_AvailableBalance default to
     * 0.0 when unset, while String amounts such as MA_AggregateAmount and MCA_HowMany stay null.
     * Callers must null-check and parse the Strings.
     */
    private double DS_Value;
    private String EM_Name;
    private String GID;
    private String MA_AggregateAmount;
    private double MA_AvailableBalance;
    private double MA_AvailableIntegral;
    private double MA_HowMany;
    private String MA_UpdateTime;
    private String MCA_HowMany;
    private String RS_Value;
    private String SM_Name;
    private String VCH_Card;
    private String VCH_CreateTime;
    private String VCH_Fee;
    /**
     * Declared as the List interface; Java serialization succeeds only if the concrete list object
     * is itself Serializable, as ArrayList is.
     */
    private List<VGInfoBean> VGInfo;
    private String VG_GID;
    /**
     * These are ints, so an absent value reads as 0. VGInfoBean stores its own VG_IsDiscount and
     * VG_IsIntegral for each entry, and nothing here keeps those equal to the top-level values.
     */
    private int VG_IsDiscount;
    private int VG_IsIntegral;
    private String VG_Name;
    private String VIP_Addr;
    private String VIP_Birthday;
    private String VIP_Card;
    private String VIP_CellPhone;
    private String VIP_Email;
    private String VIP_FaceNumber;
    private String VIP_FixedPhone;
    private String VIP_HeadImg;
    private String VIP_ICCard;
    /**
     * The int fields VIP_IsForver, VIP_Sex and VIP_State default to 0 when unset, and that default
     * cannot be told apart from an explicit 0.
     */
    private int VIP_IsForver;
    private String VIP_Label;
    private String VIP_Name;
    private String VIP_NumberPlate;
    private String VIP_OpenID;
    private String VIP_Overdue;
    private String VIP_Referee;
    private String VIP_Remark;
    private int VIP_Sex;
    private int VIP_State;
    private String VIP_StopEndTime;
    private String VIP_StopStartTime;
    /**
     * Null if never set, and getVipSonInfo returns it as is, so callers must check before reading
     * its VS_ fields.
     */
    private VipSonInfoBean VipSonInfo;
    /**
     * Not transient, so it is serialized with the data: a flag set before serialization survives
     * the round trip.
     */
    private boolean isCheck;
    private List<CustomFieldsBean> CustomFields;//会员自定义属性

    public double getDS_Value() {
        return DS_Value;
    }

    public String getEM_Name() {
        return EM_Name;
    }

    public String getGID() {
        return GID;
    }

    public String getMA_AggregateAmount() {
        return MA_AggregateAmount;
    }

    public double getMA_AvailableBalance() {
        return MA_AvailableBalance;
    }

    public double getMA_AvailableIntegral() {
        return MA_AvailableIntegral;
    }

    public double getMA_HowMany() {
        return MA_HowMany;
    }

    public String getMA_UpdateTime() {
        return MA_UpdateTime;
    }

    public String getMCA_HowMany() {
        return MCA_HowMany;
    }

    public String getRS_Value() {
        return RS_Value;
    }

    public String getSM_Name() {
        return SM_Name;
    }

    public String getVCH_Card() {
        return VCH_Card;
    }

    public String getVCH_CreateTime() {
        return VCH_CreateTime;
    }

    public String getVCH_Fee() {
        return VCH_Fee;
    }

    public List<VGInfoBean> getVGInfo() {
        return VGInfo;
    }

    public String getVG_GID() {
        return VG_GID;
    }

    public int getVG_IsDiscount() {
        return VG_IsDiscount;
    }

    public int getVG_IsIntegral() {
        return VG_IsIntegral;
    }

    public String getVG_Name() {
        return VG_Name;
    }

    public String getVIP_Addr() {
        return VIP_Addr;
    }

    public String getVIP_Birthday() {
        return VIP_Birthday;
    }

    public String getVIP_Card() {
        return VIP_Card;
    }

    public String getVIP_CellPhone() {
        return VIP_CellPhone;
    }

    public String getVIP_Email() {
        return VIP_Email;
    }

    public String getVIP_FaceNumber() {
        return VIP_FaceNumber;
    }

    public String getVIP_FixedPhone() {
        return VIP_FixedPhone;
    }

    public String getVIP_HeadImg() {
        return VIP_HeadImg;
    }

    public String getVIP_ICCard() {
        return VIP_ICCard;
    }

    public int getVIP_IsForver() {
        return VIP_IsForver;
    }

    public String getVIP_Label() {
        return VIP_Label;
    }

    public String getVIP_Name() {
        return VIP_Name;
    }

    public String getVIP_NumberPlate() {
        return VIP_NumberPlate;
    }

    public String getVIP_OpenID() {
        return VIP_OpenID;
    }

    public String getVIP_Overdue() {
        return VIP_Overdue;
    }

    public String getVIP_Referee() {
        return VIP_Referee;
    }

    public String getVIP_Remark() {
        return VIP_Remark;
    }

    public int getVIP_Sex() {
        return VIP_Sex;
    }

    public int getVIP_State() {
        return VIP_State;
    }

    public String getVIP_StopEndTime() {
        return VIP_StopEndTime;
    }

    public String getVIP_StopStartTime() {
        return VIP_StopStartTime;
    }

    public VipSonInfoBean getVipSonInfo() {
        return VipSonInfo;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object; the result
     * is null if the list was never set.
     */
    public List<CustomFieldsBean> getCustomFields() {
        return CustomFields;
    }

    /**
     * Must be Serializable so that a VipInfoMsg holding a CustomFields list can be serialized
     * without NotSerializableException. Each entry is a field id, a name and a value, all Strings.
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

    /**
     * One entry per VGInfo item, Serializable for the same reason. PD_Discount and VS_CMoney are
     * doubles that default to 0.0, while VS_OilUnit is a String that stays null when unset.
     */
    public static class VGInfoBean implements Serializable {

        private double PD_Discount;
        private String PT_GID;
        private String VG_GID;
        private int VG_IsDiscount;
        private int VG_IsIntegral;
        private double VS_CMoney;
        private String VS_OilUnit;

        public double getPD_Discount() {
            return PD_Discount;
        }

        public String getPT_GID() {
            return PT_GID;
        }

        public String getVG_GID() {
            return VG_GID;
        }

        public int getVG_IsDiscount() {
            return VG_IsDiscount;
        }

        public int getVG_IsIntegral() {
            return VG_IsIntegral;
        }

        public double getVS_CMoney() {
            return VS_CMoney;
        }

        public String getVS_OilUnit() {
            return VS_OilUnit;
        }
    }

    /**
     * Serializable because VipInfoMsg holds one directly in VipSonInfo. VS_AvailableMoney is a
     * double, while VS_OrderLimit is a String, so only the latter can be null.
     */
    public static class VipSonInfoBean implements Serializable {

        private String GID;
        private String VS_Card;
        private String VS_Name;
        private String VS_Phone;
        private String VS_CarNumber;
        private double VS_AvailableMoney;
        private String VS_OrderLimit;

        public String getGID() {
            return GID;
        }

        public String getVS_Card() {
            return VS_Card;
        }

        public String getVS_Name() {
            return VS_Name;
        }

        public String getVS_Phone() {
            return VS_Phone;
        }

        public String getVS_CarNumber() {
            return VS_CarNumber;
        }

        public double getVS_AvailableMoney() {
            return VS_AvailableMoney;
        }

        public String getVS_OrderLimit() {
            return VS_OrderLimit;
        }
    }
}
