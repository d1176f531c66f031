/*
 * Stores product line items in the SQLite table "guadangoods", one row per ShopMsg, tagged with an
 * order code and an account. insertShopDate flattens a ShopMsg into a row, and queryGuandanShop
 * rebuilds ShopMsg objects from the rows that match one account and order code. delGuaDanShopList
 * removes one order's rows and clearguadanShopTable removes all rows. guadanShopCreateSql builds
 * the table from the same column-name constants, so the create statement, the writer and the
 * reader must stay in step; every method gets its database from
 * HelperSQLite.getInstance(con).getDB().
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
 * A static-only helper with no state of its own beyond the column-name constants.
 */
public class GuadanShopDB {
    /**
     * Insert, query and delete use this table name, but clearguadanShopTable writes the same name
     * inside its own SQL text, so a rename must change both.
     */
    public static final String DATABASE_TABLE_GOODS_GUADAN_SHOP = "guadangoods";

    /**
     * Column name for the order code. In queryGuandanShop and delGuaDanShopList a parameter also
     * called order hides this constant, so there order means the caller's value and the column is
     * spelled out as "orderCode".
     */
    public final static String order = "orderCode";
    public final static String PM_GroupGID = "PM_GroupGID";
    public final static String GroupCount = "GroupCount";
    public final static String GID = "GID";
    public final static String PT_ID = "PT_ID";
    /**
     * Unlike the other column names this one is private, so code outside the class cannot name
     * this column through a constant.
     */
    private final static String CY_GID = "CY_GID";
    public final static String SM_ID = "SM_ID";
    public final static String PT_Name = "PT_Name";
    public final static String PM_Code = "PM_Code";
    public final static String PM_Name = "PM_Name";
    public final static String PM_SimpleCode = "PM_SimpleCode";//简码
    public final static String PM_Metering = "PM_Metering";
    public final static String PM_UnitPrice = "PM_UnitPrice";//零售价
    public final static String PM_BigImg = "PM_BigImg";
    public final static String PM_SmallImg = "PM_SmallImg";
    public final static String PM_Description = "PM_Description";
    public final static String PM_Modle = "PM_Modle";
    public final static String PM_Brand = "PM_Brand";//品牌
    public final static String PM_Repertory = "PM_Repertory";//安全库存
    public final static String Stock_Number = "Stock_Number";//仓库库存
    public final static String currtStock_Number = "currtStock_Number";//门店库存
    public final static String PM_PurchasePrice = "PM_PurchasePrice";//进货价
    public final static String PM_MemPrice = "PM_MemPrice";//会员价
    public final static String PM_IsDiscount = "PM_IsDiscount";//是否参与会员折扣（0.否  1.是）
    public final static String PM_IsPoint = "PM_IsPoint";//是否有积分数值（0.无数值  1.有数值）
    public final static String PM_IsService = "PM_IsService";//是否开启套餐(0.否  1.是)
    public final static String SP_GID = "SP_GID";//套餐GID
    public final static String PM_SpecialOfferMoney = "PM_SpecialOfferMoney";//特价金额（ >0 ）
    public final static String PM_SpecialOfferValue = "PM_SpecialOfferValue";//特价（ >0 ）
    public final static String PM_MinDisCountValue = "PM_MinDisCountValue";//最小折扣
    public final static String PM_FixedIntegralValue = "PM_FixedIntegralValue";//固定积分数值（ >0 ）
    /**
     * Kept in one text column as the list elements joined with "#", and split back apart on read.
     */
    public final static String EM_GIDList = "EM_GIDList";//List<String>上下单员id
    public final static String GOD_Proportion = "GOD_Proportion";
    public final static String EM_NameList = "EM_NameList";//员工名称
    public final static String num = "num";//数量
    /**
     * The column is really named "weigh", not after the constant, so raw SQL must use "weigh".
     */
    public final static String PM_WhetherToWeigh = "weigh";
    public final static String chosePosion = "chosePosion";
    public final static String allprice = "allprice";
    public final static String totalPrice = "totalPrice";
    public final static String Type = "Type";//积分兑换的一项 1积分兑换 0 不是
    public final static String PD_Discount = "PD_Discount";
    public final static String jisuanPrice = "jisuanPrice";
    public final static String EachPoint = "EachPoint";
    /**
     * These four flags are written as Java booleans and read back by comparing the stored value's
     * text with "1".
     */
    public final static String isCheck = "isCheck";
    public final static String hasvipDiscount = "hasvipDiscount";
    public final static String isgive = "isgive";
    public final static String ischanged = "ischanged";

