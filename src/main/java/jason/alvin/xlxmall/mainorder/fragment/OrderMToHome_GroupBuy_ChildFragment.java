/*
 * Shows one paged list of delivery orders for a given order status and type, requesting ten items
 * at a time with the stored auth code. The parent's pager makes the page visible, which triggers a
 * first load, and a matching OrderRefreshEvent reloads page 1. Row actions from the confirm dialog
 * post either a return or a confirm request for the tapped order. Callback objects receive this
 * fragment and handle the responses, and they can call finishRefresh and the package-visible
 * loadList.
 */
package jason.alvin.xlxmall.mainorder.fragment;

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
import jason.alvin.xlxmall.event.order.OrderRefreshEvent;
import jason.alvin.xlxmall.listener.ItemActionListener;
import jason.alvin.xlxmall.mainorder.adapter.DeliveryOrderAdapter;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.CallStoreDialog;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *   订单列表子页面, 按订单状态和类型分页加载
 */
public class OrderMToHome_GroupBuy_ChildFragment extends Fragment implements ItemActionListener {

    private boolean pendingLoad = true;
    private boolean loaded = false;
    /**
     * Page number sent with the next request; every reload resets it to 1 first.
     */
    int page = 1; // 当前页码
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Rows shown in the list; the positions passed to the row actions index into this list.
     */
    List<Order.DeliveryOrderList.Data> orders = new ArrayList<>();
    DeliveryOrderAdapter adapter;
    ConfirmDialog actionDialog;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    CallStoreDialog statusLoader;
    private SharedPreferences sp;
    private String token;
    private int orderStatus;    // 订单状态
    private View rootView;
    private boolean viewCreated = false;
    /**
     * Sent as "type" and compared with the flag of incoming refresh events; it matches the parent
     * tab's type.
     */
    int status = 0; // 请求参数 type
    int flag = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager calls this as pages become current. The page is reset to 1 before loading, so
        // a page that becomes visible again starts from its first page.
        if(pendingLoad && getUserVisibleHint() && !loaded){
            page = 1;
            loadList();
        }
    }

    /**
     * orderStatus is sent as the "status" parameter and status as "type". Both are set in fields
     * here and kept in the arguments.
     */
    public static OrderMToHome_GroupBuy_ChildFragment  newInstance(int orderStatus, String token, int status) {
        OrderMToHome_GroupBuy_ChildFragment fragment = new OrderMToHome_GroupBuy_ChildFragment();
        fragment.orderStatus = orderStatus;
        fragment.token = token;
        fragment.status = status;
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        args.putString("token", token);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Arguments survive recreation of the fragment, so the values are restored from them,
            // falling back to the field values when a key is missing.
            orderStatus = args.getInt("orderStatus", orderStatus);
            token = args.getString("token", token);
            status = args.getInt("status", status);
        }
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
        // initView runs each time the view is created, but unregistering happens only in
        // onDestroy. The check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeliveryOrderAdapter(orders);
        recyclerView.setAdapter(adapter);
        actionDialog = new ConfirmDialog(getActivity());
        actionDialog.setActionListener(this);

        // Horizontal drags are left to the parent's ViewPager instead of starting a
        // pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrRefreshHandler(this));
        // 设置加载更多
        adapter.setOnLoadMoreListener(new LoadMoreListener(this), recyclerView);
        // 设置RecyclerView点击事件
        recyclerView.addOnItemTouchListener(new ItemTouchHandler(this));
        recyclerView.addOnItemTouchListener(new ItemGestureHandler(this));
        // 设置重试事件
        statusview.setOnRetryClickListener(new RetryClickListener(this));
        // 显示加载中
        statusview.showLoading();
    }




    /**
     * position must be a valid index into orders. Its dev_id is sent as order_id, and the position
     * is also handed to the response callback.
     */
    private void returnDevice(int position) {
        OkGo.post("https://api.store.example/index.php/app/dev/devreturn")
                .params("authcode", token)
                .params("order_id", orders.get(position).dev_id)
                .execute(new ReturnResponseCallback(this, position));
    }

    /**
     * Same request shape as returnDevice, but the callback is not told the position.
     */
    private void confirmDevice(int position) {
        OkGo.post("https://api.store.example/index.php/app/dev/devconfirm")
                .params("authcode", token)
                .params("order_id", orders.get(position).dev_id)
                .execute(new ConfirmResponseCallback(this));
    }

    /**
     * 发起请求, 获取配送订单列表
     */
    final void loadList() {
        // orderStatus goes out as "status" and the type field status goes out as "type", so the
        // names cross over.
        OkGo.post("https://api.store.example/index.php/app/dev/devlist")
                .params("authcode", token)
                .params("status", orderStatus)
                .params("page", page)
                .params("type", status)
                .params("limit", 10) // 每页 10 条数据
                .execute(new DeliveryListResponseCallback(this));
    }

    /**
     * Ends whichever indicator is active, pull-to-refresh or load-more. Each is checked
     * separately, so a completion call is made only for an indicator that is running.
     */
    final void finishRefresh() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onActionClick(int action, int position) {
        // Action 0 returns the device; any other value confirms it.
        if (action == 0) {
            returnDevice(position);
        } else {
            confirmDevice(position);
        }
    }

    /**
     * Runs on the main thread wherever the event was posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrderRefreshEvent event) {
        // Only pages under the matching parent tab react, and of those only the one the pager
        // marks visible. For example, flag 1 reloads the current page under the type-1 tab and
        // leaves all other pages alone.
        if(event.flag == status) {
            if (getUserVisibleHint()) {
                page = 1;
                loadList();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Paired with the registration in initView; unregistering here ends event delivery at the
        // end of the fragment's life, not when its view is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
