/*
 * Shows a paged, pull-to-refresh list of stores near the user for one category, under a header
 * view. Data loads lazily: the first time the page becomes visible, loadStores reads the saved
 * location from the "location" preferences and posts a store query whose response goes to
 * ArroundStoreListCallback. The refresh, load-more, item-click and retry hooks are separate
 * listener objects given this fragment, and they share its page, storeList and adapter state.
 * finishRefreshAndLoad uses ptrFrame and storeAdapter, which exist only after onCreateView. An
 * AreaChangeEvent resets page to 1 and queries again.
 */
package jason.alvin.xlxmall.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.AreaChangeEvent;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.adapter.StoreLikeAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.Store;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArroundFragment extends Fragment {
    private Activity activity;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.ptr_frame) PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview) MultipleStatusView statusview;

    StoreLikeAdapter storeAdapter;

    private View view;;
    private SharedPreferences sp;
    private String storedValue;

    private String siteId ="";
    private View headerView;
    /**
     * Sort value sent unchanged as the order parameter with each request.
     */
    private String order = "3";
    private String business_id = "";
    private String lat = "";
    private String lng = "";
    private String cate_id = "";
    private String city_id = "";
    /**
     * 1-based page number sent with each query, and each request asks for 10 stores per page.
     */
    int page = 1;
    List<Store.StoreList.Data> storeList = new ArrayList<>();

    private boolean needsLoad = true;
    private boolean dataLoaded = false;
    private TextView headerTitleView;
    private TextView headerSubtitleView;
    private RelativeLayout tuanLayout1,tuanLayout2;
    private ImageView imageViewFirst,imageViewSecond;
    private String area_id ="";
    private List<Area.Data> areas = new ArrayList<>();

    //懒加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // dataLoaded is set before loading, so later visibility changes do not query again.
        // Further loads come from the other hooks or from an area change.
        if (needsLoad && getUserVisibleHint() && !dataLoaded) {
            dataLoaded = true;
            loadStores();
        }
    }

    /**
     * cate_id is also kept in the arguments and activity is taken again on attach, so both
     * survive when the fragment is recreated by the system.
     */
    public static ArroundFragment newInstance(String id, Activity activity){
        ArroundFragment aroundFragment = new ArroundFragment();
        aroundFragment.activity = activity;
        aroundFragment.cate_id = id;
        Bundle args = new Bundle();
        args.putString("cate_id", id);
        aroundFragment.setArguments(args);
        return aroundFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
        Bundle args = getArguments();
        if (args != null) {
            cate_id = args.getString("cate_id", "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, view);
        needsLoad = true;
        // onCreateView can run again on the same instance when its view is rebuilt, and EventBus
        // refuses a second registration, so registration is checked first. Because the subscriber
        // is sticky, registering delivers the latest AreaChangeEvent at once and starts a load.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    @Override
    public void onDestroy() {
        // Registration lasts until the fragment itself is destroyed, outliving any view rebuilt in
        // between.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    //初始化视图
    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        recyclerView.setHasFixedSize(true);

        headerView = LayoutInflater.from(getActivity()).inflate(R.layout.arround_header,null);



        //Ptr下拉刷新上拉加载框架
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new ArroundPtrHandler(this));


        //附近商家的适配器
        storeAdapter = new StoreLikeAdapter(storeList, getContext());

        storeAdapter.addHeaderView(headerView);
        storeAdapter.openLoadAnimation(2);
        storeAdapter.setOnLoadMoreListener(new ArroundLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(storeAdapter);
        //RecyclerView监听器
        recyclerView.addOnItemTouchListener(new ArroundItemClickListener(this));

        // The status view starts in the loading state, and retry is handled by its own listener
        // object.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new ArroundRetryClickListener(this));

    }

    //获取数据
    final void loadStores(){

        // Location is read again on every call, so a changed site, area or set of coordinates
        // reaches the next query, and a missing key becomes an empty string. This includes
        // area_id, so the stored preference value is what gets sent, even after an event has set
        // the field.
        sp = activity.getSharedPreferences("location",Context.MODE_PRIVATE);
        siteId = sp.getString("site_id","");
        city_id = sp.getString("city_id","");
        area_id = sp.getString("area_id","");
        lat = sp.getString("lat","");
        lng = sp.getString("lng","");


        OkGo.post("https://api.mall.example/index.php/app/shop/index")
                .params("lat",lat)
                .params("lng",lng)
                .params("site_id",siteId)
                .params("cat",cate_id)
                .params("order",order)
                .params("page",page)
                .params("keyword","")
                .params("limit",10)
                .params("tuan_limit",0)
                .params("area_id",area_id)
                .execute(new ArroundStoreListCallback(this));
    }

    /**
     * Ends whichever indicator is running: the pull-down refresh, the adapter's load-more footer,
     * or both. The checks keep a completion from firing on an indicator that is idle.
     */
    final void finishRefreshAndLoad(){
        //停止刷新框架
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (storeAdapter.isLoading()) {
            storeAdapter.loadMoreComplete();
        }
    }

    //EventBus---地址改变
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(AreaChangeEvent event){
        //EventBus---更换地址
        area_id = event.getAreaId();
        // Restarting at page 1 makes the query fetch the first page for the new area.
        page =1;
        loadStores();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
