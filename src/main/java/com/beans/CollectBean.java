/*
 * Wraps a single int cId, zero until set, with plain accessors.
 */
package com.beans;

public class CollectBean {

    private int cId;

    public int getCId() {
        return cId;
    }

    public void setCId(int cId) {
        this.cId = cId;
    }
}
