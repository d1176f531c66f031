// Stand-in for the Sunmi built-in printer service interface (woyou.aidlservice.jiuiv5), which no registry serves here; only the members the app calls.
package woyou.aidlservice.jiuiv5;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** 商米内置打印机服务(绑定 action "woyou.aidlservice.jiuiv5.IWoyouService", package "woyou.aidlservice.jiuiv5") */
public interface IWoyouService extends IInterface {

    /** 初始化打印机(恢复默认格式) */
    void printerInit(ICallback callback) throws RemoteException;

    /** 直接发 ESC/POS 指令 */
    void sendRAWData(byte[] data, ICallback callback) throws RemoteException;

    void printText(String text, ICallback callback) throws RemoteException;

    void printTextWithFont(String text, String typeface, float fontsize, ICallback callback) throws RemoteException;

    /** 0 左, 1 中, 2 右 */
    void setAlignment(int alignment, ICallback callback) throws RemoteException;

    void setFontSize(float fontsize, ICallback callback) throws RemoteException;

    void lineWrap(int n, ICallback callback) throws RemoteException;

    void printColumnsText(String[] colsTextArr, int[] colsWidthArr, int[] colsAlign, ICallback callback) throws RemoteException;

    void printBitmap(Bitmap bitmap, ICallback callback) throws RemoteException;

    void printBarCode(String data, int symbology, int height, int width, int textposition, ICallback callback) throws RemoteException;

    void printQRCode(String data, int modulesize, int errorlevel, ICallback callback) throws RemoteException;

    void cutPaper(ICallback callback) throws RemoteException;

    /** 打开钱箱 */
    void openDrawer(ICallback callback) throws RemoteException;

    /** 1 正常 */
    int updatePrinterState() throws RemoteException;

    /**
     * Unlike AIDL-generated code, this Stub does not override onTransact, so incoming transactions
     * are not dispatched to these methods.
     */
    abstract class Stub extends Binder implements IWoyouService {
        public static final String DESCRIPTOR = "woyou.aidlservice.jiuiv5.IWoyouService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** 同一进程内: 取回服务的 Binder 本身 */
        public static IWoyouService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            if (obj instanceof IWoyouService) {
                return (IWoyouService) obj;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from another process gives null in this stub, unlike AIDL-generated code,
            // which wraps it in a Proxy.
            return local instanceof IWoyouService ? (IWoyouService) local : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
