// Stand-in for Baidu map SDK (not served by a registry): an icon for the map.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
