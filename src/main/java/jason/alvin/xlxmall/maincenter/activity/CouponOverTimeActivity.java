/*
 * Shows the user's expired coupons, using the same paging, refresh and load-more wiring as
 * CouponActivity but with status 2, no footer, and the adapter flag set to false. initView reads
 * the saved authcode, binds load-more and refresh to loadCoupons, and then loads page 1. In
 * loadCoupons a short page is handled first, for page 1 and later pages alike, and a full page
 * then either replaces or extends couponList. Each response ends in stopRefreshAndLoad and an
 * empty or content state.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.adapter.CouponAdapter;
import jason.alvin.xlxmall.manager.FullyLinearLayoutManager;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 已过期的优惠券界面
 */
public class CouponOverTimeActivity extends AppCompatActivity {

    CouponAdapter adapter;
    /**
     * Backing list handed to the adapter. It is changed in place, so the adapter and this field
     * share one list.
     */
    List<User.CouponList.ListBean> couponList = new ArrayList<>();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    private String token;
    /**
     * The 1-based page index. Refresh sets it to 1 and load-more raises it before each request.
     */
    int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_view_recyclerview);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false); // 不显示title
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText("过期优惠券");
        SharedPreferences preferences = getSharedPreferences("user", 0);
        token = preferences.getString("authcode", "");
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        // False here, where CouponActivity passes true for the same kind of list.
        adapter = new CouponAdapter(couponList, false);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so the call asks for the following page, for example
                // page 2 after a full first page.
                page++;
                loadCoupons();
            }
        }, recyclerView);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to 1 sends the response into the branches that clear couponList
                // before adding to it.
                page = 1;
                loadCoupons();
            }
        });
        loadCoupons();
    }


    /**
     * 获取优惠券
     */
    final void loadCoupons() {
        // The limit of 10 is the page size that the under-10 test below treats as full.
        OkGo.post("https://api.shop.example/index.php/app/coupon/couponuser")
                .params("authcode", token)
                .params("limit", 10)
                .params("page", page)
                .params("status", 2)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        User.CouponList couponResponse = new Gson().fromJson(s, User.CouponList.class);
                        // A null parse result, a code other than 200, or a missing list leaves
                        // couponList unchanged, and the state check below still decides the view.
                        if (couponResponse != null && couponResponse.code == 200 && couponResponse.data != null && couponResponse.data.list != null) {
                            // This tests the new page: with under 10 items it is the last page,
                            // so it joins couponList and load-more ends.
                            if (couponResponse.data.list.size() < 10) {
                                // The page goes into couponList, which backs the adapter.
                                if (page == 1) {
                                    couponList.clear();
                                }
                                couponList.addAll(couponResponse.data.list);
                                // The same list is handed over each time, so earlier pages stay in
                                // place. For example, a page 2 of 3 items after a first page of 10
                                // leaves 13 rows, and load-more then ends.
                                adapter.setNewData(couponList);
                                adapter.loadMoreEnd();
                            } else {
                                // A full page of 10 leaves load-more on. On page 1 it replaces the
                                // list; on later pages it is added and the current load is
                                // finished so the next one can start.
                                if (page == 1) { // 第一页
                                    couponList.clear();
                                    couponList.addAll(couponResponse.data.list);
                                    adapter.setNewData(couponList);
                                } else {  // 加载更多页
                                    couponList.addAll(couponResponse.data.list);
                                    adapter.notifyDataSetChanged();
                                    if (adapter.isLoading()) {
                                        adapter.loadMoreComplete();
                                    }
                                }
                            }
                        }
                        // couponList holds what the adapter shows, so this check picks the view.
                        if (couponList.size() == 0) {
                            statusview.showEmpty();
                        } else { // 有数据
                            statusview.showContent();
                        }
                        stopRefreshAndLoad();
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed request stops both indicators and shows the empty state,
                        // whatever the list held before.
                        stopRefreshAndLoad();
                        statusview.showEmpty();
                    }
                });
    }


    /**
     * 停止刷新或加载动画
     */
    final void stopRefreshAndLoad() {
        // Only the indicator that is running gets stopped, since a request may come from either
        // refresh or load-more.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete(); // 停止刷新动画
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete(); // 停止加载动画
        }
    }
}
