/*
 * Holds a static HelperSQLite obtained with the application context when this class first loads.
 */
package com.weldetix.yushangpu.tools;

import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.db.HelperSQLite;

/**
 * 本地商品数据库(第一次用到时创建)
 */
public class InitializeService {
    public static HelperSQLite helperSQLite = HelperSQLite.getInstance(MyApplication.getContext());
}
