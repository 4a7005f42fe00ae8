/*
 * Lists the user's collected entries from the yue collection in a paged view with pull-to-refresh,
 * and removes one after the ConfirmDialog is confirmed. The first load runs in setUserVisibleHint
 * once the tab is visible, always from page 1. SameCityListCallback handles list replies and
 * SameCityDeleteCallback handles delete replies, and the retry, load-more, refresh and item-touch
 * listeners created in initView all receive this fragment. onRefresh is the dialog's confirmation
 * hook.
 */
package jason.alvin.xlxmall.maincenter.fragment;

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

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.app.App;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.mainsamecity.adapter.SameCityAdapter;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class CollectionSameCityFragment extends Fragment implements RefreshListener {
    Context context = App.getContext();
    private View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    SameCityAdapter adapter;
    ConfirmDialog confirmDialog;
    /**
     * Starts at 0; onRefresh deletes only when the value is not -1.
     */
    int selectedPosition;
    private String cate_id;
    /**
     * Starts true, so the visibility check depends only on dataLoaded and the hint, even before
     * onCreateView has run.
     */
    private boolean initialized = true;
    private boolean dataLoaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs at most once per fragment instance, since dataLoaded is set back to false nowhere
        // in this class.
        if (initialized && !dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            currentPage = 1;
            loadCollectedYue();
        }
    }

    public static CollectionSameCityFragment newInstance() {
        CollectionSameCityFragment fragment = new CollectionSameCityFragment();
        fragment.context = App.getContext();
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
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));

        // The adapter keeps dataList, the same list that deleteCollection indexes.
        adapter = new SameCityAdapter(dataList);

        statusview.showLoading();//让他面板显示加载页面
        statusview.setOnRetryClickListener(new SameCityRetryListener(this));
        adapter.setOnLoadMoreListener(new SameCityLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        //初始化ConfirmDialog
        confirmDialog = new ConfirmDialog(getActivity(), "收藏提示", "确定要取消收藏这个约会吗？");
        confirmDialog.setRefreshListener(this);

        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new SameCityRefreshHandler(this));

        // Both the click and the long-click helpers work as item touch listeners on the recycler
        // view.
        recyclerView.addOnItemTouchListener(new SameCityItemClickListener(this));
        recyclerView.addOnItemTouchListener(new SameCityItemLongClickListener(this));
    }

    /**
     * Page number sent with each list request; reset to 1 before the first load.
     */
    int currentPage = 1;
    List<SameCity.YueList.Data> dataList = new ArrayList<>();
    private SharedPreferences sp;
    private String token = "";
    /**
     * Sends authcode, currentPage and a limit of 10; the token stays in the field for
     * deleteCollection, and an absent authcode is sent as an empty string.
     */
    final void loadCollectedYue() {
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        com.lzy.okgo.OkGo.post("https://api.shop.example/index.php/app/yue/collectionlist")
                .params("authcode", token)
                .params("page", currentPage)
                .params("limit", 10)
                .execute(new SameCityListCallback(this));
    }

    /**
     * Ends whichever indicator is running, pull-to-refresh or load-more, so one method serves both
     * paths.
     */
    final void stopRefreshing() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }

        if (adapter.isLoading()) {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        if (selectedPosition != -1) {
            deleteCollection();
        }
    }

    private void deleteCollection() {
        // Reads tcy_id at selectedPosition, so that index must lie inside dataList; the token is
        // the one cached by the last loadCollectedYue call.
        String tcy_id = dataList.get(selectedPosition).tcy_id;
        com.lzy.okgo.OkGo.post("https://api.shop.example/index.php/app/yue/del_collection")
                .params("authcode", token)
                .params("tcy_id", tcy_id)
                .execute(new SameCityDeleteCallback(this, getActivity()));
    }
}
