/*
 * Serializable id-and-name pair with a getter and setter for each string field, both null until
 * set.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class OilClassMsg implements Serializable {

    private String Id;
    private String Name;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
