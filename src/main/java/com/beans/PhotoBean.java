/*
 * Holds five String fields behind plain getters and setters with no checks. Every field starts
 * null, and any value, null or empty included, is stored and returned exactly as given.
 */
package com.beans;

public class PhotoBean {


    private String uploaderId;          //上传者Id
    private String uploaderWay;               //上传方式
    private String uploaderInfo;        //上传信息
    /**
     * upToken follows the same rule as its neighbours: no format is checked on set.
     */
    private String upToken;
    private String sessionId;           //会话Id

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
