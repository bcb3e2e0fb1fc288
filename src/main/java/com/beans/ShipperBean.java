/*
 * Wraps a single String, shipperId, which stays null until its setter runs.
 */
package com.beans;

public class ShipperBean {
    private String shipperId;

    public String getShipperId() {
        return shipperId;
    }

    public void setShipperId(String shipperId) {
        this.shipperId = shipperId;
    }
}
