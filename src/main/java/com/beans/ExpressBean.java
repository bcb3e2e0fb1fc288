/*
 * Groups four parts into one bean, each a nested static class of String fields with plain
 * accessors. ExpressInfoBean is the only part with nested data: a list of DataBean entries that
 * carry time, ftime and context strings. No method here parses, converts or checks values. Every
 * field is therefore null until set, and time and state values stay as raw strings.
 */
package com.beans;

import java.util.List;

/**
 * The four parts are independent: any of them may be null, and none holds an object reference to
 * another.
 */
public class ExpressBean {

    /**
     * Under JavaBeans naming, getOExpressInfo and setOExpressInfo map to the property
     * OExpressInfo, not oExpressInfo, because the first two letters after get are upper case. A
     * mapper that works through accessors and one that works through fields may therefore expect
     * different keys.
     */
    private OExpressInfoBean oExpressInfo;
    private EOrderInfoBean eOrderInfo;
    private EExpressInfoBean eExpressInfo;
    private ExpressInfoBean expressInfo;

    public OExpressInfoBean getOExpressInfo() {
        return oExpressInfo;
    }

    public void setOExpressInfo(OExpressInfoBean oExpressInfo) {
        this.oExpressInfo = oExpressInfo;
    }

    public EOrderInfoBean getEOrderInfo() {
        return eOrderInfo;
    }

    public void setEOrderInfo(EOrderInfoBean eOrderInfo) {
        this.eOrderInfo = eOrderInfo;
    }

    public EExpressInfoBean getEExpressInfo() {
        return eExpressInfo;
    }

    public void setEExpressInfo(EExpressInfoBean eExpressInfo) {
        this.eExpressInfo = eExpressInfo;
    }

    public ExpressInfoBean getExpressInfo() {
        return expressInfo;
    }

    public void setExpressInfo(ExpressInfoBean expressInfo) {
        this.expressInfo = expressInfo;
    }

    /**
     * All six fields are Strings, so a value such as oeState is compared with equals. Any numeric
     * use needs explicit parsing, which throws NumberFormatException on text that is not a number.
     */
    public static class OExpressInfoBean {

        private String oeId;
        private String orderId;
        private String oeWay;
        private String oeEiId;
        private String oeNumber;
        private String oeState;

        public String getOeId() {
            return oeId;
        }

        public void setOeId(String oeId) {
            this.oeId = oeId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOeWay() {
            return oeWay;
        }

        public void setOeWay(String oeWay) {
            this.oeWay = oeWay;
        }

        public String getOeEiId() {
            return oeEiId;
        }

        public void setOeEiId(String oeEiId) {
            this.oeEiId = oeEiId;
        }

        public String getOeNumber() {
            return oeNumber;
        }

        public void setOeNumber(String oeNumber) {
            this.oeNumber = oeNumber;
        }

        public String getOeState() {
            return oeState;
        }

        public void setOeState(String oeState) {
            this.oeState = oeState;
        }
    }

    /**
     * orderTime is kept as the raw string; no format is applied or checked here.
     */
    public static class EOrderInfoBean {

        private String oId;
        private String oAsId;
        private String orderName;
        private String orderSeId;
        private String oState;
        private String orderTime;

        /**
         * The same two-capital rule applies here: getOId, getOAsId and getOState name the
         * properties OId, OAsId and OState.
         */
        public String getOId() {
            return oId;
        }

        public void setOId(String oId) {
            this.oId = oId;
        }

        public String getOAsId() {
            return oAsId;
        }

        public void setOAsId(String oAsId) {
            this.oAsId = oAsId;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getOrderSeId() {
            return orderSeId;
        }

        public void setOrderSeId(String orderSeId) {
            this.orderSeId = orderSeId;
        }

        public String getOState() {
            return oState;
        }

        public void setOState(String oState) {
            this.oState = oState;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }
    }

    /**
     * Holds five plain String fields; eiLogo is stored as text only, with no loading or validation
     * here.
     */
    public static class EExpressInfoBean {

        private String eiId;
        private String eiTag;
        private String eiName;
        private String eiInfo;
        private String eiLogo;

        public String getEiId() {
            return eiId;
        }

        public void setEiId(String eiId) {
            this.eiId = eiId;
        }

        public String getEiTag() {
            return eiTag;
        }

        public void setEiTag(String eiTag) {
            this.eiTag = eiTag;
        }

        public String getEiName() {
            return eiName;
        }

        public void setEiName(String eiName) {
            this.eiName = eiName;
        }

        public String getEiInfo() {
            return eiInfo;
        }

        public void setEiInfo(String eiInfo) {
            this.eiInfo = eiInfo;
        }

        public String getEiLogo() {
            return eiLogo;
        }

        public void setEiLogo(String eiLogo) {
            this.eiLogo = eiLogo;
        }
    }

    /**
     * Holds the raw status fields and the list of trace entries; every field is a String except
     * pId and data.
     */
    public static class ExpressInfoBean {

        private String com;
        private String condition;
        private String status;
        private String ischeck;
        private String state;
        private String nu;
        private String message;
        /**
         * Declared Object, so any value type can be stored here. Callers must test the runtime
         * type before casting, or a ClassCastException follows.
         */
        private Object pId;
        /**
         * Keeps entries in the order they were set; nothing here sorts them by time or ftime.
         */
        private List<DataBean> data;

        public Object getPId() {
            return pId;
        }

        public void setPId(Object pId) {
            this.pId = pId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getNu() {
            return nu;
        }

        public void setNu(String nu) {
            this.nu = nu;
        }

        public String getIscheck() {
            return ischeck;
        }

        public void setIscheck(String ischeck) {
            this.ischeck = ischeck;
        }

        public String getCondition() {
            return condition;
        }

        public void setCondition(String condition) {
            this.condition = condition;
        }

        public String getCom() {
            return com;
        }

        public void setCom(String com) {
            this.com = com;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        /**
         * Returns the held list itself, so edits by the caller change this bean; the result is
         * null when the list was never set.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One entry of data. time and ftime are separate strings and neither is parsed, so
         * ordering entries by them needs the caller's own parsing.
         */
        public static class DataBean {

            private String time;
            private String ftime;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getFtime() {
                return ftime;
            }

            public void setFtime(String ftime) {
                this.ftime = ftime;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
