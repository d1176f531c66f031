/*
 * Serializable, mutable record of an identifier, a name and an integer count, each with a getter
 * and a setter.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;

public class RoomTypeBean implements Serializable {

    private String GID;
    private String TT_Name;
    /**
     * A primitive int, so an absent value reads as 0 rather than null.
     */
    private int TT_TableCount;

    public String getGID() {
        return GID;
    }

    public void setGID(String GID) {
        this.GID = GID;
    }

    public String getTT_Name() {
        return TT_Name;
    }

    public void setTT_Name(String TT_Name) {
        this.TT_Name = TT_Name;
    }

    public int getTT_TableCount() {
        return TT_TableCount;
    }

    public void setTT_TableCount(int TT_TableCount) {
        this.TT_TableCount = TT_TableCount;
    }
}
