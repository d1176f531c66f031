/*
 * Keeps a per-account local cache of goods records (ShopMsg beans) in one SQLite table, hyccgoods,
 * reached through HelperSQLite.getInstance(context).getDB(). hyccGoodsCreateSql supplies the table
 * definition, whose primary key of goods GID plus account lets the same goods appear once for each
 * account. insertHyccGoodsData and updateHyccGoods flatten a bean into ContentValues, joining its
 * two string lists with "#" and storing booleans as 1/0. The two queryHyccGoods overloads rebuild
 * beans from rows, and clearHyccGoodsTable and delHyccGood remove rows. The column set must stay
 * the same across the create SQL, both writers and both readers.
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.tools.DateTimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 会员充次商品缓存表，按帐号区分
 */
public class HyccGoodsDB {
    /**
     * Column names of the hyccgoods table. Each constant serves both as the ContentValues key when
     * writing and as the getColumnIndex name when reading, so renaming one changes the column the
     * table is created with and the column that every read and write looks for.
     */
    public static final String PM_GroupGID = "PM_GroupGID";
    public static final String GroupCount = "GroupCount";
    public static final String SHOP_GID = "GID";
    public static final String PT_ID = "PT_ID";
    /**
     * Private, unlike its neighbours, so only the methods of this class refer to this column by
     * constant.
     */
    private static final String CY_GID = "CY_GID";
    public static final String SHOP_SM_ID = "SM_ID";
    public static final String SHOP_PT_Name = "PT_Name";
    public static final String PM_Code = "PM_Code";
    public static final String PM_Name = "PM_Name";
    public static final String PM_SimpleCode = "PM_SimpleCode";
    public static final String PM_Metering = "PM_Metering";
    public static final String PM_UnitPrice = "PM_UnitPrice";
    public static final String PM_BigImg = "PM_BigImg";
    public static final String PM_SmallImg = "PM_SmallImg";
    public static final String PM_Description = "PM_Description";
    public static final String PM_Modle = "PM_Modle";
    public static final String PM_Brand = "PM_Brand";
    public static final String PM_Repertory = "PM_Repertory";
    public static final String Stock_Number = "Stock_Number";
    public static final String currtStock_Number = "currtStock_Number";
    public static final String PM_PurchasePrice = "PM_PurchasePrice";
    public static final String PM_MemPrice = "PM_MemPrice";
    public static final String PM_IsDiscount = "PM_IsDiscount";
    public static final String PM_IsPoint = "PM_IsPoint";
    public static final String PM_IsService = "PM_IsService";
    public static final String SP_GID = "SP_GID";
    public static final String PM_SpecialOfferMoney = "PM_SpecialOfferMoney";
    public static final String PM_SpecialOfferValue = "PM_SpecialOfferValue";
    public static final String PM_MinDisCountValue = "PM_MinDisCountValue";
    public static final String PM_FixedIntegralValue = "PM_FixedIntegralValue";
    public static final String EM_GIDList = "EM_GIDList";
    public static final String GOD_Proportion = "GOD_Proportion";
    public static final String EM_NameList = "EM_NameList";
    public static final String num = "num";
    /**
     * The constant name and the column text differ: the table column is actually called weigh.
     */
    public static final String PM_WhetherToWeigh = "weigh";
    public static final String chosePosion = "chosePosion";
    public static final String allprice = "allprice";
    public static final String totalPrice = "totalPrice";
    public static final String PD_Discount = "PD_Discount";
    public static final String jisuanPrice = "jisuanPrice";
    public static final String EachPoint = "EachPoint";
    public static final String isCheck = "isCheck";
    public static final String hasvipDiscount = "hasvipDiscount";
    public static final String isgive = "isgive";
    public static final String Type = "Type";
    public static final String ischanged = "ischanged";
    /**
     * Second half of the primary key; every read, delete and update filters on it, so one account
     * never sees or touches another account's rows.
     */
    public static final String ACCOUNT = "account";// 当前帐号
    public static final String PC_ProductJson = "PC_ProductJson";

    /**
     * Table name shared by the create SQL and every query, delete, replace and update below.
     */
    public static final String DATABASE_TABLE_HYCC_GOODS = "hyccgoods";

