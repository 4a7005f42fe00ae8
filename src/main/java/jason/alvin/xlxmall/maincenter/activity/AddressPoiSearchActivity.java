/*
 * Lets the user pick a delivery address from a Baidu map. The map centres on the coordinates
 * stored in the "location" preferences, and a nearby POI search runs around that point. Results
 * fill a list through PoiAddressAdapter, which is backed by poiList. Map movements, list taps and
 * search results go to separate listener classes that each hold this activity. The activity stays
 * registered on EventBus from onCreate to onDestroy and closes itself on any AddressSelectedEvent.
 * The search menu item opens AddressSugSearchActivity. Resume, pause and destroy calls are passed
 * on to the map view.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.event.address.AddressSelectedEvent;
import jason.alvin.xlxmall.maincenter.adapter.PoiAddressAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddressPoiSearchActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mapView)
    TextureMapView mapView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    PoiAddressAdapter poiAdapter;
    private BaiduMap baiduMap;
    /**
     * The point used both for centering the map and for the nearby search; it is set once in
     * initView.
     */
    LatLng center;
    private PoiSearch poiSearch;
    /**
     * These default to 0.0 and keep that value when the stored strings cannot be parsed.
     */
    private double lat;
    private double lng;
    private String city = "";
    List<PoiInfo> poiList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_poi_search);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the selection event can close this
        // screen while it is alive.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new PoiBackClickListener(this));
        toolbarTitle.setText("收货地址");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        poiAdapter = new PoiAddressAdapter(poiList);
        recyclerView.setAdapter(poiAdapter);
        recyclerView.addOnItemTouchListener(new PoiItemTouchListener(this));
        SharedPreferences preferences = getSharedPreferences("location", Activity.MODE_PRIVATE);
        // A missing "lat" gives "", and parseDouble throws on it; the catch then leaves lat, lng
        // and city at their defaults. If lat parses but lng fails, lat keeps its value, lng stays
        // 0.0 and city is not read.
        try {
            String strLat = preferences.getString("lat", "");
            String strLng = preferences.getString("lng", "");
            lat = Double.parseDouble(strLat);
            lng = Double.parseDouble(strLng);
            city = preferences.getString("city_name", "");
        } catch (Exception ignored) {

        }
        baiduMap = mapView.getMap();
        baiduMap.setMyLocationEnabled(true);
        // FOLLOWING mode, with the direction arrow off and null for the default location icon.
        MyLocationConfiguration myLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, false, null);
        baiduMap.setMyLocationConfiguration(myLocationConfiguration);
        // Built after parsing, so a failed read yields a center of (0.0, 0.0).
        center = new LatLng(lat, lng);
        // The status-change listener is attached before centerMap, so it is in place before the
        // centering animation starts.
        initListener();
        centerMap();
        searchNearby();

    }

    final void centerMap() {
        // Zoom level 18 around center, applied with animation rather than instantly.
        MapStatusUpdate mapUpdate = MapStatusUpdateFactory.newLatLngZoom(center, 18);
        baiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        baiduMap.setMyLocationEnabled(true);
        baiduMap.animateMapStatus(mapUpdate);
    }

    /**
     * Clears every overlay before adding the marker, so at most one marker stands at center.
     */
    private void addMarker() {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.dt_dingwei);
        MarkerOptions option = new MarkerOptions().position(center).draggable(false).icon(bitmap);
        baiduMap.clear();
        baiduMap.addOverlay(option);
    }

    final void searchNearby() {
        // Creates a new PoiSearch on each call and keeps it in poiSearch, the one that onDestroy
        // destroys.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
        // Uses a fixed keyword, nearest results first, 30 results per page, within 2000 metres of
        // center.
        poiSearch.searchNearby(new PoiNearbySearchOption()
                .keyword("房地产")
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(center)
                .pageCapacity(30)
                .radius(2000));
    }

    /**
     * Initialized when the activity is constructed, before onCreate, so it exists by the time
     * searchNearby registers it.
     */
    OnGetPoiSearchResultListener poiSearchListener = new PoiSearchResultListener(this);


    private void initListener() {
        baiduMap.setOnMapStatusChangeListener(new MapStatusListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(AddressSelectedEvent event) {
        // Any address selected anywhere ends this screen, whatever screen posted the event.
        finish();

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.menuSearch:
                startActivity(new Intent(this, AddressSugSearchActivity.class));
                result = true;
                break;
            default:
                // Other items, the toolbar's home item among them, go to the default handling.
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view must receive the activity's destroy, resume and pause calls to manage its
        // own resources.
        mapView.onDestroy();
        // poiSearch is non-null here because onCreate always reaches searchNearby.
        poiSearch.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }
}
