/*
 * Handles taps on the Baidu map while a location is being picked. The tapped point is stored in
 * the activity, shown as latitude and longitude text, centred at zoom 15, and marked with the
 * dt_dingwei marker. These stored values are what EnterMapConfirmListener later posts.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import jason.alvin.xlxmall.R;

/**
 * 地图点击监听器
 */
class EnterMapClickListener implements BaiduMap.OnMapClickListener {
    final EnterMapActivity activity;

    EnterMapClickListener(EnterMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Each tap overwrites the point held in these two fields.
        activity.latitude = latLng.latitude;
        activity.longitude = latLng.longitude;
        activity.txLat.setText("纬度：" + activity.latitude);
        activity.txLng.setText("经度：" + activity.longitude);
        // 移动地图视角到新点击位置
        LatLng point = new LatLng(activity.latitude, activity.longitude);
        // Zoom level 15 is applied on every tap, so any zoom the user set is replaced each time.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLngZoom(point, 15f);
        activity.baiduMap.animateMapStatus(update);
        // 在地图上标记点击的位置
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.dt_dingwei);
        MarkerOptions option = new MarkerOptions().position(point).icon(bitmap);
        activity.baiduMap.clear(); // 清除之前的标记
        activity.baiduMap.addOverlay(option); // 添加新标记
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        mapPoi.getName().toString();
        return false;
    }
}
