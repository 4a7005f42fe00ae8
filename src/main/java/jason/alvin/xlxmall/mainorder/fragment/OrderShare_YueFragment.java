/*
 * Shows a paged list of same-city share appointments with pull-to-refresh, for the tab given by
 * position. onCreateView restores position, binds the views, and connects the adapter, the
 * refresh, load-more, item-click and retry listeners, and the EventBus subscription to this
 * fragment. loadData posts the stored auth code with page and a limit of 10 to
 * OrderShareYueCallback. finishLoading closes whichever loading indicator is active. A reload from
 * page 1 happens when the tab becomes visible or when a PositionChangedEvent carries this
 * fragment's position.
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
import jason.alvin.xlxmall.mainorder.adapter.SameCityShareAdapter;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public
class OrderShare_YueFragment extends Fragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    /**
     * The backing list passed to the adapter in initView.
     */
    List<SameCity.ShareYueList.Data> items = new ArrayList<>();
    /**
     * The page sent by the next loadData. Every reload path in this class sets it back to 1 first.
     */
    int page = 1;
    SameCityShareAdapter adapter;
    private int position;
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
     * This is the application context, so it does not need the fragment to be attached.
     * newInstance assigns the same value again.
     */
    private Context context = App.getContext();
    private String order_id = "";

    @Override
    public
    void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before onCreateView. loadData needs only context and page, not the bound
        // views.
        if (lazyLoadEnabled && getUserVisibleHint() && !loadBlocked) {
            page = 1;
            loadData();
        }
    }

    public static OrderShare_YueFragment newInstance(int position) {
        OrderShare_YueFragment fragment = new OrderShare_YueFragment();
        fragment.position = position;
        fragment.context = App.getContext();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean viewCreated = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The default argument keeps the value from newInstance if the Bundle has no
            // "position" key.
            position = getArguments().getInt("position", position);
        }
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        initView();
        viewCreated = true;
        return rootView;
    }

    private void initView() {
        // Registration happens only once. EventBus throws if the same subscriber registers twice,
        // which would otherwise happen when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SameCityShareAdapter(context, items);
        recyclerView.setAdapter(adapter);

        // Horizontal swipes between tabs do not trigger a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new OrderShareYueRefreshHandler(this));

        // The load-more listener is tied to recyclerView, so reaching the end of the list triggers
        // it.
        adapter.setOnLoadMoreListener(new OrderShareYueLoadMoreListener(this), recyclerView);

        recyclerView.addOnItemTouchListener(new OrderShareYueItemClickListener(this));

        // The loading state stays on screen until the response handler switches the status view.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new OrderShareYueRetryListener(this));
    }

    final void loadData() {
        // The auth code is read again on every call, so a newly stored code is used.
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        OkGo.post("https://api.mall.example/index.php/app/share/yuelist")
                .params("authcode", token)
                .params("page", page)
                .params("limit", 10)
                .execute(new OrderShareYueCallback(this));
    }

    /**
     * Unlike the seat list, this method does not check adapter for null, so it may only be called
     * after initView has run.
     */
    final void finishLoading() {
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public
    void onMessageEvent(PositionChangedEvent event) {
        // Only the fragment whose position equals the event's position reloads. For example, an
        // event with position 1 reloads the tab built by newInstance(1).
        if (event.getPosition() == position) {
            page = 1;
            loadData();
        }
    }

    @Override
    public
    void onDestroy() {
        // Matches the register call in initView. Events stop reaching this fragment only when it
        // is destroyed, not when its view is.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public
    void onDestroyView() {
        super.onDestroyView();
    }
}
