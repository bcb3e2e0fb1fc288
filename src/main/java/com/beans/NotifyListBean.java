/*
 * Models one page of notices with current and last page numbers. Each notice holds id, name,
 * title, body, state and time. The state is the only field with a setter, so a loaded notice can
 * be marked in place. Everything else is read-only and null when unfilled.
 */
package com.beans;

import java.util.List;

/** 通知公告列表 (common/notifyList) */
public class NotifyListBean {
    private NotifyInfoListBean notifyInfoList;

    public NotifyInfoListBean getNotifyInfoList() {
        return notifyInfoList;
    }

    public static class NotifyInfoListBean {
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
            private String niId;
            private String notifyName;
            private String notifyTitle;
            private String notifyInfo;
            /** Unread / Read */
            private String notifyState;
            private String upTime;

            public String getNiId() {
                return niId;
            }

            public String getNotifyName() {
                return notifyName;
            }

            public String getNotifyTitle() {
                return notifyTitle;
            }

            public String getNotifyInfo() {
                return notifyInfo;
            }

            public String getNotifyState() {
                return notifyState;
            }

            /**
             * The only setter in this tree. It changes the loaded object and accepts any text, not
             * just the two values listed on the field.
             */
            public void setNotifyState(String notifyState) {
                this.notifyState = notifyState;
            }

            public String getUpTime() {
                return upTime;
            }
        }
    }
}
