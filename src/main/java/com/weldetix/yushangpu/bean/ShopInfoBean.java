/*
 * Serializable, mutable record of one shop. It holds text fields for identity, type, address,
 * contacts, image and time stamps, plus integer capacity limits. Each field has a plain getter and
 * setter with no validation, so values pass through unchanged and strings may be null. Because the
 * class relies on Java serialization, any field added later must itself be serializable or
 * transient, or writing the object fails.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class ShopInfoBean implements Serializable {

    /**
     * GID is a plain String, and equals is not overridden, so two instances with the same GID
     * still compare as different objects.
     */
    private String GID;
    private String SM_BusinessType;
    private String SM_DetailAddr;
    private String SM_Industry;
    private String SM_Range;
    private String SM_Remark;
    /**
     * An int, not an Integer: a missing value reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    private int SM_SersionLife;
    private String SM_Type;
    private String ShopContact;
    /**
     * Create and over times are raw Strings; no date parsing happens here, so callers must parse
     * them and handle malformed text.
     */
    private String ShopCreateTime;
    private String ShopGoods;
    private String ShopImg;
    /**
     * The four Max fields are ints that default to 0, and their setters accept negative values, so
     * any limit check belongs to the caller.
     */
    private int ShopMaxProduct;
    private int ShopMaxStaff;
    private int ShopMaxUsers;
    private int ShopMaxVip;
    /**
     * ShopMbers and ShopUsers are Strings, unlike the int Max fields, so comparing one with a Max
     * value needs a parse first.
     */
    private String ShopMbers;
    private String ShopName;
    private String ShopOverTime;
    private String ShopTel;
    private String ShopType;
    private String ShopUsers;

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public String getSM_BusinessType() {
        return SM_BusinessType;
    }

    public void setSM_BusinessType(String SM_BusinessType) {
        this.SM_BusinessType = SM_BusinessType;
    }

    public String getSM_DetailAddr() {
        return SM_DetailAddr;
    }

    public void setSM_DetailAddr(String SM_DetailAddr) {
        this.SM_DetailAddr = SM_DetailAddr;
    }

    public String getSM_Industry() {
        return SM_Industry;
    }

    public void setSM_Industry(String SM_Industry) {
        this.SM_Industry = SM_Industry;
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

    public int getSM_SersionLife() {
        return SM_SersionLife;
    }

    public void setSM_SersionLife(int SM_SersionLife) {
        this.SM_SersionLife = SM_SersionLife;
    }

    public String getSM_Type() {
        return SM_Type;
    }

    public void setSM_Type(String SM_Type) {
        this.SM_Type = SM_Type;
    }

    public String getShopContact() {
        return ShopContact;
    }

    public void setShopContact(String ShopContact) {
        this.ShopContact = ShopContact;
    }

    public String getShopCreateTime() {
        return ShopCreateTime;
    }

    public void setShopCreateTime(String ShopCreateTime) {
        this.ShopCreateTime = ShopCreateTime;
    }

    public String getShopGoods() {
        return ShopGoods;
    }

    public void setShopGoods(String ShopGoods) {
        this.ShopGoods = ShopGoods;
    }

    public String getShopImg() {
        return ShopImg;
    }

    public void setShopImg(String ShopImg) {
        this.ShopImg = ShopImg;
    }

    public int getShopMaxProduct() {
        return ShopMaxProduct;
    }

    public void setShopMaxProduct(int ShopMaxProduct) {
        this.ShopMaxProduct = ShopMaxProduct;
    }

    public int getShopMaxStaff() {
        return ShopMaxStaff;
    }

    public void setShopMaxStaff(int ShopMaxStaff) {
        this.ShopMaxStaff = ShopMaxStaff;
    }

    public int getShopMaxUsers() {
        return ShopMaxUsers;
    }

    public void setShopMaxUsers(int ShopMaxUsers) {
        this.ShopMaxUsers = ShopMaxUsers;
    }

    public int getShopMaxVip() {
        return ShopMaxVip;
    }

    public void setShopMaxVip(int ShopMaxVip) {
        this.ShopMaxVip = ShopMaxVip;
    }

    public String getShopMbers() {
        return ShopMbers;
    }

    public void setShopMbers(String ShopMbers) {
        this.ShopMbers = ShopMbers;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String ShopName) {
        this.ShopName = ShopName;
    }

    public String getShopOverTime() {
        return ShopOverTime;
    }

    public void setShopOverTime(String ShopOverTime) {
        this.ShopOverTime = ShopOverTime;
    }

    public String getShopTel() {
        return ShopTel;
    }

    public void setShopTel(String ShopTel) {
        this.ShopTel = ShopTel;
    }

    public String getShopType() {
        return ShopType;
    }

    public void setShopType(String ShopType) {
        this.ShopType = ShopType;
    }

    public String getShopUsers() {
        return ShopUsers;
    }

    public void setShopUsers(String ShopUsers) {
        this.ShopUsers = ShopUsers;
    }
}
