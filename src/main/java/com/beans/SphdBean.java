/*
 * Holds one page of promoted goods: a page object with item and page totals and a list of entries.
 * Each entry has an id, name, picture and two price strings. Every value is returned as stored;
 * nothing is converted or checked.
 */
package com.beans;

import java.util.List;

/** 商品活动列表 (promotion/pmList) */
public class SphdBean {
    private PGoodPageListBean pGoodPageList;

    public PGoodPageListBean getPGoodPageList() {
        return pGoodPageList;
    }

    public static class PGoodPageListBean {
        /**
         * Totals are `int`s that read 0 if the reply leaves them out, while an absent `items` list
         * stays null.
         */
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
             * Both price fields are strings, so any comparison or arithmetic on them needs the
             * caller to parse them first.
             */
            private String gPrice;
            private String gmPrice;
            private String gPicture;

            public String getGId() {
                return gId;
            }

            public String getGName() {
                return gName;
            }

            public String getGPrice() {
                return gPrice;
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
