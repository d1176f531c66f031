// Stand-in for com.okhttplib (OkHttp3 wrapper "OkHttpUtil" by MrZhousf), which no registry serves here; only the members the app calls.
package com.okhttplib;

import android.os.Handler;
import android.os.Looper;

import com.okhttplib.callback.Callback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** 在后台线程用 HttpURLConnection 发请求, 在主线程回调 */
public class OkHttpUtil {

    /** Posts sent and not yet answered on the main thread (what a driver of the device waits for). */
    public static final AtomicInteger RUNNING = new AtomicInteger();

    private OkHttpUtil() {
    }

    /** requestTag: 发起请求的界面, 这里不用 */
    public static OkHttpUtil getDefault(Object requestTag) {
        return new OkHttpUtil();
    }

    public void doPostAsync(final HttpInfo info, final Callback callback) {
        RUNNING.incrementAndGet();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok;
                try {
                    // Each post opens a plain HttpURLConnection on its own new thread, whereas
                    // OkHttpUtil, an OkHttp3 wrapper, sends its requests through an OkHttp client.
                    HttpURLConnection conn = (HttpURLConnection) new URL(info.url).openConnection();
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(30000);
                    for (Map.Entry<String, String> head : info.heads.entrySet()) {
                        conn.setRequestProperty(head.getKey(), head.getValue());
                    }
                    if (info.contentType != null) {
                        conn.setRequestProperty("Content-Type", info.contentType + "; charset=utf-8");
                    }
                    OutputStream out = conn.getOutputStream();
                    out.write((info.paramJson == null ? "" : info.paramJson).getBytes(StandardCharsets.UTF_8));
                    out.close();
                    int code = conn.getResponseCode();
                    ok = code >= 200 && code < 300;
                    InputStream in = ok ? conn.getInputStream() : conn.getErrorStream();
                    String body = in == null ? "" : read(in);
                    info.retDetail = ok ? body : "HTTP " + code + " " + body;
                    conn.disconnect();
                } catch (IOException e) {
                    ok = false;
                    info.retDetail = "网络请求失败: " + e;
                }
                final boolean success = ok;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (success) {
                                callback.onSuccess(info);
                            } else {
                                callback.onFailure(info);
                            }
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        } finally {
                            RUNNING.decrementAndGet();
                        }
                    }
                });
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream body = in) {
            return new String(body.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
