/*
 * Holds one page of the user's donation orders: a page object with item and page totals and a
 * list. Each item pairs the order id with a short view of the donated project. The nested types
 * are declared inside `ItemsBean` and are distinct from the detail type's `OrderInfoBean` and
 * `WealInfoBean`. A list item therefore has to be opened by its `oId` rather than reused as detail
 * data.
 */
package com.beans;

import java.util.List;

/** 我的捐助 (order/cList, oWay=weal) */
public class WealOrderListBean {
    private OrderInfoPageBean orderInfoPage;

    public OrderInfoPageBean getOrderInfoPage() {
        return orderInfoPage;
    }

    public static class OrderInfoPageBean {
        /**
         * Both totals are plain `int`s and read 0 when the reply omits them; `items` then stays
         * null rather than empty.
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
            /**
             * Only `oId` is kept per order, which is what a caller needs to request the full order
             * detail.
             */
            private OrderInfoBean orderInfo;
            private WealInfoBean wealInfo;

            public OrderInfoBean getOrderInfo() {
                return orderInfo;
            }

            public WealInfoBean getWealInfo() {
                return wealInfo;
            }

            public static class OrderInfoBean {
                private String oId;

                public String getOId() {
                    return oId;
                }
            }

            /**
             * This list-level project view has no `wId`, so an item can only be followed up
             * through its order id.
             */
            public static class WealInfoBean {
                private String wName;
                private String wInfo;
                /** onShow 募捐中 */
                private String wState;
                private String wPicture;

                public String getWName() {
                    return wName;
                }

                public String getWInfo() {
                    return wInfo;
                }

                public String getWState() {
                    return wState;
                }

                public String getWPicture() {
                    return wPicture;
                }
            }
        }
    }
}
