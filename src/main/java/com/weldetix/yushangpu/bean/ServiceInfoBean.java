/*
 * DataBean exposes two read-only String fields with no setters; they stay null unless filled by
 * reflection or deserialization.
 */
package com.weldetix.yushangpu.bean;

public class ServiceInfoBean {

    public static class DataBean {

        private String SU_Telephone;
        private String SU_WeChatImageUrl;

        public String getSU_Telephone() {
            return SU_Telephone;
        }

        public String getSU_WeChatImageUrl() {
            return SU_WeChatImageUrl;
        }
    }
}
