// Stand-in for com.kongqw:AndroidSerialPort (com.kongqw.serialportlibrary), which no registry serves here; only the members the app calls.
package com.kongqw.serialportlibrary;

import com.kongqw.serialportlibrary.listener.OnOpenSerialPortListener;
import com.kongqw.serialportlibrary.listener.OnSerialPortDataListener;

import java.io.File;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备替身: 没有真串口。发出的每条指令打印成 "[serial] ..." 并记在 SENT 里;
 * 电子秤的读数由 feedWeight(...) 送给已打开串口的数据监听, 就像秤发来的一样。
 */
public class SerialPortManager {

    /** 所有发出的字节(按顺序) */
    public static final List<byte[]> SENT = Collections.synchronizedList(new ArrayList<byte[]>());
    private static final List<SerialPortManager> OPENED = Collections.synchronizedList(new ArrayList<SerialPortManager>());

    private OnOpenSerialPortListener mOnOpenSerialPortListener;
    private OnSerialPortDataListener mOnSerialPortDataListener;
    private File device;
    private boolean open;

    public SerialPortManager setOnOpenSerialPortListener(OnOpenSerialPortListener listener) {
        mOnOpenSerialPortListener = listener;
        return this;
    }

    public SerialPortManager setOnSerialPortDataListener(OnSerialPortDataListener listener) {
        mOnSerialPortDataListener = listener;
        return this;
    }

    /**
     * Unlike the library, which opens the device file and can fail (returning false and calling
     * the listener's onFail), this stub never touches the device, so it always succeeds and calls
     * onSuccess.
     */
    public boolean openSerialPort(File device, int baudRate) {
        this.device = device;
        this.open = true;
        OPENED.add(this);
        System.out.println("[serial] open " + device + " @" + baudRate);
        if (mOnOpenSerialPortListener != null) {
            mOnOpenSerialPortListener.onSuccess(device);
        }
        return true;
    }

    public void closeSerialPort() {
        if (open) {
            System.out.println("[serial] close " + device);
        }
        open = false;
        OPENED.remove(this);
    }

    /**
     * No bytes reach any device: they are only copied into SENT and logged, so the call succeeds
     * whenever the port is marked open.
     */
    public boolean sendBytes(byte[] sendBytes) {
        if (!open) {
            System.out.println("[serial] port not open, not sent: " + hex(sendBytes));
            return false;
        }
        SENT.add(sendBytes.clone());
        System.out.println("[serial] " + device + " <- " + hex(sendBytes) + "  \"" + text(sendBytes) + "\"");
        if (mOnSerialPortDataListener != null) {
            mOnSerialPortDataListener.onDataSent(sendBytes);
        }
        return true;
    }

    /** 电子秤发来一条读数(如 "=1.250kg"), 交给每个已打开串口的数据监听 */
    public static void feedWeight(String data) {
        byte[] bytes = data.getBytes(Charset.forName("UTF-8"));
        System.out.println("[serial] scale -> \"" + data + "\"");
        for (SerialPortManager port : new ArrayList<>(OPENED)) {
            if (port.mOnSerialPortDataListener != null) {
                port.mOnSerialPortDataListener.onDataReceived(bytes);
            }
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X ", b & 0xFF));
        }
        return sb.toString().trim();
    }

    private static String text(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (char c : new String(bytes, Charset.forName("GBK")).toCharArray()) {
            sb.append(c < 0x20 || c == 0x7F ? '.' : c);
        }
        return sb.toString();
    }
}
