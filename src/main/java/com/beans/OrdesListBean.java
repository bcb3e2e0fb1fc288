/*
 * Models one page of unpaid orders with current and last page numbers. Each entry holds an order
 * record with id, amount and time, plus a list of goods lines. Instead of defining its own goods
 * type, the list uses the goods-line type from OrderGoodBean. All fields are read-only, and an
 * unfilled list is null.
 */
package com.beans;

import java.util.List;

/** 待付款订单 (order/cList, listWay=unPayOrder) */
public class OrdesListBean {
    private OrderInfoPageBean orderInfoPage;

    public OrderInfoPageBean getOrderInfoPage() {
        return orderInfoPage;
    }

    public static class OrderInfoPageBean {
        /**
         * A page position rather than totals, unlike OrderGoodBean, so the two order lists report
         * paging differently.
         */
        private int current;
        private int last;
        private List<ItemsBean> items;

        public int getCurrent() {
            return current;
        }

        public int getLast() {
            return last;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private OrderInfoBean orderInfo;
            /** 订单中的商品, 与“我的订单”的商品相同, 由 adapter_order 显示 */
            private List<OrderGoodBean.OrderInfoPageBean.ItemsBean.OGoodInfoListBean> oGoodInfoList;

            public OrderInfoBean getOrderInfo() {
                return orderInfo;
            }

            /**
             * Returns the shared goods-line type, so any change to that nested class changes how
             * both order lists read their goods.
             */
            public List<OrderGoodBean.OrderInfoPageBean.ItemsBean.OGoodInfoListBean> getOGoodInfoList() {
                return oGoodInfoList;
            }

            public static class OrderInfoBean {
                private String oId;
                /**
                 * Kept as text; adding up several unpaid orders means parsing each amount.
                 */
                private String orderAmount;
                private String orderTime;

                public String getOId() {
                    return oId;
                }

                public String getOrderAmount() {
                    return orderAmount;
                }

                public String getOrderTime() {
                    return orderTime;
                }
            }
        }
    }
}
