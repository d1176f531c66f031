/*
 * Wraps one read-only String, ItemName, null unless written reflectively.
 */
package com.weldetix.yushangpu.bean;

public class LabelBean {

    private String ItemName;

    public String getItemName() {
        return ItemName;
    }
}
