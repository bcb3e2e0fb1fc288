/*
 * Carries only the id of a newly created order. The id is null if none was filled in.
 */
package com.beans;

/** 新建订单 (order/create, cart/createCartOrder) */
public class OrderCreatBean {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