    /**
     * Builds the DDL string. PM_Creator, PM_UpdateTime and PM_CustomSort are written as literals,
     * not constants. The composite key (GID, account) is what lets insertHyccGoodsData use replace
     * to overwrite an account's existing copy of a goods record. SQLite gives BOOLEAN columns
     * numeric affinity, so those flags hold 1 or 0.
     */
    public static final String hyccGoodsCreateSql() {
        return "create table " + DATABASE_TABLE_HYCC_GOODS + "(" + PM_GroupGID + " text," + GroupCount + " text," + SHOP_GID + " text," + PT_ID + " text," + CY_GID + " text," + "PM_Creator" + " text,"
                + SHOP_SM_ID + " text," + SHOP_PT_Name + " text," + PM_Code + " text," + PM_Name + " text,"
                + PM_SimpleCode + " text," + PM_Metering + " text," + PM_UnitPrice + " FLOAT," + PM_BigImg + " text,"
                + PM_SmallImg + " text," + PM_Description + " text," + PM_Modle + " text," + PM_Brand + " text,"
                + "PM_UpdateTime" + " text," + PM_Repertory + " Double," + Stock_Number
                + " Double," + currtStock_Number + " Double," + PM_PurchasePrice
                + " Double," + PM_MemPrice + " Double," + PM_IsDiscount + " Integer,"
                + PM_IsPoint + " Integer," + PM_IsService + " Integer," + SP_GID + " text,"
                + PM_SpecialOfferMoney + " Double," + PM_SpecialOfferValue + " Double," + PM_MinDisCountValue + " Double," + PM_FixedIntegralValue + " Double,"
                + EM_GIDList + " text," + GOD_Proportion + " text,"
                + EM_NameList + " text," + num + " Double," + PM_WhetherToWeigh + " Integer," + chosePosion + " Integer," + "PM_CustomSort" + " Integer,"
                + allprice + " Double," + totalPrice + " Double," + PD_Discount + " Double," + jisuanPrice + " Double,"
                + EachPoint + " Double," + isCheck + " BOOLEAN," + hasvipDiscount + " BOOLEAN," + isgive
                + " BOOLEAN," + ischanged + " BOOLEAN," + ACCOUNT + " text," + PC_ProductJson + " text," + Type + " Integer, primary key(" + SHOP_GID + "," + ACCOUNT + "))";
    }

    /**
     * 删除该帐号下的所有缓存数据
     */
    public static void clearHyccGoodsTable(Context context, String currAccount) {
        // Removes only the rows whose account column equals currAccount; cached rows of other
        // accounts stay in the table.
        HelperSQLite.getInstance(context).getDB().delete(DATABASE_TABLE_HYCC_GOODS, ACCOUNT + " =?", new String[]{currAccount});
    }

