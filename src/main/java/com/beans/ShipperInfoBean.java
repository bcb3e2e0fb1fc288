/*
 * Wraps one list of entries, each entry holding thirteen String fields with paired getters and
 * setters and no other logic. The list is stored and returned by reference, so the holder and the
 * caller share one list object. The nested entry type has the same fields as the nested type of
 * the same simple name in ShipperListBean, but the two are distinct classes and cannot be assigned
 * to each other.
 */
package com.beans;

import java.util.List;

public class ShipperInfoBean {

    /**
     * Null until set, so getShipperInfoList on a fresh instance returns null, not an empty list.
     */
    private List<ShipperInfoListBean> shipperInfoList;

    public List<ShipperInfoListBean> getShipperInfoList() {
        return shipperInfoList;
    }

    public void setShipperInfoList(List<ShipperInfoListBean> shipperInfoList) {
        this.shipperInfoList = shipperInfoList;
    }

    /**
     * Its simple name clashes with ShipperListBean.ShipperInfoListBean, so a file that uses both
     * must qualify at least one of them.
     */
    public static class ShipperInfoListBean {

        private String sId;
        private String sAsId;
        private String shipperName;
        private String shipperPhone;
        private String shipperPicture;
        private String saSerial;
        /**
         * shipperLat and shipperLng are Strings, so they need parsing before any arithmetic;
         * Double.parseDouble turns "31.2" into 31.2 but throws NumberFormatException on "".
         */
        private String shipperLat;
        private String shipperLng;
        private String shipperLocation;
        private String sState;
        /**
         * upTime is a String, so comparing two values orders them character by character, which
         * matches time order only if every value uses one fixed-width format.
         */
        private String upTime;
        private String saOne;
        private String saLine;

        public String getSId() {
            return sId;
        }

        public void setSId(String sId) {
            this.sId = sId;
        }

        public String getSAsId() {
            return sAsId;
        }

        public void setSAsId(String sAsId) {
            this.sAsId = sAsId;
        }

        public String getShipperName() {
            return shipperName;
        }

        public void setShipperName(String shipperName) {
            this.shipperName = shipperName;
        }

        public String getShipperPhone() {
            return shipperPhone;
        }

        public void setShipperPhone(String shipperPhone) {
            this.shipperPhone = shipperPhone;
        }

        public String getShipperPicture() {
            return shipperPicture;
        }

        public void setShipperPicture(String shipperPicture) {
            this.shipperPicture = shipperPicture;
        }

        public String getSaSerial() {
            return saSerial;
        }

        public void setSaSerial(String saSerial) {
            this.saSerial = saSerial;
        }

        public String getShipperLat() {
            return shipperLat;
        }

        public void setShipperLat(String shipperLat) {
            this.shipperLat = shipperLat;
        }

        public String getShipperLng() {
            return shipperLng;
        }

        public void setShipperLng(String shipperLng) {
            this.shipperLng = shipperLng;
        }

        public String getShipperLocation() {
            return shipperLocation;
        }

        public void setShipperLocation(String shipperLocation) {
            this.shipperLocation = shipperLocation;
        }

        public String getSState() {
            return sState;
        }

        public void setSState(String sState) {
            this.sState = sState;
        }

        public String getUpTime() {
            return upTime;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }

        public String getSaOne() {
            return saOne;
        }

        public void setSaOne(String saOne) {
            this.saOne = saOne;
        }

        public String getSaLine() {
            return saLine;
        }

        public void setSaLine(String saLine) {
            this.saLine = saLine;
        }
    }
}
