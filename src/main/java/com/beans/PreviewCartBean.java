/*
 * Holds a cart preview as a tree of mutable value holders. The top-level object carries one
 * amounts record, one supplier record, a list of per-item entries and a list of promotion records.
 * Each item entry in turn nests its own amounts, identifiers, goods details, a further detail
 * record and its own promotion list. No method computes, validates or links anything: every
 * accessor reads or replaces one field. So any agreement between the top-level amounts and the
 * per-item amounts rests with whoever fills the tree. Unset references read as null and unset
 * doubles as 0.0.
 */
package com.beans;

import java.util.List;

public class PreviewCartBean {

    /**
     * Stays null until setCoInfo is called, so a freshly built preview has no amounts record at
     * all rather than one full of zeros.
     */
    private CoInfoBean coInfo;
    private GSupplierInfoBean gSupplierInfo;
    /**
     * The setter keeps the caller's list reference itself, not a copy, so later adds or removes on
     * that list show through getOGoodInfoList, and the getter hands out that same list for callers
     * to change.
     */
    private List<OGoodInfoListBean> oGoodInfoList;
    /**
     * Its element type has the same ten String fields as GPromotionListBean but is a separate
     * class, so a list of one cannot be assigned to a field typed for the other without copying
     * each field across.
     */
    private List<SPromotionListBean> sPromotionList;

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

    /**
     * Returns the stored reference as is, which is null on a fresh instance, so a caller that
     * iterates it directly throws NullPointerException unless a list was set first.
     */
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
     * Keeps five amounts as primitive doubles that all start at 0.0, so reading 0.0 cannot tell an
     * amount that was never set from a real zero.
     */
    public static class CoInfoBean {

        /**
         * Stored exactly as given with no rounding, so a total built by adding 0.1 and 0.2 before
         * the call arrives here as 0.30000000000000004.
         */
        private double coAmount;
        private double cgAmount;
        private double cgdAmount;
        private double cgPiAmount;
        /**
         * This fee is a double, while the gExpressFee fields in GoInfoBean and OGoodInfoBean are
         * Strings, so moving a value between them needs parsing one way and formatting the other.
         */
        private double cgExpressFee;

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

        /**
         * The parameter is a double, so fractional amounts are kept; passing 5 stores 5.0.
         */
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

        /**
         * Also takes a double, so fractional fees are kept and 12 is stored as 12.0.
         */
        public void setCgExpressFee(double cgExpressFee) {
            this.cgExpressFee = cgExpressFee;
        }
    }

    /**
     * Two String fields only; equals is not overridden, so two instances with the same sId compare
     * unequal and a List or Set will hold both.
     */
    public static class GSupplierInfoBean {

        /**
         * The accessor suffix is SId, with the second letter raised as well, so it is not simply
         * the field name with its first letter capitalised.
         */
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
     * One per-item entry whose five parts are independent references, so any of them may be null
     * while the others are set; code reading an entry has to check each part before use.
     */
    public static class OGoodInfoListBean {

        private GoInfoBean goInfo;
        private OcInfoBean ocInfo;
        private OGoodInfoBean oGoodInfo;
        private OGoodAiInfoBean oGoodAiInfo;
        /**
         * Each entry carries its own promotion list, separate from the cart-level sPromotionList;
         * nothing here merges, compares or deduplicates the two.
         */
        private List<GPromotionListBean> gPromotionList;

        public GoInfoBean getGoInfo() {
            return goInfo;
        }

        public void setGoInfo(GoInfoBean goInfo) {
            this.goInfo = goInfo;
        }

        public OcInfoBean getOcInfo() {
            return ocInfo;
        }

        public void setOcInfo(OcInfoBean ocInfo) {
            this.ocInfo = ocInfo;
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
         * Mixes types: the three amounts are doubles defaulting to 0.0, while gExpressFee and
         * ogNumber are Strings defaulting to null, so any arithmetic with the fee first needs it
         * parsed from text.
         */
        public static class GoInfoBean {

            private double gAmount;
            private double gdAmount;
            private double gPiAmount;
            /**
             * Shares its name with the field in OGoodInfoBean below, but the two are separate
             * fields on separate objects and nothing here keeps them equal.
             */
            private String gExpressFee;
            private String ogNumber;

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
         * Holds two Strings only; if ocGoodNumber carries digits, comparing values as strings
         * orders "10" before "9", so numeric comparison needs parsing first.
         */
        public static class OcInfoBean {

            private String ocId;
            private String ocGoodNumber;

            public String getOcId() {
                return ocId;
            }

            public void setOcId(String ocId) {
                this.ocId = ocId;
            }

            public String getOcGoodNumber() {
                return ocGoodNumber;
            }

            public void setOcGoodNumber(String ocGoodNumber) {
                this.ocGoodNumber = ocGoodNumber;
            }
        }

        /**
         * All six values, gPrice and gStock included, are Strings, so no numeric range is
         * enforced: "-1", "" and "abc" are stored as readily as "12.50".
         */
        public static class OGoodInfoBean {

            private String gId;
            private String gName;
            private String gPrice;
            private String gExpressFee;
            private String gUnit;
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

            public String getGUnit() {
                return gUnit;
            }

            public void setGUnit(String gUnit) {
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
         * Holds seven Strings and four lists. The three List<String> fields and gaAiInfoList are
         * set separately, and no code here keeps them the same length or in matching order, so a
         * reader pairing them by index must check sizes first.
         */
        public static class OGoodAiInfoBean {

            private String gaId;
            /**
             * Stored independently of gId in the OGoodInfoBean of the same entry; no code ties the
             * two values together.
             */
            private String goodId;
            private String gaName;
            private String gaPicture;
            private String gaPrice;
            private String gaStock;
            private String gaState;
            /**
             * Stores the list reference it is given; a null list and an empty list are different
             * states for any caller that iterates it.
             */
            private List<String> gaAnList;
            private List<String> gaAvList;
            private List<String> gaAiList;
            private List<GaAiInfoListBean> gaAiInfoList;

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
             * Three independent Strings that start null; concatenating an unset one into text
             * yields the four letters "null" rather than an empty string.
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
         * Ten String fields, pDisRate, pDisMax and pAtAmount among them; nothing parses them, so
         * "0.8" and "80" are both accepted and how either is read is left to the caller.
         */
        public static class GPromotionListBean {

            private String pId;
            private String pName;
            private String pAtLevel;
            private String pAtAmount;
            private String pLinkWay;
            private String pDisScope;
            private String pDisMax;
            private String pDisWay;
            private String pDisRate;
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

            public void setPState(String pState) {
                this.pState = pState;
            }
        }
    }

    /**
     * Has the same ten String fields as GPromotionListBean but shares no code with it, so a field
     * added to or renamed in one class is not reflected in the other.
     */
    public static class SPromotionListBean {

        private String pId;
        private String pName;
        private String pAtLevel;
        private String pAtAmount;
        private String pLinkWay;
        private String pDisScope;
        private String pDisMax;
        private String pDisWay;
        private String pDisRate;
        /**
         * Like every field in this class it is a String that starts null, so checks against it
         * should guard null and compare with equals rather than ==.
         */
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

        public void setPState(String pState) {
            this.pState = pState;
        }
    }
}
