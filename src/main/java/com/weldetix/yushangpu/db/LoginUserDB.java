/*
 * Keeps a list of accounts used to log in, each with its password, in a two-column table. Rows can
 * be added, listed in full or by account, deleted by account, or cleared. The table has no key, so
 * inserting an existing account adds a second row, and both list methods can return it more than
 * once.
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.weldetix.yushangpu.bean.LoginUserBean;

import java.util.ArrayList;
import java.util.List;

public class LoginUserDB {
	/**
	 * 历史账号
	 */

	public static final String DATABASE_TABLE_USER = "user";

	/**
	 * Column names for the table; both are plain text columns with no constraints.
	 */
	private static final String ACCOUNT = "account";	//账号
	private static final String PASSWORD = "password";		//密码

	/**
	 * 历史账号表
	 */
    public static final String LoginUserCreateSql(){
    	
      	// With no primary key or UNIQUE constraint, duplicate account rows are allowed.
      	String sql = "create table "+ DATABASE_TABLE_USER+"("+
        		ACCOUNT+ " text,"+
              	PASSWORD+" text)";     	        	
    	return sql;
    }
    
    
    /********************************** User ********************************/
    /**
     * 清空用户表
     * @param context
     */
    public static void clearLoginUserTable(Context context){
    	// Raw SQL with no WHERE clause, so it removes every stored account, not only one user's
    	// entries.
    	HelperSQLite.getInstance(context).getDB().execSQL("delete from "+ DATABASE_TABLE_USER );
	}

    /**
     * 新增用户表
     *
     * @param context
     * @param account  账号
     * @param password 密码
     * @return
     */
    public static boolean insertLoginUserData(Context context, String account, String password) {
        boolean result = false;
        ContentValues values = new ContentValues();
        try {
            values.put(ACCOUNT, account);
            values.put(PASSWORD, password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // insert returns the new row id, or -1 on failure. A positive id is treated as success,
        // and a duplicate account never fails here.
        if (HelperSQLite.getInstance(context).getDB().insert(DATABASE_TABLE_USER, null, values) > 0) {
            result = true;
        }
        return result;
    }

    
    /**
	 * 获取所有用户
	 * @param context
	 * @return
	 */
	public static List<LoginUserBean> queryLoginUserList(Context context){
		List<LoginUserBean> result = new ArrayList<LoginUserBean>();
		// No selection and no ORDER BY, so every row is returned in whatever order SQLite gives,
		// which is not guaranteed.
		Cursor cursor= HelperSQLite.getInstance(context).getDB()
				.query(DATABASE_TABLE_USER, null, null, null, null, null, null);
		if(cursor!=null){
			while(cursor.moveToNext()){
				LoginUserBean data =new LoginUserBean();
				data.setAccount(cursor.getString(cursor.getColumnIndex(ACCOUNT)));
				data.setPassword(cursor.getString(cursor.getColumnIndex(PASSWORD)));
				result.add(data);
			}
		}
		cursor.close();
		return result;
	}


	/**
	 * 按账号获取用户
	 * @param context
	 * @param account
	 * @return
	 */
	public static List<LoginUserBean> queryLoginUserListByAccount(Context context,String account){
		List<LoginUserBean> result = new ArrayList<LoginUserBean>();
		// An exact match under SQLite's default BINARY collation, so the comparison is
		// case-sensitive.
		String where = ACCOUNT + "=?";
		String[] args = new String[] { account };
		Cursor cursor= HelperSQLite.getInstance(context).getDB()
				.query(DATABASE_TABLE_USER, null, where, args, null, null, null);
		if(cursor!=null){
			while(cursor.moveToNext()){
				LoginUserBean data =new LoginUserBean();
				data.setAccount(cursor.getString(cursor.getColumnIndex(ACCOUNT)));
				data.setPassword(cursor.getString(cursor.getColumnIndex(PASSWORD)));
				result.add(data);
			}
		}
		cursor.close();
		return result;
	}

	/**
	 * Deletes every row with that account, duplicates included.
	 */
	public static void delLoginUserList(Context context, String account) {
		String where = ACCOUNT + "=?";
		String[] args = new String[] { account};
		HelperSQLite.getInstance(context).getDB().delete(DATABASE_TABLE_USER, where, args);
	}
}
