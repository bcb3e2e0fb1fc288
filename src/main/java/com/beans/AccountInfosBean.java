/*
 * Holds one nested, plain-data snapshot of an account: the outer class owns ten child objects, and
 * each child is a static nested class made only of private fields with matching getters and
 * setters. No method here computes, validates or converts anything. Each setter stores the
 * reference it is given, and each getter hands that same reference back, so whoever fills the
 * object builds the whole graph. Every field starts as null, so an unset child or value reads back
 * as null and callers must check each level as they walk down. Amounts, states and identifiers are
 * all Strings, so the code that reads them does any parsing.
 */
package com.beans;

import java.util.List;

/**
 * Reflection-based bean tools take property names from accessor names, not field names. Renaming a
 * getter or setter here changes the property name those tools expect, even if the field keeps its
 * name.
 */
public class AccountInfosBean {
    /**
     * These three fields use snake_case while the other seven use camelCase, and each accessor
     * pair copies its field's spelling. Keep a field and its accessors spelled alike when editing.
     */
    private AccountInfoBean account_info;
    private AuthInfoListBean auth_info_list;
    private SupplierInfoBean supplier_info;
    /**
     * This structured invitation listing is held apart from AccountInfoBean.disInviteList, which
     * is a plain String. Nothing in this class keeps the two in step.
     */
    private MDisInviteListBean mDisInviteList;
    private SIdentityCardAuthInfoBean sIdentityCardAuthInfo;
    private SBankCardAuthInfoBean sBankCardAuthInfo;
    /**
     * The four Rc fields share one shape (rcId, rcWay, authState) but use four distinct nested
     * types. A value of one type cannot be assigned to another without copying it field by field.
     */
    private SuRcAuthInfoBean suRcAuthInfo;
    private SvRcAuthInfoBean svRcAuthInfo;
    private SwRcAuthInfoBean swRcAuthInfo;
    private SxRcAuthInfoBean sxRcAuthInfo;

    /**
     * Returns null until setSxRcAuthInfo has been called, as every getter in this class does for
     * its own field.
     */
    public SxRcAuthInfoBean getSxRcAuthInfo() {
        return sxRcAuthInfo;
    }

    public void setSxRcAuthInfo(SxRcAuthInfoBean sxRcAuthInfo) {
        this.sxRcAuthInfo = sxRcAuthInfo;
    }

    public SuRcAuthInfoBean getSuRcAuthInfo() {
        return suRcAuthInfo;
    }

    public void setSuRcAuthInfo(SuRcAuthInfoBean suRcAuthInfo) {
        this.suRcAuthInfo = suRcAuthInfo;
    }

    public SvRcAuthInfoBean getSvRcAuthInfo() {
        return svRcAuthInfo;
    }

    public void setSvRcAuthInfo(SvRcAuthInfoBean svRcAuthInfo) {
        this.svRcAuthInfo = svRcAuthInfo;
    }

    public SwRcAuthInfoBean getSwRcAuthInfo() {
        return swRcAuthInfo;
    }

    public void setSwRcAuthInfo(SwRcAuthInfoBean swRcAuthInfo) {
        this.swRcAuthInfo = swRcAuthInfo;
    }

    public AccountInfoBean getAccount_info() {
        return account_info;
    }

    public void setAccount_info(AccountInfoBean account_info) {
        this.account_info = account_info;
    }

    public AuthInfoListBean getAuth_info_list() {
        return auth_info_list;
    }

    public void setAuth_info_list(AuthInfoListBean auth_info_list) {
        this.auth_info_list = auth_info_list;
    }

    public SupplierInfoBean getSupplier_info() {
        return supplier_info;
    }

    public void setSupplier_info(SupplierInfoBean supplier_info) {
        this.supplier_info = supplier_info;
    }

    /**
     * The capital M after get means the JavaBeans Introspector leaves the property name as
     * MDisInviteList, because its first two letters are both upper case; getSIdentityCardAuthInfo
     * likewise gives SIdentityCardAuthInfo.
     */
    public MDisInviteListBean getMDisInviteList() {
        return mDisInviteList;
    }

