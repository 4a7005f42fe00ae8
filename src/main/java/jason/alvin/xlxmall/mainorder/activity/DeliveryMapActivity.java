/*
 * Reads shop, buyer and "dev" coordinates as strings from intent extras, parses them and draws
 * them on a Baidu map. The buyer's point is fed in as the map's own location data, so it shows as
 * the location dot with an accuracy circle. Markers are then placed at all three points, and the
 * camera animates to the dev point. onDestroy turns the location layer off and destroys the
 * MapView before the activity's own teardown.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ToastUtils;

import jason.alvin.xlxmall.R;

public class DeliveryMapActivity extends AppCompatActivity {

    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.txTitle)
    TextView txTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Colour ints passed to MyLocationConfiguration as the accuracy circle's fill and stroke.
     */
    private int accuracyCircleFillColor = 1723064316;
    private int accuracyCircleStrokeColor = -1441096205;
    private BaiduMap baiduMap;

    /**
     * Each pair stays 0.0 until parsed from its extra.
     */
    private double shopLat, shopLng;
    private double buyLat, buyLng;
    private double devLat, devLng;
    private LatLng shopLatLng, buyLatLng, devLatLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_map);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing extra makes parseDouble throw NullPointerException, and a non-numeric one
        // throws NumberFormatException. Both are caught here, a toast is shown and finish() is
        // requested; any coordinates not reached keep their default of 0.0.
        try {
            shopLat = Double.parseDouble(getIntent().getStringExtra("shop_lat"));
            shopLng = Double.parseDouble(getIntent().getStringExtra("shop_lng"));
            buyLat = Double.parseDouble(getIntent().getStringExtra("buy_lat"));
            buyLng = Double.parseDouble(getIntent().getStringExtra("buy_lng"));
            devLat = Double.parseDouble(getIntent().getStringExtra("dev_lat"));
            devLng = Double.parseDouble(getIntent().getStringExtra("dev_lng"));
        } catch (Exception e) {
            ToastUtils.showShort("目标位置获取失败");
            finish();
        }

        // Built after parsing so each LatLng holds the parsed values; a LatLng created earlier
        // would hold 0.0.
        shopLatLng = new LatLng(shopLat, shopLng);
        buyLatLng = new LatLng(buyLat, buyLng);
        devLatLng = new LatLng(devLat, devLng);

        //显示地图
        baiduMap = mMapView.getMap();
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder().accuracy(200)
                // 方向信息，顺时针0-360
                .direction(0).latitude(buyLat).longitude(buyLng).build();
        // 设置定位数据
        baiduMap.setMyLocationData(locData);

        //定位图层显示方式
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null, accuracyCircleFillColor, accuracyCircleStrokeColor);
        // FOLLOWING mode with direction enabled and no custom icon; the location data set above is
        // the buyer's coordinates, not the device's.
        baiduMap.setMyLocationConfiguration(config);

        //Marker
        BitmapDescriptor bitmap1 = BitmapDescriptorFactory.fromResource(R.drawable.dt_dingwei);
        // All three descriptors come from the same drawable, so the markers look alike and differ
        // only by position.
        BitmapDescriptor bitmap2 = BitmapDescriptorFactory.fromResource(R.drawable.dt_dingwei);
        BitmapDescriptor bitmap3 = BitmapDescriptorFactory.fromResource(R.drawable.dt_dingwei);
        OverlayOptions option = new MarkerOptions()
                .position(shopLatLng)
                .icon(bitmap1)
                .zIndex(9)
                .draggable(true);
        // The cast holds because the options passed are MarkerOptions.
        Marker marker = (Marker) baiduMap.addOverlay(option);
        marker.setDraggable(true);

        //MapStatusUpdate ： 地图状态将要发生的变化
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(devLatLng, 16.0f);
        // Centres on the dev point at zoom 16 with animation, rather than on the shop or buyer.
        baiduMap.animateMapStatus(msu);

        //Overlay
        OverlayOptions option2 = new MarkerOptions()
                .position(buyLatLng)
                .icon(bitmap2)
                .zIndex(9)
                .draggable(true);
        Marker marker2 = (Marker) baiduMap.addOverlay(option2);
        marker2.setDraggable(true);

        //Overlay
        OverlayOptions option3 = new MarkerOptions()
                .position(devLatLng)
                .icon(bitmap3)
                .zIndex(9);
        // option3 omits draggable(true), but setDraggable(true) on the next line still makes all
        // three markers draggable.
        Marker marker3 = (Marker) baiduMap.addOverlay(option3);
        marker3.setDraggable(true);

    }

    @Override
    protected void onDestroy() {
        // The location layer is switched off before the MapView is destroyed, and both happen
        // before super.onDestroy().
        baiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }

}
