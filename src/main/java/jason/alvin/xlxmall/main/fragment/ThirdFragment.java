/*
 * Runs a group-buy store browser in which a drop-down menu with four panels filters a paged store
 * list loaded by POST requests. The panels are a two-level category list, areas, business
 * districts and sort order. Loading starts once per view: from onCreateView if the page is already
 * visible, otherwise from the first setUserVisibleHint(true) after the view exists. loadTuanList
 * sends the filter fields cate_id, area_id, business_id, orderType and page as they stand, and the
 * click listeners and response callbacks are each given this fragment. A RefreshEvent from
 * EventBus rereads the saved location and reloads areas and stores.
 */
package jason.alvin.xlxmall.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import jason.alvin.xlxmall.bean.RefreshEvent;
import jason.alvin.xlxmall.main.activity.MainActivity;
import jason.alvin.xlxmall.main.adapter.SecondSortAdapter;
import jason.alvin.xlxmall.main.adapter.SelectItemAdapter;
import jason.alvin.xlxmall.main.adapter.sort.StoreSortAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtCenterAdapter;
import jason.alvin.xlxmall.maingroupbuy.adaper.sort.List_Red_TxtLeftAdapter;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.widge.DropDownMenu;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThirdFragment extends Fragment {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.layout_Search) RelativeLayout layoutSearch;
    @BindView(R.id.tx_keyWords) TextView tx_keyWords;
    @BindView(R.id.dropDownMenu) DropDownMenu mDropDownMenu;
    /**
     * These titles go to the drop-down menu together with menuViews, so their order must match the
     * four panels that initView adds: categories, areas, businesses, sort.
     */
    String[] menuTitles = {"分类", "地区", "商圈", "排序"};
    private List<View> menuViews = new ArrayList<>();
    /**
     * The three entries fill sortListView, the last panel of the menu.
     */
    private String sortTitles[] = {"销量排行", "推荐排序", "距离优先"};
    MultipleStatusView statusview;
    private ListView sortListView;
    ListView areaListView;
    ListView businessListView;
    List<String> moreNames = new ArrayList<>();
    int selectedSortIndex = 0;
    List<AllSort.Data> sortList = new ArrayList<>();
    List<Area.Data> areaList = new ArrayList<>();
    List<Business.Data> businessList = new ArrayList<>();
    /**
     * The location fields stay empty until loadLocationData or onMessageEvent reads them from the
     * location preferences. Empty values are sent as they are.
     */
    private String siteId = "";
    String area_id = "";
    String business_id = "";
    private String lat = "";
    private String lng = "";
    String cate_id = "";
    private String city_id = "";
    /**
     * orderType, page and limit go unchanged into the store request as its order, page and limit
     * parameters.
     */
    int orderType = 1;
    int page = 1;
    private int limit = 10;

    private RecyclerView recyclerView;
    private PtrClassicFrameLayout ptrFrame;
    StoreSortAdapter storeAdapter;
    SelectItemAdapter classifyMainAdapter;
    SecondSortAdapter classifyMoreAdapter;
    /**
     * viewCreated and dataLoaded together gate the first load of each view.
     */
    private boolean viewCreated = false;
    private boolean dataLoaded = false;
    List<Store.StoreList.Data> storeList = new ArrayList<>();
    List_Red_TxtCenterAdapter sortAdapter;
    List_Red_TxtLeftAdapter leftAdapter;
    List_Red_TxtCenterAdapter centerAdapter;
    ListView classifyMainList;
    private ListView classifyMoreList;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can run before onCreateView. viewCreated keeps the load from touching views that
        // are not yet bound.
        super.setUserVisibleHint(isVisibleToUser);
        // load the data once per view, the first time the page is shown after its view exists
        if (viewCreated && getUserVisibleHint() && !dataLoaded) {
            // The flag is set before loading so a later visible hint cannot start a second load.
            // onCreateView also loads when the page is already visible.
            dataLoaded = true;
            loadLocationData();
        }
    }

    public static ThirdFragment newInstance(Activity context) {
        return new ThirdFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_third, container, false);
        ButterKnife.bind(this, view);
        // Both flags are reset for every new view, so a recreated view loads its data again.
        viewCreated = true;
        dataLoaded = false;
        initView();
        // If the page is already visible, no later visible hint may arrive, so the load starts
        // here instead.
        if (getUserVisibleHint()) {
            dataLoaded = true;
            loadLocationData();
        }
        return view;
    }

    /**
     * Needs MainActivity as the host activity; any other host throws ClassCastException on these
     * casts.
     */
    private void initView() {
        ((MainActivity) getActivity()).setSupportActionBar(toolbar);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Registration here is paired with the unregister in onDestroyView, so each view registers
        // once.
        EventBus.getDefault().register(this);
        areaListView = new ListView(getContext());
        areaListView.setDividerHeight(0);
        businessListView = new ListView(getContext());
        businessListView.setDividerHeight(0);
        sortListView = new ListView(getContext());
        sortListView.setDividerHeight(0);
        sortAdapter = new List_Red_TxtCenterAdapter(getContext(), Arrays.asList(sortTitles));
        sortListView.setAdapter(sortAdapter);
        // The category panel is one layout with two lists. classifyMainList holds the first level,
        // and classifyMoreList holds the second level filled by showSecondLevel.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_double_listview, null);
        classifyMainList = (ListView) view.findViewById(R.id.classify_mainlist);
        classifyMoreList = (ListView) view.findViewById(R.id.classify_morelist);
        classifyMainList.setOnItemClickListener(new ThirdSortItemClickListener(this));
        classifyMoreList.setOnItemClickListener(new ThirdSecondSortClickListener(this));
        // Cleared so that a recreated view does not append a second set of four panels.
        menuViews.clear();
        menuViews.add(view);
        menuViews.add(areaListView);
        menuViews.add(businessListView);
        menuViews.add(sortListView);
        areaListView.setOnItemClickListener(new ThirdAreaClickListener(this));

        businessListView.setOnItemClickListener(new ThirdBusinessClickListener(this));

        sortListView.setOnItemClickListener(new ThirdSortOrderClickListener(this));
        //init dropdownmenu content view
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.view_recyclerview, null);
        view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusview = (MultipleStatusView) view1.findViewById(R.id.statusview);
        recyclerView = (RecyclerView) view1.findViewById(R.id.recyclerView);
        ptrFrame = (PtrClassicFrameLayout) view1.findViewById(R.id.ptr_frame);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        storeAdapter = new StoreSortAdapter(storeList, getContext());
        recyclerView.setAdapter(storeAdapter);
        recyclerView.addOnItemTouchListener(new ArroundStoreClickListener(this));
        // view1 becomes the content under the menu and holds the status view, the refresh frame
        // and the store list.
        mDropDownMenu.setDropDownMenu(Arrays.asList(menuTitles), menuViews, view1);

        storeAdapter.setOnLoadMoreListener(new ThirdLoadMoreListener(this), recyclerView);

        ptrFrame.setPtrHandler(new ThirdRefreshHandler(this));
        layoutSearch.setOnClickListener(new ThirdSearchClickListener(this));
        statusview.setOnRetryClickListener(new ThirdResetClickListener(this));
    }

    private void loadLocationData() {
        //开始request之前都要show出loading状态
        statusview.showLoading();
        // Any key not yet saved in the location preferences reads as an empty string.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("location", Context.MODE_PRIVATE);
        siteId = sharedPreferences.getString("site_id", "");
        city_id = sharedPreferences.getString("city_id", "");
        lat = sharedPreferences.getString("lat", "");
        lng = sharedPreferences.getString("lng", "");
        // All three requests use the fields read just above; a new view starts again at page 1.
        page = 1;
        // OkGo runs the three requests asynchronously, so their callbacks can arrive in any order.
        loadTuanList();
        loadMoreOptions();
        loadAreas();
    }

    /**
     * Each call replaces the second-level adapter with a new one built from list, rather than
     * updating the old adapter.
     */
    final void showSecondLevel(List<AllSort.Data.SecData> list) {
        classifyMoreAdapter = new SecondSortAdapter(getContext(), list);
        classifyMoreList.setAdapter(classifyMoreAdapter);
        classifyMoreAdapter.notifyDataSetChanged();
    }

    private void loadMoreOptions() {
        OkGo.post("https://api.shop.example/index.php/app/index/more")
                .execute(new ThirdSortLoadCallback(this));
    }

    private void loadAreas() {
        //load area list
        OkGo.post("https://api.shop.example/index.php/app/index/area")
                .params("city_id", city_id)
                .execute(new ThirdAreaLoadCallback(this));
    }

    /**
     * Sends the current area_id, so callers set area_id before calling.
     */
    final void loadBusinesses() {
        OkGo.post("https://api.shop.example/index.php/app/index/business")
                .params("area_id", area_id)
                .execute(new ThirdBusinessLoadCallback(this));
    }

    /**
     * Sends every filter field as it stands, with an empty keyword and tuan_limit fixed at 2. A
     * fresh list needs page reset to 1 first, as loadLocationData and onMessageEvent do.
     */
    final void loadTuanList() {
        OkGo.post("https://api.shop.example/index.php/app/tuan/tuan_list")
                .params("lat", lat)
                .params("lng", lng)
                .params("site_id", siteId)
                .params("cat", cate_id)
                .params("area", area_id)
                .params("business", business_id)
                .params("order", orderType)
                .params("page", page)
                .params("keyword", "")
                .params("limit", limit)
                .params("tuan_limit", 2)
                .execute(new ThirdStoreLoadCallback(this));
    }

    /**
     * Delivered on the main thread. It rereads the site and city, clears the area and business
     * filters and restarts at page 1, while lat, lng, cate_id and orderType keep their values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("location", Context.MODE_PRIVATE);
        siteId = sharedPreferences.getString("site_id", "");
        city_id = sharedPreferences.getString("city_id", "");
        page = 1;
        area_id = "";
        business_id = "";
        loadAreas();
        loadTuanList();
    }

    /**
     * Ends whichever of pull-to-refresh or load-more is running. The checks let one method close
     * either kind of load.
     */
    final void finishRefreshAndLoad() {
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (storeAdapter.isLoading()) storeAdapter.loadMoreComplete();
    }

    @Override
    public void onDestroyView() {
        // Matches the register in initView, so events stop reaching this fragment once its view is
        // gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
