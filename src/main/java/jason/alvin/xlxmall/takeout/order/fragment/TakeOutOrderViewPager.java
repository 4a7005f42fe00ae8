/*
 * Shows a pull-to-refresh list of orders. onCreateView inflates the shared recyclerview layout and
 * binds it. onViewCreated then registers this fragment as the refresh handler and attaches an
 * OrderListAdapter built over a four-entry array. A refresh starts only when the list cannot
 * scroll further up, and each refresh ends at once.
 */
package jason.alvin.xlxmall.takeout.order.fragment;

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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.takeout.order.adapter.OrderListAdapter;

import java.util.Arrays;

public class TakeOutOrderViewPager extends Fragment implements PtrHandler {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptrFrameLayout)
    PtrClassicFrameLayout ptrFrameLayout;

    private int page = 1;
    private String[] items = new String[]{"", "", "", ""};
    private OrderListAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_recyclerview, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound recyclerView and ptrFrameLayout, so both are non-null
        // here.
        initView();
    }

    private void initView() {
        ptrFrameLayout.setPtrHandler(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new OrderListAdapter(Arrays.asList(items), getActivity());
        recyclerView.setAdapter(adapter);
        initData();
    }

    private void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Returns true only when the content is scrolled to its top, so a downward drag inside the
        // list scrolls it instead of starting a refresh.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Ends the refresh as soon as it starts, which retracts the header. Without a
        // refreshComplete call the layout stays in its refreshing state.
        ptrFrameLayout.refreshComplete();
    }
}
