/*
 * Holds a list of bank entries, each an id and a name stored as Strings. The list is kept and
 * returned by reference and stays null until set.
 */
package com.beans;

import java.util.List;

public class BankListBean {
    private List<BankInfoListBean> bankInfoList;

    public List<BankInfoListBean> getBankInfoList() {
        return bankInfoList;
    }

    public void setBankInfoList(List<BankInfoListBean> bankInfoList) {
        this.bankInfoList = bankInfoList;
    }

    public static class BankInfoListBean {
        private String bId;
        private String bankName;

        /**
         * getBId makes the Introspector report the property as BId, not bId.
         */
        public String getBId() {
            return bId;
        }

        public void setBId(String bId) {
            this.bId = bId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
