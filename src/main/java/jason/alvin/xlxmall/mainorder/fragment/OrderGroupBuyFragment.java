/*
 * Tab of the group-buy order list, one instance per order state. It requests pages of ten orders
 * when it first becomes visible and on a PinTuanChangedEvent for its state. The refresh,
 * load-more, item-click, retry and response helper classes are given this fragment and work on its
 * orderList, page, adapter and views. Item actions go through a ConfirmDialog whose choice arrives
 * in onPositionChanged and starts a delete or a refund request.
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
import jason.alvin.xlxmall.bean.address.PinTuanChangedEvent;
import jason.alvin.xlxmall.callback.PositionListener;
import jason.alvin.xlxmall.mainorder.adapter.GroupBuyOrderAdapter2;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderGroupBuyFragment extends Fragment implements PositionListener {
    private boolean hasLoaded;
    /**
     * Starts as the application context; newInstance replaces it with the context passed in, and
     * loadOrders reads SharedPreferences through it.
     */
    private Context context = App.getContext();
    GroupBuyOrderAdapter2 adapter;
    private int orderState;
    private boolean shouldLoad;
    private SharedPreferences sp;
    private View rootView;
    private String token;
    /**
     * Passed to the adapter in initView; the item actions index it with orderList.get(position),
     * so positions must match its contents.
     */
    List<Order.GroupBuyOrder.Data> orderList = new ArrayList<>();
    private boolean viewCreated = false;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    /**
     * page is the page number sent with the next request; it starts at 1, and the first-visible
     * load and the event reset it to 1.
     */
    int page = 1, totalCount = 0;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    ConfirmDialog itemActionDialog;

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

    public static OrderGroupBuyFragment newInstance(int state, Context context) {
        // The state goes into both the field and the arguments: the field serves this instance at
        // once, and the arguments let onCreate restore it after the system recreates the fragment.
        OrderGroupBuyFragment fragment = new OrderGroupBuyFragment();
        fragment.orderState = state;
        fragment.context = context;
        Bundle args = new Bundle();
        args.putInt("orderState", state);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) orderState = getArguments().getInt("orderState", orderState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        initView();
        viewCreated = true;
        return rootView;
    }

    private void initView() {
        // Guarded because initView runs on every onCreateView while unregistering only happens in
        // onDestroy, and EventBus throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GroupBuyOrderAdapter2(getContext(), orderList);
        recyclerView.setAdapter(adapter);
        // This fragment is the dialog's PositionListener, so its onPositionChanged starts the
        // delete or refund.
        itemActionDialog = new ConfirmDialog(getActivity());
        itemActionDialog.setPositionListener(this);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new GroupBuyPtrHandler(this));
        adapter.setOnLoadMoreListener(new GroupBuyLoadMoreListener2(this), recyclerView);
        recyclerView.addOnItemTouchListener(new OrderGroupBuyItemClickListener(this));
        statusview.setOnRetryClickListener(new OrderGroupBuyRetryListener(this));
        statusview.showLoading();
    }

    /**
     * Sends the delete request for the order at position; position must be a valid index into
     * orderList, and the token is the one the last loadOrders read.
     */
    private void cancelGroupBuy(int position) {
        OkGo.post("https://api.shop.example/index.php/app/mcenter/tuan_delete").params("authcode", token).params("order_id", orderList.get(position).order_id)
                .execute(new OrderGroupBuyDeleteCallback(this, position));
    }

    private void refundCode(int position) {
        OkGo.post("https://api.shop.example/index.php/app/tuan/coderefund").params("authcode", token).params("order_id", orderList.get(position).order_id)
                .execute(new OrderGroupBuyRemoveCallback(this, position));
    }

    final void loadOrders() {
        // The token is read again on every load; if reading fails, the exception is printed and
        // the previously held token is sent.
        try {
            sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
            token = sp.getString("authcode", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // aready carries this tab's order state, and limit fixes the page size at ten.
        OkGo.post("https://api.shop.example/index.php/app/mcenter/tuan").params("authcode", token)
                .params("aready", orderState).params("page", page).params("limit", 10)
                .execute(new OrderGroupBuyListCallback(this));
    }

    /**
     * Ends whichever of the pull-to-refresh and load-more indicators is running; with neither
     * running it does nothing.
     */
    final void stopRefreshing() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    // type 0 deletes the order, any other type requests a refund
    @Override
    public void onPositionChanged(int type, int position) {
        if (type == 0) {
            cancelGroupBuy(position);
        } else {
            refundCode(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PinTuanChangedEvent pinTuanChangedEvent) {
        if (pinTuanChangedEvent.position == orderState) {
            page = 1;
            loadOrders();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistered in onDestroy, so events still arrive while the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
