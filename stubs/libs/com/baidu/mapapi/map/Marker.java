// Stand-in for Baidu map SDK (not served by a registry): a marker on the map.
package com.baidu.mapapi.map;

public class Marker {
}
