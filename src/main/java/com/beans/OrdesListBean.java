package com.beans;

import java.util.List;

/** 待付款订单 (order/cList, listWay=unPayOrder) */
public class OrdesListBean {
    private OrderInfoPageBean orderInfoPage;

    public OrderInfoPageBean getOrderInfoPage() {
        return orderInfoPage;
    }

    public static class OrderInfoPageBean {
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
            private List<OGoodInfoListBean> oGoodInfoList;

            public OrderInfoBean getOrderInfo() {
                return orderInfo;
            }

            public List<OGoodInfoListBean> getOGoodInfoList() {
                return oGoodInfoList;
            }

            public static class OrderInfoBean {
                private String oId;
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

            /** 订单中的商品, 由 adapter_order 显示 */
            public static class OGoodInfoListBean {
                private String ogName;
                private String ogAmount;
                private String ogGoodNumber;
                private String ogGaPicture;
                private List<OgGaInfoBean> ogGaInfo;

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
