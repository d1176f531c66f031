// Stand-in for the Sunmi built-in printer service (woyou.aidlservice.jiuiv5), which no registry serves here; only the members the app calls.
package woyou.aidlservice.jiuiv5;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 设备替身: 商米内置打印机。没有纸: 收到的每条内容打印成 "[sunmi-printer] ..." 并记在 PRINTED 里。
 * onBind 返回实现 IWoyouService 的 Binder (BINDER)。
 */
public class WoyouPrinterService extends Service {

    /** 打印机收到的内容(按顺序, 如 "text: 合计 10.00", "raw: [1B]@", "openDrawer") */
    public static final List<String> PRINTED = Collections.synchronizedList(new ArrayList<String>());

    /** 服务的 Binder (同一进程里只有一台打印机) */
    public static final IWoyouService.Stub BINDER = new IWoyouService.Stub() {

        @Override
        public void printerInit(ICallback callback) throws RemoteException {
            record("init", callback);
        }

        @Override
        public void sendRAWData(byte[] data, ICallback callback) throws RemoteException {
            record("raw: " + escpos(data), callback);
        }

        @Override
        public void printText(String text, ICallback callback) throws RemoteException {
            record("text: " + text, callback);
        }

        @Override
        public void printTextWithFont(String text, String typeface, float fontsize, ICallback callback) throws RemoteException {
            record("text(" + fontsize + "): " + text, callback);
        }

        @Override
        public void setAlignment(int alignment, ICallback callback) throws RemoteException {
            record("align: " + alignment, callback);
        }

        @Override
        public void setFontSize(float fontsize, ICallback callback) throws RemoteException {
            record("fontSize: " + fontsize, callback);
        }

        @Override
        public void lineWrap(int n, ICallback callback) throws RemoteException {
            record("lineWrap: " + n, callback);
        }

        // Only the column texts are recorded. Widths and alignments are dropped, so layout
        // mistakes do not show in PRINTED.
        @Override
        public void printColumnsText(String[] colsTextArr, int[] colsWidthArr, int[] colsAlign, ICallback callback) throws RemoteException {
            record("columns: " + Arrays.toString(colsTextArr), callback);
        }

        @Override
        public void printBitmap(Bitmap bitmap, ICallback callback) throws RemoteException {
            record("bitmap: " + (bitmap == null ? "null" : bitmap.getWidth() + "x" + bitmap.getHeight()), callback);
        }

        @Override
        public void printBarCode(String data, int symbology, int height, int width, int textposition, ICallback callback) throws RemoteException {
            record("barcode: " + data, callback);
        }

        @Override
        public void printQRCode(String data, int modulesize, int errorlevel, ICallback callback) throws RemoteException {
            record("qrcode: " + data, callback);
        }

        @Override
        public void cutPaper(ICallback callback) throws RemoteException {
            record("cutPaper", callback);
        }

        @Override
        public void openDrawer(ICallback callback) throws RemoteException {
            record("openDrawer", callback);
        }

        @Override
        public int updatePrinterState() {
            return 1;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return BINDER;
    }

    /**
     * Every command ends here and reports success with code 0 to its callback. No out-of-paper,
     * busy or error state is simulated.
     */
    private static void record(String entry, ICallback callback) throws RemoteException {
        PRINTED.add(entry);
        System.out.println("[sunmi-printer] " + entry);
        if (callback != null) {
            callback.onRunResult(true, 0, "");
        }
    }

    /** ESC/POS 字节: 文字按 GBK 显示, 控制字节显示成 [1B] */
    private static String escpos(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (char c : new String(data, Charset.forName("GBK")).toCharArray()) {
            if ((c < 0x20 && c != '\n') || c == 0x7F) {
                sb.append(String.format("[%02X]", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
