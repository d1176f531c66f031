/*
 * Describes stock-in records that each carry a list of goods lines, reached through the empty
 * StockInListBean and DataBean wrappers. DataListBean holds the record header, and each
 * GoodsDetailListBean holds one item line. Unlike StockInBean, the item's SID_Amount and
 * PM_UnitPrice are doubles here, so a missing value reads as 0.0 rather than null.
 */
package com.weldetix.yushangpu.bean;

import java.util.List;

public class StockInListBean {

    public static class DataBean {

        public static class DataListBean {

            private List<GoodsDetailListBean> GoodsDetailList;
            private String SI_CreateTime;
            private String SI_InType;
            private String SI_TrackingNo;
            private String SM_Name;

            /**
             * Returns the stored list itself, not a copy, and null if it was never set, so callers
             * must check before iterating.
             */
            public List<GoodsDetailListBean> getGoodsDetailList() {
                return GoodsDetailList;
            }

            public String getSI_CreateTime() {
                return SI_CreateTime;
            }

            public String getSI_InType() {
                return SI_InType;
            }

            public String getSI_TrackingNo() {
                return SI_TrackingNo;
            }

            public String getSM_Name() {
                return SM_Name;
            }

            public static class GoodsDetailListBean {

                private String PM_Code;
                private String PM_Modle;
                private String PM_Name;
                private String PM_SimpleCode;
                /**
                 * Primitive doubles cannot hold null, so an unset price and a real price of 0 both
                 * read as 0.0.
                 */
                private double PM_UnitPrice;
                private double SID_Amount;

                public String getPM_Code() {
                    return PM_Code;
                }

                public String getPM_Modle() {
                    return PM_Modle;
                }

                public String getPM_Name() {
                    return PM_Name;
                }

                public String getPM_SimpleCode() {
                    return PM_SimpleCode;
                }

                public double getPM_UnitPrice() {
                    return PM_UnitPrice;
                }

                public double getSID_Amount() {
                    return SID_Amount;
                }
            }
        }
    }
}
