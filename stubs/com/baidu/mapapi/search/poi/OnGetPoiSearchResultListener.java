// Stand-in for Baidu Map SDK's OnGetPoiSearchResultListener: gets the answer of a POI search.
package com.baidu.mapapi.search.poi;

/**
 * The SDK's listener declares further callbacks, such as onGetPoiDetailResult.
 */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
