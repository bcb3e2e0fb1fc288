// Stand-in for Umeng share 6.x (not served by a registry): an image (drawable resource) to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
