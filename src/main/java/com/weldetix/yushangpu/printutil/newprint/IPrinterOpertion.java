package com.weldetix.yushangpu.printutil.newprint;

import java.io.OutputStream;

/**
 * 小票打印机连接
 */
public interface IPrinterOpertion {

    /**
     * 按设备名自动连接 USB 打印机, 结果通过 Handler 通知: 101 成功, 102 失败, 103 关闭, 104 没有设备
     */
    void usbAutoConn(String deviceName);

    /**
     * 打印机的输出流(写入即打印)
     */
    OutputStream getPrinter();
}
