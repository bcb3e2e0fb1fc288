/*
 * Holds one page of service-point entries, each with a name, contact and location string. Paging
 * is given as `current` and `last` page numbers rather than the item and page totals the other
 * list types use.
 */
package com.beans;

import java.util.List;

/** 红十字服务点列表 (common/loadRcList) */
public class RcInfo {
    private RcInfoListBean rcInfoList;

    public RcInfoListBean getRcInfoList() {
        return rcInfoList;
    }

    public static class RcInfoListBean {
        /**
         * Comparing `current` with `last` is the only paging signal this type offers; both read 0
         * if never filled.
         */
        private int current;
        private int last;
        private List<ItemsBean> items;

        public int getCurrent() {
            return current;
        }

        public int getLast() {
            return last;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            /**
             * All three entry fields are free text; nothing here splits or validates the contact
             * or location.
             */
            private String rcName;
            private String rcContact;
            private String rcLocation;

            public String getRcName() {
                return rcName;
            }

            public String getRcContact() {
                return rcContact;
            }

            public String getRcLocation() {
                return rcLocation;
            }
        }
    }
}
