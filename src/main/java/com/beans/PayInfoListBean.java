/*
 * Models one page of payment records with total item and page counts. Each entry pairs a payment
 * record (time, amount, channel, way, name, state) with the paying user's phone. Every value is
 * read-only text with no parsing or validation. The entry's two parts are filled separately, so
 * either one can be null.
 */
package com.beans;

import java.util.List;

/** 支付记录 (pay/list) */
public class PayInfoListBean {
    private PayInfoPageBean payInfoPage;

    public PayInfoPageBean getPayInfoPage() {
        return payInfoPage;
    }

    public static class PayInfoPageBean {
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
            private PayInfoBean payInfo;
            /**
             * Filled independently of payInfo. An entry can have a payment without user details,
             * so getO_iUserInfo() needs a null check.
             */
            private OIUserInfoBean o_iUserInfo;

            public PayInfoBean getPayInfo() {
                return payInfo;
            }

            public OIUserInfoBean getO_iUserInfo() {
                return o_iUserInfo;
            }

            public static class PayInfoBean {
                private String payTime;
                private String payAmount;
                /**
                 * Channel, way and state are raw text with no defined values here, so any label
                 * shown to the user comes from mapping done by the caller.
                 */
                private String payChannel;
                private String payWay;
                private String payName;
                private String payState;

                public String getPayTime() {
                    return payTime;
                }

                public String getPayAmount() {
                    return payAmount;
                }

                public String getPayChannel() {
                    return payChannel;
                }

                public String getPayWay() {
                    return payWay;
                }

                public String getPayName() {
                    return payName;
                }

                public String getPayState() {
                    return payState;
                }
            }

            /** 付款用户 */
            public static class OIUserInfoBean {
                /**
                 * The only user detail kept. It stays null when the user part was absent.
                 */
                private String aInfoPhone;

                public String getAInfoPhone() {
                    return aInfoPhone;
                }
            }
        }
    }
}
