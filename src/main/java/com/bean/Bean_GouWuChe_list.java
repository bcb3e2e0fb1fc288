package com.bean;

/**
 * 购物车中一个店铺的分组(旧版, 行见 Bean_GouWuChe_list_detail); 现只作声明类型.
 */
public class Bean_GouWuChe_list {
}
