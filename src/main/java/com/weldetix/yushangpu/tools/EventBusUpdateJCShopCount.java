/*
 * Carries a product id and a boxed quantity as a message payload; type has only a getter, so here
 * it reads as int's default 0.
 */
package com.weldetix.yushangpu.tools;

/**
 * EventBus 消息:更新商品数量
 */
public class EventBusUpdateJCShopCount {
    private String shopId;
    /**
     * Boxed, so it is null until setShopCount, which takes a primitive, is called.
     */
    private Double shopCount;
    private int type;

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Double getShopCount() {
        return shopCount;
    }

    public void setShopCount(double shopCount) {
        this.shopCount = shopCount;
    }

    public int getType() {
        return type;
    }
}
