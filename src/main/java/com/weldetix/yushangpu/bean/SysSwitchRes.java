/*
 * Keeps the switch list in one static field shared by the whole process; setSwitchList replaces it
 * and getSwitch looks a switch up by its code.
 */
package com.weldetix.yushangpu.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统开关
 */
public class SysSwitchRes {

    /** 系统开关列表（加载参数时保存） */
    private static List<SysSwitchRes> mSwitchList = new ArrayList<>();

    private String SS_Code;
    private int SS_State;

    public int getSS_State() {
        return SS_State;
    }

    public static void setSwitchList(List<SysSwitchRes> list) {
        // Stores the caller's list reference, not a copy, and turns null into an empty list so
        // that getSwitch can iterate without a check.
        mSwitchList = list == null ? new ArrayList<SysSwitchRes>() : list;
    }

    /**
     * 按编号取开关，没有该开关时按关闭（SS_State = 0）处理
     */
    public static SysSwitchRes getSwitch(String code) {
        // Linear scan in which the first matching code wins; a null code throws
        // NullPointerException.
        for (SysSwitchRes res : mSwitchList) {
            if (code.equals(res.SS_Code)) {
                return res;
            }
        }
        return new SysSwitchRes();
    }
}
