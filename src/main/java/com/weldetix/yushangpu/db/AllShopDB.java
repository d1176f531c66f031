/*
 * Keeps a per-account SQLite copy of goods records in one table, with one column for each ShopMsg
 * field and a composite primary key of GID plus account. allShopCreateSql supplies the statement
 * that creates the table, which must exist before any other method here runs. insertAllGoodsData
 * and updateAllTableGoods flatten a ShopMsg into ContentValues. queryShop, queryAllShop and
 * queryGoodsByGid rebuild ShopMsg objects from cursor rows, and two delete methods remove rows.
 * Every method reaches the same database through HelperSQLite.getInstance(context).getDB(), and
 * each filters on the account column, so accounts never see each other's rows.
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import com.weldetix.yushangpu.bean.ShopMsg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Static-only helper; it holds no state of its own, and every call goes straight to the shared
 * database handle.
 */
public class AllShopDB {

	/**
	 * The table name used by every query, replace, update and delete below, so changing it here
	 * renames the table for all of them.
	 */
	public static final String DATABASE_TABLE_SHOP_ALL = "allgoods";// 存储商品表

	public static final String PM_GroupGID = "PM_GroupGID";// 服务分组GID
	public static final String GroupCount = "GroupCount";// 服务分组数量
	/**
	 * First half of the composite primary key; together with ACCOUNT it identifies a row, so the
	 * same GID can appear once per account.
	 */
	public static final String SHOP_GID = "GID";// 商品主键
	public static final String PT_ID = "PT_ID";
	public static final String SHOP_SM_ID = "SM_ID";
	public static final String SHOP_PT_Name = "PT_Name";
	/**
	 * Private column name that only this class reads or writes; it is still part of the create
	 * statement, the inserts and all three readers.
	 */
	private static final String CY_GID = "CY_GID";
	private static final String PM_Creator = "PM_Creator";// 创建人
	public static final String PM_Code = "PM_Code";// (string，可选)
	public static final String PM_Name = "PM_Name";// (string，可选):
	public static final String PM_SimpleCode = "PM_SimpleCode";// (string，可选):
	public static final String PM_Metering = "PM_Metering";// (string，可选):
	public static final String PM_UnitPrice = "PM_UnitPrice";// (double，可选):
	public static final String PM_BigImg = "PM_BigImg";// (string，可选):
	public static final String PM_SmallImg = "PM_SmallImg";// (string，可选):
	public static final String PM_Description = "PM_Description";// (string，可选):
	public static final String PM_Modle = "PM_Modle";// (string，可选):
	public static final String PM_Brand = "PM_Brand";// (string，可选):
	public static final String PM_Repertory = "PM_Repertory";// (double，可选):当前库总计
	public static final String Stock_Number = "Stock_Number";// (double，可选):当前库位足量
	public static final String currtStock_Number = "currtStock_Number";// (double可选):当前库位足量
	public static final String PM_PurchasePrice = "PM_PurchasePrice";// (double，可选):
	public static final String PM_MemPrice = "PM_MemPrice";// (double，可选):
	public static final String PM_IsDiscount = "PM_IsDiscount";// (integer，可选):是否可以打折
	public static final String PM_IsPoint = "PM_IsPoint";// (integer，可选):是否可以积分
	public static final String PM_IsService = "PM_IsService";// (integer，可选):是否是服务0：非服务1：服务
	/**
	 * The column is stored as "weigh", not as the constant's name, so raw SQL elsewhere must use
	 * the constant rather than the field name.
	 */
	public static final String PM_WhetherToWeigh = "weigh";// (integer，可选):是否称重 0：不称重 1：称重
	public static final String SP_GID = "SP_GID";
	public static final String PM_SpecialOfferMoney = "PM_SpecialOfferMoney";// (double，可选):特价金额
	public static final String PM_SpecialOfferValue = "PM_SpecialOfferValue";// (double，可选):特价折扣值
	public static final String PM_MinDisCountValue = "PM_MinDisCountValue";// (double，可选):最低折扣
	public static final String PM_FixedIntegralValue = "PM_FixedIntegralValue";// (double，可选):固定归集积分值
	/**
	 * Holds a list flattened into one string with '#' between items, so entries must not
	 * themselves contain '#' if they are to come back as written.
	 */
	public static final String EM_GIDList = "EM_GIDList";// 以#分隔存储
	/**
	 * Flattened and split the same way as EM_GIDList.
	 */
	public static final String GOD_Proportion = "GOD_Proportion";// 以#分隔存储
	public static final String allprice = "allprice";// 总价格
	public static final String totalPrice = "totalPrice";// 原本应收总价格
	public static final String num = "num";// 数量
	public static final String EM_NameList = "EM_NameList";
	public static final String chosePosion = "chosePosion";// 选中位置
	public static final String PD_Discount = "PD_Discount";// 当前商品优惠折扣
	public static final String jisuanPrice = "jisuanPrice";// 登记单元的计算价格
	public static final String EachPoint = "EachPoint";// 当前商品可使用的积分
	public static final String isCheck = "isCheck";// 是否选中
	public static final String hasvipDiscount = "hasvipDiscount";// 商品是否享受过会员折扣
	public static final String isgive = "isgive";// 商品是否赠送
	/**
	 * Second half of the primary key; insert, update, both deletes and all three queries filter or
	 * key on it.
	 */
	public static final String ACCOUNT = "account";
	public static final String ischanged = "ischanged";// 商品自定义价格
	public static final String Type = "Type";// 储值类型
	public static final String PC_ProductJson = "PC_ProductJson";// 套餐包含的内容
	public static final String PM_MultiCode = "PM_MultiCode";// 条码
	/**
	 * Private column, written by the insert and update and read back by all three queries.
	 */
	private static final String PM_ActiveType = "PM_ActiveType";


