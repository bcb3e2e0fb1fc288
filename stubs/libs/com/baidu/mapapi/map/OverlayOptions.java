// Stand-in for Baidu map SDK (not served by a registry): options of something drawn on the map.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
