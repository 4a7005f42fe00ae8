/*
 * Tab of the seat-and-food order list, one instance per status. It requests pages of ten orders
 * when it first becomes visible and on a SeatFoodRefreshEvent whose position matches its status.
 * SeatOrderCallback and the load-more, item-click, refresh and retry helpers are given this
 * fragment and work on its orderList, page, adapter and views.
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
import jason.alvin.xlxmall.bean.address.SeatFoodRefreshEvent;
import jason.alvin.xlxmall.mainorder.adapter.SeatFoodOrderAdapter2;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListSeatFragment extends Fragment {
    private boolean hasLoaded;
    /**
     * The field starts as the application context and newInstance sets it again; loadOrders reads
     * SharedPreferences through it.
     */
    Context context = App.getContext();
    SeatFoodOrderAdapter2 adapter;
    private int status;
    private SharedPreferences sp;
    private String token;
    private View rootView;
    List<Order.OrderList_SeatFood.Data> orderList = new ArrayList<Order.OrderList_SeatFood.Data>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    /**
     * Page number sent with the next request, reset to 1 for the first-visible load and on a
     * matching event.
     */
    int page = 1;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    private boolean shouldLoad;

    {
        hasLoaded = false;
        shouldLoad = true;
    }

    @Override
    public void setUserVisibleHint(boolean hasVisible) {
        super.setUserVisibleHint(hasVisible);
        if (shouldLoad && getUserVisibleHint() && !hasLoaded) {
            page = 1;
            loadOrders();
        }
    }

    public static OrderListSeatFragment newInstance(int state) {
        // The status goes into the arguments so onCreate can restore it after the system recreates
        // the fragment.
        OrderListSeatFragment fragment = new OrderListSeatFragment();
        fragment.context = App.getContext();
        fragment.status = state;
        Bundle args = new Bundle();
        args.putInt("status", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt("status", status);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Guarded because initView runs on every onCreateView, and EventBus throws on a second
        // register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives orderList itself, the list the helper classes work on.
        adapter = new SeatFoodOrderAdapter2(orderList, getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new OrderListSeatLoadMoreListener(this), recyclerView);
        recyclerView.addOnItemTouchListener(new OrderListSeatItemClickListener(this));
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new OrderListSeatRefreshHandler(this));
        statusview.showLoading();
        statusview.setOnRetryClickListener(new OrderListSeatRetryListener(this));
    }

    final void loadOrders() {
        // Reads the token on every load, and an exception while reading preferences reaches the
        // caller; aready carries the tab's status and limit fixes the page size at ten.
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        OkGo.post("https://api.shop.example/index.php/app/ding/orderlist").params("authcode", token).params("aready", status).params("page", page).params("limit", 10).execute(new SeatOrderCallback(this));
    }

    /**
     * Ends the pull-to-refresh or load-more indicator that is running; the adapter check lets it
     * run before initView has created the adapter.
     */
    final void stopRefreshing() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter != null) {
            if (adapter.isLoading()) {
                adapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered only in onDestroy, so events still arrive while the view is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SeatFoodRefreshEvent seatFoodRefreshEvent) {
        if (seatFoodRefreshEvent.position == status) {
            page = 1;
            loadOrders();
        }
    }
}
