/*
 * Callback for a tap on a group's image, given the group position.
 */
package com.lornelio;

public interface GroupImageViewClick {
    public void groupImageView(int groupPosition);
}
