/*
 * Keeps the payment result of offline orders in the SQLite table "orderpayresult", one row per
 * insert call: the total, the change given, the amount paid, the discount and the rounding-off
 * amount, each tied to an order code. orderPayResultCreateSql supplies the statement that builds
 * the table. insertOffinePayResultData writes rows, queryOffinePayResultList reads them back as
 * OffineOrderPayResult beans by order code, and rows are deleted either for one order code or for
 * the whole table. Every method gets its database from the shared HelperSQLite instance for the
 * given context, so they all act on the same data.
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.weldetix.yushangpu.bean.OffineOrderPayResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单支付结果
 */
public class OrderPayResultDB {
    /**
     * Public table name. The clear, insert, query and delete methods build their SQL from it.
     */
    public static final String DATABASE_TABLE_ODER_PAY_RESULT = "orderpayresult";
    /**
     * The table has no primary key or unique constraint on this column, so one order code can have
     * several rows, and the query returns all of them.
     */
    private static final String CO_OrderCode = "CO_OrderCode";
    //原总金额
    private static final String TotalMoney = "TotalMoney";
    //找零
    private static final String GiveChange = "GiveChange";
    //实付
    private static final String PayTotalMoney = "PayTotalMoney";
    /**
     * Holds the disMoney argument of the insert method.
     */
    private static final String DisMoney = "DisMoney";
    //抹零
    private static final String molingMoney = "molingMoney";


    /**
     * Produces "create table orderpayresult(CO_OrderCode text,TotalMoney Double,...,molingMoney
     * Double)". The table name is written out literally here, so it must stay equal to
     * DATABASE_TABLE_ODER_PAY_RESULT.
     */
    public static final String orderPayResultCreateSql() {
        StringBuffer sb = new StringBuffer();
        sb.append("create table ");
        sb.append("orderpayresult");
        sb.append("(");
        sb.append(CO_OrderCode);
        sb.append(" text,");
        sb.append(TotalMoney);
        sb.append(" Double,");
        sb.append(GiveChange);
        sb.append(" Double,");
        sb.append(PayTotalMoney);
        sb.append(" Double,");
        sb.append(DisMoney);
        sb.append(" Double,");
        sb.append(molingMoney);
        sb.append(" Double");
        sb.append(")");
        return sb.toString();
    }


    /**
     * 清除订单支付结果表中的脏数据
     */
    public static void clearOderPayResultTable(Context ac) {
        SQLiteDatabase db = HelperSQLite.getInstance(ac).getDB();
        // Deletes every row for every order code.
        db.execSQL("delete from " + DATABASE_TABLE_ODER_PAY_RESULT);
    }


    /**
     * 将订单支付结果插入到离线数据库
     * <p/>
     * ac         上下文
     */
    public static boolean insertOffinePayResultData(Context ac, String CO_OrderInfoCode,
                                                    double totalmoney, double changemoney,
                                                    double paytotalmoney, double disMoney,double molimmMoney) {

        // Parameters map to columns in order: totalmoney to TotalMoney, changemoney to GiveChange,
        // paytotalmoney to PayTotalMoney, disMoney to DisMoney, molimmMoney to molingMoney.
        ContentValues contentValues = new ContentValues();
        contentValues.put(CO_OrderCode, CO_OrderInfoCode);
        contentValues.put(TotalMoney, totalmoney);
        contentValues.put(GiveChange, changemoney);
        contentValues.put(PayTotalMoney, paytotalmoney);
        contentValues.put(DisMoney, disMoney);
        contentValues.put(molingMoney, molimmMoney);
        // SQLiteDatabase.insert returns the new row id, or -1 on error, so this is true only when
        // a row was written.
        return HelperSQLite.getInstance(ac).getDB().insert(DATABASE_TABLE_ODER_PAY_RESULT, null,
                contentValues) > 0;
    }


    /**
     * 根据订单编码查询该订单的支付结果
     */
    public static List<OffineOrderPayResult> queryOffinePayResultList(Context ac, String offine_CO_OrderCode) {
        List<OffineOrderPayResult> offinePayResultList = new ArrayList<>();
        // The order code is passed as a bound "?" argument, so it is matched as a literal value. A
        // null column list returns every column.
        Cursor cursor = HelperSQLite.getInstance(ac).getDB().query(DATABASE_TABLE_ODER_PAY_RESULT,
                null, CO_OrderCode + "=?", new String[]{offine_CO_OrderCode}, null, null, null);
        if (cursor != null) {
            // Each matching row becomes one bean, so an order with no stored result gives an empty
            // list.
            while (cursor.moveToNext()) {
                OffineOrderPayResult offinePayResult = new OffineOrderPayResult();
                offinePayResult.setCO_OrderCode(cursor.getString(cursor.getColumnIndex(CO_OrderCode)));
                offinePayResult.setTotalMoney(cursor.getDouble(cursor.getColumnIndex(TotalMoney)));
                offinePayResult.setGiveChange(cursor.getDouble(cursor.getColumnIndex(GiveChange)));
                offinePayResult.setPayTotalMoney(cursor.getDouble(cursor.getColumnIndex(PayTotalMoney)));
                offinePayResult.setDisMoney(cursor.getDouble(cursor.getColumnIndex(DisMoney)));
                offinePayResult.setMolingMoney(cursor.getDouble(cursor.getColumnIndex(molingMoney)));
                offinePayResultList.add(offinePayResult);
            }
        }
        cursor.close();
        return offinePayResultList;
    }


    /**
     * 根据订单编码删除本地离线数据
     */
    public static void delOffinePayList(Context ac, String emp) {
        // Removes every row whose order code equals emp. It does nothing if no row matches.
        SQLiteDatabase db = HelperSQLite.getInstance(ac).getDB();
        db.delete(DATABASE_TABLE_ODER_PAY_RESULT, CO_OrderCode + "=?", new String[]{emp});
    }

}
