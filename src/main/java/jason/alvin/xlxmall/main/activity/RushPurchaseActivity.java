/*
 * Runs the flash-sale screen. A list header holds an advert, a scrolling notice, a tab per sale
 * time slot and a countdown. Goods come in pages into a RecyclerView with pull-to-refresh and
 * load-more. City and area ids read from the "location" preferences go into the time-slot, notice,
 * area and goods requests. Reply handling, list filling and paging are left to the callback and
 * listener classes given this activity. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, and it closes itself when a NoneState event is posted.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.lzy.okgo.OkGo;
import com.flyco.dialog.widget.popup.BubblePopup;
import com.gongwen.marqueen.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.NoneState;
import jason.alvin.xlxmall.callback.RefreshListener;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.adapter.RushPurchaseAdapter;
import jason.alvin.xlxmall.manager.FastScrollLinearLayoutManager;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.model.MultipleItem;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.ConfirmDialog;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class RushPurchaseActivity extends AppCompatActivity implements RefreshListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.imgTop)
    ImageView imgTop;
    /**
     * Not bound by ButterKnife, because it lives in the inflated header rather than the activity
     * layout. initView finds it there.
     */
    TabLayout tabLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * selectedTab starts at 0 and is the tab index read by updateTabStatus. page starts at 1 and
     * is sent with each goods request.
     */
    int selectedTab, page = 1;
    List<MultipleItem> items = new ArrayList<>();
    List<GroupBuy.RushPurchaseList.Data.Time> timeList = new ArrayList<>();
    List<GroupBuy.RushPurchaseGoodsList.Data> goodsList = new ArrayList<>();
    List<GroupBuy.RushPurchaseGoodsList.RedPackData> redPackList = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    ImageView advertisementView;
    CountdownView countdownView;
    MarqueeView marqueeView;
    RelativeLayout layNotice;
    RushPurchaseAdapter adapter;
    /**
     * time_id stays empty until something sets it, and is sent as the time slot in loadGoods.
     */
    String time_id = "", area_id;
    boolean isFirstLoad = true, isLoadingGoods = false;
    TextView txStatus;
    /**
     * Read by updateTabStatus. Only "start" and "end" change the tab text.
     */
    String tabStatus = "";
    private View headerView;
    BubblePopup areaDialog;
    List<Area.Data> areaList = new ArrayList<>();
    private String city_id;
    private String mapCityId;
    private String mapAreaId;
    private String mapAreaName;
    private String areaName;
    private ConfirmDialog confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rush_purchase);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        // Registration here is paired with the unregister in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new RushPurchaseBackClickListener(this));
        toolbarTitle.setText("限时抢购");
        confirmDialog = new ConfirmDialog(this);
        confirmDialog.setConfirmListener(this);
        // Inflated without a parent and then added to the adapter as a header. Its child views are
        // looked up from this header, not from the activity.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_rush_purchase, null);
        advertisementView = (ImageView) headerView.findViewById(R.id.imgAdvertisement);
        marqueeView = (MarqueeView) headerView.findViewById(R.id.marqueeView);
        layNotice = (RelativeLayout) headerView.findViewById(R.id.layNotice);
        // Sets the advert image to the full display width, so it spans the screen whatever the
        // header layout says.
        int width = getWindowManager().getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = advertisementView.getLayoutParams();
        params.width = width;
        advertisementView.setLayoutParams(params);
        tabLayout = (TabLayout) headerView.findViewById(R.id.tabLayout);
        countdownView = (CountdownView) headerView.findViewById(R.id.countdownView);
        txStatus = (TextView) headerView.findViewById(R.id.txStatus);
        SharedPreferences preferences = getSharedPreferences("location", 0);
        city_id = preferences.getString("city_id", "");
        mapCityId = preferences.getString("map_city_id", "");
        mapAreaId = preferences.getString("map_area_id", "");
        mapAreaName = preferences.getString("map_area", "");
        areaName = preferences.getString("area", "");
        // Unlike the other keys, area_id defaults to "0" rather than an empty string. An empty
        // stored area name shows "全部" in the address label.
        area_id = preferences.getString("area_id", "0");
        if ("".equals(areaName))
            textAddress.setText("全部");
        else
            textAddress.setText(areaName);
        recyclerView.setOnTouchListener(new RushPurchaseTouchListener(this));
        FastScrollLinearLayoutManager linearLayoutManager = new FastScrollLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1, 20, getResources().getColor(R.color.colorGrayBackGround)));
        // The adapter is given the same items list that onRefresh later clears before reloading.
        adapter = new RushPurchaseAdapter(items, this);
        adapter.addHeaderView(headerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new GoodsItemClickListener(this));
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new RushPurchaseRefreshHandler(this));
        // The load-more listener is tied to this RecyclerView.
        adapter.setOnLoadMoreListener(new RushPurchaseLoadMoreListener(this), recyclerView);
        countdownView.setOnCountdownEndListener(new CountdownFinishListener(this));
        imgTop.setOnClickListener(new ScrollToTopListener(this));
        recyclerView.addOnScrollListener(new RushPurchaseScrollListener(this));
        // The three requests start in this order but reply in any order. The area dialog is built
        // before its list data arrives.
        loadFlashSale();
        initAreaDialog();
        loadNotice();
        // Offer to switch when the located area differs from the selected one in the same city
        if (mapCityId.equals(city_id) && !mapAreaId.equals(area_id))
            confirmDialog.show("提示", "当前所在区域：" + mapAreaName + "\n是否切换到当前区域");
    }

    /**
     * Estimates scroll offset as if every row were as tall as the first visible one. For example,
     * first visible position 3 with height 200 and top −50 gives 3 × 200 − (−50) = 650 pixels.
     */
    public int getScrollDistance() {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = linearLayoutManager.findViewByPosition(firstVisibleItemPosition);
        int itemHeight = firstVisibleChildView.getHeight();
        return (firstVisibleItemPosition) * itemHeight - firstVisibleChildView.getTop();
    }

    /**
     * Builds one custom tab view from timeList at position, so position must be a valid index into
     * timeList. Every tab starts with the unselected background.
     */
    public View createTabView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.rush_title_item, null);
        RelativeLayout layStatus = (RelativeLayout) view.findViewById(R.id.layStatus);
        layStatus.setBackgroundResource(R.drawable.bg_buytime_unselect);
        TextView txTime = (TextView) view.findViewById(R.id.txTime);
        txTime.setText(timeList.get(position).val);
        TextView txStatus = (TextView) view.findViewById(R.id.txStatus);
        txStatus.setText(timeList.get(position).status);
        return view;
    }

    /**
     * Rewrites only the status text of the tab at selectedTab. Any tabStatus other than "start" or
     * "end" leaves the text unchanged.
     */
    final void updateTabStatus() {
        TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
        View view = tab.getCustomView();
        TextView txStatus = (TextView) view.findViewById(R.id.txStatus);
        if ("start".equals(tabStatus))
            txStatus.setText("正在疯抢");
        else if ("end".equals(tabStatus))
            txStatus.setText("已经结束");
    }

    void loadFlashSale() {
        OkGo.post("https://api.shop.example/index.php/app/tuan/flashsale")
                .params("city_id", city_id)
                .params("area_id", area_id)
                .execute(new RushPurchaseTimeCallback(this, this));
    }

    public void loadNotice() {
        OkGo.post("https://api.shop.example/index.php/app/index/limitnotice")
                .params("city_id", city_id)
                .params("area_id", area_id)
                .params("type", 1)
                .execute(new RushPurchaseNoticeCallback(this));
    }

    final void loadGoods() {
        // Set before the request is sent.
        isLoadingGoods = true;
        // The "flashsalelist" tag lets onRefresh cancel an in-flight goods page before starting
        // again from page 1.
        OkGo.post("https://api.shop.example/index.php/app/tuan/flashsalelist")
                .tag("flashsalelist")
                .params("city_id", city_id)
                .params("area_id", area_id)
                .params("time_id", time_id)
                .params("page", page)
                .params("limit", 10)
                .execute(new RushPurchaseGoodsCallback(this));
    }

    /**
     * Ends whichever indicator is active, pull-to-refresh or load-more, so it can be called after
     * either kind of load.
     */
    final void finishRefreshAndLoad() {
        if (ptrFrame.isRefreshing())
            ptrFrame.refreshComplete();
        if (adapter.isLoading())
            adapter.loadMoreComplete();
    }

    /**
     * The popup view and its list are set up first. The area request for city_id is then handed
     * the list so that AreaCallback can fill it.
     */
    private void initAreaDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_area_select, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new AreaItemClickListener2(this));
        areaDialog = new BubblePopup(this, view);
        OkGo.post("https://api.shop.example/index.php/app/index/area")
                .params("city_id", city_id)
                .execute(new AreaCallback(this, recyclerView));
    }

    @OnClick(R.id.text_address)
    public void onViewClicked() {
        // Shows nothing if the popup has not been built.
        if (areaDialog != null) {
            areaDialog.anchorView(textAddress)
                    .bubbleColor(Color.parseColor("#000000"))
                    .gravity(Gravity.BOTTOM)
                    .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                    .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                    .show();
        }
    }

    @Override
    public void onRefresh() {
        // Switches to the located area and its name. city_id and time_id are kept.
        area_id = mapAreaId;
        textAddress.setText(mapAreaName);
        // Cancels any pending goods page first, so a late reply for the old area cannot follow the
        // reset to page 1 and the cleared list.
        OkGo.getInstance().cancelTag("flashsalelist");
        page = 1;
        items.clear();
        loadGoods();
        loadNotice();
    }

    @Override
    protected void onDestroy() {
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any NoneState posted on the default bus closes this screen, delivered on the main thread.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NoneState none) {
        finish();
    }
}
