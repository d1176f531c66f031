/*
 * Completes server-relative image paths by prefixing BASE_URL, read on each call. Empty input and
 * anything starting with http pass through unchanged.
 */
package com.weldetix.yushangpu.http;

import android.text.TextUtils;

/**
 * 图片地址: 服务器相对路径补全为完整地址
 */
public class ImgUrlTools {

    public static String obtainUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return HttpAPI.BASE_URL + url;
    }
}
