/*
 * Goods list for unpaid orders; it adds nothing and draws its rows like the parent adapter.
 */
package com.adapter;

import android.content.Context;

import com.beans.OrderGoodBean;

import java.util.List;

/**
 * 待付款订单中的商品列表，行与“我的订单”相同。
 */
public class adapter_order extends Adapter_wodedingdan {

    public adapter_order(Context context, List<OrderGoodBean.OrderInfoPageBean.ItemsBean.OGoodInfoListBean> goods) {
        super(context, goods);
    }
}
