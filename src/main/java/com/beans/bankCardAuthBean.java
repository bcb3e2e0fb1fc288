/*
 * Groups three records about a bank card: its authorisation details, a bank entry and a branch
 * entry. Each record is its own nested static class with plain get/set pairs over String fields.
 * The outer class only holds the three references, which start null. No code links the records, so
 * matching ids and names across them is left to whoever fills the object.
 */
package com.beans;

/**
 * The class name starts lower-case, so every reference must spell it bankCardAuthBean exactly.
 */
public class bankCardAuthBean {

    private BankCardAuthInfoBean bankCardAuthInfo;
    private BankInfoBean bankInfo;
    private BranchInfoBean branchInfo;

    public BankCardAuthInfoBean getBankCardAuthInfo() {
        return bankCardAuthInfo;
    }

    public void setBankCardAuthInfo(BankCardAuthInfoBean bankCardAuthInfo) {
        this.bankCardAuthInfo = bankCardAuthInfo;
    }

    public BankInfoBean getBankInfo() {
        return bankInfo;
    }

    public void setBankInfo(BankInfoBean bankInfo) {
        this.bankInfo = bankInfo;
    }

    public BranchInfoBean getBranchInfo() {
        return branchInfo;
    }

    public void setBranchInfo(BranchInfoBean branchInfo) {
        this.branchInfo = branchInfo;
    }

    /**
     * All thirteen fields are Strings, authState and authResult included. Any set of allowed
     * values lives outside this class, and nothing here rejects other text.
     */
    public static class BankCardAuthInfoBean {

        private String bankId;
        private String branchId;
        private String authResult;
        private String bankCardName;
        private String authState;
        /**
         * This bankName is separate from BankInfoBean.bankName, so updating one leaves the other
         * unchanged.
         */
        private String bankName;
        private String bankCardForwardCertify;
        private String bankCardHandleInfo;
        private String bcManId;
        private String bcId;
        private String bankCardNo;
        private String bankCardHandleCertify;
        private String bankCardForwardInfo;

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBcId() {
            return bcId;
        }

        public void setBcId(String bcId) {
            this.bcId = bcId;
        }

        /**
         * bcManId and bcId are distinct fields despite the shared prefix, and their setters store
         * whatever String is passed, null included.
         */
        public String getBcManId() {
            return bcManId;
        }

        public void setBcManId(String bcManId) {
            this.bcManId = bcManId;
        }

        public String getBankId() {
            return bankId;
        }

        /**
         * Nothing ties this bankId or branchId to BankInfoBean.bId, BranchInfoBean.bbId or
         * BranchInfoBean.bankId, so any agreement among them depends on the caller.
         */
        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBranchId() {
            return branchId;
        }

        public void setBranchId(String branchId) {
            this.branchId = branchId;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankCardForwardInfo() {
            return bankCardForwardInfo;
        }

        public void setBankCardForwardInfo(String bankCardForwardInfo) {
            this.bankCardForwardInfo = bankCardForwardInfo;
        }

        public String getBankCardForwardCertify() {
            return bankCardForwardCertify;
        }

        public void setBankCardForwardCertify(String bankCardForwardCertify) {
            this.bankCardForwardCertify = bankCardForwardCertify;
        }

        public String getBankCardHandleInfo() {
            return bankCardHandleInfo;
        }

        public void setBankCardHandleInfo(String bankCardHandleInfo) {
            this.bankCardHandleInfo = bankCardHandleInfo;
        }

        public String getBankCardHandleCertify() {
            return bankCardHandleCertify;
        }

        public void setBankCardHandleCertify(String bankCardHandleCertify) {
            this.bankCardHandleCertify = bankCardHandleCertify;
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
    }

    public static class BankInfoBean {

        private String bId;
        private String bankName;

        /**
         * The name is a b followed by an upper-case I, so JavaBeans rules give the property name
         * BId, not bId.
         */
        public String getBId() {
            return bId;
        }

        public void setBId(String bId) {
            this.bId = bId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }

    public static class BranchInfoBean {

        private String bbId;
        private String bankId;
        private String bbLink;
        private String bbName;
        private String bbAddress;

        /**
         * Here the second letter is lower-case, so the JavaBeans property keeps the field name
         * bbId, and the same holds for bbName, bbLink and bbAddress.
         */
        public String getBbId() {
            return bbId;
        }

        public void setBbId(String bbId) {
            this.bbId = bbId;
        }

        public String getBbName() {
            return bbName;
        }

        public void setBbName(String bbName) {
            this.bbName = bbName;
        }

        /**
         * This second bankId is held independently of the one in BankCardAuthInfoBean, and an
         * unset value reads null.
         */
        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getBbLink() {
            return bbLink;
        }

        public void setBbLink(String bbLink) {
            this.bbLink = bbLink;
        }

        public String getBbAddress() {
            return bbAddress;
        }

        public void setBbAddress(String bbAddress) {
            this.bbAddress = bbAddress;
        }
    }
}
