/*
 * Keeps the app's shared printer and scale connections. connect reads the saved device settings
 * and sets GetPrintSet.mPrinter and ISCONNECT for receipts. It also sets this class's label stream
 * and opens the scale serial port, whose listener stores the latest digits in mWeight for read. A
 * USB attach/detach receiver is registered on the first connect for an activity; it calls connect
 * again on attach and disconnect on detach. labelPrint builds a TSPL job as GBK text for the label
 * stream, while receipts go through PrinterUtils using the fields set here. Until connect has run,
 * the streams stay null and printing reports not connected.
 */
package com.weldetix.yushangpu.printutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.kongqw.serialportlibrary.SerialPortManager;
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener;
import com.weldetix.stubdevices.DevicePrinter;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.printutil.newprint.DeviceOutputStream;
import com.weldetix.yushangpu.tools.PreferenceHelper;
import com.weldetix.yushangpu.ui.HomeActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * 连接打印机(小票/标签)和电子秤; 标签打印(TSPL 指令); 读秤
 * 设置保存在 PreferenceHelper("yunshangpu"): ReceiptPrinterType(默认 USB)/ReceiptPrinterAddress,
 * LabelPrinterType/LabelPrinterAddress, ScalePort/ScaleBaudRate
 */
public class ConnectPrinter {

    /**
     * Label text is encoded in GBK so Chinese characters reach the printer as double-byte codes;
     * scale replies are decoded separately as UTF-8.
     */
    private static final Charset GBK = Charset.forName("GBK");

    private static OutputStream mLabelPrinter;//标签打印机
    private static SerialPortManager mScalePort;//电子秤串口
    private static String mWeight = "";//秤最近一次的读数(只有数字)
    /**
     * The activity whose application context holds the receiver registration; the receiver also
     * passes it back to connect on attach.
     */
    private static HomeActivity mActivity;

