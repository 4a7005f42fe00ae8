// Stand-in for Baidu Map SDK's OnGetPoiSearchResultListener: never called, as no search is sent.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
}
