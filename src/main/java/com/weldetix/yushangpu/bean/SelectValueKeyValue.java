/*
 * Serializable, mutable pair of Strings; both start as null, and nothing enforces a unique Key
 * across instances.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class SelectValueKeyValue implements Serializable {

    private String Key;
    private String Value;

    public String getKey() {
        return Key;
    }

    public void setKey(String Key) {
        this.Key = Key;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String Value) {
        this.Value = Value;
    }
}
