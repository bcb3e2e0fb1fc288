/*
 * Holds a list of entries of three Strings each; an entry can be created empty and filled through
 * setters, or filled at once through its constructor.
 */
package com.beans;

import java.util.List;

public class SiCateBean {

    private List<SiCateListBean> siCateList;

    public List<SiCateListBean> getSiCateList() {
        return siCateList;
    }

    public void setSiCateList(List<SiCateListBean> siCateList) {
        this.siCateList = siCateList;
    }

    public static class SiCateListBean {

        private String ciId;
        private String ciSerial;
        private String ciName;

        /**
         * All three parameters are Strings, so passing them in the wrong order, such as ciName
         * before ciId, still compiles and silently stores each value in the wrong field.
         */
        public SiCateListBean(String ciId, String ciSerial, String ciName) {
            this.ciId = ciId;
            this.ciSerial = ciSerial;
            this.ciName = ciName;
        }

        /**
         * Leaves all three fields null, so an entry made this way returns null from every getter
         * until its setters are called.
         */
        public SiCateListBean() {
        }

        public String getCiId() {
            return ciId;
        }

        public void setCiId(String ciId) {
            this.ciId = ciId;
        }

        public String getCiSerial() {
            return ciSerial;
        }

        public void setCiSerial(String ciSerial) {
            this.ciSerial = ciSerial;
        }

        public String getCiName() {
            return ciName;
        }

        public void setCiName(String ciName) {
            this.ciName = ciName;
        }
    }
}
