/*
 * Shows a paged list of group-buy entries fetched by POST, with pull-to-refresh, load-more, a
 * status view and a scroll-to-top image. Loading starts lazily from setUserVisibleHint and
 * restarts when an AreaFilter event arrives over EventBus; both reset page to 1 and call loadData,
 * whose response goes to PinTuanListCallback. The listener and callback classes are each
 * constructed with this fragment, and finishRefresh stops whichever refresh or load-more indicator
 * is running.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.AreaFilter;
import jason.alvin.xlxmall.mainsamecity.adapter.PinTuanListAdapter;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewPinTuanListFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.imgTop)
    ImageView imgTop;
    private View rootView;
    private boolean shouldLazyLoad = true;
    private boolean hasLoaded = false;
    private String cate_id = "";
    PinTuanListAdapter adapter;
    Context context;
    /**
     * The page number is 1-based and sent with every request; it is reset to 1 before any fresh
     * load.
     */
    int page = 1;
    List<GroupBuy.PinList.Data> items = new ArrayList<>();
    private String lat;
    private String lng;
    private String city_id;
    private String area_id;
    private String keyword;
    private String business_id;
    private String order;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // hasLoaded is never set true in this class, so each time the page becomes visible it
        // reloads from page 1. This can run before onCreateView, and loadData itself reads only
        // fields.
        if (shouldLazyLoad && getUserVisibleHint() && !hasLoaded) {
            page = 1;
            loadData();
        }
    }

    /**
     * The arguments are kept only in fields, not in the arguments Bundle.
     */
    public static NewPinTuanListFragment newInstance(String cate_id, String lat, String lng, String city_id, String area_id) {
        NewPinTuanListFragment fragment = new NewPinTuanListFragment();
        fragment.cate_id = cate_id;
        fragment.lat = lat;
        fragment.lng = lng;
        fragment.city_id = city_id;
        fragment.area_id = area_id;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        context = rootView.getContext();
        // onCreateView can run again for the same instance when its view is recreated, while
        // onDestroy unregisters only once, so this check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        statusview.showLoading();
        statusview.setOnRetryClickListener(new PinTuanRetryClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        adapter = new PinTuanListAdapter(items);
        adapter.setOnLoadMoreListener(new PinTuanLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new PinTuanItemClickListener(this));
        recyclerView.addOnScrollListener(new PinTuanScrollListener(this));
        imgTop.setOnClickListener(new PinTuanScrollToTopListener(this));
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PinTuanRefreshHandler(this));
    }

    // Approximate scroll distance, assuming all items have the height of the first visible one
    public int getScrollOffset() {
        LinearLayoutManager lm = ((LinearLayoutManager) recyclerView.getLayoutManager());
        int position = lm.findFirstVisibleItemPosition();
        View v = lm.findViewByPosition(position);
        // Example: first visible position 3, item height 200 and top -50 give 3*200 - (-50) = 650
        // pixels.
        return (position * v.getHeight() - v.getTop());
    }

    final void loadData() {
        // Requests 10 rows for the current page with the location, filter and sort fields; is_hot
        // is fixed at 0.
        OkGo.post("https://api.shop.example/index.php/app/pintuan/pinlist")
                .params("page", page)
                .params("limit", 10)
                .params("lat", lat)
                .params("lng", lng)
                .params("city_id", city_id)
                .params("order", order)
                .params("cate_id", cate_id)
                .params("area_id", area_id)
                .params("keyword", keyword)
                .params("business_id", business_id)
                .params("is_hot", 0)
                .execute(new PinTuanListCallback(this));
    }

    final void finishRefresh() {
        // Either indicator may be idle; the checks make this a no-op for whichever one is not
        // running, so it can be called after any response.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(AreaFilter areaFilter) {
        // The event's cityName is sent as the order parameter. A fragment that is not visible just
        // stores the filter and uses it on its next load.
        area_id = areaFilter.area_id;
        business_id = areaFilter.business_id;
        keyword = areaFilter.keywords;
        order = areaFilter.cityName;
        if (getUserVisibleHint()) {
            page = 1;
            loadData();
        }
    }
}
