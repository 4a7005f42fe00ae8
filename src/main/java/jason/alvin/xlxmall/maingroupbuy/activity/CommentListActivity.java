/*
 * Shows a paged list of reviews for one item: the intent extra "flag" picks shop, tuan, goods or
 * hotel, and a matching id extra names the item. initView binds the toolbar, list, pull-to-refresh
 * frame and status view, wiring each to a helper object that receives this activity. It then posts
 * the first page request to the endpoint for that flag. Each load method sends the shared page
 * field with a limit of 10 and hands the reply to its own callback class. finishRefreshAndLoad
 * ends whichever progress indicator is running once a request is done.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.zhy.view.flowlayout.TagFlowLayout;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.maingroupbuy.adaper.CommentListAdapter2;
import jason.alvin.xlxmall.model.CommentList;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;

    private RatingBar ratingBar;
    private ImageView imageView;
    private TextView firstTextView;
    private TextView secondTextView;
    private TagFlowLayout firstTagLayout;
    private TagFlowLayout secondTagLayout;
    private RelativeLayout relativeLayout;
    private View headerView;

    /**
     * Replaced in initView by the "flag" extra, which selects both the id extra to read and the
     * endpoint to call.
     */
    String flag = "";
    /**
     * Only the id matching the flag is filled; the other three stay null.
     */
    private String shop_id, goods_id, tuan_id, hotel_id;

    /**
     * Passed to the adapter at construction, so the adapter shows its rows from this list.
     */
    List<CommentList.Data> dataList = new ArrayList<>();

    CommentListAdapter2 adapter;
    /**
     * One-based page number that every load method sends as "page"; it starts at 1, so the first
     * request asks for the first ten reviews.
     */
    int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail_same_city_list);
        // Must run after setContentView so the @BindView fields resolve against the inflated
        // layout before initView uses them.
        ButterKnife.bind(this);
        StatusBarUtils.setColor(CommentListActivity.this, getResources().getColor(R.color.colorGray), 1);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // The support action bar exists only after setSupportActionBar, so this call must follow
        // it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        // The title comes from a string resource because the system title is turned off just
        // above.
        toolbarTitle.setText(R.string.Comment);

        flag = getIntent().getStringExtra("flag");

        //初始化RecyclerView

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        adapter = new CommentListAdapter2(dataList);
        recyclerView.setAdapter(adapter);
        // The load-more listener is registered with the RecyclerView it scrolls, so reaching the
        // end of the list can request the next page.
        adapter.setOnLoadMoreListener(new CommentLoadMoreListener(this), recyclerView);

        //设置刷新
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new CommentListRefreshHandler(this));

        // The loading state is shown before any request is sent; the retry listener is set so a
        // failed load can be started again.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new CommentListRefreshListener(this));

        // Only these four flag values start a request; any other value leaves the status view in
        // its loading state.
        if (flag.equals("shop")){
            shop_id = getIntent().getStringExtra("shop_id");
            loadShopComments();
        } else if (flag.equals("tuan")){
            tuan_id = getIntent().getStringExtra("tuan_id");
            loadTuanComments();
        } else if (flag.equals("goods")){
            goods_id = getIntent().getStringExtra("goods_id");
            loadGoodsComments();
        } else if (flag.equals("hotel")){
            hotel_id = getIntent().getStringExtra("hotel_id");
            loadHotelComments();
        }

    }


    /**
     * Hotel reviews use the hotel_id key, and the reply goes to CommentListCallback.
     */
    final void loadHotelComments(){
        OkGo.post("https://api.store.example/index.php/app/hotel/dianping_list")
                .params("hotel_id", hotel_id)
                .params("page", page)
                .params("limit", 10)
                .execute(new CommentListCallback(CommentListActivity.this));
    }

    /**
     * Goods reviews use the goods_id key, and the reply goes to CommentListCallback2.
     */
    final void loadGoodsComments(){
        OkGo.post("https://api.store.example/index.php/app/mall/dianping_list")
                .params("goods_id", goods_id)
                .params("page", page)
                .params("limit", 10)
                .execute(new CommentListCallback2(CommentListActivity.this));

    }

    /**
     * Group-buy reviews use the tuan_id key on a different path name, and the reply goes to
     * CommentListCallback3.
     */
    final void loadTuanComments(){
        OkGo.post("https://api.store.example/index.php/app/tuan/tuan_dianping")
                .params("tuan_id", tuan_id)
                .params("page", page)
                .params("limit", 10)
                .execute(new CommentListCallback3(CommentListActivity.this));
    }

    /**
     * Shop reviews use the shop_id key, and the reply goes to CommentListCallback4.
     */
    final void loadShopComments(){
        OkGo.post("https://api.store.example/index.php/app/shop/dianping_list")
                .params("shop_id", shop_id)
                .params("page", page)
                .params("limit", 10)
                .execute(new CommentListCallback4(CommentListActivity.this));
    }



    /**
     * Each indicator is ended only if it is active, so one call works after either a
     * pull-to-refresh or a load-more request.
     */
    final void finishRefreshAndLoad(){
        if (ptrFrame.isRefreshing()){
            ptrFrame.refreshComplete();
        }
        if (adapter.isLoading()){
            adapter.loadMoreComplete();
        }
    }



}
