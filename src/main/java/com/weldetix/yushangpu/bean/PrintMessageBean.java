/*
 * Serializable pair of boolean flags, both false until set, with is-style getters and setters
 * whose names drop the is prefix.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class PrintMessageBean implements Serializable {

    private boolean isPrint;
    private boolean isSendMessage;

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean isPrint) {
        this.isPrint = isPrint;
    }

    public boolean isSendMessage() {
        return isSendMessage;
    }

    public void setSendMessage(boolean isSendMessage) {
        this.isSendMessage = isSendMessage;
    }
}
