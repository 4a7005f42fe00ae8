/*
 * Shows the user's coupons in a list that loads pages of 10, with pull-to-refresh and load-more,
 * from the coupon endpoint with status 1. initView sets up the toolbar, reads the saved authcode,
 * wires the adapter's load-more and the frame's refresh to loadCoupons, and then loads page 1. The
 * shared page counter decides whether a response replaces couponList or adds to it. Every
 * response, good or failed, ends in stopRefreshAndLoad and an empty or content state. When the
 * first page is short, a footer that opens CouponOverTimeActivity is added under the list.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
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
 * 优惠券界面
 */
public class CouponActivity extends AppCompatActivity {

    CouponAdapter adapter;
    View footerView;
    /**
     * Backing list for the adapter. It is changed in place and handed to setNewData again, so the
     * adapter and this field always name the same list.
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
     * The 1-based page sent with each request. Refresh sets it to 1 and load-more raises it before
     * the request goes out.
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
        toolbarTitle.setText("优惠券");
        SharedPreferences preferences = getSharedPreferences("user", 0);
        // Falls back to an empty string when no authcode was saved, and is sent to the server
        // unchanged.
        token = preferences.getString("authcode", "");
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setFocusable(false);
        // The true flag is what sets this adapter apart from the one in CouponOverTimeActivity,
        // which passes false over the same item type.
        adapter = new CouponAdapter(couponList, true);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The counter is raised before the request so that it asks for the next page. For
                // example, after page 1 shows 10 coupons, reaching the end requests page 2.
                page++;
                loadCoupons();
            }
        }, recyclerView);
        // Inflated once with no parent and reused. It is attached only when the first page holds
        // fewer than 10 coupons.
        footerView = LayoutInflater.from(this).inflate(R.layout.footer_coupon, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(CouponActivity.this, CouponOverTimeActivity.class);
                startActivity(i);
            }
        });
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to page 1 makes the response take the clear-and-replace branch, so a
                // refresh never adds duplicates of rows already shown.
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
        // The limit of 10 sent here is the same number the under-10 checks below use to detect the
        // last page, so the two must change together.
        OkGo.post("https://api.shop.example/index.php/app/coupon/couponuser")
                .params("authcode", token)
                .params("limit", 10)
                .params("page", page)
                .params("status", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        User.CouponList couponResponse = new Gson().fromJson(s, User.CouponList.class);
                        // If the body parses to null, carries a code other than 200, or has no
                        // data or list, couponList is left as it was. The state check below still
                        // runs.
                        if (couponResponse != null && couponResponse.code == 200 && couponResponse.data != null && couponResponse.data.list != null) {
                            if (page == 1) { // 第一页
                                couponList.clear();
                                couponList.addAll(couponResponse.data.list);
                                // Example: a first page of 7 coupons is shown, replaces any
                                // earlier footer with the expired-coupon footer, and ends
                                // load-more. A first page of exactly 10 keeps load-more on, and no
                                // footer is added.
                                if (couponList.size() < 10) {
                                    adapter.setNewData(couponList);
                                    adapter.removeAllFooterView();
                                    adapter.addFooterView(footerView);
                                    adapter.loadMoreEnd();
                                } else {
                                    adapter.setNewData(couponList);
                                }
                            } else {  // 加载更多页
                                // Example: if page 3 returns 4 coupons, they are added and
                                // load-more ends. A full page of 10 only finishes the current
                                // load, so scrolling can ask for the next page.
                                couponList.addAll(couponResponse.data.list);
                                adapter.notifyDataSetChanged();
                                if (couponResponse.data.list.size() < 10) {
                                    adapter.loadMoreEnd();
                                } else if (adapter.isLoading()) {
                                    adapter.loadMoreComplete();
                                }
                            }
                        }
                        // The empty state also shows when the first request was rejected, because
                        // couponList is still empty then.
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
                        // On a failed request the empty state is shown even if earlier pages are
                        // still in the list.
                        stopRefreshAndLoad();
                        statusview.showEmpty();
                    }
                });
    }


    /**
     * 停止刷新或加载动画
     */
    final void stopRefreshAndLoad() {
        // Each indicator is checked first, because a request can start from either pull-to-refresh
        // or load-more, and only the one in progress needs finishing.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete(); // 停止刷新动画
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete(); // 停止加载动画
        }
    }


}
