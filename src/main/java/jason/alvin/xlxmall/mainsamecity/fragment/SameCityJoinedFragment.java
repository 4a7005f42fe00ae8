/*
 * Lists yue entries requested with status 2 for the given cate_id and user_id, ten per page, with
 * pull-to-refresh, load-more and a status view. setUserVisibleHint starts the first load at page
 * 1. The listeners and SameCityJoinedCallback are given this fragment and drive later pages
 * through loadData and finishRefresh.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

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
import jason.alvin.xlxmall.mainsamecity.adapter.SameCityJoinedAdapter;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class SameCityJoinedFragment extends Fragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private View rootView;
    private boolean shouldLazyLoad = true;
    private boolean hasLoaded = false;
    private String cate_id;
    SameCityJoinedAdapter adapter;
    private Context context;
    int page = 1;
    List<SameCity.YueList.Data> items = new ArrayList<>();
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    private String user_id;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    private String lat;
    private String lng;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // hasLoaded stays false in this class, so every time the page becomes visible it reloads
        // from page 1; this may happen before onCreateView.
        if (shouldLazyLoad && getUserVisibleHint() && !hasLoaded) {
            page = 1;
            loadData();
        }
    }

    /**
     * The ids go both into fields and into the arguments Bundle. The Bundle survives when the
     * system recreates the fragment, while the fields and the passed context do not.
     */
    public static SameCityJoinedFragment newInstance(String cate_id, String user_id, Context context) {
        SameCityJoinedFragment fragment = new SameCityJoinedFragment();
        fragment.cate_id = cate_id;
        fragment.user_id = user_id;
        fragment.context = context;
        Bundle args = new Bundle();
        args.putString("cate_id", cate_id);
        args.putString("user_id", user_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new SameCityJoinedAdapter(items);
        adapter.setOnLoadMoreListener(new SameCityJoinedLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SameCityJoinedItemClickListener(this));
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new SameCityJoinedRefreshHandler(this));
        statusview.showLoading();
        statusview.setOnRetryClickListener(new SameCityJoinedRetryListener(this));
    }

    final void loadData() {
        // Falls back to the host activity when no context was passed, or when it was lost on
        // recreation.
        if (context == null) {
            context = getActivity();
        }
        // Restores the ids from arguments only when both fields are null, as after recreation; if
        // one is still set, neither is reloaded.
        if (cate_id == null && user_id == null && getArguments() != null) {
            cate_id = getArguments().getString("cate_id");
            user_id = getArguments().getString("user_id");
        }
        // Location is reread from the "location" preferences on every load, so each page uses the
        // latest saved lat and lng; missing keys send empty strings.
        SharedPreferences preferences = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");
        OkGo.post("https://api.shop.example/index.php/app/yue/yuelist")
                .params("status",2)
                .params("cate_id",cate_id)
                .params("user_id",user_id)
                .params("page",page)
                .params("lat",lat)
                .params("lng",lng)
                .params("limit",10)
                .execute(new SameCityJoinedCallback(this));
    }

    final void finishRefresh() {
        // Both checks make this a no-op for whichever indicator is not running, so the same call
        // can end either a refresh or a load-more.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }
}
