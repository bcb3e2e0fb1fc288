/*
 * Holds a preview as a tree. The outer object links one CoInfoBean and one GSupplierInfoBean with
 * a list of SPromotionListBean and a list of OGoodInfoListBean. Each list entry bundles a
 * GoInfoBean, an OGoodInfoBean, an OGoodAiInfoBean and its own list of GPromotionListBean. Unlike
 * OrderInfoGBean, several amounts here are double, so the tree mixes numbers and text. Setters
 * only assign, references start null, doubles start at 0.0 and lists are kept by reference, so
 * there is no call order and readers must null-check before descending.
 */
package com.beans;

import java.util.List;

public class PreviewBean {

    /**
     * As in OrderInfoGBean, getGSupplierInfo, getSPromotionList and getOGoodInfoList map to
     * properties whose first two letters are capitals, unlike the field names. Property-based and
     * field-based mappers therefore see different keys.
     */
    private CoInfoBean coInfo;
    private GSupplierInfoBean gSupplierInfo;
    private List<SPromotionListBean> sPromotionList;
    /**
     * The element type is this class's own OGoodInfoListBean, not OrderInfoGBean's. A list of one
     * cannot be assigned to a field of the other.
     */
    private List<OGoodInfoListBean> oGoodInfoList;

    public CoInfoBean getCoInfo() {
        return coInfo;
    }

    public void setCoInfo(CoInfoBean coInfo) {
        this.coInfo = coInfo;
    }

    public GSupplierInfoBean getGSupplierInfo() {
        return gSupplierInfo;
    }

    public void setGSupplierInfo(GSupplierInfoBean gSupplierInfo) {
        this.gSupplierInfo = gSupplierInfo;
    }

    public List<OGoodInfoListBean> getOGoodInfoList() {
        return oGoodInfoList;
    }

    public void setOGoodInfoList(List<OGoodInfoListBean> oGoodInfoList) {
        this.oGoodInfoList = oGoodInfoList;
    }

    public List<SPromotionListBean> getSPromotionList() {
        return sPromotionList;
    }

    public void setSPromotionList(List<SPromotionListBean> sPromotionList) {
        this.sPromotionList = sPromotionList;
    }

    /**
     * Five double amounts and two String fields. Because a double defaults to 0.0, an amount that
     * was never set reads the same as a real zero. Double arithmetic is also inexact: 0.1 + 0.2
     * gives 0.30000000000000004, so round before display or equality checks.
     */
    public static class CoInfoBean {

        private double coAmount;
        private double cgAmount;
        private double cgdAmount;
        private double cgPiAmount;
        private double cgExpressFee;
        /**
         * These two fields are String while their neighbours are double. Combining them in
         * arithmetic needs parsing first, and nothing here links them to the double amounts.
         */
        private String ogiIntegral;
        private String ogoIntegral;

        public double getCoAmount() {
            return coAmount;
        }

        public void setCoAmount(double coAmount) {
            this.coAmount = coAmount;
        }

        public double getCgAmount() {
            return cgAmount;
        }

        public void setCgAmount(double cgAmount) {
            this.cgAmount = cgAmount;
        }

        public double getCgdAmount() {
            return cgdAmount;
        }

        public void setCgdAmount(double cgdAmount) {
            this.cgdAmount = cgdAmount;
        }

        public double getCgPiAmount() {
            return cgPiAmount;
        }

        public void setCgPiAmount(double cgPiAmount) {
            this.cgPiAmount = cgPiAmount;
        }

        public double getCgExpressFee() {
            return cgExpressFee;
        }

        public void setCgExpressFee(double cgExpressFee) {
            this.cgExpressFee = cgExpressFee;
        }

        public String getOgiIntegral() {
            return ogiIntegral;
        }

        public void setOgiIntegral(String ogiIntegral) {
            this.ogiIntegral = ogiIntegral;
        }

        public String getOgoIntegral() {
            return ogoIntegral;
        }

        public void setOgoIntegral(String ogoIntegral) {
            this.ogoIntegral = ogoIntegral;
        }
    }

    /**
     * Two String fields with plain accessors. Any value, including null, is stored as given.
     */
    public static class GSupplierInfoBean {

