/*
 * Models one page of points history with total item and page counts. Each entry holds a time, a
 * way, an amount and a name, all as read-only text. How to display an amount depends on the way
 * value, which the class stores but never interprets. An unfilled list is null.
 */
package com.beans;

import java.util.List;

/** 积分明细 (integral/list) */
public class IntegralListBean {
    private IntegralInfoPageBean integralInfoPage;

    public IntegralInfoPageBean getIntegralInfoPage() {
        return integralInfoPage;
    }

    public static class IntegralInfoPageBean {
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
            private String piTime;
            /** po_orderPay 为消费(减), 其它为获得(加) */
            private String piWay;
            /**
             * Kept as text, separate from piWay. A display of a gain or a spend must read both
             * fields, and summing several amounts requires parsing each one.
             */
            private String piIntegral;
            private String piName;

            public String getPiTime() {
                return piTime;
            }

            public String getPiWay() {
                return piWay;
            }

            public String getPiIntegral() {
                return piIntegral;
            }

            public String getPiName() {
                return piName;
            }
        }
    }
}
