/*
 * Reads and writes String and boolean values in named private SharedPreferences files. Each call
 * reopens the file by name through sp, so a writer and its reader must pass the same file name and
 * key.
 */
package com.weldetix.yushangpu.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写(文件名, key)
 */
public class PreferenceHelper {

    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void write(Context context, String fileName, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this sees the new value.
        sp(context, fileName).edit().putString(key, value).apply();
    }

    public static void write(Context context, String fileName, String key, boolean value) {
        sp(context, fileName).edit().putBoolean(key, value).apply();
    }

    public static String readString(Context context, String fileName, String key) {
        // Returns null when the key is absent.
        return readString(context, fileName, key, null);
    }

    public static String readString(Context context, String fileName, String key, String defValue) {
        return sp(context, fileName).getString(key, defValue);
    }

    public static boolean readBoolean(Context context, String fileName, String key, boolean defValue) {
        return sp(context, fileName).getBoolean(key, defValue);
    }
}
