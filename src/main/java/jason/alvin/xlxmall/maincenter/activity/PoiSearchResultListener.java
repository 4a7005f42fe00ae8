/*
 * Replaces the nearby-address list with the results of a POI search and redraws it.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiResult;

import jason.alvin.xlxmall.utils.ToastUtils;

/**
 * 附近地址搜索结果：刷新列表，无结果时提示
 */
class PoiSearchResultListener implements OnGetPoiSearchResultListener {
    final AddressPoiSearchActivity activity;

    PoiSearchResultListener(AddressPoiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        // The list is cleared first, so a failed search leaves it empty rather than showing the
        // earlier results.
        activity.poiList.clear();
        // A null result, any error code or a null POI list all count as no results.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR && result.getAllPoi() != null) {
            activity.poiList.addAll(result.getAllPoi());
        } else {
            ToastUtils.show(activity, "未找到附近地址");
        }
        // Runs on both paths, so the emptied or refilled list is redrawn.
        activity.poiAdapter.notifyDataSetChanged();
    }
}
