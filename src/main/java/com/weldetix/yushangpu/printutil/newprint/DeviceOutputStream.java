/*
 * Adapts a DevicePrinter to OutputStream so printing code can write bytes without knowing the
 * device. Both write overloads copy the requested bytes into a new array and pass it to
 * device.write; flush and close keep OutputStream's defaults, which do nothing.
 */
package com.weldetix.yushangpu.printutil.newprint;

import com.weldetix.stubdevices.DevicePrinter;

import java.io.OutputStream;
import java.util.Arrays;

/**
 * 打印机连接(USB/网络/蓝牙)的输出流: 写入的字节交给打印机设备
 */
public class DeviceOutputStream extends OutputStream {

    private final DevicePrinter device;

    public DeviceOutputStream(DevicePrinter device) {
        this.device = device;
    }

    @Override
    public void write(int b) {
        device.write(new byte[]{(byte) b});
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // Copies only the range off to off + len, so callers may pass part of a larger buffer.
        device.write(Arrays.copyOfRange(b, off, off + len));
    }
}
