/*
 * Holds one donation order's detail in four independent parts: the project, the order id, the
 * order's link to the project and its review, and the payment record. Each part is its own nested
 * type, and any of them may be null if the reply lacks it. These nested types are separate from
 * the same-named ones in the order list type, so values cannot be passed between the two.
 */
package com.beans;

/** 捐助订单详情 (order/info, oWay=weal) */
public class WealOrderInfoBean {
    /**
     * The four parts are filled side by side, not nested, so a caller needs a null check on each
     * getter it uses.
     */
    private WealInfoBean wealInfo;
    private OrderInfoBean orderInfo;
    private OWealInfoBean oWealInfo;
    private OPayInfoBean oPayInfo;

    public WealInfoBean getWealInfo() {
        return wealInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public OWealInfoBean getOWealInfo() {
        return oWealInfo;
    }

    public OPayInfoBean getOPayInfo() {
        return oPayInfo;
    }

    /**
     * Unlike the list item's project type, this one also carries `wId`, so the detail page can
     * link back to the project.
     */
    public static class WealInfoBean {
        private String wId;
        private String wName;
        private String wPicture;
        private String wInfo;
        /** onShow 募捐中 */
        private String wState;

        public String getWId() {
            return wId;
        }

        public String getWName() {
            return wName;
        }

        public String getWPicture() {
            return wPicture;
        }

        public String getWInfo() {
            return wInfo;
        }

        public String getWState() {
            return wState;
        }
    }

    public static class OrderInfoBean {
        private String oId;

        public String getOId() {
            return oId;
        }
    }

    public static class OWealInfoBean {
        /**
         * `owWealId` ties the order to a project id separately from `wealInfo.wId`; nothing here
         * checks that the two agree.
         */
        private String owWealId;
        /** 评价 id, "0" 未评价 */
        private String ocmId;

        public String getOwWealId() {
            return owWealId;
        }

        public String getOcmId() {
            return ocmId;
        }
    }

    /**
     * Every payment field, amount and time included, is a raw string, so formatting or summing is
     * left to the caller.
     */
    public static class OPayInfoBean {
        private String orderNumber;
        private String payAmount;
        private String payTime;
        private String payChannel;
        private String payState;

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public String getPayState() {
            return payState;
        }
    }
}
