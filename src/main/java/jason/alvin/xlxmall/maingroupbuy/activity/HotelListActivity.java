/*
 * Shows a pageable, pull-to-refresh list of hotels for the stored city. The list is narrowed by a
 * four-tab drop-down menu, a stay date range and a search keyword. On creation the activity reads
 * the saved location and the intent's dates, builds the menu panels and content list, then starts
 * four option requests and the first hotel page. A filter change, refresh, retry, date pick or
 * keyword event resets pageNumber to 1 and calls requestHotelList. Load-more increments pageNumber
 * instead. requestHotelList rebuilds the whole query from the current field state each time, and
 * its reply goes to a callback object that is given this activity.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.KeywordEntry;
import jason.alvin.xlxmall.main.activity.SearchKeyWordsActivity;
import jason.alvin.xlxmall.main.adapter.SelectItemAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.BusinessListAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.HotelListAdapter2;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtCenterAdapter;
import jason.alvin.xlxmall.mainsamecity.adapter.SelectSectionAdapter;
import jason.alvin.xlxmall.model.Hotel;
import jason.alvin.xlxmall.model.SectionSelect;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.DatePopup;
import jason.alvin.xlxmall.widge.DropDownMenu;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the date popup's listener so a picked range comes back through onDateSelected.
 */
public class HotelListActivity extends AppCompatActivity implements DatePopup.DateSelectListener {

    /**
     * Left list of the first tab's two-list panel. The right list, classifyMoreList, is filled by
     * showBusinessList.
     */
    ListView classifyMainList;
    private ListView classifyMoreList;
    SelectItemAdapter listAdapter;

    //价格星级
    SelectSectionAdapter starFilterAdapter;

    List_Red_TxtCenterAdapter classifyAdapter;

    //筛选
    SelectSectionAdapter facilityFilterAdapter;

    //酒店列表
    HotelListAdapter2 hotelListAdapter;

    /**
     * Replaced with a new instance on every showBusinessList call.
     */
    BusinessListAdapter businessAdapter;

    /**
     * Found inside the separately inflated content view rather than bound by ButterKnife, because
     * that view is not part of the activity's layout until setDropDownMenu places it.
     */
    private PtrClassicFrameLayout ptrFrame;
    private RecyclerView recyclerView;

    private DatePopup dateSelectPopup;//日期筛选盒子

    /**
     * Set only by onDateSelected; kept so the picked range can be formatted in two ways.
     */
    private Calendar enterCalendar, exitCalendar;

    @BindView(R.id.lay_TimeSelect)
    RelativeLayout layTimeSelect;
    @BindView(R.id.layout_Search)
    RelativeLayout layoutSearch;
    @BindView(R.id.tx_EnterTime)
    TextView txEnterTime;
    @BindView(R.id.tx_ExitTime)
    TextView txExitTime;

    @BindView(R.id.tx_keyWords)
    TextView tx_keyWords;

    /**
     * Looked up from the content view in initDropDownMenu, as ptrFrame is.
     */
    MultipleStatusView statusview;

    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Tab titles: nearby, price/star, smart sorting, filter. Their order must match the order in
     * which panels are added to dropDownViews.
     */
    String[] menuTitles = {"附近", "价格/星级", "智能排序", "筛选"};
    private List<View> dropDownViews = new ArrayList<>();

    List<String> selectedLabels = new ArrayList<>();

    int selectedIndex = 0;

    //    当前城市id
    private String city_id = "";
    //    当前经纬度
    private String lat = "";
    /**
     * Any location value not saved in preferences stays an empty string and is sent as is in the
     * hotel query.
     */
    private String lng = "";

    //    区域
    String area_id = "";
    //    商圈
    String business_id = "";

    //        排序
    String reorderId = "";

    //    时间
    String enterTime = "", exitTime = "";
    /**
     * The display strings use the MM.dd form and go into the labels. enterTime and exitTime use
     * yyyy-MM-dd and go into the request.
     */
    String enterTimeShow = "", exitTimeShow = "";
    int liveNumber = 1;


    List<Hotel.Nearby.Data> nearbyList = new ArrayList<>();


    //价格星级
    List<SectionSelect> starSections = new ArrayList<>();

    //筛选
    List<SectionSelect> filterSections = new ArrayList<>();

    //        排序的
    List<Hotel.IntelligentSorting.Data> sortingList = new ArrayList<>();

    /**
     * Passed to classifyAdapter, which backs the third tab's list.
     */
    List<String> areaNames = new ArrayList<>();

    private String keywords = "";

