/*
 * Holds an int itemType, 0 until assigned, beside the constants IMG and IMG_TEXT.
 */
package com.beans;

public class Entity {
    public static final int IMG = 1;
    public static final int IMG_TEXT = 2;
    public int itemType;

    public int getItemType() {
        return itemType;
    }
}
