/*
 * When the map stops moving, stores the map's final center on the address-search activity and
 * starts a nearby search.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;

/**
 * 地图停止移动后，以新的中心点重新搜索附近地址
 */
class MapStatusListener implements BaiduMap.OnMapStatusChangeListener {
    final AddressPoiSearchActivity activity;

    MapStatusListener(AddressPoiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        // The center is written before searchNearby is called.
        activity.center = status.target;
        activity.searchNearby();
    }
}
