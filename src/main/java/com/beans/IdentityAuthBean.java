/*
 * Wraps a single identity-card authorization record in an outer holder with one field. All nine
 * fields of the record are Strings with plain get/set pairs, and nothing is derived, checked or
 * shared between them. The outer getter returns null until the record has been set.
 */
package com.beans;

public class IdentityAuthBean {
    private IdentityAuthInfoBean identityAuthInfo;

    public IdentityAuthInfoBean getIdentityAuthInfo() {
        return identityAuthInfo;
    }

    public void setIdentityAuthInfo(IdentityAuthInfoBean identityAuthInfo) {
        this.identityAuthInfo = identityAuthInfo;
    }

    public static class IdentityAuthInfoBean {
        private String identityCardName;
        /**
         * identityCardNo is kept as text, so leading zeros and any non-digit characters survive
         * exactly as set, which a numeric type would not allow.
         */
        private String identityCardNo;
        /**
         * The forward and backward sides each have an Info and a Certify string, giving four
         * independent fields. Setting one side leaves the other untouched, and the class does not
         * require both sides to be present.
         */
        private String identityCardForwardInfo;
        private String identityCardForwardCertify;
        private String identityCardBackwardInfo;
        private String identityCardBackwardCertify;
        private String authState;
        private String authResult;
        /**
         * authTime is a String here, unlike the Object-typed authTime in GoodsProfileBean's
         * supplier record, so a value read from that field needs a cast or toString before it can
         * be set here.
         */
        private String authTime;

        public String getIdentityCardName() {
            return identityCardName;
        }

        public void setIdentityCardName(String identityCardName) {
            this.identityCardName = identityCardName;
        }

        public String getIdentityCardNo() {
            return identityCardNo;
        }

        public void setIdentityCardNo(String identityCardNo) {
            this.identityCardNo = identityCardNo;
        }

        public String getIdentityCardForwardInfo() {
            return identityCardForwardInfo;
        }

        public void setIdentityCardForwardInfo(String identityCardForwardInfo) {
            this.identityCardForwardInfo = identityCardForwardInfo;
        }

        public String getIdentityCardForwardCertify() {
            return identityCardForwardCertify;
        }

        public void setIdentityCardForwardCertify(String identityCardForwardCertify) {
            this.identityCardForwardCertify = identityCardForwardCertify;
        }

        public String getIdentityCardBackwardInfo() {
            return identityCardBackwardInfo;
        }

        public void setIdentityCardBackwardInfo(String identityCardBackwardInfo) {
            this.identityCardBackwardInfo = identityCardBackwardInfo;
        }

        public String getIdentityCardBackwardCertify() {
            return identityCardBackwardCertify;
        }

        public void setIdentityCardBackwardCertify(String identityCardBackwardCertify) {
            this.identityCardBackwardCertify = identityCardBackwardCertify;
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

        public String getAuthTime() {
            return authTime;
        }

        public void setAuthTime(String authTime) {
            this.authTime = authTime;
        }
    }
}
