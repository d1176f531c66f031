/*
 * Mutable, serializable message with a remark text and an integer type code; Type starts at 0 and
 * Remark at null until they are set.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class ReturnMsg implements Serializable {

    private String Remark;
    private int Type;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getType() {
        return Type;
    }

    public void setType(int Type) {
        this.Type = Type;
    }
}
