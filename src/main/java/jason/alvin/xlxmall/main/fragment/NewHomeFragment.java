/*
 * Runs the home screen: a scrolling list of home items topped by a header that holds an
 * auto-playing image banner and a category pager, filled from OkGo POST requests. Creating the
 * view binds the layout, registers with EventBus, builds the list and header, requests the
 * category data and then starts location, on API 23 and up only once every permission is granted.
 * Each location fix saves the coordinates to the "location" preferences; the first fix also starts
 * one city lookup, by city and district on success or by coordinates otherwise. A sticky CityInfo
 * event stores the chosen city, resets the saved area choices, tags the push client and reloads
 * home data and banner. The fields lat, lng, cityId and area_id are shared state that every later
 * home request sends.
 */
package jason.alvin.xlxmall.main.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.jpush.android.api.JPushInterface;

import com.lzy.okgo.OkGo;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.bean.CityInfo;
import jason.alvin.xlxmall.bean.FilterParams;
import jason.alvin.xlxmall.bean.RefreshEvent;
import jason.alvin.xlxmall.main.activity.CityListActivity;
import jason.alvin.xlxmall.main.activity.MyCaptureActivity;
import jason.alvin.xlxmall.main.activity.SearchStoreTuansActivity;
import jason.alvin.xlxmall.main.adapter.HomeAdapter;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.model.MultipleItem;
import jason.alvin.xlxmall.service.LocationService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Serves as the banner's adapter and click delegate and receives the EasyPermissions grant and
 * deny results, so the banner and permission flow call straight back into this fragment.
 */
