/*
 * Lets a merchant pick a shop location on a Baidu map. The screen starts from coordinates saved in
 * the location preferences and shows them as latitude and longitude labels. Map loading, map taps
 * and the confirm button are each handled by a separate listener class that receives this
 * activity. The activity forwards its own lifecycle calls to the MapView.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

/**
 * 商家入驻 地图选点
 */

public class EnterMapActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView toolbarTitle;
    MapView mapView;
    BaiduMap baiduMap;
    TextView txLat;
    TextView txLng;
    Button btnOK;

    /**
     * Start from the last located position; a tap on the map replaces them.
     */
    double latitude;
    double longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_map);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mapView = (MapView) findViewById(R.id.mapView);
        txLat = (TextView) findViewById(R.id.tx_Lat);
        txLng = (TextView) findViewById(R.id.tx_Lng);
        btnOK = (Button) findViewById(R.id.btn_OK);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new EnterMapBackListener(this));
        toolbarTitle.setText("店铺位置");

        SharedPreferences locationPrefs = getSharedPreferences("location", MODE_PRIVATE);
        try {
            // Both values are stored as strings. If a key is missing or its text is not a number,
            // parseDouble throws and the exception is ignored. The fields then keep their current
            // values, 0.0 on a new activity; if only lng fails, latitude keeps the value already
            // parsed.
            latitude = Double.parseDouble(locationPrefs.getString("lat", ""));
            longitude = Double.parseDouble(locationPrefs.getString("lng", ""));
        } catch (Exception e) {

        }
        // The labels show whatever survived the parse, so 0.0 appears when nothing usable was
        // saved.
        txLat.setText("纬度：" + latitude);
        txLng.setText("经度：" + longitude);

        // The map and its callbacks are set only after the coordinates are read, so the listeners
        // start from those values.
        baiduMap = mapView.getMap();
        baiduMap.setOnMapLoadedCallback(new EnterMapLoadedCallback(this));
        baiduMap.setOnMapClickListener(new EnterMapClickListener(this));
        btnOK.setOnClickListener(new EnterMapConfirmListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is passed on to the MapView, which needs these calls from its host
        // activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the activity's own onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }
}
