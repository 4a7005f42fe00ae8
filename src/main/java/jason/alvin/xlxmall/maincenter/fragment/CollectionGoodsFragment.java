/*
 * Shows the user's collected goods in a paged list with pull-to-refresh, and removes one entry
 * after the user confirms a ConfirmDialog. Loading starts only when the view exists and the page
 * is visible: setUserVisibleHint and onCreateView both call loadIfVisible, so whichever comes last
 * starts it. List requests send the stored authcode, the stored location and currentPage, and
 * GoodsCallback handles the reply. The dialog reports confirmation through onRefresh, which
 * deletes the entry at selectedPosition.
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
import jason.alvin.xlxmall.maincenter.adapter.GoodsAdapter;
import jason.alvin.xlxmall.model.Collect;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class CollectionGoodsFragment extends Fragment implements RefreshListener {
    /**
     * Set here and again in newInstance; used for preferences, the layout manager, the divider and
     * the adapter.
     */
    Context context = App.getContext();
    private View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    GoodsAdapter adapter;
    ConfirmDialog confirmDialog;
    /**
     * Page number sent with each list request; reset to 1 before the first load of each view.
     */
    int currentPage = 1;
    /**
     * Handed to GoodsAdapter, which keeps this same list, and read by index when deleting.
     */
    List<Collect.Goods.Data> goodsList = new ArrayList<>();
    /**
     * -1 means no entry is chosen, and onRefresh then skips the delete.
     */
    int selectedPosition = -1;

    /**
     * initialized turns true only in initView; dataLoaded stops a second automatic load while the
     * view lives.
     */
    private boolean initialized = false;
    private boolean dataLoaded = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        loadIfVisible();
    }

    private void loadIfVisible() {
        // Example: if the tab becomes visible before onCreateView, initialized is still false and
        // nothing loads; onCreateView then calls this again, the hint is true and page 1 is
        // requested.
        if (initialized && ! dataLoaded && getUserVisibleHint()) {
            dataLoaded = true;
            currentPage = 1;
            loadCollectedGoods();
        }
    }

    public static CollectionGoodsFragment newInstance() {
        CollectionGoodsFragment fragment = new CollectionGoodsFragment();
        fragment.context = App.getContext();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.view_recyclerview, null);
        ButterKnife.bind(this, rootView);

        initView();
        loadIfVisible();
        return rootView;
    }

    private void initView() {
        initialized = true;
        // Reset here so a recreated view loads its data again on the next visible pass.
        dataLoaded = false;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, 1));
        adapter = new GoodsAdapter(goodsList, context);
        statusview.showLoading();//让他面板显示加载页面
        statusview.setOnRetryClickListener(new GoodsRetryListener(this));

        adapter.setOnLoadMoreListener(new GoodsLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        //初始化ConfirmDialog
        confirmDialog = new ConfirmDialog(getActivity(), "收藏提示", "确定要取消收藏该商品吗？");
        confirmDialog.setRefreshListener(this);

        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new GoodsRefreshHandler(this));

        adapter.setOnItemClickListener(new GoodsItemClickListener(this));
        recyclerView.addOnItemTouchListener(new GoodsItemLongClickListener(this));
    }

    private SharedPreferences sp;
    private String token;

    private SharedPreferences locationPrefs;
    private String lat;
    private String lng;
    /**
     * Re-reads authcode and location on every call and keeps token in a field for the later
     * delete; absent keys are sent as empty strings. Each page asks for 10 entries.
     */
    final void loadCollectedGoods() {
        //获取token
        sp = context.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        locationPrefs = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        lat = locationPrefs.getString("lat", "");
        lng = locationPrefs.getString("lng", "");

        com.lzy.okgo.OkGo.post("https://api.shop.example/index.php/app/mcenter/tuan_favorite")
                .params("authcode", token)
                .params("limit", 10)
                .params("page", currentPage)
                .params("lat", lat)
                .params("lng", lng)
                .execute(new GoodsCallback(this));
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
        //确认之后调用删除接口
        if (selectedPosition != -1) {
            deleteCollectedGoods();
        }
    }

    //删除商品
    private void deleteCollectedGoods() {
        // The ids come from goodsList at selectedPosition, so that index must still lie inside the
        // list, and token is the value cached by the last loadCollectedGoods call.
        String shop_id = goodsList.get(selectedPosition).shop_id;
        String tuan_id = goodsList.get(selectedPosition).tuan_id;
        // type 0 with goods_id set to the entry's tuan_id; GoodsDeleteCallback also receives the
        // activity.
        com.lzy.okgo.OkGo.post("https://api.shop.example/index.php/app/mcenter/del_collect")
                .params("authcode", token)
                .params("shop_id", shop_id)
                .params("type", 0)
                .params("goods_id", tuan_id)
                .execute(new GoodsDeleteCallback(this, getActivity()));
    }

}
