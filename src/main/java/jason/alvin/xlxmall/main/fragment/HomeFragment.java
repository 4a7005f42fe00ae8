/*
 * Builds the home screen by binding its views, wiring the two banners, pull-to-refresh, the
 * recommendation list and several fragment pagers, then starting network requests for categories
 * and hot shops. The fragment passes itself to each listener and callback object it creates. Its
 * non-private methods either apply a response (renderAllSort, applyBanners) or start a reload and
 * end the refresh (loadNearShops, loadAds, loadPushItems, stopRefresh). The location listener
 * stores lat, lng, district and street. These coordinates and siteId are then sent with the later
 * requests. A sticky CityInfo event switches the city, saves it to preferences and reloads the
 * data that depends on the city.
 */
package jason.alvin.xlxmall.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.OkGo;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.gongwen.marqueen.MarqueeView;
import com.google.gson.Gson;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.CityInfo;
import jason.alvin.xlxmall.bean.RefreshEvent;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.activity.ArroundHotStoreActivity;
import jason.alvin.xlxmall.main.activity.CityListActivity;
import jason.alvin.xlxmall.main.activity.MyCaptureActivity;
import jason.alvin.xlxmall.main.activity.SearchStoreTuansActivity;
import jason.alvin.xlxmall.main.adapter.FragmentListAdapter;
import jason.alvin.xlxmall.main.adapter.GuessLikeAdapter;
import jason.alvin.xlxmall.mainsamecity.activity.SameCityStoreListActivity;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.model.GuessYouLike;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.service.LocationService;
import jason.alvin.xlxmall.utils.ToastUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.StickyScrollView;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.AfterPermissionGranted;

//首页
public class HomeFragment extends Fragment implements BGABanner.Adapter<ImageView,String>,BGABanner.Delegate<ImageView,String>,pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks{

