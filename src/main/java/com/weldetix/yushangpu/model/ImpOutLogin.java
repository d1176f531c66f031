/*
 * Posts OUT_LOGIN with no parameters and passes the raw reply to the caller. On failure the base
 * handler shows a toast first, then the error is forwarded unchanged.
 */
package com.weldetix.yushangpu.model;

import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;

/**
 * 退出登录
 */
public class ImpOutLogin {

    public void outLogin(final InterfaceBack back) {
        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.OUT_LOGIN, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                back.onResponse(res);
            }

            @Override
            public void onErrorResponse(Object msg) {
                super.onErrorResponse(msg);
                back.onErrorResponse(msg);
            }
        });
    }
}
