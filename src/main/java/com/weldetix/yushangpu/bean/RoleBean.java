/*
 * DataBean wraps one list of string identifiers that can be read but not set here.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class RoleBean {

    public static class DataBean {

        private List<String> RR_GIDList;

        public List<String> getRR_GIDList() {
            return RR_GIDList;
        }
    }
}