    @BindView(R.id.banner)     //主页头部广告滚动栏
            BGABanner banner;
    @BindView(R.id.bannerAdvertisment)   //主页头部广告滚动栏右边
            BGABanner bannerAdvertisment;
    @BindView(R.id.scrollView)
    StickyScrollView scrollView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;           //多种场景布局（加载、无网络、无数据 正在加载）
    @BindView(R.id.viewPager)     //宝贝分类
    ViewPager viewPager;
    @BindView(R.id.indicator_Sort)  //宝贝分类翻页器布局
    CircleIndicator indicator;
    @BindView(R.id.ptr_frame)       //刷新
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.layout_search)   //搜索
    RelativeLayout layoutSearch;
    @BindView(R.id.layout_city)     //首页选择城市布局
    RelativeLayout layoutcity;
    @BindView(R.id.tabLayoutHotBrand) //热门品牌布局
    SlidingTabLayout tabLayoutHotBrand;
    @BindView(R.id.viewPagerHotBrand)   //热门品牌翻页器布局
    ViewPager viewPagerHotBrand;
    @BindView(R.id.indicatorSameCity)   //同城翻页器布局
    CircleIndicator indicatorSameCity;
    @BindView(R.id.viewPagerSameCity)   //同城
    ViewPager viewPagerSameCity;
    @BindView(R.id.img_HotStore) //附近热门店铺
    ImageView imgHotStore;
    @BindView(R.id.marqueeView)     //首页头部公告滚动布局
    MarqueeView marqueeView;
    @BindView(R.id.recyclerView)    //猜你喜欢布局
    RecyclerView recyclerView;
    @BindView(R.id.lay_More)
    RelativeLayout lay_More;
    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.topView)
    FrameLayout topView;
    @BindView(R.id.countDown)
    CountdownView countDown;
    @BindView(R.id.tx_MoreSameCity)
    TextView txMoreSameCity;
    @BindView(R.id.tx_ErCode)
    TextView tx_ErCode;
    @BindView(R.id.content_view)
    FrameLayout contentView;

    /**
     * Root view inflated in onCreateView and used as the ButterKnife binding target.
     */
    private View view;
    HomePagerAdapter hotBrandPagerAdapter; //热门品牌
    /**
     * Pages of the category pager, one per block of up to ten categories; rebuilt on every
     * successful renderAllSort.
     */
    private List<Fragment> topFragments = new ArrayList<>(); //装主页宝贝fragment
    private List<Fragment> sameCityFragments = new ArrayList<>();//装同城fragment
    ArrayList<Fragment> hotBrandFragments = new ArrayList<>(); //热门品牌fragment集合
    Activity activity;
    public static final int REQUEST_CODE_SCAN = 100;

    /**
     * Request code passed to the scanner activity; onActivityResult only treats a result as a scan
     * when its request code equals this value, which is 0 here.
     */
    private int scanRequestCode = 0;

    /**
     * 是否第一次进入
     */
     private boolean firstVisitPending = true;
     /**
      * Set to true the first time the fragment is reported visible; firstVisitPending is only
      * read, never changed, in this class.
      */
     private boolean hasLoadedOnce = false;
     public LocationClient locationClient = null;
     /**
      * Listener instance that writes the fix into lat, lng, district and street.
      */
     public BDLocationListener locationListener = new LocationListener();
     private LocationService dataService;
    FullyLinearLayoutManager fullyLinearLayoutManager;
    //猜你喜欢适配器
    GuessLikeAdapter guessYouLikeAdapter;
    /**
     * The same list instance handed to GuessLikeAdapter in initView.
     */
    List<GuessYouLike.Data> guessYouLikeList =new ArrayList<>();
    /**
     * Both are 0.0 until the first location fix. Requests started before that, such as
     * loadHotShops in initView, send 0.0 for both.
     */
    double lat,lng;
    private static final int REQUEST_CODE_LOCATION = 124;
    /**
     * Empty until a CityInfo event sets it from the chosen city's id; sent as site_id by the shop,
     * ad and push requests.
     */
    String siteId="";
    String areaId="";
    private List<String> bannerUrls = new ArrayList<>();   //主页头部广告滚动栏地址
    private List<String> adUrls = new ArrayList<>();   //主页头部广告滚动栏右边
    private List<AllSort.Data> sortList = new ArrayList<>();  //宝贝分类列表
    //店铺类型列表
    List<Home.StoreCate.Data> storeCateList = new ArrayList<>();
    String district = "";
    String street = "";
    LinearLayoutManager linearLayoutManager;
    /**
     * Only records visibility. With firstVisitPending still true, the first visible call sets
     * hasLoadedOnce, and later calls change nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (firstVisitPending && (getUserVisibleHint() && !hasLoadedOnce)) {
            hasLoadedOnce = true;
        }
    }

    public static HomeFragment newInstance(Activity activity){
        HomeFragment homeFragment = new HomeFragment();
        // Temporary reference only; onCreateView replaces it with getActivity() once the fragment
        // is attached.
        homeFragment.activity = activity;
        return homeFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // applied.
        view = inflater.inflate(R.layout.fragment_home,null);
        activity = getActivity();
        ButterKnife.bind(this, view);
        // The guard prevents double registration when the view is recreated on the same instance,
        // because unregistering happens only in onDestroy. Registering also delivers any pending
        // sticky CityInfo event to onMessageEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The loading state stays shown until some other code switches the status view.
        statusview.showLoading();  //加载布局
        initView();
        return view;
    }

    private void initView() {
        // The listener receives the fragment so it can change the toolbar as the scroll view
        // moves.
        scrollView.setOnScrollToChangeToolbarLintener(new HomeScrollAlphaListener(this));
        banner.setAdapter(this);
        banner.setDelegate(this);
        // Auto-play interval in milliseconds, so the top banner advances every 3 seconds.
        banner.setAutoPlayInterval(3000);
        banner.setAutoPlayAble(true);

        bannerAdvertisment.setDelegate(this);
        bannerAdvertisment.setAdapter(this);

        //下拉刷新设置
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new HomeRefreshHandler(this));
        //////////猜你喜欢
        fullyLinearLayoutManager = new FullyLinearLayoutManager(activity);
        recyclerView.setLayoutManager(fullyLinearLayoutManager);
        // Tells the RecyclerView that item changes do not alter its own size, so it can skip a
        // relayout on adapter updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        guessYouLikeAdapter=new GuessLikeAdapter(guessYouLikeList,getActivity());
        recyclerView.setAdapter(guessYouLikeAdapter);
        // Row taps are handled by a touch listener built with this fragment, not by the adapter.
        recyclerView.addOnItemTouchListener(new HomeGroupBuyItemClickListener(this));

        lay_More.setOnClickListener(new HomeEmptyClickListener(this));
        // 位置权限
        if (Build.VERSION.SDK_INT >= 23) {
            requestLocationPermission();
        } else {
            onLocationReady();
        }
        //宝贝分类数据请求
        loadCategories();
        //热门店铺数据请求
        loadHotShops();
    }

    /**
     * 设置同城fragment
     */
    private void setupSameCityPager() {
        // Two pages built the same way, with the circle indicator tied to the pager.
        sameCityFragments.add(HomeSameCityFragment.newInstance());
        sameCityFragments.add(HomeSameCityFragment.newInstance());
        viewPagerSameCity.setAdapter(new FragmentListAdapter(getChildFragmentManager(), sameCityFragments));
        indicatorSameCity.setViewPager(viewPagerSameCity);
    }

    /**
     * Always returns three entries, whatever the number of banner URLs. It is used as the second
     * list in both banner setData calls.
     */
    public static List<String> createPlaceholderList() {
        List<String> views = new ArrayList<>();
        views.add("");
        views.add("");
        views.add("");
        return views;
    }

    /***
     * 以下为设置首页头部轮播图
     */
    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
        // Each banner model is an image URL, loaded into the page's ImageView through Glide.
        Glide.with(itemView.getContext())
                .load( (String) model)
                .into(itemView);
    }
    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
    }

    /**
     * 点击事件监听
     * @param view
     */
    @OnClick({R.id.layout_search,R.id.img_HotStore,R.id.tx_MoreSameCity,R.id.layout_city,R.id.tx_ErCode})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_search: //搜索栏
                Intent intent = new Intent(activity, SearchStoreTuansActivity.class);
                // The extra "source" is 1 on the search screen when opened from here.
                intent.putExtra("source",1);
                startActivity(intent);
                break;
            case R.id.img_HotStore://点击附近热门店铺
                startActivity(new Intent(activity,ArroundHotStoreActivity.class));
                break;
            case R.id.tx_MoreSameCity: //点击更多同城
                Intent intent1 = new Intent(activity, SameCityStoreListActivity.class);
                startActivity(intent1);
                break;
            case R.id.layout_city:   //点击选择城市
                Intent intent2 = new Intent(getActivity(), CityListActivity.class);
                startActivity(intent2);
                break;
            case R.id.tx_ErCode:   //点击扫描二维码
                Intent intent3 = new Intent(activity, MyCaptureActivity.class);
                // The result returns to onActivityResult under scanRequestCode.
                startActivityForResult(intent3, scanRequestCode);
                break;
            default:
                break;
        }
    }

    /**
     * 处理扫描二维码的结果
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A missing Intent or a missing extras bundle ends handling with no message.
        if (requestCode == scanRequestCode && data != null) {
            Bundle bundle = data.getExtras();
            if(bundle == null){
                return;
            }
            // result_type 1 sends the decoded text to the server and type 2 shows a failure toast.
            // Any other value is ignored.
            if(bundle.getInt("result_type") == 1){
                String str = bundle.getString("result_string");
                Log.d("----", "onActivityResult: " + str);
                requestQrCodeInfo(str);
            }else if(bundle.getInt("result_type") == 2){
                Toast.makeText(activity,"解析二维码失败",Toast.LENGTH_LONG).show();
            }
        }
        // 从权限设置页返回后重新请求位置权限
        if (requestCode == 16061) {
            // When this request code comes back, the permission check runs again, and it either
            // continues or prompts again.
            requestLocationPermission();
        }
    }

    /***
     * @param qrCode 二维码结果
     * 根据二维码信息请求商家信息
     */
    private void requestQrCodeInfo(String qrCode){
        // The raw scan text is posted as "info", and the response goes to a callback built with
        // this fragment.
        OkGo.<String>post("https://api.shop.example/app/index/qrcode")
                .params("info", qrCode)
                .execute(new HomeStoreIdCallback(this));
    }

    //点击选择城市后收到城市信息后刷新数据（点击选择城市跳到城市列表界面）
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CityInfo cityInfo) {
        // The city id becomes siteId at once, so the reloads below already use the new city.
        siteId = cityInfo.getCityId();
        text_address.setText(cityInfo.getCity());
        SharedPreferences preferences = activity.getSharedPreferences("location", Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit  = preferences.edit();
        edit.putString("city_id",cityInfo.getCityId());
        // The same city id is stored under both city_id and site_id.
        edit.putString("site_id",cityInfo.getCityId());
        edit.putString("city_name",cityInfo.getCity());
        // The saved area is cleared because it belonged to the previous city.
        edit.putString("area","");
        // commit writes synchronously, so the new values are on disk before the refresh event goes
        // out.
        edit.commit();
        // Subscribers of RefreshEvent get code 2 to reload for the new city.
        EventBus.getDefault().post(new RefreshEvent(2));
        loadNearShops();
        loadAds();
        loadPushItems();
    }

    //宝贝分类数据请求
    private void loadCategories() {
        //宝贝分类数据
        OkGo.<String>post("https://api.shop.example/index.php/app/index/more")
                .execute(new HomeDataCallback(this));
    }

    //解析宝贝分类数据
    final void renderAllSort(String response) {

        // Every exception is caught here and ignored, for example an empty list failing at get(0).
        // The pager then keeps its previous pages.
        try {
            Gson gson = new Gson();
            AllSort allSort = gson.fromJson(response, AllSort.class);
            if (allSort.status == 200) {

                sortList.clear();
                topFragments.clear();

                // The list from the response replaces the cleared field; the clear above affected
                // only the old list.
                sortList = allSort.list;
                //第一个分类移到最后
                AllSort.Data data = sortList.get(0);
                sortList.remove(0);
                sortList.add(data);

                // 每页10个分类
                int itemCount = sortList.size() / 10;
                if(sortList.size() % 10 > 0){
                    itemCount += 1;
                }
                int pageCount = itemCount;

                // Page numbers start at 1 and run to pageCount inclusive.
                for (int i = 1; i <= pageCount; i++) {
                    // Each page gets its page number, the total and the whole list, and chooses
                    // its own slice of ten.
                    topFragments.add(HomeTopFragment.newInstance(i, pageCount, sortList));
                }

                // A new adapter replaces the old one on each successful response, so a refresh
                // does not stack duplicate pages.
                viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), topFragments));
                indicator.setViewPager(viewPager);

            } else {
                // A non-200 status shows the server's msg and leaves the current categories in
                // place.
                ToastUtils.show(activity,allSort.msg);
            }
        } catch (Exception e) {
        }
    }
    /**
     * 获取热门店铺
     */
    private void loadHotShops() {
        // The current siteId and coordinates go with the request. At startup these are empty and
        // 0.0.
        OkGo.<String>post("https://api.shop.example/index.php/app/index/hot_shop")
                .params("site_id", siteId)
                .params("lat", lat)
                .params("lng", lng)
                .execute(new HomeHotBrandCallback(this));
    }
    /**
     * 获取附近优选商家
     */
    final void loadNearShops() {
        OkGo.<String>post("https://api.shop.example/index.php/app/index/near_shop")
                .params("site_id", siteId)
                .params("lat", lat)
                .params("lng", lng)
                .execute(new HomeWangStoreCallback(this));
    }
    /**
     * The refresh indicator is only completed while it is active, so this can be called after any
     * response.
     */
    final void stopRefresh() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
    }
    final void loadAds() {
        OkGo.<String>post("https://api.shop.example/index.php/app/index/ad")
                .params("site_id", siteId)
                .execute(new HomeBannerCallback(this));
    }
    /**
     * The caller must pass a Home.Banner, or the cast throws ClassCastException.
     */
    final void applyBanners(Object obj){
        Home.Banner banner1 = (Home.Banner)obj;
        bannerUrls.clear();
        adUrls.clear();
        // The photo URLs of list fill the main banner, and those of list2 fill the side banner.
        // Both URL lists are cleared first so a reload replaces them.
        for (int i = 0; i < banner1.list.size(); i++) {
            bannerUrls.add(banner1.list.get(i).photo);
        }
        for (int i = 0; i < banner1.list2.size(); i++) {
            adUrls.add(banner1.list2.get(i).photo);
        }
        // setData gives each banner its URLs together with the fixed three-entry second list.
        banner.setData(bannerUrls,createPlaceholderList());
        bannerAdvertisment.setData(adUrls,createPlaceholderList());
    }
    /**
     * The location string is passed to the callback along with this fragment. The request itself
     * sends no parameters.
     */
    final void loadCityList(final String location) {
        OkGo.<String>post("https://api.shop.example/index.php/app/index/citylist")
                .execute(new HomeCityListCallback(this,location));
    }
    /**
     * 获取为您推荐商品
     */
    final void loadPushItems() {
        // At most 10 recommendations are requested for the current coordinates and site.
        OkGo.<String>post("https://api.shop.example/index.php/app/index/push")
                .params("lat", lat)
                .params("lng", lng)
                .params("site_id", siteId)
                .params("limit", 10)
                .execute(new HomeGuessLikeCallback(this));
    }

    /**
     * Every fix overwrites the shared coordinates before any request uses them.
     */
    private class LocationListener implements BDLocationListener { //定位监听

        @Override
        public void onReceiveLocation(BDLocation location) {
            lat = location.getLatitude();
            lng = location.getLongitude();
            district = location.getDistrict();
            street = location.getStreet();

            Log.d("okgo", "onReceiveLocation: ----lat-----" + lat);
            Log.d("okgo", "onReceiveLocation: ----lng-----" + lng);

            // One location type value asks for the city list with the SDK's city name. Every other
            // type asks the server to resolve the city from lat and lng.
            if (location.getLocType() == 161) {
                loadCityList(location.getCity());
            } else {
                reverseGeocode();
            }
        }

    }

    // 位置信息可用
    private void onLocationReady() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sends only the stored coordinates, so it must run after the listener has set them.
     */
    private void reverseGeocode() {

        OkGo.<String>post("https://api.shop.example/app/index/geocity")
                .params("lat", lat)
                .params("lng", lng)
                .execute(new HomeLatLngCityCallback(this));
    }

    /******************************** 动态请求位置权限 ********************************/
    // 需要申请的权限
    String[] locationPermissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * When all permissions for REQUEST_CODE_LOCATION are granted, EasyPermissions calls this
     * method again, and it then takes the hasPermissions branch.
     */
    @AfterPermissionGranted(REQUEST_CODE_LOCATION)
    public void requestLocationPermission() {
        // All five permissions must be held. Without any one of them, a rationale prompt asks for
        // the whole set.
        if (pub.devrel.easypermissions.EasyPermissions.hasPermissions(getContext(), locationPermissions)) {
            onLocationReady();
        } else {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "程序需要获取你的位置权限，才能获取附近商家信息，请开启定位、读写磁盘存储、读取手机状态等权限",REQUEST_CODE_LOCATION, locationPermissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated method.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {}

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any denial opens the dialog that leads to the app's system settings.
        new AppSettingsDialog.Builder(this).setTitle("权限设置")
                .setRationale("这个程序需要获取你的位置权限、读写磁盘存储、读取手机状态等权限，否则可能无法正确获取附近商家信息。打开应用程序设置修改应用程序的权限")
                .build().show();
    }
    @Override
    public void onDestroy() {
        // Paired with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with onStart, so the marquee and the top banner only animate while the fragment
        // is started.
        marqueeView.stopFlipping();
        banner.stopAutoPlay();
    }
    @Override
    public void onStart() {
        super.onStart();
        marqueeView.startFlipping();
        banner.startAutoPlay();
    }
    /**
     * 热门品牌分页适配器
     */
    class HomePagerAdapter extends FragmentPagerAdapter {

        /**
         * Kept so showFragment and destroyItem can run their own show and hide transactions.
         */
        FragmentManager fragmentManager;

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public int getCount() {
            // The page count follows hotBrandFragments.
            return hotBrandFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab title comes from the category name at the same index.
            return storeCateList.get(position).cate_name;
        }

        @Override
        public Fragment getItem(int position) {
            return hotBrandFragments.get(position);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return showFragment(container, position);
        }
        public Fragment showFragment(ViewGroup container, int position) {
            // The base class adds or reattaches the fragment. The explicit show reverses any hide
            // done in destroyItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction()
                    .show(fragment)
                    .commit();
            return fragment;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page is hidden, not detached as the base class would do, so its fragment stays
            // attached and keeps its view while off screen.
            Fragment fragment = hotBrandFragments.get(position);
            fragmentManager.beginTransaction().hide(fragment).commit();
        }
    }
}
