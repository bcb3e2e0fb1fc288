/*
 * Wraps one nested record in a single wealInfo reference, which starts null until set. The record
 * holds fifteen String fields and one list of strings, each with a plain get/set pair that only
 * reads or assigns it, so nothing checks, converts or copies values.
 */
package com.beans;

import java.util.List;

public class WealsBean {

    private WealInfoBean wealInfo;

    public WealInfoBean getWealInfo() {
        return wealInfo;
    }

    public void setWealInfo(WealInfoBean wealInfo) {
        this.wealInfo = wealInfo;
    }

    public static class WealInfoBean {

        /**
         * Every scalar field here is a String, even those named for amounts, volumes and days. Any
         * arithmetic therefore needs parsing by the caller, which must also handle null and
         * malformed text.
         */
        private String wHsAmount;
        private String wHsVolume;
        private String wAsId;
        private String wPicture;
        private String wHsDays;
        private String wId;
        private String wealTime;
        private String wState;
        private String wInfo;
        private String wContent;
        private String wName;
        private String wAmount;
        private String wTsDays;
        private String wTsAmount;
        private String wTsVolume;
        private List<String> wBodyList;

        /**
         * Accessors for fields of the form wX capitalise to WX, so JavaBeans introspection sees
         * properties such as WId, WAsId and WHsDays with the upper-case W kept.
         */
        public String getWId() {
            return wId;
        }

        public void setWId(String wId) {
            this.wId = wId;
        }

        public String getWAsId() {
            return wAsId;
        }

        public void setWAsId(String wAsId) {
            this.wAsId = wAsId;
        }

        public String getWName() {
            return wName;
        }

        public void setWName(String wName) {
            this.wName = wName;
        }

        public String getWInfo() {
            return wInfo;
        }

        public void setWInfo(String wInfo) {
            this.wInfo = wInfo;
        }

        public String getWContent() {
            return wContent;
        }

        public void setWContent(String wContent) {
            this.wContent = wContent;
        }

        public String getWAmount() {
            return wAmount;
        }

        public void setWAmount(String wAmount) {
            this.wAmount = wAmount;
        }

        public String getWPicture() {
            return wPicture;
        }

        public void setWPicture(String wPicture) {
            this.wPicture = wPicture;
        }

        public String getWState() {
            return wState;
        }

        public void setWState(String wState) {
            this.wState = wState;
        }

        public String getWHsDays() {
            return wHsDays;
        }

        public void setWHsDays(String wHsDays) {
            this.wHsDays = wHsDays;
        }

        public String getWHsVolume() {
            return wHsVolume;
        }

        public void setWHsVolume(String wHsVolume) {
            this.wHsVolume = wHsVolume;
        }

        public String getWHsAmount() {
            return wHsAmount;
        }

        public void setWHsAmount(String wHsAmount) {
            this.wHsAmount = wHsAmount;
        }

        public String getWTsDays() {
            return wTsDays;
        }

        public void setWTsDays(String wTsDays) {
            this.wTsDays = wTsDays;
        }

        public String getWTsVolume() {
            return wTsVolume;
        }

        public void setWTsVolume(String wTsVolume) {
            this.wTsVolume = wTsVolume;
        }

        public String getWTsAmount() {
            return wTsAmount;
        }

        public void setWTsAmount(String wTsAmount) {
            this.wTsAmount = wTsAmount;
        }

        /**
         * Unlike its neighbours, wealTime has a lower-case second letter, so its JavaBeans
         * property name stays wealTime.
         */
        public String getWealTime() {
            return wealTime;
        }

        public void setWealTime(String wealTime) {
            this.wealTime = wealTime;
        }

        /**
         * Getter and setter share the list reference with the caller, so a change made through
         * either is visible through the other. The field stays null until set.
         */
        public List<String> getWBodyList() {
            return wBodyList;
        }

        public void setWBodyList(List<String> wBodyList) {
            this.wBodyList = wBodyList;
        }
    }
}
