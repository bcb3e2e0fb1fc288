/*
 * Models one page of a user's orders. Each entry bundles three parts: the order record (id, state,
 * amount), the shop's name and picture, and a list of goods lines. Each goods line carries its own
 * amount, quantity, picture, spec name/value pairs and review id. OrdesListBean reuses the
 * goods-line type, so a field change here also changes that list. Every field is read-only text or
 * a list, and any one of them may be null when unfilled.
 */
package com.beans;

import java.util.List;

/** 我的订单 (order/cList, listWay=payOrder) */
public class OrderGoodBean {
    private OrderInfoPageBean orderInfoPage;

    public OrderInfoPageBean getOrderInfoPage() {
        return orderInfoPage;
    }

    public static class OrderInfoPageBean {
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
            private OrderInfoBean orderInfo;
            /**
             * Filled independently of orderInfo, so either part of an entry may be null on its
             * own.
             */
            private OSupplierInfoBean oSupplierInfo;
            private List<OGoodInfoListBean> oGoodInfoList;

            public OrderInfoBean getOrderInfo() {
                return orderInfo;
            }

            public OSupplierInfoBean getOSupplierInfo() {
                return oSupplierInfo;
            }

            public List<OGoodInfoListBean> getOGoodInfoList() {
                return oGoodInfoList;
            }

            public static class OrderInfoBean {
                private String oId;
                /**
                 * Stored as raw text; the class defines no state values and does no mapping, so
                 * any display mapping lives with the caller.
                 */
                private String oState;
                private String orderAmount;

                public String getOId() {
                    return oId;
                }

                public String getOState() {
                    return oState;
                }

                public String getOrderAmount() {
                    return orderAmount;
                }
            }

            public static class OSupplierInfoBean {
                private String supplierName;
                private String supplierPicture;

                public String getSupplierName() {
                    return supplierName;
                }

                public String getSupplierPicture() {
                    return supplierPicture;
                }
            }

            public static class OGoodInfoListBean {
                private String ogName;
                /**
                 * Amount and quantity are both text. A line total such as "5.00" for quantity "2"
                 * requires the caller to parse both values, giving 10.0.
                 */
                private String ogAmount;
                private String ogGoodNumber;
                private String ogGaPicture;
                /**
                 * Spec pairs for this line, returned as stored. The list may be empty or null, so
                 * a caller must check it before joining the pairs into text.
                 */
                private List<OgGaInfoBean> ogGaInfo;
                /** 评价 id, "0" 未评价 */
                private String ocmId;

                public String getOgName() {
                    return ogName;
                }

                public String getOgAmount() {
                    return ogAmount;
                }

                public String getOgGoodNumber() {
                    return ogGoodNumber;
                }

                public String getOgGaPicture() {
                    return ogGaPicture;
                }

                public List<OgGaInfoBean> getOgGaInfo() {
                    return ogGaInfo;
                }

                public String getOcmId() {
                    return ocmId;
                }

                /**
                 * Has the same name/value shape as the cart's spec pair but is a separate class,
                 * so the two types cannot be swapped without conversion.
                 */
                public static class OgGaInfoBean {
                    private String n;
                    private String v;

                    public String getN() {
                        return n;
                    }

                    public String getV() {
                        return v;
                    }
                }
            }
        }
    }
}
