/*
 * Read-only pair of totals held as strings inside DataBean. With no setters, the values arrive
 * reflectively and must be parsed before use.
 */
package com.weldetix.yushangpu.bean;

public class OpenCardStaticsBean {

    public static class DataBean {

        private String InitIntegrals;
        private String InitMoneys;

        public String getInitIntegrals() {
            return InitIntegrals;
        }

        public String getInitMoneys() {
            return InitMoneys;
        }
    }
}
