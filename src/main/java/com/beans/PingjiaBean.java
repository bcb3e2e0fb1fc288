/*
 * Holds one page of product reviews. A page object carries item and page counts plus a list, and
 * each item pairs the reviewer's name and picture with the review itself. Each review carries its
 * time, text, image list and replies. A reply wraps another `CommentInfoBean`, so replies share
 * the review's shape. Replies can also nest further replies of their own. Every getter returns the
 * stored field as is: absent lists stay null and absent counts stay 0.
 */
package com.beans;

import java.util.List;

/** 商品评价列表 (comment/list) */
public class PingjiaBean {
    private CommentInfoPageBean commentInfoPage;

    public CommentInfoPageBean getCommentInfoPage() {
        return commentInfoPage;
    }

    public static class CommentInfoPageBean {
        /**
         * Plain `int`s read 0 when never filled, so an empty reply looks like zero items on zero
         * pages rather than failing.
         */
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
            /**
             * Each item can lack either part; callers reach the reviewer and the review through
             * separate getters and must cope with either being null.
             */
            private CAsInfoBean cAsInfo;
            private CommentInfoBean commentInfo;

            public CAsInfoBean getCAsInfo() {
                return cAsInfo;
            }

            public CommentInfoBean getCommentInfo() {
                return commentInfo;
            }

            /** 评价人 */
            public static class CAsInfoBean {
                private String aInfoName;
                private String aInfoPicture;

                public String getAInfoName() {
                    return aInfoName;
                }

                public String getAInfoPicture() {
                    return aInfoPicture;
                }
            }

            public static class CommentInfoBean {
                private String cmTime;
                private String cmInfo;
                /**
                 * Image entries are plain strings; nothing here checks or resolves them.
                 */
                private List<String> cmImageList;
                /** 店家回复 */
                private List<CmReplyListBean> cmReplyList;

                public String getCmTime() {
                    return cmTime;
                }

                public String getCmInfo() {
                    return cmInfo;
                }

                public List<String> getCmImageList() {
                    return cmImageList;
                }

                public List<CmReplyListBean> getCmReplyList() {
                    return cmReplyList;
                }

                /**
                 * A reply reuses the enclosing `CommentInfoBean` type instead of a reply-specific
                 * one, so the reply text is read through `getCommentInfo().getCmInfo()`.
                 */
                public static class CmReplyListBean {
                    private CommentInfoBean commentInfo;

                    public CommentInfoBean getCommentInfo() {
                        return commentInfo;
                    }
                }
            }
        }
    }
}
