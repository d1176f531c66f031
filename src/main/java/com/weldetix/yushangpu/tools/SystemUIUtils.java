/*
 * Hides the status and navigation bars for the given view's window using sticky immersive mode.
 */
package com.weldetix.yushangpu.tools;

import android.view.View;

/**
 * 系统栏
 */
public class SystemUIUtils {

    /**
     * 全屏沉浸:隐藏状态栏和导航栏
     */
    public static void fullScreenImmersive(View view) {
        // The LAYOUT flags lay content out as if the bars were hidden, so it does not resize when
        // they appear. IMMERSIVE_STICKY shows bars that are swiped in only briefly.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        view.setSystemUiVisibility(uiOptions);
    }
}
