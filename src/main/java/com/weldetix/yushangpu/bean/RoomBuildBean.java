/*
 * A sectioned-list row: the (isHeader, header) constructor builds a title row, and the RoomBean
 * constructor builds an item row.
 */
package com.weldetix.yushangpu.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;

public class RoomBuildBean extends SectionEntity<RoomBean> implements Serializable {
    public RoomBuildBean(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RoomBuildBean(RoomBean countriesList) {
        super(countriesList);
    }
}
