/*
 * Plain holder for the print settings reply, read only through its getters. GetPrintSet turns it
 * into the app-wide fields: it maps the 1 flags to booleans, replaces non-positive counts with 1
 * and splits the comma lists.
 */
package com.weldetix.yushangpu.printutil.bean;

/**
 * 店铺的打印设置(小票 + 标签)
 */
public class PrintSetBean {

    /*小票*/
    private int PS_IsPrint;         //是否打印小票 1打印
    private int PS_PrintTimes;      //打印份数
    /**
     * Any value other than 80 is treated as 58 when loaded.
     */
    private int PS_PaperType;       //纸宽 58 / 80
    /**
     * Codes are compared exactly with those HttpGetPrintContents passes, so a code is only matched
     * when spelled the same, e.g. SPXF.
     */
    private String PS_PrintTypes;   //打印的单据类型, 逗号分隔 (SPXF,KSXF,...)
    private String PS_Title;        //小票标题
    private String PS_Footer;       //小票底部备注

    /*标签*/
    private int PS_LabelIsPrint;    //结账后打印标签 1打印
    private int PS_LabelType;       //标签模板 0-5
    private int PS_LabelNum;        //每个商品打印张数
    private String PS_LabelClass;   //打印标签的商品分类, 逗号分隔 ("全部" 为全部分类)

    public int getPS_IsPrint() {
        return PS_IsPrint;
    }

    public int getPS_PrintTimes() {
        return PS_PrintTimes;
    }

    public int getPS_PaperType() {
        return PS_PaperType;
    }

    public String getPS_PrintTypes() {
        return PS_PrintTypes;
    }

    public String getPS_Title() {
        return PS_Title;
    }

    public String getPS_Footer() {
        return PS_Footer;
    }

    public int getPS_LabelIsPrint() {
        return PS_LabelIsPrint;
    }

    public int getPS_LabelType() {
        return PS_LabelType;
    }

    public int getPS_LabelNum() {
        return PS_LabelNum;
    }

    public String getPS_LabelClass() {
        return PS_LabelClass;
    }
}
