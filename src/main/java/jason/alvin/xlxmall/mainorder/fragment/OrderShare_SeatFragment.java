/*
 * Shows a paged list of seat-food orders with pull-to-refresh, for the tab given by status.
 * onCreateView reads status from the arguments and binds the views. It then builds the adapter and
 * attaches the load-more, refresh, item-touch and retry listeners; each one holds this fragment
 * and drives it through page and loadData. loadData posts the stored auth code and the current
 * page, and the callback, together with finishLoading, ends whichever loading indicator is
 * showing. Loads also start when the tab becomes visible and when a PositionChangedEvent matches
 * this fragment's status.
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
import jason.alvin.xlxmall.mainorder.adapter.SeatFoodOrderAdapter;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public
class OrderShare_SeatFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    /**
     * The backing list passed to the adapter in initView.
     */
    List<Order.OrderList_SeatFood.Data> orders = new ArrayList<>();
    SeatFoodOrderAdapter adapter;
    /**
     * The page sent by the next loadData. Every reload path in this class sets it back to 1 first.
     */
    int page = 1;
    private int status;
    private View rootView;
    private SharedPreferences sp;
    private String token;
    private boolean lazyLoadEnabled = true;
    private boolean loadBlocked = false;
    String extraText1 = "";
    String extraText2 = "";
    String extraText3 = "";
    String extraText4 = "";
    String extraText5 = "";
    /**
     * The application context is taken when the instance is created, so preferences and the layout
     * manager do not depend on the fragment being attached.
     */
    Context context = App.getContext();

    @Override
    public
    void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreateView. loadData uses only context and
        // page, not the bound views.
        if (lazyLoadEnabled && getUserVisibleHint() && !loadBlocked) {
            page = 1;
            loadData();
        }
    }

    /**
     * Status is stored both in the field and in the arguments Bundle. When the system re-creates
     * the fragment, only the Bundle is restored.
     */
    public static OrderShare_SeatFragment newInstance(int status) {
        OrderShare_SeatFragment fragment = new OrderShare_SeatFragment();
        fragment.status = status;
        Bundle args = new Bundle();
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The value is restored from the arguments, because that is the copy that survives
        // re-creation.
        if (getArguments() != null) status = getArguments().getInt("status");
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Registration happens only once. EventBus throws if the same subscriber registers twice,
        // which would otherwise happen when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SeatFoodOrderAdapter(orders, getActivity());
        recyclerView.setAdapter(adapter);
        // The load-more listener is tied to recyclerView, so scrolling to the end of the list
        // triggers it.
        adapter.setOnLoadMoreListener(new SeatLoadMoreListener(this), recyclerView);
        recyclerView.addOnItemTouchListener(new OrderShareSeatClickListener(this));

        // Horizontal swipes, such as paging between tabs, do not start a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new OrderShareSeatRefreshHandler(this));

        // The loading state stays on screen until the response handler switches the status view.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new OrderShareSeatRetryListener(this));
    }

    final void loadData() {
        // The auth code is read again on every call, so a newly stored code is used.
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        // The request sends authcode, a fixed aready value, the current page and a limit of 10.
        // The reply goes to OrderShareSeatCallback, which holds this fragment.
        OkGo.post("https://api.mall.example/index.php/app/ding/orderlist")
                .params("authcode", token)
                .params("aready", 2)
                .params("page", page)
                .params("limit", 10)
                .execute(new OrderShareSeatCallback(this));
    }

    /**
     * Ends whichever indicator started the load: the pull-to-refresh header or the adapter's
     * load-more footer. Each one is checked first, so if neither is active the call does nothing.
     * The adapter null check covers a call made before initView.
     */
    final void finishLoading() {
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (adapter != null && adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public
    void onDestroy() {
        // Matches the register call in initView. After this, no PositionChangedEvent reaches the
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public
    void onMessageEvent(PositionChangedEvent event) {
        // Only the fragment whose status equals the event's position reloads. For example, an
        // event with position 2 refreshes the tab built by newInstance(2) and no other tab.
        if (event.getPosition() == status) {
            page = 1;
            loadData();
        }
    }
}
