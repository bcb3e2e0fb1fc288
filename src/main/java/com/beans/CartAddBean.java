/*
 * Carries a single String id, which stays null until set.
 */
package com.beans;

public class CartAddBean {
    private String ocId;

    public String getOcId() {
        return ocId;
    }

    public void setOcId(String ocId) {
        this.ocId = ocId;
    }
}
