package com.syvaza;

/**
 * Wheel clicked listener interface.
 * <p>
 * The current item can be scrolled to the center of the wheel vie by clicking on item.
 */
public interface OnWheelClickedListener {

    /**
     * Callback method to be invoked when current item clicked
     *
     * @param wheel     the wheel view
     * @param itemIndex the index of clicked item
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}
