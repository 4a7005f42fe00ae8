/*
 * Lists pin-tuan orders one page at a time, with pull-to-refresh, load-more, item clicks and a
 * loading/retry status view. loadData reads the auth code and a stored latitude and longitude,
 * then posts them with the current page and a fixed status; PinTuanOrderCallback takes the
 * response. The refresh handler, listeners and callback are each built with this fragment and use
 * its package-visible page, orders, adapter, loadData and finishLoading. A reload from page 1
 * starts when the fragment becomes visible or when a PositionChangedEvent matches its position,
 * which is kept both in a field and in the arguments bundle.
 */
package jason.alvin.xlxmall.mainorder.fragment;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.bean.address.PositionChangedEvent;
import jason.alvin.xlxmall.mainorder.adapter.PinTuanOrderAdapter2;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团订单
 */
public class OrderShare_PinTuanFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * Set at construction and again in newInstance, so preferences can be read before the fragment
     * is attached.
     */
    private Context context = App.getContext();
    private View rootView;
    PinTuanOrderAdapter2 adapter;
    private int position;

    private boolean viewCreated = false;
    int page = 1;
    private boolean autoLoad = true;
    private boolean loading = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // autoLoad and loading never change in this class, so every time the hint turns true, page
        // returns to 1 and a request goes out.
        if (autoLoad && getUserVisibleHint() && !loading) {
            page = 1;
            loadData();
        }
    }

    public static OrderShare_PinTuanFragment newInstance(int position) {
        OrderShare_PinTuanFragment fragment = new OrderShare_PinTuanFragment();
        fragment.position = position;
        fragment.context = App.getContext();
        Bundle args = new Bundle();
        // The arguments copy lets onCreateView recover position after the framework re-creates the
        // fragment through its no-argument constructor.
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The current field value is kept when the bundle has no "position" key.
        if (getArguments() != null) position = getArguments().getInt("position", position);
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        initView();
        viewCreated = true;
        return rootView;
    }

    /**
     * The adapter is built over this same list instance, so its rows are whatever this list holds.
     */
    List<Order.PinTuanOrder.Data> orders = new ArrayList<>();

    private void initView() {
        // initView runs on each onCreateView, and EventBus throws on a second register, so
        // registration happens only while not yet registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new PinTuanOrderAdapter2(context, orders);
        recyclerView.setAdapter(adapter);
        // Horizontal drags are kept from starting a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PinTuanRefreshHandler(this));
        adapter.setOnLoadMoreListener(new PinTuanLoadMoreListener(this), recyclerView);
        recyclerView.addOnItemTouchListener(new PinTuanShareItemClickListener(this));

        // The loading state is shown until something replaces it.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new PinTuanRetryClickListener(this));
    }

    String keyword = "";
    String sortBy = "";
    String sortOrder = "";
    String startDate = "";
    String endDate = "";
    private String token;
    private SharedPreferences sp;
    private String order_id = "";

    /**
     * Filled from the "location" preferences on each load and sent as strings, empty when nothing
     * is stored.
     */
    private String lat;
    private String lng;

    final void loadData() {

        // A failure while reading preferences is only printed; the request below is still sent
        // with whatever token, lat and lng held before, which is null on a first call.
        try {
            sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
            token = sp.getString("authcode", "");
            SharedPreferences locationPrefs = context.getSharedPreferences("location", Context.MODE_PRIVATE);
            lat = locationPrefs.getString("lat", "");
            lng = locationPrefs.getString("lng", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends auth code, a fixed status of 3, the current page, the stored coordinates and a
        // fixed page size of 10.
        OkGo.post("http://api.orders.example/index.php/app/pintuan/orderlist")
                .params("authcode", token)
                .params("status", 3)
                .params("page", page)
                .params("lat", lat)
                .params("lng", lng)
                .params("limit", 10).execute(new PinTuanOrderCallback(this));
    }


    /**
     * 完成加载刷新
     */
    final void finishLoading() {

        // Each step runs only if its action is in progress, so one call ends whichever of refresh
        // or load-more started the request.
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (adapter.isLoading()) adapter.loadMoreComplete();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PositionChangedEvent messageEvent) {
        // Only the fragment whose position equals the event's reloads; MAIN mode delivers on the
        // UI thread.
        if (messageEvent.getPosition() == position) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        // The subscription is dropped only when the fragment itself is destroyed, so it outlives
        // view re-creations; that is why initView checks isRegistered.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 销毁视图
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
