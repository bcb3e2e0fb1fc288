/*
 * Wraps one page of branch entries, each an id and a name, together with the total item and page
 * counts. getItems hands back the stored list itself, so a caller that changes that list changes
 * the bean. An absent page object or list reads as null and needs a check before use.
 */
package com.beans;

import java.util.List;

public class BankZBean {
    private BranchInfoListBean branchInfoList;

    public BranchInfoListBean getBranchInfoList() {
        return branchInfoList;
    }

    public static class BranchInfoListBean {
        private int total_items;
        private int total_pages;
        private List<ItemsBean> items;

        public int getTotal_items() {
            return total_items;
        }

        public int getTotal_pages() {
            return total_pages;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            private String bbId;
            private String bbName;

            public String getBbId() {
                return bbId;
            }

            public String getBbName() {
                return bbName;
            }
        }
    }
}
