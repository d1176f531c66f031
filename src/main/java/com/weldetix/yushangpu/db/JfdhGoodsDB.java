/*
 * Keeps a local SQLite copy of points-redemption goods, one row per GiftManagerBean.DataListBean
 * tagged with the account it belongs to. The table must first be created from the SQL that
 * jfdhGoodsCreateSql returns; its composite key of goods ID plus account lets several accounts
 * hold the same goods. insertJfdhGoodsData adds or overwrites a row, updateAllTableGoods rewrites
 * an existing one, queryJfdhGoods reads an account's rows back into beans, and clearJfdhGoodsTable
 * and delGtifGood remove them. Every method reaches the database through
 * HelperSQLite.getInstance(context).getDB().
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.weldetix.yushangpu.bean.GiftManagerBean;

import java.util.ArrayList;
import java.util.List;

public class JfdhGoodsDB {

    /**
     * 积分兑换商品表
     */

    public static final String DATABASE_TABLE_JFDH_GOODS = "jfdhgoods";
    /**
     * Each column-name constant serves both the CREATE statement and the ContentValues keys and
     * cursor lookups, so renaming one changes the schema as well as the reads and writes that
     * depend on it.
     */
    private static final String GID = "GID";                            //商品ID
    private static final String GM_Metering = "GM_Metering";        //商品单位
    private static final String GM_ShelfLife = "GM_ShelfLife";        //商品保质期
    private static final String GM_ProduceDate = "GM_ProduceDate";        //商品生产日期
    private static final String PM_PurchasePrice = "PM_PurchasePrice";                //商品进价
    private static final String GT_GID = "GT_GID";                  //商品分类
    private static final String GM_Code = "GM_Code";                //商品编码
    private static final String GM_Name = "GM_Name";                //商品名
    private static final String GM_Integral = "GM_Integral";                //商品积分
    /**
     * Distinct from GM_Amount below: this column is written from a Double, while GM_Amount is
     * written and read as a String.
     */
    private static final String GM_Acount = "GM_Acount";
    private static final String GM_EndTime = "GM_EndTime";                //过期时间
    private static final String GM_IsForver = "GM_IsForver";                //是否是长期
    private static final String GM_Remark = "GM_Remark";                //商品备注
    private static final String GM_PictureUrl = "GM_PictureUrl";        //商品图片
    private static final String GM_Creator = "GM_Creator";        //创建者
    private static final String GM_UpdateTime = "GM_UpdateTime";        //更新时间
    private static final String CY_GID = "CY_GID";
    private static final String GM_SynType = "GM_SynType";
    private static final String GM_Modle = "GM_Modle";
    private static final String VGList = "VGList";
    private static final String GT_Name = "GT_Name";
    private static final String GM_Amount = "GM_Amount";


    /**
     * Every read, write and delete filters on this column, so each account only ever sees its own
     * rows.
     */
    private static final String ACCOUNT = "account";             //用户名

    /**
     * The declared types give SQLite column affinities: "text" gives TEXT, "Double" gives REAL and
     * "Integer" gives INTEGER. The primary key (GID, account) is the uniqueness rule that the
     * replace call in insertJfdhGoodsData depends on.
     */
    public static final String jfdhGoodsCreateSql() {
        String sql = "create table " + DATABASE_TABLE_JFDH_GOODS + "(" +
                GID + " text," +
                GM_Metering + " text," +
                GM_ShelfLife + " text," +
                GM_ProduceDate + " text," +
                PM_PurchasePrice + " Double," +
                GT_GID + " text," +
                GM_Code + " text," +
                GM_Name + " text," +
                GM_Integral + " Double," +
                GM_Acount + " Double," +
                GM_EndTime + " text," +
                GM_IsForver + " Integer," +
                GM_Remark + " text," +
                GM_PictureUrl + " text," +
                GM_Creator + " text," +
                GM_UpdateTime + " text," +
                CY_GID + " text," +
                GM_SynType + " Integer," +
                GM_Modle + " text," +
                VGList + " text," +
                GT_Name+ " text," +
                GM_Amount+ " Double," +
                ACCOUNT + " text, primary key(" + GID + "," + ACCOUNT + "))";

        return sql;
    }

    /**
     * 新增或更新积分兑换商品
     *
     * @param context
     * @param good
     * @param account
     * @return
     */
    public static boolean insertJfdhGoodsData(Context context, GiftManagerBean.DataListBean good, String account) {
        boolean result = false;
        ContentValues values = new ContentValues();
        values.put(GID, good.getGID());
        values.put(GM_Metering,good.getGM_Metering());
        // These casts succeed only when the bean holds exactly the cast type at runtime, and
        // otherwise throw ClassCastException. A null passes the cast and is stored as SQL NULL.
        values.put(GM_ShelfLife, (String) good.getGM_ShelfLife());
        values.put(GM_ProduceDate, (String) good.getGM_ProduceDate());
        values.put(PM_PurchasePrice, (Double) good.getPM_PurchasePrice());
        values.put(GT_GID, good.getGT_GID());
        values.put(GM_Code, good.getGM_Code());
        values.put(GM_Name, good.getGM_Name());
        values.put(GM_Integral, (Double) good.getGM_Integral());
        values.put(GM_Acount, (Double) good.getGM_Acount());
        values.put(GM_EndTime, good.getGM_EndTime());
        values.put(GM_IsForver, (Integer) good.getGM_IsForver());
        values.put(GM_Remark, (String) good.getGM_Remark());
        values.put(GM_PictureUrl, good.getGM_PictureUrl());
        values.put(GM_Creator, good.getGM_Creator());
        values.put(GM_UpdateTime, good.getGM_UpdateTime());
        values.put(CY_GID, good.getCY_GID());
        values.put(GM_SynType, (Integer) good.getGM_SynType());
        values.put(GM_Modle, good.getGM_Modle());
        values.put(VGList, (String) good.getVGList());
        values.put(GT_Name, good.getGT_Name());
        // Text put into the REAL-affinity GM_Amount column is stored as a number when it looks
        // numeric, and otherwise stays text.
        values.put(GM_Amount, (String) good.getGM_Amount());
        values.put(ACCOUNT, account);

        // replace runs INSERT OR REPLACE: an existing row with the same GID and account is deleted
        // and the new one inserted, so calling twice with GID "g1" for account "a" leaves one row
        // holding the second call's values. It returns the new row ID, or -1 on failure, so only a
        // positive ID reports true.
        if (HelperSQLite.getInstance(context).getDB().replace(DATABASE_TABLE_JFDH_GOODS, null, values) > 0) {
            result = true;
        }
        return result;
    }

    /**
     * 清空商品列表数据
     *
     * @param context
     */
    public static void clearJfdhGoodsTable(Context context, String account) {
        // Removes every row of the given account and leaves other accounts' rows untouched.
        String where = ACCOUNT + " =?";
        String[] args = new String[]{account};

        HelperSQLite.getInstance(context).getDB().delete(DATABASE_TABLE_JFDH_GOODS, where, args);
    }


    /**
     * 修改商品资料
     *
     * @param context           上下文
     * @param good              商品
     * @param up_id             商品ID
     * @param account           主账号
     */
    public static void updateAllTableGoods(Context context, GiftManagerBean.DataListBean good,
                                           String up_id,String account) {

        // Rows are located by the old ID up_id, but the new values include the bean's own GID, so
        // a row can be re-keyed. If that new GID already exists for the same account, the update
        // violates the primary key.
        String where = GID + "=?"+" and " + ACCOUNT + "=?";
        String[] args = new String[]{up_id,account};

        ContentValues values = new ContentValues();
        values.put(GID, good.getGID());
        values.put(GM_Metering,good.getGM_Metering());
        values.put(GM_ShelfLife, (String) good.getGM_ShelfLife());
        values.put(GM_ProduceDate, (String) good.getGM_ProduceDate());
        values.put(PM_PurchasePrice, (Double) good.getPM_PurchasePrice());
        values.put(GT_GID, good.getGT_GID());
        values.put(GM_Code, good.getGM_Code());
        values.put(GM_Name, good.getGM_Name());
        values.put(GM_Integral, (Double) good.getGM_Integral());
        values.put(GM_Acount, (Double) good.getGM_Acount());
        values.put(GM_EndTime, good.getGM_EndTime());
        values.put(GM_IsForver, (Integer) good.getGM_IsForver());
        values.put(GM_Remark, (String) good.getGM_Remark());
        values.put(GM_PictureUrl, good.getGM_PictureUrl());
        values.put(GM_Creator, good.getGM_Creator());
        values.put(GM_UpdateTime, good.getGM_UpdateTime());
        values.put(CY_GID, good.getCY_GID());
        values.put(GM_SynType, (Integer) good.getGM_SynType());
        values.put(GM_Modle, good.getGM_Modle());
        values.put(VGList, (String) good.getVGList());
        values.put(GT_Name, good.getGT_Name());
        values.put(GM_Amount, (String) good.getGM_Amount());
        values.put(ACCOUNT, account);

        // Unlike insertJfdhGoodsData, this creates nothing when no row matches, and the count of
        // updated rows is discarded.
        HelperSQLite.getInstance(context).getDB().update(DATABASE_TABLE_JFDH_GOODS, values, where, args);
    }


    /**
     * 获取所有商品
     *
     * @param context
     * @return
     */
    public static List<GiftManagerBean.DataListBean> queryJfdhGoods(Context context,String account) {
        List<GiftManagerBean.DataListBean> result = new ArrayList<GiftManagerBean.DataListBean>();
        // A null projection selects all columns. GM_UpdateTime is text, so the descending order
        // compares characters, not numbers: "9" sorts before "10". Newest-first ordering holds
        // only when the stored times share one fixed-width format.
        Cursor cursor = HelperSQLite.getInstance(context).getDB()
                .query(DATABASE_TABLE_JFDH_GOODS, null, ACCOUNT + " = ?", new String[]{account}, null, null, GM_UpdateTime+" desc");
        // When no row matches, the loop body never runs and an empty list is returned, never null.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                GiftManagerBean.DataListBean good = new GiftManagerBean.DataListBean();

                good.setGID(cursor.getString(cursor.getColumnIndex(GID)));
                good.setGM_Metering(cursor.getString(cursor.getColumnIndex(GM_Metering)));
                good.setGM_ShelfLife(cursor.getString(cursor.getColumnIndex(GM_ShelfLife)));
                good.setGM_ProduceDate(cursor.getString(cursor.getColumnIndex(GM_ProduceDate)));
                // For SQLite cursors, a NULL read through getDouble or getInt comes back as 0, so
                // a price stored as NULL reads back as 0.0.
                good.setPM_PurchasePrice(cursor.getDouble(cursor.getColumnIndex(PM_PurchasePrice)));
                good.setGT_GID(cursor.getString(cursor.getColumnIndex(GT_GID)));
                good.setGM_Code(cursor.getString(cursor.getColumnIndex(GM_Code)));
                good.setGM_Name(cursor.getString(cursor.getColumnIndex(GM_Name)));
                good.setGM_Integral(cursor.getDouble(cursor.getColumnIndex(GM_Integral)));
                good.setGM_Acount(cursor.getDouble(cursor.getColumnIndex(GM_Acount)));
                good.setGM_EndTime(cursor.getString(cursor.getColumnIndex(GM_EndTime)));
                // GM_IsForver and GM_SynType come back as ints, mirroring the Integer casts used
                // when they were written.
                good.setGM_IsForver(cursor.getInt(cursor.getColumnIndex(GM_IsForver)));
                good.setGM_Remark(cursor.getString(cursor.getColumnIndex(GM_Remark)));
                good.setGM_PictureUrl(cursor.getString(cursor.getColumnIndex(GM_PictureUrl)));
                good.setGM_Creator(cursor.getString(cursor.getColumnIndex(GM_Creator)));
                good.setGM_UpdateTime(cursor.getString(cursor.getColumnIndex(GM_UpdateTime)));
                good.setCY_GID(cursor.getString(cursor.getColumnIndex(CY_GID)));
                good.setGM_SynType(cursor.getInt(cursor.getColumnIndex(GM_SynType)));
                good.setGM_Modle(cursor.getString(cursor.getColumnIndex(GM_Modle)));
                good.setVGList(cursor.getString(cursor.getColumnIndex(VGList)));
                good.setGT_Name(cursor.getString(cursor.getColumnIndex(GT_Name)));
                // GM_Amount is read with getString to match the String it was written from; a
                // value stored as REAL comes back in its text form.
                good.setGM_Amount(cursor.getString(cursor.getColumnIndex(GM_Amount)));


                result.add(good);
            }
            // The cursor is closed only after all rows are copied into beans, because the beans
            // hold plain values and not the cursor.
            cursor.close();
        }
        return result;
    }

    /********************************** 积分兑换商品 ********************************/


    /**
     * 删除
     *
     * @param context
     * @param gid
     * @param account
     */
    public static void delGtifGood(Context context, String gid,String account) {
        // Deletes at most one row, since GID and account together form the primary key; when
        // nothing matches it does nothing.
        String where = GID + "=?"+" and " + ACCOUNT + "=?";
        String[] args = new String[]{gid,account};
        HelperSQLite.getInstance(context).getDB().delete(DATABASE_TABLE_JFDH_GOODS, where, args);
    }


}
