/*
 * Opens the receipt printer behind the IPrinterOpertion interface and reports the outcome through
 * the caller's Handler. It posts message 101 after the stream is created, or 104 when no device
 * name is given.
 */
package com.weldetix.yushangpu.printutil.newprint;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.weldetix.stubdevices.DevicePrinter;

import java.io.OutputStream;

/**
 * USB 小票打印机(瑞芯微设备)
 */
public class UsbOperation implements IPrinterOpertion {

    private Context mContext;
    private Handler mHandler;
    private OutputStream mPrinter;

    public UsbOperation(Context context, Handler handler) {
        this.mContext = context;
        this.mHandler = handler;
    }

    @Override
    public void usbAutoConn(String deviceName) {
        // The device name is only checked for emptiness; any non-empty name gets the same receipt
        // stream.
        if (TextUtils.isEmpty(deviceName)) {
            mHandler.obtainMessage(104).sendToTarget();//没有可连接的设备
            return;
        }
        //USB 端点: 小票打印机
        mPrinter = new DeviceOutputStream(DevicePrinter.receipt);
        mHandler.obtainMessage(101).sendToTarget();//连接成功
    }

    @Override
    public OutputStream getPrinter() {
        // Null until usbAutoConn has been given a non-empty name.
        return mPrinter;
    }
}
