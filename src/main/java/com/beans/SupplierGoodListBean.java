/*
 * Holds one page of the shop's own goods in the same paging shape as the other list types: counts
 * plus an items list. Each entry has an id, name, one price string and a picture. It differs from
 * the promotion list entries by having only the `gmPrice` price field.
 */
package com.beans;

import java.util.List;

/** 本店商品列表 (good/list, listWay=Supplier) */
public class SupplierGoodListBean {
    /**
     * The underscore field and getter names are kept exactly as they stand; renaming the field
     * changes which key a field-name-based mapper fills.
     */
    private GoodInfoListBean good_info_list;

    public GoodInfoListBean getGood_info_list() {
        return good_info_list;
    }

    public static class GoodInfoListBean {
        private int total_items;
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
            private String gId;
            private String gName;
            /**
             * Only `gmPrice` is present here; code shared with the promotion list type cannot rely
             * on `gPrice` existing.
             */
            private String gmPrice;
            private String gPicture;

            public String getGId() {
                return gId;
            }

            public String getGName() {
                return gName;
            }

            public String getGmPrice() {
                return gmPrice;
            }

            public String getGPicture() {
                return gPicture;
            }
        }
    }
}
