/*
 * Shows mall orders page by page in a list with pull-to-refresh, load-more, item clicks and a
 * loading/retry status view. loadData posts the saved auth code, the current page and a fixed
 * status, and MallOrderCallback gets the response. The handler and listener objects are built with
 * this fragment and use its package-visible page, orders, adapter, loadData and finishLoading. The
 * list reloads from page 1 on becoming visible or on a PositionChangedEvent whose position equals
 * the status this fragment was created with.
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
import jason.alvin.xlxmall.callback.ListItemProvider;
import jason.alvin.xlxmall.mainorder.adapter.MallOrderAdapter;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 届客订单-商城
 */
public class OrderShare_MallFragment extends Fragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;

    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    /**
     * Not initialised here, so it stays null unless newInstance sets it; loadData fills it in when
     * it is still null.
     */
    Context context;

    MallOrderAdapter adapter;
    private View rootView;
    private List<ListItemProvider> items;
    private int status;

    int page = 1;
    private boolean autoLoad = true;
    private boolean loading = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // autoLoad and loading are never changed in this class, so each switch to visible resets
        // page to 1 and sends a request.
        if (autoLoad && getUserVisibleHint() && !loading) {
            page = 1;
            loadData();
        }
    }

    public static OrderShare_MallFragment newInstance( int status) {
        OrderShare_MallFragment fragment = new OrderShare_MallFragment();
        fragment.context = App.getContext();
        fragment.status = status;
        Bundle args = new Bundle();
        // Keeping status in the arguments too lets onCreateView restore it after the framework
        // re-creates the fragment with its no-argument constructor.
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The current field value is the default when the bundle has no "status" key.
        if (getArguments() != null) status = getArguments().getInt("status", status);
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }


    /**
     * MallOrderAdapter is built over this very list, so its rows come from it.
     */
    List<Order.MallOrder.Data> orders = new ArrayList<>();

    private void initView() {
        // initView runs on each onCreateView, and EventBus throws on a duplicate register, so the
        // guard keeps a re-created view from registering again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        adapter = new MallOrderAdapter(orders,getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new MallLoadMoreListener(this), recyclerView);
        recyclerView.addOnItemTouchListener(new MallShareItemClickListener(this));
        // Horizontal drags are not read as a pull-down refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new MallRefreshHandler(this));

        statusview.showLoading();
        statusview.setOnRetryClickListener(new MallRetryClickListener(this));
    }

    String keyword = "";
    String sortBy = "";
    String sortOrder = "";
    String startDate = "";
    String endDate = "";
    private String token;
    private SharedPreferences sp;



    final void loadData() {

        // A fragment made without newInstance has a null context, so loadData falls back to App's
        // context before reading preferences.
        if (context == null) context = App.getContext();
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        // Sends the current page with a fixed page size of 10 and a fixed status of 4, whatever
        // this fragment's status field holds.
        OkGo.post("http://api.orders.example/index.php/app/mcenter/shop")
                .params("authcode", token)
                .params("status", 4)
                .params("page", page)
                .params("limit", 10).execute(new MallOrderCallback(this));
    }


    /**
     * 完成加载刷新
     */
    final void finishLoading() {

        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        // adapter stays null until initView runs, and this check skips ending load-more in that
        // case.
        if (adapter != null && adapter.isLoading()) adapter.loadMoreComplete();
    }

    @Override
    public void onDestroy() {
        // Unregistering only in onDestroy keeps the subscription across view re-creations,
        // matching the isRegistered guard in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PositionChangedEvent messageEvent) {
        // The event position is compared with status: a fragment made with newInstance(2) reloads
        // only for an event whose position is 2, while its request still sends status 4.
        if (messageEvent.getPosition() == status) {
            page = 1;
            loadData();
        }
    }

}
