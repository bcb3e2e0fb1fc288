/*
 * Holds one goods record as a set of text values, wrapped in an outer object whose only member is
 * that record. Nothing here parses, checks or converts anything. Each setter stores the given
 * reference, null included, and each getter returns it unchanged, so any numeric or date meaning
 * in the values must be handled by the code that reads them. A caller builds a GoodInfoBean, fills
 * it, then passes it to setGood_info; until that call, getGood_info returns null.
 */
package com.beans;

public class GoodCreatBean {

    /**
     * Starts null, so getGood_info returns null until setGood_info runs, and readers must guard
     * against an empty wrapper.
     */
    private GoodInfoBean good_info;

    public GoodInfoBean getGood_info() {
        return good_info;
    }

    /**
     * Stores the caller's object itself rather than a copy, so later changes made through the
     * caller's reference show up here too; passing null clears the record.
     */
    public void setGood_info(GoodInfoBean good_info) {
        this.good_info = good_info;
    }

    /**
     * Static nested type, so it can be created with new GoodCreatBean.GoodInfoBean() without an
     * outer instance. It shares its simple name with GoodsInfoBean.GoodInfoBean, which has
     * different fields and types, so an import must name the outer class to avoid picking the
     * wrong one.
     */
    public static class GoodInfoBean {

        /**
         * Every field is a String, even those named for prices, fees and stock, and no value is
         * checked, so empty, null or non-numeric text is kept exactly as set.
         */
        private String gMsAmount;
        private String gAiInfo;
        private String gState;
        private String gTsVolume;
        private String gUnit;
        private String gdAmount;
        private String gmPrice;
        private String ciId;
        private String gPrice;
        private String gAiList;
        private String gPiList;
        private String gId;
        private String gPiInfo;
        private String upTime;
        private String gTsAmount;
        private String gAsId;
        private String gMsVolume;
        private String gExpressFee;
        private String gStock;
        private String gPicture;
        private String gsId;
        private String gInfo;


        /**
         * Accessors capitalise the letter after get, so getGMsAmount goes with field gMsAmount. A
         * tool that derives property names from getters under the JavaBeans rule keeps both
         * capitals and sees GMsAmount, while one that reads fields sees gMsAmount, so name-based
         * mappings must match the tool in use.
         */
        public String getGMsAmount() {
            return gMsAmount;
        }

        public void setGMsAmount(String gMsAmount) {
            this.gMsAmount = gMsAmount;
        }


        public String getGAiInfo() {
            return gAiInfo;
        }

        public void setGAiInfo(String gAiInfo) {
            this.gAiInfo = gAiInfo;
        }

        public String getGState() {
            return gState;
        }

        public void setGState(String gState) {
            this.gState = gState;
        }

        public String getGTsVolume() {
            return gTsVolume;
        }

        public void setGTsVolume(String gTsVolume) {
            this.gTsVolume = gTsVolume;
        }

        public String getGUnit() {
            return gUnit;
        }

        public void setGUnit(String gUnit) {
            this.gUnit = gUnit;
        }

        public String getGdAmount() {
            return gdAmount;
        }

        public void setGdAmount(String gdAmount) {
            this.gdAmount = gdAmount;
        }

        public String getGmPrice() {
            return gmPrice;
        }

        public void setGmPrice(String gmPrice) {
            this.gmPrice = gmPrice;
        }

        public String getCiId() {
            return ciId;
        }

        public void setCiId(String ciId) {
            this.ciId = ciId;
        }

        public String getGAiList() {
            return gAiList;
        }

        public void setGAiList(String gAiList) {
            this.gAiList = gAiList;
        }




        public String getGPrice() {
            return gPrice;
        }

        public void setGPrice(String gPrice) {
            this.gPrice = gPrice;
        }

        public String getGPiList() {
            return gPiList;
        }

        public void setGPiList(String gPiList) {
            this.gPiList = gPiList;
        }

        public String getGId() {
            return gId;
        }

        public void setGId(String gId) {
            this.gId = gId;
        }

        public String getGPiInfo() {
            return gPiInfo;
        }

        public void setGPiInfo(String gPiInfo) {
            this.gPiInfo = gPiInfo;
        }

        /**
         * Kept as free text with no date format enforced, so parsing and ordering of these values
         * rest with the reader.
         */
        public String getUpTime() {
            return upTime;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }

        /**
         * gName is declared below these accessors; Java resolves fields regardless of declaration
         * order, so it behaves like the fields above and starts null.
         */
        public String getGName() {
            return gName;
        }

        public void setGName(String gName) {
            this.gName = gName;
        }

        private String gName;

        public String getGTsAmount() {
            return gTsAmount;
        }

        public void setGTsAmount(String gTsAmount) {
            this.gTsAmount = gTsAmount;
        }

        public String getGAsId() {
            return gAsId;
        }

        public void setGAsId(String gAsId) {
            this.gAsId = gAsId;
        }

        public String getGMsVolume() {
            return gMsVolume;
        }

        public void setGMsVolume(String gMsVolume) {
            this.gMsVolume = gMsVolume;
        }

        public String getGExpressFee() {
            return gExpressFee;
        }

        public void setGExpressFee(String gExpressFee) {
            this.gExpressFee = gExpressFee;
        }

        public String getGStock() {
            return gStock;
        }

        public void setGStock(String gStock) {
            this.gStock = gStock;
        }

        public String getGPicture() {
            return gPicture;
        }

        public void setGPicture(String gPicture) {
            this.gPicture = gPicture;
        }

        public String getGsId() {
            return gsId;
        }

        public void setGsId(String gsId) {
            this.gsId = gsId;
        }

        public String getGInfo() {
            return gInfo;
        }

        public void setGInfo(String gInfo) {
            this.gInfo = gInfo;
        }
    }
}
