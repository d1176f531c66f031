/*
 * Builds a post body with an operation code, a table GID and a list of RoomGoodBean entries. It
 * has setters only, so values are written in, not read out through this class.
 */
package com.weldetix.yushangpu.bean;

import java.io.Serializable;
import java.util.List;

public class EditGoodsPostBean implements Serializable {

    private int Operation;
    private String TM_GID;
    private List<RoomGoodBean> TableGoods;

    public void setOperation(int Operation) {
        this.Operation = Operation;
    }

    public void setTM_GID(String TM_GID) {
        this.TM_GID = TM_GID;
    }

    /**
     * The list is stored by reference.
     */
    public void setTableGoods(List<RoomGoodBean> TableGoods) {
        this.TableGoods = TableGoods;
    }
}
