/*
 * Shows the shops the user has collected in a paged list with pull-to-refresh, and removes one
 * after the user confirms a ConfirmDialog. The first load runs in setUserVisibleHint once the tab
 * is visible, starting from page 1. StoreListCallback handles list replies and StoreDeleteCallback
 * handles delete replies, while the helper listeners built in initView all receive this fragment.
 * The dialog calls onRefresh on confirmation, which deletes the entry at selectedPosition.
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
import jason.alvin.xlxmall.maincenter.adapter.StoreAdapter;
import jason.alvin.xlxmall.model.Collect;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class CollectionStoreFragment extends Fragment implements RefreshListener{
    Context context = App.getContext();
    private View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    StoreAdapter storeAdapter;
    ConfirmDialog confirmDialog;
    /**
     * Page number sent with each list request; reset to 1 before the first load.
     */
    int currentPage = 1;
    /**
     * Handed to StoreAdapter, which keeps this same list, and read by index in deleteStore.
     */
    List<Collect.Store.Data> dataList = new ArrayList<>();
    /**
     * -1 means no shop is chosen, and onRefresh then skips the delete.
     */
    int selectedPosition = -1;

    /**
     * Starts true, so only dataLoaded and the visibility hint decide whether a load runs.
     */
    private boolean initialized = true;
    private boolean dataLoaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs at most once per fragment instance, since dataLoaded is set back to false nowhere
        // in this class.
        if (initialized && ! dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            currentPage = 1;
            loadData();
        }
    }

    public static CollectionStoreFragment newInstance() {
        CollectionStoreFragment fragment = new CollectionStoreFragment();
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
        // The adapter is built before the retry and load-more listeners are attached, since both
        // are set on it or alongside it.
        storeAdapter = new StoreAdapter(dataList, context);
        statusview.showLoading();//让他面板显示加载页面
        statusview.setOnRetryClickListener(new StoreRefreshClickListener(this));
        storeAdapter.setOnLoadMoreListener(new StoreLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(storeAdapter);
        //初始化ConfirmDialog
        confirmDialog = new ConfirmDialog(getActivity(), "收藏提示", "确定要取消收藏该商家吗？");
        confirmDialog.setRefreshListener(this);

        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new StorePtrHandler(this));

        // The click goes through the adapter, while the long click is an item touch listener on
        // the recycler view.
        storeAdapter.setOnItemClickListener(new StoreItemClickListener(this));
        recyclerView.addOnItemTouchListener(new StoreItemLongClickListener(this));

    }

    private SharedPreferences sp;
    private String token;
    /**
     * Re-reads authcode on every call and keeps it in token for deleteStore; each page asks for 10
     * entries, and an absent authcode is sent as an empty string.
     */
    final void loadData() {
        //获取token
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        com.lzy.okgo.OkGo.post("https://api.shop.example/index.php/app/mcenter/favorites")
            .params("authcode", token)
            .params("limit", 10)
            .params("page", currentPage)
            .execute(new StoreListCallback(this));
    }

    /**
     * Ends whichever indicator is running, pull-to-refresh or load-more, so one method serves both
     * paths.
     */
    final void stopRefreshing() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }

        if (storeAdapter.isLoading()) {
            storeAdapter.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        //确认之后调用删除接口
        if (selectedPosition != -1) {
            deleteStore();
        }

    }

    //删除收藏的商家
    private void deleteStore() {
        // Reads shop_id at selectedPosition, so that index must lie inside dataList; the token is
        // the one cached by the last loadData call.
        String shop_id = dataList.get(selectedPosition).shop_id;
        // Same delete request as for goods, but with goods_id fixed at 0 and type 0, so only
        // shop_id names the shop.
        com.lzy.okgo.OkGo.post("https://api.shop.example/index.php/app/mcenter/del_collect")
                .params("authcode", token)
                .params("shop_id", shop_id)
                .params("type", 0)
                .params("goods_id", 0)
                .execute(new StoreDeleteCallback(this, getActivity()));
    }
}
