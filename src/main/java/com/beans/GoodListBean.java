/*
 * Models one page of goods with both page position (current and last) and totals (items and
 * pages). Each item carries id, name, two prices, picture, stock, points, flash-sale start and end
 * times and a tag list. Only pState can be changed after loading. The other item fields are
 * read-only and stay null unless filled, apart from an id supplied through the one-argument
 * constructor.
 */
package com.beans;

import java.util.List;

/** 商品列表 (good/list) */
public class GoodListBean {
    private GoodInfoListBean good_info_list;

    public GoodInfoListBean getGood_info_list() {
        return good_info_list;
    }

    public static class GoodInfoListBean {
        /**
         * Both position and totals are present, so a caller may test for more pages either by
         * current against last or by comparing a count with total_pages.
         */
        private int current;
        private int last;
        private int total_items;
        private int total_pages;
        private List<ItemsBean> items;

        public int getCurrent() {
            return current;
        }

        public int getLast() {
            return last;
        }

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
             * Both prices are Strings. Showing a discount such as "80" against "100" needs both
             * values parsed first.
             */
            private String gPrice;
            private String gmPrice;
            private String gPicture;
            private String gStock;
            private String goIntegral;
            /** 抢购开始/结束时间 (unix 秒) */
            private String gp_start_time;
            private String gp_end_time;
            /**
             * Returned as stored. It may be null, so a caller must check it before looping.
             */
            private List<String> pAtTag;
            /** 抢购状态 A 即将开始, P 进行中, T 已结束; 由倒计时设置 */
            private String pState;

            /**
             * Declaring the id constructor removes Java's implicit default constructor, so this
             * empty one is what still allows creation with no arguments.
             */
            public ItemsBean() {
            }

            /**
             * Fills only the id. For example, new ItemsBean("5") has getGName() returning null and
             * getpState() returning null until setpState is called.
             */
            public ItemsBean(String gId) {
                this.gId = gId;
            }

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

            public String getGStock() {
                return gStock;
            }

            public String getGoIntegral() {
                return goIntegral;
            }

            public String getGp_start_time() {
                return gp_start_time;
            }

            public String getGp_end_time() {
                return gp_end_time;
            }

            public List<String> getPAtTag() {
                return pAtTag;
            }

            public String getpState() {
                return pState;
            }

            /**
             * Stores any String without checking it against the three listed states.
             */
            public void setpState(String pState) {
                this.pState = pState;
            }
        }
    }
}
