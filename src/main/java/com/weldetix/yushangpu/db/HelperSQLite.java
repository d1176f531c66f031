/*
 * Keeps a per-account local SQLite cache of goods groups, goods, login records, shop lists and
 * order models. Constructing a HelperSQLite opens the database for writing and stores the handle
 * in a static field. The insert and query methods use that field directly, the clear methods and
 * updateShowGoods reach it through getInstance().getDB(), and the static delGood reads it bare, so
 * a HelperSQLite must exist before delGood runs. Tables come from statements returned by UtilDB
 * and the other ...DB classes, and onUpgrade migrates older files step by step up to VERSION. Each
 * insert copies bean getters into ContentValues tagged with the account, and each query filters on
 * that account and rebuilds beans, turning stored 1/0 flags and '#'-joined strings back into
 * booleans and lists.
 */
package com.weldetix.yushangpu.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.GoodsModelBean;
import com.weldetix.yushangpu.bean.LoginBean;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.tools.DateTimeUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Wraps one SQLiteOpenHelper around the database file named by DB_NAME and adds typed insert,
 * update, delete and query helpers. Callers normally go through getInstance. The public
 * constructor still works, and each call reassigns the shared static database handle.
 */
public class HelperSQLite extends SQLiteOpenHelper {
    //    数据库版本号
    private static final int VERSION = 5;
    /**
     * Shared by all instances and by the static methods. It is null until the first constructor
     * call, and each later construction overwrites it with that helper's writable database.
     */
    private static SQLiteDatabase sqLiteDatabase;
    /**
     * Holds the instance created lazily by getInstance. The first caller's Context builds it, and
     * the Contexts of later calls are ignored.
     */
    private static HelperSQLite instance;
    //    数据库名字
    private static final String DB_NAME = "yushangpu_ts";

    /**
     * Passes the fixed name and VERSION to SQLiteOpenHelper, which compares VERSION with the
     * version stored in the file when the database is opened.
     */
    public HelperSQLite(Context context) {
        super(context, DB_NAME, null, VERSION);
        // Opening here runs onCreate for a new file, or onUpgrade for an older version, before the
        // constructor returns. A failing migration therefore surfaces as an exception from the
        // constructor or from getInstance.
        sqLiteDatabase = getWritableDatabase();
    }