	/**
	 * 创建表结构的SQL语句
	 *
	 * @return sql语句
	 */
	public static final String allShopCreateSql() {
		// In SQLite, FLOAT and Double both give REAL affinity and BOOLEAN gives NUMERIC, so the
		// boolean flags are kept as the integers 1 and 0. The primary key on (GID, account) is
		// what lets insertAllGoodsData replace an existing product for the same account instead of
		// adding a duplicate row.
		String sql = "create table " + DATABASE_TABLE_SHOP_ALL + "(" + PM_GroupGID + " text," + GroupCount + " text," + SHOP_GID + " text," + PT_ID
				+ " text," + SHOP_SM_ID + " text," + SHOP_PT_Name + " text," + CY_GID + " text," + PM_Creator + " text," + PM_Code + " text," + PM_Name + " text," + PM_SimpleCode
				+ " text," + PM_Metering + " text," + PM_UnitPrice + " FLOAT," + PM_BigImg + " text," + PM_SmallImg + " text," + PM_Description + " text,"
				+ PM_Modle + " text," + PM_Brand + " text," + PM_Repertory + " Double," + Stock_Number + " Double," + currtStock_Number + " Double," + PM_PurchasePrice
				+ " Double," + PM_MemPrice + " Double," + PM_IsDiscount + " Integer," + PM_IsPoint + " Integer," + PM_IsService + " Integer," + PM_WhetherToWeigh
				+ " Integer," + SP_GID + " text," + PM_SpecialOfferMoney + " Double," + PM_SpecialOfferValue + " Double," + PM_MinDisCountValue + " Double,"
				+ PM_FixedIntegralValue + " Double," + EM_GIDList + " text," + GOD_Proportion + " text," + EM_NameList + " text," + PM_ActiveType + " text," + num
				+ " Double," + chosePosion + " Integer," + allprice + " Double," + totalPrice + " Double," + PD_Discount + " Double," + jisuanPrice + " Double,"
				+ EachPoint + " Double," + isCheck + " BOOLEAN," + hasvipDiscount + " BOOLEAN," + isgive + " BOOLEAN," + ischanged + " BOOLEAN," + ACCOUNT
				+ " text," + PC_ProductJson + " text," + PM_MultiCode + " text," + Type + " Integer, primary key(" + SHOP_GID + "," + ACCOUNT + "))";
		return sql;
	}

	/**
	 * 插入 单条全部商品信息
	 *
	 * @param context
	 * @param data    单条数据
	 * @param acc     不同的账号存放的数据不一样
	 * @return true：插入成功 false：插入失败
	 */
	public static boolean insertAllGoodsData(Context context, ShopMsg data, String acc) {

		// Stays false unless the replace below reports a row id.
		boolean result = false;
		ContentValues values = null;
		// Each ShopMsg getter is mapped to the column of the same meaning; the three readers undo
		// this mapping column by column, so a new field must be added here, in
		// updateAllTableGoods, in the create statement and in every reader.
		values = new ContentValues();
		values.put(PM_GroupGID, data.getPM_GroupGID());
		values.put(GroupCount, data.getGroupCount());
		values.put(SHOP_GID, data.getGID());
		values.put(PT_ID, data.getPT_ID());
		values.put(SHOP_SM_ID, data.getSM_ID());
		values.put(SHOP_PT_Name, data.getPT_Name());
		values.put(CY_GID, data.getCY_GID());
		values.put(PM_Creator, data.getPM_Creator());
		values.put(PM_Code, data.getPM_Code());
		values.put(PM_Name, data.getPM_Name());
		values.put(PM_SimpleCode, data.getPM_SimpleCode());
		values.put(PM_Metering, data.getPM_Metering());
		values.put(PM_UnitPrice, data.getPM_UnitPrice());
		values.put(PM_BigImg, data.getPM_BigImg());
		values.put(PM_SmallImg, data.getPM_SmallImg());
		values.put(PM_Description, data.getPM_Description());
		values.put(PM_Modle, data.getPM_Modle());
		values.put(PM_Brand, data.getPM_Brand());
		values.put(PM_Repertory, data.getPM_Repertory());
		values.put(Stock_Number, data.getStock_Number());
		values.put(currtStock_Number, data.getCurrtStock_Number());
		values.put(PM_PurchasePrice, data.getPM_PurchasePrice());
		values.put(PM_MemPrice, data.getPM_MemPrice());
		values.put(PM_IsDiscount, data.getPM_IsDiscount());
		values.put(PM_IsPoint, data.getPM_IsPoint());
		values.put(PM_IsService, data.getPM_IsService());
		values.put(SP_GID, data.getSP_GID());
		values.put(PM_SpecialOfferMoney, data.getPM_SpecialOfferMoney());
		values.put(PM_SpecialOfferValue, data.getPM_SpecialOfferValue());
		values.put(PM_MinDisCountValue, data.getPM_MinDisCountValue());
		values.put(PM_FixedIntegralValue, data.getPM_FixedIntegralValue());
		// The account comes from the parameter, not from the ShopMsg, so one object can be stored
		// under several accounts as separate rows.
		values.put(ACCOUNT, acc);// 账号
		values.put(PM_WhetherToWeigh, data.getPM_WhetherToWeigh());
		values.put(PM_ActiveType, data.getPM_ActiveType());
		// A null or empty product JSON is stored as an empty string rather than NULL; the readers
		// return it as stored, so callers get "" back.
		values.put(PC_ProductJson, TextUtils.isEmpty(data.getPC_ProductJson()) ? "" : data.getPC_ProductJson());
		// Same rule as the line above: a missing barcode string becomes "".
		values.put(PM_MultiCode, TextUtils.isEmpty(data.getPM_MultiCode()) ? "" : data.getPM_MultiCode());
		// Joins the list with '#' between items and none after the last, e.g. ["a","b","c"] gives
		// "a#b#c" and ["a"] gives "a". A null or empty list is stored as "", which the readers
		// turn back into a null list.
		List<String> ems = data.getEM_GIDList();
		if (ems != null && ems.size() > 0) {
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < ems.size(); i++) {
				if (i == ems.size() - 1) {
					stringBuffer.append(ems.get(i));
				} else {
					stringBuffer.append(ems.get(i) + "#");
				}
			}
			values.put(EM_GIDList, stringBuffer.toString());
		} else {
			values.put(EM_GIDList, "");
		}

