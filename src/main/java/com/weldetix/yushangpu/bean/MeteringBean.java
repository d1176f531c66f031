/*
 * Carries one name string that has a getter but no setter, so it is filled reflectively.
 */
package com.weldetix.yushangpu.bean;

public class MeteringBean {

    private String PM_Name;

    public String getPM_Name() {
        return PM_Name;
    }
}
