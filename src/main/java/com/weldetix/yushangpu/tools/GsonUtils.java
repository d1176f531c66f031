/*
 * Shares a single Gson instance, created when the class loads, with all callers.
 */
package com.weldetix.yushangpu.tools;

import com.google.gson.Gson;

/**
 * 全局一个Gson
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
