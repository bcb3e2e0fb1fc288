package com.syvaza;

/**
 * Wheel changed listener interface.
 */
public interface OnWheelChangedListener {

    /**
     * Called when the current item changes, with the previous and new values.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
