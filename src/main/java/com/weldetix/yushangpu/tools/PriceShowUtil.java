package com.weldetix.yushangpu.tools;

import java.io.ByteArrayOutputStream;

/**
 * 客显(顾客显示屏)指令
 */
public class PriceShowUtil {

    /**
     * 显示金额
     *
     * @param price 金额
     * @param type  指示灯:'0'全暗 '1'单价 '2'总计 '3'收款 '4'找零
     */
    public static byte[] getShowByte(String price, char type) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        //ESC s n 设置指示灯
        out.write(0x1B);
        out.write('s');
        out.write(type);
        //ESC Q A d1...dn CR 显示数据
        out.write(0x1B);
        out.write('Q');
        out.write('A');
        byte[] data = price.getBytes();
        out.write(data, 0, data.length);
        out.write(0x0D);
        return out.toByteArray();
    }
}
