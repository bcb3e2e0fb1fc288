/*
 * Models a paged shopping cart as a tree. Page data with its current and last page numbers sits at
 * the top, then one group per shop, then each cart line with its cart record, its chosen goods
 * attribute and that attribute's spec pairs. The only mutable state is the shop flag
 * group_isSelected, the line flag child_isSelected and the line quantity ocGoodNumber, so checkbox
 * and quantity edits live on the same objects that were loaded. Neither flag is derived from the
 * other. Counts, prices and stock are Strings and must be parsed before any arithmetic.
 */
package com.beans;

import java.util.List;

public class CartListBean {
    /**
     * Null until filled, so code reading the page must check it before calling getItems.
     */
    private SOrderCartListBean sOrderCartList;

    public SOrderCartListBean getSOrderCartList() {
        return sOrderCartList;
    }

    public static class SOrderCartListBean {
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

        /** 一个店铺的购物车商品 */
        public static class ItemsBean {
            private String supplierName;
            private List<OcInfoListBean> ocInfoList;
            /**
             * Starts false. It is not computed from the line flags, and setting it leaves every
             * child_isSelected unchanged.
             */
            private boolean group_isSelected;

            public String getSupplierName() {
                return supplierName;
            }

            public List<OcInfoListBean> getOcInfoList() {
                return ocInfoList;
            }

            public boolean getGroup_isSelected() {
                return group_isSelected;
            }

            public void setGroup_isSelected(boolean group_isSelected) {
                this.group_isSelected = group_isSelected;
            }

            public static class OcInfoListBean {
                private OcCartInfoBean ocCartInfo;
                private OcGaInfoBean ocGaInfo;
                /**
                 * Starts false and is independent of the shop flag. To select every line of a
                 * shop, a caller must set this flag on each line.
                 */
                private boolean child_isSelected;

                public OcCartInfoBean getOcCartInfo() {
                    return ocCartInfo;
                }

                public OcGaInfoBean getOcGaInfo() {
                    return ocGaInfo;
                }

                public boolean getChild_isSelected() {
                    return child_isSelected;
                }

                public void setChild_isSelected(boolean child_isSelected) {
                    this.child_isSelected = child_isSelected;
                }

                /**
                 * Only ocGoodNumber has a setter, so quantity is the one cart field that can be
                 * changed in place. Because it is a String, a caller must parse it, for example
                 * "3" to 3, before adding to it.
                 */
                public static class OcCartInfoBean {
                    private String ocId;
                    private String ocSupplierId;
                    private String ocGoodId;
                    private String ocName;
                    private String ocGoodNumber;

                    public String getOcId() {
                        return ocId;
                    }

                    public String getOcSupplierId() {
                        return ocSupplierId;
                    }

                    public String getOcGoodId() {
                        return ocGoodId;
                    }

                    public String getOcName() {
                        return ocName;
                    }

                    public String getOcGoodNumber() {
                        return ocGoodNumber;
                    }

                    /**
                     * Stores the text as given with no check, so a non-numeric or negative value
                     * is accepted.
                     */
                    public void setOcGoodNumber(String ocGoodNumber) {
                        this.ocGoodNumber = ocGoodNumber;
                    }
                }

                /**
                 * Price and stock are text. A line total such as price "2.50" at quantity "3"
                 * requires the caller to parse both values, giving 7.5.
                 */
                public static class OcGaInfoBean {
                    private String gaId;
                    private String goodId;
                    private String gaPicture;
                    private String gaPrice;
                    private String gaStock;
                    /**
                     * Returned as stored, so edits to the list by a caller show in the bean. It is
                     * null if absent.
                     */
                    private List<GaAiInfoListBean> gaAiInfoList;

                    public String getGaId() {
                        return gaId;
                    }

                    public String getGoodId() {
                        return goodId;
                    }

                    public String getGaPicture() {
                        return gaPicture;
                    }

                    public String getGaPrice() {
                        return gaPrice;
                    }

                    public String getGaStock() {
                        return gaStock;
                    }

                    public List<GaAiInfoListBean> getGaAiInfoList() {
                        return gaAiInfoList;
                    }

                    /** 规格属性: n 名称, v 值 */
                    public static class GaAiInfoListBean {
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
}
