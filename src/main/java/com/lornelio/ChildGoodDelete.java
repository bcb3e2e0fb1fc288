/*
 * Callback for a cart item's delete button, given group and child positions.
 */
package com.lornelio;

/**
 * 购物车商品删除按钮接口
 */
public interface ChildGoodDelete {
    public void ChildGoodDeleteClick(int groupPosition,int childPosition);
}
