/*
 * Models the full detail of one goods item as a tree of plain holders. The tree has a goods
 * record, its supplier, a list of entries that each carry their own nested items and string lists,
 * a two-level list of id/name pairs, and two promotion lists. Data enters only through setters and
 * leaves through getters. No method computes, validates or copies anything, so a list returned by
 * a getter is the same object the setter received, and changing it changes the bean. Every field
 * starts at its Java default: null for references and 0 for the int fields.
 */
package com.beans;

import java.util.List;

public class GoodsInfoBean {

    /**
     * All six top-level members start null, so a reader of any of them must check first, since
     * nothing fills them by default.
     */
    private GoodInfoBean goodInfo;
    private SupplierInfoBean supplierInfo;
    private List<GaInfoListBean> gaInfoList;
    private List<GCiAiListBean> gCiAiList;
    /**
     * gPromotionList and sPromotionList hold different element types, so a list built for one
     * cannot be handed to the other's setter without converting each element.
     */
    private List<GPromotionListBean> gPromotionList;
    private List<SPromotionListBean> sPromotionList;

    public GoodInfoBean getGoodInfo() {
        return goodInfo;
    }

    public void setGoodInfo(GoodInfoBean goodInfo) {
        this.goodInfo = goodInfo;
    }

    public SupplierInfoBean getSupplierInfo() {
        return supplierInfo;
    }

    public void setSupplierInfo(SupplierInfoBean supplierInfo) {
        this.supplierInfo = supplierInfo;
    }

    /**
     * The getter rule of JavaBeans turns getGCiAiList into property GCiAiList, while the field is
     * gCiAiList, so a mapper keyed by field names and one keyed by getters will use different
     * names for the same list.
     */
    public List<GCiAiListBean> getGCiAiList() {
        return gCiAiList;
    }

    public void setGCiAiList(List<GCiAiListBean> gCiAiList) {
        this.gCiAiList = gCiAiList;
    }

    public List<GaInfoListBean> getGaInfoList() {
        return gaInfoList;
    }

    public void setGaInfoList(List<GaInfoListBean> gaInfoList) {
        this.gaInfoList = gaInfoList;
    }

    public List<GPromotionListBean> getGPromotionList() {
        return gPromotionList;
    }

    public void setGPromotionList(List<GPromotionListBean> gPromotionList) {
        this.gPromotionList = gPromotionList;
    }

    public List<SPromotionListBean> getSPromotionList() {
        return sPromotionList;
    }

    public void setSPromotionList(List<SPromotionListBean> sPromotionList) {
        this.sPromotionList = sPromotionList;
    }

    /**
     * Differs from GoodCreatBean.GoodInfoBean despite the shared simple name. Here gStock is an
     * int, gUnit and supplierId are Object, and there are two List<String> fields, so values
     * cannot be moved between the two types without conversion.
     */
    public static class GoodInfoBean {
        private String giIntegral;
        private String goIntegral;

        private String gType;
        /**
         * Primitive int, so stock that was never set reads as 0 and cannot be told apart from a
         * real zero. Anything above 2147483647, and any fractional value, cannot be stored.
         */
        private int gStock;

        private String gdAmount;

        private String gPrice;
        private String gName;
        private String gInfo;
        /**
         * Typed Object, so it holds whatever the caller supplies. Readers must test the runtime
         * type before casting, or a ClassCastException follows.
         */
        private Object gUnit;
        private String gMsVolume;



        private String gmPrice;
        private String gId;
        private String gsId;

        private String gExpressFee;
        private String gAsId;

        /**
         * Points to a nested CoInfoBean whose only value is a String cId; it stays null until
         * setCoInfo runs.
         */
        private CoInfoBean coInfo;
        /**
         * Also Object-typed, so numeric, text or null ids all fit, and the getter hands the value
         * back without any conversion.
         */
        private Object supplierId;
        private String gPicture;

        private List<String> gHeadList;
        private List<String> gBodyList;


        /**
         * Unlike the other accessors, this pair keeps a lowercase g after get. Under the JavaBeans
         * rule it exposes property gType, whereas getGId exposes GId, so renaming either style
         * changes the property name that a getter-driven tool derives.
         */
        public String getgType() {
            return gType;
        }

        public void setgType(String gType) {
            this.gType = gType;
        }

        public String getGiIntegral() {
            return giIntegral;
        }

        public void setGiIntegral(String giIntegral) {
            this.giIntegral = giIntegral;
        }

        public String getGoIntegral() {
            return goIntegral;
        }

        public void setGoIntegral(String goIntegral) {
            this.goIntegral = goIntegral;
        }

