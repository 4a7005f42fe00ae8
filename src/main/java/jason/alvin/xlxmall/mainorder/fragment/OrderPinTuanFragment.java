/*
 * Lists the user's group-buy orders for one status as a paged list with pull-to-refresh and
 * load-more. Each request posts the authcode, status, page, stored latitude and longitude, and a
 * page size of 10. Row actions confirmed in ConfirmDialog come back through onPositionChanged,
 * which either deletes the order or applies for a refund with a POST keyed by the row's tcye_id.
 * The list reloads from page 1 when the fragment becomes visible, when a PinTuanChangedEvent
 * matches this status, or when the adapter reports a finished countdown while the fragment is
 * visible.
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
import jason.alvin.xlxmall.mainorder.adapter.PinTuanOrderAdapter;
import jason.alvin.xlxmall.mainorder.dialog.ErCodeDialog;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团订单
 */

public class OrderPinTuanFragment extends Fragment implements PositionListener, PinTuanOrderAdapter.CountdownEndCallback {
    List<Order.PinTuanOrder.Data> orders = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    private View rootView;
    /**
     * Status sent to the server. It is also the base for matching PinTuanChangedEvent, which
     * compares against orderStatus + 1.
     */
    private int orderStatus;
    private SharedPreferences sp;
    PinTuanOrderAdapter adapter;
    private boolean viewCreated = false;
    private Context context = App.getContext();
    int page = 1;
    private String token, lat, lng;
    private boolean pendingLoad = true;
    ConfirmDialog dialog;
    ErCodeDialog presenter;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (pendingLoad && getUserVisibleHint() && !loaded)
        {
            page = 1;
            loadData();
        }
    }

    /**
     * The given context goes straight into the field and is not kept in the Bundle. A
     * framework-recreated instance therefore falls back to App.getContext() from the field
     * initializer.
     */
    public static OrderPinTuanFragment newInstance(int orderStatus, Context context) {
        OrderPinTuanFragment aalipayOrderFragment = new OrderPinTuanFragment();
        aalipayOrderFragment.orderStatus = orderStatus;
        aalipayOrderFragment.context = context;
        Bundle args = new Bundle();
        args.putInt("orderStatus", orderStatus);
        aalipayOrderFragment.setArguments(args);
        return aalipayOrderFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the key is absent, the value set by newInstance, or 0, is kept.
        if (getArguments() != null) orderStatus = getArguments().getInt("orderStatus", orderStatus);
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
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PinTuanOrderAdapter(getContext(), orders);
        recyclerView.setAdapter(adapter);
        // The countdown callback and the dialog's position listener both point back at this
        // fragment, and they land in onCountdownEnd and onPositionChanged below.
        adapter.setCountdownEndCallback(this);
        dialog = new ConfirmDialog(getActivity());
        dialog.setPositionListener(this);

        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PinTuanRefreshHandler2(this));
        adapter.setOnLoadMoreListener(new PinTuanLoadMoreListener2(this), recyclerView);

        recyclerView.addOnItemTouchListener(new PinTuanItemChildClickListener(this));
        statusview.setOnRetryClickListener(new PinTuanRetryClickListener2(this));
        statusview.showLoading();
    }

    /**
     * position must be a valid index into orders when the dialog confirms. token is whatever the
     * last loadData stored, because it is not re-read here.
     */
    private void deleteOrder(int position) {
        OkGo.post("https://api.store.example/index.php/app/pintuan/delete")
                .params("authcode", token)
                .params("tcye_id", orders.get(position).tcye_id)
                .execute(new PinTuanResultCallback(this));
    }

    /**
     * Same request shape as deleteOrder but sent to the refund endpoint, with its own callback
     * class handling the result.
     */
    private void applyRefund(int position) {
        OkGo.post("https://api.store.example/index.php/app/pintuan/applyrefund")
                .params("authcode", token)
                .params("tcye_id", orders.get(position).tcye_id)
                .execute(new PinTuanActionCallback(this));
    }

       final void loadData() {
           // The preference reads are wrapped, so an exception is printed and the request still
           // goes out with the previous token, lat and lng, which are null before any successful
           // read.
           try {
           sp = context.getSharedPreferences("user", 0);
           token = sp.getString("authcode", "");
           SharedPreferences sp2 = context.getSharedPreferences("location", 0);
           lat = sp2.getString("lat","");
           lng = sp2.getString("lng","");
       } catch(Exception e) {
           e.printStackTrace();
       }
        OkGo.post("https://api.store.example/index.php/app/pintuan/orderlist")
                .params("authcode", token)
                .params("status", orderStatus)
                .params("page", page)
                .params("lat", lat)
                .params("lng", lng)
                .params("limit", 10)
                .execute(new PinTuanOrderCallback2(this));
    }

    /**
     * Used by setUserVisibleHint above. A field can be declared anywhere in a Java class body and
     * still be read from every method.
     */
    private boolean loaded = false;

    final void stopLoading() {
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (adapter.isLoading()) adapter.loadMoreComplete();
    }

    @Override
    public void onPositionChanged(int type, int position) {
        // Type 0 deletes the order. Every other value applies for a refund.
        if (type == 0)
            deleteOrder(position);
        else
            applyRefund(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PinTuanChangedEvent event) {
        // Event positions run one ahead of orderStatus here, while the mall fragment compares them
        // directly. For example, the instance with orderStatus 0 reloads on an event with position
        // 1.
        if (event.position == orderStatus + 1) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onCountdownEnd(int position) {
        // Instances that are not visible ignore the countdown, so a tab that is off screen does
        // not send a reload request.
        if (getUserVisibleHint()) {
            page = 1;
            loadData();
        }
    }
}
