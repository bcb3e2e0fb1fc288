/*
 * Wraps a single String cId, null until set, with plain accessors.
 */
package com.beans;

public class Comment {

    private String cId;

    public String getCId() {
        return cId;
    }

    public void setCId(String cId) {
        this.cId = cId;
    }
}
