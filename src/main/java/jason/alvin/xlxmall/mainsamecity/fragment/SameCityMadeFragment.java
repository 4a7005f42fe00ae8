/*
 * Shows a paged, pull-to-refreshable list of same-city entries for a category and a user, loading
 * the first page when the fragment is marked visible. loadData posts the current page together
 * with the stored token and location, and SameCityMadeCallback fills dataList and the adapter. The
 * load-more, refresh and retry listeners only change page and call loadData again. The callback
 * relies on adapter, statusview and ptrFrame, which are set up in onCreateView.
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
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.mainsamecity.adapter.MadeListAdapter;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class SameCityMadeFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    private View rootView;
    private boolean shouldLoad = true;
    private boolean loaded = false;
    private Context context = App.getContext();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment is marked visible while shouldLoad is true and loaded is false,
        // the list restarts from page 1.
        if (shouldLoad && getUserVisibleHint() && !loaded) {
            this.page = 1;
            loadData();
        }
    }

    /**
     * cate_id and user_id are stored both in fields and in the arguments Bundle. loadData falls
     * back to the Bundle copy when both fields are null, as in an instance rebuilt through the
     * no-argument constructor.
     */
    public static SameCityMadeFragment newInstance(String cate_id, String user_id) {
        SameCityMadeFragment fragment = new SameCityMadeFragment();
        fragment.cate_id = cate_id;
        fragment.context = App.getContext();
        fragment.user_id = user_id;
        Bundle args = new Bundle();
        args.putString("cate_id", cate_id);
        args.putString("user_id", user_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(jason.alvin.xlxmall.R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private String cate_id;
    private SharedPreferences sp;
    private String token="";
    private String lng;
    private String lat;

    private String user_id;
    /**
     * A 1-based page number sent to the server. Load-more increments it, refresh and retry reset
     * it to 1, and the callback decrements it after a later page fails.
     */
    int page = 1;
    /**
     * Handed to the adapter and read by position in SameCityMadeItemClickListener; the callback
     * swaps in the server's list on page 1.
     */
    List<SameCity.YueList.Data> dataList = new ArrayList<>();
    MadeListAdapter adapter;

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        adapter = new MadeListAdapter(dataList);
        adapter.setOnLoadMoreListener(new SameCityMadeLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        //item的点击事件
        adapter.setOnItemClickListener(new SameCityMadeItemClickListener(this));
        // Horizontal drags do not start a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new SameCityMadeRefreshHandler(this));
        // The loading view stays until the callback chooses content, empty or error.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new SameCityMadeRetryListener(this));

    }

    final void loadData() {
        if (cate_id == null && user_id == null && getArguments() != null) {
            cate_id = getArguments().getString("cate_id");
            user_id = getArguments().getString("user_id");
        }
        // The token and coordinates are reread on every request, and missing values are sent as
        // empty strings.
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode","");
        SharedPreferences sp1 = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        lat = sp1.getString("lat", "");
        lng = sp1.getString("lng", "");
        // Asks for 10 rows of the current page with status 1; the callback detects the end of the
        // list from the returned count, not from this limit.
        OkGo.post("https://api.shop.example/index.php/app/yue/yuelist")
                .params("status", 1)
                .params("cate_id", cate_id)
                .params("authcode", token)
                .params("user_id", user_id)
                .params("lat", lat)
                .params("lng", lng)
                .params("page", page)
                .params("limit", 10)
                .execute(new SameCityMadeCallback(this));
    }

    final void finishLoading() {
        // Each indicator is stopped only while it is running, so the same call serves the first
        // load, a refresh and a load-more.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }
}
