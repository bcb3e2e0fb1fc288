/*
 * Holds the reply of a payment-state poll: one nested object with the pay channel and state
 * strings. Nothing but reflective field writes can fill it, since no field has a setter.
 */
package com.beans;

/** 支付结果轮询 (pay/mPayInfo) */
public class PayResult {
    private MTradePayInfoBean mTradePayInfo;

    public MTradePayInfoBean getMTradePayInfo() {
        return mTradePayInfo;
    }

    public static class MTradePayInfoBean {
        private String payChannel;
        /** waitingPay / paySuccess / payFailed */
        private String payState;

        public String getPayChannel() {
            return payChannel;
        }

        public String getPayState() {
            return payState;
        }
    }
}
