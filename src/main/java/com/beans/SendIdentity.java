/*
 * Bundles two identifier Strings and a list of entries of five Strings each, with no behaviour
 * beyond reading and replacing fields.
 */
package com.beans;

import java.util.List;

public class SendIdentity {

    private String icId;
    /**
     * Stored by reference and null until set, so an unset list and an empty list stay
     * distinguishable to callers.
     */
    private List<CloudUpInfoListBean> cloudUpInfoList;
    private String bcId;

    public String getIcId() {
        return icId;
    }

    public void setIcId(String icId) {
        this.icId = icId;
    }

    public List<CloudUpInfoListBean> getCloudUpInfoList() {
        return cloudUpInfoList;
    }

    public void setCloudUpInfoList(List<CloudUpInfoListBean> cloudUpInfoList) {
        this.cloudUpInfoList = cloudUpInfoList;
    }

    public String getBcId() {
        return bcId;
    }

    public void setBcId(String bcId) {
        this.bcId = bcId;
    }

    /**
     * toString is not overridden, so printing an entry shows only the class name and a hash code,
     * not the upToken or sessionId text.
     */
    public static class CloudUpInfoListBean {

        private String uploaderId;
        private String uploaderInfo;
        private String upToken;
        private String sessionId;
        private String uploaderWay;

        public String getUploaderWay() {
            return uploaderWay;
        }

        public void setUploaderWay(String uploaderWay) {
            this.uploaderWay = uploaderWay;
        }

        public String getUploaderId() {
            return uploaderId;
        }

        public void setUploaderId(String uploaderId) {
            this.uploaderId = uploaderId;
        }

        public String getUploaderInfo() {
            return uploaderInfo;
        }

        public void setUploaderInfo(String uploaderInfo) {
            this.uploaderInfo = uploaderInfo;
        }

        public String getUpToken() {
            return upToken;
        }

        public void setUpToken(String upToken) {
            this.upToken = upToken;
        }

        public String getSessionId() {
            return sessionId;
        }

        public void setSessionId(String sessionId) {
            this.sessionId = sessionId;
        }
    }
}