    /**
     * Removes every row of every order and every account in one statement, unlike
     * delGuaDanShopList, which removes only one order of one account.
     */
    public static void clearguadanShopTable(Context con) {
        SQLiteDatabase db = HelperSQLite.getInstance(con).getDB();
        db.execSQL("delete from guadangoods");
    }

    /**
     * Writes one ShopMsg as a new row under orderCode and account. Calling it twice for the same
     * item adds two rows, because the table has no key. Returns true only when
     * SQLiteDatabase.insert reports a row id above zero, and insert returns -1 on failure.
     */
    public static boolean insertShopDate(Context con, String orderCode, ShopMsg mShopMsg,String account) {
        SQLiteDatabase db = HelperSQLite.getInstance(con).getDB();
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(order, orderCode);
        mContentValues.put(PM_GroupGID, mShopMsg.getPM_GroupGID());
        mContentValues.put(GroupCount, mShopMsg.getGroupCount());
        mContentValues.put(GID, mShopMsg.getGID());
        // When getPM_UpdateTime() is null the column is not put at all and stays NULL. Otherwise
        // the date text is converted with DateTimeUtil.dateToStamp.
        try {
            if(mShopMsg.getPM_UpdateTime() != null)
                mContentValues.put("PM_UpdateTime", DateTimeUtil.dateToStamp(mShopMsg.getPM_UpdateTime()));
        } catch (ParseException e) {
            // If the date text cannot be parsed, the raw string is stored instead, so this column
            // can hold either form and readers get it back as a plain string.
            mContentValues.put("PM_UpdateTime", mShopMsg.getPM_UpdateTime());
            e.printStackTrace();
        }
        mContentValues.put(PT_ID, mShopMsg.getPT_ID());
        mContentValues.put(CY_GID, mShopMsg.getCY_GID());
        mContentValues.put(SM_ID, mShopMsg.getSM_ID());
        mContentValues.put(PT_Name, mShopMsg.getPT_Name());
        mContentValues.put(PM_Code, mShopMsg.getPM_Code());
        mContentValues.put(PM_Name, mShopMsg.getPM_Name());
        mContentValues.put(PM_SimpleCode, mShopMsg.getPM_SimpleCode());
        mContentValues.put(PM_Metering, mShopMsg.getPM_Metering());
        mContentValues.put(PM_UnitPrice, mShopMsg.getPM_UnitPrice());
        mContentValues.put(PM_BigImg, mShopMsg.getPM_BigImg());
        mContentValues.put(PM_SmallImg, mShopMsg.getPM_SmallImg());
        mContentValues.put(PM_Description, mShopMsg.getPM_Description());
        // PM_Creator, PM_UpdateTime, PM_CustomSort and account have no constant and are written by
        // literal name, so these literals must match the ones in guadanShopCreateSql.
        mContentValues.put("PM_Creator", mShopMsg.getPM_Creator());
        mContentValues.put(PM_Modle, mShopMsg.getPM_Modle());
        mContentValues.put(PM_Brand, mShopMsg.getPM_Brand());
        mContentValues.put(PM_Repertory, mShopMsg.getPM_Repertory());
        mContentValues.put(Stock_Number, mShopMsg.getStock_Number());
        mContentValues.put(currtStock_Number, mShopMsg.getCurrtStock_Number());
        mContentValues.put(PM_PurchasePrice, mShopMsg.getPM_PurchasePrice());
        mContentValues.put(PM_MemPrice, mShopMsg.getPM_MemPrice());
        mContentValues.put(PM_IsDiscount, mShopMsg.getPM_IsDiscount());
        mContentValues.put(PM_IsPoint, mShopMsg.getPM_IsPoint());
        mContentValues.put(PM_IsService, mShopMsg.getPM_IsService());
        mContentValues.put(SP_GID, mShopMsg.getSP_GID());
        mContentValues.put("PM_CustomSort", mShopMsg.getPM_CustomSort());
        mContentValues.put(PM_SpecialOfferMoney, mShopMsg.getPM_SpecialOfferMoney());
        mContentValues.put(PM_SpecialOfferValue, mShopMsg.getPM_SpecialOfferValue());
        mContentValues.put(PM_MinDisCountValue, mShopMsg.getPM_MinDisCountValue());
        mContentValues.put(PM_FixedIntegralValue, mShopMsg.getPM_FixedIntegralValue());
        // The account value scopes the rows, so queryGuandanShop and delGuaDanShopList only see
        // rows stored under the same account.
        mContentValues.put("account", account);
        mContentValues.put(PM_WhetherToWeigh,mShopMsg.getPM_WhetherToWeigh());
        // Joins the ids with "#" and adds no trailing separator, so ["e1","e2","e3"] becomes
        // "e1#e2#e3" and a single id is stored as is. A null or empty list is stored as "". An id
        // containing "#" would come back split into several ids.
        List<String> sEM_GIDList = mShopMsg.getEM_GIDList();
        if(sEM_GIDList!=null&&sEM_GIDList.size()>0){
            StringBuffer strB = new StringBuffer();
            for(int i=0;i<sEM_GIDList.size();i++){
                if(i==sEM_GIDList.size()-1){
                    strB.append(sEM_GIDList.get(i));
                }else {
                    strB.append(sEM_GIDList.get(i)+"#");
                }
            }
            mContentValues.put(EM_GIDList, strB.toString());
        }else{
            mContentValues.put(EM_GIDList, "");
        }
        // Joined the same way as EM_GIDList. EM_NameList below is already a single string and is
        // stored unchanged.
        List<String> sGOD_Proportion = mShopMsg.getGOD_Proportion();
        if(sGOD_Proportion!=null&&sGOD_Proportion.size()>0){
            StringBuffer _strB = new StringBuffer();
            for(int i=0;i<sGOD_Proportion.size();i++){
                if(i==sGOD_Proportion.size()-1){
                    _strB.append(sGOD_Proportion.get(i));
                }else {
                    _strB.append(sGOD_Proportion.get(i)+"#");
                }
            }
            mContentValues.put(GOD_Proportion, _strB.toString());
        }else{
            mContentValues.put(GOD_Proportion, "");
        }
        mContentValues.put(EM_NameList, mShopMsg.getEM_NameList());
        mContentValues.put(num, mShopMsg.getNum());
        mContentValues.put(chosePosion,mShopMsg.getChosePosion());
        mContentValues.put(allprice,mShopMsg.getAllprice());
        mContentValues.put(totalPrice,mShopMsg.getTotalPrice());
        mContentValues.put(PD_Discount,mShopMsg.getPD_Discount());
        mContentValues.put(jisuanPrice,mShopMsg.getJisuanPrice());
        mContentValues.put(EachPoint,mShopMsg.getEachPoint());

        // ContentValues binds these Java booleans as SQLite integers 1 and 0, which
        // queryGuandanShop reads back as the text "1" or "0".
        mContentValues.put(isCheck,mShopMsg.isCheck());
        mContentValues.put(hasvipDiscount,mShopMsg.isHasvipDiscount());
        mContentValues.put(isgive,mShopMsg.isIsgive());
        mContentValues.put(Type,mShopMsg.getType());
        mContentValues.put(ischanged,mShopMsg.isIschanged());
        // A failed write shows up only in the returned row id, which the check below turns into
        // false.
        long l = db.insert(DATABASE_TABLE_GOODS_GUADAN_SHOP, null, mContentValues);
        if (l > 0) {
            return true;
        }
        return false;
    }