    //USB 打印机插拔时重新连接
    private static BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Detach closes every stream and the scale port. Any other action in the filter
            // (attach) reruns connect with the stored activity, so newly plugged devices are
            // picked up.
            if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(intent.getAction())) {
                disconnect();
            } else if (mActivity != null) {
                connect(mActivity);
            }
        }
    };

    public static void connect(HomeActivity activity) {
        // Registration changes only when the activity changes, and the old one is unregistered
        // first. The receiver is therefore never registered twice, and connect calls from the
        // receiver reuse the existing registration.
        if (mActivity != activity) {
            unregisterReceiver(mActivity);
            mActivity = activity;
            IntentFilter filter = new IntentFilter();
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
            filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
            activity.getApplicationContext().registerReceiver(mUsbReceiver, filter);
        }

        //小票打印机(没有选择时为收银机自带的 USB 打印机)
        String receiptType = PreferenceHelper.readString(activity, "yunshangpu", "ReceiptPrinterType", "USB");
        // Any non-empty saved type, including the default USB, opens the built-in receipt device;
        // only an explicitly empty value leaves receipt printing disconnected.
        if (!TextUtils.isEmpty(receiptType)) {
            GetPrintSet.mPrinter = new DeviceOutputStream(DevicePrinter.receipt);
            GetPrintSet.ISCONNECT = true;
        } else {
            GetPrintSet.mPrinter = null;
            GetPrintSet.ISCONNECT = false;
        }

        //标签打印机
        String labelType = PreferenceHelper.readString(activity, "yunshangpu", "LabelPrinterType", "");
        // The label type defaults to empty, so labelPrint shows the not-connected toast until a
        // type has been saved.
        if (!TextUtils.isEmpty(labelType)) {
            mLabelPrinter = new DeviceOutputStream(DevicePrinter.label);
            GetPrintSet.ISLABELCONNECT = true;
        } else {
            mLabelPrinter = null;
            GetPrintSet.ISLABELCONNECT = false;
        }

        //电子秤
        if (mScalePort != null) {
            mScalePort.closeSerialPort();
            mScalePort = null;
        }
        String port = PreferenceHelper.readString(activity, "yunshangpu", "ScalePort", "");
        if (!TextUtils.isEmpty(port)) {
            // The baud rate is stored as text; a value that is not an integer makes
            // Integer.parseInt throw NumberFormatException out of connect.
            String baudRate = PreferenceHelper.readString(activity, "yunshangpu", "ScaleBaudRate", "9600");
            mScalePort = new SerialPortManager();
            mScalePort.setOnSerialPortDataListener(new OnSerialPortDataListener() {
                @Override
                public void onDataReceived(byte[] bytes) {
                    //秤发来的读数如 "=01.250kg", 只留数字
                    mWeight = new String(bytes, Charset.forName("UTF-8")).replaceAll("[^0-9]", "");
                }

                @Override
                public void onDataSent(byte[] bytes) {
                }
            });
            mScalePort.openSerialPort(new File(port), Integer.parseInt(baudRate));
        }
    }

    /**
     * Clears both connection flags, so PrinterUtils.send and labelPrint report not connected
     * instead of writing to closed streams. Closing the scale leaves read returning the last value
     * it stored.
     */
    public static void disconnect() {
        close(GetPrintSet.mPrinter);
        close(mLabelPrinter);
        GetPrintSet.mPrinter = null;
        mLabelPrinter = null;
        GetPrintSet.ISCONNECT = false;
        GetPrintSet.ISLABELCONNECT = false;
        if (mScalePort != null) {
            mScalePort.closeSerialPort();
            mScalePort = null;
        }
    }

    /**
     * Does nothing unless the given activity is the registered one, so a stale activity cannot
     * remove the current registration. Clearing mActivity lets the next connect register again.
     */
    public static void unregisterReceiver(HomeActivity activity) {
        if (activity != null && mActivity == activity) {
            activity.getApplicationContext().unregisterReceiver(mUsbReceiver);
            mActivity = null;
        }
    }

    /**
     * 读秤: 最近一次的读数(只有数字, 如 "01250")
     */
    public static String read() {
        return mWeight;
    }

    public static void labelPrint(ShopMsg msg, int num) {
        labelPrint(msg, num, GetPrintSet.LABEL_TYPE);
    }

    /**
     * 打印商品标签, labelType 为标签模板 0-5
     */
    public static void labelPrint(ShopMsg msg, int num, int labelType) {
        if (!GetPrintSet.ISLABELCONNECT || mLabelPrinter == null) {
            ToastUtils.showShort("标签打印机未连接");
            return;
        }
        String name = msg.getPM_Name() == null ? "" : msg.getPM_Name();
        String code = msg.getPM_Code() == null ? "" : msg.getPM_Code();
        String price = String.format("%.2f", msg.getPM_UnitPrice());
        StringBuilder sb = new StringBuilder();
        // Templates 2 and 5 use a 50 mm wide label and all others 40 mm, each 30 mm high with a 2
        // mm gap.
        sb.append(labelType == 2 || labelType == 5 ? "SIZE 50 mm,30 mm\r\n" : "SIZE 40 mm,30 mm\r\n");
        sb.append("GAP 2 mm,0 mm\r\n");
        sb.append("DIRECTION 1\r\n");
        sb.append("CLS\r\n");
        // Each text line moves down 36 dots from a top margin of 16. Template 1 puts the name at
        // 16, spec at 52, price at 88 and barcode at 124. Template 0 or 2 has no middle line, so
        // its price sits at 52 and its barcode at 88.
        int y = 16;
        sb.append(text(y, name));
        y += 36;
        // Only templates 1, 3 and 4 add a middle line; any other value, including numbers above 5,
        // prints name, price and barcode only.
        switch (labelType) {
            case 1://名称 规格 售价 条码
                sb.append(text(y, "规格:" + (msg.getPM_Modle() == null ? "" : msg.getPM_Modle())));
                y += 36;
                break;
            case 3://名称 单位 售价 条码
                sb.append(text(y, "单位:" + (msg.getPM_Metering() == null ? "" : msg.getPM_Metering())));
                y += 36;
                break;
            case 4://名称 会员价 售价 条码
                sb.append(text(y, "会员价:" + (msg.getPM_MemPrice() == null ? "" : msg.getPM_MemPrice())));
                y += 36;
                break;
        }
        sb.append(text(y, "售价:" + price));
        y += 36;
        // The barcode is left out for template 5 and for goods whose code is empty.
        if (labelType != 5 && !TextUtils.isEmpty(code)) {//5: 无条码
            sb.append("BARCODE 16,").append(y).append(",\"128\",48,1,0,2,2,\"").append(code).append("\"\r\n");
        }
        // A count of zero or less still prints one copy.
        sb.append("PRINT 1,").append(Math.max(1, num)).append("\r\n");
        try {
            mLabelPrinter.write(sb.toString().getBytes(GBK));
            mLabelPrinter.flush();
        } catch (IOException e) {
            // A failed write only shows a toast; the job is not retried.
            ToastUtils.showShort("标签打印失败");
        }
    }

    private static String text(int y, String s) {
        // A double quote would end the TSPL string argument early, so each one is replaced with a
        // single quote.
        return "TEXT 16," + y + ",\"TSS24.BF2\",0,1,1,\"" + s.replace("\"", "'") + "\"\r\n";
    }

    /**
     * Close failures are only logged, so disconnect always goes on to reset the flags and the
     * scale port.
     */
    private static void close(OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