        private String sId;
        private String supplierName;

        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }
    }

    /**
     * Nine String fields. GPromotionListBean carries these same nine names plus pDisMax, but it is
     * a separate type, so moving an entry from one list to the other means copying field by field.
     */
    public static class SPromotionListBean {

        private String pAtAmount;
        private String pId;
        private String pName;
        private String pAtLevel;
        private String pLinkWay;
        private String pDisScope;
        /**
         * pDisRate and pAtAmount are text with no range check. A caller must parse them and handle
         * null or malformed values itself.
         */
        private String pDisRate;
        private String pDisWay;
        private String pState;

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getPName() {
            return pName;
        }

        public void setPName(String pName) {
            this.pName = pName;
        }

        public String getPAtLevel() {
            return pAtLevel;
        }

        public void setPAtLevel(String pAtLevel) {
            this.pAtLevel = pAtLevel;
        }

        public String getPAtAmount() {
            return pAtAmount;
        }

        public void setPAtAmount(String pAtAmount) {
            this.pAtAmount = pAtAmount;
        }

        public String getPLinkWay() {
            return pLinkWay;
        }

        public void setPLinkWay(String pLinkWay) {
            this.pLinkWay = pLinkWay;
        }

        public String getPDisScope() {
            return pDisScope;
        }

        public void setPDisScope(String pDisScope) {
            this.pDisScope = pDisScope;
        }

        public String getPDisWay() {
            return pDisWay;
        }

        public void setPDisWay(String pDisWay) {
            this.pDisWay = pDisWay;
        }

        public String getPDisRate() {
            return pDisRate;
        }

        public void setPDisRate(String pDisRate) {
            this.pDisRate = pDisRate;
        }

        public String getPState() {
            return pState;
        }

        public void setPState(String pState) {
            this.pState = pState;
        }
    }

    /**
     * One preview entry made of four parts. Each part is set independently and may be null,
     * including the promotion list.
     */
    public static class OGoodInfoListBean {

        private GoInfoBean goInfo;
        private OGoodInfoBean oGoodInfo;
        private OGoodAiInfoBean oGoodAiInfo;
        private List<GPromotionListBean> gPromotionList;

        public GoInfoBean getGoInfo() {
            return goInfo;
        }

        public void setGoInfo(GoInfoBean goInfo) {
            this.goInfo = goInfo;
        }

        public OGoodInfoBean getOGoodInfo() {
            return oGoodInfo;
        }

        public void setOGoodInfo(OGoodInfoBean oGoodInfo) {
            this.oGoodInfo = oGoodInfo;
        }

        public OGoodAiInfoBean getOGoodAiInfo() {
            return oGoodAiInfo;
        }

        public void setOGoodAiInfo(OGoodAiInfoBean oGoodAiInfo) {
            this.oGoodAiInfo = oGoodAiInfo;
        }

        public List<GPromotionListBean> getGPromotionList() {
            return gPromotionList;
        }

        public void setGPromotionList(List<GPromotionListBean> gPromotionList) {
            this.gPromotionList = gPromotionList;
        }

        /**
         * Within this one type gAmount, gdAmount and gPiAmount are double, while gExpressFee and
         * ogNumber are String. Unset doubles read as 0.0, but the strings read as null.
         */
        public static class GoInfoBean {

            private double gAmount;
            private double gdAmount;
            /**
             * OGoodInfoBean below also has a String gExpressFee. The two are separate fields, and
             * nothing here keeps them equal.
             */
            private String gExpressFee;
            private String ogNumber;
            private double gPiAmount;

            public double getGAmount() {
                return gAmount;
            }

            public void setGAmount(double gAmount) {
                this.gAmount = gAmount;
            }

            public double getGdAmount() {
                return gdAmount;
            }

            public void setGdAmount(double gdAmount) {
                this.gdAmount = gdAmount;
            }

            public String getGExpressFee() {
                return gExpressFee;
            }

            public void setGExpressFee(String gExpressFee) {
                this.gExpressFee = gExpressFee;
            }

            public String getOgNumber() {
                return ogNumber;
            }

            public void setOgNumber(String ogNumber) {
                this.ogNumber = ogNumber;
            }

            public double getGPiAmount() {
                return gPiAmount;
            }

            public void setGPiAmount(double gPiAmount) {
                this.gPiAmount = gPiAmount;
            }
        }

        /**
         * Six fields. gPrice and gStock are text, so a stock check or price sum needs parsing by
         * the caller.
         */
        public static class OGoodInfoBean {

            private String gId;
            private String gName;
            private String gPrice;
            private String gExpressFee;
            /**
             * gUnit is typed Object, so it holds whatever value is set. A caller must test its
             * type with instanceof before casting, or a wrong cast throws ClassCastException.
             */
            private Object gUnit;
            private String gStock;

            public String getGId() {
                return gId;
            }

            public void setGId(String gId) {
                this.gId = gId;
            }

            public String getGName() {
                return gName;
            }

            public void setGName(String gName) {
                this.gName = gName;
            }

            public String getGPrice() {
                return gPrice;
            }

            public void setGPrice(String gPrice) {
                this.gPrice = gPrice;
            }

            public String getGExpressFee() {
                return gExpressFee;
            }

            public void setGExpressFee(String gExpressFee) {
                this.gExpressFee = gExpressFee;
            }

            public Object getGUnit() {
                return gUnit;
            }

            public void setGUnit(Object gUnit) {
                this.gUnit = gUnit;
            }

            public String getGStock() {
                return gStock;
            }

            public void setGStock(String gStock) {
                this.gStock = gStock;
            }
        }

        /**
         * Seven String fields, one list of structured entries and three lists of String. Nothing
         * here relates the lists' lengths or orders to one another.
         */
        public static class OGoodAiInfoBean {

            private String gaId;
            private String goodId;
            private String gaName;
            private String gaPicture;
            private String gaPrice;
            private String gaStock;
            private String gaState;
            /**
             * Each list is stored and returned by reference and is null until set, so changes made
             * through a getter's result show up in this object.
             */
            private List<GaAiInfoListBean> gaAiInfoList;
            private List<String> gaAiList;
            private List<String> gaAnList;
            private List<String> gaAvList;

            public String getGaId() {
                return gaId;
            }

            public void setGaId(String gaId) {
                this.gaId = gaId;
            }

            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public String getGaName() {
                return gaName;
            }

            public void setGaName(String gaName) {
                this.gaName = gaName;
            }

            public String getGaPicture() {
                return gaPicture;
            }

            public void setGaPicture(String gaPicture) {
                this.gaPicture = gaPicture;
            }

            public String getGaPrice() {
                return gaPrice;
            }

            public void setGaPrice(String gaPrice) {
                this.gaPrice = gaPrice;
            }

            public String getGaStock() {
                return gaStock;
            }

            public void setGaStock(String gaStock) {
                this.gaStock = gaStock;
            }

            public String getGaState() {
                return gaState;
            }

            public void setGaState(String gaState) {
                this.gaState = gaState;
            }

            public List<GaAiInfoListBean> getGaAiInfoList() {
                return gaAiInfoList;
            }

            public void setGaAiInfoList(List<GaAiInfoListBean> gaAiInfoList) {
                this.gaAiInfoList = gaAiInfoList;
            }

            public List<String> getGaAiList() {
                return gaAiList;
            }

            public void setGaAiList(List<String> gaAiList) {
                this.gaAiList = gaAiList;
            }

            public List<String> getGaAnList() {
                return gaAnList;
            }

            public void setGaAnList(List<String> gaAnList) {
                this.gaAnList = gaAnList;
            }

            public List<String> getGaAvList() {
                return gaAvList;
            }

            public void setGaAvList(List<String> gaAvList) {
                this.gaAvList = gaAvList;
            }

            /**
             * Three String fields with plain accessors. Field order has no effect on named access,
             * so it does not matter that it differs from OgGaInfoBean.
             */
            public static class GaAiInfoListBean {

                private String i;
                private String n;
                private String v;

                public String getI() {
                    return i;
                }

                public void setI(String i) {
                    this.i = i;
                }

                public String getN() {
                    return n;
                }

                public void setN(String n) {
                    this.n = n;
                }

                public String getV() {
                    return v;
                }

                public void setV(String v) {
                    this.v = v;
                }
            }
        }

        /**
         * The promotion type kept for each entry, separate from the outer SPromotionListBean list.
         * It adds pDisMax, and every field is text.
         */
        public static class GPromotionListBean {

            private String pId;
            private String pName;
            private String pAtLevel;
            private String pLinkWay;
            private String pDisScope;
            /**
             * Only this promotion type has pDisMax. Code that reads promotions from either list
             * must allow for its absence in SPromotionListBean.
             */
            private String pDisMax;
            private String pDisRate;
            private String pDisWay;
            private String pState;
            private String pAtAmount;

            public String getPId() {
                return pId;
            }

            public void setPId(String pId) {
                this.pId = pId;
            }

            public String getPName() {
                return pName;
            }

            public void setPName(String pName) {
                this.pName = pName;
            }

            public String getPAtLevel() {
                return pAtLevel;
            }

            public void setPAtLevel(String pAtLevel) {
                this.pAtLevel = pAtLevel;
            }

            public String getPAtAmount() {
                return pAtAmount;
            }

            public void setPAtAmount(String pAtAmount) {
                this.pAtAmount = pAtAmount;
            }

            public String getPLinkWay() {
                return pLinkWay;
            }

            public void setPLinkWay(String pLinkWay) {
                this.pLinkWay = pLinkWay;
            }

            public String getPDisScope() {
                return pDisScope;
            }

            public void setPDisScope(String pDisScope) {
                this.pDisScope = pDisScope;
            }

            public String getPDisMax() {
                return pDisMax;
            }

            public void setPDisMax(String pDisMax) {
                this.pDisMax = pDisMax;
            }

            public String getPDisWay() {
                return pDisWay;
            }

            public void setPDisWay(String pDisWay) {
                this.pDisWay = pDisWay;
            }

            public String getPDisRate() {
                return pDisRate;
            }

            public void setPDisRate(String pDisRate) {
                this.pDisRate = pDisRate;
            }

            public String getPState() {
                return pState;
            }

            /**
             * The setter stores any string given, and no allowed set of states or transition
             * between states is enforced here.
             */
            public void setPState(String pState) {
                this.pState = pState;
            }

        }
    }

}