    public void setMDisInviteList(MDisInviteListBean mDisInviteList) {
        this.mDisInviteList = mDisInviteList;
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
     * Only this type and SvRcAuthInfoBean override toString. The other Rc types fall back to
     * Object's form of class name, '@' and hex hash code, so their fields never appear in printed
     * output.
     */
    public static class SxRcAuthInfoBean {
        private String rcId;
        private String rcWay;
        private String authState;

        public String getRcId() {
            return rcId;
        }

        public void setRcId(String rcId) {
            this.rcId = rcId;
        }

        public String getRcWay() {
            return rcWay;
        }

        public void setRcWay(String rcWay) {
            this.rcWay = rcWay;
        }

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }

        @Override
        public String toString() {
            // String concatenation turns null into the text null, so an unfilled bean prints as
            // SxRcAuthInfoBean{rcId='null', rcWay='null', authState='null'}. With rcId 7, rcWay a
            // and authState 1 it prints SxRcAuthInfoBean{rcId='7', rcWay='a', authState='1'}.
            return "SxRcAuthInfoBean{" +
                    "rcId='" + rcId + '\'' +
                    ", rcWay='" + rcWay + '\'' +
                    ", authState='" + authState + '\'' +
                    '}';
        }
    }

    /**
     * It has the same three String fields as SxRcAuthInfoBean but no toString. Printing it shows
     * only the class name and hash code.
     */
    public static class SwRcAuthInfoBean {
        private String rcId;
        private String rcWay;
        private String authState;

        public String getRcId() {
            return rcId;
        }

        public void setRcId(String rcId) {
            this.rcId = rcId;
        }

        public String getRcWay() {
            return rcWay;
        }