    /**
     * 本地插入数据
     */
    public static boolean insertHyccGoodsData(Context context, ShopMsg bean, String currAccount) {
        // Stays false unless replace reports a new row id.
        boolean isOk = false;
        ContentValues values = new ContentValues();
        values.put(PM_GroupGID, bean.getPM_GroupGID());
        values.put(GroupCount, bean.getGroupCount());
        // GID together with the account set below forms the row key; a second insert with the same
        // pair replaces the first row.
        values.put(SHOP_GID, bean.getGID());
        // A ParseException from dateToStamp is printed and the column is left out of values. A
        // null update time also skips the column. In both cases the replaced row ends up with a
        // null PM_UpdateTime, and such rows sort last in the descending queries.
        try {
            if (bean.getPM_UpdateTime() != null)
                values.put("PM_UpdateTime", DateTimeUtil.dateToStamp(bean.getPM_UpdateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        values.put(PT_ID, bean.getPT_ID());
        values.put(CY_GID, bean.getCY_GID());
        values.put(SHOP_SM_ID, bean.getSM_ID());
        values.put(SHOP_PT_Name, bean.getPT_Name());
        values.put(PM_Code, bean.getPM_Code());
        values.put(PM_Name, bean.getPM_Name());
        values.put(PM_SimpleCode, bean.getPM_SimpleCode());
        values.put(PM_Metering, bean.getPM_Metering());
        values.put(PM_UnitPrice, bean.getPM_UnitPrice());
        values.put(PM_BigImg, bean.getPM_BigImg());
        values.put(PM_SmallImg, bean.getPM_SmallImg());
        values.put(PM_Description, bean.getPM_Description());
        values.put("PM_Creator", bean.getPM_Creator());
        values.put(PM_Modle, bean.getPM_Modle());
        values.put(PM_Brand, bean.getPM_Brand());
        values.put(PM_Repertory, bean.getPM_Repertory());
        values.put(Stock_Number, bean.getStock_Number());
        values.put(currtStock_Number, bean.getCurrtStock_Number());
        values.put(PM_PurchasePrice, bean.getPM_PurchasePrice());
        values.put(PM_MemPrice, bean.getPM_MemPrice());
        values.put(PM_IsDiscount, bean.getPM_IsDiscount());
        values.put(PM_IsPoint, bean.getPM_IsPoint());
        values.put(PM_IsService, bean.getPM_IsService());
        values.put(SP_GID, bean.getSP_GID());
        values.put("PM_CustomSort", bean.getPM_CustomSort());
        values.put(PM_SpecialOfferMoney, bean.getPM_SpecialOfferMoney());
        values.put(PM_SpecialOfferValue, bean.getPM_SpecialOfferValue());
        values.put(PM_MinDisCountValue, bean.getPM_MinDisCountValue());
        values.put(PM_FixedIntegralValue, bean.getPM_FixedIntegralValue());
        // The account comes from the parameter, not from the bean, so the caller decides which
        // account owns the row.
        values.put(ACCOUNT, currAccount);
        values.put(PM_WhetherToWeigh, bean.getPM_WhetherToWeigh());
        // A null or empty JSON string is stored as an empty string, never as SQL NULL.
        values.put(PC_ProductJson, TextUtils.isEmpty(bean.getPC_ProductJson()) ? "" : bean.getPC_ProductJson());
        // Joins the ids with "#" and adds no trailing separator, e.g. ["e1","e2","e3"] becomes
        // "e1#e2#e3" because the last element is appended bare. Elements must not contain "#"
        // themselves, or the queries split them into extra entries.
        List<String> list = bean.getEM_GIDList();
        if (list != null && list.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    buffer.append(list.get(i));
                } else {
                    buffer.append(list.get(i) + "#");
                }
            }
            values.put(EM_GIDList, buffer.toString());
        } else {
            // A null or empty list is stored as "". The queries turn "" back into a null list, not
            // an empty one.
            values.put(EM_GIDList, "");
        }
        // Same "#" join as for EM_GIDList, e.g. ["30","70"] becomes "30#70", with the same
        // empty-to-"" rule.
        List<String> godPro = bean.getGOD_Proportion();
        if (godPro != null && godPro.size() > 0) {
            StringBuffer godBuffer = new StringBuffer();
            for (int i = 0; i < godPro.size(); i++) {
                if (i == godPro.size() - 1) {
                    godBuffer.append(godPro.get(i));
                } else {
                    godBuffer.append(godPro.get(i) + "#");
                }
            }
            values.put(GOD_Proportion, godBuffer.toString());
        } else {
            values.put(GOD_Proportion, "");
        }
        // EM_NameList is already a single string on the bean and is stored unchanged.
        values.put(EM_NameList, bean.getEM_NameList());
        values.put(num, bean.getNum());
        values.put(chosePosion, bean.getChosePosion());
        values.put(allprice, bean.getAllprice());
        values.put(totalPrice, bean.getTotalPrice());
        values.put(PD_Discount, bean.getPD_Discount());
        values.put(jisuanPrice, bean.getJisuanPrice());
        values.put(EachPoint, bean.getEachPoint());
        // ContentValues stores these Boolean flags as 1 or 0. The queries read them as text and
        // treat only "1" as true.
        values.put(isCheck, bean.isCheck());
        values.put(hasvipDiscount, bean.isHasvipDiscount());
        values.put(isgive, bean.isIsgive());
        values.put(Type, bean.getType());
        values.put(ischanged, bean.isIschanged());

        // The database handle comes from the shared HelperSQLite instance; this class never opens
        // or closes the database itself.
        SQLiteDatabase db = HelperSQLite.getInstance(context).getDB();
        // replace deletes any existing row with the same GID and account and inserts a fresh one.
        // Columns missing from values, such as PM_UpdateTime after a parse failure, therefore end
        // up null rather than keeping their old value. replace returns -1 when the insert fails.
        long result = db.replace(DATABASE_TABLE_HYCC_GOODS, null, values);
        // A positive row id means the row was written; -1 from a failed replace leaves isOk false.
        if (result > 0) {
            isOk = true;
        }
        return isOk;
    }

    /**
     * 获取该帐号下指定分组的会员商品数据
     */
    public static List<ShopMsg> queryHyccGoods(Context context, String groupGID, String currAccount) {
        // Returns the rows of one group for one account, newest PM_UpdateTime first. When nothing
        // matches it returns an empty list, never null.
        List<ShopMsg> list = new ArrayList<>();
        ShopMsg bean;

        // Orders on the stored update value, descending. SQLite treats NULL as smallest, so rows
        // without an update time come after all the others.
        String order = "PM_UpdateTime" + " desc";
        // Both the group id and the account are bound as ? arguments rather than pasted into the
        // SQL text.
        String where = PM_GroupGID + " = ? and " + ACCOUNT + " = ?";

        SQLiteDatabase db = HelperSQLite.getInstance(context).getDB();
        // A null projection returns every column, which the getColumnIndex lookups below rely on.
        Cursor cursor = db.query(DATABASE_TABLE_HYCC_GOODS, null, where, new String[]{groupGID, currAccount}, null, null, order);
        if (cursor != null) {
            // moveToNext starts before the first row, so an empty result skips the loop entirely.
            while (cursor.moveToNext()) {
                bean = new ShopMsg();
                bean.setPM_GroupGID(cursor.getString(cursor.getColumnIndex(PM_GroupGID)));
                bean.setGroupCount(cursor.getString(cursor.getColumnIndex(GroupCount)));
                bean.setGID(cursor.getString(cursor.getColumnIndex(SHOP_GID)));
                bean.setPT_ID(cursor.getString(cursor.getColumnIndex(PT_ID)));
                bean.setSM_ID(cursor.getString(cursor.getColumnIndex(SHOP_SM_ID)));
                bean.setPT_Name(cursor.getString(cursor.getColumnIndex(SHOP_PT_Name)));
                bean.setPM_Creator(cursor.getString(cursor.getColumnIndex("PM_Creator")));
                bean.setCY_GID(cursor.getString(cursor.getColumnIndex(CY_GID)));
                bean.setPM_Code(cursor.getString(cursor.getColumnIndex(PM_Code)));
                bean.setPM_Name(cursor.getString(cursor.getColumnIndex(PM_Name)));
                bean.setPM_SimpleCode(cursor.getString(cursor.getColumnIndex(PM_SimpleCode)));
                bean.setPM_Metering(cursor.getString(cursor.getColumnIndex(PM_Metering)));
                // The FLOAT column is read back as a double.
                bean.setPM_UnitPrice(cursor.getDouble(cursor.getColumnIndex(PM_UnitPrice)));
                bean.setPM_BigImg(cursor.getString(cursor.getColumnIndex(PM_BigImg)));
                bean.setPM_SmallImg(cursor.getString(cursor.getColumnIndex(PM_SmallImg)));
                bean.setPM_Description(cursor.getString(cursor.getColumnIndex(PM_Description)));
                bean.setPM_Modle(cursor.getString(cursor.getColumnIndex(PM_Modle)));
                bean.setPM_Brand(cursor.getString(cursor.getColumnIndex(PM_Brand)));
                bean.setPM_Repertory(cursor.getDouble(cursor.getColumnIndex(PM_Repertory)));
                bean.setStock_Number(cursor.getDouble(cursor.getColumnIndex(Stock_Number)));
                bean.setCurrtStock_Number(cursor.getDouble(cursor.getColumnIndex(currtStock_Number)));
                bean.setPM_PurchasePrice(cursor.getDouble(cursor.getColumnIndex(PM_PurchasePrice)));
                // The Double column is read as text because the bean setter takes a String. A
                // stored 12.5 comes back as "12.5".
                bean.setPM_MemPrice(cursor.getString(cursor.getColumnIndex(PM_MemPrice)));
                bean.setPM_IsDiscount(cursor.getInt(cursor.getColumnIndex(PM_IsDiscount)));
                bean.setPM_IsPoint(cursor.getInt(cursor.getColumnIndex(PM_IsPoint)));
                bean.setPM_IsService(cursor.getInt(cursor.getColumnIndex(PM_IsService)));
                bean.setSP_GID(cursor.getString(cursor.getColumnIndex(SP_GID)));
                bean.setPM_SpecialOfferMoney(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferMoney)));
                bean.setPM_SpecialOfferValue(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferValue)));
                bean.setPM_MinDisCountValue(cursor.getDouble(cursor.getColumnIndex(PM_MinDisCountValue)));
                bean.setPM_FixedIntegralValue(cursor.getDouble(cursor.getColumnIndex(PM_FixedIntegralValue)));
                bean.setPM_WhetherToWeigh(cursor.getInt(cursor.getColumnIndex(PM_WhetherToWeigh)));
                bean.setPC_ProductJson(cursor.getString(cursor.getColumnIndex(PC_ProductJson)));

