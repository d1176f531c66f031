/*
 * Keeps one shop's information per login account in the SQLite table shopinfodb, using the
 * database handle from HelperSQLite. The column-name constants drive three paths that must stay in
 * step: shopInfoCreateSql builds the table, insertShopInfoDate copies a ShopInfoBean plus the
 * account into a new row, and queryShopInfo turns the account's rows back into beans.
 * clearShopInfoTable removes the account's rows. The table has no key and the insert never
 * replaces, so a caller that wants a single row per account has to clear before inserting.
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.weldetix.yushangpu.bean.ShopInfoBean;

import java.util.ArrayList;
import java.util.List;

//商户基本信息
public class ShopInfoDB {

    // 表名
    public static final String DATABASE_TABLE_SHOP_INFO = "shopinfodb";
    /**
     * Each column name is used by the same constant in the create statement, the insert and the
     * query, so renaming one changes all three at once; a table already created under the old name
     * would then no longer match the insert and the query.
     */
    private static final String GID = "GID";
    /**
     * The account column is filled from the method argument, not from the bean, and it is the only
     * column used to select rows in both the delete and the query.
     */
    private static final String ACCOUNT = "account";
    private static final String ShopImg = "ShopImg";//商户图片
    private static final String ShopName = "ShopName";//商户名字
    private static final String ShopContact = "ShopContact";//联系人
    private static final String ShopTel = "ShopTel";//商户手机
    private static final String ShopType = "ShopType";//商户门店
    private static final String ShopMbers = "ShopMbers";//商户人数
    private static final String ShopGoods = "ShopGoods";//商品数量
    private static final String ShopUsers = "ShopUsers";//用户数量
    private static final String ShopOverTime = "ShopOverTime";//过期时间
    private static final String ShopCreateTime = "ShopCreateTime";//创建时间
    private static final String SM_Industry = "SM_Industry";//行业
    private static final String SM_Type = "SM_Type";//版本
    private static final String SM_DetailAddr = "SM_DetailAddr";//地址
    private static final String SM_Range = "SM_Range";//经营范围
    private static final String SM_BusinessType = "SM_BusinessType";//主体
    private static final String SM_Remark = "SM_Remark";//备注
    /**
     * This column and the four limits below are the only ones declared Integer; queryShopInfo
     * reads exactly these five with getInt and every other column with getString.
     */
    private static final String SM_SersionLife = "SM_SersionLife";//使用年数
    private static final String ShopMaxUsers = "ShopMaxUsers";//允许用户数量
    private static final String ShopMaxProduct = "ShopMaxProduct";//允许商品数量
    private static final String ShopMaxVip = "ShopMaxVip";//允许会员数量
    private static final String ShopMaxStaff = "ShopMaxStaff";//允许员工数量



    /**
     * Deletes only the rows whose account column equals the given account, which is bound as a ?
     * argument rather than joined into the SQL text; rows of other accounts are kept.
     */
    public static void clearShopInfoTable(Context context,String account) {
        HelperSQLite.getInstance(context).getDB().delete(DATABASE_TABLE_SHOP_INFO, ACCOUNT +" =?" ,new String[]{account});
    }

    /**
     * Fills a ContentValues with all 23 columns, taking 22 of them from the bean and the account
     * from the argument, and inserts it as a new row. Returns true when insert reports a row id
     * above zero; SQLiteDatabase.insert returns -1 on failure, so a failed insert gives false. No
     * existing row is checked or replaced, so two calls for the same account leave two rows.
     */
    public static boolean insertShopInfoDate(Context context, ShopInfoBean shopInfoBean,String account) {
        SQLiteDatabase db;
        ContentValues values = new ContentValues();
            values.put(GID, shopInfoBean.getGID());
            values.put(ACCOUNT, account);
            values.put(ShopImg, shopInfoBean.getShopImg());//商户图片
            values.put(ShopName, shopInfoBean.getShopName());//商户名字
            values.put(ShopContact, shopInfoBean.getShopContact());//联系人
            values.put(ShopTel, shopInfoBean.getShopTel());//商户手机
            values.put(ShopType, shopInfoBean.getShopType());//商户门店
            values.put(ShopMbers, shopInfoBean.getShopMbers());//商户人数
            values.put(ShopGoods, shopInfoBean.getShopGoods());//商品数量
            values.put(ShopUsers, shopInfoBean.getShopUsers());//用户数量
            values.put(ShopOverTime, shopInfoBean.getShopOverTime());//过期时间
            values.put(ShopCreateTime, shopInfoBean.getShopCreateTime());//创建时间
            values.put(SM_Industry, shopInfoBean.getSM_Industry());//行业
            values.put(SM_Type, shopInfoBean.getSM_Type());//版本
            values.put(SM_DetailAddr, shopInfoBean.getSM_DetailAddr());//地址
            values.put(SM_Range, shopInfoBean.getSM_Range());//经营范围
            values.put(SM_BusinessType, shopInfoBean.getSM_BusinessType());//主体
            values.put(SM_Remark, shopInfoBean.getSM_Remark());//备注
            values.put(SM_SersionLife, shopInfoBean.getSM_SersionLife());//使用年数
            values.put(ShopMaxUsers, shopInfoBean.getShopMaxUsers());//允许用户数量
            values.put(ShopMaxProduct, shopInfoBean.getShopMaxProduct());//允许商品数量
            values.put(ShopMaxVip, shopInfoBean.getShopMaxVip());//允许会员数量
            values.put(ShopMaxStaff, shopInfoBean.getShopMaxStaff());//允许员工数量
            db = HelperSQLite.getInstance(context).getDB();
        long l = db.insert(DATABASE_TABLE_SHOP_INFO, null, values);
        return l > 0;
    }


    /**
     * Returns one new bean per row stored for the account, in whatever order SQLite yields them
     * because no ORDER BY is given; an account with no rows gives an empty list, not null.
     */
    public static List<ShopInfoBean> queryShopInfo(Context context,String account) {
        List<ShopInfoBean> mList = new ArrayList<>();
        SQLiteDatabase writableDatabase = HelperSQLite.getInstance(context).getDB();
        Cursor cursor = writableDatabase.query(DATABASE_TABLE_SHOP_INFO, null, ACCOUNT + " = ?", new String[]{account}, null, null, null);
        if (cursor != null){
            while (cursor.moveToNext()) {
                ShopInfoBean shopInfoBean = new ShopInfoBean();
                // Columns are looked up by name with getColumnIndex, so their position in the
                // create statement does not matter here, only that each name exists in the table.
                shopInfoBean.setGID(cursor.getString(cursor.getColumnIndex(GID)));
                shopInfoBean.setShopImg(cursor.getString(cursor.getColumnIndex(ShopImg)));
                shopInfoBean.setShopName(cursor.getString(cursor.getColumnIndex(ShopName)));
                shopInfoBean.setShopContact(cursor.getString(cursor.getColumnIndex(ShopContact)));
                shopInfoBean.setShopTel(cursor.getString(cursor.getColumnIndex(ShopTel)));
                shopInfoBean.setShopType(cursor.getString(cursor.getColumnIndex(ShopType)));
                shopInfoBean.setShopMbers(cursor.getString(cursor.getColumnIndex(ShopMbers)));
                shopInfoBean.setShopGoods(cursor.getString(cursor.getColumnIndex(ShopGoods)));
                shopInfoBean.setShopUsers(cursor.getString(cursor.getColumnIndex(ShopUsers)));
                shopInfoBean.setShopOverTime(cursor.getString(cursor.getColumnIndex(ShopOverTime)));
                shopInfoBean.setShopCreateTime(cursor.getString(cursor.getColumnIndex(ShopCreateTime)));
                shopInfoBean.setSM_Industry(cursor.getString(cursor.getColumnIndex(SM_Industry)));
                shopInfoBean.setSM_Type(cursor.getString(cursor.getColumnIndex(SM_Type)));
                shopInfoBean.setSM_DetailAddr(cursor.getString(cursor.getColumnIndex(SM_DetailAddr)));
                shopInfoBean.setSM_Range(cursor.getString(cursor.getColumnIndex(SM_Range)));
                shopInfoBean.setSM_BusinessType(cursor.getString(cursor.getColumnIndex(SM_BusinessType)));
                shopInfoBean.setSM_Remark(cursor.getString(cursor.getColumnIndex(SM_Remark)));
                // From here on the five Integer columns are read with getInt; the counts and times
                // above are text columns, so they come back as strings.
                shopInfoBean.setSM_SersionLife(cursor.getInt(cursor.getColumnIndex(SM_SersionLife)));
                shopInfoBean.setShopMaxUsers(cursor.getInt(cursor.getColumnIndex(ShopMaxUsers)));
                shopInfoBean.setShopMaxProduct(cursor.getInt(cursor.getColumnIndex(ShopMaxProduct)));
                shopInfoBean.setShopMaxVip(cursor.getInt(cursor.getColumnIndex(ShopMaxVip)));
                shopInfoBean.setShopMaxStaff(cursor.getInt(cursor.getColumnIndex(ShopMaxStaff)));
                mList.add(shopInfoBean);
            }
        }
        cursor.close();
        return mList;
    }

    /**
     * Returns the CREATE TABLE statement for shopinfodb: 18 text columns followed by 5 Integer
     * ones, with no primary key or constraints. For example, it begins create table shopinfodb(GID
     * text,account text,ShopImg text, and ends with ShopMaxStaff Integer).
     */
    public static final String shopInfoCreateSql() {
        return "create table " + DATABASE_TABLE_SHOP_INFO + "(" + GID + " text," + ACCOUNT + " text,"+ ShopImg + " text,"+ ShopName + " text,"
                + ShopContact + " text,"+ ShopTel + " text,"+ ShopType + " text,"+ ShopMbers + " text,"
                + ShopGoods + " text,"+ ShopUsers + " text,"
                + ShopOverTime + " text,"+ ShopCreateTime + " text,"+ SM_Industry + " text,"+ SM_Type + " text,"
                + SM_DetailAddr + " text,"+ SM_Range + " text,"+ SM_BusinessType + " text,"+ SM_Remark + " text,"
                + SM_SersionLife + " Integer,"+ ShopMaxUsers + " Integer,"+ ShopMaxProduct + " Integer,"
                + ShopMaxVip + " Integer,"+ ShopMaxStaff + " Integer)";
    }
}
