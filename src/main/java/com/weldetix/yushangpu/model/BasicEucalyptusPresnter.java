package com.weldetix.yushangpu.model;

/**
 * 收银的基本参数(加载参数时设置): 零库存是否禁止销售, 商品消费的改价权限
 */
public class BasicEucalyptusPresnter {

    //禁止零库存销售
    public static boolean isZeroStock = false;

    //商品消费改价总开关 1 开启 0 关闭
    public static int mModifyPrice = 1;

    //改单价
    public static int mChangePrice = 1;

    //改折扣
    public static int mChangeDiscount = 1;

    //改小计
    public static int mChangeSubtotal = 1;
}
