// Stand-in for com.kongqw:AndroidSerialPort (com.kongqw.serialportlibrary), which no registry serves here; only the members the app calls.
package com.kongqw.serialportlibrary.listener;

/** 串口收到/发出数据 */
public interface OnSerialPortDataListener {

    void onDataReceived(byte[] bytes);

    void onDataSent(byte[] bytes);
}
