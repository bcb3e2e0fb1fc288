/*
 * Carries a list of promotion entries, each a nested static class of ten String fields reached
 * through plain get/set pairs. The outer class only stores the list reference it is given and
 * returns it unchanged, with no sorting, filtering or copying, so any order the list has comes
 * from whoever built it.
 */
package com.beans;

import java.util.List;

public class HomePromotionBean {
    /**
     * Stays null until setMPromotionList is called. A null list and an empty list are different
     * states, so callers must check for null before iterating.
     */
    private List<MPromotionListBean> mPromotionList;

    public List<MPromotionListBean> getMPromotionList() {
        return mPromotionList;
    }

    public void setMPromotionList(List<MPromotionListBean> mPromotionList) {
        this.mPromotionList = mPromotionList;
    }

    public static class MPromotionListBean {
        private String pId;
        private String pName;
        private String pInfo;
        private String pPicture;
        private String pLinkWay;
        private String pLinkInfo;
        /**
         * pStartTime and pEndTime are plain strings, so nothing here compares them, checks that
         * the start comes before the end, or decides from them or from pState whether an entry
         * applies.
         */
        private String pStartTime;
        private String pEndTime;
        private String pState;
        /**
         * postPriority is also text, so ordering by it needs a conversion by the caller; comparing
         * the strings directly puts "10" before "9".
         */
        private String postPriority;

        public String getPId() {
            return pId;
        }

        public void setPId(String pId) {
            this.pId = pId;
        }

        public String getPName() {
            return pName;
        }

        public void setPName(String pName) {
            this.pName = pName;
        }

        public String getPInfo() {
            return pInfo;
        }

        public void setPInfo(String pInfo) {
            this.pInfo = pInfo;
        }

        public String getPPicture() {
            return pPicture;
        }

        public void setPPicture(String pPicture) {
            this.pPicture = pPicture;
        }

        public String getPostPriority() {
            return postPriority;
        }

        public void setPostPriority(String postPriority) {
            this.postPriority = postPriority;
        }

        public String getPLinkWay() {
            return pLinkWay;
        }

        public void setPLinkWay(String pLinkWay) {
            this.pLinkWay = pLinkWay;
        }

        public String getPLinkInfo() {
            return pLinkInfo;
        }

        public void setPLinkInfo(String pLinkInfo) {
            this.pLinkInfo = pLinkInfo;
        }

        public String getPStartTime() {
            return pStartTime;
        }

        public void setPStartTime(String pStartTime) {
            this.pStartTime = pStartTime;
        }

        public String getPEndTime() {
            return pEndTime;
        }

        public void setPEndTime(String pEndTime) {
            this.pEndTime = pEndTime;
        }

        public String getPState() {
            return pState;
        }

        public void setPState(String pState) {
            this.pState = pState;
        }
    }
}
