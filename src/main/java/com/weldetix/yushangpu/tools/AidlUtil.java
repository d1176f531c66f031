/*
 * Keeps one shared binding to the printer service that opens the cash drawer.
 * connectPrinterService binds through the application context, the connection callback stores the
 * service interface, and openDrawer calls through it. Binding is asynchronous, so isConnect stays
 * false and openDrawer does nothing until onServiceConnected has run.
 */
package com.weldetix.yushangpu.tools;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import woyou.aidlservice.jiuiv5.ICallback;
import woyou.aidlservice.jiuiv5.IWoyouService;

/**
 * 商米打印机服务(钱箱)连接工具
 */
public class AidlUtil {
    private static final String SERVICE_PACKAGE = "woyou.aidlservice.jiuiv5";
    private static final String SERVICE_ACTION = "woyou.aidlservice.jiuiv5.IWoyouService";

    /**
     * Created eagerly; every caller shares this instance and its binding.
     */
    private static AidlUtil mAidlUtil = new AidlUtil();
    private IWoyouService woyouService;

    private AidlUtil() {
    }

    public static AidlUtil getInstance() {
        return mAidlUtil;
    }

    private ServiceConnection connService = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            woyouService = IWoyouService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            woyouService = null;
        }
    };

    /**
     * 连接服务
     */
    public void connectPrinterService(Context context) {
        Intent intent = new Intent();
        intent.setPackage(SERVICE_PACKAGE);
        intent.setAction(SERVICE_ACTION);
        context.getApplicationContext().bindService(intent, connService, Context.BIND_AUTO_CREATE);
    }

    /**
     * 断开服务
     */
    public void disconnectPrinterService(Context context) {
        // Unbinds only once the service has connected; a call made before the callback arrives
        // leaves the binding in place.
        if (woyouService != null) {
            context.getApplicationContext().unbindService(connService);
            woyouService = null;
        }
    }

    public boolean isConnect() {
        return woyouService != null;
    }

    /**
     * 打开钱箱
     */
    public void openDrawer(ICallback callback) {
        if (woyouService == null) {
            return;
        }
        try {
            // A RemoteException is only printed; the caller gets no error.
            woyouService.openDrawer(callback);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
}
