/*
 * Pairs a USB device with a driver and a port index; the driver exposes its ports as a list.
 */
package com.weldetix.yushangpu.tools;

import android.hardware.usb.UsbDevice;

import java.util.List;

/**
 * USB串口设备列表项
 */
public class ListItem {
    public UsbDevice device;
    public Driver driver;
    public int port;

    /**
     * 串口驱动(每个驱动有若干端口)
     */
    public interface Driver {
        List<?> getPorts();
    }
}
