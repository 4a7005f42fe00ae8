/*
 * Shows a filterable, paged list of group-buy entries. A three-panel drop-down menu (a two-level
 * category list, an area list and a sort list) sits over a pull-to-refresh RecyclerView. Location
 * values come from the "location" shared preferences. Listener and callback objects receive the
 * activity and share its filter fields (page, cate_id, area_id, sortOrder, keyword); loadPinList
 * sends all of them on every call. Views must be bound by ButterKnife before initView runs, and
 * EventBus keyword events reset to page 1 and reload.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Context;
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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.KeywordItem;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.adapter.SecondSortAdapter;
import jason.alvin.xlxmall.main.adapter.SelectItemAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.GroupBuyPinAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtCenterAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtLeftAdapter;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.DropDownMenu;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PinTuanActivity extends AppCompatActivity {

    public static final int Search=0;
    public static final int MODE_LIST = 1;
    @BindView(R.id.layout_Search)
    RelativeLayout layoutSearch;
    String[] tabTitles = {"分类", "地区", "排序"};
    private List<View> dropDownViews = new ArrayList<>();
    List_Red_TxtCenterAdapter sortAdapter;
    List_Red_TxtLeftAdapter sortLeftAdapter;
    private List_Red_TxtCenterAdapter centerAdapter;
    private ListView sortListView;
    private RecyclerView recyclerView;
    /**
     * Labels of the sort panel; a click position in sortListView refers to this array's order.
     */
    private String[] sortTitles = {"距离", "时间", "销量"};
    GroupBuyPinAdapter pinTuanAdapter;
    List<String> names = new ArrayList<>();
    int selectedIndex = 0;
    List<AllSort.Data> allSortData = new ArrayList<AllSort.Data>();
    List<Area.Data> areaData=new ArrayList<Area.Data>();
    private List<Business.Data> businessData = new ArrayList<>();
    /**
     * Read from "site_id" but sent as the city_id parameter of the pin list request, while city_id
     * below is sent only to the area request.
     */
    private String siteId="";
    String area_id="";
    private String business_id = "";
    private String lat="";
    private String lng = "";
    String cate_id = "";
    private String city_id="";
    private String cate_name = "";
    /**
     * Sent as the "order" parameter; starts at 1 before any sort item is picked.
     */
    int sortOrder = 1;
    /**
     * Page 1 means a fresh list, which is when the loading status view is shown.
     */
    int page = 1;
    private int limit = 10;
    private boolean pendingLoad = false;
    private boolean hasLocation = false;
    SelectItemAdapter mainAdapter;
    private ListView classifyMoreList;
    SecondSortAdapter secSortAdapter;
    private SharedPreferences sp;
    private PtrClassicFrameLayout ptrFrame;
    MultipleStatusView statusview;
    /**
     * Tab titles for mDropDownMenu; their order must match the three panels added to
     * dropDownViews.
     */
    private String[] topMenuTitles ={"全部", "地区", "排序"};
    private int source=1;
    private String keyword="";
    List<GroupBuy.PinList.Data>pinListData= new ArrayList<>();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tx_keyWords)
    TextView tx_keyWords;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oneof_sort);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Must come before initView, which dereferences toolbar, layoutSearch and mDropDownMenu.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy so the activity stops receiving keyword events
        // once destroyed.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new PinTuanBackClickListener(this));
        // Missing keys fall back to empty strings, which are then sent unchanged as lat, lng and
        // the city ids.
        sp=getSharedPreferences("location", Context.MODE_PRIVATE);
        siteId= sp.getString("site_id", "");
        city_id=sp.getString("city_id", "");
        lat=sp.getString("lat", "");
        lng=sp.getString("lng", "");
        layoutSearch.setOnClickListener(new SearchClickListener(this));
        initPagerViews();
    }

    private void initPagerViews() {
        areaListView = new ListView(this);
        areaListView.setDividerHeight(0);
        sortListView = new ListView(this);
        sortListView.setDividerHeight(0);
        sortAdapter = new List_Red_TxtCenterAdapter(this, Arrays.asList(sortTitles));
        sortListView.setAdapter(sortAdapter);

        View view = LayoutInflater.from(this).inflate(R.layout.view_double_listview, null);

        classifyMainList = (ListView) view.findViewById(R.id.classify_mainlist);
        classifyMoreList = (ListView) view.findViewById(R.id.classify_morelist);

        classifyMainList.setOnItemClickListener(new SortItemClickListener(this));
        classifyMoreList.setOnItemClickListener(new SecondSortItemClickListener(this));
        // Panel order here (categories, areas, sort) lines up with topMenuTitles by index.
        dropDownViews.add(view);
        dropDownViews.add(areaListView);
        dropDownViews.add(sortListView);
        areaListView.setOnItemClickListener(new PinTuanAreaItemClickListener(this));
        sortListView.setOnItemClickListener(new SortOrderItemClickListener(this));
        View view2 = LayoutInflater.from(this).inflate(R.layout.view_recyclerview, null);
        // Without explicit params the inflated view has none, since it was inflated with a null
        // parent.
        view2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView = (RecyclerView) view2.findViewById(R.id.recyclerView);
        statusview = (MultipleStatusView) view2.findViewById(R.id.statusview);
        ptrFrame = (PtrClassicFrameLayout)view2.findViewById(R.id.ptr_frame);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        pinTuanAdapter = new GroupBuyPinAdapter(pinListData, this);
        recyclerView.setAdapter(pinTuanAdapter);
        recyclerView.addOnItemTouchListener(new GroupBuyItemClickListener(this));
        // view2 becomes the content shown beneath the menu tabs, so the list must be fully set up
        // before this call.
        mDropDownMenu.setDropDownMenu(Arrays.asList(topMenuTitles), dropDownViews, view2);
        pinTuanAdapter.setOnLoadMoreListener(new LoadMoreListener(this) , recyclerView);
        ptrFrame.setPtrHandler(new RefreshHandler(this));
        statusview.setOnRetryClickListener(new PinTuanRefreshClickListener(this));
        //请求服务器数据
        if (page == 1) {
            statusview.showLoading();
        }
        // The three requests run independently; none waits for another to finish.
        loadPinList();
        loadCategories();
        loadAreas();
    }
    /**
     * Runs on the main thread because it updates tx_keyWords; page is reset so the new keyword is
     * fetched from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(KeywordItem keywordItem) {
        keyword=keywordItem.getKeywords();
        tx_keyWords.setText(keyword);
        page=1;
        loadPinList();
    }
    @BindView(R.id.dropDownMenu)
    DropDownMenu mDropDownMenu;
    ListView classifyMainList;

    ListView areaListView;

    /**
     * Builds a new adapter each call, so the second-level list always shows only the given
     * secData.
     */
    final void showSecSort(List<AllSort.Data.SecData> secData){
        secSortAdapter=new SecondSortAdapter(this,secData);
        classifyMoreList.setAdapter(secSortAdapter);
        secSortAdapter.notifyDataSetChanged();
    }
    private void loadCategories() {
        OkGo.post("https://api.shop.example/index.php/app/index/more").execute(new AllSortCallback(this));
    }
    private void loadAreas(){
        // Uses city_id, unlike the pin list request, which uses siteId.
        OkGo.post("https://api.shop.example/index.php/app/index/area").params("city_id", city_id).execute(new PinTuanAreaCallback(this));

    }
    /**
     * Reads every filter field when called, so callers must update page and filters before
     * calling.
     */
    final void loadPinList() {
        OkGo.post("https://api.shop.example/index.php/app/pintuan/pinlist").params("page", page).params("limit", limit).params("lat", lat).params("lng", lng).params("city_id", siteId).params("cate_id", cate_id).params("area_id", area_id).params("order", sortOrder).params("keyword", keyword).execute(new GroupBuyListCallback(this));
    }
    /**
     * Ends whichever of pull-to-refresh or load-more is active; each is checked first so only the
     * one in progress is completed.
     */
    final void stopRefreshing() {
        if (ptrFrame.isRefreshing()){
            ptrFrame.refreshComplete();
        }
        if (pinTuanAdapter.isLoading()) {
            pinTuanAdapter.loadMoreComplete();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered while teardown proceeds.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
