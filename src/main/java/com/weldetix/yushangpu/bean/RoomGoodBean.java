/*
 * Holds one record decoded by Gson, with fields named exactly as their JSON keys so no annotations
 * are needed, plus a nested list of TM_EMInfoBean entries. Numeric fields are primitives, so a
 * missing key reads as 0 or 0.0 and cannot be told apart from an explicit zero. The nested class
 * also offers a static parser for a single entry.
 */
package com.weldetix.yushangpu.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class RoomGoodBean implements Serializable {

    /**
     * Package-private, so code in this package can read and write these fields directly, bypassing
     * the accessors.
     */
    String PM_GID;
    String PM_Name;
    int PM_Type;
    String PM_Code;
    String PM_Modle;
    double PM_Number;
    double PM_Discount;
    double PM_Money;
    double PM_DisMoney;
    double PM_Point;
    /**
     * A double, although PM_IsGive is an int, so a JSON 1 reads back as 1.0 from getPM_IsPoint.
     */
    double PM_IsPoint;
    int PM_IsGive;
    double PM_Price;
    /**
     * Filled from a JSON array of objects. It stays null rather than empty when the key is absent,
     * so check for null before iterating.
     */
    private List<TM_EMInfoBean> TM_EMInfo;

    public String getPM_GID() {
        return PM_GID;
    }

    public void setPM_GID(String PM_GID) {
        this.PM_GID = PM_GID;
    }

    public int getPM_Type() {
        return PM_Type;
    }

    public void setPM_Type(int PM_Type) {
        this.PM_Type = PM_Type;
    }

    public String getPM_Code() {
        return PM_Code;
    }

    public void setPM_Code(String PM_Code) {
        this.PM_Code = PM_Code;
    }

    public String getPM_Name() {
        return PM_Name;
    }

    public void setPM_Name(String PM_Name) {
        this.PM_Name = PM_Name;
    }

    public String getPM_Modle() {
        return PM_Modle;
    }

    public void setPM_Modle(String PM_Modle) {
        this.PM_Modle = PM_Modle;
    }

    public double getPM_Price() {
        return PM_Price;
    }

    public void setPM_Price(double PM_Price) {
        this.PM_Price = PM_Price;
    }

    public double getPM_Number() {
        return PM_Number;
    }

    public void setPM_Number(double PM_Number) {
        this.PM_Number = PM_Number;
    }

    public double getPM_Discount() {
        return PM_Discount;
    }

    public void setPM_Discount(double PM_Discount) {
        this.PM_Discount = PM_Discount;
    }

    public double getPM_Money() {
        return PM_Money;
    }

    public void setPM_Money(double PM_Money) {
        this.PM_Money = PM_Money;
    }

    public double getPM_DisMoney() {
        return PM_DisMoney;
    }

    public void setPM_DisMoney(double PM_DisMoney) {
        this.PM_DisMoney = PM_DisMoney;
    }

    public double getPM_Point() {
        return PM_Point;
    }

    public void setPM_Point(double PM_Point) {
        this.PM_Point = PM_Point;
    }

    public double getPM_IsPoint() {
        return PM_IsPoint;
    }

    public void setPM_IsPoint(double PM_IsPoint) {
        this.PM_IsPoint = PM_IsPoint;
    }

    public int getPM_IsGive() {
        return PM_IsGive;
    }

    public void setPM_IsGive(int PM_IsGive) {
        this.PM_IsGive = PM_IsGive;
    }

    public List<TM_EMInfoBean> getTM_EMInfo() {
        return TM_EMInfo;
    }

    public void setTM_EMInfo(List<TM_EMInfoBean> TM_EMInfo) {
        this.TM_EMInfo = TM_EMInfo;
    }

    /**
     * Same keys as RoomEmlBean but with a primitive Commission, so an absent value reads as 0.0
     * rather than null.
     */
    public static class TM_EMInfoBean implements Serializable {

        String GID;
        String EM_Name;
        double Commission;

        /**
         * Builds a fresh Gson per call and maps one JSON object onto this class. Malformed input
         * throws JsonSyntaxException, and a JSON array fails because a single object is expected.
         */
        public static TM_EMInfoBean objectFromData(String str) {

            return new Gson().fromJson(str, TM_EMInfoBean.class);
        }

        public String getGID() {
            return GID;
        }

        public void setGID(String GID) {
            this.GID = GID;
        }

        public String getEM_Name() {
            return EM_Name;
        }

        public void setEM_Name(String EM_Name) {
            this.EM_Name = EM_Name;
        }

        public double getCommission() {
            return Commission;
        }

        public void setCommission(double Commission) {
            this.Commission = Commission;
        }
    }
}
