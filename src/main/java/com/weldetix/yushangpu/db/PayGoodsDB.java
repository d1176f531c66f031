/*
 * Saves a snapshot of each goods line of an order at payment time in the SQLite table "paygoods",
 * so the lines can be read back later by order code and account. insertPayGoodsDate copies one
 * ShopMsg into a row, joining two string lists into "#"-separated text and converting
 * PM_UpdateTime where it can. queryPayGoods reverses this: it splits the joined text back into
 * lists and turns the boolean columns back from their stored "1". Reads and per-order deletes are
 * scoped by both order code and account, while clearPayGoodsTable empties the whole table. Every
 * method works on the shared database from HelperSQLite.
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.tools.DateTimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PayGoodsDB {

    /**
     * Unlike the other pay tables, the create statement here uses this constant rather than
     * repeating the name.
     */
    public static final String DATABASE_TABLE_GOODS_PAY_GOODS = "paygoods";

    public static final String PM_GroupGID = "PM_GroupGID";//多规格商品组ID
    public static final String GroupCount = "GroupCount";//该组规格设置个数
    public static final String GID = "GID";//商品规格一个按一个的ID
    public static final String PT_ID = "PT_ID";//分类标签ID
    /**
     * This one is private, unlike its neighbours, so only this class can name the column through
     * the constant.
     */
    private static final String CY_GID = "CY_GID";//商品品牌ID
    public static final String SM_ID = "SM_ID";//商品规格ＩＤ
    public static final String PT_Name = "PT_Name";//分类标签名称
    public static final String PM_Code = "PM_Code";//商品编号
    public static final String PM_Name = "PM_Name";//商品名称
    public static final String PM_SimpleCode = "PM_SimpleCode";//简码
    public static final String PM_Metering = "PM_Metering";//计量单位
    public static final String PM_UnitPrice = "PM_UnitPrice";//正常售价
    public static final String PM_BigImg = "PM_BigImg";//商品大图
    public static final String PM_SmallImg = "PM_SmallImg";//商品小图
    public static final String PM_Description = "PM_Description";//商品描述
    public static final String PM_Modle = "PM_Modle";//商品型号
    public static final String PM_Brand = "PM_Brand";//商品品牌
    /**
     * Stored and read as a double.
     */
    public static final String PM_Repertory = "PM_Repertory";
    public static final String Stock_Number = "Stock_Number";//库存
    /**
     * Stored and read as a double alongside Stock_Number.
     */
    public static final String currtStock_Number = "currtStock_Number";
    public static final String PM_PurchasePrice = "PM_PurchasePrice";//采购价
    public static final String PM_MemPrice = "PM_MemPrice";//会员价
    public static final String PM_IsDiscount = "PM_IsDiscount";//是否打折
    public static final String PM_IsPoint = "PM_IsPoint";//是否积分
    public static final String PM_IsService = "PM_IsService";//是否提成
    public static final String SP_GID = "SP_GID";//商品供应商
    public static final String PM_SpecialOfferMoney = "PM_SpecialOfferMoney";//特价 指定特
    public static final String PM_SpecialOfferValue = "PM_SpecialOfferValue";//特价 打折
    public static final String PM_MinDisCountValue = "PM_MinDisCountValue";//最低折扣
    public static final String PM_FixedIntegralValue = "PM_FixedIntegralValue";//指定比例

    /**
     * 自定义属性
     */
    public static final String EM_GIDList = "EM_GIDList";//提成员工id集合
    public static final String GOD_Proportion = "GOD_Proportion";//员工占比
    public static final String EM_NameList = "EM_NameList";//员工名称

    public static final String num = "num";//商品件数
    /**
     * The column is actually named "weigh", not "PM_WhetherToWeigh". Raw SQL against this table
     * must use "weigh".
     */
    public static final String PM_WhetherToWeigh = "weigh";
    public static final String chosePosion = "chosePosion";//选择价格
    public static final String allprice = "allprice";//商品总价
    public static final String totalPrice = "totalPrice";//计算总价
    public static final String PD_Discount = "PD_Discount";//商品原本的折扣@折扣
    public static final String jisuanPrice = "jisuanPrice";//计算单价
    public static final String EachPoint = "EachPoint";//单个积分
    public static final String isCheck = "isCheck";//选中标签
    public static final String hasvipDiscount = "hasvipDiscount";//是否会员折扣
    public static final String isgive = "isgive";//是否赠送
    public static final String Type = "Type";//商品类型
    public static final String ischanged = "ischanged";//是否改价
    /**
     * The column is named "orderCode". This constant is the key for the order code in insert,
     * query and delete.
     */
    public static final String order = "orderCode";

    /**
     * 清除支付时商品表中的脏数据
     */
    public static void clearPayGoodsTable(Context ac) {
        SQLiteDatabase db = HelperSQLite.getInstance(ac).getDB();
        // Deletes rows of every order and every account.
        db.execSQL("delete from " + DATABASE_TABLE_GOODS_PAY_GOODS);
    }


    /**
     * "PM_Creator", "PM_UpdateTime", "PM_CustomSort" and "account" are written as string literals
     * here and in the other methods. A rename must be made by hand in every place or the lookups
     * by name will miss.
     */
    public static final String payGoodsCreateSql() {
        StringBuffer sb = new StringBuffer();
        sb.append("create table ");
        sb.append(DATABASE_TABLE_GOODS_PAY_GOODS);
        sb.append("(");
        sb.append(order);
        sb.append(" text,");
        sb.append(PM_GroupGID);
        sb.append(" text,");
        sb.append(GroupCount);
        sb.append(" text,");
        sb.append(GID);
        sb.append(" text,");
        sb.append(PT_ID);
        sb.append(" text,");
        sb.append(CY_GID);
        sb.append(" text,");
        sb.append("PM_Creator");
        sb.append(" text,");
        sb.append(SM_ID);
        sb.append(" text,");
        sb.append(PT_Name);
        sb.append(" text,");
        sb.append(PM_Code);
        sb.append(" text,");
        sb.append(PM_Name);
        sb.append(" text,");
        sb.append(PM_SimpleCode);
        sb.append(" text,");
        sb.append(PM_Metering);
        sb.append(" text,");
        sb.append(PM_UnitPrice);
        // SQLite gives FLOAT and Double the same REAL affinity, so this column is read back as a
        // double like the others.
        sb.append(" FLOAT,");
        sb.append(PM_BigImg);
        sb.append(" text,");
        sb.append(PM_SmallImg);
        sb.append(" text,");
        sb.append(PM_Description);
        sb.append(" text,");
        sb.append(PM_Modle);
        sb.append(" text,");
        sb.append(PM_Brand);
        sb.append(" text,");
        sb.append("PM_UpdateTime");
        sb.append(" text,");
        sb.append(PM_Repertory);
        sb.append(" Double,");
        sb.append(Stock_Number);
        sb.append(" Double,");
        sb.append(currtStock_Number);
        sb.append(" Double,");
        sb.append(PM_PurchasePrice);
        sb.append(" Double,");
        sb.append(PM_MemPrice);
        sb.append(" Double,");
        sb.append(PM_IsDiscount);
        sb.append(" Integer,");
        sb.append(PM_IsPoint);
        sb.append(" Integer,");
        sb.append(PM_IsService);
        sb.append(" Integer,");
        sb.append(SP_GID);
        sb.append(" text,");
        sb.append(PM_SpecialOfferMoney);
        sb.append(" Double,");
        sb.append(PM_SpecialOfferValue);
        sb.append(" Double,");
        sb.append(PM_MinDisCountValue);
        sb.append(" Double,");
        sb.append(PM_FixedIntegralValue);
        sb.append(" Double,");
        sb.append(EM_GIDList);
        sb.append(" text,");
        sb.append(GOD_Proportion);
        sb.append(" text,");
        sb.append(EM_NameList);
        sb.append(" text,");
        sb.append(num);
        sb.append(" Double,");
        sb.append(PM_WhetherToWeigh);
        sb.append(" Integer,");
        sb.append(chosePosion);
        sb.append(" Integer,");
        sb.append("PM_CustomSort");
        sb.append(" Integer,");
        sb.append(allprice);
        sb.append(" Double,");
        sb.append(totalPrice);
        sb.append(" Double,");
        sb.append(PD_Discount);
        sb.append(" Double,");
        sb.append(jisuanPrice);
        sb.append(" Double,");
        sb.append(EachPoint);
        sb.append(" Double,");
        sb.append(isCheck);
        // BOOLEAN columns get NUMERIC affinity in SQLite. ContentValues stores a Boolean as 1 or
        // 0, and queryPayGoods relies on that when it compares the text to "1".
        sb.append(" BOOLEAN,");
        sb.append(hasvipDiscount);
        sb.append(" BOOLEAN,");
        sb.append(isgive);
        sb.append(" BOOLEAN,");
        sb.append(ischanged);
        sb.append(" BOOLEAN,");
        sb.append("account");
        sb.append(" text,");
        sb.append(Type);
        sb.append(" Integer");
        sb.append(")");
        return sb.toString();
    }


    /**
     * 将商品数据插入到数据表
     * <p/>
     * ac         上下文
     * shopMsg    商品bean
     */
    public static boolean insertPayGoodsDate(Context ac, String orderCode, ShopMsg shopMsg, String account) {
        ContentValues contentValues = new ContentValues();

        // The order code is the first half of the key used by queryPayGoods and delPayGoodsList.
        contentValues.put(order, orderCode);
        contentValues.put(PM_GroupGID, shopMsg.getPM_GroupGID());
        contentValues.put(GroupCount, shopMsg.getGroupCount());
        contentValues.put(GID, shopMsg.getGID());
        try {
            // When the update time is null, the column is left out and stays NULL.
            if (shopMsg.getPM_UpdateTime() != null) {
                // Stores the converted form from DateTimeUtil, so a later read returns the
                // converted text, not the value first given.
                contentValues.put("PM_UpdateTime", DateTimeUtil.parseMsStringToPatternString(shopMsg.getPM_UpdateTime()));
            }
        } catch (Exception e) {
            //转换失败时直接存储原值
            contentValues.put("PM_UpdateTime", shopMsg.getPM_UpdateTime());
            // If conversion throws, the raw value is kept and the insert goes on.
            e.printStackTrace();
        }
        contentValues.put(PT_ID, shopMsg.getPT_ID());
        contentValues.put(CY_GID, shopMsg.getCY_GID());
        contentValues.put(SM_ID, shopMsg.getSM_ID());
        contentValues.put(PT_Name, shopMsg.getPT_Name());
        contentValues.put(PM_Code, shopMsg.getPM_Code());
        contentValues.put(PM_Name, shopMsg.getPM_Name());
        contentValues.put(PM_SimpleCode, shopMsg.getPM_SimpleCode());
        contentValues.put(PM_Metering, shopMsg.getPM_Metering());
        // Written into the FLOAT column.
        contentValues.put(PM_UnitPrice, shopMsg.getPM_UnitPrice());
        contentValues.put(PM_BigImg, shopMsg.getPM_BigImg());
        contentValues.put(PM_SmallImg, shopMsg.getPM_SmallImg());
        contentValues.put(PM_Description, shopMsg.getPM_Description());
        contentValues.put("PM_Creator", shopMsg.getPM_Creator());
        contentValues.put(PM_Modle, shopMsg.getPM_Modle());
        contentValues.put(PM_Brand, shopMsg.getPM_Brand());
        // The stock fields are copied as they are, so the row records the stock at the moment of
        // payment.
        contentValues.put(PM_Repertory, shopMsg.getPM_Repertory());
        contentValues.put(Stock_Number, shopMsg.getStock_Number());
        contentValues.put(currtStock_Number, shopMsg.getCurrtStock_Number());
        contentValues.put(PM_PurchasePrice, shopMsg.getPM_PurchasePrice());
        contentValues.put(PM_MemPrice, shopMsg.getPM_MemPrice());
        contentValues.put(PM_IsDiscount, shopMsg.getPM_IsDiscount());
        contentValues.put(PM_IsPoint, shopMsg.getPM_IsPoint());
        contentValues.put(PM_IsService, shopMsg.getPM_IsService());
        contentValues.put(SP_GID, shopMsg.getSP_GID());
        contentValues.put("PM_CustomSort",shopMsg.getPM_CustomSort());
        contentValues.put(PM_SpecialOfferMoney, shopMsg.getPM_SpecialOfferMoney());//状态  特价 指定特
        contentValues.put(PM_SpecialOfferValue, shopMsg.getPM_SpecialOfferValue());//状态  特价 打折
        contentValues.put(PM_MinDisCountValue, shopMsg.getPM_MinDisCountValue());
        contentValues.put(PM_FixedIntegralValue, shopMsg.getPM_FixedIntegralValue());
        // The account is the second half of the key. Rows inserted under another account are
        // neither returned by queryPayGoods nor removed by delPayGoodsList.
        contentValues.put("account", account);
        // Written into the column named "weigh".
        contentValues.put(PM_WhetherToWeigh, shopMsg.getPM_WhetherToWeigh());
        contentValues.put(num, shopMsg.getNum());//商品件数
        contentValues.put(chosePosion, shopMsg.getChosePosion());
        contentValues.put(allprice, shopMsg.getAllprice());
        contentValues.put(totalPrice, shopMsg.getTotalPrice());
        contentValues.put(PD_Discount, shopMsg.getPD_Discount());
        contentValues.put(jisuanPrice, shopMsg.getJisuanPrice());
        contentValues.put(EachPoint, shopMsg.getEachPoint());
        // These four Boolean values become 1 or 0 in the database.
        contentValues.put(isCheck, shopMsg.isCheck());//选中状态
        contentValues.put(hasvipDiscount, shopMsg.isHasvipDiscount());
        contentValues.put(isgive, shopMsg.isIsgive());
        contentValues.put(Type, shopMsg.getType());
        contentValues.put(ischanged, shopMsg.isIschanged());

        // Joins the commission employee IDs with "#". For example, ["a","b","c"] becomes "a#b#c"
        // and ["a"] becomes "a". A null or empty list is stored as "". IDs must not contain "#",
        // or they come back as extra entries after the split.
        List<String> EM_GIDs = shopMsg.getEM_GIDList();
        if (EM_GIDs != null && EM_GIDs.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < EM_GIDs.size(); i++) {
                // Only the last element is written without a trailing "#", so the text never ends
                // in a separator.
                if (i == EM_GIDs.size() - 1) {
                    buffer.append(EM_GIDs.get(i));
                } else {
                    buffer.append(EM_GIDs.get(i));
                    buffer.append("#");
                }
            }
            contentValues.put(EM_GIDList, buffer.toString());//提成员工id集合
        } else {
            contentValues.put(EM_GIDList, "");//提成员工id集合
        }

        // The proportions are joined the same way but kept in their own column. After reading,
        // each proportion is matched to an employee ID only by its position.
        List<String> Proportions = shopMsg.getGOD_Proportion();
        if (Proportions != null && Proportions.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < Proportions.size(); i++) {
                if (i == Proportions.size() - 1) {
                    buffer.append(Proportions.get(i));
                } else {
                    buffer.append(Proportions.get(i));
                    buffer.append("#");
                }
            }
            // For example, ["60","40"] is stored as "60#40".
            contentValues.put(GOD_Proportion, buffer.toString());//员工占比
        } else {
            contentValues.put(GOD_Proportion, "");//员工占比
        }

        // Stored as one string with no joining or splitting.
        contentValues.put(EM_NameList, shopMsg.getEM_NameList());//员工名称
        // This is true only when insert returned a row id rather than -1.
        return HelperSQLite.getInstance(ac).getDB().insert(DATABASE_TABLE_GOODS_PAY_GOODS, null, contentValues) > 0;
    }

    /**
     * 根据订单编码和账号查询支付时所有商品详情
     */
    public static List<ShopMsg> queryPayGoods(Context ac, String orderCode, String account) {
        List<ShopMsg> goodsLists = new ArrayList<>();
        SQLiteDatabase db = HelperSQLite.getInstance(ac).getDB();
        // Both order code and account must match, and both are passed as bound arguments.
        Cursor cursor = db.query(DATABASE_TABLE_GOODS_PAY_GOODS, null,
                order + " = ? and " + "account = ?", new String[]{orderCode, account}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ShopMsg shopMsg = new ShopMsg();
                // Columns are found by name with getColumnIndex, so the order of these reads does
                // not need to follow the create statement.
                shopMsg.setPM_GroupGID(cursor.getString(cursor.getColumnIndex(PM_GroupGID)));
                shopMsg.setGroupCount(cursor.getString(cursor.getColumnIndex(GroupCount)));
                shopMsg.setGID(cursor.getString(cursor.getColumnIndex(GID)));
                shopMsg.setPT_ID(cursor.getString(cursor.getColumnIndex(PT_ID)));
                shopMsg.setSM_ID(cursor.getString(cursor.getColumnIndex(SM_ID)));
                shopMsg.setPT_Name(cursor.getString(cursor.getColumnIndex(PT_Name)));
                shopMsg.setPM_Creator(cursor.getString(cursor.getColumnIndex("PM_Creator")));
                shopMsg.setCY_GID(cursor.getString(cursor.getColumnIndex(CY_GID)));
                shopMsg.setPM_Code(cursor.getString(cursor.getColumnIndex(PM_Code)));
                shopMsg.setPM_Name(cursor.getString(cursor.getColumnIndex(PM_Name)));
                shopMsg.setPM_SimpleCode(cursor.getString(cursor.getColumnIndex(PM_SimpleCode)));
                shopMsg.setPM_Metering(cursor.getString(cursor.getColumnIndex(PM_Metering)));
                // Read as a double from the FLOAT column.
                shopMsg.setPM_UnitPrice(cursor.getDouble(cursor.getColumnIndex(PM_UnitPrice)));
                shopMsg.setPM_BigImg(cursor.getString(cursor.getColumnIndex(PM_BigImg)));
                shopMsg.setPM_SmallImg(cursor.getString(cursor.getColumnIndex(PM_SmallImg)));
                shopMsg.setPM_Description(cursor.getString(cursor.getColumnIndex(PM_Description)));
                shopMsg.setPM_Modle(cursor.getString(cursor.getColumnIndex(PM_Modle)));
                shopMsg.setPM_Brand(cursor.getString(cursor.getColumnIndex(PM_Brand)));
                shopMsg.setPM_Repertory(cursor.getDouble(cursor.getColumnIndex(PM_Repertory)));
                shopMsg.setStock_Number(cursor.getDouble(cursor.getColumnIndex(Stock_Number)));
                shopMsg.setCurrtStock_Number(cursor.getDouble(cursor.getColumnIndex(currtStock_Number)));
                shopMsg.setPM_PurchasePrice(cursor.getDouble(cursor.getColumnIndex(PM_PurchasePrice)));
                // This column was written as a number but is read as text, since the bean setter
                // takes a string. SQLite gives the text form of the stored number.
                shopMsg.setPM_MemPrice(cursor.getString(cursor.getColumnIndex(PM_MemPrice)));
                shopMsg.setPM_IsDiscount(cursor.getInt(cursor.getColumnIndex(PM_IsDiscount)));
                shopMsg.setPM_IsPoint(cursor.getInt(cursor.getColumnIndex(PM_IsPoint)));
                shopMsg.setPM_IsService(cursor.getInt(cursor.getColumnIndex(PM_IsService)));
                shopMsg.setSP_GID(cursor.getString(cursor.getColumnIndex(SP_GID)));
                shopMsg.setPM_SpecialOfferMoney(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferMoney)));
                shopMsg.setPM_SpecialOfferValue(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferValue)));
                shopMsg.setPM_MinDisCountValue(cursor.getDouble(cursor.getColumnIndex(PM_MinDisCountValue)));
                shopMsg.setPM_FixedIntegralValue(cursor.getDouble(cursor.getColumnIndex(PM_FixedIntegralValue)));
                // Reads the column named "weigh".
                shopMsg.setPM_WhetherToWeigh(cursor.getInt(cursor.getColumnIndex(PM_WhetherToWeigh)));
                // Returns the converted time text, or the raw value if conversion failed at
                // insert.
                shopMsg.setPM_UpdateTime(cursor.getString(cursor.getColumnIndex("PM_UpdateTime")));
                shopMsg.setNum(cursor.getDouble(cursor.getColumnIndex(num)));
                shopMsg.setChosePosion(cursor.getInt(cursor.getColumnIndex(chosePosion)));
                shopMsg.setAllprice(cursor.getDouble(cursor.getColumnIndex(allprice)));
                shopMsg.setTotalPrice(cursor.getDouble(cursor.getColumnIndex(totalPrice)));
                shopMsg.setPD_Discount(cursor.getDouble(cursor.getColumnIndex(PD_Discount)));
                shopMsg.setJisuanPrice(cursor.getDouble(cursor.getColumnIndex(jisuanPrice)));
                shopMsg.setEachPoint(cursor.getDouble(cursor.getColumnIndex(EachPoint)));

                // A stored 1 reads back as the text "1" and gives true. A stored 0 gives false.
                shopMsg.setCheck(cursor.getString(cursor.getColumnIndex(isCheck)).equals("1"));
                shopMsg.setHasvipDiscount(cursor.getString(cursor.getColumnIndex(hasvipDiscount)).equals("1"));
                shopMsg.setIsgive(cursor.getString(cursor.getColumnIndex(isgive)).equals("1"));
                shopMsg.setIschanged(cursor.getString(cursor.getColumnIndex(ischanged)).equals("1"));
                shopMsg.setType(cursor.getInt(cursor.getColumnIndex(Type)));

                // Splitting on "#" reverses the join, so "a#b#c" becomes [a, b, c]. A stored ""
                // gives a null list, not an empty one. Arrays.asList returns a fixed-size list, so
                // adding to or removing from the result throws UnsupportedOperationException.
                String EM_GIDStr = cursor.getString(cursor.getColumnIndex(EM_GIDList));
                if (!TextUtils.isEmpty(EM_GIDStr)) {
                    String EM_GIDs[] = EM_GIDStr.split("#");
                    List<String> EM_GIDLists = Arrays.asList(EM_GIDs);
                    shopMsg.setEM_GIDList(EM_GIDLists);//提成员工id集合
                } else {
                    shopMsg.setEM_GIDList(null);
                }

                // Same split as for the IDs, so "60#40" becomes [60, 40], and "" gives null.
                String GOD_ProportionStr = cursor.getString(cursor.getColumnIndex(GOD_Proportion));
                if (!TextUtils.isEmpty(GOD_ProportionStr)) {
                    String GOD_Proportions[] = GOD_ProportionStr.split("#");
                    List<String> Proportions = Arrays.asList(GOD_Proportions);
                    shopMsg.setGOD_Proportion(Proportions);//员工占比
                } else {
                    shopMsg.setGOD_Proportion(null);
                }

                // Returned exactly as stored.
                shopMsg.setEM_NameList(cursor.getString(cursor.getColumnIndex(EM_NameList)));//员工名称
                // One bean per row, so no match gives an empty list.
                goodsLists.add(shopMsg);
            }
        }
        cursor.close();
        return goodsLists;
    }


    /**
     * 根据订单编码删除本地离线数据
     */
    public static void delPayGoodsList(Context ac, String emp, String account) {
        SQLiteDatabase db = HelperSQLite.getInstance(ac).getDB();
        // Deletes only the rows of this order that belong to the given account. Rows of the same
        // order under other accounts remain.
        db.delete(DATABASE_TABLE_GOODS_PAY_GOODS, order + "=? and " + "account" + "=?", new String[]{emp, account});
    }
}
