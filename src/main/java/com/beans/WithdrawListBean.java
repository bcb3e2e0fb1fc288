/*
 * Holds one page of withdrawal or top-up records: totals plus a list of items. Each item wraps a
 * single payment record with time, amount and state strings. The same type serves both record
 * kinds, so nothing in a record says which kind it is.
 */
package com.beans;

import java.util.List;

/** 提现/充值记录 (pay/list, pWay=abo|abi) */
public class WithdrawListBean {
    private PayInfoPageBean payInfoPage;

    public PayInfoPageBean getPayInfoPage() {
        return payInfoPage;
    }

    public static class PayInfoPageBean {
        /**
         * Totals read 0 when absent, while `items` stays null rather than empty.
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
             * Each list item wraps exactly one record, so callers go through `getPayInfo()` and
             * must handle it being null.
             */
            private PayInfoBean payInfo;

            public PayInfoBean getPayInfo() {
                return payInfo;
            }

            public static class PayInfoBean {
                private String payTime;
                private String payAmount;
                /**
                 * The state is a raw string, with no enum and no check on its value here.
                 */
                private String payState;

                public String getPayTime() {
                    return payTime;
                }

                public String getPayAmount() {
                    return payAmount;
                }

                public String getPayState() {
                    return payState;
                }
            }
        }
    }
}
