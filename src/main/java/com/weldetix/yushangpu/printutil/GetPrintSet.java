/*
 * Holds app-wide settings as mutable static fields. They cover shop feature switches, the receipt
 * printer connection that ConnectPrinter sets and PrinterUtils writes to, and the receipt and
 * label options. getPrintParamSet first loads two local cancel-order settings synchronously. It
 * then fetches the shop's print settings from the server and overwrites the receipt and label
 * fields when the reply arrives, so anything read before then sees the defaults below.
 */
package com.weldetix.yushangpu.printutil;

import android.text.TextUtils;

import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.printutil.bean.PrintSetBean;
import com.weldetix.yushangpu.tools.PreferenceHelper;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 打印设置和店铺功能开关
 */
public class GetPrintSet {

    /*店铺类型对应的功能*/
    public static boolean FUZHUANG_IS_SHOW = false;//服装
    public static boolean GONSIGN_IS_SHOW = false;//寄存
    public static boolean GLASSES_IS_SHOW = false;//眼镜
    public static boolean ROOM_IS_SHOW = false;//房台
    public static boolean OIL_IS_SHOW = false;//加油站
    public static boolean JC_IS_OPEN = true;//计次
    public static boolean HARDWARE_SETUP_IS_OPEN = false;//硬件设置(电子秤)
    public static boolean LABELPRINT_IS_SHOW = false;//标签打印菜单
    public static boolean LABELPRINT_IS_OPEN = false;//标签打印可用

    /*打印机连接*/
    public static boolean ISCONNECT = false;//小票打印机已连接
    public static boolean ISLABELCONNECT = false;//标签打印机已连接
    /**
     * Shared output stream for receipts; PrinterUtils writes to it only while ISCONNECT is also
     * true.
     */
    public static OutputStream mPrinter;//小票打印机连接

    /*小票设置*/
    public static boolean PRINT_IS_OPEN = false;//打印小票
    public static int PRINT_TIMES = 1;//打印份数
    public static int PAPER_TYPE = 58;//纸宽
    /**
     * An empty list means every document type prints, as checked in HttpGetPrintContents.print.
     */
    public static List<String> PRINT_TYPES = new ArrayList<>();//打印的单据类型
    public static String PRINT_TITLE = "";//小票标题
    public static String PRINT_FOOTER = "";//小票底部备注

    /*标签设置*/
    public static boolean LABEL_FOR_RECEIPTS_PRINT = false;//结账后打印标签
    public static int LABEL_TYPE = 0;//标签模板
    public static int LABEL_PRINT_NUM = 1;//标签张数
    public static List<String> LABEL_CLASS_NAME = new ArrayList<>();//打印标签的商品分类

    /**
     * 获取店铺的打印设置
     */
    public static void getPrintParamSet() {
        //本机的其他设置: 撤单密码
        MyApplication.IS_CANCEL_ORDER = PreferenceHelper.readBoolean(MyApplication.getContext(), "yunshangpu", "IsCancelOrder", false);
        MyApplication.CANCEL_PAW = PreferenceHelper.readString(MyApplication.getContext(), "yunshangpu", "CancelPwd", "");

        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_PRINT_SET, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                PrintSetBean bean = res.getData(PrintSetBean.class);
                // A missing payload, like an error response, leaves every earlier value unchanged.
                if (bean == null) {
                    return;
                }
                PRINT_IS_OPEN = bean.getPS_IsPrint() == 1;
                // Zero or negative copy counts fall back to 1. Any width other than 80, e.g. 76,
                // becomes 58, which PrinterUtils lays out at 32 characters per line.
                PRINT_TIMES = bean.getPS_PrintTimes() > 0 ? bean.getPS_PrintTimes() : 1;
                PAPER_TYPE = bean.getPS_PaperType() == 80 ? 80 : 58;
                PRINT_TYPES = split(bean.getPS_PrintTypes());
                PRINT_TITLE = bean.getPS_Title() == null ? "" : bean.getPS_Title();
                PRINT_FOOTER = bean.getPS_Footer() == null ? "" : bean.getPS_Footer();

                LABEL_FOR_RECEIPTS_PRINT = bean.getPS_LabelIsPrint() == 1;
                // Stored unchecked; ConnectPrinter.labelPrint lays out values other than 1 to 5
                // like template 0.
                LABEL_TYPE = bean.getPS_LabelType();
                LABEL_PRINT_NUM = bean.getPS_LabelNum() > 0 ? bean.getPS_LabelNum() : 1;
                LABEL_CLASS_NAME = split(bean.getPS_LabelClass());
            }

            @Override
            public void onErrorResponse(Object msg) {
            }
        });
    }

    /**
     * Splits on commas without trimming, e.g. "SPXF,KSXF" gives [SPXF, KSXF]. Null or empty input
     * gives a new empty list rather than a list holding one empty string, which keeps
     * PRINT_TYPES.isEmpty() meaning no filter.
     */
    private static List<String> split(String s) {
        if (TextUtils.isEmpty(s)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(s.split(",")));
    }
}
