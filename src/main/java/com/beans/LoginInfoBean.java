/*
 * Wraps one account record in an outer holder whose only field, account_info, keeps its underscore
 * in the accessor names getAccount_info and setAccount_info. The record has eleven String fields
 * with plain get/set pairs and no logic. A value read back is always exactly the reference last
 * set, or null if it was never set.
 */
package com.beans;

public class LoginInfoBean {
    private AccountInfoBean account_info;

    public AccountInfoBean getAccount_info() {
        return account_info;
    }

    public void setAccount_info(AccountInfoBean account_info) {
        this.account_info = account_info;
    }

    public static class AccountInfoBean {
        private String asId;
        private String accountId;
        private String aInfoPhone;
        private String aInfoName;
        private String aInfoEmail;
        private String aInfoPicture;
        private String aInfoLevel;
        /**
         * session_id also keeps its underscore, giving getSession_id and setSession_id. Renaming
         * the field alone does not rename these methods, and callers use the method names.
         */
        private String session_id;
        /**
         * aSignDays is a String, so any counting or comparison of days means parsing it first. The
         * class does nothing special if the text is empty or not a number.
         */
        private String aSignDays;
        private String mInviteCode;
        private String scIcAs;

        public String getAsId() {
            return asId;
        }

        public void setAsId(String asId) {
            this.asId = asId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAInfoPhone() {
            return aInfoPhone;
        }

        public void setAInfoPhone(String aInfoPhone) {
            this.aInfoPhone = aInfoPhone;
        }

        public String getAInfoName() {
            return aInfoName;
        }

        public void setAInfoName(String aInfoName) {
            this.aInfoName = aInfoName;
        }

        public String getAInfoEmail() {
            return aInfoEmail;
        }

        public void setAInfoEmail(String aInfoEmail) {
            this.aInfoEmail = aInfoEmail;
        }

        public String getAInfoPicture() {
            return aInfoPicture;
        }

        public void setAInfoPicture(String aInfoPicture) {
            this.aInfoPicture = aInfoPicture;
        }

        public String getAInfoLevel() {
            return aInfoLevel;
        }

        public void setAInfoLevel(String aInfoLevel) {
            this.aInfoLevel = aInfoLevel;
        }

        public String getSession_id() {
            return session_id;
        }

        public void setSession_id(String session_id) {
            this.session_id = session_id;
        }

        public String getASignDays() {
            return aSignDays;
        }

        public void setASignDays(String aSignDays) {
            this.aSignDays = aSignDays;
        }

        public String getMInviteCode() {
            return mInviteCode;
        }

        public void setMInviteCode(String mInviteCode) {
            this.mInviteCode = mInviteCode;
        }

        public String getScIcAs() {
            return scIcAs;
        }

        public void setScIcAs(String scIcAs) {
            this.scIcAs = scIcAs;
        }
    }
}
