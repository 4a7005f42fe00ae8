/*
 * Shows one page at a time of group-buy orders in a list, with pull-to-refresh, load-more and a
 * loading/retry status view. loadData reads the saved auth code and posts the current page. The
 * refresh handler, load-more, item-click and retry listeners, and the response callback are each
 * built with this fragment, whose page, orders, adapter, loadData and finishLoading are
 * package-visible. The list reloads from page 1 whenever the fragment becomes visible or a
 * PositionChangedEvent carries its position. The EventBus subscription starts in initView and ends
 * in onDestroy.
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
import jason.alvin.xlxmall.mainorder.adapter.GroupBuyOrderAdapter;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 团购订单
 */
public class OrderShare_GroupBuyFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * Taken from App at construction and again in newInstance, so loadData has a context even
     * before the fragment is attached.
     */
    Context context = App.getContext();
    private View rootView;
    GroupBuyOrderAdapter adapter;
    private int position;
    /**
     * The adapter wraps this same list instance, so its rows are whatever this list holds.
     */
    List<Order.GroupBuyOrder.Data> orders = new ArrayList<>();

    private boolean viewCreated = false;
    int page = 1;
    private boolean autoLoad = true;
    private boolean loading = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // autoLoad and loading are private and never changed in this class, so each time the hint
        // turns true, page resets to 1 and a load starts; turning the hint false starts nothing.
        if (autoLoad && getUserVisibleHint() && !loading) {
            page = 1;
            loadData();
        }
    }

    public static OrderShare_GroupBuyFragment newInstance(int position) {
        OrderShare_GroupBuyFragment fragment = new OrderShare_GroupBuyFragment();
        // position is set only on the field here; no arguments bundle carries it.
        fragment.position = position;
        fragment.context = App.getContext();
        return fragment;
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
        // initView runs on every onCreateView, and EventBus throws on a second register of the
        // same subscriber, so the guard lets a re-created view skip registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new GroupBuyOrderAdapter(context, orders);
        recyclerView.setAdapter(adapter);
        // Horizontal drags are not taken as a pull-down refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new ShareGroupBuyPtrHandler(this));
        adapter.setOnLoadMoreListener(new GroupBuyLoadMoreListener(this), recyclerView);
        recyclerView.addOnItemTouchListener(new GroupBuyShareItemClickListener(this));

        // The loading state shows from the moment the view is built until something replaces it.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new GroupBuyRetryClickListener(this));
    }

    String keyword = "";
    String sortBy = "";
    String sortOrder = "";
    String startDate = "";
    String endDate = "";
    private String token;
    private SharedPreferences sp;
    private String order_id = "";

    final void loadData() {

        // The auth code is read afresh on every request, and an empty string is used when none is
        // saved.
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        // Posts the current page with a fixed page size of 10 and fixed filter values, and
        // GroupBuyOrderCallback receives the response.
        OkGo.post("http://api.orders.example/index.php/app/mcenter/tuan")
                .params("authcode", token)
                .params("aready", 3)
                .params("page", page)
                .params("limit", 10).execute(new GroupBuyOrderCallback(this));
    }


    /**
     * 完成加载刷新
     */
    final void finishLoading() {

        // Each step runs only if its action is in progress, so a single call ends whichever of
        // refresh or load-more started the request.
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (adapter.isLoading()) adapter.loadMoreComplete();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PositionChangedEvent messageEvent) {
        // Only the fragment whose position matches reloads; MAIN mode delivers the event on the UI
        // thread.
        if (messageEvent.getPosition() == position) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering here rather than in onDestroyView keeps the subscription across view
        // re-creations, which the isRegistered guard in initView relies on.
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
