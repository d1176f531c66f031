/*
 * Supplies the cashier goods list page by page. With offline login it filters and slices the local
 * goods table and calls back before returning; otherwise it posts COMBOGOODS and converts the
 * reply. Both paths hand the caller a BasePageRes, so the page shape must stay the same. shopClass
 * fetches categories and is also used by GoodDownLoad.
 */
package com.weldetix.yushangpu.model;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.bean.ClassMsg;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.db.HelperSQLite;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BasePageRes;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 收银首页商品列表: 在线时取服务器分页数据, 离线时取本地商品表
 */
public class ImpShopHome {

    /**
     * @param PageIndex 第几页
     * @param PageSize  每页条数
     * @param PT_GID    商品分类("" 全部, "combo" 套餐)
     * @param search    编码/名称/简码
     * @param type      0 商品 1 服务
     */
    public void shoplist(Context context, int PageIndex, int PageSize, String PT_GID, String search,
                         boolean isRefresh, boolean isLoadMore, boolean isSearch, int type,
                         final InterfaceBack<BasePageRes> back) {
        // The offline branch is synchronous, so callers see the result before shoplist returns.
        if (MyApplication.offineLogin) {
            back.onResponse(localList(context, PageIndex, PageSize, PT_GID, search, type));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("PageIndex", PageIndex);
        params.put("PageSize", PageSize);
        params.put("PT_GID", PT_GID == null ? "" : PT_GID);
        // type 1 is sent as DataType 1; any other type, including 0, is sent as DataType 2.
        params.put("DataType", type == 1 ? 1 : 2);
        // showGroupPro 1 requests the grouped rows, the same set GoodDownLoad stores in the goods
        // table that is read offline.
        params.put("showGroupPro", 1);
        params.put("SortType", 0);
        params.put("PM_CodeOrNameOrSimpleCode", search == null ? "" : search);
        AsyncHttpUtils.postHttp(HttpAPI.API().COMBOGOODS, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                BasePageRes pageRes = res.getData(new TypeToken<BasePageRes>() {
                }.getType());
                back.onResponse(pageRes);
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                back.onErrorResponse(o);
            }
        });
    }

    /**
     * 商品分类(服务器)
     */
    public void shopClass(final InterfaceBack<List<ClassMsg>> back) {
        RequestParams params = new RequestParams();
        params.put("SortType", 0);
        AsyncHttpUtils.postHttp(HttpAPI.API().PRODUCTTYPE, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                List<ClassMsg> list = res.getData(new TypeToken<List<ClassMsg>>() {
                }.getType());
                back.onResponse(list);
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                back.onErrorResponse(o);
            }
        });
    }

    /**
     * 离线: 本地商品表按分类/搜索条件分页
     */
    private BasePageRes localList(Context context, int PageIndex, int PageSize, String PT_GID, String search, int type) {
        List<ShopMsg> all = HelperSQLite.getInstance(context).queryGoods(MyApplication.currentAccount, type);
        List<ShopMsg> list = new ArrayList<>();
        for (ShopMsg msg : all) {
            // An empty PT_GID keeps every category; otherwise it must equal the item's PT_ID
            // exactly.
            if (!TextUtils.isEmpty(PT_GID) && !PT_GID.equals(msg.getPT_ID())) {
                continue;
            }
            if (!TextUtils.isEmpty(search)) {
                // Matching is a case-insensitive substring search on code, name or simple code.
                // Null fields never match.
                String s = search.toLowerCase();
                boolean hit = (msg.getPM_Code() != null && msg.getPM_Code().toLowerCase().contains(s))
                        || (msg.getPM_Name() != null && msg.getPM_Name().toLowerCase().contains(s))
                        || (msg.getPM_SimpleCode() != null && msg.getPM_SimpleCode().toLowerCase().contains(s));
                if (!hit) {
                    continue;
                }
            }
            list.add(msg);
        }
        // Indexes are clamped to the list size. Example: with 25 matches and PageSize 10,
        // PageIndex 3 gives from 20 and to 25, so five items. PageIndex 4 gives an empty page
        // while DataCount stays 25. PageIndex must be at least 1.
        int from = Math.min((PageIndex - 1) * PageSize, list.size());
        int to = Math.min(PageIndex * PageSize, list.size());
        Gson gson = new Gson();
        JsonObject page = new JsonObject();
        page.addProperty("PageIndex", PageIndex);
        page.addProperty("PageSize", PageSize);
        page.addProperty("DataCount", list.size());
        // The page is built with the server's field names and read back through Gson, so offline
        // and online results share one BasePageRes type.
        page.add("DataList", gson.toJsonTree(list.subList(from, to)));
        return gson.fromJson(page, BasePageRes.class);
    }
}