		// Same joining as EM_GIDList, e.g. ["0.5","0.5"] is stored as "0.5#0.5".
		List<String> god_proportion = data.getGOD_Proportion();
		if (god_proportion != null && god_proportion.size() > 0) {
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < god_proportion.size(); i++) {
				if (i == god_proportion.size() - 1) {
					stringBuffer.append(god_proportion.get(i));
				} else {
					stringBuffer.append(god_proportion.get(i) + "#");
				}
			}
			values.put(GOD_Proportion, stringBuffer.toString());
		} else {
			values.put(GOD_Proportion, "");
		}

		values.put(EM_NameList, data.getEM_NameList());
		values.put(num, data.getNum());
		values.put(chosePosion, data.getChosePosion());
		values.put(allprice, data.getAllprice());
		values.put(totalPrice, data.getTotalPrice());
		values.put(PD_Discount, data.getPD_Discount());
		values.put(jisuanPrice, data.getJisuanPrice());
		values.put(EachPoint, data.getEachPoint());
		// Android binds a Boolean value as the integer 1 or 0, which is why the readers treat the
		// string "1" as true.
		values.put(isCheck, data.isCheck());
		values.put(hasvipDiscount, data.isHasvipDiscount());
		values.put(isgive, data.isIsgive());
		values.put(Type, data.getType());
		values.put(ischanged, data.isIschanged());

		// replace is SQLite's INSERT OR REPLACE: an existing row with the same GID and account is
		// removed and this one inserted in its place. It returns the new row id, or -1 when the
		// write fails.
		long i = HelperSQLite.getInstance(context).getDB().replace(DATABASE_TABLE_SHOP_ALL, null, values);

		// A row id of -1 from a failed replace leaves the result false.
		if (i > 0) {
			result = true;
		}
		return result;
	}



	/**
	 * 查询全部商品信息 以分组GID查询
	 *
	 * @param type 分组GID
	 * @return 返回当前分组下的商品信息
	 */
	public static List<ShopMsg> queryShop(Context context, String type, String acc) {
		// Returns a new list on every call, empty when no row matches the group and account.
		List<ShopMsg> dates = new ArrayList<>();
		// Selects every column for one group GID within one account; no order is given, so rows
		// come back in whatever order SQLite yields.
		Cursor cursor = HelperSQLite.getInstance(context).getDB().query(DATABASE_TABLE_SHOP_ALL, null, PM_GroupGID + " = ? and " + ACCOUNT + " = ?", new String[] {type, acc},
				null, null, null);
		// The loop runs once per matching row, and each pass builds a fresh ShopMsg.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				ShopMsg data = new ShopMsg();
				// Each column index is looked up by name, so reads do not depend on the column
				// order in the create statement.
				data.setPM_GroupGID(cursor.getString(cursor.getColumnIndex(PM_GroupGID)));
				data.setGroupCount(cursor.getString(cursor.getColumnIndex(GroupCount)));
				data.setGID(cursor.getString(cursor.getColumnIndex(SHOP_GID)));
				data.setPT_ID(cursor.getString(cursor.getColumnIndex(PT_ID)));
				data.setSM_ID(cursor.getString(cursor.getColumnIndex(SHOP_SM_ID)));
				data.setPT_Name(cursor.getString(cursor.getColumnIndex(SHOP_PT_Name)));
				data.setPM_Code(cursor.getString(cursor.getColumnIndex(PM_Code)));
				data.setPM_Name(cursor.getString(cursor.getColumnIndex(PM_Name)));
				data.setCY_GID(cursor.getString(cursor.getColumnIndex(CY_GID)));
				data.setPM_SimpleCode(cursor.getString(cursor.getColumnIndex(PM_SimpleCode)));
				data.setPM_Metering(cursor.getString(cursor.getColumnIndex(PM_Metering)));
				data.setPM_UnitPrice(cursor.getDouble(cursor.getColumnIndex(PM_UnitPrice)));
				data.setPM_BigImg(cursor.getString(cursor.getColumnIndex(PM_BigImg)));
				data.setPM_SmallImg(cursor.getString(cursor.getColumnIndex(PM_SmallImg)));
				data.setPM_Description(cursor.getString(cursor.getColumnIndex(PM_Description)));
				data.setPM_Modle(cursor.getString(cursor.getColumnIndex(PM_Modle)));
				data.setPM_Creator(cursor.getString(cursor.getColumnIndex(PM_Creator)));
				data.setPM_Brand(cursor.getString(cursor.getColumnIndex(PM_Brand)));
				data.setPM_Repertory(cursor.getDouble(cursor.getColumnIndex(PM_Repertory)));
				data.setStock_Number(cursor.getDouble(cursor.getColumnIndex(Stock_Number)));
				data.setCurrtStock_Number(cursor.getDouble(cursor.getColumnIndex(currtStock_Number)));
				data.setPM_PurchasePrice(cursor.getDouble(cursor.getColumnIndex(PM_PurchasePrice)));
				data.setPM_MemPrice(cursor.getString(cursor.getColumnIndex(PM_MemPrice)));
				data.setPM_IsDiscount(cursor.getInt(cursor.getColumnIndex(PM_IsDiscount)));
				data.setPM_IsPoint(cursor.getInt(cursor.getColumnIndex(PM_IsPoint)));
				data.setPM_IsService(cursor.getInt(cursor.getColumnIndex(PM_IsService)));
				data.setSP_GID(cursor.getString(cursor.getColumnIndex(SP_GID)));
				data.setPM_SpecialOfferMoney(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferMoney)));
				data.setPM_SpecialOfferValue(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferValue)));
				data.setPM_MinDisCountValue(cursor.getDouble(cursor.getColumnIndex(PM_MinDisCountValue)));
				data.setPM_FixedIntegralValue(cursor.getDouble(cursor.getColumnIndex(PM_FixedIntegralValue)));
				data.setPM_WhetherToWeigh(cursor.getInt(cursor.getColumnIndex(PM_WhetherToWeigh)));
				data.setPM_ActiveType(cursor.getString(cursor.getColumnIndex(PM_ActiveType)));

				// Reverses the '#' join from the insert, e.g. "a#b#c" becomes ["a","b","c"]. An
				// empty string or NULL gives a null list, not an empty one. Arrays.asList returns
				// a fixed-size list, so add or remove on it throws UnsupportedOperationException.
				String em = cursor.getString(cursor.getColumnIndex(EM_GIDList));
				if (!TextUtils.isEmpty(em)) {
					List<String> ems = Arrays.asList(em.split("#"));
					data.setEM_GIDList(ems);
				} else {
					data.setEM_GIDList(null);
				}

				// Rebuilt the same way as EM_GIDList, with "" or NULL giving null.
				String god_proportion = cursor.getString(cursor.getColumnIndex(GOD_Proportion));
				if (!TextUtils.isEmpty(god_proportion)) {
					List<String> ems = Arrays.asList(god_proportion.split("#"));
					data.setGOD_Proportion(ems);
				} else {
					data.setGOD_Proportion(null);
				}

				data.setEM_NameList(cursor.getString(cursor.getColumnIndex(EM_NameList)));
				data.setNum(cursor.getDouble(cursor.getColumnIndex(num)));
				data.setChosePosion(cursor.getInt(cursor.getColumnIndex(chosePosion)));
				data.setAllprice(cursor.getDouble(cursor.getColumnIndex(allprice)));
				data.setTotalPrice(cursor.getDouble(cursor.getColumnIndex(totalPrice)));
				data.setPD_Discount(cursor.getDouble(cursor.getColumnIndex(PD_Discount)));
				data.setJisuanPrice(cursor.getDouble(cursor.getColumnIndex(jisuanPrice)));
				data.setEachPoint(cursor.getDouble(cursor.getColumnIndex(EachPoint)));
				// The flag was stored as 1 or 0, which reads back as "1" or "0", so only "1"
				// yields true. The column must not be NULL, because getString would then return
				// null and the equals call would throw.
				data.setCheck(cursor.getString(cursor.getColumnIndex(isCheck)).equals("1") ? true : false);
				data.setHasvipDiscount(cursor.getString(cursor.getColumnIndex(hasvipDiscount)).equals("1") ? true : false);
				data.setIsgive(cursor.getString(cursor.getColumnIndex(isgive)).equals("1") ? true : false);
				data.setIschanged(cursor.getString(cursor.getColumnIndex(ischanged)).equals("1") ? true : false);
				data.setType(cursor.getInt(cursor.getColumnIndex(Type)));
				data.setPC_ProductJson(cursor.getString(cursor.getColumnIndex(PC_ProductJson)));
				data.setPM_MultiCode(cursor.getString(cursor.getColumnIndex(PM_MultiCode)));
				dates.add(data);
			}
			// Closed only after every row has been copied, since the ShopMsg objects hold plain
			// values and no cursor reference.
			cursor.close();
		}
		return dates;
	}

	/**
	 * 查询当前账号的所有商品信息
	 */
	public static List<ShopMsg> queryAllShop(Context context, String acc) {
		// Same row-to-ShopMsg mapping as queryShop, with the filter narrowed to the account alone,
		// so it returns every product of that account.
		List<ShopMsg> dates = new ArrayList<>();
		Cursor cursor = HelperSQLite.getInstance(context).getDB().query(DATABASE_TABLE_SHOP_ALL, null, ACCOUNT + " = ?", new String[] {acc}, null, null, null);
		if (cursor != null) {
			while (cursor.moveToNext()) {
				ShopMsg data = new ShopMsg();
				data.setPM_GroupGID(cursor.getString(cursor.getColumnIndex(PM_GroupGID)));
				data.setGroupCount(cursor.getString(cursor.getColumnIndex(GroupCount)));
				data.setGID(cursor.getString(cursor.getColumnIndex(SHOP_GID)));
				data.setPT_ID(cursor.getString(cursor.getColumnIndex(PT_ID)));
				data.setSM_ID(cursor.getString(cursor.getColumnIndex(SHOP_SM_ID)));
				data.setPT_Name(cursor.getString(cursor.getColumnIndex(SHOP_PT_Name)));
				data.setCY_GID(cursor.getString(cursor.getColumnIndex(CY_GID)));
				data.setPM_Code(cursor.getString(cursor.getColumnIndex(PM_Code)));
				data.setPM_Name(cursor.getString(cursor.getColumnIndex(PM_Name)));
				data.setPM_Creator(cursor.getString(cursor.getColumnIndex(PM_Creator)));
				data.setPM_SimpleCode(cursor.getString(cursor.getColumnIndex(PM_SimpleCode)));
				data.setPM_Metering(cursor.getString(cursor.getColumnIndex(PM_Metering)));
				data.setPM_UnitPrice(cursor.getDouble(cursor.getColumnIndex(PM_UnitPrice)));
				data.setPM_BigImg(cursor.getString(cursor.getColumnIndex(PM_BigImg)));
				data.setPM_SmallImg(cursor.getString(cursor.getColumnIndex(PM_SmallImg)));
				data.setPM_Description(cursor.getString(cursor.getColumnIndex(PM_Description)));
				data.setPM_Modle(cursor.getString(cursor.getColumnIndex(PM_Modle)));
				data.setPM_Brand(cursor.getString(cursor.getColumnIndex(PM_Brand)));
				data.setPM_Repertory(cursor.getDouble(cursor.getColumnIndex(PM_Repertory)));
				data.setStock_Number(cursor.getDouble(cursor.getColumnIndex(Stock_Number)));
				data.setCurrtStock_Number(cursor.getDouble(cursor.getColumnIndex(currtStock_Number)));
				data.setPM_PurchasePrice(cursor.getDouble(cursor.getColumnIndex(PM_PurchasePrice)));
				data.setPM_MemPrice(cursor.getString(cursor.getColumnIndex(PM_MemPrice)));
				data.setPM_IsDiscount(cursor.getInt(cursor.getColumnIndex(PM_IsDiscount)));
				data.setPM_IsPoint(cursor.getInt(cursor.getColumnIndex(PM_IsPoint)));
				data.setPM_IsService(cursor.getInt(cursor.getColumnIndex(PM_IsService)));
				data.setSP_GID(cursor.getString(cursor.getColumnIndex(SP_GID)));
				data.setPM_SpecialOfferMoney(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferMoney)));
				data.setPM_SpecialOfferValue(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferValue)));
				data.setPM_MinDisCountValue(cursor.getDouble(cursor.getColumnIndex(PM_MinDisCountValue)));
				data.setPM_FixedIntegralValue(cursor.getDouble(cursor.getColumnIndex(PM_FixedIntegralValue)));
				data.setPM_WhetherToWeigh(cursor.getInt(cursor.getColumnIndex(PM_WhetherToWeigh)));
				data.setPM_ActiveType(cursor.getString(cursor.getColumnIndex(PM_ActiveType)));

				// Splits on '#' as in queryShop, giving null for an empty value and a fixed-size
				// list otherwise.
				String em = cursor.getString(cursor.getColumnIndex(EM_GIDList));
				if (!TextUtils.isEmpty(em)) {
					List<String> ems = Arrays.asList(em.split("#"));
					data.setEM_GIDList(ems);
				} else {
					data.setEM_GIDList(null);
				}

				String god_proportion = cursor.getString(cursor.getColumnIndex(GOD_Proportion));
				if (!TextUtils.isEmpty(god_proportion)) {
					List<String> ems = Arrays.asList(god_proportion.split("#"));
					data.setGOD_Proportion(ems);
				} else {
					data.setGOD_Proportion(null);
				}
				data.setEM_NameList(cursor.getString(cursor.getColumnIndex(EM_NameList)));
				data.setNum(cursor.getDouble(cursor.getColumnIndex(num)));
				data.setChosePosion(cursor.getInt(cursor.getColumnIndex(chosePosion)));
				data.setAllprice(cursor.getDouble(cursor.getColumnIndex(allprice)));
				data.setTotalPrice(cursor.getDouble(cursor.getColumnIndex(totalPrice)));
				data.setPD_Discount(cursor.getDouble(cursor.getColumnIndex(PD_Discount)));
				data.setJisuanPrice(cursor.getDouble(cursor.getColumnIndex(jisuanPrice)));
				data.setEachPoint(cursor.getDouble(cursor.getColumnIndex(EachPoint)));
				// As in queryShop, only a stored 1 reads as true, and a NULL flag column would
				// throw.
				data.setCheck(cursor.getString(cursor.getColumnIndex(isCheck)).equals("1") ? true : false);
				data.setHasvipDiscount(cursor.getString(cursor.getColumnIndex(hasvipDiscount)).equals("1") ? true : false);
				data.setIsgive(cursor.getString(cursor.getColumnIndex(isgive)).equals("1") ? true : false);
				data.setIschanged(cursor.getString(cursor.getColumnIndex(ischanged)).equals("1") ? true : false);
				data.setType(cursor.getInt(cursor.getColumnIndex(Type)));
				data.setPC_ProductJson(cursor.getString(cursor.getColumnIndex(PC_ProductJson)));
				data.setPM_MultiCode(cursor.getString(cursor.getColumnIndex(PM_MultiCode)));
				dates.add(data);
			}
			// Released after the loop; the returned list is empty when the account has no rows.
			cursor.close();
		}
		return dates;
	}

	/**
	 * 清除当前账号在表中的所有数据
	 *
	 * @param context 上下文
	 */
	public static void clearAllGoodsTable(Context context, String acc) {
		// Removes only the rows of the given account; rows stored under other accounts stay.
		HelperSQLite helperSQLite = HelperSQLite.getInstance(context);
		helperSQLite.getDB().delete(DATABASE_TABLE_SHOP_ALL, AllShopDB.ACCOUNT + " =?", new String[] {acc});
	}

	/**
	 * 依据GID删除表结构中某条数据
	 *
	 * @param context
	 * @param gid
	 */
	public static void delAllShopGood(Context context, String gid, String acc) {
		// Deletes at most one row, since GID and account together form the primary key; when no
		// row matches, nothing changes and nothing is reported.
		HelperSQLite.getInstance(context).getDB().delete(AllShopDB.DATABASE_TABLE_SHOP_ALL, SHOP_GID + "=? and " + ACCOUNT + "=?", new String[] {gid, acc});
	}

	/**
	 * 更新数据表
	 */
	public static void updateAllTableGoods(Context context, ShopMsg data, String goodsGID, String acc) {
		// Builds the same full set of values as insertAllGoodsData, so every column of the matched
		// row is overwritten, not just the changed fields.
		ContentValues values = null;
		values = new ContentValues();
		values.put(PM_GroupGID, data.getPM_GroupGID());
		values.put(GroupCount, data.getGroupCount());
		// The new GID comes from data while the row is found by goodsGID, so the update can re-key
		// a row. If data's GID already belongs to another row of the same account, the primary key
		// rejects the update.
		values.put(SHOP_GID, data.getGID());
		values.put(PT_ID, data.getPT_ID());
		values.put(SHOP_SM_ID, data.getSM_ID());
		values.put(SHOP_PT_Name, data.getPT_Name());
		values.put(CY_GID, data.getCY_GID());
		values.put(PM_Code, data.getPM_Code());
		values.put(PM_Creator, data.getPM_Creator());
		values.put(PM_Name, data.getPM_Name());
		values.put(PM_SimpleCode, data.getPM_SimpleCode());
		values.put(PM_Metering, data.getPM_Metering());
		values.put(PM_UnitPrice, data.getPM_UnitPrice());
		values.put(PM_BigImg, data.getPM_BigImg());
		values.put(PM_SmallImg, data.getPM_SmallImg());
		values.put(PM_Description, data.getPM_Description());
		values.put(PM_Modle, data.getPM_Modle());
		values.put(PM_Brand, data.getPM_Brand());
		values.put(PM_Repertory, data.getPM_Repertory());
		values.put(Stock_Number, data.getStock_Number());
		values.put(currtStock_Number, data.getCurrtStock_Number());
		values.put(PM_PurchasePrice, data.getPM_PurchasePrice());
		values.put(PM_MemPrice, data.getPM_MemPrice());
		values.put(PM_IsDiscount, data.getPM_IsDiscount());
		values.put(PM_IsPoint, data.getPM_IsPoint());
		values.put(PM_IsService, data.getPM_IsService());
		values.put(SP_GID, data.getSP_GID());
		values.put(PM_SpecialOfferMoney, data.getPM_SpecialOfferMoney());
		values.put(PM_SpecialOfferValue, data.getPM_SpecialOfferValue());
		values.put(PM_MinDisCountValue, data.getPM_MinDisCountValue());
		values.put(PM_FixedIntegralValue, data.getPM_FixedIntegralValue());
		// The account column is rewritten with acc, the same value used in the WHERE clause, so
		// the row never moves to another account.
		values.put(ACCOUNT, acc);
		values.put(PM_WhetherToWeigh, data.getPM_WhetherToWeigh());
		values.put(PM_ActiveType, data.getPM_ActiveType());
		values.put(PC_ProductJson, TextUtils.isEmpty(data.getPC_ProductJson()) ? "" : data.getPC_ProductJson());
		values.put(PM_MultiCode, TextUtils.isEmpty(data.getPM_MultiCode()) ? "" : data.getPM_MultiCode());
		// Joined with '#' exactly as in the insert, with a null or empty list stored as "".
		List<String> ems = data.getEM_GIDList();
		if (ems != null && ems.size() > 0) {
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < ems.size(); i++) {
				if (i == ems.size() - 1) {
					stringBuffer.append(ems.get(i));
				} else {
					stringBuffer.append(ems.get(i) + "#");
				}
			}
			values.put(EM_GIDList, stringBuffer.toString());
		} else {
			values.put(EM_GIDList, "");
		}
		// Same '#' joining for the proportion list.
		List<String> god_proportion = data.getGOD_Proportion();
		if (god_proportion != null && god_proportion.size() > 0) {
			StringBuffer stringBuffer = new StringBuffer();
			for (int i = 0; i < god_proportion.size(); i++) {
				if (i == god_proportion.size() - 1) {
					stringBuffer.append(god_proportion.get(i));
				} else {
					stringBuffer.append(god_proportion.get(i) + "#");
				}
			}
			values.put(GOD_Proportion, stringBuffer.toString());
		} else {
			values.put(GOD_Proportion, "");
		}
		values.put(EM_NameList, data.getEM_NameList());
		values.put(num, data.getNum());
		values.put(chosePosion, data.getChosePosion());
		values.put(allprice, data.getAllprice());
		values.put(totalPrice, data.getTotalPrice());
		values.put(PD_Discount, data.getPD_Discount());
		values.put(jisuanPrice, data.getJisuanPrice());
		values.put(EachPoint, data.getEachPoint());
		values.put(isCheck, data.isCheck());
		values.put(hasvipDiscount, data.isHasvipDiscount());
		values.put(isgive, data.isIsgive());
		values.put(Type, data.getType());
		values.put(ischanged, data.isIschanged());

		// Changes only the row matching goodsGID and acc. The count of changed rows is not
		// returned, so a missing row leads to no insert and no signal to the caller.
		HelperSQLite.getInstance(context).getDB().update(AllShopDB.DATABASE_TABLE_SHOP_ALL, values, SHOP_GID + "=? and " + ACCOUNT + "=?", new String[] {goodsGID, acc});

	}

	/**
	 * 通过GID查找商品
	 */
	public static ShopMsg queryGoodsByGid(Context activity, String acc, String gid) {
		// Created before the query, so when no row matches, this blank ShopMsg is returned rather
		// than null; callers have to inspect its fields to tell a miss from a hit.
		ShopMsg data = new ShopMsg();
		// The argument order (acc, gid) follows the order of the placeholders in the selection.
		Cursor cursor = HelperSQLite.getInstance(activity).getDB().query(DATABASE_TABLE_SHOP_ALL, null, ACCOUNT + "=? and " + SHOP_GID + "=?", new String[] {acc, gid}, null, null, null);
		if (cursor != null) {
			// The primary key allows at most one matching row, so this loop fills the single
			// object at most once; with several rows the last would win.
			while (cursor.moveToNext()) {
				data.setPM_GroupGID(cursor.getString(cursor.getColumnIndex(PM_GroupGID)));
				data.setGroupCount(cursor.getString(cursor.getColumnIndex(GroupCount)));
				data.setGID(cursor.getString(cursor.getColumnIndex(SHOP_GID)));
				data.setPT_ID(cursor.getString(cursor.getColumnIndex(PT_ID)));
				data.setSM_ID(cursor.getString(cursor.getColumnIndex(SHOP_SM_ID)));
				data.setPT_Name(cursor.getString(cursor.getColumnIndex(SHOP_PT_Name)));
				data.setPM_Creator(cursor.getString(cursor.getColumnIndex(PM_Creator)));
				data.setCY_GID(cursor.getString(cursor.getColumnIndex(CY_GID)));
				data.setPM_Code(cursor.getString(cursor.getColumnIndex(PM_Code)));
				data.setPM_Name(cursor.getString(cursor.getColumnIndex(PM_Name)));
				data.setPM_SimpleCode(cursor.getString(cursor.getColumnIndex(PM_SimpleCode)));
				data.setPM_Metering(cursor.getString(cursor.getColumnIndex(PM_Metering)));
				data.setPM_UnitPrice(cursor.getDouble(cursor.getColumnIndex(PM_UnitPrice)));
				data.setPM_BigImg(cursor.getString(cursor.getColumnIndex(PM_BigImg)));
				data.setPM_SmallImg(cursor.getString(cursor.getColumnIndex(PM_SmallImg)));
				data.setPM_Description(cursor.getString(cursor.getColumnIndex(PM_Description)));
				data.setPM_Modle(cursor.getString(cursor.getColumnIndex(PM_Modle)));
				data.setPM_Brand(cursor.getString(cursor.getColumnIndex(PM_Brand)));
				data.setPM_Repertory(cursor.getDouble(cursor.getColumnIndex(PM_Repertory)));
				data.setStock_Number(cursor.getDouble(cursor.getColumnIndex(Stock_Number)));
				data.setCurrtStock_Number(cursor.getDouble(cursor.getColumnIndex(currtStock_Number)));
				data.setPM_PurchasePrice(cursor.getDouble(cursor.getColumnIndex(PM_PurchasePrice)));
				data.setPM_MemPrice(cursor.getString(cursor.getColumnIndex(PM_MemPrice)));
				data.setPM_IsDiscount(cursor.getInt(cursor.getColumnIndex(PM_IsDiscount)));
				data.setPM_IsPoint(cursor.getInt(cursor.getColumnIndex(PM_IsPoint)));
				data.setPM_IsService(cursor.getInt(cursor.getColumnIndex(PM_IsService)));
				data.setSP_GID(cursor.getString(cursor.getColumnIndex(SP_GID)));
				data.setPM_SpecialOfferMoney(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferMoney)));
				data.setPM_SpecialOfferValue(cursor.getDouble(cursor.getColumnIndex(PM_SpecialOfferValue)));
				data.setPM_MinDisCountValue(cursor.getDouble(cursor.getColumnIndex(PM_MinDisCountValue)));
				data.setPM_FixedIntegralValue(cursor.getDouble(cursor.getColumnIndex(PM_FixedIntegralValue)));
				data.setPM_WhetherToWeigh(cursor.getInt(cursor.getColumnIndex(PM_WhetherToWeigh)));
				data.setPM_ActiveType(cursor.getString(cursor.getColumnIndex(PM_ActiveType)));
				// Unlike the list queries, product JSON and barcode are read before the split
				// lists, but they land in the same ShopMsg fields.
				data.setPC_ProductJson(cursor.getString(cursor.getColumnIndex(PC_ProductJson)));
				data.setPM_MultiCode(cursor.getString(cursor.getColumnIndex(PM_MultiCode)));

				// Split on '#' as in the other readers, giving null for an empty value and a
				// fixed-size list otherwise.
				String em = cursor.getString(cursor.getColumnIndex(EM_GIDList));
				if (!TextUtils.isEmpty(em)) {
					List<String> ems = Arrays.asList(em.split("#"));
					data.setEM_GIDList(ems);
				} else {
					data.setEM_GIDList(null);
				}

				String god_proportion = cursor.getString(cursor.getColumnIndex(GOD_Proportion));
				if (!TextUtils.isEmpty(god_proportion)) {
					List<String> ems = Arrays.asList(god_proportion.split("#"));
					data.setGOD_Proportion(ems);
				} else {
					data.setGOD_Proportion(null);
				}

				data.setEM_NameList(cursor.getString(cursor.getColumnIndex(EM_NameList)));
				data.setNum(cursor.getDouble(cursor.getColumnIndex(num)));
				data.setChosePosion(cursor.getInt(cursor.getColumnIndex(chosePosion)));
				data.setAllprice(cursor.getDouble(cursor.getColumnIndex(allprice)));
				data.setTotalPrice(cursor.getDouble(cursor.getColumnIndex(totalPrice)));
				data.setPD_Discount(cursor.getDouble(cursor.getColumnIndex(PD_Discount)));
				data.setJisuanPrice(cursor.getDouble(cursor.getColumnIndex(jisuanPrice)));
				data.setEachPoint(cursor.getDouble(cursor.getColumnIndex(EachPoint)));
				// Only a stored 1 reads as true, and a NULL in any of these four flag columns
				// would throw.
				data.setCheck(cursor.getString(cursor.getColumnIndex(isCheck)).equals("1") ? true : false);
				data.setHasvipDiscount(cursor.getString(cursor.getColumnIndex(hasvipDiscount)).equals("1") ? true : false);
				data.setIsgive(cursor.getString(cursor.getColumnIndex(isgive)).equals("1") ? true : false);
				data.setIschanged(cursor.getString(cursor.getColumnIndex(ischanged)).equals("1") ? true : false);
				data.setType(cursor.getInt(cursor.getColumnIndex(Type)));
			}
		}
		// The cursor is closed outside the null check, after the single row has been copied.
		cursor.close();
		// Returns the filled object on a hit, or the untouched new object on a miss.
		return data;
	}

}
