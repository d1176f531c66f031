/*
 * Wraps one message string, fixed at construction, for posting as an event; instances come only
 * from the static factory.
 */
package com.weldetix.yushangpu.bean;

/**
 * EventBus 消息
 */
public class MessageWrap {

    public final String message;

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }

    private MessageWrap(String message) {
        this.message = message;
    }
}
