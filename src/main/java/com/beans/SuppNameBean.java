package com.beans;

/** 开店/改店名的结果 (supplier/apply, supplier/update); 调用方不读内容 */
public class SuppNameBean {
}
