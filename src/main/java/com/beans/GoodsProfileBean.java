/*
 * Holds one supplier record together with an identity-card and a bank-card authorization record,
 * each as a nested static class with private fields and plain get/set pairs. Values go in only
 * through the setters and come back unchanged through the getters; no method validates, converts
 * or copies anything, and instances share no state. The three top-level parts are independent
 * references that stay null until set, so callers must check each one before reading its fields.
 */
package com.beans;

import java.util.List;

public class GoodsProfileBean {
    /**
     * The underscore in supplier_info carries into getSupplier_info and setSupplier_info, unlike
     * the camel-case accessors of the other two parts, and code calling these methods depends on
     * that exact spelling.
     */
    private SupplierInfoBean supplier_info;
    private SIdentityCardAuthInfoBean sIdentityCardAuthInfo;
    private SBankCardAuthInfoBean sBankCardAuthInfo;

    public SupplierInfoBean getSupplier_info() {
        return supplier_info;
    }

    public void setSupplier_info(SupplierInfoBean supplier_info) {
        this.supplier_info = supplier_info;
    }

    public SIdentityCardAuthInfoBean getSIdentityCardAuthInfo() {
        return sIdentityCardAuthInfo;
    }

    public void setSIdentityCardAuthInfo(SIdentityCardAuthInfoBean sIdentityCardAuthInfo) {
        this.sIdentityCardAuthInfo = sIdentityCardAuthInfo;
    }

    public SBankCardAuthInfoBean getSBankCardAuthInfo() {
        return sBankCardAuthInfo;
    }

    public void setSBankCardAuthInfo(SBankCardAuthInfoBean sBankCardAuthInfo) {
        this.sBankCardAuthInfo = sBankCardAuthInfo;
    }

    /**
     * Flat supplier record made mostly of String fields. Values such as supplierLat, supplierLng,
     * sSalesAmount and sSalesRate are kept as text, so the class does no parsing or range checks,
     * and a caller needing a number must convert it and handle empty or malformed text itself.
     */
    public static class SupplierInfoBean {
        private String sId;
        private String sManId;
        private String companyId;
        private String supplierName;
        /**
         * supplierInfo is typed Object, as are supplierContact and authTime, so it holds whatever
         * reference was set; code reading it must test or cast the runtime type before use.
         */
        private Object supplierInfo;
        private String saSerial;
        private String supplierRank;
        private String supplierType;
        private String supplierPicture;
        private String supplierLat;
        private String supplierLng;
        private String supplierLocation;
        private Object supplierContact;
        private String supplierQQ;
        /**
         * sPiInfo stays null until setSPiInfo is called, so reading through it needs a null check.
         */
        private SPiInfoBean sPiInfo;
        private String sSalesGood;
        private String sSalesOrder;
        private String sSalesAmount;
        private String sSalesRate;
        private String sState;
        /**
         * authState and authResult are separate strings. Setting one leaves the other as it was,
         * and nothing here checks that they agree.
         */
        private String authState;
        private String authResult;
        /**
         * authTime is Object here, while IdentityAuthBean keeps its authTime as a String. A value
         * read from this field therefore needs a cast or toString before it can be passed to that
         * class's setter.
         */
        private Object authTime;
        private String upTime;
        /**
         * Declared as List<?>, so elements come out as Object, and Java's wildcard rules allow
         * adding only null through this reference. setSPiList stores the same list it receives, so
         * later changes to that list show through getSPiList.
         */
        private List<?> sPiList;

        /**
         * Accessor names capitalize the first letter of the field, so sId is reached through
         * getSId and setSId, and sSalesGood through getSSalesGood; the doubled capital S in these
         * names comes from that rule.
         */
        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public String getSManId() {
            return sManId;
        }

