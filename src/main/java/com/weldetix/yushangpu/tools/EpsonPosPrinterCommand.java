package com.weldetix.yushangpu.tools;

/**
 * ESC/POS 指令
 */
public class EpsonPosPrinterCommand {
    /**
     * 初始化(清除客显/打印机缓存)
     */
    public static final byte[] ESC_INIT = new byte[]{0x1B, 0x40};
}
