// Stand-in for Baidu map SDK (not served by a registry): a change of map centre and/or zoom.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
