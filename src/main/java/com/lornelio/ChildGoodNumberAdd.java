/*
 * Callback for increasing a cart item's quantity, given its group and child positions.
 */
package com.lornelio;

public interface ChildGoodNumberAdd {
    public void ChildGoodNumberAddClick(int groupPosition, int childPosition);
}
