// Stand-in for Baidu Map SDK's PoiSearch. There is no search service on this host: searchNearby sends
// nothing and returns false, and the listener is never called.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        return false;
    }

    public void destroy() {
    }
}
