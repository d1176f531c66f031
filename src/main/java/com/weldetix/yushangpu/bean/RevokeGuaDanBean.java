/*
 * Has only getters, so its fields can be set from outside only by reflection or deserialization.
 * GoodsList reuses ShopMsg, so returned items can go through the same init() display step as other
 * product rows.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

/**
 * 取单(解挂)返回的挂单: 单号、会员、备注和商品
 */
public class RevokeGuaDanBean {

    private String GID;
    private String CO_OrderCode;
    private String VIP_Card;
    private String CO_Remark;
    private List<ShopMsg> GoodsList;

    public String getGID() {
        return GID;
    }

    public String getCO_OrderCode() {
        return CO_OrderCode;
    }

    public String getVIP_Card() {
        return VIP_Card;
    }

    public String getCO_Remark() {
        return CO_Remark;
    }

    public List<ShopMsg> getGoodsList() {
        return GoodsList;
    }
}
