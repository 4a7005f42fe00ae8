/*
 * Lists coupons that can be bought, in pages of 10 under a fixed header, with pull-to-refresh and
 * load-more. A tap on a child view in a row stores its position and opens a confirm dialog naming
 * that coupon. The dialog is built with the activity as its BuyConfirmListener, and onConfirmBuy
 * posts a purchase for the stored row's coupon_id. This means a row click must happen before any
 * confirm. Paging and indicator handling match the coupon lists, but a failed load shows the error
 * state and a successful one always shows content.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.listener.BuyConfirmListener;
import jason.alvin.xlxmall.maincenter.adapter.IntegralPartAdapter;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.ToolbarStyler;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 积分乐园。买优惠券的界面。
 */
public class IntegralPartActivity extends AppCompatActivity implements BuyConfirmListener {
    IntegralPartAdapter adapter;
    /**
     * Backing list for the adapter. It is replaced on page 1 and added to on later pages.
     */
    List<User.IntegralPart.ListBean> couponList = new ArrayList<>();
    /**
     * Written by every row child click and read both for the dialog message and later in
     * buyCoupon. It keeps the last tapped row until another click.
     */
    int selectedPosition;
    /**
     * Created on the first click and reused after that, so one dialog instance serves every
     * purchase.
     */
    ConfirmDialog confirmDialog;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String token;
    /**
     * The 1-based page sent with each list request. Refresh sets it to 1 and load-more raises it
     * first.
     */
    int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarStyler.applyStyle(this, toolbar);
        setContentView(R.layout.activity_integral_part);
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
        toolbarTitle.setText("积分乐园");
        SharedPreferences preferences = getSharedPreferences("user", 0);
        token = preferences.getString("authcode", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        adapter = new IntegralPartAdapter(couponList);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raising the counter before the request makes the call fetch the next page, for
                // example page 2 after a full first page of 10.
                page++;
                loadCoupons();
            }
        }, recyclerView);
        // Inflated once with no parent. The header stays above the list across refreshes, because
        // setNewData replaces only the data.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_integral_part, null);
        // The item-child clicks report positions after this header, in the adapter's data.
        adapter.addHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Setting the page back to 1 makes the response clear couponList before refilling
                // it.
                page = 1;
                loadCoupons();
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row on screen: an index into the adapter's data, read below and in buyCoupon.
                selectedPosition = position;
                if (confirmDialog == null) {
                    // The activity is passed both as the context and as the listener that gets the
                    // confirm callback.
                    confirmDialog = new ConfirmDialog(IntegralPartActivity.this, IntegralPartActivity.this);
                }
                confirmDialog.show();
                confirmDialog.setTitle("确认购买");
                // The title is read from the same adapter item that buyCoupon later uses, so the
                // coupon named in the dialog is the one that is bought.
                confirmDialog.setMessage("是否确认购买" + ((User.IntegralPart.ListBean) adapter.getItem(selectedPosition)).name + "呢？");
                confirmDialog.setRightState("取消", "确认");
            }
        });

        loadCoupons();
    }


    /**
     * 获取优惠券列表
     */
    final void loadCoupons() {
        // Uses the purchasable-coupon endpoint. Unlike the coupon screens, it sends no status
        // parameter.
        OkGo.post("https://api.shop.example/index.php/app/coupon/couponlist")
                .params("authcode", token)
                .params("limit", 10)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, okhttp3.Response response) {
                        User.IntegralPart couponResponse = new Gson().fromJson(s, User.IntegralPart.class);
                        // A null parse result, a code other than 200, or a missing list leaves
                        // couponList and the load-more state untouched.
                        if (couponResponse != null && couponResponse.code == 200 && couponResponse.data != null && couponResponse.data.list != null) {
                            // A response with under 10 items is the last page, so loading more
                            // ends after it has been added to couponList.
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
                            // Example: a first page of 4 items is shown and load-more ends right
                            // away. A full second page of 10 is added and load-more stays on.
                            if (couponResponse.data.list.size() < 10) {
                                adapter.loadMoreEnd();
                            }
                        }
                        // No empty state is chosen here: every successful response shows the
                        // content view, even when couponList is empty.
                        statusview.showContent();
                        stopRefreshAndLoad();
                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        stopRefreshAndLoad();
                        // A failed load shows the error state, where the coupon screens show the
                        // empty one.
                        statusview.showError();
                    }
                });
    }


    /**
     * 停止刷新或加载动画
     */
    final void stopRefreshAndLoad() {
        // Stops only the indicator that is active, because a load can start from refresh or from
        // load-more.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete(); // 停止刷新动画
        }
        if (adapter.isLoading()) {
            adapter.loadMoreComplete(); // 停止加载动画
        }
    }


    @Override
    public void onConfirmBuy() {
        buyCoupon();
    }


    private void buyCoupon() {
        // The coupon_id is read from the adapter item at selectedPosition when this runs. The list
        // is not reloaded after a purchase.
        OkGo.post("https://api.shop.example/index.php/app/coupon/do_buy")
                .params("authcode", token)
                .params("coupon_id", ((User.IntegralPart.ListBean) adapter.getItem(selectedPosition)).coupon_id)
                .execute(new DialogCallback<LazyResponse<String>>(this) {
                    @Override
                    public void onSuccess(LazyResponse<String> data, Call call, okhttp3.Response response) {
                        // A null result toasts a failure, code 200 toasts a success, and any other
                        // code shows the server's message text.
                        if (data == null) {
                            Toast.makeText(IntegralPartActivity.this, "优惠券兑换失败", Toast.LENGTH_SHORT).show();
                        } else {
                            if (data.code == 200) {
                                Toast.makeText(IntegralPartActivity.this, "优惠券兑换成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(IntegralPartActivity.this, data.message, Toast.LENGTH_SHORT).show();
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                        // A failed request only shows the failure toast; selectedPosition and the
                        // list stay as they were.
                        Toast.makeText(IntegralPartActivity.this, "优惠券兑换失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }



}
