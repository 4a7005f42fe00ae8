/*
 * Shows a paged list of notices with pull-to-refresh and load-more. initView reads the category
 * from the intent and the city and area ids from the location preferences. It then sets up the
 * list, adapter and listeners, and calls loadNotices, which posts those filters with pageNum and a
 * page size of 10. The listeners and the request callback are each built with this activity.
 * stopRefreshing ends whichever loading indicator is active.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.adapter.NoticeAdapter;
import jason.alvin.xlxmall.model.User;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    private String token;
    private String type = "";
    private String area_id;
    private String city_id;
    private String cate_id;
    private SharedPreferences sp;
    /**
     * The same list instance is given to the adapter, so the adapter displays this list.
     */
    List<User.NoticeList.Data> dataList;
    NoticeAdapter noticeAdapter;
    int pageNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        this.dataList = new ArrayList();
        // Set before initView, so the first request asks for page 1.
        this.pageNum = 1;
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);

        initView();

    }

    private void initView() {
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        this.toolbar.setNavigationOnClickListener(new NoticeBackListener(this));
        this.toolbarTitle.setText("通知");
        // getStringExtra returns null when the extra is absent, and that value is sent as-is.
        this.cate_id = getIntent().getStringExtra("cate_id");
        this.sp = getSharedPreferences("location", 0);
        // Both ids default to an empty string when no location is stored.
        this.city_id = this.sp.getString("city_id", "");
        this.area_id = this.sp.getString("area_id", "");
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        this.noticeAdapter = new NoticeAdapter(this.dataList);
        this.noticeAdapter.setOnLoadMoreListener(new NoticeLoadMoreListener(this), this.recyclerView);
        this.recyclerView.setAdapter(this.noticeAdapter);
        this.recyclerView.addOnItemTouchListener(new NoticeItemClickListener(this));
        // Stops horizontal swipes inside the list from starting a pull-to-refresh.
        this.ptrFrame.disableWhenHorizontalMove(true);
        this.ptrFrame.setPtrHandler(new NoticeRefreshListener(this));
        loadNotices();
    }

    final void loadNotices() {
        // Carries city, area, category, a fixed limit of 10 and the current page number.
        PostRequest request = OkGo.post("https://api.shop.example/index.php/app/index/notice").params("city_id", this.city_id).params("area_id", this.area_id).params("limit", 10).params("page", this.pageNum).params("cate_id", this.cate_id);
        request.execute(new NoticeListCallback(this));
    }

    final void stopRefreshing() {
        // Each indicator is checked first, so this can follow either kind of load without touching
        // the idle one.
        if (this.ptrFrame.isRefreshing()) {
            this.ptrFrame.refreshComplete();
        }
        if (this.noticeAdapter.isLoading()) {
            this.noticeAdapter.loadMoreComplete();
        }
    }

}
