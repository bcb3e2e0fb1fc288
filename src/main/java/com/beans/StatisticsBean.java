/*
 * Holds two counts as ints and two money values as Strings, read and written through
 * underscore-named accessors with no logic.
 */
package com.beans;

public class StatisticsBean {

    /**
     * An int defaults to 0 and tops out at 2147483647; adding one more wraps it to -2147483648
     * with no error.
     */
    private int today_order_num;
    /**
     * Kept as text and null until set, so summing it with another amount needs a null check and
     * parsing first.
     */
    private String today_order_money;
    private int all_order_num;
    private String all_order_money;

    public int getToday_order_num() {
        return today_order_num;
    }

    public void setToday_order_num(int today_order_num) {
        this.today_order_num = today_order_num;
    }

    public String getToday_order_money() {
        return today_order_money;
    }

    public void setToday_order_money(String today_order_money) {
        this.today_order_money = today_order_money;
    }

    public int getAll_order_num() {
        return all_order_num;
    }

    public void setAll_order_num(int all_order_num) {
        this.all_order_num = all_order_num;
    }

    public String getAll_order_money() {
        return all_order_money;
    }

    public void setAll_order_money(String all_order_money) {
        this.all_order_money = all_order_money;
    }
}
