/*
 * Starts two independent requests after login. Report parameters fill REPORT_BEAN and the system
 * switch list and signal through observable; the shop list is only cached. Each call replaces
 * observable with a fresh subject, so subscribe after calling getAllMessage.
 */
package com.weldetix.yushangpu.model;

import com.google.gson.reflect.TypeToken;
import com.weldetix.yushangpu.bean.ReportMessageBean;
import com.weldetix.yushangpu.bean.ShopListBean;
import com.weldetix.yushangpu.bean.SysSwitchRes;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.tools.CacheData;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * 登录后加载参数: 报表参数(会员等级, 自定义字段, 系统开关), 门店列表
 */
public class ImpParamLoading {

    /**
     * Starts as an empty bean and keeps its last value when a reply carries no data or the request
     * fails.
     */
    public static ReportMessageBean REPORT_BEAN = new ReportMessageBean();

    //参数加载完成时发出
    public static Observable<String> observable;

    public static void getAllMessage() {
        // Once an RxJava 2 BehaviorSubject has terminated, late subscribers get only completion. A
        // subscriber arriving after the reply therefore never sees the REPORT value.
        final BehaviorSubject<String> subject = BehaviorSubject.create();
        observable = subject;

        HttpAPI.API();
        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.GET_REPORT_PARAM, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                ReportMessageBean bean = res.getData(ReportMessageBean.class);
                if (bean != null) {
                    REPORT_BEAN = bean;
                    SysSwitchRes.setSwitchList(bean.getGetSysSwitchList());
                }
                subject.onNext("REPORT");
                subject.onComplete();
            }

            @Override
            public void onErrorResponse(Object msg) {
                // Failure completes without emitting, so subscribers must not rely on receiving
                // REPORT.
                subject.onComplete();
            }
        });

        AsyncHttpUtils.postHttp(HttpAPI.HttpAPIOfficial.SHOP_LIST, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                List<ShopListBean.DataBean> list = res.getData(new TypeToken<List<ShopListBean.DataBean>>() {
                }.getType());
                ShopListBean shopListBean = new ShopListBean();
                shopListBean.setData(list);
                CacheData.saveObject("shop", shopListBean);//缓存的门店
            }

            @Override
            public void onErrorResponse(Object msg) {
            }
        });
    }
}
