/*
 * Holds one decoded server reply (success flag, code, message, data) and converts its loosely
 * typed data into caller-chosen types through one shared Gson.
 */
package com.weldetix.yushangpu.http;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 接口返回的统一格式 {"success":..,"code":..,"msg":..,"data":..}
 */
public class BaseRes {

    private static final Gson gson = new Gson();

    private boolean success;
    private Object code;
    private String msg;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Whole-number Doubles, which Gson produces for untyped JSON numbers, lose their fraction:
     * 200.0 gives "200", while 1.5 stays "1.5".
     */
    public String getCode() {
        return code == null ? null : code instanceof Double && (Double) code % 1 == 0 ? String.valueOf(((Double) code).longValue()) : code.toString();
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public <T> T getData() {
        return (T) data;
    }

    /**
     * Writes data back to a JSON tree and reads it as clazz, turning generic maps into the
     * requested bean.
     */
    public <T> T getData(Class<T> clazz) {
        return gson.fromJson(gson.toJsonTree(data), clazz);
    }

    public <T> T getData(Type type) {
        return gson.fromJson(gson.toJsonTree(data), type);
    }
}
