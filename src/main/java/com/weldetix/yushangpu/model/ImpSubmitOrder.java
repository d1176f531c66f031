/*
 * Posts order-creation requests for recharge, delay and consignment, plus closing a held order.
 * Each method fills RequestParams with server field names, posts once, and either converts the
 * reply data to a typed bean or forwards the raw reply. Every failure shows the base toast, then
 * reaches the caller unchanged.
 */
package com.weldetix.yushangpu.model;

import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.bean.OrderCanshu;
import com.weldetix.yushangpu.bean.ShopMsg;
import com.weldetix.yushangpu.bean.VipDelaySubmitBean;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交订单: 会员充值单、会员延期单、寄存单, 关闭挂单
 */
public class ImpSubmitOrder {

    /**
     * 会员充值 生成充值订单(待支付), 返回订单参数后去结算
     */
    public void submitRechargeOrder(String orderCode, String orderTime, String vipCard, String activityGid,
                                    String rechargeMoney, String giveMoney, double givePoint,
                                    List<String> staffGids, List<String> staffProportion, String remark,
                                    final InterfaceBack<OrderCanshu> back) {
        RequestParams params = new RequestParams();
        params.put("MR_Order", orderCode);
        params.put("OrderTime", orderTime);
        params.put("VCH_Card", vipCard);
        params.put("RP_GID", activityGid);
        // Money amounts go out as the caller's strings; only the point amount is numeric.
        params.put("MR_Amount", rechargeMoney);
        params.put("MR_GivenAmount", giveMoney);
        params.put("MR_Integral", givePoint);
        // Staff ids and their proportions go as two separate list values, encoded by
        // RequestParams.
        params.put("EM_GIDList", staffGids);
        params.put("GOD_Proportion", staffProportion);
        params.put("MR_Remark", remark);
        AsyncHttpUtils.postHttp(HttpAPI.API().RECHARGE_SUBMIT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // Null reply data yields a null OrderCanshu.
                back.onResponse(res.getData(OrderCanshu.class));
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                back.onErrorResponse(o);
            }
        });
    }

    /**
     * 会员延期 生成延期订单(待支付)
     *
     * @param delayType 延期方式
     * @param delayTime 延期时长或日期
     * @param timeType  时长单位 天/月/年
     */
    public void submitYanqiOrder(String vipCard, int delayType, String delayTime, String timeType,
                                 String delayMoney, String delayNum, String remark, final InterfaceBack back) {
        RequestParams params = new RequestParams();
        params.put("VCH_Card", vipCard);
        params.put("DelayType", delayType);
        params.put("DelayTime", delayTime);
        params.put("TimeUnit", timeType);
        params.put("DelayMoney", delayMoney);
        params.put("DelayNum", delayNum);
        params.put("Remark", remark);
        AsyncHttpUtils.postHttp(HttpAPI.API().YANQI_SUBMIT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // The callback is raw, so it receives a VipDelaySubmitBean.DataBean and the caller
                // must cast accordingly.
                back.onResponse(res.getData(VipDelaySubmitBean.DataBean.class));
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                back.onErrorResponse(o);
            }
        });
    }

    /**
     * 寄存商品
     */
    public void submitGonsignOrder(String orderCode, String vipCard, ArrayList<ShopMsg> goods, int sms, final InterfaceBack back) {
        RequestParams params = new RequestParams();
        params.put("CO_OrderCode", orderCode);
        params.put("VIP_Card", vipCard);
        params.put("Smsg", sms);
        // Each goods item becomes five keys sharing index i, such as Goods[0][PM_GID] and
        // Goods[0][PM_Number], so the server can rebuild the list. goods must not be null, and an
        // empty list sends no goods keys.
        for (int i = 0; i < goods.size(); i++) {
            params.put("Goods[" + i + "][PM_GID]", goods.get(i).getGID());
            params.put("Goods[" + i + "][PM_Name]", goods.get(i).getPM_Name());
            params.put("Goods[" + i + "][PM_Number]", goods.get(i).getNum());
            params.put("Goods[" + i + "][CA_Remark]", goods.get(i).getCA_Remark());
            params.put("Goods[" + i + "][CA_NextFetchTime]", goods.get(i).getCA_NextFetchTime());
        }
        AsyncHttpUtils.postHttp(HttpAPI.API().CONSIGN_SUBMIT, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // Passes on the whole reply, not its data.
                back.onResponse(res);
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                back.onErrorResponse(o);
            }
        });
    }

    /**
     * 关闭挂单
     */
    public void closeGuadanOrder(String gid, final InterfaceBack<BaseRes> back) {
        RequestParams params = new RequestParams();
        params.put("GID", gid);
        AsyncHttpUtils.postHttp(HttpAPI.API().CLOSE_GUADAN, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // Passes on the whole reply; nothing is read from its data.
                back.onResponse(res);
            }

            @Override
            public void onErrorResponse(Object o) {
                super.onErrorResponse(o);
                back.onErrorResponse(o);
            }
        });
    }
}
