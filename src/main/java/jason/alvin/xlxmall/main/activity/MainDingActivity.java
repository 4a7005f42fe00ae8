/*
 * Shows a home screen built around a refreshable, paged list of nearby stores, topped by a header
 * with goods categories, a shop row, sort buttons and a business-type grid. initView reads the
 * saved city, area and coordinates once; every request sends them, so they must be loaded before
 * the first fetch. loadTopData fills the header, setupAreaSelect loads the area picker, and
 * loadShopList fetches one page of ten rows using the current filters. The keyword event and the
 * category menu each change one filter, reset page to 1 and reload. stopRefreshing ends whichever
 * pull or load-more indicator is active.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.flyco.dialog.widget.popup.BubblePopup;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.bean.KeywordEntry;
import jason.alvin.xlxmall.main.adapter.HomeBusinessAdapter;
import jason.alvin.xlxmall.main.adapter.MenuCatesAdapter;
import jason.alvin.xlxmall.main.adapter.NearbyStoreAdapter;
import jason.alvin.xlxmall.main.adapter.ShopAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.Home;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MenuDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainDingActivity extends AppCompatActivity implements MenuDialog.MenuSelectListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    @BindView(R.id.tx_keyWords)
    TextView tx_keyWords;
    @BindView(R.id.layBackColor)
    LinearLayout layBackColor;

    private RecyclerView sortRecycler;// 商品分类
    private RecyclerView shopRecycler;//门店
    private RecyclerView businessRecycler;//餐饮分类
    /**
     * Inflated in initView and added as the list adapter's header, so the category, shop, sort and
     * business views scroll with the store list.
     */
    private View headerView;//加入到recyclerview的顶部
    private RadioGroup rgSelect;
    private String cityName = "";
    private String city_id = "";
    private String lat = "";
    private String lng = "";

    List<Home.NewDingHome.Data.MenuCates> menuCateList = new ArrayList<>();
    /**
     * onMenuItemSelected looks up the chosen category id here by the menu's index, so this list's
     * order must match the entries the menu shows.
     */
    List<Home.NewDingHome.Data.MenuCates> selectCateList = new ArrayList<>();//选择了那些分类
    List<Home.NewDingHome.Data.Shops> shopList = new ArrayList<>();
    List<Home.NewDingHome.Data.Business> businessList = new ArrayList<>();
    /**
     * The page number sent with the list request, counting from 1; it is reset to 1 whenever a
     * filter changes.
     */
    int page = 1;
    List<Home.NewDingListHome.Data> listData = new ArrayList<>();


    RadioButton rbDistance, rbSold, rbBusiness;//三个按钮
    RelativeLayout layBusiness;//餐饮分类位置
    RelativeLayout recommendLayout;//每日推荐

    ShopAdapter shopAdapter;//商家
    HomeBusinessAdapter businessAdapter;//餐饮
    MenuCatesAdapter menuAdapter;//商品分类
    NearbyStoreAdapter listAdapter;//商城
    /**
     * Sent as bussiness_id and starts at 0.
     */
    String businessId = "0"; // 餐饮分类id
    private String keywords = "";

    /**
     * dmc_id, order and keywords are list filters, and all three are sent on every loadShopList
     * call, even when empty.
     */
    String dmc_id = "";//菜谱分类
    int order = 1;// 排序方式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_ding);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        // Lets addressMessage receive keyword events; undone in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);// 给左上角图标的左边加上一个返回的图标
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new DingBackListener(this));

        // The activity receives its own category popup's choices through onMenuItemSelected.
        categoryPopup = new MenuDialog(this);
        categoryPopup.setMenuListener(this);
        headerView = LayoutInflater.from(this).inflate(R.layout.ding_main_header, null);
        sortRecycler = (RecyclerView) headerView.findViewById(R.id.recyclerViewHeaderSort);
        shopRecycler = (RecyclerView) headerView.findViewById(R.id.recyclerViewHeaderShop);
        rgSelect = (RadioGroup) headerView.findViewById(R.id.rgSelect);
        rbDistance = (RadioButton) headerView.findViewById(R.id.rbDistance);
        rbSold = (RadioButton) headerView.findViewById(R.id.rbSold);
        rbBusiness = (RadioButton) headerView.findViewById(R.id.rbBusiness);
        layBusiness = (RelativeLayout) headerView.findViewById(R.id.layBusiness);
        recommendLayout = (RelativeLayout) headerView.findViewById(R.id.layRecomment);
        businessRecycler = (RecyclerView) headerView.findViewById(R.id.recyclerViewHeader);

        //分类选择布局
        rgSelect.setOnCheckedChangeListener(new MainDingTabCheckListener(this));

        // Five columns for the categories; the shop row below scrolls horizontally, and the
        // business grid uses four columns.
        sortRecycler.setLayoutManager(new GridLayoutManager(this, 5));
        sortRecycler.setHasFixedSize(true);
        sortRecycler.setFocusable(false);

        //分类
        menuAdapter = new MenuCatesAdapter(menuCateList, this);
        sortRecycler.setAdapter(menuAdapter);

        shopRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        shopRecycler.setHasFixedSize(true);
        shopRecycler.setFocusable(false);

        //门店
        shopAdapter = new ShopAdapter(shopList, this);
        shopRecycler.setAdapter(shopAdapter);

        //商城分类

        businessRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        businessRecycler.setHasFixedSize(true);
        businessAdapter = new HomeBusinessAdapter(businessList);
        businessRecycler.setAdapter(businessAdapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        //附近商家
        listAdapter = new NearbyStoreAdapter(listData, this);
        // Because of the header, positions in recyclerView count the header first, one ahead of
        // the matching listData index.
        listAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(listAdapter);

        recyclerView.addOnScrollListener(new MainDingScrollListener(this));
        // Horizontal swipes, such as on the shop row, do not start a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new MainDingRefreshListener(this));
        businessRecycler.addOnItemTouchListener(new MainDingBusinessClickListener(this));
        // Load-more is tied to recyclerView so the adapter can trigger it when the end of the list
        // is reached.
        listAdapter.setOnLoadMoreListener(new MainDingLoadMoreListener(this), recyclerView);

        sortRecycler.addOnItemTouchListener(new MainDingMenuClickListener(this));

        shopRecycler.addOnItemTouchListener(new MainDingShopClickListener(this));
        recyclerView.addOnItemTouchListener(new MainDingShopListClickListener(this));

        // The stored location is read before the three requests below, which all send it; a
        // missing key becomes an empty string.
        SharedPreferences sp = getSharedPreferences("location", Context.MODE_PRIVATE);
        city_id = sp.getString("city_id", "");
        area_id = sp.getString("area_id", "");
        lat = sp.getString("lat", "");
        lng = sp.getString("lng", "");
        String area = sp.getString("area", "");
        // With no stored area, the label shows the all-areas text instead of staying empty.
        if ("".equals(area)) {
            textAddress.setText("全部");
        } else {
            textAddress.setText(area);
        }
        // The header data, the area list and the first list page are requested one after another
        // without waiting, so their replies can arrive in any order.
        loadTopData();

        //设置地址
        setupAreaSelect();

        //设置列表
        loadShopList();

    }

    //加载顶部数据
    final void loadTopData() {
        Log.d("ewq", "initGetTopData: area_id----"+ area_id);
        // The reply goes to DingHomeCallback, which receives this activity.
        OkGo.post("https://api.mall.example/index.php/app/ding/apphome")
                .params("city_id", city_id)
                .params("area_id", area_id)
                .params("lat", lat)
                .params("lng", lng)
                .execute(new DingHomeCallback(MainDingActivity.this));
    }

    //获取滚动距离
    public int getScrollDistance() {
        // Estimates the scroll offset from the first visible row only, treating every row above it
        // as having that row's height. Example: first visible position 3, height 200 px and top at
        // -50 give 3 * 200 - (-50) = 650. At least one row must be laid out, because
        // findViewByPosition can return null.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(firstVisibleItemPosition);
        int itemHeight = firstVisiableChildView.getHeight();
        return (firstVisibleItemPosition) * itemHeight - firstVisiableChildView.getTop();
    }


    //加载商户列表数据
    final void loadShopList() {
        Log.d("ewq", "initGetTopData: area_id1----="+ area_id);
        // Ten rows per page; page, order and the filters come from fields, so callers set those
        // fields first and then call this.
        OkGo.post("https://api.mall.example/index.php/app/ding/apphomesearch")
                .params("city_id", city_id)
                .params("area_id", area_id)
                .params("dmc_id", dmc_id)
                .params("lat", lat)
                .params("lng", lng)
                .params("bussiness_id", businessId)
                .params("page", page)
                .params("order", order)
                .params("keywords", keywords)//关键词
                .params("limit", 10)
                .execute(new DingListCallback(MainDingActivity.this));
    }

    //停止刷新
    final void stopRefreshing() {
        // Each indicator is ended only when it is active, so the same call serves both refresh and
        // load-more completions.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (listAdapter.isLoading()) {
            listAdapter.loadMoreComplete();
        }
    }


    @OnClick({R.id.layout_search, R.id.text_address})
    public void onClick(View view) {
        // The search screen is started with source 1.
        if (view.getId() == R.id.layout_search) {
            Intent it = new Intent(MainDingActivity.this, SearchKeyWordsActivity.class);
            it.putExtra("source", 1);
            startActivity(it);
        } else if (view.getId() == R.id.text_address) {
            // areaDialog is built in setupAreaSelect during initView; the check covers a click
            // before that.
            if (areaDialog != null) {
                areaDialog.anchorView(textAddress)
                        .bubbleColor(Color.parseColor("#000000"))
                        .gravity(Gravity.BOTTOM)
                        .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                        .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                        .show();
            }
        }
    }

    BubblePopup areaDialog;
    String area_id = "";
    List<Area.Data> areaList = new ArrayList<>();

    // 设置地址选择页
    private void setupAreaSelect() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_area_select, null);
        RecyclerView areaRecycler = (RecyclerView) v.findViewById(R.id.recyclerView);
        areaRecycler.setLayoutManager(new LinearLayoutManager(this));
        areaRecycler.addItemDecoration(new DividerItemDecoration(this, 1));
        areaRecycler.setHasFixedSize(true);
        // Taps on area rows go to DingAreaItemClickListener, and DingAreaCallback receives the
        // same recycler for the area reply.
        areaRecycler.addOnItemTouchListener(new DingAreaItemClickListener(this));

        areaDialog = new BubblePopup(this, v);
        // The area list depends on city_id, which initView reads before calling this.
        OkGo.post("https://api.mall.example/index.php/app/index/area")
                .params("city_id", city_id)
                .execute(new DingAreaCallback(this, areaRecycler));
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(KeywordEntry themeData) {
        // The new keyword becomes both the search bar's hint and a list filter; the list then
        // reloads from page 1.
        keywords = themeData.getKeywords();
        tx_keyWords.setHint(keywords);
        page = 1;
        loadShopList();
    }

    MenuDialog categoryPopup;

    @OnClick(R.id.text_address)
    public void onViewClicked() {
    }

    @Override
    public void onMenuItemSelected(int index) {
        // index is a position in selectCateList, and an index outside it throws before any request
        // is sent; otherwise the list reloads from page 1 with the new category.
        dmc_id = selectCateList.get(index).dmc_id;
        page = 1;
        loadShopList();
    }

}
