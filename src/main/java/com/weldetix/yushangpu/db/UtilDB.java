/*
 * Defines the database name, its version number, two table names and their column names as static
 * string constants, and builds the two CREATE TABLE statements from those same constants. Several
 * names are used in both tables: GID, SM_ID, CY_GID, PT_Name and account appear in the goodsgroup
 * and goods statements alike. groupCreateSql and shopCreateSql only return SQL text, and running
 * it is left to the caller. Renaming a constant changes the generated schema, so the names here
 * must match the columns of tables that already exist.
 */
package com.weldetix.yushangpu.db;

/**
 * Holds no instance state; every member except the constructor is static, so instances carry
 * nothing.
 */
public class UtilDB {
    public UtilDB() {
        super();
    }

    // 账户
    public static final String ACCOUNT = "account";
    /**
     * "GID" is a column in both tables; in goods it also forms the primary key together with
     * account.
     */
    public static final String GID = "GID";
    //门店GID
    public static final String CY_GID = "CY_GID";
    //门店ID
    public static final String SM_ID = "SM_ID";
    public static final String SM_Name = "SM_Name";

    /**
     * These three aliases hold the same strings as GID, SM_ID and PT_Name, so either name
     * addresses the same column.
     */
    public static final String SHOP_GID = "GID";
    public static final String SHOP_SM_ID = "SM_ID";
    public static final String SHOP_PT_Name = "PT_Name";

    // 表名
    public static final String DATABASE_TABLE_SHOP_GROUP = "goodsgroup";
    /**
     * The PT_ columns that follow are created in goodsgroup, and PT_Name is also created in goods.
     */
    public static final String PT_Name = "PT_Name";//名字
    public static final String PT_Remark = "PT_Remark";//备注
    public static final String PT_Creator = "PT_Creator";//创建人
    public static final String PT_UpdateTime = "PT_UpdateTime";//更新时间
    public static final String PT_Parent = "PT_Parent";//父级
    public static final String PT_CustomSort = "PT_CustomSort";//排序
    public static final String PT_SynType = "PT_SynType";//同步类型

    // 表名
    public static final String DATABASE_TABLE_SHOP = "goods";

    /**
     * No foreign key is declared, so the schema does not require this group GID to match any
     * goodsgroup row.
     */
    public static final String PM_GroupGID = "PM_GroupGID";//商品类别GID
    public static final String GroupCount = "GroupCount";//类目中商品数量
    public static final String PT_ID = "PT_ID";//商品组ID
    public static final String PM_Creator = "PM_Creator";//创建人
    public static final String PM_Code = "PM_Code";//商品编号
    public static final String PM_Name = "PM_Name";//商品名称
    public static final String PM_SimpleCode = "PM_SimpleCode";//商品拼音缩写
    public static final String PM_Metering = "PM_Metering";//商品计量
    public static final String PM_UnitPrice = "PM_UnitPrice";//销售价
    public static final String PM_BigImg = "PM_BigImg";//大图
    public static final String PM_SmallImg = "PM_SmallImg";//小图
    public static final String PM_Description = "PM_Description";//介绍
    public static final String PM_Modle = "PM_Modle";//型号
    public static final String PM_Brand = "PM_Brand";//品牌
    public static final String PM_UpdateTime = "PM_UpdateTime";//更新时间
    public static final String PM_Repertory = "PM_Repertory";//总库存数量
    public static final String Stock_Number = "Stock_Number";//原显示库存
    public static final String currtStock_Number = "currtStock_Number";//当前显示库存
    public static final String PM_PurchasePrice = "PM_PurchasePrice";//进货价
    public static final String PM_MemPrice = "PM_MemPrice";//会员价
    public static final String PM_IsDiscount = "PM_IsDiscount";//是否打折
    public static final String PM_IsPoint = "PM_IsPoint";//是否积分
    public static final String PM_IsService = "PM_IsService";//是否服务商品
    public static final String SP_GID = "SP_GID";

    public static final String PM_SpecialOfferMoney = "PM_SpecialOfferMoney";//特价金额
    public static final String PM_SpecialOfferValue = "PM_SpecialOfferValue";//特价提成值
    public static final String PM_MinDisCountValue = "PM_MinDisCountValue";//最低折扣值
    public static final String PM_FixedIntegralValue = "PM_FixedIntegralValue";//单次固定积分值

    public static final String EM_GIDList = "EM_GIDList";//推荐人GID
    public static final String GOD_Proportion = "GOD_Proportion";//推荐人提成比例
    public static final String EM_NameList = "EM_NameList";//推荐人
    public static final String PM_ActiveType = "PM_ActiveType";//营销类型：0.无营销活动（默认0），1.限时限量 ，4.减免，5.买赠

    public static final String PM_CustomSort = "PM_CustomSort";//排序

