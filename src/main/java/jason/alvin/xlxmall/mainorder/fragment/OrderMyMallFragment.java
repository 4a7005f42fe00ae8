/*
 * Shows one status tab of the user's mall orders as a paged list with pull-to-refresh and
 * load-more. The list is fetched with a POST carrying the stored authcode, the status, the current
 * page and a page size of 10. The status comes from newInstance, is kept in the arguments Bundle
 * and is read back in onCreate, so it survives recreation by the framework. initView wires the
 * adapter, refresh handler, load-more and retry listeners, and each of them receives this fragment
 * so it can call back into loadData and stopLoading. A first-page fetch starts when the fragment
 * becomes visible or when an OrderChangedEvent names this status.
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
import jason.alvin.xlxmall.bean.address.OrderChangedEvent;
import jason.alvin.xlxmall.bean.address.OrderPositionEvent;
import jason.alvin.xlxmall.callback.ListItemProvider;
import jason.alvin.xlxmall.mainorder.adapter.OrderListAdapter;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderMyMallFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    private View rootView;
    private int status;
    List<Order.MallOrder.Data> orders = new ArrayList<>();
    OrderListAdapter orderAdapter;
    private SharedPreferences sp;
    Context context = App.getContext();
    /**
     * Page sent by the next loadData call. It is package-visible, so the listener and callback
     * classes in this package can change it. Every visibility or event reload resets it to 1
     * first.
     */
    int page = 1;
    private String token;
    private ConfirmDialog dialog;
    private List<ListItemProvider> items;
    private int loadedCount = 0;
    /**
     * pendingLoad and loaded together gate the visibility fetch in setUserVisibleHint: it runs
     * only while pendingLoad is true and loaded is false.
     */
    private boolean pendingLoad = true;
    private boolean loaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Resetting page before the call makes a visibility-triggered fetch start from the first
        // page rather than continue from wherever paging stopped.
        if (pendingLoad && getUserVisibleHint() && !loaded) {
            page = 1;
            loadData();
        }
    }

    /**
     * Stores status both in the field and in the arguments Bundle. The field serves calls made
     * before onCreate. The Bundle lets onCreate restore the status after the framework rebuilds
     * the fragment through the no-arg constructor, which skips this method.
     */
    public static OrderMyMallFragment newInstance(int status) {
        OrderMyMallFragment toAttentionFragment = new OrderMyMallFragment();
        toAttentionFragment.context = App.getContext();
        toAttentionFragment.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        toAttentionFragment.setArguments(args);
        return toAttentionFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The current field value is the fallback when the key is absent, so an instance built
        // without newInstance keeps status 0.
        if (getArguments() != null) status = getArguments().getInt("status", status);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's params are not resolved against the
        // container.
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Registers in initView but unregisters only in onDestroy. If the view is created a second
        // time, the instance is still registered and is not registered again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        orderAdapter = new OrderListAdapter(orders, getActivity());
        recyclerView.setAdapter(orderAdapter);
        // The load-more and item-touch listeners get the fragment itself, so they can reach the
        // package-visible orders, page, loadData and stopLoading.
        orderAdapter.setOnLoadMoreListener(new MyMallLoadMoreListener(this), recyclerView);

        recyclerView.addOnItemTouchListener(new MyMallItemChildClickListener(this));


        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new MyMallRefreshHandler(this));
        statusview.showLoading();
        statusview.setOnRetryClickListener(new MyMallRetryClickListener(this));
    }

    final void loadData() {
        sp = context.getSharedPreferences("user", 0);
        token = sp.getString("authcode", "");
        // The authcode is read from preferences on every call, so a login change after creation
        // applies to the next request. limit is fixed at 10 items per page.
        OkGo.post("https://api.store.example/index.php/app/mcenter/shop")
                .params("authcode", token)
                .params("status", status)
                .params("page", page)
                .params("limit", 10)
                .execute(new MyMallOrderCallback(this));
    }

    /**
     * Completes only the indicator that is running, so one call serves a response whether
     * pull-to-refresh or load-more started it.
     */
    final void stopLoading() {
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (orderAdapter != null && orderAdapter.isLoading()) orderAdapter.loadMoreComplete();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderChangedEvent event) {
        // Only the tab whose status equals the event position reloads. For example, an event with
        // position 2 refreshes the instance made by newInstance(2) and is ignored by every other
        // tab.
        if (event.position == status) {
            page = 1;
            loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderPositionEvent event) {
        event.getPosition();
    }
}