        public String getGId() {
            return gId;
        }

        public void setGId(String gId) {
            this.gId = gId;
        }

        public String getGAsId() {
            return gAsId;
        }

        public void setGAsId(String gAsId) {
            this.gAsId = gAsId;
        }

        public String getGsId() {
            return gsId;
        }

        public void setGsId(String gsId) {
            this.gsId = gsId;
        }

        public String getGName() {
            return gName;
        }

        public void setGName(String gName) {
            this.gName = gName;
        }

        public String getGInfo() {
            return gInfo;
        }

        public void setGInfo(String gInfo) {
            this.gInfo = gInfo;
        }

        public String getGPicture() {
            return gPicture;
        }

        public void setGPicture(String gPicture) {
            this.gPicture = gPicture;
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

        public String getGPrice() {
            return gPrice;
        }

        public void setGPrice(String gPrice) {
            this.gPrice = gPrice;
        }

        public String getGmPrice() {
            return gmPrice;
        }

        public void setGmPrice(String gmPrice) {
            this.gmPrice = gmPrice;
        }

        public String getGdAmount() {
            return gdAmount;
        }

        public void setGdAmount(String gdAmount) {
            this.gdAmount = gdAmount;
        }

        /**
         * Returns 0 when the setter never ran, because an int field has no null.
         */
        public int getGStock() {
            return gStock;
        }

        public void setGStock(int gStock) {
            this.gStock = gStock;
        }

        public Object getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(Object supplierId) {
            this.supplierId = supplierId;
        }

        public CoInfoBean getCoInfo() {
            return coInfo;
        }

        public void setCoInfo(CoInfoBean coInfo) {
            this.coInfo = coInfo;
        }

        /**
         * Same shape as SupplierInfoBean.CoInfoBeanX, except that cId here is a String and there
         * an int. Comparing the two needs an explicit conversion, for example Integer.parseInt on
         * this value, which throws NumberFormatException on text that is not digits.
         */
        public static class CoInfoBean {

            private String cId;

            public String getCId() {
                return cId;
            }

            public void setCId(String cId) {
                this.cId = cId;
            }
        }

        public String getGMsVolume() {
            return gMsVolume;
        }

        public void setGMsVolume(String gMsVolume) {
            this.gMsVolume = gMsVolume;
        }

        /**
         * Returns the stored list itself, not a copy: adding to it alters this bean, and null
         * comes back if setGHeadList was never called.
         */
        public List<String> getGHeadList() {
            return gHeadList;
        }

        public void setGHeadList(List<String> gHeadList) {
            this.gHeadList = gHeadList;
        }

        public List<String> getGBodyList() {
            return gBodyList;
        }

        public void setGBodyList(List<String> gBodyList) {
            this.gBodyList = gBodyList;
        }

    }

    /**
     * Every field here is a String except coInfo, which nests a CoInfoBeanX; none is checked or
     * defaulted, so each starts null.
     */
    public static class SupplierInfoBean {
        private String sId;
        private String supplierName;
        private String supplierPicture;
        private String supplierContact;
        private String supplierQQ;
        /**
         * Typed CoInfoBeanX, not GoodInfoBean.CoInfoBean; the two differ only in cId's type, so
         * one cannot be assigned where the other is expected.
         */
        private CoInfoBeanX coInfo;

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

        public String getSupplierPicture() {
            return supplierPicture;
        }

        public void setSupplierPicture(String supplierPicture) {
            this.supplierPicture = supplierPicture;
        }

        public String getSupplierContact() {
            return supplierContact;
        }

        public void setSupplierContact(String supplierContact) {
            this.supplierContact = supplierContact;
        }

        public String getSupplierQQ() {
            return supplierQQ;
        }

        public void setSupplierQQ(String supplierQQ) {
            this.supplierQQ = supplierQQ;
        }

        public CoInfoBeanX getCoInfo() {
            return coInfo;
        }

        public void setCoInfo(CoInfoBeanX coInfo) {
            this.coInfo = coInfo;
        }

        public static class CoInfoBeanX {

            /**
             * An int, so an id that was never set reads as 0, the same as a real id of zero.
             */
            private int cId;

            public int getCId() {
                return cId;
            }

            public void setCId(int cId) {
                this.cId = cId;
            }
        }
    }

    /**
     * One entry of gaInfoList. goodId is a plain String, and nothing here compares it with the gId
     * held in GoodInfoBean, so keeping the two consistent is up to the code that fills them.
     */
    public static class GaInfoListBean {
        private String gaId;
        private String goodId;
        private String gaName;
        private String gaPicture;
        private String gaPrice;
        /**
         * gaStock and gaPrice are Strings even though GoodInfoBean holds gStock as an int. Summing
         * stock across entries therefore needs each value parsed first: "3" and "5" give 8 only
         * after Integer.parseInt on each.
         */
        private String gaStock;
        private String gaState;

