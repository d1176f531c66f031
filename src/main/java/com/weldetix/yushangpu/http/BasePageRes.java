/*
 * Holds one page of results with DataList kept untyped; getData converts it on demand into
 * whatever type the caller names.
 */
package com.weldetix.yushangpu.http;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 分页数据 {"PageIndex","PageSize","PageTotal","DataCount","DataList":[..]}
 */
public class BasePageRes {

    private static final Gson gson = new Gson();

    private int PageIndex;
    private int PageSize;
    private int PageTotal;
    private int DataCount;
    private Object DataList;
    private boolean DontShowWeightDialog;

    public <T> T getData(Type type) {
        // DataList was read as generic maps and lists, so it is written back to a JSON tree and
        // read again as the target type, for example a TypeToken list type. A null DataList yields
        // null.
        return gson.fromJson(gson.toJsonTree(DataList), type);
    }

    public int getDataCount() {
        return DataCount;
    }

    public void setDataCount(int dataCount) {
        DataCount = dataCount;
    }

    public boolean isDontShowWeightDialog() {
        return DontShowWeightDialog;
    }
}
