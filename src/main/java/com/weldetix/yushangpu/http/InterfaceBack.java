/*
 * Typed result callback. The default error handler does nothing, so errors stay silent unless a
 * subclass overrides it.
 */
package com.weldetix.yushangpu.http;

/**
 * 通用回调
 */
public abstract class InterfaceBack<T> {

    public abstract void onResponse(T response);

    public void onErrorResponse(Object msg) {
    }
}