    //    分页
    int pageNumber = 1;

    /**
     * Backing list handed to hotelListAdapter.
     */
    List<Hotel.HotelList.Data> hotelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must come before initView,
        // which uses toolbar, mDropDownMenu and the time labels.
        setContentView(R.layout.activity_hotel_list);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 初始化View
     */
    private void initView() {
        setSupportActionBar(toolbar);
        //获取ActionBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        //隐藏标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The toolbar's up arrow goes through onBackPressed, so it closes an open drop-down before
        // it leaves the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //注册
        EventBus.getDefault().register(this);

        // Location saved elsewhere under the "location" preferences file. A missing key becomes an
        // empty string.
        SharedPreferences sharedPreferences = getSharedPreferences("location", MODE_PRIVATE);
        city_id = sharedPreferences.getString("city_id", "");
        lat = sharedPreferences.getString("lat", "");
        lng = sharedPreferences.getString("lng", "");

        // The menu is built first because it creates hotelListAdapter, ptrFrame and statusview,
        // which the request paths use. readIntentExtras needs the bound time labels.
        initDropDownMenu();
        readIntentExtras();

        // The four option requests and the hotel list request are issued one after another without
        // waiting, so their replies may arrive in any order.
        requestNearby();

        //价格星级
        requestPriceStar();

        //筛选
        requestFilter();

        requestReorder();

        requestHotelList();
    }

    /**
     * 初始化下拉筛选
     */
    private void initDropDownMenu() {

        View classifyView = LayoutInflater.from(this).inflate(R.layout.view_double_listview, null);
        classifyMainList = (ListView) classifyView.findViewById(R.id.classify_mainlist);
        classifyMoreList = (ListView) classifyView.findViewById(R.id.classify_morelist);

        //设置点击监听器
        classifyMainList.setOnItemClickListener(new NearbyItemClickListener(this));
        classifyMoreList.setOnItemClickListener(new BusinessItemClickListener(this));

        View starMenuView = LayoutInflater.from(this).inflate(R.layout.hotellist_dropmenu, null);
        final RecyclerView star_recyclerView = (RecyclerView) starMenuView.findViewById(R.id.recyclerView);
        Button btn_Reset = (Button) starMenuView.findViewById(R.id.btn_Reset);
        Button btn_Finish = (Button) starMenuView.findViewById(R.id.btn_Finish);
        // Three columns for the price/star options; the facility panel below uses four.
        star_recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        starFilterAdapter = new SelectSectionAdapter(starSections);
        star_recyclerView.addOnItemTouchListener(new CheckItemClickListener(this));

        btn_Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset unchecks every price/star option and reloads at once but leaves the menu
                // open; Finish closes the menu and then reloads.
                for (SectionSelect sectionSelect : starSections) {
                    if (sectionSelect.ischeck())
                        sectionSelect.setIscheck(false);
                }
                starFilterAdapter.notifyDataSetChanged();

                pageNumber = 1;
                requestHotelList();
            }
        });
        btn_Finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDropDownMenu.closeMenu();
                pageNumber = 1;
                requestHotelList();
            }
        });
        star_recyclerView.setAdapter(starFilterAdapter);

        // The third tab is a plain list with no divider, built in code rather than inflated.
        ListView classifyView1 = new ListView(this);
        classifyView1.setDividerHeight(0);
        classifyAdapter = new List_Red_TxtCenterAdapter(this, areaNames);
        classifyView1.setAdapter(classifyAdapter);
        classifyView1.setOnItemClickListener(new AreaItemClickListener(this));


        View facilityMenuView = LayoutInflater.from(this).inflate(R.layout.hotellist_dropmenu, null);
        final RecyclerView facility_recyclerView = (RecyclerView) facilityMenuView.findViewById(R.id.recyclerView);
        Button facility_Reset = (Button) facilityMenuView.findViewById(R.id.btn_Reset);
        Button filter_Finish = (Button) facilityMenuView.findViewById(R.id.btn_Finish);
        facility_recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        facilityFilterAdapter = new SelectSectionAdapter(filterSections);
        facility_recyclerView.addOnItemTouchListener(new SectionItemClickListener(this));

        facility_Reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset rule as the price/star panel, applied to filterSections.
                for (SectionSelect sectionSelect : filterSections) {
                    if (sectionSelect.ischeck())
                        sectionSelect.setIscheck(false);
                }
                facilityFilterAdapter.notifyDataSetChanged();

                pageNumber = 1;
                requestHotelList();
            }
        });
        filter_Finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDropDownMenu.closeMenu();
                pageNumber = 1;
                requestHotelList();
            }
        });
        facility_recyclerView.setAdapter(facilityFilterAdapter);

        // Panels are added in menuTitles order: nearby, price/star, sorting, filter.
        dropDownViews.add(classifyView);
        dropDownViews.add(starMenuView);
        dropDownViews.add(classifyView1);
        dropDownViews.add(facilityMenuView);


