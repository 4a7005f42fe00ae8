// Stand-in for Baidu Map SDK's PoiInfo: a place found by a POI search (none here, there is no search service).
package com.baidu.mapapi.search.core;

public class PoiInfo {
}
