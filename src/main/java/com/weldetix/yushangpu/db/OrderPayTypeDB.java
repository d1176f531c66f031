/*
 * Stores the payment methods used by offline orders in the SQLite table "orderpaytype", one row
 * per method, holding its code, name and amount next to the order code. orderPayTypeCreateSql
 * builds the table. insertOffinePayTypeData adds one PayType at a time, queryOffinePayTypeList
 * returns all methods of an order, and rows are deleted per order code or all at once. All methods
 * use the shared database from HelperSQLite.
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.weldetix.yushangpu.bean.PayType;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单支付方式
 */
public class OrderPayTypeDB {
    public static final String DATABASE_TABLE_ODER_PAY_TYPE = "orderpaytype";
    /**
     * There is no unique constraint, so an order paid several ways has one row per insert call.
     */
    private static final String CO_OrderCode = "CO_OrderCode";
    //支付方式编码
    private static final String PayCode = "PayCode";
    //支付名称
    private static final String PayName = "PayName";
    //支付金额
    private static final String PayMoney = "PayMoney";


    /**
     * The literal table name here must stay equal to DATABASE_TABLE_ODER_PAY_TYPE.
     */
    public static final String orderPayTypeCreateSql() {
        StringBuffer sb = new StringBuffer();
        sb.append("create table ");
        sb.append("orderpaytype");
        sb.append("(");
        sb.append(CO_OrderCode);
        sb.append(" text,");
        sb.append(PayCode);
        sb.append(" text,");
        sb.append(PayName);
        sb.append(" text,");
        sb.append(PayMoney);
        sb.append(" Double");
        sb.append(")");
        return sb.toString();
    }


    /**
     * 清除订单支付方式表中的脏数据
     */
    public static void clearOderPayTypeTable(Context ac) {
        SQLiteDatabase db = HelperSQLite.getInstance(ac).getDB();
        // Empties the table for all orders.
        db.execSQL("delete from " + DATABASE_TABLE_ODER_PAY_TYPE);
    }


    /**
     * 将数据插入到离线订单数据表
     * <p/>
     * ac         上下文
     * payType    支付bean
     */
    public static boolean insertOffinePayTypeData(Context ac, String CO_OrderInfoCode, PayType payType) {

        // Only the code, name and amount from the PayType are kept, together with the separately
        // passed order code.
        ContentValues contentValues = new ContentValues();
        contentValues.put(CO_OrderCode, CO_OrderInfoCode);
        contentValues.put(PayCode, payType.getPayCode());
        contentValues.put(PayName, payType.getPayName());
        contentValues.put(PayMoney, payType.getPayMoney());

        // This is true only when insert returned a row id rather than -1.
        return HelperSQLite.getInstance(ac).getDB().insert(DATABASE_TABLE_ODER_PAY_TYPE, null, contentValues) > 0;
    }


    /**
     * 根据订单编码查询该订单的所有支付方式
     */
    public static List<PayType> queryOffinePayTypeList(Context ac, String orderCode) {
        List<PayType> offinePayTypeList = new ArrayList<>();
        // The order code is bound as an argument, and a null column list returns every column.
        Cursor cursor = HelperSQLite.getInstance(ac).getDB().query(DATABASE_TABLE_ODER_PAY_TYPE,
                null, CO_OrderCode + "=?", new String[]{orderCode}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PayType payType = new PayType();
                // The order code column is not copied back into the bean. Only the three payment
                // fields are restored.
                payType.setPayCode(cursor.getString(cursor.getColumnIndex(PayCode)));
                payType.setPayName(cursor.getString(cursor.getColumnIndex(PayName)));
                payType.setPayMoney(cursor.getDouble(cursor.getColumnIndex(PayMoney)));
                offinePayTypeList.add(payType);
            }
        }
        cursor.close();
        return offinePayTypeList;
    }


    /**
     * 根据订单编码删除本地离线数据
     */
    public static void delOffinePayList(Context ac, String emp) {
        SQLiteDatabase db = HelperSQLite.getInstance(ac).getDB();
        // Deletes every payment method stored for that order code.
        db.delete(DATABASE_TABLE_ODER_PAY_TYPE, CO_OrderCode + "=?", new String[]{emp});
    }

}
