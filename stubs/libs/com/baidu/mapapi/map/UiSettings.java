// Stand-in for Baidu map SDK (not served by a registry): gesture settings (none used).
package com.baidu.mapapi.map;

public class UiSettings {
}
