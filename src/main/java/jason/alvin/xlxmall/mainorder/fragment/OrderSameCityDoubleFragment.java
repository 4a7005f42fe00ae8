/*
 * Shows one status tab of same-city orders of a given type as a paged list with pull-to-refresh
 * and load-more. Each request posts the authcode, page, status, type, stored latitude and
 * longitude, and a page size of 10. status and type come from newInstance, are kept in the
 * arguments, and are restored in onAttach, which also swaps in the attaching host as context.
 * Confirmed row actions return through onPositionChanged as cancel or delete requests keyed by the
 * row's tcy_id, and their callbacks also receive the row position. It registers with no EventBus,
 * so reloads come from visibility and from the listener and callback objects it creates.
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
import jason.alvin.xlxmall.callback.PositionListener;
import jason.alvin.xlxmall.mainorder.adapter.SameCityOrderAdapter;
import jason.alvin.xlxmall.mainorder.dialog.ErCodeDialog;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.LoadingDialog2;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城订单
 */

public class OrderSameCityDoubleFragment extends Fragment implements PositionListener {
    ErCodeDialog presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    int status;
    private View rootView;
    private String token = "", lat = "", lng = "";
    private String cate_id, user_id;
    private boolean pendingLoad = true;
    private SharedPreferences sp;
    /**
     * Set by newInstance and replaced in onAttach. loadData reads preferences through it, so a
     * visibility fetch before attach relies on the newInstance value.
     */
    Context context;
    List<SameCity.YueList.Data> orders = new ArrayList<>();
    SameCityOrderAdapter adapter;
    int page = 1;
    private boolean loaded = false;
    private int type;
    LoadingDialog2 loader;
    ConfirmDialog dialog;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (pendingLoad && getUserVisibleHint() && !loaded) {
            page = 1;
            loadData();
        }
    }

    /**
     * Example: the parent's first tab calls newInstance(-1, ctx, type). That stores status -1 and
     * the given type both in the fields and in the Bundle.
     */
    public static OrderSameCityDoubleFragment newInstance(int status, Context context, int type) {
        OrderSameCityDoubleFragment doubleFragment = new OrderSameCityDoubleFragment();
        doubleFragment.status = status;
        doubleFragment.context = context;
        doubleFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("status", status);
        args.putInt("type", type);
        doubleFragment.setArguments(args);
        return doubleFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A recreated instance never goes through newInstance. Taking the host here gives loadData
        // a context, and the Bundle reads restore status and type.
        this.context = context;
        if (getArguments() != null) {
            status = getArguments().getInt("status", status);
            type = getArguments().getInt("type", type);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        // Re-arms the visibility fetch each time the view is rebuilt.
        pendingLoad = true;
        initView();
        return rootView;
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Tells RecyclerView that adapter changes do not alter its own size, so item updates do
        // not force a layout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        adapter = new SameCityOrderAdapter(orders);
        adapter.setOnLoadMoreListener(new SameCityLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SameCityItemClickListener(this));

        // The dialog reports the chosen action type and row to onPositionChanged below.
        dialog = new ConfirmDialog(getActivity());
        dialog.setPositionListener(this);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new SameCityDoublePtrHandler(this));
        statusview.showLoading();
        statusview.setOnRetryClickListener(new SameCityDoubleClickListener(this));
        recyclerView.addOnItemTouchListener(new SameCityDoubleItemChildClickListener(this));
    }

    final void loadData() {
        // Token and coordinates are read on each call, so a login or location change applies to
        // the next page requested.
        sp = context.getSharedPreferences("user", 0);
        token = sp.getString("authcode", "");
        SharedPreferences sp2 = context.getSharedPreferences("location", 0);
        lat = sp2.getString("lat", "");
        lng = sp2.getString("lng", "");
        OkGo.post("https://api.store.example/index.php/app/yue/orderlist")
                .params("authcode", token)
                .params("page", page)
                .params("status", status)
                .params("type", type)
                .params("lat", lat)
                .params("lng", lng)
                .params("limit", 10)
                .execute(new SameCityDoubleYueListCallback(this));
    }

    final void stopLoading() {
        // Completes only the indicator that is running, so one call serves refresh and load-more
        // responses alike.
        if (ptrFrame.isRefreshing()) ptrFrame.refreshComplete();

        if (adapter.isLoading()) adapter.loadMoreComplete();
    }

    @Override
    public void onPositionChanged(int type, int position) {
        // Type 0 cancels and type 1 deletes. Any other value does nothing.
        if (type == 0) {
            cancelOrder(position);
        } else if (type == 1) {
            deleteOrder(position);
        }
    }

    /**
     * 取消订单
     *
     * @param position
     */
    private void cancelOrder(int position) {
        // position is also handed to the callback, so its handler can act on the same row. It must
        // index orders when this runs.
        OkGo.post("https://api.store.example/index.php/app/yue/cancel")
                .params("authcode", token)
                .params("tcy_id", orders.get(position).tcy_id)
                .execute(new SameCityDeleteCallback(this, position));
    }

    /**
     * 删除订单
     *
     * @param position
     */
    private void deleteOrder(int position) {
        // Same shape as cancelOrder but sent to the delete endpoint, with a separate callback
        // class receiving the row position.
        OkGo.post("https://api.store.example/index.php/app/yue/delete")
                .params("authcode", token)
                .params("tcy_id", orders.get(position).tcy_id)
                .execute(new SameCityRemoveCallback(this, position));
    }
}