    /**
     * Returns the rows for one account and order code as new ShopMsg objects, in whatever order
     * the query yields them, since no ORDER BY is given. An order with no rows gives an empty
     * list.
     */
    public static List<ShopMsg> queryGuandanShop(Context con, String order,String account) {
        List<ShopMsg> lists = new ArrayList<ShopMsg>();
        SQLiteDatabase db = HelperSQLite.getInstance(con).getDB();
        // The selection names account first, so the argument array is {account, order} in that
        // order; order here is the parameter, not the column-name constant.
        Cursor cursor = db.query(DATABASE_TABLE_GOODS_GUADAN_SHOP, null, "account = ? and orderCode = ?", new String[]{account,order}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ShopMsg shopMsg = new ShopMsg();
                // Each column is looked up by name with getColumnIndex, so the column order in the
                // table does not matter, but every name read here must exist in the table.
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
                // PM_MemPrice is declared Double in the table but read with getString, so the
                // setter receives the stored number in text form.
                shopMsg.setPM_MemPrice(cursor.getString(cursor.getColumnIndex(PM_MemPrice)));
                shopMsg.setPM_IsDiscount(cursor.getInt(cursor.getColumnIndex(PM_IsDiscount)));
                shopMsg.setPM_IsPoint(cursor.getInt(cursor.getColumnIndex(PM_IsPoint)));
                shopMsg.setPM_IsService(cursor.getInt(cursor.getColumnIndex(PM_IsService)));
                shopMsg.setSP_GID(cursor.getString(cursor.getColumnIndex(SP_GID)));
                shopMsg.setPM_SpecialOfferMoney(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferMoney)));
                shopMsg.setPM_SpecialOfferValue(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferValue)));
                shopMsg.setPM_MinDisCountValue(cursor.getDouble(cursor.getColumnIndex(PM_MinDisCountValue)));
                shopMsg.setPM_FixedIntegralValue(cursor.getDouble(cursor.getColumnIndex(PM_FixedIntegralValue)));
                shopMsg.setPM_WhetherToWeigh(cursor.getInt(cursor.getColumnIndex(PM_WhetherToWeigh)));
                // Returned as a string, whichever form insertShopDate stored.
                shopMsg.setPM_UpdateTime(cursor.getString(cursor.getColumnIndex("PM_UpdateTime")));

                // Reverses the "#" join, so "e1#e2" becomes ["e1","e2"]. Arrays.asList gives a
                // fixed-size list, so callers cannot add to it or remove from it. An empty stored
                // string gives null rather than an empty list, so an empty list written by
                // insertShopDate reads back as null.
                String _sEM_GIDList = cursor.getString(cursor.getColumnIndex(EM_GIDList));
                if(!TextUtils.isEmpty(_sEM_GIDList)){
                    shopMsg.setEM_GIDList(Arrays.asList(_sEM_GIDList.split("#")));
                }else{
                    shopMsg.setEM_GIDList(null);
                }

                // Split the same way as EM_GIDList, with the same null-for-empty rule.
                String sGOD_Proportion = cursor.getString(cursor.getColumnIndex(GOD_Proportion));
                if(!TextUtils.isEmpty(sGOD_Proportion)){
                    shopMsg.setGOD_Proportion(Arrays.asList(sGOD_Proportion.split("#")));
                }else{
                    shopMsg.setGOD_Proportion(null);
                }

                shopMsg.setEM_NameList(cursor.getString(cursor.getColumnIndex(EM_NameList)));
                shopMsg.setNum(cursor.getDouble(cursor.getColumnIndex(num)));//数量
                shopMsg.setChosePosion(cursor.getInt(cursor.getColumnIndex(chosePosion)));
                shopMsg.setAllprice(cursor.getDouble(cursor.getColumnIndex(allprice)));
                shopMsg.setTotalPrice(cursor.getDouble(cursor.getColumnIndex(totalPrice)));
                shopMsg.setPD_Discount(cursor.getDouble(cursor.getColumnIndex(PD_Discount)));
                shopMsg.setJisuanPrice(cursor.getDouble(cursor.getColumnIndex(jisuanPrice)));
                shopMsg.setEachPoint(cursor.getDouble(cursor.getColumnIndex(EachPoint)));
                //1 true 0为false
                shopMsg.setCheck(cursor.getString(cursor.getColumnIndex(isCheck)).equals("1")?true:false);
                // Uses the same "1" test as isCheck above, so any stored value other than "1",
                // such as "0", becomes false.
                shopMsg.setHasvipDiscount(cursor.getString(cursor.getColumnIndex(hasvipDiscount)).equals("1")?true:false);
                shopMsg.setIsgive(cursor.getString(cursor.getColumnIndex(isgive)).equals("1")?true:false);
                shopMsg.setIschanged(cursor.getString(cursor.getColumnIndex(ischanged)).equals("1")?true:false);
                shopMsg.setType(cursor.getInt(cursor.getColumnIndex(Type)));
                lists.add(shopMsg);
            }
        }
        cursor.close();
        return lists;
    }

    /**
     * Deletes every row of one order for one account; rows with the same order code under another
     * account are kept. The where clause names orderCode first, so whereArgs is {order, account},
     * the reverse of the argument order in queryGuandanShop.
     */
    public static void delGuaDanShopList(Context con, String order,String account) {
        SQLiteDatabase db = HelperSQLite.getInstance(con).getDB();
        String[] whereArgs = {order,account};
        db.delete(DATABASE_TABLE_GOODS_GUADAN_SHOP, "orderCode=? and account=?", whereArgs);
    }


    /**
     * Builds the CREATE TABLE statement from the same constants that insert and query use. It
     * declares no primary key or constraints, so rows are told apart only by their values. SQLite
     * maps the declared types by affinity: FLOAT and Double to REAL, Integer to INTEGER, BOOLEAN
     * to NUMERIC and text to TEXT. Renaming a constant renames the column here too, so a table
     * already created from the old statement would no longer match the reader and writer.
     */
    public final static String guadanShopCreateSql() {
        String sql = "create table " + DATABASE_TABLE_GOODS_GUADAN_SHOP + "("
                + order + " text,"//挂单号
                + PM_GroupGID + " text,"
                + GroupCount + " text,"
                + GID + " text,"
                + PT_ID + " text,"
                + CY_GID + " text,"
                + "PM_Creator" + " text,"
                + SM_ID + " text,"
                + PT_Name + " text,"
                + PM_Code + " text,"
                + PM_Name + " text,"
                + PM_SimpleCode + " text,"
                + PM_Metering + " text,"
                + PM_UnitPrice + " FLOAT,"
                + PM_BigImg + " text,"
                + PM_SmallImg + " text,"
                + PM_Description + " text,"
                + PM_Modle + " text,"
                + PM_Brand + " text,"
                + "PM_UpdateTime" + " text,"
                + PM_Repertory + " Double,"
                + Stock_Number + " Double,"
                + currtStock_Number + " Double,"
                + PM_PurchasePrice + " Double,"
                + PM_MemPrice + " Double,"
                + PM_IsDiscount + " Integer,"
                + PM_IsPoint + " Integer,"
                + PM_IsService + " Integer,"
                + SP_GID + " text,"
                + PM_SpecialOfferMoney + " Double,"
                + PM_SpecialOfferValue + " Double,"
                + PM_MinDisCountValue + " Double,"
                + PM_FixedIntegralValue + " Double,"
                + EM_GIDList + " text,"
                + GOD_Proportion + " text,"
                + EM_NameList + " text,"
                + num + " Double,"
                + PM_WhetherToWeigh + " Integer,"
                + chosePosion + " Integer,"
                + "PM_CustomSort" + " Integer,"
                + allprice + " Double,"
                + totalPrice + " Double,"
                + PD_Discount + " Double,"
                + jisuanPrice + " Double,"
                + EachPoint + " Double,"
                + isCheck + " BOOLEAN,"
                + hasvipDiscount + " BOOLEAN,"
                + isgive + " BOOLEAN,"
                + ischanged + " BOOLEAN,"
                + "account" + " text,"
                + Type + " Integer"
                + ")";
        return sql;
    }
}
