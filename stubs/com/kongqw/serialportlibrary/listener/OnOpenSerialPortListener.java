// Stand-in for com.kongqw:AndroidSerialPort (com.kongqw.serialportlibrary), which no registry serves here; only the members the app calls.
package com.kongqw.serialportlibrary.listener;

import java.io.File;

/** 打开串口的结果 */
public interface OnOpenSerialPortListener {

    void onSuccess(File device);

    void onFail(File device, Status status);

    enum Status {
        NO_READ_WRITE_PERMISSION,
        OPEN_FAIL
    }
}
