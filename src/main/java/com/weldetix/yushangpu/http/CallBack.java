/*
 * Base for request callbacks. The default error handler toasts a BaseRes message or the error's
 * text and ignores null, so overriders that call super keep that toast.
 */
package com.weldetix.yushangpu.http;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 网络请求回调, 成功时 onResponse, 失败时 onErrorResponse (参数为 BaseRes)
 */
public abstract class CallBack {

    public abstract void onResponse(BaseRes response);

    public void onErrorResponse(Object msg) {
        if (msg instanceof BaseRes) {
            ToastUtils.showLong(((BaseRes) msg).getMsg());
        } else if (msg != null) {
            ToastUtils.showLong(msg.toString());
        }
    }
}