public class NewHomeFragment extends Fragment implements BGABanner.Adapter<ImageView, String>, BGABanner.Delegate<ImageView, String>, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    public static NewHomeFragment newInstance() {
        return new NewHomeFragment();
    }

    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    @BindView(R.id.layout_city)
    RelativeLayout layoutCity;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.tx_ErCode)
    TextView txErCode;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.topView)
    FrameLayout topView;

    /**
     * Backing list handed to HomeAdapter in initView; the adapter shows whatever is in this same
     * list object.
     */
    List<MultipleItem> items = new ArrayList<>();
    HomeAdapter adapter;
    /**
     * Inflated on its own in initView and added as the adapter's header, so the banner, category
     * pager and indicator scroll with the list.
     */
    private View headerView;
    BGABanner banner;
    ViewPager sortPager;

    CircleIndicator sortIndicator;
    private static final int REQUEST_LOCATION_PERMISSION = 124;
    /**
     * hasPermissions passes only when all five are granted; one denial is enough to trigger the
     * request or the settings dialog.
     */
    String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public LocationClient locationClient = null;
    public BDAbstractLocationListener locationListener = new LocationReceiver();
    private LocationService locationService;
    /**
     * Both stay 0.0 until the first fix, so a home or geocity request sent before then carries 0.0
     * coordinates.
     */
    double lng;
    double lat;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_new_home, null);
        ButterKnife.bind(this, mView);
        // The guard avoids a second registration, which EventBus rejects with an exception, when
        // the view is rebuilt; unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must come after ButterKnife.bind, since initView uses the bound recyclerView and
        // ptrFrame.
        initView();
        return mView;
    }

    private void initView() {
        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_new_home_header, null);
        banner = (BGABanner) headerView.findViewById(R.id.banner);
        sortPager = (ViewPager) headerView.findViewById(R.id.viewPager_Sort);
        sortIndicator = (CircleIndicator) headerView.findViewById(R.id.indicator_Sort);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new HomeAdapter(items, getContext());
        recyclerView.setAdapter(adapter);
        //添加头
        adapter.addHeaderView(headerView);

        //刷新回调
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new NewHomeRefreshListener(this));

        recyclerView.addOnScrollListener(new NewHomeScrollListener(this));

        recyclerView.addOnItemTouchListener(new NewHomeChildClickListener(this));


        // Category data does not depend on location, so it is requested at once rather than after
        // the first fix.
        loadMoreData();

        // Runtime permissions exist only from API 23; on older devices they are granted at
        // install, so location starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestLocationPermission();
        } else {
            startLocation();
        }
    }

    @AfterPermissionGranted(REQUEST_LOCATION_PERMISSION)
    public void requestLocationPermission() {
        if (EasyPermissions.hasPermissions(getContext(), permissions)) {
            startLocation();
        } else {
            EasyPermissions.requestPermissions(NewHomeFragment.this, "程序需要获取你的位置权限，才能获取附近商家信息，请开启定位、读写磁盘存储、读取手机状态等权限", REQUEST_LOCATION_PERMISSION, permissions);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the annotated request method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown on any denial, even of one permission, pointing the user to the app's settings
        // screen.
        new AppSettingsDialog.Builder(this)
                .setTitle("权限设置")
                .setRationale("这个程序需要获取你的位置权限、读写磁盘存储、读取手机状态等权限，否则可能无法正确获取附近商家信息。打开应用程序设置修改应用程序的权限")
                .build()
                .show();
    }

    /**
     * Uses the App's shared LocationService; the listener is registered before start so the first
     * fix reaches LocationReceiver, and onDestroy stops the service and removes it.
     */
    private void startLocation() {
        locationService = ((App) getActivity().getApplication()).dataService;
        locationService.registerListener(locationListener);
        locationService.setLocationOption(locationService.getDefaultOption());
        locationService.start();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Called on every fix: each one overwrites lat, lng, district, street and the saved
     * coordinates, but locationPending lets only the first fix start a city lookup.
     */
    private class LocationReceiver extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            /**
             * 定位的经纬度
             */
            lat = location.getLatitude();
            lng = location.getLongitude();
            district = location.getDistrict();
            street = location.getStreet();

            Log.d("location", "onReceiveLocation: ----lat-----" + lat);
            Log.d("location", "onReceiveLocation: ----lng-----" + lng);

            // Coordinates are saved as strings; commit writes them synchronously before the lookup
            // below.
            SharedPreferences location_sp = getContext().getSharedPreferences("location", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = location_sp.edit();
            edit.putString("lat", String.valueOf(lat));
            edit.putString("lng", String.valueOf(lng));
            edit.commit();

            Log.d("location", "onReceiveLocation: ----精确度-----" + location.getRadius());
            // The flag is cleared on the first fix whatever its type, so a failed first fix falls
            // back to the coordinate lookup once and later fixes never trigger a lookup.
            if (locationPending) {
                locationPending = false;
                int type = location.getLocType();
                // Only these three location type codes take the city-and-district path; every
                // other code uses loadCityByLocation with the lat and lng just stored.
                if (type == 161 || type == 61 || type == 66) {
                    Log.d("location", "onReceiveLocation: ----定位成功-----");
                    loadCityAreas(location.getCity(), district);
                } else {
                    Log.d("location", "onReceiveLocation: ----定位失败-----");
                    loadCityByLocation();
                }
            }

        }

    }


    /**
     * Defaults used until a fix or selection changes them; area_id "0" is what loadHomeData sends
     * when no area is chosen.
     */
    String district = "全部";
    String area_id = "0";
    String street = "";
    private boolean locationPending = true;

    /**
     * Sends the current coordinates to the geocity endpoint; CityInfoCallback handles the reply.
     */
    private void loadCityByLocation() {
        OkGo.post("https://api.shop.example/app/index/geocity")
                .params("lat", lat)
                .params("lng", lng)
                .execute(new CityInfoCallback(this));
    }

    List<Home.CityAreaList.Data> cityAreas = new ArrayList<>();

    /**
     * The request carries no parameters; the city and district are only handed to
     * AreaLocationCallback along with the fragment.
     */
    final void loadCityAreas(String city, final String district) {
        OkGo.post("https://api.shop.example/index.php/app/index/citysareas")
                .execute(new AreaLocationCallback(this, city, district));

    }

    /**
     * Estimates the scroll offset by assuming every earlier row matches the first visible row's
     * height, e.g. position 3, height 200 and top -50 give 3*200 - (-50) = 650.
     */
    public int getScrollDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        //获取可视的第一个view
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        //获取可视的第一个view
        View topView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        return firstVisibleItemPosition * topView.getHeight() - topView.getTop();
    }

    List<AllSort.Data> sortList = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    /**
     * Stays empty until a CityInfo event arrives; it is sent as city_id for home data and as
     * site_id for banner ads.
     */
    String cityId = "";
    String siteId = "";

    /**
     * Called for each CityInfo and FilterParams.DefaultState event, sending the current city, area
     * and coordinates.
     */
    final void loadHomeData() {
        OkGo.post("https://api.shop.example/index.php/app/index/apphome")
                .params("city_id", cityId)
                .params("area_id", area_id)
                .params("lat", lat)
                .params("lng", lng)
                .execute(new NewHomeDataCallback(this));
    }

    Home.NewHome newHome;


    private void loadMoreData() {
        OkGo.post("https://api.shop.example/index.php/app/index/more")
                .execute(new AllSortCallback(this));
    }

    /**
     * Reconfigures the banner on each call: adapter and delegate, a 3000 ms auto-play interval,
     * then a fresh ad request for the current city.
     */
    final void setupBanner() {
        banner.setFocusable(false);
        banner.setAdapter(NewHomeFragment.this);
        banner.setDelegate(NewHomeFragment.this);
        banner.setAutoPlayInterval(3000);
        banner.setAutoPlayAble(true);
        OkGo.post("https://api.shop.example/index.php/app/index/ad")
                .params("site_id", cityId)
                .execute(new BannerCallback(NewHomeFragment.this));
    }

    /**
     * Loads the string model for position i into the banner view with Glide; the same drawable
     * serves as placeholder and error image.
     */
    @Override
    public void fillBannerItem(BGABanner bgaBanner, ImageView imageView, String s, int i) {
        com.bumptech.glide.request.RequestOptions mRequestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.img_banner)
                .error(R.drawable.img_banner)
                .fitCenter();
        Glide.with(imageView.getContext())
                .load(s)
                .apply(mRequestOptions)
                .into(imageView);
    }

    @Override
    public void onBannerItemClick(BGABanner bgaBanner, ImageView imageView, String s, int i) {
    }

    @OnClick({R.id.layout_city, R.id.layout_search, R.id.tx_ErCode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_search:
                Intent intent3new = new Intent(getActivity(), SearchStoreTuansActivity.class);
                // Passes source 1 to the search screen.
                intent3new.putExtra("source", 1);
                startActivity(intent3new);
                break;
            case R.id.layout_city:
                startActivity(new Intent(getActivity(), CityListActivity.class));
                break;
            case R.id.tx_ErCode:
                startActivity(new Intent(getActivity(), MyCaptureActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration in onCreateView; the location service is stopped and its
        // listener removed only if location was ever started.
        EventBus.getDefault().unregister(this);
        if (locationService != null) {
            locationService.stop();
            locationService.unregisterListener(locationListener);
        }
        // Cancels every pending request on the global OkGo instance, not only those sent from this
        // fragment.
        OkGo.getInstance().cancelAll();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Auto-play runs only while the fragment is started, paired with onStart below.
        banner.stopAutoPlay();
    }

    @Override
    public void onStart() {
        super.onStart();
        banner.startAutoPlay();
    }

    /**
     * Being sticky, a CityInfo posted before registration is still delivered, on the main thread,
     * once the fragment registers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CityInfo event) {
        cityId = event.getCityId();
        textAddress.setText(event.getCity());
        SharedPreferences spl = getContext().getSharedPreferences("location", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = spl.edit();
        edit.putString("city_id", event.getCityId());
        // The site id is saved with the same value as the city id, and the area choices are reset
        // to their defaults.
        edit.putString("site_id", event.getCityId());
        edit.putString("city_name", event.getCity());
        edit.putString("area", "全部");
        edit.putString("area_id", "0");
        edit.putString("arround_area_id", "0");
        edit.putString("arround_area_name", "全部");
        edit.commit();
        // The single push tag is the city name read back from the preferences committed just
        // above.
        Set<String> set = new LinkedHashSet<>();
        set.add(spl.getString("city_name", ""));
        JPushInterface.setTags(getActivity(), set, new NewHomeTagCallback(this));
        // The RefreshEvent is posted before home data and banner are reloaded for the new city.
        EventBus.getDefault().post(new RefreshEvent(2));
        loadHomeData();
        setupBanner();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(FilterParams.DefaultState event) {
        loadHomeData();
    }


    List<String> tagList = new ArrayList<>();
}