//init context view
        View contentView = LayoutInflater.from(this).inflate(R.layout.view_recyclerview, null);
        // The content view fills the area under the drop-down tabs.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        recyclerView = (RecyclerView) contentView
                .findViewById(R.id.recyclerView);
        ptrFrame = (PtrClassicFrameLayout) contentView
                .findViewById(R.id.ptr_frame);
        statusview = (MultipleStatusView) contentView
                .findViewById(R.id.statusview);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        hotelListAdapter = new HotelListAdapter2(hotelList, this);
        recyclerView.setAdapter(hotelListAdapter);
        recyclerView.addOnItemTouchListener(new HotelListItemClickListener(this));

        // Called only after all four panels and the content view are ready.
        mDropDownMenu.setDropDownMenu(Arrays.asList(menuTitles), dropDownViews, contentView);

        // Load-more fetches the next page. The recyclerView argument tells the adapter which list
        // to watch for reaching the end.
        hotelListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                pageNumber += 1;
                requestHotelList();
            }
        }, recyclerView);

        // Pull-to-refresh starts over from page 1.
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNumber = 1;
                requestHotelList();
            }
        });

        statusview.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumber = 1;
                requestHotelList();
            }
        });

        // pageNumber is still 1 on the first setup, so the loading state shows when the screen
        // first opens.
        if (pageNumber == 1) {
            statusview.showLoading();
        }

    }

    /**
     * 显示商圈列表
     */
    final void showBusinessList(List<Hotel.Nearby.Data.Businesslist> businesslists) {
        // A new adapter is created for each list of districts and replaces the previous one on the
        // right-hand list.
        businessAdapter = new BusinessListAdapter(this, businesslists);
        classifyMoreList.setAdapter(businessAdapter);
        businessAdapter.notifyDataSetChanged();

    }

    /**
     * 读取intent参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        // Dates come from the launching screen: two request-format strings, two display strings,
        // and a guest count that defaults to 1.
        enterTime = intent.getStringExtra("enterTime");
        exitTime = intent.getStringExtra("exitTime");
        enterTimeShow = intent.getStringExtra("enterTime_show");
        exitTimeShow = intent.getStringExtra("exitTime_show");
        liveNumber = intent.getIntExtra("liveNumber", 1);

        txEnterTime.setText("住" + enterTimeShow);
        txExitTime.setText("离" + exitTimeShow);

        // One popup is created here and reused for every tap on the time selector.
        dateSelectPopup = new DatePopup(this);
        dateSelectPopup.setOnDateSelectListener(this);
    }

    /**
     * back事件处理
     */
    @Override
    public void onBackPressed() {
        // Back first closes an open drop-down; only when none is showing does it leave the screen.
        if (mDropDownMenu.isShowing()) {
            mDropDownMenu.closeMenu();
        } else {
            super.onBackPressed();
        }
    }


    @OnClick({R.id.lay_TimeSelect, R.id.layout_Search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_TimeSelect:
                dateSelectPopup.showPopup(Gravity.BOTTOM, 0, 0);
                break;
            case R.id.layout_Search:
                Intent intent1 = new Intent(this, SearchKeyWordsActivity.class);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 日期选择
     */
    @Override
    public void onDateSelected(Calendar enterCalendar, Calendar exitCalendar, int liveNumber) {
        this.enterCalendar = enterCalendar;
        this.exitCalendar = exitCalendar;
        // Formats each date twice. For example, day 5 of month 3 shows as 03.05 in the labels and
        // is sent as yyyy-03-05 with the calendar's year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd");
        enterTimeShow = sdf.format(this.enterCalendar.getTime());
        exitTimeShow = sdf.format(this.exitCalendar.getTime());
        txEnterTime.setText("住" + enterTimeShow);
        txExitTime.setText("离" + exitTimeShow);

        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        enterTime = sdf1.format(this.enterCalendar.getTime());
        exitTime = sdf1.format(this.exitCalendar.getTime());

        this.liveNumber = liveNumber;

        // A new date range invalidates loaded pages, so the list restarts at page 1.
        pageNumber = 1;
        requestHotelList();
    }

    /**
     * 请求商圈和地标
     */
    private void requestNearby() {

        // The only option request that sends a parameter; it asks for districts of the stored
        // city_id.
        OkGo.post("https://api.shop.example/index.php/app/hotel/nearby")
                .params("city_id", city_id)
                .execute(new NearbyAreaCallback(this));
    }

    /**
     * 请求价格星级
     */
    private void requestPriceStar() {
        OkGo.post("https://api.shop.example/index.php/app/hotel/pricestar").execute(new HotelFilterCallback(this));
    }

    /**
     * 筛选
     */
    private void requestFilter() {
        OkGo.post("https://api.shop.example/index.php/app/hotel/filter").execute(new HotelFilterCallback2(this));
    }

    /**
     * 排序
     */
    private void requestReorder() {
        OkGo.post("https://api.shop.example/index.php/app/hotel/reorder").execute(new SortingCallback(this));
    }

    /**
     * 请求酒店列表
     */
    final void requestHotelList() {
        // Each call rebuilds the full query from the current fields, with 10 hotels per page.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("city_id", city_id);
            jsonObject.put("area_id", area_id);
            jsonObject.put("business_id", business_id);
            jsonObject.put("lat", lat);
            jsonObject.put("lng", lng);
            jsonObject.put("enter_time", enterTime);
            jsonObject.put("exit_time", exitTime);
            jsonObject.put("page", pageNumber);
            jsonObject.put("limit", 10);
            jsonObject.put("keywords", keywords);


            jsonObject.put("reorder_id", reorderId);

            // Brand and facility entries both come from filterSections, and star and price entries
            // both come from starSections. Each list is split by the entry's header id, and only
            // checked entries are sent. For example, two checked brand items with child ids a and
            // b give brand [{"brand_id":a},{"brand_id":b}]; with none checked, the array is empty.
            JSONArray brandArray = new JSONArray();
            for (int i = 0; i < filterSections.size(); i++) {
                if ("品牌".equals(filterSections.get(i).getHeaderId())) {
                    if (filterSections.get(i).ischeck()) {
                        JSONObject jsonBrand = new JSONObject();
                        jsonBrand.put("brand_id", filterSections.get(i).getChild_id());
                        brandArray.put(jsonBrand);
                    }
                }
            }
            jsonObject.put("brand", brandArray);
            JSONArray facilityArray = new JSONArray();
            for (int i = 0; i < filterSections.size(); i++) {
                if ("设备服务".equals(filterSections.get(i).getHeaderId())) {
                    if (filterSections.get(i).ischeck()) {
                        JSONObject jsonFacility = new JSONObject();
                        jsonFacility.put("facility_id", filterSections.get(i).getChild_id());
                        facilityArray.put(jsonFacility);
                    }
                }
            }
            jsonObject.put("facility", facilityArray);
            JSONArray starArray = new JSONArray();
            for (int i = 0; i < starSections.size(); i++) {
                if ("星级".equals(starSections.get(i).getHeaderId())) {
                    if (starSections.get(i).ischeck()) {
                        JSONObject jsonStar = new JSONObject();
                        jsonStar.put("star_id", starSections.get(i).getChild_id());
                        starArray.put(jsonStar);
                    }
                }
            }
            jsonObject.put("star", starArray);

            JSONArray priceArray = new JSONArray();
            for (int i = 0; i < starSections.size(); i++) {
                if ("价格".equals(starSections.get(i).getHeaderId())) {
                    if (starSections.get(i).ischeck()) {
                        JSONObject jsonPrice = new JSONObject();
                        jsonPrice.put("price_id", starSections.get(i).getChild_id());
                        priceArray.put(jsonPrice);
                    }
                }
            }
            jsonObject.put("price", priceArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OkGo.post("https://api.shop.example/index.php/app/hotel/hotellist")
                .upJson(jsonObject)
                .execute(new HotelListCallback(this));
    }


    /**
     * Delivered on the main thread. An empty keyword leaves the label unchanged but is still
     * stored and sent, which clears the keyword filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(KeywordEntry entry) {
        keywords = entry.getKeywords();
        if (!"".equals(keywords)) {
            tx_keyWords.setText(keywords);
        }
        pageNumber = 1;
        requestHotelList();
    }

    /**
     * Ends whichever of refresh or load-more is in progress. The checks keep it from completing an
     * operation that is not running.
     */
    final void finishRefreshAndLoad() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (hotelListAdapter.isLoading()) {
            hotelListAdapter.loadMoreComplete();
        }
    }
}
