/*
 * Holds the result of creating a payment as one pay_info object. That object offers a web payment
 * address, a notify address, a QR address, an Alipay order string and a nested set of WeChat app
 * parameters. The class does not pick a channel: it stores whatever was filled, and a reader
 * chooses the field that matches the channel it asked for. Any unused option stays null.
 */
package com.beans;

/** 创建支付 (pay/create) */
public class PayCreatBean {
    /**
     * Null if nothing was returned, so a caller must check it before reading any channel field.
     */
    private PayInfoBean pay_info;

    public PayInfoBean getPay_info() {
        return pay_info;
    }

    public static class PayInfoBean {
        private String payUri;
        private String payNotifyUri;
        private String payQrUri;
        /** 支付宝 SDK 订单串 */
        private String payAliInfo;
        /**
         * Null unless WeChat parameters were filled. A caller must check it before reading the
         * seven fields inside.
         */
        private PayWcInfoBean payWcInfo;

        public String getPayUri() {
            return payUri;
        }

        public String getPayNotifyUri() {
            return payNotifyUri;
        }

        public String getPayQrUri() {
            return payQrUri;
        }

        public String getPayAliInfo() {
            return payAliInfo;
        }

        public PayWcInfoBean getPayWcInfo() {
            return payWcInfo;
        }

        /** 微信 App 支付参数 */
        public static class PayWcInfoBean {
            /**
             * All seven parameters are text, timestamp included. They are passed on as given, so
             * none should be reformatted before use.
             */
            private String appId;
            private String partnerId;
            private String prepayId;
            private String nonceStr;
            private String timestamp;
            private String packageValue;
            private String sign;

            public String getAppId() {
                return appId;
            }

            public String getPartnerId() {
                return partnerId;
            }

            public String getPrepayId() {
                return prepayId;
            }

            public String getNonceStr() {
                return nonceStr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getPackageValue() {
                return packageValue;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
