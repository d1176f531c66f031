/*
 * Names the columns of the SQLite table shoplist and builds its CREATE TABLE statement. The class
 * holds no state and does no data access; it offers only public constants for other code and
 * shopListCreateSql. The statement uses every column constant declared here exactly once, 57
 * columns in all, so a new constant only becomes a column once it is also added to the statement.
 */
package com.weldetix.yushangpu.db;

public class ShopListDB {
    // 表名
    public static final String DATABASE_TABLE_SHOP_LIST = "shoplist";

    /**
     * NowTime is the first column of the table. Column order in the table follows the string built
     * in shopListCreateSql, not the order of these declarations.
     */
    public static final String NowTime = "NowTime";
    public static final String SM_MaxVip = "SM_MaxVip";// 最大会员数
    public static final String SM_MaxProduct = "SM_MaxProduct";// 最大商品数
    public static final String SM_MaxStaff = "SM_MaxStaff";// 最大员工数
    /**
     * Declared text in this table, while the column of the same name in shopinfodb is declared
     * Integer.
     */
    public static final String SM_SersionLife = "SM_SersionLife";
    public static final String SM_TextOptimization = "SM_TextOptimization";// 文字优化
    public static final String SF_Code = "SF_Code";// 收费编码

    public static final String SM_BusinessName = "SM_BusinessName";// 商户名称

    public static final String SM_FunctionList = "SM_FunctionList";// 功能列表
    /**
     * A separate column from SM_FunctionList above; both are declared text and both end up in the
     * table.
     */
    public static final String FunctionList = "FunctionList";

    public static final String SM_Code = "SM_Code";
    public static final String SM_DefaultCode = "SM_DefaultCode";
    public static final String GID = "GID";
    public static final String CY_GID = "CY_GID";
    public static final String SM_Name = "SM_Name";
    public static final String SM_Contacter = "SM_Contacter";
    public static final String SM_Phone = "SM_Phone";
    public static final String SM_Addr = "SM_Addr";
    public static final String SM_Remark = "SM_Remark";
    public static final String SM_State = "SM_State";
    public static final String SM_UpdateTime = "SM_UpdateTime";
    public static final String SM_Picture = "SM_Picture";
    public static final String SM_Creator = "SM_Creator";
    /**
     * SM_XLong and SM_YLat are the only two columns declared Double, which SQLite gives REAL
     * affinity, so fractional values are kept.
     */
    public static final String SM_XLong = "SM_XLong";
    public static final String SM_YLat = "SM_YLat";
    public static final String SM_Industry = "SM_Industry";
    public static final String SM_Range = "SM_Range";
    public static final String SM_Country = "SM_Country";
    public static final String SM_Province = "SM_Province";
    public static final String SM_Disctrict = "SM_Disctrict";
    public static final String SM_DetailAddr = "SM_DetailAddr";
    public static final String SM_MapAddr = "SM_MapAddr";
    public static final String SM_UpdateState = "SM_UpdateState";
    public static final String SM_AcountNum = "SM_AcountNum";
    public static final String SM_Type = "SM_Type";
    /**
     * SM_EndTime is declared text but SM_CreateTime is Integer, so the two times are stored with
     * different affinities and compare differently.
     */
    public static final String SM_EndTime = "SM_EndTime";
    public static final String SM_CreateTime = "SM_CreateTime";
    public static final String SM_City = "SM_City";
    public static final String VipNumber = "VipNumber";
    public static final String ProNumber = "ProNumber";
    public static final String SM_IndustryType = "SM_IndustryType";

    public static final String SaoBei_Message = "SaoBei_Message";// 扫呗文字
    public static final String SaoBei_State = "SaoBei_State";// 扫呗状态

    public static final String SM_BranchName = "SM_BranchName";// 银行名

    public static final String SM_WXState = "SM_WXState";// 微信认证状态
    public static final String SM_BusinessType = "SM_BusinessType";// 营业类型
    public static final String SM_OffsetType = "SM_OffsetType";// 类型，0或者未开业

    public static final String SM_WXMessage = "SM_WXMessage";// 微信信息
    public static final String SM_WXPoiId = "SM_WXPoiId";// 微信ID

    public static final String SM_PackList = "SM_PackList";// 功能列表
    public static final String SM_TimeUnit = "SM_TimeUnit";// 时间单位

    public static final String SM_StoreLogo = "SM_StoreLogo";
    public static final String SM_StoreName = "SM_StoreName";
    public static final String SM_OpenStartTime = "SM_OpenStartTime";
    public static final String SM_OpenEndTime = "SM_OpenEndTime";
    public static final String SM_StoreBanner = "SM_StoreBanner";


    /**
     * Uses the same column name, account, as ShopInfoDB and UtilDB. In this table it is the
     * second-to-last column, just before SM_StoreBanner.
     */
    public static final String ACCOUNT = "account";

    /**
     * Joins the column names with their declared types into one statement with no primary key or
     * constraints. A few columns are placed out of declaration order: for example, SaoBei_State
     * comes before SaoBei_Message, and SM_StoreBanner comes after account. By SQLite's type-name
     * rules, text, Integer and Double map to the TEXT, INTEGER and REAL affinities.
     */
    public static final String shopListCreateSql() {
        return "create table " + DATABASE_TABLE_SHOP_LIST + "(" + NowTime
                + " text," + SM_MaxVip + " Integer," + SM_MaxProduct + " Integer," + SM_MaxStaff
                + " Integer," + SM_SersionLife + " text," + SM_TextOptimization + " text,"
                + SF_Code + " text," + SM_FunctionList + " text," + FunctionList + " text,"
                + SM_Code + " text," + SM_DefaultCode
                + " text," + GID + " text," + CY_GID + " text," + SM_Name
                + " text," + SM_Contacter + " text," + SM_Phone + " text," + SM_Addr + " text,"
                + SM_Remark + " text," + SM_State + " Integer," + SM_UpdateTime + " text,"
                + SM_Picture + " text," + SM_Creator + " text," + SM_XLong + " Double,"
                + SM_YLat + " Double,"
                + SM_Industry + " text," + SM_Range + " text," + SM_Country + " text,"
                + SM_Province + " text," + SM_Disctrict + " text,"
                + SM_DetailAddr + " text," + SM_MapAddr + " text," + SM_UpdateState + " Integer,"
                + SM_AcountNum + " Integer," + SM_Type
                + " Integer," + SM_EndTime + " text," + SM_CreateTime + " Integer,"
                + SM_City + " text," + VipNumber + " Integer," + ProNumber + " Integer,"
                + SM_IndustryType
                + " Integer," + SaoBei_State + " Integer," + SaoBei_Message + " text,"
                + SM_BusinessName + " text," + SM_BranchName + " text,"
                + SM_WXState + " Integer," + SM_BusinessType + " text,"
                + SM_OffsetType + " Integer," + SM_WXMessage + " text," + SM_WXPoiId + " text,"
                + SM_PackList + " text," + SM_TimeUnit + " Integer," + SM_StoreLogo + " text,"
                + SM_StoreName + " text," + SM_OpenStartTime + " text,"
                + SM_OpenEndTime + " text," + ACCOUNT+ " text,"
                + SM_StoreBanner + " text"
                + ")";

    }
}
