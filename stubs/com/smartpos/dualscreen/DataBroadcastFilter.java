// Stand-in for the Landi dual-screen SDK (com.smartpos.dualscreen), which no registry serves here; only the members the app calls.
package com.smartpos.dualscreen;

import java.util.ArrayList;
import java.util.List;

/** 副屏要接收的广播 action */
public class DataBroadcastFilter {

    private final List<String> actions = new ArrayList<>();

    public void addAction(String action) {
        actions.add(action);
    }

    boolean hasAction(String action) {
        return actions.contains(action);
    }
}