        /**
         * Holds structured items, while gaAiList, gaAnList and gaAvList below are flat string
         * lists. Nothing keeps the three lists the same length or in step with gaAiInfoList, so an
         * index valid in one may be out of range in another.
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

        /**
         * Returns the live list, or null if unset, so iterating it without a null check can throw
         * NullPointerException.
         */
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
         * Holds three Strings with plain accessors; none is required or checked, so any may be
         * null.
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
     * Outer level of a two-level list: each entry carries its own id and name plus fsAiList of
     * FsAiListBean id/name pairs. Nothing ties a child to its parent beyond containment in that
     * list, and duplicate ids are not rejected.
     */
    public static class GCiAiListBean {

        private String pAiId;
        private String pAiName;
        /**
         * Null until set; callers that walk the two levels must check both this list and each
         * outer entry first to avoid a NullPointerException.
         */
        private List<FsAiListBean> fsAiList;

        public String getPAiId() {
            return pAiId;
        }

        public void setPAiId(String pAiId) {
            this.pAiId = pAiId;
        }

        public String getPAiName() {
            return pAiName;
        }

        public void setPAiName(String pAiName) {
            this.pAiName = pAiName;
        }

        public List<FsAiListBean> getFsAiList() {
            return fsAiList;
        }

        public void setFsAiList(List<FsAiListBean> fsAiList) {
            this.fsAiList = fsAiList;
        }

        public static class FsAiListBean {

            private String aiId;
            private String aiName;

            public String getAiId() {
                return aiId;
            }

            public void setAiId(String aiId) {
                this.aiId = aiId;
            }

            public String getAiName() {
                return aiName;
            }

            public void setAiName(String aiName) {
                this.aiName = aiName;
            }
        }
    }

    /**
     * Shares its twelve String fields and their accessors with SPromotionListBean and adds only
     * pAtTag. The two types have no common supertype, so code handling both must be written once
     * for each, or convert one into the other.
     */
    public static class GPromotionListBean {
        private String pId;
        private String pName;
        private String pInfo;
        private String pPicture;
        private String pAtLevel;
        private String pAtAmount;
        private String pLinkWay;
        private String pState;
        private String pDisMax;
        private String pDisWay;
        private String pDisScope;
        /**
         * All twelve fields are Strings with no parsing, so a value such as "0.8" stays text until
         * a reader converts it; malformed text is stored without complaint.
         */
        private String pDisRate;


        /**
         * The only list in this class and the only field that SPromotionListBean lacks; it is null
         * when unset.
         */
        private List<String> pAtTag;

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

        public String getPInfo() {
            return pInfo;
        }

        public void setPInfo(String pInfo) {
            this.pInfo = pInfo;
        }

        public String getPPicture() {
            return pPicture;
        }

        public void setPPicture(String pPicture) {
            this.pPicture = pPicture;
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

        public String getPDisMax() {
            return pDisMax;
        }

        public void setPDisMax(String pDisMax) {
            this.pDisMax = pDisMax;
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

        /**
         * Returns the stored list itself, so edits made through the result change this promotion's
         * tags.
         */
        public List<String> getPAtTag() {
            return pAtTag;
        }

        public void setPAtTag(List<String> pAtTag) {
            this.pAtTag = pAtTag;
        }

    }

    /**
     * Same twelve fields as GPromotionListBean, without pAtTag. A field added to or renamed in
     * either class is not reflected in the other.
     */
    public static class SPromotionListBean {

        private String pId;
        private String pName;
        private String pInfo;
        private String pPicture;
        private String pAtLevel;
        private String pAtAmount;
        private String pLinkWay;
        private String pState;
        private String pDisMax;
        private String pDisWay;
        private String pDisScope;
        private String pDisRate;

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

        public String getPInfo() {
            return pInfo;
        }

        public void setPInfo(String pInfo) {
            this.pInfo = pInfo;
        }

        public String getPPicture() {
            return pPicture;
        }

        public void setPPicture(String pPicture) {
            this.pPicture = pPicture;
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

        public String getPDisMax() {
            return pDisMax;
        }

        public void setPDisMax(String pDisMax) {
            this.pDisMax = pDisMax;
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

        /**
         * Setters may be called in any order: each field is independent, and nothing is recomputed
         * when one of them changes.
         */
        public void setPState(String pState) {
            this.pState = pState;
        }
    }
}
