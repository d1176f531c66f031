/*
 * Carries one member delay operation: the submit data bean, a delay amount as text, an integer
 * delay type, the member, and a print flag. Because it is Serializable, it can be passed between
 * screens in Intents or Bundles, provided its nested VipDelaySubmitBean.DataBean and VipInfoMsg
 * are serializable too.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class DelayMsg implements Serializable {

    private VipDelaySubmitBean.DataBean Bean;
    private String DelayMonery;
    private int DelayType;
    private VipInfoMsg VipMsg;
    /**
     * Exposed through isPrint and setPrint, following boolean bean naming.
     */
    private boolean isPrint;

    public VipDelaySubmitBean.DataBean getBean() {
        return Bean;
    }

    public void setBean(VipDelaySubmitBean.DataBean Bean) {
        this.Bean = Bean;
    }

    public String getDelayMonery() {
        return DelayMonery;
    }

    public void setDelayMonery(String DelayMonery) {
        this.DelayMonery = DelayMonery;
    }

    public int getDelayType() {
        return DelayType;
    }

    public void setDelayType(int DelayType) {
        this.DelayType = DelayType;
    }

    public VipInfoMsg getVipMsg() {
        return VipMsg;
    }

    public void setVipMsg(VipInfoMsg VipMsg) {
        this.VipMsg = VipMsg;
    }

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean isPrint) {
        this.isPrint = isPrint;
    }
}