                // The value is returned in the form dateToStamp wrote it, not in the form the bean
                // held before saving.
                bean.setPM_UpdateTime(cursor.getString(cursor.getColumnIndex("PM_UpdateTime")));
                // An empty or null column gives a null list. "a#b" gives ["a","b"], a fixed-size
                // list from Arrays.asList, so callers cannot add to it or remove from it.
                String emGidList = cursor.getString(cursor.getColumnIndex(EM_GIDList));
                if (!TextUtils.isEmpty(emGidList)) {
                    bean.setEM_GIDList(Arrays.asList(emGidList.split("#")));
                } else {
                    bean.setEM_GIDList(null);
                }
                // Same decoding as EM_GIDList, for the "#"-joined proportion values.
                String godPro = cursor.getString(cursor.getColumnIndex(GOD_Proportion));
                if (!TextUtils.isEmpty(godPro)) {
                    bean.setGOD_Proportion(Arrays.asList(godPro.split("#")));
                } else {
                    bean.setGOD_Proportion(null);
                }
                bean.setEM_NameList(cursor.getString(cursor.getColumnIndex(EM_NameList)));
                bean.setNum(cursor.getDouble(cursor.getColumnIndex(num)));
                bean.setChosePosion(cursor.getInt(cursor.getColumnIndex(chosePosion)));
                bean.setAllprice(cursor.getDouble(cursor.getColumnIndex(allprice)));
                bean.setTotalPrice(cursor.getDouble(cursor.getColumnIndex(totalPrice)));
                bean.setPD_Discount(cursor.getDouble(cursor.getColumnIndex(PD_Discount)));
                bean.setJisuanPrice(cursor.getDouble(cursor.getColumnIndex(jisuanPrice)));
                bean.setEachPoint(cursor.getDouble(cursor.getColumnIndex(EachPoint)));
                // Flags were stored as 1/0, so the text "1" means true and any other text means
                // false.
                bean.setCheck(cursor.getString(cursor.getColumnIndex(isCheck)).equals("1"));
                bean.setHasvipDiscount(cursor.getString(cursor.getColumnIndex(hasvipDiscount)).equals("1"));
                bean.setIsgive(cursor.getString(cursor.getColumnIndex(isgive)).equals("1"));
                bean.setIschanged(cursor.getString(cursor.getColumnIndex(ischanged)).equals("1"));
                bean.setType(cursor.getInt(cursor.getColumnIndex(Type)));
                list.add(bean);
            }
            // The cursor is closed only after all rows have been copied into beans.
            cursor.close();
        }
        return list;
    }


    /**
     * 获取该帐号下的全部会员商品数据
     */
    public static List<ShopMsg> queryHyccGoods(Context context, String currAccount) {
        // Same mapping as the group overload, but over every group of the account. Any column
        // added to the table must be copied in both overloads.
        List<ShopMsg> list = new ArrayList<>();
        ShopMsg bean;

        // Same newest-first ordering, with rows lacking an update time at the end.
        String order = "PM_UpdateTime" + " desc";
        // Only the account filters rows here, so the result spans all groups.
        String where = ACCOUNT + " = ?";
        SQLiteDatabase db = HelperSQLite.getInstance(context).getDB();
        Cursor cursor = db.query(DATABASE_TABLE_HYCC_GOODS, null, where, new String[]{currAccount}, null, null, order);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                bean = new ShopMsg();
                bean.setPM_GroupGID(cursor.getString(cursor.getColumnIndex(PM_GroupGID)));
                bean.setGroupCount(cursor.getString(cursor.getColumnIndex(GroupCount)));
                bean.setGID(cursor.getString(cursor.getColumnIndex(SHOP_GID)));
                bean.setPT_ID(cursor.getString(cursor.getColumnIndex(PT_ID)));
                bean.setSM_ID(cursor.getString(cursor.getColumnIndex(SHOP_SM_ID)));
                bean.setPT_Name(cursor.getString(cursor.getColumnIndex(SHOP_PT_Name)));
                bean.setPM_Creator(cursor.getString(cursor.getColumnIndex("PM_Creator")));
                bean.setCY_GID(cursor.getString(cursor.getColumnIndex(CY_GID)));
                bean.setPM_Code(cursor.getString(cursor.getColumnIndex(PM_Code)));
                bean.setPM_Name(cursor.getString(cursor.getColumnIndex(PM_Name)));
                bean.setPM_SimpleCode(cursor.getString(cursor.getColumnIndex(PM_SimpleCode)));
                bean.setPM_Metering(cursor.getString(cursor.getColumnIndex(PM_Metering)));
                bean.setPM_UnitPrice(cursor.getDouble(cursor.getColumnIndex(PM_UnitPrice)));
                bean.setPM_BigImg(cursor.getString(cursor.getColumnIndex(PM_BigImg)));
                bean.setPM_SmallImg(cursor.getString(cursor.getColumnIndex(PM_SmallImg)));
                bean.setPM_Description(cursor.getString(cursor.getColumnIndex(PM_Description)));
                bean.setPM_Modle(cursor.getString(cursor.getColumnIndex(PM_Modle)));
                bean.setPM_Brand(cursor.getString(cursor.getColumnIndex(PM_Brand)));
                bean.setPM_Repertory(cursor.getDouble(cursor.getColumnIndex(PM_Repertory)));
                bean.setStock_Number(cursor.getDouble(cursor.getColumnIndex(Stock_Number)));
                bean.setCurrtStock_Number(cursor.getDouble(cursor.getColumnIndex(currtStock_Number)));
                bean.setPM_PurchasePrice(cursor.getDouble(cursor.getColumnIndex(PM_PurchasePrice)));
                bean.setPM_MemPrice(cursor.getString(cursor.getColumnIndex(PM_MemPrice)));
                bean.setPM_IsDiscount(cursor.getInt(cursor.getColumnIndex(PM_IsDiscount)));
                bean.setPM_IsPoint(cursor.getInt(cursor.getColumnIndex(PM_IsPoint)));
                bean.setPM_IsService(cursor.getInt(cursor.getColumnIndex(PM_IsService)));
                bean.setSP_GID(cursor.getString(cursor.getColumnIndex(SP_GID)));
                bean.setPM_SpecialOfferMoney(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferMoney)));
                bean.setPM_SpecialOfferValue(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferValue)));
                bean.setPM_MinDisCountValue(cursor.getDouble(cursor.getColumnIndex(PM_MinDisCountValue)));
                bean.setPM_FixedIntegralValue(cursor.getDouble(cursor.getColumnIndex(PM_FixedIntegralValue)));
                bean.setPM_WhetherToWeigh(cursor.getInt(cursor.getColumnIndex(PM_WhetherToWeigh)));
                bean.setPC_ProductJson(cursor.getString(cursor.getColumnIndex(PC_ProductJson)));

                bean.setPM_UpdateTime(cursor.getString(cursor.getColumnIndex("PM_UpdateTime")));
                // Decodes "#"-joined ids the same way as the other overload: "" becomes null,
                // otherwise a fixed-size list.
                String emGidList = cursor.getString(cursor.getColumnIndex(EM_GIDList));
                if (!TextUtils.isEmpty(emGidList)) {
                    bean.setEM_GIDList(Arrays.asList(emGidList.split("#")));
                } else {
                    bean.setEM_GIDList(null);
                }
                String godPro = cursor.getString(cursor.getColumnIndex(GOD_Proportion));
                if (!TextUtils.isEmpty(godPro)) {
                    bean.setGOD_Proportion(Arrays.asList(godPro.split("#")));
                } else {
                    bean.setGOD_Proportion(null);
                }
                bean.setEM_NameList(cursor.getString(cursor.getColumnIndex(EM_NameList)));
                bean.setNum(cursor.getDouble(cursor.getColumnIndex(num)));
                bean.setChosePosion(cursor.getInt(cursor.getColumnIndex(chosePosion)));
                bean.setAllprice(cursor.getDouble(cursor.getColumnIndex(allprice)));
                bean.setTotalPrice(cursor.getDouble(cursor.getColumnIndex(totalPrice)));
                bean.setPD_Discount(cursor.getDouble(cursor.getColumnIndex(PD_Discount)));
                bean.setJisuanPrice(cursor.getDouble(cursor.getColumnIndex(jisuanPrice)));
                bean.setEachPoint(cursor.getDouble(cursor.getColumnIndex(EachPoint)));
                // Reads the flags as text and compares them to "1", matching the 1/0 written by
                // the insert and update methods.
                bean.setCheck(cursor.getString(cursor.getColumnIndex(isCheck)).equals("1"));
                bean.setHasvipDiscount(cursor.getString(cursor.getColumnIndex(hasvipDiscount)).equals("1"));
                bean.setIsgive(cursor.getString(cursor.getColumnIndex(isgive)).equals("1"));
                bean.setIschanged(cursor.getString(cursor.getColumnIndex(ischanged)).equals("1"));
                bean.setType(cursor.getInt(cursor.getColumnIndex(Type)));
                list.add(bean);
            }
            // The cursor is released once the loop has read every row.
            cursor.close();
        }
        return list;
    }

    //本地删除数据
    public static void delHyccGood(Context context, String GID, String currAccount) {
        // Because GID and account form the primary key, this deletes at most one row. A GID with
        // no row for the account deletes nothing and raises no error.
        String where = SHOP_GID + "=? and " + ACCOUNT + "=?";

        SQLiteDatabase db = HelperSQLite.getInstance(context).getDB();
        db.delete(DATABASE_TABLE_HYCC_GOODS, where, new String[]{GID, currAccount});

    }

    //本地修改数据
    public static void updateHyccGoods(Context context, ShopMsg bean, String GID, String currAccount) {
        // The WHERE clause uses the GID parameter, while values below also write bean.getGID()
        // into the key column. If the two differ, the matched row is re-keyed to the bean's GID,
        // and the primary key forbids that new key if another row of the same account already
        // holds it.
        String where = SHOP_GID + "=? and " + ACCOUNT + "=?";
        ContentValues values = new ContentValues();

        values.put(PM_GroupGID, bean.getPM_GroupGID());
        values.put(GroupCount, bean.getGroupCount());
        values.put(SHOP_GID, bean.getGID());
        // Unlike insertHyccGoodsData, a parse failure or a null update time here leaves the
        // existing PM_UpdateTime untouched, because update changes only the columns present in
        // values.
        try {
            if (bean.getPM_UpdateTime() != null)
                values.put("PM_UpdateTime", DateTimeUtil.dateToStamp(bean.getPM_UpdateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        values.put(PT_ID, bean.getPT_ID());
        values.put(CY_GID, bean.getCY_GID());
        values.put(SHOP_SM_ID, bean.getSM_ID());
        values.put(SHOP_PT_Name, bean.getPT_Name());
        values.put(PM_Code, bean.getPM_Code());
        values.put(PM_Name, bean.getPM_Name());
        values.put(PM_SimpleCode, bean.getPM_SimpleCode());
        values.put(PM_Metering, bean.getPM_Metering());
        values.put(PM_UnitPrice, bean.getPM_UnitPrice());
        values.put(PM_BigImg, bean.getPM_BigImg());
        values.put(PM_SmallImg, bean.getPM_SmallImg());
        values.put(PM_Description, bean.getPM_Description());
        values.put("PM_Creator", bean.getPM_Creator());
        values.put(PM_Modle, bean.getPM_Modle());
        values.put(PM_Brand, bean.getPM_Brand());
        values.put(PM_Repertory, bean.getPM_Repertory());
        values.put(Stock_Number, bean.getStock_Number());
        values.put(currtStock_Number, bean.getCurrtStock_Number());
        values.put(PM_PurchasePrice, bean.getPM_PurchasePrice());
        values.put(PM_MemPrice, bean.getPM_MemPrice());
        values.put(PM_IsDiscount, bean.getPM_IsDiscount());
        values.put(PM_IsPoint, bean.getPM_IsPoint());
        values.put(PM_IsService, bean.getPM_IsService());
        values.put(SP_GID, bean.getSP_GID());
        values.put("PM_CustomSort", bean.getPM_CustomSort());
        values.put(PM_SpecialOfferMoney, bean.getPM_SpecialOfferMoney());
        values.put(PM_SpecialOfferValue, bean.getPM_SpecialOfferValue());
        values.put(PM_MinDisCountValue, bean.getPM_MinDisCountValue());
        values.put(PM_FixedIntegralValue, bean.getPM_FixedIntegralValue());
        // Rewrites the account with the same value the WHERE clause matched, so the row stays with
        // its account.
        values.put(ACCOUNT, currAccount);
        values.put(PM_WhetherToWeigh, bean.getPM_WhetherToWeigh());
        // Null or empty JSON is stored as "", as on insert.
        values.put(PC_ProductJson, TextUtils.isEmpty(bean.getPC_ProductJson()) ? "" : bean.getPC_ProductJson());
        // Joined with "#" exactly as on insert, e.g. ["e1","e2"] becomes "e1#e2", and null or
        // empty becomes "".
        List<String> EmIdList = bean.getEM_GIDList();
        if (EmIdList != null && EmIdList.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < EmIdList.size(); i++) {
                if (i == EmIdList.size() - 1) {
                    buffer.append(EmIdList.get(i));
                } else {
                    buffer.append(EmIdList.get(i) + "#");
                }
            }
            values.put(EM_GIDList, buffer.toString());
        } else {
            values.put(EM_GIDList, "");
        }
        // Same "#" join for the proportion list, so both writers produce text the queries can
        // split.
        List<String> godPro = bean.getGOD_Proportion();
        if (godPro != null && godPro.size() > 0) {
            StringBuffer godBuffer = new StringBuffer();
            for (int i = 0; i < godPro.size(); i++) {
                if (i == godPro.size() - 1) {
                    godBuffer.append(godPro.get(i));
                } else {
                    godBuffer.append(godPro.get(i) + "#");
                }
            }
            values.put(GOD_Proportion, godBuffer.toString());
        } else {
            values.put(GOD_Proportion, "");
        }
        values.put(EM_NameList, bean.getEM_NameList());
        values.put(num, bean.getNum());
        values.put(chosePosion, bean.getChosePosion());
        values.put(allprice, bean.getAllprice());
        values.put(totalPrice, bean.getTotalPrice());
        values.put(PD_Discount, bean.getPD_Discount());
        values.put(jisuanPrice, bean.getJisuanPrice());
        values.put(EachPoint, bean.getEachPoint());
        // Flags are stored as 1/0, matching the text comparison with "1" in the queries.
        values.put(isCheck, bean.isCheck());
        values.put(hasvipDiscount, bean.isHasvipDiscount());
        values.put(isgive, bean.isIsgive());
        values.put(Type, bean.getType());
        values.put(ischanged, bean.isIschanged());


        SQLiteDatabase db = HelperSQLite.getInstance(context).getDB();
        // Changes only an existing row. When no row matches GID and account, nothing is inserted,
        // and the affected-row count is discarded, so the caller cannot tell whether anything
        // changed.
        db.update(DATABASE_TABLE_HYCC_GOODS, values, where, new String[]{GID, currAccount});

    }
}
