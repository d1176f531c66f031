/*
 * Records offline payments, one row per insert, with the order code, order type, account, time,
 * member card, remark and an integer status. Callers can list them by type and account, look them
 * up by order code, delete one order code for one account, or clear the table. With no key, the
 * same order code can be stored more than once, so each lookup returns a list.
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.weldetix.yushangpu.bean.OffineConsumeOrderBean;

import java.util.ArrayList;
import java.util.List;

public class OrderPayDB {

	/**
	 * 订单支付
	 */

	public static final String DATABASE_TABLE_ODER_PAY = "orderpay";

	private static final String CO_OrderCode = "CO_OrderCode";	//订单号
	private static final String CO_OrderType = "CO_OrderType";	//订单类型
	private static final String ACCOUNT = "account";		//用户名
	private static final String OrderTime = "OrderTime";		//下单日期
	private static final String VIP_Card = "VIP_Card";		//会员卡号
	private static final String CO_Remark = "CO_Remark";		//订单备注
	/**
	 * The only integer column, read back with getInt.
	 */
	private static final String Smsg = "Smsg";			//离线支付状态

	/**
	 * 离线支付表
	 */
    public static final String orderPayCreateSql(){
    	
      	// No primary key, so inserting the same order code twice keeps both rows.
      	String sql = "create table "+ DATABASE_TABLE_ODER_PAY+"("+
        		CO_OrderCode+ " text," +
        		CO_OrderType+ " text,"+
        		ACCOUNT+ " text,"+
				OrderTime+ " text,"+  		
        		VIP_Card+ " text,"+
        		CO_Remark+ " text,"+
              	Smsg+ " Integer)";    	        	
    	return sql;
    }

    
    /********************************** OrderPay ********************************/ 
    /**
     * 清空离线支付数据
     * @param context
     */
    public static void clearOderPayTable(Context context){
    	
    	// Raw delete with no filter, so offline payments of every account are removed.
    	HelperSQLite.getInstance(context).getDB().execSQL("delete from "+ DATABASE_TABLE_ODER_PAY );
	}

    
	/**
	 * 新增离线订单
	 * @param context
	 * @param CO_OrderType
	 * @param CO_OrderCode
	 * @param CO_OrderTime
	 * @param VipCard
	 * @param Remark
	 * @param smsg
	 * @param account
	 * @return
	 */
	public static boolean insertOffinePayData(Context context,String CO_OrderType, String CO_OrderCode,String CO_OrderTime,
											  String VipCard,String Remark,int smsg,String account){	
		boolean result=false;
		ContentValues values = new ContentValues();
			   // Qualified because the CO_OrderCode and CO_OrderType parameters hide the column
			   // constants of the same names.
			   values.put(OrderPayDB.CO_OrderCode,CO_OrderCode);
			   values.put(OrderPayDB.CO_OrderType,CO_OrderType);
			   values.put(ACCOUNT,account);
			   values.put(OrderTime,CO_OrderTime);	 
			   values.put(VIP_Card,VipCard);
			   values.put(CO_Remark,Remark);
			   values.put(Smsg,smsg);
					  			
	    // insert returns -1 on failure and the new row id otherwise, so any positive value counts
	    // as success.
	    if (HelperSQLite.getInstance(context).getDB().insert(DATABASE_TABLE_ODER_PAY, null, values)>0) {
	    	result=true;
	    }
		return result;
	}

	
	/**
	 * 获取所有离线支付
	 * @param context
	 * @return
	 */
	public static List<OffineConsumeOrderBean> queryOffinePayList(Context context,String type,String account){
		List<OffineConsumeOrderBean> result = new ArrayList<OffineConsumeOrderBean>();
		// Both the type and the account must equal the stored text exactly. A row saved under
		// another type or account is left out.
		String where = CO_OrderType+ "=?"+" and " + ACCOUNT + "=?";
		String[] args = new String[] {type,account};
		Cursor cursor= HelperSQLite.getInstance(context).getDB()
				.query(DATABASE_TABLE_ODER_PAY,null,where, args,null,null,null);
		if(cursor!=null){
			while(cursor.moveToNext()){
				OffineConsumeOrderBean data =new OffineConsumeOrderBean();			   
				   data.setCO_OrderCode(cursor.getString(cursor.getColumnIndex(CO_OrderCode)));
				   data.setCO_OrderType(cursor.getString(cursor.getColumnIndex(CO_OrderType)));
				   data.setOrderTime(cursor.getString(cursor.getColumnIndex(OrderTime)));						   
				   data.setVIP_Card(cursor.getString(cursor.getColumnIndex(VIP_Card)));
				   data.setCO_Remark(cursor.getString(cursor.getColumnIndex(CO_Remark)));
				   // A NULL status reads as 0, since getInt returns 0 for NULL.
				   data.setSmsg(cursor.getInt(cursor.getColumnIndex(Smsg)));


				result.add(data);
			}
		}
		cursor.close();
		return result;
	}
	/**
	 * 按订单号获取离线支付
	 * @param context
	 * @param orderCode
	 * @return
	 */
	public static List<OffineConsumeOrderBean> queryOffinePayByOrderList(Context context,String orderCode){
		List<OffineConsumeOrderBean> result = new ArrayList<OffineConsumeOrderBean>();
		// Filters on the order code only, so rows saved under any account with that code are
		// returned.
		String where = CO_OrderCode + "=?";
		String[] args = new String[] { orderCode};
		Cursor cursor= HelperSQLite.getInstance(context).getDB()
				.query(DATABASE_TABLE_ODER_PAY, null, where, args, null, null, null);
		if(cursor!=null){
			while(cursor.moveToNext()){
				OffineConsumeOrderBean data =new OffineConsumeOrderBean();
				data.setCO_OrderCode(cursor.getString(cursor.getColumnIndex(CO_OrderCode)));
				data.setCO_OrderType(cursor.getString(cursor.getColumnIndex(CO_OrderType)));
				data.setOrderTime(cursor.getString(cursor.getColumnIndex(OrderTime)));
				data.setVIP_Card(cursor.getString(cursor.getColumnIndex(VIP_Card)));
				data.setCO_Remark(cursor.getString(cursor.getColumnIndex(CO_Remark)));
				data.setSmsg(cursor.getInt(cursor.getColumnIndex(Smsg)));
				result.add(data);
			}
		}
		cursor.close();
		return result;
	}

	public static void delOffinePayList(Context context, String up_id,String account) {
		// Unlike the order-code lookup, deletion also needs the account, so a matching code saved
		// under another account stays.
		String where = CO_OrderCode + "=?"+" and " + ACCOUNT + "=?";
		String[] args = new String[] { up_id,account};
		HelperSQLite.getInstance(context).getDB().delete(DATABASE_TABLE_ODER_PAY, where, args);
	}

	
}
