/*
 * Lists stores under a drop-down menu with four tabs: a two-level category picker, area, business
 * district and sort order. The screen is opened either from a category (source 1) or from a search
 * (source 0). onCreate sets the defaults; initView reads the stored location and the source;
 * initTabs builds the tab views and the store list, then sends requests for stores, categories and
 * areas. loadStores posts every filter field with pageNum, and the listeners and callbacks are
 * each built with this activity. stopRefreshing ends whichever loading indicator is running.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.main.adapter.SelectItemAdapter;
import jason.alvin.xlxmall.main.adapter.SecondSortAdapter;
import jason.alvin.xlxmall.main.adapter.sort.StoreSortAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtCenterAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtLeftAdapter;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.DropDownMenu;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OneofSortActivity extends AppCompatActivity {

    @BindView(R.id.layout_Search)
    RelativeLayout layoutSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    @BindView(R.id.tx_keyWords)
    TextView tx_keyWords;
    private String[] tabTitles;
    String[] tabNames;
    ListView classifyMainList;
    private ListView classifyMoreList;
    List_Red_TxtLeftAdapter leftAdapter;
    List_Red_TxtCenterAdapter centerAdapter;
    List_Red_TxtCenterAdapter sortAdapter;
    private PtrClassicFrameLayout ptrFrame;
    private RecyclerView recyclerView;
    private List<View> tabViews;
    private String[] sortNames;
    List<String> selectedLabels;
    /**
     * Defaults to 1, the category mode, both in onCreate and when the intent lacks the extra.
     */
    int source;
    /**
     * These are the two accepted values of the source extra; initTabs compares against the
     * literals 0 and 1.
     */
    public static final int Search = 0;
    public static final int CATEGORY_SOURCE = 1;
    private SharedPreferences sp;

    private String siteId;
    private String lat;
    private String lng;
    private String city_id;
    String area_id;
    String business_id;
    String cate_id;
    /**
     * Sent as the order parameter and starts at 1; sortNames supplies the three labels of the sort
     * tab.
     */
    int order;
    private boolean refreshing;
    int pageNum;
    /**
     * Page size sent with every store request.
     */
    private int limit;
    private String keywords;

    MultipleStatusView statusview;

    List<AllSort.Data> categoryData;
    List<Area.Data> areaData;
    List<Business.Data> businessData;
    SelectItemAdapter firstLevelAdapter;
    SecondSortAdapter secondLevelAdapter;
    List<Store.StoreList.Data> storeList;
    StoreSortAdapter storeAdapter;
    ListView areaListView, businessListView;
    private ListView sortListView;
    int position;
    private String cate_name;
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabViews = new ArrayList();
        tabNames = new String[]{"分类", "地区", "商圈", "排序"};
        sortNames = new String[]{"销量排行", "推荐排序", "距离优先"};
        selectedLabels = new ArrayList<>();
        position = 0;
        categoryData = new ArrayList<>();
        areaData = new ArrayList<>();
        businessData = new ArrayList<>();
        siteId = "";
        area_id = "";
        business_id = "";
        lat = "";
        lng = "";
        cate_id = "";
        city_id = "";
        cate_name = "";
        order = 1;
        pageNum = 1;
        limit = 10;
        loadingMore = false;
        refreshing = false;
        source = 1;
        keywords = "";
        storeList = new ArrayList();
        // Every field is initialised before the layout is set; initView runs last and reads them,
        // so the first loadStores sends page 1 with limit 10.
        setContentView(R.layout.activity_oneof_sort);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);

        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbar.setNavigationOnClickListener(new OneofSortBackListener(this));
        // Location values default to empty strings when nothing is stored, and are sent unchanged.
        sp = getSharedPreferences("location", 0);
        this.siteId = sp.getString("site_id", "");
        this.city_id = sp.getString("city_id", "");
        this.lat = sp.getString("lat", "");
        this.lng = sp.getString("lng", "");
        this.source = getIntent().getIntExtra("source", 1);
        this.layoutSearch.setOnClickListener(new SearchOrBackClickListener(this));
        initTabs();
    }

    //初始化tab标签
    private void initTabs() {
        // Category mode titles the first tab with cate_name from the intent and the rest from
        // tabNames. For example, a cate_name of X gives {X, 地区, 商圈, 排序}.
        if (source == 1) {
            position = getIntent().getIntExtra("position", 0);
            cate_id = getIntent().getStringExtra("cate_id");
            cate_name = getIntent().getStringExtra("cate_name");
            tabTitles = new String[4];
            for (int i = 0; i < 4; i++) {
                if (i == 0) {
                    tabTitles[i] = cate_name;
                } else {
                    tabTitles[i] = tabNames[i];
                }
            }
        } else if (source == 0) {
            keywords = getIntent().getStringExtra("keywords");
            tx_keyWords.setText(keywords);
            tabTitles = new String[4];
            for (int i = 0; i < 4; i++) {
                tabTitles[i] = tabNames[i];
            }

        }
        // 地区标签
        this.areaListView = new ListView(this);
        this.areaListView.setDividerHeight(0);

        // 商圈标签
        this.businessListView = new ListView(this);
        this.businessListView.setDividerHeight(0);

        // 排序标签
        this.sortListView = new ListView(this);
        this.sortListView.setDividerHeight(0);
        // The sort tab's labels are fixed, so its adapter is filled at once from sortNames.
        this.sortAdapter = new List_Red_TxtCenterAdapter(this, Arrays.asList(this.sortNames));
        this.sortListView.setAdapter(this.sortAdapter);

        // 分类标签
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated without a parent, so the layout's root parameters are not applied.
        View doubleListView = layoutInflater.inflate(R.layout.view_double_listview, null);
        this.classifyMainList = (ListView) doubleListView.findViewById(R.id.classify_mainlist);
        this.classifyMoreList = (ListView) doubleListView.findViewById(R.id.classify_morelist);
        this.classifyMainList.setOnItemClickListener(new PrimarySortItemClickListener(this));
        this.classifyMoreList.setOnItemClickListener(new SecondarySortItemClickListener(this));

        // Added in the same order as the titles: category, area, business, sort.
        this.tabViews.add(doubleListView);
        this.tabViews.add(this.areaListView);
        this.tabViews.add(this.businessListView);
        this.tabViews.add(this.sortListView);

        this.areaListView.setOnItemClickListener(new AreaItemClickListener(this));
        this.businessListView.setOnItemClickListener(new BusinessItemClickListener(this));
        this.sortListView.setOnItemClickListener(new SortOrderItemClickListener(this));

        // 内容列表
        LayoutInflater inflater = LayoutInflater.from(this);
        View listConentView = inflater.inflate(R.layout.view_recyclerview, null);
        // Set explicitly to match_parent in both directions, since inflating without a parent
        // gives the view no layout parameters.
        listConentView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.recyclerView = (RecyclerView) listConentView.findViewById(R.id.recyclerView);
        this.statusview = (MultipleStatusView) listConentView.findViewById(R.id.statusview);
        this.ptrFrame = (PtrClassicFrameLayout) listConentView.findViewById(R.id.ptr_frame);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.storeAdapter = new StoreSortAdapter(this.storeList, this);
        this.recyclerView.setAdapter(this.storeAdapter);
        this.recyclerView.addOnItemTouchListener(new StoreItemClickListener(this));
        // The menu receives the titles, the four tab views and the store list as its content.
        this.mDropDownMenu.setMenus(Arrays.asList(this.tabTitles), this.tabViews, listConentView);
        this.storeAdapter.setOnLoadMoreListener(new LoadMoreListener(this), this.recyclerView);
        this.ptrFrame.setPtrHandler(new OneofSortRefreshListener(this));
        this.statusview.setOnRetryClickListener(new OneofSortClickListener(this));
        // pageNum is still 1 from onCreate, so the loading state shows before the first request.
        if (this.pageNum == 1) {
            this.statusview.showLoading();
        }
        // The three requests are sent one after another without waiting, so their replies can
        // arrive in any order.
        loadStores();
        loadMoreCategories();
        loadAreas();
    }

    /**
     * A new adapter replaces the previous second-level list on each call.
     */
    final void showSecondLevel(List<AllSort.Data.SecData> list) {
        this.secondLevelAdapter = new SecondSortAdapter(this, list);
        this.classifyMoreList.setAdapter(this.secondLevelAdapter);
        this.secondLevelAdapter.notifyDataSetChanged();
    }

    //分类
    private void loadMoreCategories() {
        // The category request carries no parameters.
        OkGo.post("https://api.shop.example/index.php/app/index/more").execute(new OneofSortCategoryCallback(this));
    }

    //地区
    private void loadAreas() {

        // Areas are requested for the stored city_id.
        OkGo.post("https://api.shop.example/index.php/app/index/area").params("city_id", this.city_id).execute(new OneofSortAreaCallback(this));
    }

    //商圈
    final void loadBusinesses() {
        // Requested for the current area_id, which starts empty; this is not called during setup.
        OkGo.post("https://api.shop.example/index.php/app/index/business").params("area_id", this.area_id).execute(new OneofSortBusinessCallback(this));
    }

    //商铺列表
    final void loadStores() {
        // Sends lat, lng, site, category, area, business, order, page, keyword and limit, plus a
        // fixed tuan_limit of 2. In category mode cat may be null if the intent lacked cate_id.
        PostRequest request = OkGo.post("https://api.shop.example/index.php/app/tuan/tuan_list").params("lat", this.lat).params("lng", this.lng).params("site_id", this.siteId).params("cat", this.cate_id).params("area", area_id).params("business", this.business_id).params("order", this.order).params("page", this.pageNum).params("keyword", this.keywords).params("limit", this.limit).params("tuan_limit", 2);
        request.execute(new StoreListCallback(this));
    }

    //停止刷新
    final void stopRefreshing() {
        // Each indicator is checked before completing, so calling this after either a refresh or a
        // load-more leaves the other untouched.
        if (this.ptrFrame.isRefreshing()) {
            this.ptrFrame.refreshComplete();
        }
        if (this.storeAdapter.isLoading()) {
            this.storeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}
