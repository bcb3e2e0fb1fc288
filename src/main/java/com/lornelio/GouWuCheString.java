/*
 * Reports the cart selection result: the check status, one goods id and a list of goods ids.
 */
package com.lornelio;

import java.util.List;

/**
 * 选择商品的结果接口
 */

public interface GouWuCheString {
    public void selectGouWuCheType(int checkStatus, int checkGoodsId,List<String> goodsId);
}
