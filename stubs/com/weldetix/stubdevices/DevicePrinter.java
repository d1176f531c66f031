// Stand-in for the network/USB receipt printer and the label printer (devices; printutil code writes to them), which no registry serves here; only the members the app calls.
package com.weldetix.stubdevices;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备替身: 小票打印机 receipt 和标签打印机 label。没有纸: 收到的字节打印成 "[receipt-printer] ..."
 * 并按顺序记下; 钱箱接在小票打印机上, ESC/POS 开钱箱指令 (1B 70 ...) 也发到 receipt, drawerKicks() 数次数。
 */
public class DevicePrinter {

    private static final Charset GBK = Charset.forName("GBK");

    public static final DevicePrinter receipt = new DevicePrinter("receipt-printer");
    public static final DevicePrinter label = new DevicePrinter("label-printer");

    private final String name;
    private final List<byte[]> sent = Collections.synchronizedList(new ArrayList<byte[]>());

    private DevicePrinter(String name) {
        this.name = name;
    }

    /** 收到一段字节(ESC/POS 或标签指令) */
    public void write(byte[] data) {
        sent.add(data.clone());
        System.out.println("[" + name + "] " + show(data));
    }

    /** 收到一段文字(GBK 编码后写入) */
    public void print(String text) {
        write(text.getBytes(GBK));
    }

    /** 收到的每一段, 按顺序 */
    public List<byte[]> sent() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }

    /** 收到的全部内容按 GBK 解码成的文字 */
    public String text() {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (byte[] b : sent()) {
            all.write(b, 0, b.length);
        }
        return new String(all.toByteArray(), GBK);
    }

    /** 钱箱被弹开的次数 (ESC p) */
    public int drawerKicks() {
        int n = 0;
        for (byte[] b : sent()) {
            for (int i = 0; i + 1 < b.length; i++) {
                if (b[i] == 0x1B && b[i + 1] == 0x70) {
                    n++;
                }
            }
        }
        return n;
    }

    public void clear() {
        sent.clear();
    }

    /** 文字照原样, 控制字节显示成 [1B] */
    private static String show(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (char c : new String(data, GBK).toCharArray()) {
            if ((c < 0x20 && c != '\n') || c == 0x7F) {
                sb.append(String.format("[%02X]", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
