/*
 * Shows a paged list of stores for one category, with a four-column grid of businesses above it
 * and a radio group for sorting. Each load reads the saved location from the "location"
 * preferences and posts to the store-list or business endpoint. Replies and UI events go to helper
 * callback and listener classes that each receive this fragment. Becoming visible restarts at page
 * 1 and reloads both lists. An AreaChangedEvent replaces the saved area with the event's area and
 * keywords, resets page and business filter, and reloads.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.bean.address.AreaChangedEvent;
import jason.alvin.xlxmall.main.adapter.BusinessAdapter;
import jason.alvin.xlxmall.mainsamecity.adapter.StoreListAdapter;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SameCityStoreListFragment extends Fragment {

    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.rbDistance)
    RadioButton rbDistance;

    @BindView(R.id.rbSold)
    RadioButton rbSold;

    @BindView(R.id.rbBusiness)
    RadioButton rbBusiness;

    @BindView(R.id.rgSelect)
    RadioGroup rgSelect;

    @BindView(R.id.recyclerViewHeader)
    RecyclerView recyclerViewHeader;

    @BindView(R.id.layBusiness)
    RelativeLayout layBusiness;

    @BindView(R.id.imgTop)
    ImageView imgTop;

    private View view, headerView;
    Context context;
    private SharedPreferences sp;
    private String city_id = "";
    /**
     * Sent as the order parameter; like business_id, page and stores it is package-visible, so
     * helper classes in this package can reach it.
     */
    String sortOrder = "1";
    String business_id = "0";
    private String lat = "";
    private String lng = "";
    private String cate_id = "";  //商家分类
    int page = 1;
    List<SameCity.SameCityStoreList.Data> stores = new ArrayList<>();
    BusinessAdapter businessAdapter;
    StoreListAdapter storeAdapter;
    private boolean visible = true;
    private boolean dialogShown = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // visible starts true and is not changed here, so each time the fragment becomes visible
        // paging restarts at 1 and both lists are requested again.
        if (SameCityStoreListFragment.this.visible && getUserVisibleHint() && !dialogShown) {
            page = 1;
            loadStores();
            loadBusinesses();
        }
    }

    private String area_id = "0";
    private String keywords = "";
    List<Business.Data> businesses = new ArrayList<>();
    private boolean areaFromEvent = false;

    public SameCityStoreListFragment() {
    }

    /**
     * The context is kept in a field and set again on attach; the category is also kept in
     * arguments so it survives when the system recreates the fragment.
     */
    public static SameCityStoreListFragment newInstance(String cate_id, Context context) {
        SameCityStoreListFragment fragment = new SameCityStoreListFragment();
        fragment.context = context;
        fragment.cate_id = cate_id;
        Bundle args = new Bundle();
        args.putString("cate_id", cate_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (getArguments() != null) {
            // A stored argument wins over the field; if the key is missing, the value set by
            // newInstance is kept.
            cate_id = getArguments().getString("cate_id", cate_id);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout root's layout parameters are not resolved against the
        // container.
        view = inflater.inflate(R.layout.fragment_samecity_storelist, null);
        ButterKnife.bind(this, view);
        // The check avoids a second registration when the view is recreated, since unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        recyclerView.setHasFixedSize(true);

        // Businesses are laid out in four columns.
        recyclerViewHeader.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerViewHeader.setHasFixedSize(true);

        businessAdapter = new BusinessAdapter(businesses);
        recyclerViewHeader.setAdapter(businessAdapter);

        // Sorting, load-more, refresh, item clicks, scrolling and the back-to-top button are
        // handled by listener classes built around this fragment.
        rgSelect.setOnCheckedChangeListener(new StoreListTabCheckListener(this));

        storeAdapter = new StoreListAdapter(stores, getContext());
        storeAdapter.setOnLoadMoreListener(new StoreListLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(storeAdapter);

        // Keeps horizontal drags from being taken as pull-to-refresh gestures.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new StoreListRefreshHandler(this));
        recyclerView.addOnItemTouchListener(new StoreListItemClickListener(this));
        recyclerView.addOnScrollListener(new StoreListScrollListener(this));
        imgTop.setOnClickListener(new StoreListScrollTopClickListener(this));
        recyclerViewHeader.addOnItemTouchListener(new SameCityBusinessClickListener2(this));
    }

    /**
     * Estimates pixels scrolled by assuming every row is as tall as the first visible one. With
     * first visible position 3, row height 200 and top -50, the result is 3*200 - (-50) = 650. At
     * least one row must be visible, because findViewByPosition returns null otherwise.
     */
    public int getScrollDistance() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        View firstView = layoutManager.findViewByPosition(firstPos);
        int top = firstView.getTop();
        int height = firstView.getHeight();
        int distance = firstPos * height - top;
        return distance;
    }

    private void loadBusinesses() {
        SharedPreferences sp;
        sp = context.getSharedPreferences("location", 0);
        // Once an AreaChangedEvent has arrived, the event's area stays in use and the saved one is
        // no longer read.
        if (!areaFromEvent) {
            area_id = sp.getString("area_id", "");
        }

        // Only the area is sent, and SameCityBusinessCallback handles the reply with this
        // fragment.
        OkGo.post("https://api.shop.example/index.php/app/index/business")
                .params("area_id", area_id)

                .execute(new SameCityBusinessCallback(this));
    }

    final void loadStores() {
        SharedPreferences sp;
        sp = context.getSharedPreferences("location", 0);
        if (!areaFromEvent) {
            area_id = sp.getString("area_id", "");
        }
        // City and coordinates are re-read on every call, so they follow the saved location even
        // when the area came from an event.
        city_id = sp.getString("city_id", "");
        lat = sp.getString("lat", "");
        lng = sp.getString("lng", "");
        // Asks for ten stores of the current page with the current sort order, business filter and
        // keywords. SameCityStoreListCallback handles the reply.
        OkGo.post("https://api.shop.example/index.php/app/yue/shoplist")
                .params("lat", lat)
                .params("lng", lng)
                .params("city_id", city_id)
                .params("cate_id", cate_id)
                .params("area_id", area_id)
                .params("business_id", business_id)
                .params("page", page)
                .params("order", sortOrder)
                .params("limit", 10)
                .params("keywords", keywords)
                .execute(new SameCityStoreListCallback(this));
    }

    /**
     * Stops whichever indicator is running, pull-to-refresh or load-more, so it fits after either
     * kind of load.
     */
    final void finishRefresh() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (storeAdapter.isLoading()) {
            storeAdapter.loadMoreComplete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaChangedEvent event) {
        // The flag makes every later load keep this area instead of the saved one.
        areaFromEvent = true;
        area_id = event.getAreaId();
        keywords = event.getKeywords();
        // A new area restarts at the first page and returns business_id to its initial "0".
        page = 1;
        business_id = "0";
        loadStores();

        loadBusinesses();
    }

    @Override
    public void onDestroy() {
        // The check matters because registration happens only when a view was created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
