/*
 * Holds one order as a tree of plain data holders. The outer object links one each of
 * OsExpressInfoBean, OrderInfoBean, OSupplierInfoBean and OPayInfoBean to a list of
 * OGoodInfoListBean entries, and each entry holds its own list of OgGaInfoBean. Every scalar field
 * down the tree is a String, so values are kept as text whatever their names suggest, and nothing
 * here parses, checks or converts them. Every setter only assigns, so each reference starts null
 * and there is no call order to follow; readers must null-check a part before walking into it.
 */
package com.beans;

import java.util.List;

public class OrderInfoGBean {

    /**
     * The four single parts are separate objects. Replacing one through its setter leaves the
     * others untouched, and a null here means that part was never set.
     */
    private OsExpressInfoBean osExpressInfo;
    private OrderInfoBean orderInfo;
    private OSupplierInfoBean oSupplierInfo;
    private OPayInfoBean oPayInfo;
    /**
     * The list is stored by reference. setOGoodInfoList keeps the caller's list and
     * getOGoodInfoList hands back that same list, so adding to or clearing it through either side
     * changes what this object holds.
     */
    private List<OGoodInfoListBean> oGoodInfoList;

    public OsExpressInfoBean getOsExpressInfo() {
        return osExpressInfo;
    }

    public void setOsExpressInfo(OsExpressInfoBean osExpressInfo) {
        this.osExpressInfo = osExpressInfo;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Under JavaBeans naming this getter pair maps to a property spelled OSupplierInfo, while the
     * field is spelled oSupplierInfo. The same split applies to OPayInfo and OGoodInfoList. A
     * mapper that reads properties and one that reads fields therefore see different keys, so
     * rename both sides together.
     */
    public OSupplierInfoBean getOSupplierInfo() {
        return oSupplierInfo;
    }

    public void setOSupplierInfo(OSupplierInfoBean oSupplierInfo) {
        this.oSupplierInfo = oSupplierInfo;
    }

    public OPayInfoBean getOPayInfo() {
        return oPayInfo;
    }

    public void setOPayInfo(OPayInfoBean oPayInfo) {
        this.oPayInfo = oPayInfo;
    }

    public List<OGoodInfoListBean> getOGoodInfoList() {
        return oGoodInfoList;
    }

    public void setOGoodInfoList(List<OGoodInfoListBean> oGoodInfoList) {
        this.oGoodInfoList = oGoodInfoList;
    }

    /**
     * Flat holder of fifteen String fields with plain accessors. The accessor order differs from
     * the field order, so look members up by name. orderId here is its own string, and nothing in
     * this file ties it to any field of OrderInfoBean.
     */
    public static class OsExpressInfoBean {

        private String oeEiId;
        private String oeSsId;
        private String oeSsName;
        private String oeSsPhone;
        /**
         * oeSsLng and oeSsLat are text. Any numeric use needs parsing by the caller, and a null or
         * malformed value only fails at that point.
         */
        private String oeSsLng;
        private String oeSsLat;
        private String oeSsLocation;
        private String oeId;
        private String oeSsaSerial;
        private String oeSsaLine;
        private String oeSsaOne;
        /**
         * oeTime and oeState accept any string, including null or empty; no format or allowed set
         * is enforced here.
         */
        private String oeTime;
        private String oeState;
        private String orderId;
        private String oeNumber;

        public String getOeSsaSerial() {
            return oeSsaSerial;
        }

        public void setOeSsaSerial(String oeSsaSerial) {
            this.oeSsaSerial = oeSsaSerial;
        }

        public String getOeSsName() {
            return oeSsName;
        }

        public void setOeSsName(String oeSsName) {
            this.oeSsName = oeSsName;
        }

        public String getOeSsaLine() {
            return oeSsaLine;
        }

        public void setOeSsaLine(String oeSsaLine) {
            this.oeSsaLine = oeSsaLine;
        }

        public String getOeSsLng() {
            return oeSsLng;
        }

        public void setOeSsLng(String oeSsLng) {
            this.oeSsLng = oeSsLng;
        }

        public String getOeTime() {
            return oeTime;
        }

        public void setOeTime(String oeTime) {
            this.oeTime = oeTime;
        }

        public String getOeSsPhone() {
            return oeSsPhone;
        }

        public void setOeSsPhone(String oeSsPhone) {
            this.oeSsPhone = oeSsPhone;
        }

        public String getOeNumber() {
            return oeNumber;
        }

        public void setOeNumber(String oeNumber) {
            this.oeNumber = oeNumber;
        }

        public String getOeSsId() {
            return oeSsId;
        }

        public void setOeSsId(String oeSsId) {
            this.oeSsId = oeSsId;
        }

        public String getOeId() {
            return oeId;
        }

        public void setOeId(String oeId) {
            this.oeId = oeId;
        }

        public String getOeState() {
            return oeState;
        }

        public void setOeState(String oeState) {
            this.oeState = oeState;
        }

        public String getOeSsLat() {
            return oeSsLat;
        }

        public void setOeSsLat(String oeSsLat) {
            this.oeSsLat = oeSsLat;
        }

        public String getOeSsLocation() {
            return oeSsLocation;
        }

        public void setOeSsLocation(String oeSsLocation) {
            this.oeSsLocation = oeSsLocation;
        }

        public String getOeSsaOne() {
            return oeSsaOne;
        }

        public void setOeSsaOne(String oeSsaOne) {
            this.oeSsaOne = oeSsaOne;
        }

        public String getOeEiId() {
            return oeEiId;
        }

        public void setOeEiId(String oeEiId) {
            this.oeEiId = oeEiId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /**
     * Nine String fields. The inner field orderInfo is a String, while the outer getOrderInfo
     * returns this whole type. So getOrderInfo().getOrderInfo() yields a String, not a nested
     * bean.
     */
    public static class OrderInfoBean {

        private String oId;
        private String orderName;
        private String oiIntegral;
        private String ooIntegral;
        private String oState;
        /**
         * Amounts are text, so comparing them as Strings is lexical: "10" sorts before "9".
         * Convert orderAmount and orderOeFee to numbers before any ordering or arithmetic.
         */
        private String orderAmount;
        private String orderTime;
        private String orderInfo;
        private String orderOeFee;

        public String getOrderInfo() {
            return orderInfo;
        }

        public void setOrderInfo(String orderInfo) {
            this.orderInfo = orderInfo;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        /**
         * getOState maps to the bean property OState, not to oState, by the same naming rule as
         * getOSupplierInfo; getOId below behaves the same way.
         */
        public String getOState() {
            return oState;
        }

        public void setOState(String oState) {
            this.oState = oState;
        }

        public String getOrderOeFee() {
            return orderOeFee;
        }

        public void setOrderOeFee(String orderOeFee) {
            this.orderOeFee = orderOeFee;
        }

        public String getOId() {
            return oId;
        }

        public void setOId(String oId) {
            this.oId = oId;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
        }

        public String getOiIntegral() {
            return oiIntegral;
        }

        public void setOiIntegral(String oiIntegral) {
            this.oiIntegral = oiIntegral;
        }

        public String getOoIntegral() {
            return ooIntegral;
        }

        public void setOoIntegral(String ooIntegral) {
            this.ooIntegral = ooIntegral;
        }
    }

    /**
     * Three String fields. PreviewBean.GSupplierInfoBean has the same sId and supplierName but no
     * supplierPicture, and it is a different type. Moving data between them means copying the two
     * shared fields one by one.
     */
    public static class OSupplierInfoBean {

        private String sId;
        private String supplierName;
        private String supplierPicture;

        public String getSupplierPicture() {
            return supplierPicture;
        }

        public void setSupplierPicture(String supplierPicture) {
            this.supplierPicture = supplierPicture;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }
    }

    /**
     * Eleven String fields with plain accessors. payAmount is independent text, and nothing here
     * checks it against orderAmount or any other amount in the tree.
     */
    public static class OPayInfoBean {

        private String paySource;
        private String payChannel;
        private String payNumber;
        private String payAmount;
        private String payState;
        private String payTime;
        private String pId;
        private String pSerial;
        private String pAsId;
        /**
         * orderNumber here, orderId in OsExpressInfoBean and oId in OrderInfoBean are three
         * separate strings; no code keeps them in step.
         */
        private String orderNumber;
        private String payWay;

        public String getPaySource() {
            return paySource;
        }

        public void setPaySource(String paySource) {
            this.paySource = paySource;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getPayState() {
            return payState;
        }

        public void setPayState(String payState) {
            this.payState = payState;
        }

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getPSerial() {
            return pSerial;
        }

        public void setPSerial(String pSerial) {
            this.pSerial = pSerial;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getPayWay() {
            return payWay;
        }

        public void setPayWay(String payWay) {
            this.payWay = payWay;
        }

        public String getPayNumber() {
            return payNumber;
        }

        public void setPayNumber(String payNumber) {
            this.payNumber = payNumber;
        }

        public String getPAsId() {
            return pAsId;
        }

        public void setPAsId(String pAsId) {
            this.pAsId = pAsId;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }
    }

    /**
     * One element of the outer list: nine String fields plus the nested ogGaInfo list. PreviewBean
     * declares a different nested type with this same simple name. Inside each outer class the
     * unqualified name resolves to its own nested type, but elsewhere the import decides which one
     * is meant.
     */
    public static class OGoodInfoListBean {

        private String ocmId;
        private String ogId;
        private String ogGaPicture;
        private String ogName;
        /**
         * ogAmount and ogGoodNumber are text like every other scalar here, so a caller must parse
         * them before doing arithmetic.
         */
        private String ogAmount;
        private String ogGoodId;
        private String ogGaId;
        private String ogState;
        private String ogGoodNumber;
        /**
         * Held by reference and null until set. A null list and an empty list are distinct states
         * that callers may need to tell apart.
         */
        private List<OgGaInfoBean> ogGaInfo;

        public String getOgGoodNumber() {
            return ogGoodNumber;
        }

        public void setOgGoodNumber(String ogGoodNumber) {
            this.ogGoodNumber = ogGoodNumber;
        }

        public String getOgState() {
            return ogState;
        }

        public void setOgState(String ogState) {
            this.ogState = ogState;
        }

        public String getOcmId() {
            return ocmId;
        }

        public void setOcmId(String ocmId) {
            this.ocmId = ocmId;
        }

        public String getOgId() {
            return ogId;
        }

        public void setOgId(String ogId) {
            this.ogId = ogId;
        }

        public String getOgGaPicture() {
            return ogGaPicture;
        }

        public void setOgGaPicture(String ogGaPicture) {
            this.ogGaPicture = ogGaPicture;
        }

        public String getOgGaId() {
            return ogGaId;
        }

        public void setOgGaId(String ogGaId) {
            this.ogGaId = ogGaId;
        }

        public String getOgGoodId() {
            return ogGoodId;
        }

        public void setOgGoodId(String ogGoodId) {
            this.ogGoodId = ogGoodId;
        }

        public String getOgName() {
            return ogName;
        }

        public void setOgName(String ogName) {
            this.ogName = ogName;
        }

        public String getOgAmount() {
            return ogAmount;
        }

        public void setOgAmount(String ogAmount) {
            this.ogAmount = ogAmount;
        }

        public List<OgGaInfoBean> getOgGaInfo() {
            return ogGaInfo;
        }

        public void setOgGaInfo(List<OgGaInfoBean> ogGaInfo) {
            this.ogGaInfo = ogGaInfo;
        }

        /**
         * Three String fields with plain accessors. PreviewBean's GaAiInfoListBean has the same
         * three names but declares them in a different order and is a separate type, so the two
         * cannot be assigned to each other.
         */
        public static class OgGaInfoBean {

            private String i;
            private String v;
            private String n;

            public String getN() {
                return n;
            }

            public void setN(String n) {
                this.n = n;
            }

            public String getV() {
                return v;
            }

            public void setV(String v) {
                this.v = v;
            }

            public String getI() {
                return i;
            }

            public void setI(String i) {
                this.i = i;
            }
        }
    }
}
