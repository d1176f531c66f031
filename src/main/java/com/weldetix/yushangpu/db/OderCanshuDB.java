/*
 * Stores held orders in a table where every column is text. Orders can be added, listed newest
 * first for an account up to a given count, updated, deleted by order code, or cleared entirely.
 * The list method filters on the account, but update and delete match on the order code alone, so
 * they act on every account's rows with that code.
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.weldetix.yushangpu.bean.GuaDanBean;

import java.util.ArrayList;
import java.util.List;

public class OderCanshuDB {

	/**
	 * 挂单参数表
	 */

	public static final String DATABASE_TABLE_GOODS_GUADAN = "guadan";


	private static final String VCH_Card = "VCH_Card";	//消费卡号


	private static final String VIP_Name = "VIP_Name";		//会员姓名
	private static final String ACCOUNT = "account";

	/**
	 * The Java constant is named order but its value is ordercode, so the SQL built from it never
	 * uses the keyword ORDER as a column name.
	 */
	private static final String order = "ordercode";		//订单号
	private static final String ordertime = "ordertime";		//下单时间
	private static final String NUM = "num";		//数量
	private static final String remark = "remark";		//备注
	private static final String Monery = "monery";
	/**
	 * 挂单表
	 */
    public static final String guadanCreateSql(){

      	// All columns, amount and quantity included, are text, so the SQL compares and sorts them
      	// as strings.
      	String sql = "create table "+ DATABASE_TABLE_GOODS_GUADAN+"("+
				VCH_Card + " text,"+
				VIP_Name + " text,"+
				ACCOUNT + " text,"+
				order + " text,"+
				ordertime + " text,"+
				NUM + " text,"+
				remark + " text,"+
				Monery + " text)";
    	return sql;
    }


    
    /**
     * 清空挂单数据
     * @param context
     */
    public static void clearguadanTable(Context context){
    	
    	// No WHERE clause, so held orders of every account are removed.
    	HelperSQLite.getInstance(context).getDB().execSQL("delete from "+ DATABASE_TABLE_GOODS_GUADAN );
	}

    /**
     * 新增挂单
     *
     * @param context
     * @param order
     * @param orderTime
     * @param vipName
     * @param vchCard
     * @param num
     * @param monery
     * @param account
     * @param remark
     * @return
     */
    public static boolean insertViewGoodsData(Context context,
                                              String order, String orderTime, String vipName,
                                              String vchCard, String num, String monery, String account, String remark) {

        boolean result = false;
        ContentValues values = new ContentValues();

        values.put(VCH_Card, vchCard);
        values.put(VIP_Name, vipName);
        values.put(ACCOUNT, account);
        // Qualified with the class name because the order parameter hides the field of the same
        // name. Without the qualifier, the order code would be used as the column name.
        values.put(OderCanshuDB.order, order);
        values.put(ordertime, orderTime);
        values.put(NUM, num);
        // Qualified for the same reason, since the remark parameter hides the column constant.
        values.put(OderCanshuDB.remark, remark);
        values.put(Monery, monery);

        if (HelperSQLite.getInstance(context).getDB().insert(DATABASE_TABLE_GOODS_GUADAN, null, values) > 0) {
            result = true;
        }
        return result;
    }


    /**
	 * 获取所有挂单
	 * @param context
	 * @return
	 */
	public static List<GuaDanBean> queryGuadanList(Context context,String num,String account){
		// The num parameter is the row limit, not the NUM column.
		List<GuaDanBean> result = new ArrayList<GuaDanBean>();
		Cursor cursor= HelperSQLite.getInstance(context).getDB()
				.query(DATABASE_TABLE_GOODS_GUADAN,null,ACCOUNT + " = ?", new String[]{account}, null, null, ordertime+ " desc",num);
		if(cursor!=null){
			while(cursor.moveToNext()){
				GuaDanBean data =new GuaDanBean();
				data.setVCH_Card(cursor.getString(cursor.getColumnIndex(VCH_Card)));
				data.setVIP_Name(cursor.getString(cursor.getColumnIndex(VIP_Name)));
				data.setOrder(cursor.getString(cursor.getColumnIndex(order)));
				data.setOrdertime(cursor.getString(cursor.getColumnIndex(ordertime)));
				data.setMonery(cursor.getString(cursor.getColumnIndex(Monery)));
				data.setNum(cursor.getString(cursor.getColumnIndex(NUM)));
				data.setRemark(cursor.getString(cursor.getColumnIndex(remark)));

				result.add(data);
			}
		}
		cursor.close();
		return result;
	}
	/********************************* OderCanshu *******************************/
	public static void delGuaDanList(Context context, String up_id) {
		// Matches on the order code only, so rows with that code are deleted for every account.
		String where = order + "=?";
		String[] args = new String[] { up_id};
		HelperSQLite.getInstance(context).getDB().delete(DATABASE_TABLE_GOODS_GUADAN, where, args);
	}



	public static void updateGuaDanList(Context context, String up_id, String up_monery) {
		String where =order + "=?";
		String[] args = new String[] { up_id};
		ContentValues values = new ContentValues();
		// Writes the given value into the remark column only. The monery column and all others
		// keep their stored values.
		values.put(remark, up_monery);
		HelperSQLite.getInstance(context).getDB().update(DATABASE_TABLE_GOODS_GUADAN, values, where, args);
	}
}
