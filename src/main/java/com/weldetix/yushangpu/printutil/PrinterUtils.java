/*
 * Builds one ESC/POS receipt in memory. The constructor writes the printer reset, and the chained
 * layout methods append commands and GBK text to buffer. print then sends the finished bytes to
 * GetPrintSet.mPrinter once per configured copy. Line width is taken from GetPrintSet.PAPER_TYPE
 * each time a row or divider is added. The buffer is never cleared, so layout calls made after
 * print add to the bytes sent next time.
 */
package com.weldetix.yushangpu.printutil;

import com.blankj.utilcode.util.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * 小票打印机 ESC/POS 指令: 开钱箱, 排版一张小票并发送给打印机
 */
public class PrinterUtils {

    private static final Charset GBK = Charset.forName("GBK");

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public PrinterUtils() {
        command(0x1B, 0x40);//ESC @ 初始化
    }

    /**
     * 打开钱箱: ESC p 0 25 250 (钱箱接在小票打印机上)
     */
    public void openCarshBox() {
        // Goes straight through send rather than the buffer, and its result is dropped; a missing
        // printer only shows the toast.
        send(new byte[]{0x1B, 0x70, 0x00, 0x19, (byte) 0xFA});
    }

    //居中
    public PrinterUtils center() {
        return command(0x1B, 0x61, 0x01);
    }

    //左对齐
    public PrinterUtils left() {
        return command(0x1B, 0x61, 0x00);
    }

    //倍宽倍高
    public PrinterUtils big(boolean big) {
        return command(0x1D, 0x21, big ? 0x11 : 0x00);
    }

    //一行文字
    public PrinterUtils text(String text) {
        write((text == null ? "" : text) + "\n");
        return this;
    }

    //左右两端对齐的一行
    public PrinterUtils row(String left, String right) {
        left = left == null ? "" : left;
        right = right == null ? "" : right;
        // Widths are GBK byte counts, so each Chinese character takes two columns. On 58 mm paper
        // (32 columns), row("应收", "12.00") pads with 32 - 4 - 5 = 23 spaces.
        int space = lineWidth() - width(left) - width(right);
        StringBuilder sb = new StringBuilder(left);
        // When the two texts fill or overflow the line, the right text moves to a new line padded
        // to the right edge: a right text 5 wide gets 27 spaces. A right text wider than the line
        // gets no padding.
        if (space < 1) {
            sb.append("\n");
            space = lineWidth() - width(right);
        }
        for (int i = 0; i < space; i++) {
            sb.append(' ');
        }
        write(sb.append(right).append("\n").toString());
        return this;
    }

    //分隔线
    public PrinterUtils divider() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < lineWidth(); i++) {
            sb.append('-');
        }
        return text(sb.toString());
    }

    //走纸并切纸
    public PrinterUtils cut() {
        write("\n\n\n");
        return command(0x1D, 0x56, 0x42, 0x00);
    }

    /**
     * 把排好的小票发给打印机, 打印设置的份数
     */
    public boolean print() {
        byte[] data = buffer.toByteArray();
        // Copies are sent back to back. The first failed send stops the rest and returns false,
        // and a setting below 1 still prints once.
        for (int i = 0; i < Math.max(1, GetPrintSet.PRINT_TIMES); i++) {
            if (!send(data)) {
                return false;
            }
        }
        return true;
    }

    //一行能打的字符数(汉字占两个)
    private int lineWidth() {
        // Any paper width other than 80 uses the 58 mm layout.
        return GetPrintSet.PAPER_TYPE == 80 ? 48 : 32;
    }

    private static int width(String s) {
        return s.getBytes(GBK).length;
    }

    private PrinterUtils command(int... bytes) {
        for (int b : bytes) {
            buffer.write(b);
        }
        return this;
    }

    private void write(String s) {
        byte[] b = s.getBytes(GBK);
        buffer.write(b, 0, b.length);
    }

    /**
     * Checks the flag and the stream together, since ConnectPrinter sets and clears them as a
     * pair.
     */
    private static boolean send(byte[] data) {
        if (!GetPrintSet.ISCONNECT || GetPrintSet.mPrinter == null) {
            ToastUtils.showShort("小票打印机未连接");
            return false;
        }
        try {
            GetPrintSet.mPrinter.write(data);
            GetPrintSet.mPrinter.flush();
            return true;
        } catch (IOException e) {
            ToastUtils.showShort("打印失败");
            return false;
        }
    }
}
