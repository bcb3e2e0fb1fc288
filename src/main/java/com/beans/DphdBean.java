/*
 * Models one page of shops, each with an id, a name, a picture and two sales figures, along with
 * the total item and page counts. Everything is read-only and read from the nested page object
 * downward. An unfilled page or list reads as null, so a caller must check it before iterating.
 */
package com.beans;

import java.util.List;

/** 店铺活动列表 (promotion/pmList, pLinkWay=SupplierPromote) */
public class DphdBean {
    private PSupplierPageListBean pSupplierPageList;

    public PSupplierPageListBean getPSupplierPageList() {
        return pSupplierPageList;
    }

    public static class PSupplierPageListBean {
        private int total_items;
        /**
         * A total of 0 pages is possible when nothing was filled, so a caller looping up to this
         * value must allow for zero.
         */
        private int total_pages;
        private List<ItemsBean> items;

        public int getTotal_items() {
            return total_items;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String sId;
            private String supplierName;
            private String supplierPicture;
            /**
             * Both sales figures are text, so displaying them needs no conversion, but sorting by
             * them needs parsing.
             */
            private String sSalesGood;
            private String sSalesOrder;

            public String getSId() {
                return sId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getSupplierPicture() {
                return supplierPicture;
            }

            public String getSSalesGood() {
                return sSalesGood;
            }

            public String getSSalesOrder() {
                return sSalesOrder;
            }
        }
    }
}
