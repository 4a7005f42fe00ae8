/*
 * Shows a store as a marker on a Baidu map and offers route guidance in one of the map apps
 * installed on the phone. initView reads the store's coordinates from the intent and the user's
 * own position from the "location" preferences. It draws the marker and zooms to it, then probes
 * the three package names and records which apps exist. The navigation click listener later calls
 * showChoiceDialog, and a choice or the install prompt is handled by listener classes in this
 * package. startWalkingRoute builds a Baidu Map walking-route URI from the four stored coordinates
 * and the shop name.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.AppUtil;
import jason.alvin.xlxmall.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a store on the map and hands the route to a map app installed on the phone
 * (Baidu, AMap or Tencent map). Extras: "lat", "lng", "shop_name".
 */
public class StoreMapActivity extends AppCompatActivity {

    TextView toolbarTitle;
    Toolbar toolbar;
    MapView mapView;
    TextView txShopName;
    TextView txNavigation;

    /**
     * mapNames[i] and mapPackages[i] describe the same app, so the two arrays must keep the same
     * order and length.
     */
    final String[] mapNames = {"百度地图", "高德地图", "腾讯地图"};
    private final String[] mapPackages = {"com.baidu.BaiduMap", "com.autonavi.minimap", "com.tencent.map"};
    /** Names of the map apps installed on the phone. */
    List<String> availableMaps = new ArrayList<>();

    double lat, lng;          //我的位置
    double shopLat, shopLng;  //商家位置
    String shop_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_map);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        mapView = (MapView) findViewById(R.id.mapView);
        txShopName = (TextView) findViewById(R.id.tx_ShopName);
        txNavigation = (TextView) findViewById(R.id.tx_Navigation);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new StoreMapBackClickListener(this));
        toolbarTitle.setText("商家位置");

        shop_name = getIntent().getStringExtra("shop_name");
        txShopName.setText(shop_name);
        // The user's position must be saved under "lat"/"lng" in this preferences file beforehand;
        // if it is missing, the default "0" gives coordinate 0.0.
        SharedPreferences sp = getSharedPreferences("location", Context.MODE_PRIVATE);
        // All four parses share one try, so the first failure skips the rest. Fields not yet set
        // keep 0.0; for example, a missing "lat" extra leaves the marker and the route at 0,0.
        try {
            shopLat = Double.parseDouble(getIntent().getStringExtra("lat"));
            shopLng = Double.parseDouble(getIntent().getStringExtra("lng"));
            lat = Double.parseDouble(sp.getString("lat", "0"));
            lng = Double.parseDouble(sp.getString("lng", "0"));
        } catch (Exception e) {
            ToastUtils.show(this, "目标位置获取失败");
        }

        //显示地图与商家标记
        BaiduMap baiduMap = mapView.getMap();
        // The marker sits above lower overlays because of zIndex 9. Zoom 16 centres the camera on
        // the store at street level.
        LatLng shopLatLng = new LatLng(shopLat, shopLng);
        baiduMap.addOverlay(new MarkerOptions().position(shopLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.dt_dingwei)).zIndex(9));
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(shopLatLng, 16.0f));

        //已安装的地图应用
        PackageManager pm = getPackageManager();
        // getPackageInfo throws NameNotFoundException for an absent package, so only installed
        // apps are added, and in the array order. For example, with only the AMap and Tencent apps
        // present, the list holds the 2nd and 3rd names.
        for (int i = 0; i < mapPackages.length; i++) {
            try {
                pm.getPackageInfo(mapPackages[i], 0);
                availableMaps.add(mapNames[i]);
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        txNavigation.setOnClickListener(new StoreMapNavClickListener(this));
    }

    /** Lets the user pick a map app; with none installed, offers to get Baidu Map. */
    final void showChoiceDialog(String[] options) {
        // An empty array means no known map app was found, so the download prompt replaces the
        // chooser. The return keeps both dialogs from showing.
        if (options.length == 0) {
            new AlertDialog.Builder(this).setTitle("提示").setMessage("您尚未安装地图应用，是否下载百度地图？")
                    .setPositiveButton("确定", new BaiduMapInstallDialogListener(this))
                    .setNegativeButton("取消", new DismissDialogListener(this)).show();
            return;
        }
        // The options array is passed to the listener as well, so it can map the tapped index back
        // to a name.
        new AlertDialog.Builder(this).setTitle("选择地图导航")
                .setItems(options, new MapAppChoiceListener(this, options)).show();
    }

    /** Walking route in Baidu Map. */
    final void startWalkingRoute() {
        // The origin is the user's stored position and the destination is the store. Any
        // coordinate left at 0.0 goes into the URI as 0.0.
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("baidumap://map/direction?origin=" + lat + "," + lng + "&destination=latlng:"
                        + shopLat + "," + shopLng + "|name:" + shop_name + "&mode=walking"));
        // Pinning the package to Baidu Map makes resolveActivity return null when that app is
        // absent, so the toast shows instead of startActivity throwing.
        intent.setPackage(mapPackages[0]);
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtils.show(this, "未安装该地图应用");
        }
    }
}
