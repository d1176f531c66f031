// Stand-in for com.okhttplib (OkHttp3 wrapper "OkHttpUtil" by MrZhousf), which no registry serves here; only the members the app calls.
package com.okhttplib.callback;

import com.okhttplib.HttpInfo;

import java.io.IOException;

/** 请求结果回调(主线程) */
public interface Callback {
    void onSuccess(HttpInfo info) throws IOException;

    void onFailure(HttpInfo info) throws IOException;
}
