/*
 * Looks up one member by a search string through VIP_INFO. The three entry points differ only in
 * the SearchType they send: 0, 1 or 2. On success the reply data is converted into a VipInfoMsg.
 */
package com.weldetix.yushangpu.model;

import com.blankj.utilcode.util.ToastUtils;
import com.loopj.android.http.RequestParams;
import com.weldetix.yushangpu.bean.VipInfoMsg;
import com.weldetix.yushangpu.http.AsyncHttpUtils;
import com.weldetix.yushangpu.http.BaseRes;
import com.weldetix.yushangpu.http.CallBack;
import com.weldetix.yushangpu.http.HttpAPI;
import com.weldetix.yushangpu.http.InterfaceBack;

/**
 * 按卡号/手机号查询单个会员的详细信息
 * 多个会员符合条件时 onErrorResponse 收到 "ReturnMmultipleResults"
 */
public class ImpOnlyVipMsg {

    /**
     * 按会员卡号查询
     */
    public void vipMsg(String card, final InterfaceBack<VipInfoMsg> back) {
        query(card, 0, back);
    }

    /**
     * 按卡号/手机号/卡面号查询(收银选会员)
     */
    public void vipMsgSelect(String card, final InterfaceBack<VipInfoMsg> back) {
        query(card, 1, back);
    }

    /**
     * 按卡号/手机号/车牌号查询(加油)
     */
    public void vipOilMsgSelect(String card, final InterfaceBack<VipInfoMsg> back) {
        query(card, 2, back);
    }

    private void query(String card, int type, final InterfaceBack<VipInfoMsg> back) {
        RequestParams params = new RequestParams();
        params.put("VCH_Card", card);
        params.put("SearchType", type);
        AsyncHttpUtils.postHttp(HttpAPI.API().VIP_INFO, params, new CallBack() {
            @Override
            public void onResponse(BaseRes res) {
                // A missing data field yields null, which is passed on unchanged.
                VipInfoMsg msg = res.getData(VipInfoMsg.class);
                back.onResponse(msg);
            }

            @Override
            public void onErrorResponse(Object o) {
                // Errors reach the caller as a String, never as a BaseRes. The multiple-results
                // marker is not toasted so the caller can handle it; every other message is
                // toasted here instead of through super.
                String msg = o instanceof BaseRes ? ((BaseRes) o).getMsg() : String.valueOf(o);
                if (!"ReturnMmultipleResults".equals(msg)) {
                    ToastUtils.showLong(msg);
                }
                back.onErrorResponse(msg);
            }
        });
    }
}
