/*
 * Holds the list of points-mall categories, each a tag and a title. The list is returned as stored
 * and is null if absent.
 */
package com.beans;

import java.util.List;

/** 积分商城分类 (good/igCate) */
public class IgCate {
    private List<IgCateListBean> igCateList;

    public List<IgCateListBean> getIgCateList() {
        return igCateList;
    }

    public static class IgCateListBean {
        private String tag;
        private String title;

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }
    }
}
