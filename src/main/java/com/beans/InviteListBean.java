/*
 * Holds a list of account entries, each a nested static class of four String fields with plain
 * get/set pairs. The outer class stores and returns the list reference without copying it, so
 * changes made through the returned list show up for everything holding that list.
 */
package com.beans;

import java.util.List;

public class InviteListBean {
    private List<MsiAccountListBean> msiAccountList;

    public List<MsiAccountListBean> getMsiAccountList() {
        return msiAccountList;
    }

    public void setMsiAccountList(List<MsiAccountListBean> msiAccountList) {
        this.msiAccountList = msiAccountList;
    }

    public static class MsiAccountListBean {
        private String sInfoPicture;
        private String sInfoPhone;
        private String sIcAuthTag;
        /**
         * sRegisterTime is plain text that the class never parses, so sorting entries by time
         * needs a conversion unless the text format happens to sort correctly as a string.
         */
        private String sRegisterTime;

        public String getSInfoPicture() {
            return sInfoPicture;
        }

        public void setSInfoPicture(String sInfoPicture) {
            this.sInfoPicture = sInfoPicture;
        }

        public String getSInfoPhone() {
            return sInfoPhone;
        }

        public void setSInfoPhone(String sInfoPhone) {
            this.sInfoPhone = sInfoPhone;
        }

        public String getSIcAuthTag() {
            return sIcAuthTag;
        }

        public void setSIcAuthTag(String sIcAuthTag) {
            this.sIcAuthTag = sIcAuthTag;
        }

        public String getSRegisterTime() {
            return sRegisterTime;
        }

        public void setSRegisterTime(String sRegisterTime) {
            this.sRegisterTime = sRegisterTime;
        }
    }
}
