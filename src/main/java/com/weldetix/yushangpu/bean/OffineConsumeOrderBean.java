/*
 * Serializable order record that groups an order code, remark, order time, card string, a list of
 * goods and a list of payment results. All eight fields have setters, but CO_OrderType and Smsg
 * have no getters, so their values can be read back only by reflection or through serialization.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;
import java.util.List;

public class OffineConsumeOrderBean implements Serializable {

    private String CO_OrderCode;
    private String CO_Remark;
    /**
     * For the whole order to serialize, the runtime list types and every ShopMsg and
     * OffineOrderPayResult element in them must be serializable too.
     */
    private List<ShopMsg> Goods;
    private String OrderTime;
    private List<OffineOrderPayResult> PayResult;
    private String VIP_Card;
    private String CO_OrderType;
    /**
     * Smsg is a primitive int, so it reads 0 until set rather than null.
     */
    private int Smsg;

    public String getCO_OrderCode() {
        return CO_OrderCode;
    }

    public void setCO_OrderCode(String CO_OrderCode) {
        this.CO_OrderCode = CO_OrderCode;
    }

    public String getCO_Remark() {
        return CO_Remark;
    }

    public void setCO_Remark(String CO_Remark) {
        this.CO_Remark = CO_Remark;
    }

    public List<ShopMsg> getGoods() {
        return Goods;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in this
     * order.
     */
    public void setGoods(List<ShopMsg> Goods) {
        this.Goods = Goods;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String OrderTime) {
        this.OrderTime = OrderTime;
    }

    public List<OffineOrderPayResult> getPayResult() {
        return PayResult;
    }

    public void setPayResult(List<OffineOrderPayResult> PayResult) {
        this.PayResult = PayResult;
    }

    public String getVIP_Card() {
        return VIP_Card;
    }

    public void setVIP_Card(String VIP_Card) {
        this.VIP_Card = VIP_Card;
    }

    public void setCO_OrderType(String CO_OrderType) {
        this.CO_OrderType = CO_OrderType;
    }

    public void setSmsg(int Smsg) {
        this.Smsg = Smsg;
    }
}