    /**
     * The constant's name differs from its value: the column is created as "weigh", and
     * PM_WhetherToWeigh refers to that column.
     */
    public static final String PM_WhetherToWeigh = "weigh";//是否称重

    public static final String IS_CHOSE = "isChose";//是否被选中，类别

    /**
     * These columns hold per-line computed values such as prices, discount, points, selection
     * flags and quantity, and shopCreateSql creates them in the goods table next to the product
     * data.
     */
    public static final String allprice = "allprice";//所有的原价
    public static final String totalPrice = "totalPrice";//数量乘以单价
    public static final String PD_Discount = "PD_Discount";//折扣
    public static final String jisuanPrice = "jisuanPrice";//计算之后的价格
    public static final String EachPoint = "EachPoint";//计算之后的积分
    public static final String isCheck = "isCheck";//是否选中
    public static final String hasvipDiscount = "hasvipDiscount";//是否不打折
    public static final String isgive = "isgive";//是否是赠送的商品
    public static final String num = "num";//数量
    public static final String ischanged = "ischanged";
    /**
     * Name of the database file's schema; its version number is DATABASE_VERION below.
     */
    public static final String DATABASE_NAME = "yushangpu_ts";

    /**
     * 数据库版本
     */
    public static final int DATABASE_VERION = 4; // 数据库版本

    /**
     * 产品表列名
     */
    public static final String PC_ProductJson = "PC_ProductJson";//商品json
    public static final String PM_MultiCode = "PM_MultiCode";//商品多条码
    /**
     * Declared Integer in goods; by its comment, 0 marks a plain product and 1 a combined one.
     */
    public static final String Type = "Type";//类型，0不是组合商品，1是组合商品

    /**
     * Builds a 13-column goodsgroup table in which isChose is BOOLEAN and all other columns are
     * text. No primary key is declared, so the same group GID can be inserted twice, even under
     * the same account.
     */
    public static final String groupCreateSql() {
        return "create table " + DATABASE_TABLE_SHOP_GROUP + "(" + SM_ID + " text," + SM_Name + " text," + GID + " text," + PT_Name + " text," + PT_Parent
                + " text," + PT_Remark + " text," + PT_Creator
                + " text," + PT_UpdateTime + " text," + CY_GID + " text," + PT_CustomSort + " text,"
                + IS_CHOSE + " BOOLEAN,"  +  ACCOUNT + " text,"
                + PT_SynType + " text" + ")";
    }

    /**
     * Builds the goods table. It reads chosePosion, which is declared below this method; that is
     * allowed because the constant is referenced inside a method body.
     */
    public static final String shopCreateSql() {

        // The closing primary key(GID, account) lets a product GID exist once per account.
        // Inserting a second row with the same pair fails, while the same GID under two accounts
        // gives two rows. Prices are Double, except PM_UnitPrice, which is FLOAT, and flags such
        // as PM_IsDiscount are Integer.
        return "create table " + DATABASE_TABLE_SHOP + "(" + PM_GroupGID + " text," + GroupCount + " text," + GID + " text," + PT_ID + " text,"
                + CY_GID + " text," + PM_Creator + " text,"  + SM_ID + " text,"
                        +  PT_Name + " text,"
                + PM_Code + " text," + PM_Name + " text,"
                + PM_SimpleCode + " text," + PM_Metering + " text," + PM_UnitPrice + " FLOAT," + PM_BigImg + " text,"
                + PM_SmallImg + " text," + PM_Description + " text," + PM_Modle + " text,"
                + PM_Brand + " text," + PM_UpdateTime + " text," + PM_Repertory + " Double," +  Stock_Number + " Double," +
                currtStock_Number + " Double,"
                + PM_PurchasePrice + " Double," + PM_MemPrice + " Double," + PM_IsDiscount + " Integer,"
                + PM_IsPoint + " Integer," + PM_IsService + " Integer,"
                + SP_GID + " text," + PM_SpecialOfferMoney + " Double,"
                + PM_SpecialOfferValue + " Double," + PM_MinDisCountValue + " Double,"
                + PM_FixedIntegralValue + " Double," + EM_GIDList + " text,"
                + GOD_Proportion + " text," + EM_NameList + " text," + PM_ActiveType + " text,"
                + num + " Double," +   PM_WhetherToWeigh + " Integer," +  chosePosion
                + " Integer," + PM_CustomSort + " Integer," + allprice + " Double," + totalPrice
                + " Double," + PD_Discount + " Double,"
                + jisuanPrice + " Double," + EachPoint + " Double," + isCheck + " BOOLEAN,"
                + hasvipDiscount + " BOOLEAN," + isgive + " BOOLEAN," + ischanged
                + " BOOLEAN," + ACCOUNT + " text,"
                + PC_ProductJson + " text," + PM_MultiCode + " text," +  Type + " Integer, primary key(" + GID + "," + ACCOUNT + "))";
    }

    //选中的位置
    public static final String chosePosion = "chosePosion";
}
