/*
 * Pairs one record of nine Strings with a list of entries of four Strings each, as mutable holders
 * with no logic: each setter replaces one field and each getter returns it unchanged. The record
 * and the list are set separately. Nothing here links list entries to the record's rcId, so any
 * matching between them is left to the caller.
 */
package com.beans;

import java.util.List;

public class RcCertityInfo {

    private RcAuthInfoBean rcAuthInfo;
    /**
     * The list reference is stored as given, not copied, so changes the caller makes to it
     * afterwards appear here; it is null until set.
     */
    private List<RcCiListBean> rcCiList;

    public RcAuthInfoBean getRcAuthInfo() {
        return rcAuthInfo;
    }

    public void setRcAuthInfo(RcAuthInfoBean rcAuthInfo) {
        this.rcAuthInfo = rcAuthInfo;
    }

    public List<RcCiListBean> getRcCiList() {
        return rcCiList;
    }

    public void setRcCiList(List<RcCiListBean> rcCiList) {
        this.rcCiList = rcCiList;
    }

    /**
     * All nine values, authState and authResult included, are plain Strings, so no set of allowed
     * values is enforced; any text, an empty string or null can be stored.
     */
    public static class RcAuthInfoBean {

        private String rcId;
        private String rcManId;
        private String rcWay;
        private String rcForwardInfo;
        private String rcForwardCertify;
        private String rcHandleInfo;
        private String rcHandleCertify;
        private String authState;
        private String authResult;

        public String getRcHandleInfo() {
            return rcHandleInfo;
        }

        public void setRcHandleInfo(String rcHandleInfo) {
            this.rcHandleInfo = rcHandleInfo;
        }

        public String getRcHandleCertify() {
            return rcHandleCertify;
        }

        public void setRcHandleCertify(String rcHandleCertify) {
            this.rcHandleCertify = rcHandleCertify;
        }

        public String getRcId() {
            return rcId;
        }

        public void setRcId(String rcId) {
            this.rcId = rcId;
        }

        public String getRcManId() {
            return rcManId;
        }

        public void setRcManId(String rcManId) {
            this.rcManId = rcManId;
        }

        public String getRcWay() {
            return rcWay;
        }

        public void setRcWay(String rcWay) {
            this.rcWay = rcWay;
        }

        public String getRcForwardInfo() {
            return rcForwardInfo;
        }

        public void setRcForwardInfo(String rcForwardInfo) {
            this.rcForwardInfo = rcForwardInfo;
        }

        public String getRcForwardCertify() {
            return rcForwardCertify;
        }

        public void setRcForwardCertify(String rcForwardCertify) {
            this.rcForwardCertify = rcForwardCertify;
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

    /**
     * Four independent Strings; equals and hashCode are not overridden, so two entries with the
     * same fileKey count as distinct in a List or Set.
     */
    public static class RcCiListBean {

        private String cloudId;
        private String asId;
        private String referenceId;
        private String fileKey;

        public String getCloudId() {
            return cloudId;
        }

        public void setCloudId(String cloudId) {
            this.cloudId = cloudId;
        }

        public String getAsId() {
            return asId;
        }

        public void setAsId(String asId) {
            this.asId = asId;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }

        public String getFileKey() {
            return fileKey;
        }

        public void setFileKey(String fileKey) {
            this.fileKey = fileKey;
        }
    }
}
