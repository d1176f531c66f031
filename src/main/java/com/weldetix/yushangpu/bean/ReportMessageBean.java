/*
 * Bundles three lists that are read together: grades, custom field definitions and system
 * switches. Each list has a getter and no setter, so an absent list stays null.
 * GetCustomFieldsBean is the only mutable part: CF_Value and CF_GID can be written back, so
 * entered values can be recorded on the same objects that describe the fields.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class ReportMessageBean {

    private List<VIPGradeListBean> VIPGradeList;
    private List<GetCustomFieldsBean> GetCustomFields;
    private List<SysSwitchRes> GetSysSwitchList;

    public List<VIPGradeListBean> getVIPGradeList() {
        return VIPGradeList;
    }

    public List<GetCustomFieldsBean> getGetCustomFields() {
        return GetCustomFields;
    }

    public List<SysSwitchRes> getGetSysSwitchList() {
        return GetSysSwitchList;
    }

    public static class GetCustomFieldsBean {

        private String CF_FieldName;
        private String CF_FieldType;
        private String CF_ItemsValue;
        /**
         * Kept as a String, not a boolean, so a caller testing it must compare text rather than
         * read a flag.
         */
        private String CF_Required;
        private String CF_Value;
        private String CF_GID;

        public String getCF_FieldName() {
            return CF_FieldName;
        }

        public String getCF_FieldType() {
            return CF_FieldType;
        }

        public String getCF_ItemsValue() {
            return CF_ItemsValue;
        }

        public String getCF_Required() {
            return CF_Required;
        }

        public String getCF_Value() {
            return CF_Value;
        }

        public void setCF_Value(String CF_Value) {
            this.CF_Value = CF_Value;
        }

        public void setCF_GID(String CF_GID) {
            this.CF_GID = CF_GID;
        }

        public String getCF_GID() {
            return CF_GID;
        }
    }

    public static class VIPGradeListBean {

        /**
         * Each grade pairs a String identifier with a display name; neither can be set here.
         */
        private String GID;
        private String VG_Name;

        public String getGID() {
            return GID;
        }

        public String getVG_Name() {
            return VG_Name;
        }
    }
}
