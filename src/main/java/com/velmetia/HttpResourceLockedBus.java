/*
 * Holds one message string, fixed in the constructor.
 */
package com.velmetia;

public class HttpResourceLockedBus {
    private String mMsg;

    public HttpResourceLockedBus(String msg) {
        this.mMsg = msg;
    }

    public String getMsg() {
        return mMsg;
    }
}