    /**
     * Uses double-checked locking. The unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from
     * building two helpers.
     */
    public static HelperSQLite getInstance(Context context) {
        if (instance == null) {
            synchronized (HelperSQLite.class) {
                // Repeated under the lock because another thread may have created the instance
                // between the outer check and acquiring the monitor.
                if (instance == null) {
                    instance = new HelperSQLite(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns the static handle, not one tied to this object. Any HelperSQLite instance therefore
     * hands back the database opened by the most recent construction.
     */
    public SQLiteDatabase getDB() {
        return sqLiteDatabase;
    }

    /**
     * SQLiteOpenHelper calls this only when the database file has no version yet. A fresh install
     * builds every table from the current create statements, and onUpgrade does not run for it. A
     * table added here for existing users must also be created in onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Executes the create statements one by one on the helper's own connection.
        // SQLiteOpenHelper runs this callback inside a transaction, so if one statement throws,
        // none of the tables are kept.
        db.execSQL(UtilDB.groupCreateSql());
        db.execSQL(UtilDB.shopCreateSql());
        db.execSQL(LoginBeanDB.loginCreateSql());
        db.execSQL(ShopListDB.shopListCreateSql());
        db.execSQL(ModelDB.modelListCreateSql());
        db.execSQL(AllShopDB.allShopCreateSql());
        db.execSQL(OderCanshuDB.guadanCreateSql());
        db.execSQL(GuadanShopDB.guadanShopCreateSql());
        db.execSQL(OrderPayDB.orderPayCreateSql());
        db.execSQL(OrderPayResultDB.orderPayResultCreateSql());

        // The payment-type table is created after the two order payment tables and before the
        // goods-to-pay table. The order only matters if these statements refer to one another.
        db.execSQL(OrderPayTypeDB.orderPayTypeCreateSql());

        db.execSQL(PayGoodsDB.payGoodsCreateSql());

        db.execSQL(ShopInfoDB.shopInfoCreateSql());
        db.execSQL(LoginUserDB.LoginUserCreateSql());
        db.execSQL(HyccGoodsDB.hyccGoodsCreateSql());

        // The last table created. The version 5 step in onUpgrade also rebuilds this table, so it
        // must exist in any file being upgraded from version 4.
        db.execSQL(JfdhGoodsDB.jfdhGoodsCreateSql());


    }

    /**
     * Runs when the stored version is lower than VERSION. The blocks are cumulative and checked in
     * ascending order, so a file at version 1 passes through every block. For example, oldVersion
     * 3 skips the first two blocks and runs only the version 4 and version 5 steps.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Logs both versions under the tag zxxx at error level, so the migration shows up in
        // logcat at any log filter.
        Log.e("zxxx", "oldVersion = " + oldVersion + " newVersion = " + newVersion);

//        商品表中添加字段 PM_ActiveType TEXT

        if (oldVersion < 2) {
            // Step to version 2: adds the PM_ActiveType column to both goods cache tables.
            // Existing rows get NULL for it, which queryGoods reads back as a null string.
            db.execSQL(
                    "Alter table goods add column PM_ActiveType TEXT ");
            // Applied to allgoods too, so both tables keep the same column set as insertGoodsDate
            // writes to goods.
            db.execSQL(
                    "Alter table allgoods add column PM_ActiveType TEXT ");
        }
        if (oldVersion < 3) {
            // Step to version 3: adds PC_ProductJson to goods, allgoods and hyccgoods. Old rows
            // hold NULL, while rows written by insertGoodsDate hold an empty string when the bean
            // value is empty.
            db.execSQL(
                    "Alter table goods add column PC_ProductJson TEXT ");
            db.execSQL(
                    "Alter table allgoods add column PC_ProductJson TEXT ");
            // hyccgoods gets PC_ProductJson here but not the version 2 or version 4 columns.
            db.execSQL(
                    "Alter table hyccgoods add column PC_ProductJson TEXT ");
        }
        if (oldVersion < 4) {
            // Step to version 4: adds PM_MultiCode to goods and allgoods only.
            db.execSQL(
                    "Alter table goods add column PM_MultiCode TEXT ");
            db.execSQL(
                    "Alter table allgoods add column PM_MultiCode TEXT ");
        }
//        商品缓存表按 GID + 帐号区分: 重建各表并留下原有数据
        if (oldVersion < 5) {
            // Pairs each table name with its current create statement. The loop rebuilds each
            // table under its own name, with whatever columns and constraints that statement now
            // defines.
            String[][] tables = {{"goods", UtilDB.shopCreateSql()}, {"allgoods", AllShopDB.allShopCreateSql()},
                    {"hyccgoods", HyccGoodsDB.hyccGoodsCreateSql()}, {"jfdhgoods", JfdhGoodsDB.jfdhGoodsCreateSql()}};
            // For each table: rename the old one aside, create the new one, copy the shared
            // columns, then drop the old copy. The steps must stay in this order, because the
            // create would collide with the original name if the rename did not come first.
            for (String[] table : tables) {
                // For goods, the rename turns the live table into old_goods. This frees the name
                // goods for the new definition while keeping the rows readable.
                db.execSQL("Alter table " + table[0] + " rename to old_" + table[0]);
                // Creates the table with the current schema. This is the same statement onCreate
                // uses, so upgraded and fresh databases end up with the same structure.
                db.execSQL(table[1]);
                // A query with limit 0 returns no rows but still reports the old table's columns.
                // Only the column names are needed.
                Cursor cursor = db.rawQuery("select * from old_" + table[0] + " limit 0", null);
                // Builds a comma-separated list of the old column names, e.g. GID,account,PM_Name.
                // Columns that exist only in the new schema are left out of the copy and take
                // their defaults.
                String columns = TextUtils.join(",", cursor.getColumnNames());
                // Closed straight away because only the metadata was needed, and the old table is
                // dropped a few statements later.
                cursor.close();
                // Copies every old row into the new table using the same column list on both
                // sides. The insert throws if the new schema has dropped an old column, or if rows
                // break a new unique or NOT NULL constraint. That exception rolls the whole
                // upgrade back inside SQLiteOpenHelper's transaction.
                db.execSQL("insert into " + table[0] + "(" + columns + ") select " + columns + " from old_" + table[0]);
                // Drops the renamed copy only after its rows have been copied. Without this, the
                // next upgrade's rename would collide with a leftover old_ table.
                db.execSQL("drop table old_" + table[0]);
            }
        }
    }

    /**
     * 清空 goodsgroup 数据表数据
     */
    public void clearGoodsGroupTable(Context context, String account) {
        // Deletes only the given account's rows, so other accounts' cached groups survive. An
        // account with no rows deletes nothing. A null account throws, because SQLiteDatabase
        // refuses null bind arguments.
        HelperSQLite helper = HelperSQLite.getInstance(context);
        SQLiteDatabase db = helper.getDB();
        db.delete("goodsgroup", "account =?", new String[]{account});
    }

    /**
     * 清空 goods 数据表数据
     */
    public void clearGoodsTable(Context context, String account) {
        // Removes only this account's rows from goods. Other accounts' rows are left alone, as is
        // the separate allgoods table.
        HelperSQLite helper = HelperSQLite.getInstance(context);
        SQLiteDatabase db = helper.getDB();
        db.delete("goods", "account =?", new String[]{account});
    }

    /**
     * 清空 LoginBeanTable 数据表数据
     */
    public void clearLoginBeanTable(Context context, String account) {
        // Clears the cached login rows for one account, typically before insertLoginDate writes a
        // fresh set. Otherwise queryLoginBean would return both old and new rows.
        HelperSQLite helper = HelperSQLite.getInstance(context);
        SQLiteDatabase db = helper.getDB();
        db.delete("logindata", "account =?", new String[]{account});
    }

    /**
     * 清空 shoplist 数据表数据
     */
    public void clearShopListTable(Context context, String account) {
        // Account-scoped delete of shoplist rows. Without it, repeated calls to insertShopListDate
        // for the same account accumulate rows.
        HelperSQLite helper = HelperSQLite.getInstance(context);
        SQLiteDatabase db = helper.getDB();
        db.delete("shoplist", "account =?", new String[]{account});
    }

    /**
     * 清空 model 数据表数据
     */
    public void clearModelTable(Context context, String account) {
        // Clears modellist for the account. insertModelDate uses plain insert, so reloading
        // without this step duplicates rows unless the table has a unique constraint.
        HelperSQLite helper = HelperSQLite.getInstance(context);
        SQLiteDatabase db = helper.getDB();
        db.delete("modellist", "account =?", new String[]{account});
    }

    /**
     * 插入 商品分类 数据
     */
    public boolean insertGoodsGroupDate(ClassMsg goodsGroupBean, String account) {
        // Maps a ClassMsg onto goodsgroup columns tagged with the account. CY_GID is always stored
        // as an empty string, whatever the bean holds.
        ContentValues values = new ContentValues();
        values.put("SM_ID", goodsGroupBean.getSM_ID());
        values.put("SM_Name", goodsGroupBean.getSM_Name());
        values.put("GID", goodsGroupBean.getGID());
        values.put("PT_Name", goodsGroupBean.getPT_Name());
        values.put("PT_Parent", goodsGroupBean.getPT_Parent());
        values.put("PT_Remark", goodsGroupBean.getPT_Remark());
        values.put("PT_Creator", goodsGroupBean.getPT_Creator());
        values.put("PT_UpdateTime", goodsGroupBean.getPT_UpdateTime());
        values.put("PT_SynType", goodsGroupBean.getPT_SynType());
        // The boolean is stored by SQLite as integer 1 or 0. queryGoodsGroup reads it with
        // getString and compares it to "1", so true comes back as true.
        values.put("isChose", goodsGroupBean.isChose());
        values.put("CY_GID", "");
        values.put("account", account);
        // PT_CustomSort is written here but queryGoodsGroup does not read it back, and neither do
        // SM_Name or CY_GID.
        values.put("PT_CustomSort", goodsGroupBean.getPT_CustomSort());
        // GID is passed as the null column hack, which only matters when values is empty. insert
        // returns -1 on failure, and row ids start at 1, so the check below means true on success
        // and false on failure.
        long row = sqLiteDatabase.insert("goodsgroup", "GID", values);
        return row > 0 ? true : false;
    }

    /**
     * @param loginBean
     * @return 插入成功 true 插入失败 false
     */
    public boolean insertLoginDate(LoginBean loginBean, String account) {
        // Copies every LoginBean field into a logindata row for the account. The result follows
        // the same rule as the other inserts: true when a row id comes back, false when insert
        // returns -1.
        ContentValues values = new ContentValues();
        // Several getters are cast to String. Casting null succeeds, but a getter holding a
        // non-String object throws ClassCastException. The catch then skips every remaining put,
        // including account, and the partial row is still inserted below.
        try {
            values.put("UM_OtherShopPower", loginBean.getUM_OtherShopPower());

            values.put("UM_OriginalAccount", loginBean.getUM_OriginalAccount());

            values.put("UM_Number", loginBean.getUM_Number());

            // Casting null to String succeeds, so an absent value is stored as SQL NULL.
            // queryLoginBean then returns null for it.
            values.put("UM_ThirdPartyOpenID", (String) loginBean.getUM_ThirdPartyOpenID());

            values.put("AG_GID", loginBean.getAG_GID());

            values.put("Merchant_No", loginBean.getMerchant_No());

            values.put("Termina_Token", loginBean.getTermina_Token());

            values.put("Termina_ID", (String) loginBean.getTermina_ID());

            values.put("UM_Unionid", (String) loginBean.getUM_Unionid());

            values.put("UM_OpenID", (String) loginBean.getUM_OpenID());

            values.put("ShopID", loginBean.getShopID());

            values.put("SM_Name", loginBean.getSM_Name());

            values.put("SM_Contacter", (String) loginBean.getSM_Contacter());

            values.put("SM_Phone", (String) loginBean.getSM_Phone());

            values.put("SM_Addr", (String) loginBean.getSM_Addr());

            values.put("SM_Type", loginBean.getSM_Type());

            values.put("SM_MaxProduct", loginBean.getSM_MaxProduct());

            values.put("SM_MaxVip", loginBean.getSM_MaxVip());

            values.put("SM_CreateTime", loginBean.getSM_CreateTime());

            values.put("UM_RegSource", (String) loginBean.getUM_RegSource());

            values.put("UM_RegSourceParam", (String) loginBean.getUM_RegSourceParam());

            values.put("UM_RegIP", (String) loginBean.getUM_RegIP());

            values.put("GID", loginBean.getGID());

            values.put("UM_Acount", loginBean.getUM_Acount());

            // Stored exactly as the bean provides it. queryLoginBean reads it back as a string
            // with no conversion.
            values.put("UM_Pwd", (String) loginBean.getUM_Pwd());

            values.put("UM_Name", loginBean.getUM_Name());

            values.put("UM_Contact", loginBean.getUM_Contact());

            values.put("UM_Right", (String) loginBean.getUM_Right());

            values.put("UM_IsLock", loginBean.getUM_IsLock());

            values.put("UM_Remark", loginBean.getUM_Remark());

            values.put("UM_IP", loginBean.getUM_IP());

            values.put("UM_Decive", loginBean.getUM_Decive());

            values.put("UM_Creator", loginBean.getUM_Creator());

            values.put("UM_UpdateTime", loginBean.getUM_UpdateTime());

            values.put("UM_IsAmin", loginBean.getUM_IsAmin());

            values.put("CY_GID", loginBean.getCY_GID());

            values.put("UM_CreateTime", (String) loginBean.getUM_CreateTime());

            values.put("UM_UpdateState", (String) loginBean.getUM_UpdateState());

            values.put("RoleName", (String) loginBean.getRoleName());

            values.put("RoleID", loginBean.getRoleID());

            values.put("EM_GID", (String) loginBean.getEM_GID());

            values.put("EM_Name", (String) loginBean.getEM_Name());

            values.put("RM_Name", (String) loginBean.getRM_Name());

            values.put("UM_State", loginBean.getUM_State());

            values.put("UM_ChatHead", loginBean.getUM_ChatHead());


            // The account tag is added last. Any exception in the puts above leaves the row
            // without it, so queryLoginBean for that account will not find the row.
            values.put("account", account);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Inserted outside the try, so the insert runs even after a failed cast. Duplicate rows
        // per account are only avoided when clearLoginBeanTable runs first.
        long row = sqLiteDatabase.insert("logindata", null, values);
        return row > 0 ? true : false;
    }


    /**
     * @param shopListBean
     * @return 插入成功 true 插入失败 false
     */
    public boolean insertShopListDate(LoginBean.ShopListBean shopListBean, String account) {
        // Builds a shoplist row for one shop of the account. It has the same try structure as
        // insertLoginDate, except that account is put first, so it survives a failed cast later
        // on.
        ContentValues values = new ContentValues();
        try {

            values.put("account", account);
            values.put("NowTime", (String) shopListBean.getNowTime());
            values.put("SM_MaxVip", shopListBean.getSM_MaxVip());
            values.put("SM_MaxProduct", shopListBean.getSM_MaxProduct());
            values.put("SM_MaxStaff", shopListBean.getSM_MaxStaff());
            values.put("SM_SersionLife", shopListBean.getSM_SersionLife());
            values.put("SM_TextOptimization", shopListBean.getSM_TextOptimization());
            values.put("SF_Code", shopListBean.getSF_Code());
            values.put("SM_Code", (String) shopListBean.getSM_Code());
            values.put("SM_DefaultCode", (String) shopListBean.getSM_DefaultCode());
            values.put("GID", shopListBean.getGID());
            values.put("CY_GID", shopListBean.getCY_GID());
            values.put("SM_Name", shopListBean.getSM_Name());
            values.put("SM_Contacter", (String) shopListBean.getSM_Contacter());
            values.put("SM_Phone", (String) shopListBean.getSM_Phone());
            values.put("SM_Addr", (String) shopListBean.getSM_Addr());
            values.put("SM_Remark", (String) shopListBean.getSM_Remark());
            values.put("SM_State", shopListBean.getSM_State());
            values.put("SM_UpdateTime", shopListBean.getSM_UpdateTime());
            values.put("SM_Picture", (String) shopListBean.getSM_Picture());
            values.put("SM_Creator", shopListBean.getSM_Creator());
            // A non-null coordinate must really be a Double, or the cast throws and the remaining
            // puts are skipped. queryShopList later reads these REAL values back with getString,
            // giving their text form.
            values.put("SM_XLong", (Double) shopListBean.getSM_XLong());
            values.put("SM_YLat", (Double) shopListBean.getSM_YLat());
            values.put("SM_Industry", shopListBean.getSM_Industry());
            values.put("SM_Range", (String) shopListBean.getSM_Range());
            values.put("SM_Country", (String) shopListBean.getSM_Country());
            values.put("SM_Province", (String) shopListBean.getSM_Province());
            values.put("SM_Disctrict", (String) shopListBean.getSM_Disctrict());
            values.put("SM_DetailAddr", (String) shopListBean.getSM_DetailAddr());
            values.put("SM_MapAddr", (String) shopListBean.getSM_MapAddr());
            values.put("SM_UpdateState", shopListBean.getSM_UpdateState());
            values.put("SM_AcountNum", shopListBean.getSM_AcountNum());
            values.put("SM_Type", shopListBean.getSM_Type());
            values.put("SM_EndTime", shopListBean.getSM_EndTime());
            values.put("SM_CreateTime", shopListBean.getSM_CreateTime());
            values.put("SM_City", (String) shopListBean.getSM_City());
            values.put("VipNumber", shopListBean.getVipNumber());
            values.put("ProNumber", shopListBean.getProNumber());
            values.put("SM_IndustryType", shopListBean.getSM_IndustryType());
            values.put("SaoBei_State", shopListBean.getSaoBei_State());
            values.put("SaoBei_Message", shopListBean.getSaoBei_Message());
            values.put("SM_BusinessName", (String) shopListBean.getSM_BusinessName());
            values.put("SM_BranchName", (String) shopListBean.getSM_BranchName());
            values.put("SM_WXState", shopListBean.getSM_WXState());
            // Stored as text here, but queryShopList reads it back with getInt. SQLite converts
            // numeric text to its integer value, and non-numeric text yields 0.
            values.put("SM_BusinessType", (String) shopListBean.getSM_BusinessType());
            values.put("SM_OffsetType", shopListBean.getSM_OffsetType());
            // Also stored as text and read back with getInt, as is SM_WXPoiId below. Only numeric
            // strings survive the round trip.
            values.put("SM_WXMessage", (String) shopListBean.getSM_WXMessage());
            values.put("SM_WXPoiId", (String) shopListBean.getSM_WXPoiId());
            values.put("SM_PackList", shopListBean.getSM_PackList());
            values.put("SM_TimeUnit", shopListBean.getSM_TimeUnit());
            values.put("SM_StoreLogo", (String) shopListBean.getSM_StoreLogo());
            values.put("SM_StoreName", (String) shopListBean.getSM_StoreName());
            values.put("SM_OpenStartTime", (String) shopListBean.getSM_OpenStartTime());
            values.put("SM_OpenEndTime", (String) shopListBean.getSM_OpenEndTime());
            values.put("SM_StoreBanner", (String) shopListBean.getSM_StoreBanner());
            values.put("SM_FunctionList", shopListBean.getSM_FunctionList());
            // Serializes the function list to a JSON string with Gson. A null list becomes the
            // text null. queryShopList hands the stored JSON text to setFunctionList as a plain
            // string without parsing it.
            ArrayList FunctionList = (ArrayList) shopListBean.getFunctionList();
            Gson gson = new Gson();
            String s = gson.toJson(FunctionList);
            values.put("FunctionList", s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Plain insert, so each call adds a row. The caller clears the account's rows first when a
        // reload should replace them.
        long row = sqLiteDatabase.insert("shoplist", null, values);
        return row > 0 ? true : false;
    }

    /**
     * 插入 商品列表 数据
     */
    public boolean insertGoodsDate(ShopMsg goods, String account) {
        // Builds a goods row for the account from a ShopMsg, flattening list fields into
        // '#'-joined strings. It writes through replace so an existing conflicting row is
        // overwritten rather than duplicated.
        ContentValues values = new ContentValues();
        values.put("PM_GroupGID", goods.getPM_GroupGID());
        values.put("GroupCount", goods.getGroupCount());
        values.put("GID", goods.getGID());
        try {
            //处理上次更新时间
            if (goods.getPM_UpdateTime() != null)
                values.put("PM_UpdateTime", DateTimeUtil.dateToStamp(goods.getPM_UpdateTime()));
        } catch (ParseException e) {
            // When DateTimeUtil.dateToStamp cannot parse the time, the raw string is stored
            // instead. A null time leaves the column unset. queryGoods orders by this column, so
            // the stored form decides where the row sorts.
            values.put("PM_UpdateTime", goods.getPM_UpdateTime());
            e.printStackTrace();
        }
        values.put("PT_ID", goods.getPT_ID());
        values.put("CY_GID", goods.getCY_GID());
        values.put("SM_ID", goods.getSM_ID());
        values.put("PT_Name", goods.getPT_Name());
        values.put("PM_Code", goods.getPM_Code());
        values.put("PM_Name", goods.getPM_Name());
        values.put("PM_SimpleCode", goods.getPM_SimpleCode());
        values.put("PM_Metering", goods.getPM_Metering());
        values.put("PM_UnitPrice", goods.getPM_UnitPrice());
        values.put("PM_BigImg", goods.getPM_BigImg());
        values.put("PM_SmallImg", goods.getPM_SmallImg());
        values.put("PM_Description", goods.getPM_Description());
        values.put("PM_Creator", goods.getPM_Creator());
        values.put("PM_Modle", goods.getPM_Modle());
        values.put("PM_Brand", goods.getPM_Brand());
        values.put("PM_Repertory", goods.getPM_Repertory());
        values.put("Stock_Number", goods.getStock_Number());
        values.put("currtStock_Number", goods.getCurrtStock_Number());
        values.put("PM_PurchasePrice", goods.getPM_PurchasePrice());
        values.put("PM_MemPrice", goods.getPM_MemPrice());
        values.put("PM_IsDiscount", goods.getPM_IsDiscount());
        values.put("PM_IsPoint", goods.getPM_IsPoint());
        values.put("PM_IsService", goods.getPM_IsService());
        values.put("SP_GID", goods.getSP_GID());
        values.put("PM_CustomSort", goods.getPM_CustomSort());
        values.put("PM_SpecialOfferMoney", goods.getPM_SpecialOfferMoney());
        values.put("PM_SpecialOfferValue", goods.getPM_SpecialOfferValue());
        values.put("PM_MinDisCountValue", goods.getPM_MinDisCountValue());
        values.put("PM_FixedIntegralValue", goods.getPM_FixedIntegralValue());
        values.put("account", account);
        values.put("weigh", goods.getPM_WhetherToWeigh());
        values.put("PM_ActiveType", goods.getPM_ActiveType());


        // 值为空时存入空字符串
        values.put("PC_ProductJson", TextUtils.isEmpty(goods.getPC_ProductJson()) ? "" : goods.getPC_ProductJson());
        // Together with the line above, PC_ProductJson and PM_MultiCode are never NULL in rows
        // written here. Rows created before those columns existed may still hold NULL.
        values.put("PM_MultiCode", TextUtils.isEmpty(goods.getPM_MultiCode()) ? "" : goods.getPM_MultiCode());


        // Joins the employee ids with '#', e.g. [a, b, c] becomes a#b#c. A null or empty list
        // stores an empty string, which queryGoods turns back into a null list. Ids must not
        // contain '#', or they split into extra entries when read.
        List<String> EM_GIDList = goods.getEM_GIDList();
        if (EM_GIDList != null && EM_GIDList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < EM_GIDList.size(); i++) {
                // The separator is appended after every element except the last, so there is no
                // trailing '#'.
                if (i == EM_GIDList.size() - 1) {
                    stringBuffer.append(EM_GIDList.get(i));
                } else {
                    stringBuffer.append(EM_GIDList.get(i) + "#");
                }
            }
            values.put("EM_GIDList", stringBuffer.toString());
        } else {
            values.put("EM_GIDList", "");
        }
        // Same '#' join for the proportions: [30, 70] is stored as 30#70 and read back as two
        // strings. An empty or null list is stored as an empty string.
        List<String> GOD_Proportion = goods.getGOD_Proportion();
        if (GOD_Proportion != null && GOD_Proportion.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < GOD_Proportion.size(); i++) {
                if (i == GOD_Proportion.size() - 1) {
                    stringBuffer.append(GOD_Proportion.get(i));
                } else {
                    stringBuffer.append(GOD_Proportion.get(i) + "#");
                }
            }
            values.put("GOD_Proportion", stringBuffer.toString());
        } else {
            values.put("GOD_Proportion", "");
        }
        // Stored as-is without joining. queryGoods also returns it as a single string.
        values.put("EM_NameList", goods.getEM_NameList());
        values.put("num", goods.getNum());
        values.put("chosePosion", goods.getChosePosion());
        values.put("allprice", goods.getAllprice());
        values.put("totalPrice", goods.getTotalPrice());
        values.put("PD_Discount", goods.getPD_Discount());
        values.put("jisuanPrice", goods.getJisuanPrice());
        values.put("EachPoint", goods.getEachPoint());
        // The four boolean flags are stored as 1 or 0, matching queryGoods, which treats exactly
        // "1" as true.
        values.put("isCheck", goods.isCheck());
        values.put("hasvipDiscount", goods.isHasvipDiscount());
        values.put("isgive", goods.isIsgive());
        values.put("Type", goods.getType());
        values.put("ischanged", goods.isIschanged());
        // replace performs INSERT OR REPLACE. A row that conflicts with a unique constraint on
        // goods is deleted and re-inserted, and otherwise a new row is added. It returns -1 on
        // failure, which gives false.
        long row = sqLiteDatabase.replace("goods", null, values);
        return row > 0 ? true : false;
    }

    /**
     * Overwrites an existing goods row matched by gid and account with the bean's current values.
     * No row is created when nothing matches, and the number of updated rows is not reported.
     */
    public static void updateShowGoods(Context context, ShopMsg goods, String gid, String account) {
        ContentValues values = new ContentValues();
        values.put("PM_GroupGID", goods.getPM_GroupGID());
        values.put("GroupCount", goods.getGroupCount());
        // GID in the values comes from the bean, while the match uses the gid argument. If they
        // differ, the matched row ends up with the bean's GID.
        values.put("GID", goods.getGID());
        try {
            //处理上次更新时间
            if (goods.getPM_UpdateTime() != null)
                values.put("PM_UpdateTime", DateTimeUtil.dateToStamp(goods.getPM_UpdateTime()));
        } catch (ParseException e) {
            // Unlike insertGoodsDate, a time that fails to parse is simply left out. The update
            // then keeps the row's existing PM_UpdateTime instead of storing the raw string.
            e.printStackTrace();
        }
        values.put("PT_ID", goods.getPT_ID());
        values.put("CY_GID", goods.getCY_GID());
        values.put("SM_ID", goods.getSM_ID());
        values.put("PT_Name", goods.getPT_Name());
        values.put("PM_Code", goods.getPM_Code());
        values.put("PM_Name", goods.getPM_Name());
        values.put("PM_SimpleCode", goods.getPM_SimpleCode());
        values.put("PM_Metering", goods.getPM_Metering());
        values.put("PM_UnitPrice", goods.getPM_UnitPrice());
        values.put("PM_BigImg", goods.getPM_BigImg());
        values.put("PM_SmallImg", goods.getPM_SmallImg());
        values.put("PM_Description", goods.getPM_Description());
        values.put("PM_Creator", goods.getPM_Creator());
        values.put("PM_Modle", goods.getPM_Modle());
        values.put("PM_Brand", goods.getPM_Brand());
        values.put("PM_Repertory", goods.getPM_Repertory());
        values.put("Stock_Number", goods.getStock_Number());
        values.put("currtStock_Number", goods.getCurrtStock_Number());
        values.put("PM_PurchasePrice", goods.getPM_PurchasePrice());
        values.put("PM_MemPrice", goods.getPM_MemPrice());
        values.put("PM_IsDiscount", goods.getPM_IsDiscount());
        values.put("PM_IsPoint", goods.getPM_IsPoint());
        values.put("PM_IsService", goods.getPM_IsService());
        values.put("SP_GID", goods.getSP_GID());
        values.put("PM_CustomSort", goods.getPM_CustomSort());
        values.put("PM_SpecialOfferMoney", goods.getPM_SpecialOfferMoney());
        values.put("PM_SpecialOfferValue", goods.getPM_SpecialOfferValue());
        values.put("PM_MinDisCountValue", goods.getPM_MinDisCountValue());
        values.put("PM_FixedIntegralValue", goods.getPM_FixedIntegralValue());
        values.put("account", account);
        values.put("weigh", goods.getPM_WhetherToWeigh());
        values.put("PM_ActiveType", goods.getPM_ActiveType());


        // 值为空时存入空字符串
        values.put("PC_ProductJson", TextUtils.isEmpty(goods.getPC_ProductJson()) ? "" : goods.getPC_ProductJson());
        values.put("PM_MultiCode", TextUtils.isEmpty(goods.getPM_MultiCode()) ? "" : goods.getPM_MultiCode());


        // Same '#' join as insertGoodsDate, so queryGoods reads updated rows the same way: a#b
        // becomes [a, b], and an empty list becomes an empty string.
        List<String> EM_GIDList = goods.getEM_GIDList();
        if (EM_GIDList != null && EM_GIDList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < EM_GIDList.size(); i++) {
                if (i == EM_GIDList.size() - 1) {
                    stringBuffer.append(EM_GIDList.get(i));
                } else {
                    stringBuffer.append(EM_GIDList.get(i) + "#");
                }
            }
            values.put("EM_GIDList", stringBuffer.toString());
        } else {
            values.put("EM_GIDList", "");
        }
        // Proportions are joined the same way. An empty list clears the stored value to an empty
        // string.
        List<String> GOD_Proportion = goods.getGOD_Proportion();
        if (GOD_Proportion != null && GOD_Proportion.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < GOD_Proportion.size(); i++) {
                if (i == GOD_Proportion.size() - 1) {
                    stringBuffer.append(GOD_Proportion.get(i));
                } else {
                    stringBuffer.append(GOD_Proportion.get(i) + "#");
                }
            }
            values.put("GOD_Proportion", stringBuffer.toString());
        } else {
            values.put("GOD_Proportion", "");
        }
        values.put("EM_NameList", goods.getEM_NameList());
        values.put("num", goods.getNum());
        values.put("chosePosion", goods.getChosePosion());
        values.put("allprice", goods.getAllprice());
        values.put("totalPrice", goods.getTotalPrice());
        values.put("PD_Discount", goods.getPD_Discount());
        values.put("jisuanPrice", goods.getJisuanPrice());
        values.put("EachPoint", goods.getEachPoint());
        values.put("isCheck", goods.isCheck());
        values.put("hasvipDiscount", goods.isHasvipDiscount());
        values.put("isgive", goods.isIsgive());
        values.put("Type", goods.getType());
        values.put("ischanged", goods.isIschanged());


        // Binding order matches the where clause: gid fills GID=? and account fills account=?.
        // Neither may be null, since SQLiteDatabase rejects null bind arguments.
        String[] args = {gid, account};
        // Goes through the singleton rather than the static field directly. Both lead to the same
        // handle once any helper has been constructed.
        HelperSQLite helper = HelperSQLite.getInstance(context);
        SQLiteDatabase db = helper.getDB();
        db.update("goods", values, "GID=? and account=?", args);
    }

    /**
     * 插入 开单 model 数据
     */
    public boolean insertModelDate(GoodsModelBean model, String account) {
        // Writes one order-model row for the account with plain insert. Reloading without
        // clearModelTable therefore adds duplicate rows unless the table has a unique constraint.
        ContentValues values = new ContentValues();
        values.put("GID", model.getGID());
        values.put("PM_Name", model.getPM_Name());
        values.put("PM_Properties", model.getPM_Properties());
        values.put("PM_Type", model.getPM_Type());
        values.put("SM_GID", model.getSM_GID());
        values.put("SM_Name", model.getSM_Name());
        values.put("PM_Creator", model.getPM_Creator());
        values.put("PM_CreateTime", model.getPM_CreateTime());
        values.put("CY_GID", model.getCY_GID());
        values.put("account", account);
        // Returns true for any positive row id and false when insert reports -1.
        long row = sqLiteDatabase.insert("modellist", null, values);
        return row > 0 ? true : false;

    }

    /**
     * 查询 开单 model 商品数据表
     */
    public List<GoodsModelBean> queryModel(String account) {
        // Returns every modellist row of the account, in whatever order SQLite yields with no
        // ORDER BY. An account with no rows gives an empty list.
        String[] where = {account};
        List<GoodsModelBean> modellist = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.query("modellist", null, "account=?", where, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                GoodsModelBean mod = new GoodsModelBean();
                // getColumnIndex returns -1 for an unknown name, and reading index -1 throws.
                // Every column named here must exist in modellist.
                mod.setGID(cursor.getString(cursor.getColumnIndex("GID")));
                mod.setPM_Name(cursor.getString(cursor.getColumnIndex("PM_Name")));
                mod.setPM_Properties(cursor.getString(cursor.getColumnIndex("PM_Properties")));
                mod.setPM_Type(cursor.getInt(cursor.getColumnIndex("PM_Type")));
                mod.setSM_GID(cursor.getString(cursor.getColumnIndex("SM_GID")));
                mod.setSM_Name(cursor.getString(cursor.getColumnIndex("SM_Name")));
                mod.setPM_Creator(cursor.getString(cursor.getColumnIndex("PM_Creator")));
                mod.setPM_CreateTime(cursor.getString(cursor.getColumnIndex("PM_CreateTime")));
                mod.setCY_GID(cursor.getString(cursor.getColumnIndex("CY_GID")));
                modellist.add(mod);
            }
        }
        // Closing is needed to release the cursor window. The loop above has already copied every
        // row into beans.
        cursor.close();
        return modellist;
    }

    /**
     * 查询 商品分类 数据表
     */
    public List<ClassMsg> queryGoodsGroup(String account) {
        // Rebuilds the account's goods groups from goodsgroup in unspecified order. It restores
        // the flag and identity columns, but not PT_CustomSort, SM_Name or CY_GID.
        String[] where = {account};
        List<ClassMsg> goodsGroupList = new ArrayList<>();
        Cursor c = sqLiteDatabase.query("goodsgroup", null, "account=?", where, null, null, null);
        if (c != null) {
            while (c.moveToNext()) {
                ClassMsg groupBean = new ClassMsg();
                // Reads the stored 1 or 0 as text, so "1" means chosen. A NULL isChose would throw
                // here, but insertGoodsGroupDate always writes it.
                groupBean.setChose(c.getString(c.getColumnIndex("isChose")).equals("1"));
                groupBean.setGID(c.getString(c.getColumnIndex("GID")));
                groupBean.setPT_Creator(c.getString(c.getColumnIndex("PT_Creator")));
                groupBean.setPT_Name(c.getString(c.getColumnIndex("PT_Name")));
                groupBean.setPT_Parent(c.getString(c.getColumnIndex("PT_Parent")));
                groupBean.setPT_Remark(c.getString(c.getColumnIndex("PT_Remark")));
                groupBean.setPT_SynType(c.getString(c.getColumnIndex("PT_SynType")));
                groupBean.setPT_UpdateTime(c.getString(c.getColumnIndex("PT_UpdateTime")));
                groupBean.setSM_ID(c.getString(c.getColumnIndex("SM_ID")));
                goodsGroupList.add(groupBean);
            }
        }
        c.close();
        return goodsGroupList;
    }

    /**
     * 查询 所有商品/服务 数据表
     */
    public List<ShopMsg> queryGoods(String account, int PM_IsService) {
        // PM_IsService set to 0 returns all goods of the account. Any other value, e.g. 1, returns
        // only rows whose PM_IsService is 0. The flag chooses whether to filter, not which value
        // to match.
        String[] where;
        String s;
        if (PM_IsService == 0) {
            where = new String[]{account};
            s = "account=?";
        } else {
            where = new String[]{account, "0"};
            s = "account=? and PM_IsService = ?";

        }
        List<ShopMsg> goodsList = new ArrayList<>();
        // Sorted newest first by PM_UpdateTime. Rows are compared by the stored value, which
        // insertGoodsDate sets through DateTimeUtil.dateToStamp or, when parsing fails, the raw
        // time text.
        Cursor cursor = sqLiteDatabase.query("goods", null, s, where, null, null, "PM_UpdateTime desc");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ShopMsg msg = new ShopMsg();
                msg.setPM_GroupGID(cursor.getString(cursor.getColumnIndex("PM_GroupGID")));
                msg.setGroupCount(cursor.getString(cursor.getColumnIndex("GroupCount")));
                msg.setGID(cursor.getString(cursor.getColumnIndex("GID")));
                msg.setPT_ID(cursor.getString(cursor.getColumnIndex("PT_ID")));
                msg.setSM_ID(cursor.getString(cursor.getColumnIndex("SM_ID")));
                msg.setPT_Name(cursor.getString(cursor.getColumnIndex("PT_Name")));
                msg.setPM_Creator(cursor.getString(cursor.getColumnIndex("PM_Creator")));
                msg.setCY_GID(cursor.getString(cursor.getColumnIndex("CY_GID")));
                msg.setPM_Code(cursor.getString(cursor.getColumnIndex("PM_Code")));
                msg.setPM_Name(cursor.getString(cursor.getColumnIndex("PM_Name")));
                msg.setPM_SimpleCode(cursor.getString(cursor.getColumnIndex("PM_SimpleCode")));
                msg.setPM_Metering(cursor.getString(cursor.getColumnIndex("PM_Metering")));
                msg.setPM_UnitPrice(cursor.getDouble(cursor.getColumnIndex("PM_UnitPrice")));
                msg.setPM_BigImg(cursor.getString(cursor.getColumnIndex("PM_BigImg")));
                msg.setPM_SmallImg(cursor.getString(cursor.getColumnIndex("PM_SmallImg")));
                msg.setPM_Description(cursor.getString(cursor.getColumnIndex("PM_Description")));
                msg.setPM_Modle(cursor.getString(cursor.getColumnIndex("PM_Modle")));
                msg.setPM_Brand(cursor.getString(cursor.getColumnIndex("PM_Brand")));
                msg.setPM_Repertory(cursor.getDouble(cursor.getColumnIndex("PM_Repertory")));
                msg.setStock_Number(cursor.getDouble(cursor.getColumnIndex("Stock_Number")));
                msg.setCurrtStock_Number(cursor.getDouble(cursor.getColumnIndex("currtStock_Number")));
                msg.setPM_PurchasePrice(cursor.getDouble(cursor.getColumnIndex("PM_PurchasePrice")));
                // Read back as a string, while the other prices in this block use getDouble.
                msg.setPM_MemPrice(cursor.getString(cursor.getColumnIndex("PM_MemPrice")));
                msg.setPM_IsDiscount(cursor.getInt(cursor.getColumnIndex("PM_IsDiscount")));
                msg.setPM_IsPoint(cursor.getInt(cursor.getColumnIndex("PM_IsPoint")));
                msg.setPM_IsService(cursor.getInt(cursor.getColumnIndex("PM_IsService")));
                msg.setSP_GID(cursor.getString(cursor.getColumnIndex("SP_GID")));
                msg.setPM_SpecialOfferMoney(cursor.getDouble(cursor.getColumnIndex("PM_SpecialOfferMoney")));
                msg.setPM_SpecialOfferValue(cursor.getDouble(cursor.getColumnIndex("PM_SpecialOfferValue")));
                msg.setPM_MinDisCountValue(cursor.getDouble(cursor.getColumnIndex("PM_MinDisCountValue")));
                msg.setPM_FixedIntegralValue(cursor.getDouble(cursor.getColumnIndex("PM_FixedIntegralValue")));
                // Reads the weigh column, which the insert methods fill from getPM_WhetherToWeigh.
                msg.setPM_WhetherToWeigh(cursor.getInt(cursor.getColumnIndex("weigh")));
                msg.setPM_ActiveType(cursor.getString(cursor.getColumnIndex("PM_ActiveType")));
                msg.setPM_UpdateTime(cursor.getString(cursor.getColumnIndex("PM_UpdateTime")));

                msg.setPC_ProductJson(cursor.getString(cursor.getColumnIndex("PC_ProductJson")));
                msg.setPM_MultiCode(cursor.getString(cursor.getColumnIndex("PM_MultiCode")));


                // Splits on '#': a#b becomes [a, b]. An empty or NULL value yields a null list,
                // not an empty one. Arrays.asList returns a fixed-size list, so callers cannot add
                // or remove entries.
                String EM_GIDList = cursor.getString(cursor.getColumnIndex("EM_GIDList"));
                if (!TextUtils.isEmpty(EM_GIDList)) {
                    List<String> list = Arrays.asList(EM_GIDList.split("#"));

                    msg.setEM_GIDList(list);
                } else {
                    msg.setEM_GIDList(null);
                }
                String GOD_Proportion = cursor.getString(cursor.getColumnIndex("GOD_Proportion"));
                // Same split for proportions. Java's split drops trailing empty strings, so 30#70#
                // gives [30, 70].
                if (!TextUtils.isEmpty(GOD_Proportion)) {
                    List<String> list = Arrays.asList(GOD_Proportion.split("#"));
                    msg.setGOD_Proportion(list);
                } else {
                    msg.setGOD_Proportion(null);
                }
                // Returned as a single string, since the inserts store it without joining.
                msg.setEM_NameList(cursor.getString(cursor.getColumnIndex("EM_NameList")));
                msg.setNum(cursor.getDouble(cursor.getColumnIndex("num")));
                msg.setChosePosion(cursor.getInt(cursor.getColumnIndex("chosePosion")));
                msg.setAllprice(cursor.getDouble(cursor.getColumnIndex("allprice")));
                msg.setTotalPrice(cursor.getDouble(cursor.getColumnIndex("totalPrice")));
                msg.setPD_Discount(cursor.getDouble(cursor.getColumnIndex("PD_Discount")));
                msg.setJisuanPrice(cursor.getDouble(cursor.getColumnIndex("jisuanPrice")));
                msg.setEachPoint(cursor.getDouble(cursor.getColumnIndex("EachPoint")));

                // Each of these four flags is true only when the column text is exactly "1". A
                // NULL column would throw, though both goods writers always store a value.
                msg.setCheck((cursor.getString(cursor.getColumnIndex("isCheck"))).equals("1") ? true : false);
                msg.setHasvipDiscount((cursor.getString(cursor.getColumnIndex("hasvipDiscount"))).equals("1") ? true : false);
                msg.setIsgive((cursor.getString(cursor.getColumnIndex("isgive"))).equals("1") ? true : false);
                msg.setIschanged((cursor.getString(cursor.getColumnIndex("ischanged"))).equals("1") ? true : false);
                msg.setType(cursor.getInt(cursor.getColumnIndex("Type")));
                goodsList.add(msg);
            }
        }
        // Reached after the while loop has consumed every row. The list keeps the same order as
        // the query.
        cursor.close();
        return goodsList;
    }


    /**
     * 删除 商品
     */
    public static void delGood(Context context, String stringExtra, String account) {
        // Static and independent of any instance. It needs the static handle to have been opened
        // by a constructor call first, and it removes only the row matching both GID and account.
        String[] str = {stringExtra, account};
        // A GID with no row for this account deletes nothing and reports nothing.
        sqLiteDatabase.delete("goods", "GID=? and account=?", str);
    }

    /**
     * 查询 LoginBean 表
     */
    public List<LoginBean> queryLoginBean(String account) {
        // Maps every logindata row of the account back to a LoginBean, column for column with
        // insertLoginDate. Rows are returned in unspecified order, and an empty list means nothing
        // is cached.
        List<LoginBean> loginBeanList = new ArrayList<>();
        String[] where = {account};
        Cursor cursor = sqLiteDatabase.query("logindata", null, "account=?", where, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                LoginBean loginBean = new LoginBean();
                loginBean.setUM_OtherShopPower(cursor.getString(cursor.getColumnIndex("UM_OtherShopPower")));

                loginBean.setUM_OriginalAccount(cursor.getString(cursor.getColumnIndex("UM_OriginalAccount")));

                loginBean.setUM_Number(cursor.getString(cursor.getColumnIndex("UM_Number")));

                loginBean.setUM_ThirdPartyOpenID(cursor.getString(cursor.getColumnIndex("UM_ThirdPartyOpenID")));

                loginBean.setAG_GID(cursor.getString(cursor.getColumnIndex("AG_GID")));

                loginBean.setMerchant_No(cursor.getString(cursor.getColumnIndex("Merchant_No")));

                loginBean.setTermina_Token(cursor.getString(cursor.getColumnIndex("Termina_Token")));

                loginBean.setTermina_ID(cursor.getString(cursor.getColumnIndex("Termina_ID")));

                loginBean.setUM_Unionid(cursor.getString(cursor.getColumnIndex("UM_Unionid")));

                loginBean.setUM_OpenID(cursor.getString(cursor.getColumnIndex("UM_OpenID")));

                loginBean.setShopID(cursor.getString(cursor.getColumnIndex("ShopID")));

                loginBean.setSM_Name(cursor.getString(cursor.getColumnIndex("SM_Name")));

                loginBean.setSM_Contacter(cursor.getString(cursor.getColumnIndex("SM_Contacter")));

                loginBean.setSM_Phone(cursor.getString(cursor.getColumnIndex("SM_Phone")));

                loginBean.setSM_Addr(cursor.getString(cursor.getColumnIndex("SM_Addr")));

                // Integer columns are read with getInt, which returns 0 for a NULL value instead
                // of throwing.
                loginBean.setSM_Type(cursor.getInt(cursor.getColumnIndex("SM_Type")));

                loginBean.setSM_MaxProduct(cursor.getInt(cursor.getColumnIndex("SM_MaxProduct")));

                loginBean.setSM_MaxVip(cursor.getInt(cursor.getColumnIndex("SM_MaxVip")));

                loginBean.setSM_CreateTime(cursor.getString(cursor.getColumnIndex("SM_CreateTime")));

                loginBean.setUM_RegSource(cursor.getString(cursor.getColumnIndex("UM_RegSource")));

                loginBean.setUM_RegSourceParam(cursor.getString(cursor.getColumnIndex("UM_RegSourceParam")));

                loginBean.setUM_RegIP(cursor.getString(cursor.getColumnIndex("UM_RegIP")));

                loginBean.setGID(cursor.getString(cursor.getColumnIndex("GID")));

                loginBean.setUM_Acount(cursor.getString(cursor.getColumnIndex("UM_Acount")));

                // Returned as stored by insertLoginDate, with no transformation.
                loginBean.setUM_Pwd(cursor.getString(cursor.getColumnIndex("UM_Pwd")));

                loginBean.setUM_Name(cursor.getString(cursor.getColumnIndex("UM_Name")));

                loginBean.setUM_Contact(cursor.getString(cursor.getColumnIndex("UM_Contact")));

                loginBean.setUM_Right(cursor.getString(cursor.getColumnIndex("UM_Right")));

                loginBean.setUM_IsLock(cursor.getInt(cursor.getColumnIndex("UM_IsLock")));

                loginBean.setUM_Remark(cursor.getString(cursor.getColumnIndex("UM_Remark")));

                loginBean.setUM_IP(cursor.getString(cursor.getColumnIndex("UM_IP")));

                loginBean.setUM_Decive(cursor.getInt(cursor.getColumnIndex("UM_Decive")));

                loginBean.setUM_Creator(cursor.getString(cursor.getColumnIndex("UM_Creator")));

                loginBean.setUM_UpdateTime(cursor.getString(cursor.getColumnIndex("UM_UpdateTime")));

                loginBean.setUM_IsAmin(cursor.getInt(cursor.getColumnIndex("UM_IsAmin")));

                loginBean.setCY_GID(cursor.getString(cursor.getColumnIndex("CY_GID")));

                loginBean.setUM_CreateTime(cursor.getString(cursor.getColumnIndex("UM_CreateTime")));

                loginBean.setUM_UpdateState(cursor.getString(cursor.getColumnIndex("UM_UpdateState")));

                loginBean.setRoleName(cursor.getString(cursor.getColumnIndex("RoleName")));

                loginBean.setRoleID(cursor.getString(cursor.getColumnIndex("RoleID")));

                loginBean.setEM_GID(cursor.getString(cursor.getColumnIndex("EM_GID")));

                loginBean.setEM_Name(cursor.getString(cursor.getColumnIndex("EM_Name")));

                loginBean.setRM_Name(cursor.getString(cursor.getColumnIndex("RM_Name")));

                loginBean.setUM_State(cursor.getInt(cursor.getColumnIndex("UM_State")));

                loginBean.setUM_ChatHead(cursor.getString(cursor.getColumnIndex("UM_ChatHead")));



                // One bean per row, so duplicate inserts for the same account show up as duplicate
                // beans.
                loginBeanList.add(loginBean);
            }
        }
        cursor.close();
        return loginBeanList;
    }

