// Stand-in for lzy imagepicker (not served by a registry): only the crop frame style is used here.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }
}
