// Stand-in for the Landi dual-screen SDK (com.smartpos.dualscreen), which no registry serves here; only the members the app calls.
package com.smartpos.dualscreen;

import android.content.Context;
import android.os.Bundle;

/** 收到主屏发来的广播 */
public abstract class DataBroadcastReceiver {

    public abstract void onReceive(Context context, String action, Bundle bundle);
}