    /**
     * 查询 ShopList 表
     */
    public List<LoginBean.ShopListBean> queryShopList(String account) {
        // Rebuilds the account's shops from shoplist in unspecified order. Some columns are read
        // with a different type than they were written with, and SQLite converts them on the way
        // out.
        String[] where = {account};
        List<LoginBean.ShopListBean> shopListBeanList = new ArrayList<>();
        Cursor cursor = sqLiteDatabase.query("shoplist", null, "account=?", where, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                LoginBean.ShopListBean shopListBean = new LoginBean.ShopListBean();

                shopListBean.setNowTime(cursor.getString(cursor.getColumnIndex("NowTime")));

                shopListBean.setSM_MaxVip(cursor.getInt(cursor.getColumnIndex("SM_MaxVip")));

                shopListBean.setSM_MaxProduct(cursor.getInt(cursor.getColumnIndex("SM_MaxProduct")));

                shopListBean.setSM_MaxStaff(cursor.getInt(cursor.getColumnIndex("SM_MaxStaff")));

                shopListBean.setSM_SersionLife(cursor.getString(cursor.getColumnIndex("SM_SersionLife")));

                shopListBean.setSM_TextOptimization(cursor.getString(cursor.getColumnIndex("SM_TextOptimization")));

                shopListBean.setSF_Code(cursor.getString(cursor.getColumnIndex("SF_Code")));

                shopListBean.setSM_FunctionList(cursor.getString(cursor.getColumnIndex("SM_FunctionList")));

                // Hands the stored Gson JSON text, or the text null, straight to setFunctionList
                // without parsing it.
                shopListBean.setFunctionList(cursor.getString(cursor.getColumnIndex("FunctionList")));

                shopListBean.setSM_Code(cursor.getString(cursor.getColumnIndex("SM_Code")));

                shopListBean.setSM_DefaultCode(cursor.getString(cursor.getColumnIndex("SM_DefaultCode")));

                shopListBean.setGID(cursor.getString(cursor.getColumnIndex("GID")));

                shopListBean.setCY_GID(cursor.getString(cursor.getColumnIndex("CY_GID")));

                shopListBean.setSM_Name(cursor.getString(cursor.getColumnIndex("SM_Name")));

                shopListBean.setSM_Contacter(cursor.getString(cursor.getColumnIndex("SM_Contacter")));

                shopListBean.setSM_Phone(cursor.getString(cursor.getColumnIndex("SM_Phone")));

                shopListBean.setSM_Addr(cursor.getString(cursor.getColumnIndex("SM_Addr")));

                shopListBean.setSM_Remark(cursor.getString(cursor.getColumnIndex("SM_Remark")));

                shopListBean.setSM_State(cursor.getInt(cursor.getColumnIndex("SM_State")));

                shopListBean.setSM_UpdateTime(cursor.getString(cursor.getColumnIndex("SM_UpdateTime")));

                shopListBean.setSM_Picture(cursor.getString(cursor.getColumnIndex("SM_Picture")));

                shopListBean.setSM_Creator(cursor.getString(cursor.getColumnIndex("SM_Creator")));

                // The coordinate was stored as a Double. getString returns SQLite's text form of
                // the number, and NULL stays null.
                shopListBean.setSM_XLong(cursor.getString(cursor.getColumnIndex("SM_XLong")));

                shopListBean.setSM_YLat(cursor.getString(cursor.getColumnIndex("SM_YLat")));

                shopListBean.setSM_Industry(cursor.getString(cursor.getColumnIndex("SM_Industry")));

                shopListBean.setSM_Range(cursor.getString(cursor.getColumnIndex("SM_Range")));

                shopListBean.setSM_Country(cursor.getString(cursor.getColumnIndex("SM_Country")));

                shopListBean.setSM_Province(cursor.getString(cursor.getColumnIndex("SM_Province")));

                shopListBean.setSM_Disctrict(cursor.getString(cursor.getColumnIndex("SM_Disctrict")));

                shopListBean.setSM_DetailAddr(cursor.getString(cursor.getColumnIndex("SM_DetailAddr")));

                shopListBean.setSM_MapAddr(cursor.getString(cursor.getColumnIndex("SM_MapAddr")));

                shopListBean.setSM_UpdateState(cursor.getInt(cursor.getColumnIndex("SM_UpdateState")));

                shopListBean.setSM_AcountNum(cursor.getInt(cursor.getColumnIndex("SM_AcountNum")));

                shopListBean.setSM_Type(cursor.getInt(cursor.getColumnIndex("SM_Type")));

                shopListBean.setSM_EndTime(cursor.getString(cursor.getColumnIndex("SM_EndTime")));

                shopListBean.setSM_CreateTime(cursor.getString(cursor.getColumnIndex("SM_CreateTime")));

                shopListBean.setSM_City(cursor.getString(cursor.getColumnIndex("SM_City")));

                shopListBean.setVipNumber(cursor.getInt(cursor.getColumnIndex("VipNumber")));

                shopListBean.setProNumber(cursor.getInt(cursor.getColumnIndex("ProNumber")));

                shopListBean.setSM_IndustryType(cursor.getInt(cursor.getColumnIndex("SM_IndustryType")));

                shopListBean.setSaoBei_State(cursor.getInt(cursor.getColumnIndex("SaoBei_State")));

                shopListBean.setSaoBei_Message(cursor.getString(cursor.getColumnIndex("SaoBei_Message")));

                shopListBean.setSM_BusinessName(cursor.getString(cursor.getColumnIndex("SM_BusinessName")));

                shopListBean.setSM_BranchName(cursor.getString(cursor.getColumnIndex("SM_BranchName")));

                shopListBean.setSM_WXState(cursor.getInt(cursor.getColumnIndex("SM_WXState")));

                // Written as a string by insertShopListDate. getInt yields its integer value if
                // the text is numeric, and 0 otherwise.
                shopListBean.setSM_BusinessType(cursor.getInt(cursor.getColumnIndex("SM_BusinessType")));

                shopListBean.setSM_OffsetType(cursor.getInt(cursor.getColumnIndex("SM_OffsetType")));

                shopListBean.setSM_WXMessage(cursor.getInt(cursor.getColumnIndex("SM_WXMessage")));

                shopListBean.setSM_WXPoiId(cursor.getInt(cursor.getColumnIndex("SM_WXPoiId")));

                shopListBean.setSM_PackList(cursor.getString(cursor.getColumnIndex("SM_PackList")));

                shopListBean.setSM_TimeUnit(cursor.getInt(cursor.getColumnIndex("SM_TimeUnit")));

                shopListBean.setSM_StoreLogo(cursor.getString(cursor.getColumnIndex("SM_StoreLogo")));

                shopListBean.setSM_StoreName(cursor.getString(cursor.getColumnIndex("SM_StoreName")));

                shopListBean.setSM_OpenStartTime(cursor.getString(cursor.getColumnIndex("SM_OpenStartTime")));

                shopListBean.setSM_OpenEndTime(cursor.getString(cursor.getColumnIndex("SM_OpenEndTime")));

                shopListBean.setSM_StoreBanner(cursor.getString(cursor.getColumnIndex("SM_StoreBanner")));


                // SM_FunctionList and FunctionList are both restored above. The account column is
                // used only for filtering and is not copied into the bean.
                shopListBeanList.add(shopListBean);
            }
        }
        // Closed after all rows are copied. The returned list is independent of the cursor.
        cursor.close();
        return shopListBeanList;
    }


}
