/*
 * Holds one notification record in an outer holder, with two small nested flag classes inside the
 * record. Text fields are Strings, two fields are typed Object, and the flag classes hold
 * primitive booleans, so a fresh flag object reads false for every flag until a setter changes it.
 * No method validates or links values; each getter returns exactly what its setter stored.
 */
package com.beans;

public class NotifyDetailBean {
    private NotifyInfoBean notify_info;

    public NotifyInfoBean getNotify_info() {
        return notify_info;
    }

    public void setNotify_info(NotifyInfoBean notify_info) {
        this.notify_info = notify_info;
    }

    public static class NotifyInfoBean {
        private String niId;
        /**
         * fAsId and tAsId are two independent strings. Nothing checks that they differ or that
         * either one is set.
         */
        private String fAsId;
        private String tAsId;
        /**
         * notifyInfoId and notifyInfoTag are typed Object, so readers must test or cast the
         * runtime type, unlike the String fields of this record, which need no cast.
         */
        private Object notifyInfoId;
        private Object notifyInfoTag;
        private String notifyWay;
        private String notifyName;
        private String notifyInfo;
        private String notifyState;
        private String notifyTitle;
        /**
         * ncWayInfo and ncNotifyInfo are object references and stay null until set, while the
         * boolean fields inside them cannot be null. Calling isBase or another flag getter through
         * an unset reference throws a NullPointerException.
         */
        private NcWayInfoBean ncWayInfo;
        private NcNotifyInfoBean ncNotifyInfo;
        private String upTime;

        public String getNiId() {
            return niId;
        }

        public void setNiId(String niId) {
            this.niId = niId;
        }

        public String getFAsId() {
            return fAsId;
        }

        public void setFAsId(String fAsId) {
            this.fAsId = fAsId;
        }

        public String getTAsId() {
            return tAsId;
        }

        public void setTAsId(String tAsId) {
            this.tAsId = tAsId;
        }

        public Object getNotifyInfoId() {
            return notifyInfoId;
        }

        public void setNotifyInfoId(Object notifyInfoId) {
            this.notifyInfoId = notifyInfoId;
        }

        public Object getNotifyInfoTag() {
            return notifyInfoTag;
        }

        public void setNotifyInfoTag(Object notifyInfoTag) {
            this.notifyInfoTag = notifyInfoTag;
        }

        public String getNotifyWay() {
            return notifyWay;
        }

        public void setNotifyWay(String notifyWay) {
            this.notifyWay = notifyWay;
        }

        public String getNotifyName() {
            return notifyName;
        }

        public void setNotifyName(String notifyName) {
            this.notifyName = notifyName;
        }

        public String getNotifyInfo() {
            return notifyInfo;
        }

        public void setNotifyInfo(String notifyInfo) {
            this.notifyInfo = notifyInfo;
        }

        public String getNotifyState() {
            return notifyState;
        }

        public void setNotifyState(String notifyState) {
            this.notifyState = notifyState;
        }

        public NcWayInfoBean getNcWayInfo() {
            return ncWayInfo;
        }

        public void setNcWayInfo(NcWayInfoBean ncWayInfo) {
            this.ncWayInfo = ncWayInfo;
        }

        public NcNotifyInfoBean getNcNotifyInfo() {
            return ncNotifyInfo;
        }

        public void setNcNotifyInfo(NcNotifyInfoBean ncNotifyInfo) {
            this.ncNotifyInfo = ncNotifyInfo;
        }

        public String getUpTime() {
            return upTime;
        }

        public void setUpTime(String upTime) {
            this.upTime = upTime;
        }

        public String getNotifyTitle() {
            return notifyTitle;
        }

        public void setNotifyTitle(String notifyTitle) {
            this.notifyTitle = notifyTitle;
        }

        /**
         * Boolean accessors use the is prefix, so the flags are read with isEmail, isPush and
         * isBase rather than get methods. The three flags are independent, so any combination from
         * all false to all true can be stored.
         */
        public static class NcWayInfoBean {
            private boolean email;
            private boolean push;
            private boolean base;

            public boolean isEmail() {
                return email;
            }

            public void setEmail(boolean email) {
                this.email = email;
            }

            public boolean isPush() {
                return push;
            }

            public void setPush(boolean push) {
                this.push = push;
            }

            public boolean isBase() {
                return base;
            }

            public void setBase(boolean base) {
                this.base = base;
            }
        }

        /**
         * Has its own base flag, separate from the one in NcWayInfoBean; setting either one leaves
         * the other unchanged.
         */
        public static class NcNotifyInfoBean {
            private boolean base;

            public boolean isBase() {
                return base;
            }

            public void setBase(boolean base) {
                this.base = base;
            }
        }
    }
}