        public void setSManId(String sManId) {
            this.sManId = sManId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public Object getSupplierInfo() {
            return supplierInfo;
        }

        public void setSupplierInfo(Object supplierInfo) {
            this.supplierInfo = supplierInfo;
        }

        public String getSaSerial() {
            return saSerial;
        }

        public void setSaSerial(String saSerial) {
            this.saSerial = saSerial;
        }

        public String getSupplierRank() {
            return supplierRank;
        }

        public void setSupplierRank(String supplierRank) {
            this.supplierRank = supplierRank;
        }

        public String getSupplierType() {
            return supplierType;
        }

        public void setSupplierType(String supplierType) {
            this.supplierType = supplierType;
        }

        public String getSupplierPicture() {
            return supplierPicture;
        }

        public void setSupplierPicture(String supplierPicture) {
            this.supplierPicture = supplierPicture;
        }

        public String getSupplierLat() {
            return supplierLat;
        }

        public void setSupplierLat(String supplierLat) {
            this.supplierLat = supplierLat;
        }

        public String getSupplierLng() {
            return supplierLng;
        }

        public void setSupplierLng(String supplierLng) {
            this.supplierLng = supplierLng;
        }

        public String getSupplierLocation() {
            return supplierLocation;
        }

        public void setSupplierLocation(String supplierLocation) {
            this.supplierLocation = supplierLocation;
        }

        public Object getSupplierContact() {
            return supplierContact;
        }

        public void setSupplierContact(Object supplierContact) {
            this.supplierContact = supplierContact;
        }

        public String getSupplierQQ() {
            return supplierQQ;
        }

        public void setSupplierQQ(String supplierQQ) {
            this.supplierQQ = supplierQQ;
        }

        public SPiInfoBean getSPiInfo() {
            return sPiInfo;
        }

        public void setSPiInfo(SPiInfoBean sPiInfo) {
            this.sPiInfo = sPiInfo;
        }

        public String getSSalesGood() {
            return sSalesGood;
        }

        public void setSSalesGood(String sSalesGood) {
            this.sSalesGood = sSalesGood;
        }

        public String getSSalesOrder() {
            return sSalesOrder;
        }

        public void setSSalesOrder(String sSalesOrder) {
            this.sSalesOrder = sSalesOrder;
        }

        public String getSSalesAmount() {
            return sSalesAmount;
        }

        public void setSSalesAmount(String sSalesAmount) {
            this.sSalesAmount = sSalesAmount;
        }

        public String getSSalesRate() {
            return sSalesRate;
        }

        public void setSSalesRate(String sSalesRate) {
            this.sSalesRate = sSalesRate;
        }

        public String getSState() {
            return sState;
        }

        public void setSState(String sState) {
            this.sState = sState;
        }

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }

        public String getAuthResult() {
            return authResult;
        }

        public void setAuthResult(String authResult) {
            this.authResult = authResult;
        }

        public Object getAuthTime() {
            return authTime;
        }

        public void setAuthTime(Object authTime) {
            this.authTime = authTime;
        }

        public String getUpTime() {
            return upTime;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }

        public List<?> getSPiList() {
            return sPiList;
        }

        public void setSPiList(List<?> sPiList) {
            this.sPiList = sPiList;
        }

        public static class SPiInfoBean {
        }
    }

    /**
     * Identity-card authorization summary whose authState is a field of its own. The supplier
     * record and the bank-card record each keep another authState; the three can hold different
     * values at once, and nothing here reconciles them.
     */
    public static class SIdentityCardAuthInfoBean {
        private String icId;
        private String identityCardName;
        private String authState;

        public String getIcId() {
            return icId;
        }

        public void setIcId(String icId) {
            this.icId = icId;
        }

        public String getIdentityCardName() {
            return identityCardName;
        }

        public void setIdentityCardName(String identityCardName) {
            this.identityCardName = identityCardName;
        }

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }
    }

    /**
     * Bank-card authorization summary. bankCardNo is a String, so leading zeros and any spacing in
     * the value are kept exactly as set instead of being lost to a numeric type.
     */
    public static class SBankCardAuthInfoBean {
        private String bcId;
        private String bankCardNo;
        private String authState;

        public String getBcId() {
            return bcId;
        }

        public void setBcId(String bcId) {
            this.bcId = bcId;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }
    }
}
