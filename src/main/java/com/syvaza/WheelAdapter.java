package com.syvaza;

/**
 * Wheel adapter interface.
 */
public interface WheelAdapter {

    /**
     * Gets the number of items
     *
     * @return the items count
     */
    public int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index The item index
     * @return the wheel item text or null
     */

    public String getItem(int index);

    /**
     * Get the max length of an item
     *
     * @return the maximum number of the item characters
     */
    public int getMaximumLength();
}
