/*
 * Sets up process-wide state when the app starts. onCreate stores this Application in a static
 * field so any class can get a Context, initialises the Utils helper library, and sets three
 * device flags from the build brand and hardware strings. The other static fields hold session
 * values shared across screens: login, account, offline mode, categories, shop name, permission
 * and cancel-password settings. They start empty, false or null and are not set here.
 */
package com.weldetix.yushangpu;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.LoginBean;

import java.util.List;

public class MyApplication extends Application {

    private static MyApplication instance;

    public static LoginBean loginBean;//当前登录信息
    public static String currentAccount = "";//当前账号
    public static boolean offineLogin = false;//离线收银
    public static List<ClassMsg> mClassMsgList;//商品分类
    public static String SHOP_NAME = "";

    public static boolean IS_SUNMI_POS_DEVICE = false;//商米设备
    public static boolean IS_LANDI_POS_DEVICE = false;//联迪设备
    public static boolean IS_ROCK_POS_DEVICE = false;//瑞芯微设备

    public static boolean isCkjj = false;//参考进价权限
    public static boolean isTypeTC = false;//商品中有套餐

    public static boolean IS_CANCEL_ORDER = false;//撤单是否需要密码
    public static String CANCEL_PAW = "";//撤单密码

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so getInstance and getContext return this object for the rest of the
        // process.
        instance = this;
        Utils.init(this);

        // Upper-casing makes the brand match case-insensitive, so "sunmi" becomes "SUNMI" and sets
        // the flag. A null brand becomes "", which leaves both brand flags false instead of
        // throwing.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toUpperCase();
        IS_SUNMI_POS_DEVICE = brand.contains("SUNMI");
        IS_LANDI_POS_DEVICE = brand.contains("LANDI");
        // Unlike the brand checks, this is a case-sensitive prefix test on the hardware string.
        IS_ROCK_POS_DEVICE = Build.HARDWARE != null && Build.HARDWARE.startsWith("rk");
    }

    /**
     * Both getters return the same object, and both return null if called before onCreate has run.
     */
    public static Context getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }
}
