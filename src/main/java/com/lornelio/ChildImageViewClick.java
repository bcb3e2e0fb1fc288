/*
 * Callback for a tap on a child item's image, given group and child positions.
 */
package com.lornelio;

public interface ChildImageViewClick {
    public void onChildImageView(int groupPosition, int childPosition);
}
