// Stand-in for lzy imagepicker (not served by a registry): one picked image file (path, size in bytes).
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
    public long size;
}