        public void setRcWay(String rcWay) {
            this.rcWay = rcWay;
        }

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }
    }

    /**
     * toString comes before the accessors here, and its output matches SxRcAuthInfoBean's format
     * apart from the leading class name.
     */
    public static class SvRcAuthInfoBean {
        private String rcId;
        private String rcWay;
        private String authState;

        @Override
        public String toString() {
            return "SvRcAuthInfoBean{" +
                    "rcId='" + rcId + '\'' +
                    ", rcWay='" + rcWay + '\'' +
                    ", authState='" + authState + '\'' +
                    '}';
        }

        public String getRcId() {
            return rcId;
        }

        public void setRcId(String rcId) {
            this.rcId = rcId;
        }

        public String getRcWay() {
            return rcWay;
        }

        public void setRcWay(String rcWay) {
            this.rcWay = rcWay;
        }

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }
    }

    /**
     * Field for field it matches the other Rc types but is its own class, so code that handles all
     * four must name each type separately.
     */
    public static class SuRcAuthInfoBean {
        private String rcId;
        private String rcWay;
        private String authState;

        public String getRcId() {
            return rcId;
        }

        public void setRcId(String rcId) {
            this.rcId = rcId;
        }

        public String getRcWay() {
            return rcWay;
        }

        public void setRcWay(String rcWay) {
            this.rcWay = rcWay;
        }

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }
    }

    /**
     * The card number is kept as a String, so leading zeros and any spacing survive exactly as
     * set. Nothing here checks its length or digits, or ties bcId to bankName.
     */
    public static class SBankCardAuthInfoBean {
        private String bcId;
        private String bankName;
        /**
         * Stored and returned unchanged, with no format applied in either direction.
         */
        private String bankCardNo;
        private String authState;

        public String getBcId() {
            return bcId;
        }

        public void setBcId(String bcId) {
            this.bcId = bcId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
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

    /**
     * Like SBankCardAuthInfoBean, it holds an id, a descriptive String and an authState, with no
     * cross-check between them.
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
     * All three lists are held by reference. Each setter keeps the caller's List object itself and
     * each getter returns that same object, so a later change made through either reference is
     * seen here too.
     */
    public static class MDisInviteListBean {
        private List<String> mDis_i;
        private List<String> mDis_ii;
        private List<String> mDis_iii;

        /**
         * Returns null if never set, which differs from an empty list. Code that iterates must
         * handle both cases.
         */
        public List<String> getMDis_i() {
            return mDis_i;
        }

        public void setMDis_i(List<String> mDis_i) {
            this.mDis_i = mDis_i;
        }

        public List<String> getMDis_ii() {
            return mDis_ii;
        }

        public void setMDis_ii(List<String> mDis_ii) {
            this.mDis_ii = mDis_ii;
        }

        public List<String> getMDis_iii() {
            return mDis_iii;
        }

        public void setMDis_iii(List<String> mDis_iii) {
            this.mDis_iii = mDis_iii;
        }

    }
    /**
     * This is the only nested type whose sId and sManId accessors keep a lower-case letter after
     * get and set. From getsId and getsManId the Introspector derives the property names sId and
     * sManId.
     */
    public static class SupplierInfoBean {
        private String sId;
        private String sManId;
        private String companyId;
        private String supplierName;
        private String supplierInfo;
        private String supplierPicture;
        private String supplierLocation;
        private String supplierContact;
        private String supplierQQ;
        /**
         * This authState is separate from the one in AuthInfoListBean.SupplierAuthInfoBean.
         * Setting one never changes the other.
         */
        private String authState;

        public String getsId() {
            return sId;
        }

        public void setsId(String sId) {
            this.sId = sId;
        }

        public String getsManId() {
            return sManId;
        }

        public void setsManId(String sManId) {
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

        public String getSupplierInfo() {
            return supplierInfo;
        }

        public void setSupplierInfo(String supplierInfo) {
            this.supplierInfo = supplierInfo;
        }

        public String getSupplierPicture() {
            return supplierPicture;
        }

        public void setSupplierPicture(String supplierPicture) {
            this.supplierPicture = supplierPicture;
        }

        public String getSupplierLocation() {
            return supplierLocation;
        }

        public void setSupplierLocation(String supplierLocation) {
            this.supplierLocation = supplierLocation;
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

        public String getAuthState() {
            return authState;
        }

        public void setAuthState(String authState) {
            this.authState = authState;
        }
    }
    /**
     * Groups four auth records, each a distinct nested type with the fields authWay, authId and
     * authState. The types are shaped alike but are not interchangeable.
     */
    public static class AuthInfoListBean {
        private CompanyAuthInfoBean companyAuthInfo;
        private IdentityAuthInfoBean identityAuthInfo;
        private BankCardAuthInfoBean bankCardAuthInfo;
        private SupplierAuthInfoBean supplierAuthInfo;

        public CompanyAuthInfoBean getCompanyAuthInfo() {
            return companyAuthInfo;
        }

        public void setCompanyAuthInfo(CompanyAuthInfoBean companyAuthInfo) {
            this.companyAuthInfo = companyAuthInfo;
        }

        public IdentityAuthInfoBean getIdentityAuthInfo() {
            return identityAuthInfo;
        }

        public void setIdentityAuthInfo(IdentityAuthInfoBean identityAuthInfo) {
            this.identityAuthInfo = identityAuthInfo;
        }

        public BankCardAuthInfoBean getBankCardAuthInfo() {
            return bankCardAuthInfo;
        }

        public void setBankCardAuthInfo(BankCardAuthInfoBean bankCardAuthInfo) {
            this.bankCardAuthInfo = bankCardAuthInfo;
        }

        public SupplierAuthInfoBean getSupplierAuthInfo() {
            return supplierAuthInfo;
        }

        public void setSupplierAuthInfo(SupplierAuthInfoBean supplierAuthInfo) {
            this.supplierAuthInfo = supplierAuthInfo;
        }

        /**
         * This type is nested one level deeper than most, so outside code names it
         * AccountInfosBean.AuthInfoListBean.SupplierAuthInfoBean.
         */
        public static class SupplierAuthInfoBean {
            private String authWay;
            private String authId;
            private String authState;

            public String getAuthWay() {
                return authWay;
            }

            public void setAuthWay(String authWay) {
                this.authWay = authWay;
            }

            public String getAuthId() {
                return authId;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public String getAuthState() {
                return authState;
            }

            public void setAuthState(String authState) {
                this.authState = authState;
            }
        }
        /**
         * It has the same three fields as its siblings here, and its state is independent of
         * SBankCardAuthInfoBean on the outer class.
         */
        public static class BankCardAuthInfoBean {
            private String authWay;
            private String authId;
            private String authState;

            public String getAuthWay() {
                return authWay;
            }

            public void setAuthWay(String authWay) {
                this.authWay = authWay;
            }

            public String getAuthId() {
                return authId;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public String getAuthState() {
                return authState;
            }

            public void setAuthState(String authState) {
                this.authState = authState;
            }
        }

        /**
         * It holds only the way, id and state of the check, with no person details.
         */
        public static class IdentityAuthInfoBean {
            private String authWay;
            private String authId;
            private String authState;

            public String getAuthWay() {
                return authWay;
            }

            public void setAuthWay(String authWay) {
                this.authWay = authWay;
            }

            public String getAuthId() {
                return authId;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public String getAuthState() {
                return authState;
            }

            public void setAuthState(String authState) {
                this.authState = authState;
            }
        }

        /**
         * Its companyId-like link lives in SupplierInfoBean, and nothing here connects the two.
         */
        public static class CompanyAuthInfoBean {
            private String authWay;
            private String authId;
            private String authState;

            public String getAuthWay() {
                return authWay;
            }

            public void setAuthWay(String authWay) {
                this.authWay = authWay;
            }

            public String getAuthId() {
                return authId;
            }

            public void setAuthId(String authId) {
                this.authId = authId;
            }

            public String getAuthState() {
                return authState;
            }

            public void setAuthState(String authState) {
                this.authState = authState;
            }
        }
    }

    /**
     * The largest nested type, with nineteen String fields and one getter and one setter each. It
     * holds no reference to the other children of the outer bean.
     */
    public static class AccountInfoBean {
        private String aInfoName;
        private String aInfoPhone;
        private String aInfoEmail;
        private String aInfoPicture;
        private String aInfoLocation;
        private String accountName;
        /**
         * balance, siAmount and aiAmount are text. A value such as 12.50 must be parsed before any
         * arithmetic, and a standard numeric parser throws on null or non-numeric text.
         */
        private String balance;
        private String siAmount;
        private String aInfoLevel;
        private String aInfoTag;
        private String aRateLevel;
        /**
         * A single String, unlike the three lists kept in MDisInviteListBean.
         */
        private String disInviteList;
        private String disInviteEarn;
        private String sInviteCode;
        private String mInviteCode;
        /**
         * Kept as text, with no date or time format enforced here.
         */
        private String lastLogin;
        private String integral;
        private String aiId;
        private String aiAmount;

        public String getAiAmount() {
            return aiAmount;
        }

        public void setAiAmount(String aiAmount) {
            this.aiAmount = aiAmount;
        }

        public String getAiId() {
            return aiId;
        }

        public void setAiId(String aiId) {
            this.aiId = aiId;
        }

        public String getAInfoName() {
            return aInfoName;
        }

        public void setAInfoName(String aInfoName) {
            this.aInfoName = aInfoName;
        }

        public String getAInfoPhone() {
            return aInfoPhone;
        }

        public void setAInfoPhone(String aInfoPhone) {
            this.aInfoPhone = aInfoPhone;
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

        public String getAInfoLocation() {
            return aInfoLocation;
        }

        public void setAInfoLocation(String aInfoLocation) {
            this.aInfoLocation = aInfoLocation;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAInfoLevel() {
            return aInfoLevel;
        }

        public void setAInfoLevel(String aInfoLevel) {
            this.aInfoLevel = aInfoLevel;
        }

        public String getAInfoTag() {
            return aInfoTag;
        }

        public void setAInfoTag(String aInfoTag) {
            this.aInfoTag = aInfoTag;
        }

        public String getARateLevel() {
            return aRateLevel;
        }

        public void setARateLevel(String aRateLevel) {
            this.aRateLevel = aRateLevel;
        }

        public String getDisInviteList() {
            return disInviteList;
        }

        public void setDisInviteList(String disInviteList) {
            this.disInviteList = disInviteList;
        }

        public String getDisInviteEarn() {
            return disInviteEarn;
        }

        public void setDisInviteEarn(String disInviteEarn) {
            this.disInviteEarn = disInviteEarn;
        }

        /**
         * getsInviteCode keeps a lower-case s while getMInviteCode upper-cases the M. Bean tools
         * therefore report the properties as sInviteCode and MInviteCode.
         */
        public String getsInviteCode() {
            return sInviteCode;
        }

        public void setsInviteCode(String sInviteCode) {
            this.sInviteCode = sInviteCode;
        }

        public String getMInviteCode() {
            return mInviteCode;
        }

        public void setMInviteCode(String mInviteCode) {
            this.mInviteCode = mInviteCode;
        }

        public String getLastLogin() {
            return lastLogin;
        }

        public void setLastLogin(String lastLogin) {
            this.lastLogin = lastLogin;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getSiAmount() {
            return siAmount;
        }

        public void setSiAmount(String siAmount) {
            this.siAmount = siAmount;
        }
    }
}
