/*
 * Callback for decreasing a cart item's quantity, given its group and child positions.
 */
package com.lornelio;

public interface ChildGoodNumberReduce {
    public void ChildGoodNumberReduceClick(int groupPosition, int childPosition);
}
