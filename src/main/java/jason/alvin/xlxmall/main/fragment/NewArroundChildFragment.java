/*
 * Shows one category's stores in a paged list whose header holds sort radio buttons and a
 * four-column grid of businesses. A load runs when the fragment becomes visible, on a sticky
 * area-change event, or on a child-position event while visible. Each load re-reads location and
 * area from the "location" preferences and posts the filters held in this fragment's fields.
 * Responses, scrolling, clicks and load-more go to helper objects built with this fragment, which
 * share its package-visible fields such as page, sortOrder, business_id, storeList and the
 * adapters. EventBus registration in onCreateView is paired with unregistering in onDestroy.
 */
package jason.alvin.xlxmall.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.bean.ChildPosition;
import jason.alvin.xlxmall.bean.address.AreaChangeEvent;
import jason.alvin.xlxmall.main.adapter.BusinessAdapter;
import jason.alvin.xlxmall.main.adapter.sort.StoreSortAdapter;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Child page of the nearby pager, one instance per sub-category; its views and adapters exist only
 * after onCreateView has run initView.
 */
public class NewArroundChildFragment extends Fragment {

    @BindView(R.id.id_stickynavlayout_innerscrollview)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.imgTop)
    ImageView imgTop;
    Context context;
    private SharedPreferences sp;
    private String selectedArea;
    private String siteId = "";
    /**
     * Sent unchanged as the "order" parameter of every store request.
     */
    String sortOrder = "3";
    /**
     * Sent as the "business" filter; an area change resets it to "0".
     */
    String business_id = "0";
    private String lat = "";
    private String lng = "";
    private String cate_id = "";
    private String city_id = "";
    /**
     * Sent as-is by loadStores; each path that starts a fresh list sets it to 1 first.
     */
    int page = 1;
    List<Store.StoreList.Data> storeList = new ArrayList<>();
    StoreSortAdapter sortAdapter;
    /**
     * With loaded, gates the visibility-triggered load: it runs only while needLoad is true and
     * loaded is false.
     */
    private boolean needLoad = true;
    private boolean loaded = false;
    private String area_id = "";
    private View view;
    private RecyclerView recyclerViewHeader;
    private RadioGroup rgSelect;
    RadioButton rbDistance,rbSold,rbBusiness;
    RelativeLayout layBusiness;
    private TextView titleView,subtitleView;
    private RelativeLayout layoutTop,layoutBottom;
    private ImageView iconLeft,iconRight;
    List<Business.Data> businessList = new ArrayList<>();
    BusinessAdapter headerAdapter;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the gate passes, page restarts at 1 and both the store list and the business
        // header are requested again.
        if (needLoad&&getUserVisibleHint()&&!loaded) {
            page = 1;
            loadStores();
            loadBusinesses();
        }
    }

    /**
     * The category id is kept in arguments and the context is taken again on attach, so a
     * fragment recreated by the system keeps both.
     */
    public static NewArroundChildFragment newInstance(String cate_id,Context context) {
        NewArroundChildFragment instance = new NewArroundChildFragment();
        // Stored so the context is usable before onAttach runs; onAttach replaces it with the
        // attached one.
        instance.context = context;
        instance.cate_id = cate_id;
        Bundle args = new Bundle();
        args.putString("cate_id", cate_id);
        instance.setArguments(args);
        Log.d("ewq", "newInstance: ----------"+cate_id);
        return instance;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (getArguments() != null) {
            // Passing the current field as the default keeps the value set in newInstance when the
            // key is absent.
            cate_id = getArguments().getString("cate_id", cate_id);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_arround_child_new, null);
        ButterKnife.bind(this, view);
        // Registering here but unregistering in onDestroy means a second onCreateView on the same
        // instance could register twice, so registration is skipped when already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    private void initView() {
        // The outer list scrolls linearly, while the header's business grid below uses four
        // columns.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        recyclerView.setHasFixedSize(true);
        headerView = LayoutInflater.from(context).inflate(R.layout.arround_header, null);
        rgSelect = (RadioGroup) headerView.findViewById(R.id.rgSelect);
        rbDistance = (RadioButton) headerView.findViewById(R.id.rbDistance);
        rbSold = (RadioButton) headerView.findViewById(R.id.rbSold);
        rbBusiness = (RadioButton) headerView.findViewById(R.id.rbBusiness);
        layBusiness = (RelativeLayout) headerView.findViewById(R.id.layBusiness);
        recyclerViewHeader = (RecyclerView) headerView.findViewById(R.id.recyclerViewHeader);
        recyclerViewHeader.setLayoutManager(new GridLayoutManager(context,4));
        recyclerViewHeader.setHasFixedSize(true);
        headerAdapter = new BusinessAdapter(businessList);
        recyclerViewHeader.setAdapter(headerAdapter);
        rgSelect.setOnCheckedChangeListener(new NewArroundRadioChangeListener(this));
        imgTop.setOnClickListener(new NewArroundScrollToTopListener(this));
        recyclerView.addOnScrollListener(new NewArroundScrollListener(this));
        sortAdapter = new StoreSortAdapter(storeList, getContext());
        // The header becomes part of the store adapter, so it scrolls away together with the
        // stores.
        sortAdapter.addHeaderView(headerView);
        sortAdapter.setOnLoadMoreListener(new NewArroundLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(sortAdapter);
        recyclerView.addOnItemTouchListener(new NewArroundStoreItemClickListener(this));
        recyclerViewHeader.addOnItemTouchListener(new NewArroundBusinessItemClickListener(this));
    }

    private View headerView;

    // Approximate scroll offset, assuming all items share the first visible item's height
    public int getScrollDistance() {
        // The cast relies on the LinearLayoutManager set in initView. For example, first visible
        // position 3, item height 200 and top -50 give 3*200 - (-50) = 650.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    private void loadBusinesses() {
        // Any failure reading preferences is printed, and the request still goes out with whatever
        // area_id was held before.
        try {
            SharedPreferences sp = context.getSharedPreferences("location", Activity.MODE_PRIVATE);
            // A missing key gives an empty area_id here, whereas loadStores falls back to "0".
            area_id = sp.getString("arround_area_id", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkGo.post("https://api.mall.example/index.php/app/index/business")
                .params("area_id", area_id)
                .execute(new NewArroundBusinessCallback(this));
    }

    final void loadStores() {
        // Location values are read from preferences on every call, so a stored change takes effect
        // on the next page or refresh.
        try {
            SharedPreferences sp = context.getSharedPreferences("location", Activity.MODE_PRIVATE);
            area_id = sp.getString("arround_area_id", "0");
            siteId = sp.getString("site_id", "");
            lat = sp.getString("lat", "");
            lng = sp.getString("lng", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Requests ten stores per page for the current page, category, area, business and order,
        // with an empty keyword.
        OkGo.post("https://api.mall.example/index.php/app/tuan/tuan_list")
                .params("lat", lat)
                .params("lng", lng)
                .params("site_id", siteId)
                .params("cat", cate_id)
                .params("area", area_id)
                .params("business", business_id)
                .params("order", sortOrder)
                .params("page", page)
                .params("keyword", "")
                .params("limit", 10)
                .params("tuan_limit", 2)
                .execute(new NewArroundStoreCallback(this));
    }


    final void completeLoadMore(){
        // Ends the adapter's load-more state only while one is in progress, so it can be called
        // after any response.
        if (sortAdapter.isLoading()) sortAdapter.loadMoreComplete();
    }

    /**
     * Sticky, so an area change posted before this fragment registered is still delivered on
     * registration. It clears the business filter and restarts at page 1, but loadStores and
     * loadBusinesses then read area_id again from preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(AreaChangeEvent event) {
        area_id = event.getAreaId();
        business_id = "0";
        page = 1;
        loadStores();
        loadBusinesses();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChildPosition event) {
        // Every child page in the pager receives this event, so only the one currently visible
        // reloads.
        if (getUserVisibleHint()) {
            page = 1;
            loadStores();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
