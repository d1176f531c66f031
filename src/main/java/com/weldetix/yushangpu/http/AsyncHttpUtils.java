/*
 * Sends form POST requests through one shared AsyncHttpClient and turns each reply into a BaseRes
 * handed to a CallBack. getClient builds the client on first use, with a persistent cookie store
 * and a separate HTTP context for each request. postHttp parses a successful body as UTF-8 JSON
 * and, on either outcome, calls exactly one of onResponse or onErrorResponse.
 */
package com.weldetix.yushangpu.http;

import android.content.Context;
import android.os.Looper;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpRequest;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.ResponseHandlerInterface;
import com.weldetix.yushangpu.MyApplication;

import java.nio.charset.StandardCharsets;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.client.methods.HttpUriRequest;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.protocol.BasicHttpContext;
import cz.msebera.android.httpclient.protocol.HttpContext;

/**
 * 网络请求 (POST 表单), 返回 BaseRes: success 为 true 时 onResponse, 否则 onErrorResponse
 */
public class AsyncHttpUtils {

    /**
     * Null until the first getClient call; after that every request shares this instance and its
     * cookies.
     */
    private static AsyncHttpClient client;

    public static AsyncHttpClient getClient() {
        if (client == null) {
            client = new AsyncHttpClient() {
                //每个请求用自己的 HttpContext (共用时, 并发的请求会读到别的请求已释放的连接: Connection has been shut down)
                @Override
                protected AsyncHttpRequest newAsyncHttpRequest(DefaultHttpClient client, HttpContext httpContext, HttpUriRequest uriRequest, String contentType, ResponseHandlerInterface responseHandler, Context context) {
                    // The new BasicHttpContext takes the shared context as its parent, so lookups
                    // still fall back to the shared attributes, while anything a request writes
                    // stays in its own child context.
                    return super.newAsyncHttpRequest(client, new BasicHttpContext(httpContext), uriRequest, contentType, responseHandler, context);
                }
            };
            // Cookies set by the server are kept across requests and across app restarts, because
            // PersistentCookieStore saves them on the device.
            client.setCookieStore(new PersistentCookieStore(MyApplication.getContext()));
        }
        return client;
    }

    public static void postHttp(String url, CallBack callBack) {
        // Sends an empty form body.
        postHttp(url, new RequestParams(), callBack);
    }

    public static void postHttp(String url, RequestParams params, final CallBack callBack) {
        //回调在主线程 (后台线程也可以发起请求)
        getClient().post(url, params, new AsyncHttpResponseHandler(Looper.getMainLooper()) {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                BaseRes res;
                try {
                    // A null body makes the String constructor throw, and an empty body makes Gson
                    // return null; both cases end in the fallback below.
                    res = new Gson().fromJson(new String(responseBody, StandardCharsets.UTF_8), BaseRes.class);
                } catch (Exception e) {
                    res = null;
                }
                if (res == null) {
                    res = new BaseRes();
                    res.setMsg("数据解析失败");
                }
                if (res.isSuccess()) {
                    callBack.onResponse(res);
                } else {
                    callBack.onErrorResponse(res);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                BaseRes res = new BaseRes();
                res.setMsg("网络请求失败,请检查网络");
                callBack.onErrorResponse(res);
            }
        });
    }
}
