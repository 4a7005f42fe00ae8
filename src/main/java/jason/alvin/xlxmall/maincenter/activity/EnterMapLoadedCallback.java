/*
 * Once the Baidu map reports that it has loaded, sets a padding of 10 pixels on all four sides of
 * the map view.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.baidu.mapapi.map.BaiduMap;

/**
 * 地图加载完成回调监听器
 */
class EnterMapLoadedCallback implements BaiduMap.OnMapLoadedCallback {
    final EnterMapActivity activity;

    EnterMapLoadedCallback(EnterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapLoaded() {
        activity.mapView.setPadding(10, 10, 10, 10); // 设置四周的填充
    }
}
