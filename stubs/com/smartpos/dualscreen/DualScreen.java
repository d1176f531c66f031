// Stand-in for the Landi dual-screen SDK (com.smartpos.dualscreen), which no registry serves here; only the members the app calls.
package com.smartpos.dualscreen;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 设备替身: 联迪双屏。主屏发的广播打印成 "[dualscreen] ..." 记在 SENT 里,
 * 并交给副屏注册的、过滤器含该 action 的接收者(在其 Handler 或主线程上)。
 */
public class DualScreen {

    /** 发出的广播(按顺序, "action Bundle[...]") */
    public static final List<String> SENT = Collections.synchronizedList(new ArrayList<String>());
    private static final List<Registration> RECEIVERS = Collections.synchronizedList(new ArrayList<Registration>());

    /** 当前显示模式, 这台机器有副屏 */
    public static Mode currentMode = Mode.DUAL_SCREEN;

    private final Context context;

    public DualScreen(Context context) {
        this.context = context;
    }

    public void sendDataBroadcast(final String action, final Bundle data, String receiverPermission) {
        SENT.add(action + " " + data);
        System.out.println("[dualscreen] " + action + " " + data);
        for (final Registration r : new ArrayList<>(RECEIVERS)) {
            if (r.filter.hasAction(action)) {
                Handler handler = r.handler != null ? r.handler : new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        r.receiver.onReceive(r.context, action, data);
                    }
                });
            }
        }
    }

    public void registerDataBroadcastReceiver(DataBroadcastReceiver receiver, DataBroadcastFilter filter,
                                              String broadcastPermission, Handler scheduler) {
        RECEIVERS.add(new Registration(context, receiver, filter, scheduler));
    }

    public void unregisterDataBroadcastReceiver(DataBroadcastReceiver receiver) {
        synchronized (RECEIVERS) {
            for (int i = RECEIVERS.size() - 1; i >= 0; i--) {
                if (RECEIVERS.get(i).receiver == receiver) {
                    RECEIVERS.remove(i);
                }
            }
        }
    }

    /** "current_mode" -> 当前 Mode */
    public Object getConfig(String key) {
        if ("current_mode".equals(key)) {
            return currentMode;
        }
        return null;
    }

    public enum Mode {
        SINGLE_SCREEN,
        DUAL_SCREEN;

        public boolean hasSubScreen() {
            return this != SINGLE_SCREEN;
        }
    }

    private static class Registration {
        final Context context;
        final DataBroadcastReceiver receiver;
        final DataBroadcastFilter filter;
        final Handler handler;

        Registration(Context context, DataBroadcastReceiver receiver, DataBroadcastFilter filter, Handler handler) {
            this.context = context;
            this.receiver = receiver;
            this.filter = filter;
            this.handler = handler;
        }
    }
}
