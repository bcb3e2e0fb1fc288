// Stand-in for Baidu map SDK (not served by a registry): nothing to initialise, there is no map engine here.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
