/*
 * Keeps one mutable record, GiftManagerBean.DataListBean, of twenty-two private fields, each
 * reached through a plain getter and setter pair; the outer class only scopes the name. No method
 * computes, validates or converts anything: a setter stores exactly the argument given, null
 * included, and the matching getter returns that same value or reference. The fields mix primitive
 * double, boxed Double and Integer, and String, so an unset value reads as 0.0 or as null
 * depending on the type, and callers must handle each kind of absence separately.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

/**
 * Has no fields or methods of its own, so code refers to the record only as
 * GiftManagerBean.DataListBean and never needs an outer instance.
 */
public class GiftManagerBean {

    /**
     * Static nested, so instances exist and serialize without any GiftManagerBean; only this inner
     * class is Serializable. No serialVersionUID is declared, so the JVM derives one from the
     * class shape, and adding, removing or retyping a field makes copies serialized before the
     * change fail to load with InvalidClassException.
     */
    public static class DataListBean implements Serializable {

        private String CY_GID;
        private String GID;
        /**
         * Primitive double, so it reads 0.0 until set and cannot distinguish an absent value from
         * a real zero, unlike the boxed Double fields further down.
         */
        private double GM_Acount;
        /**
         * Typed String even though its neighbour GM_Acount is a double, so code needing a number
         * from it must parse the text itself and cope with null or non-numeric content.
         */
        private String GM_Amount;
        private String GM_Code;
        private String GM_Creator;
        private String GM_EndTime;
        /**
         * Boxed Double, null until set; assigning it to a primitive double while null throws
         * NullPointerException through auto-unboxing.
         */
        private Double GM_Integral;
        /**
         * Boxed Integer, so null stays distinct from 0; comparing two of these with == compares
         * references, which matches equal values only inside the cached range of -128 to 127.
         */
        private Integer GM_IsForver;
        private String GM_Metering;
        private String GM_Modle;
        private String GM_Name;
        private String GM_PictureUrl;
        private String GM_ProduceDate;
        private String GM_Remark;
        private String GM_ShelfLife;
        /**
         * Also a boxed Integer, with the same null and == behaviour as GM_IsForver.
         */
        private Integer GM_SynType;
        private String GM_UpdateTime;
        private String GT_GID;
        private String GT_Name;
        /**
         * Boxed Double like GM_Integral, so the same unboxing rule applies when reading it into a
         * double.
         */
        private Double PM_PurchasePrice;
        /**
         * A single String rather than a list, so any structure it carries has to be split or
         * parsed by the caller.
         */
        private String VGList;

        public String getCY_GID() {
            return CY_GID;
        }

        public void setCY_GID(String CY_GID) {
            this.CY_GID = CY_GID;
        }

        public String getGID() {
            return GID;
        }

        public void setGID(String GID) {
            this.GID = GID;
        }

        public double getGM_Acount() {
            return GM_Acount;
        }

        /**
         * Stores any double unchanged, including negative values and NaN; no range check is made.
         */
        public void setGM_Acount(double GM_Acount) {
            this.GM_Acount = GM_Acount;
        }

        public String getGM_Amount() {
            return GM_Amount;
        }

        public void setGM_Amount(String GM_Amount) {
            this.GM_Amount = GM_Amount;
        }

        public String getGM_Code() {
            return GM_Code;
        }

        public void setGM_Code(String GM_Code) {
            this.GM_Code = GM_Code;
        }

        public String getGM_Creator() {
            return GM_Creator;
        }

        public void setGM_Creator(String GM_Creator) {
            this.GM_Creator = GM_Creator;
        }

        public String getGM_EndTime() {
            return GM_EndTime;
        }

        public void setGM_EndTime(String GM_EndTime) {
            this.GM_EndTime = GM_EndTime;
        }

        public Double getGM_Integral() {
            return GM_Integral;
        }

        /**
         * Accepts null, which clears a previously stored value; a later unboxing read of it then
         * throws.
         */
        public void setGM_Integral(Double GM_Integral) {
            this.GM_Integral = GM_Integral;
        }

        public Integer getGM_IsForver() {
            return GM_IsForver;
        }

        public void setGM_IsForver(Integer GM_IsForver) {
            this.GM_IsForver = GM_IsForver;
        }

        public String getGM_Metering() {
            return GM_Metering;
        }

        public void setGM_Metering(String GM_Metering) {
            this.GM_Metering = GM_Metering;
        }

        public String getGM_Modle() {
            return GM_Modle;
        }

        public void setGM_Modle(String GM_Modle) {
            this.GM_Modle = GM_Modle;
        }

        public String getGM_Name() {
            return GM_Name;
        }

        public void setGM_Name(String GM_Name) {
            this.GM_Name = GM_Name;
        }

        public String getGM_PictureUrl() {
            return GM_PictureUrl;
        }

        public void setGM_PictureUrl(String GM_PictureUrl) {
            this.GM_PictureUrl = GM_PictureUrl;
        }

        public String getGM_ProduceDate() {
            return GM_ProduceDate;
        }

        public void setGM_ProduceDate(String GM_ProduceDate) {
            this.GM_ProduceDate = GM_ProduceDate;
        }

        public String getGM_Remark() {
            return GM_Remark;
        }

        public void setGM_Remark(String GM_Remark) {
            this.GM_Remark = GM_Remark;
        }

        public String getGM_ShelfLife() {
            return GM_ShelfLife;
        }

        public void setGM_ShelfLife(String GM_ShelfLife) {
            this.GM_ShelfLife = GM_ShelfLife;
        }

        public Integer getGM_SynType() {
            return GM_SynType;
        }

        public void setGM_SynType(Integer GM_SynType) {
            this.GM_SynType = GM_SynType;
        }

        public String getGM_UpdateTime() {
            return GM_UpdateTime;
        }

        public void setGM_UpdateTime(String GM_UpdateTime) {
            this.GM_UpdateTime = GM_UpdateTime;
        }

        public String getGT_GID() {
            return GT_GID;
        }

        public void setGT_GID(String GT_GID) {
            this.GT_GID = GT_GID;
        }

        public String getGT_Name() {
            return GT_Name;
        }

        public void setGT_Name(String GT_Name) {
            this.GT_Name = GT_Name;
        }

        public Double getPM_PurchasePrice() {
            return PM_PurchasePrice;
        }

        public void setPM_PurchasePrice(Double PM_PurchasePrice) {
            this.PM_PurchasePrice = PM_PurchasePrice;
        }

        public String getVGList() {
            return VGList;
        }

        public void setVGList(String VGList) {
            this.VGList = VGList;
        }
    }
}
