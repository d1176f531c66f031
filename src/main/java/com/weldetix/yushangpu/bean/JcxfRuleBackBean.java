/*
 * Serializable pair of an int Type and one HyccRuleBean rule record, stored and returned unchanged
 * by plain setters and getters.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class JcxfRuleBackBean implements Serializable {

    private int Type;
    /**
     * Serializing this bean also writes the referenced rule record.
     */
    private HyccRuleBean.DataBean.DataListBean mChoose;

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }

    public HyccRuleBean.DataBean.DataListBean getmChoose() {
        return mChoose;
    }

    public void setmChoose(HyccRuleBean.DataBean.DataListBean mChoose) {
        this.mChoose = mChoose;
    }
}
