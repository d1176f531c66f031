/*
 * Gives the caller the current account's shop info. Offline, it returns the first locally stored
 * row, or null when none exists, before the method returns. Online, it posts SHOP_INFO.
 */
package com.weldetix.yushangpu.model;

import android.content.Context;

import com.weldetix.yushangpu.MyApplication;
import com.weldetix.yushangpu.bean.ShopInfoBean;
import com.weldetix.yushangpu.db.ShopInfoDB;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;

import java.util.List;

/**
 * 店铺信息: 在线时从服务器获取并保存到本地, 离线时读本地
 */
public class ImpShopInfo {

    public void shopInfo(final Context context, final InterfaceBack<ShopInfoBean> back) {
        if (MyApplication.offineLogin) {
            List<ShopInfoBean> list = ShopInfoDB.queryShopInfo(context, MyApplication.currentAccount);
            back.onResponse(list.isEmpty() ? null : list.get(0));
            return;
        }
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.SHOP_INFO, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                ShopInfoBean bean = res.getData(ShopInfoBean.class);
                // Only a non-null reply replaces the stored row, which is cleared first so the
                // account keeps a single copy. A null reply leaves the cache as it was but is
                // still passed on.
                if (bean != null) {
                    ShopInfoDB.clearShopInfoTable(context, MyApplication.currentAccount);
                    ShopInfoDB.insertShopInfoDate(context, bean, MyApplication.currentAccount);
                }
                back.onResponse(bean);
            }

            @Override
            public void onErrorResponse(Object msg) {
                // super toasts the error before forwarding it.
                super.onErrorResponse(msg);
                back.onErrorResponse(msg);
            }
        });
    }
}
