// Stand-in for the Sunmi built-in printer service interface (woyou.aidlservice.jiuiv5), which no registry serves here; only the members the app calls.
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** 打印服务执行结果的回调 */
public interface ICallback extends IInterface {

    void onRunResult(boolean success, int code, String msg) throws RemoteException;

    abstract class Stub extends Binder implements ICallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
