/*
 * Holds one page of charity projects: totals plus a list of entries. Each entry has an id, name,
 * text, picture, the target and raised amounts, donor count, `wAmount` and a list of body strings.
 * All amounts and counts are strings, so any progress figure must be parsed and computed by the
 * caller.
 */
package com.beans;

import java.util.List;

/** 公益项目列表 (weal/list) */
public class WeanListBean {
    private WealInfoListBean weal_info_list;

    public WealInfoListBean getWeal_info_list() {
        return weal_info_list;
    }

    public static class WealInfoListBean {
        /**
         * Plain `int` totals read 0 when absent; an absent `items` list stays null.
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
            private String wId;
            private String wName;
            private String wInfo;
            private String wPicture;
            /** 目标金额 */
            private String wTsAmount;
            /** 已筹金额 */
            private String wHsAmount;
            /** 爱心人次 */
            private String wHsVolume;
            /**
             * Returned exactly as stored; nothing here relates `wAmount` to the target or raised
             * amounts.
             */
            private String wAmount;
            /**
             * A list of plain strings with no parsing here; it is null if the reply lacks it.
             */
            private List<String> wBodyList;

            public String getWId() {
                return wId;
            }

            public String getWName() {
                return wName;
            }

            public String getWInfo() {
                return wInfo;
            }

            public String getWPicture() {
                return wPicture;
            }

            public String getWTsAmount() {
                return wTsAmount;
            }

            public String getWHsAmount() {
                return wHsAmount;
            }

            public String getWHsVolume() {
                return wHsVolume;
            }

            public String getWAmount() {
                return wAmount;
            }

            public List<String> getWBodyList() {
                return wBodyList;
            }
        }
    }
}
