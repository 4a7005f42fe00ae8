/*
 * Runs the group-buy home screen: a pull-to-refresh, paged list of group-buy goods whose header
 * holds a business-category grid, a horizontal hot list, sort tabs, and area and search controls.
 * onCreateView binds the views, registers on the EventBus and wires everything in initView, which
 * also reads city, area and coordinates from the "location" preferences. A visible LabelHolder
 * event with label "2" triggers the hot and home list loads, and the first such event also fetches
 * areas and business categories. Keyword and filter events reset page to 1 and reload the home
 * list. Each request hands its response to a callback object that holds this fragment and works on
 * its fields.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.flyco.dialog.widget.popup.BubblePopup;
import com.gongwen.marqueen.MarqueeView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.FilterOptions;
import jason.alvin.xlxmall.bean.LabelHolder;
import jason.alvin.xlxmall.bean.PositionHolder;
import jason.alvin.xlxmall.bean.KeywordEntry;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.adapter.AreaAdapter;
import jason.alvin.xlxmall.main.adapter.BusinessAdapter;
import jason.alvin.xlxmall.mainsamecity.adapter.GroupBuyAdapter;
import jason.alvin.xlxmall.mainsamecity.adapter.PinGoodsAdapter;
import jason.alvin.xlxmall.mainsamecity.activity.NewPinTuanListActivity;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.model.GroupBuy;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.widge.MultipleStatusView;
import jason.alvin.xlxmall.widge.SearchDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拼团
 */
public class NewPinTuanFragment extends Fragment implements View.OnClickListener, SearchDialog.SearchListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.txArea)
    TextView txArea;
    /**
     * These three buttons and layBusiness are looked up in the header by initView rather than
     * bound by ButterKnife, so they stay null until initView has run.
     */
    RadioButton rbDistance;
    RadioButton rbSold;
    RadioButton rbBusiness;
    RelativeLayout layBusiness;
    private MarqueeView marqueeView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private RecyclerView recyclerViewHeader;
    private RecyclerView hotRecyclerView;
    private RadioGroup rgSelect;
    private View headerView;
    private ImageView searchImage;
    private TextView txMore;
    @BindView(R.id.imgTop)
    ImageView imgTop;
    private SearchDialog searchDialog;
    /**
     * Page number sent with loadHomeList; every keyword, filter or location reload resets it to 1
     * so the list starts over from the first page.
     */
    int page = 1;


    /**
     * Page size for the hot list request only; loadHomeList sends a literal 10 instead.
     */
    private int limit = 10;
    private boolean created = false;
    /**
     * Set by the first visible LabelHolder "2" event, so the area and business lists are fetched
     * once per fragment instance from that path.
     */
    private boolean dataLoaded = false;
    private String token = "";
    private String user_id = "";
    /**
     * Replaced in initView by the stored "area" value, which defaults to an empty string, so this
     * "全部" default does not survive initView.
     */
    private String area_name = "全部";

    /**
     * initView overwrites this "0" with the stored "area_id", which is an empty string when
     * nothing has been saved.
     */
    String area_id = "0";
    PinGoodsAdapter pinGoodsAdapter;
    AreaAdapter areaAdapter;
    BusinessAdapter businessAdapter;
    GroupBuyAdapter groupBuyAdapter;
    BubblePopup areaDialog;
    /**
     * These lists are handed to the adapters in initView; the adapters render from them.
     */
    List<SameCity.PinGoodsList.ListBean> pinGoodsList = new ArrayList<>();
    List<Business.Data> businessList = new ArrayList<>();
    List<GroupBuy.PinList.Data> groupBuyList = new ArrayList<>();

    private String cate_id = "";
    private String city_id = "";
    private String lng = "";
    private String lat = "";

    private String hotKeyword = "";
    /**
     * business_id and order start at "0" and "1" and are sent unchanged with every home list
     * request.
     */
    String business_id = "0";
    String order = "1";

    private String searchKeyword = "";

    private Map<String, Boolean> map = new HashMap<>();


    public NewPinTuanFragment() {
        // Required empty public constructor
    }

    public static NewPinTuanFragment newInstance() {
        NewPinTuanFragment fragment = new NewPinTuanFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pintuan, container, false);
        // Binding must come before initView, which uses recyclerView, ptrFrame, statusview, txArea
        // and imgTop.
        ButterKnife.bind(this, view);
        created = true;
        // Registered in onCreateView but unregistered in onDestroy, so a second onCreateView on
        // the same instance keeps the existing registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }


    private void initView() {
        // The loading state stays shown until something else changes statusview.
        statusview.showLoading();
        // Inflated without a parent; addHeaderView below places it at the top of the goods list.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pintuan_header, null);
        txMore = (TextView) headerView.findViewById(R.id.txMore);
        searchImage = (ImageView) headerView.findViewById(R.id.imgSearch);
        rgSelect = (RadioGroup) headerView.findViewById(R.id.rgSelect);
        rbDistance = (RadioButton) headerView.findViewById(R.id.rbDistance);
        rbSold = (RadioButton) headerView.findViewById(R.id.rbSold);
        rbBusiness = (RadioButton) headerView.findViewById(R.id.rbBusiness);
        layBusiness = (RelativeLayout) headerView.findViewById(R.id.layBusiness);

        recyclerViewHeader = (RecyclerView) headerView.findViewById(R.id.recyclerViewHeader);
        //行业分类
        recyclerViewHeader.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerViewHeader.setHasFixedSize(true);
        businessAdapter = new BusinessAdapter(businessList);
        recyclerViewHeader.setAdapter(businessAdapter);
        // Category taps go to a listener that holds a reference to this fragment.
        recyclerViewHeader.addOnItemTouchListener(new PinTuanBusinessClickListener(this));

        //热卖拼团
        hotRecyclerView = (RecyclerView) headerView.findViewById(R.id.recyclerViewHot);
        hotRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        hotRecyclerView.setHasFixedSize(true);
        // The horizontal list inside the header is kept from taking focus inside the outer list.
        hotRecyclerView.setFocusable(false);
        hotRecyclerView.setFocusableInTouchMode(false);
        groupBuyAdapter = new GroupBuyAdapter(groupBuyList);
        hotRecyclerView.setAdapter(groupBuyAdapter);


        txArea.setOnClickListener(this);
        txMore.setOnClickListener(this);
        searchImage.setOnClickListener(this);


        hotRecyclerView.addOnItemTouchListener(new PinTuanGoodsClickListener(this));

        rgSelect.setOnCheckedChangeListener(new PinTuanTabListener(this));
        recyclerView.addOnScrollListener(new PinTuanScrollListener(this));


        // Numbers typed into this dialog come back through onNumberInput.
        searchDialog = new SearchDialog(getContext());
        searchDialog.setSearchListener(this);


        imgTop.setOnClickListener(new PinTuanTopClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        pinGoodsAdapter = new PinGoodsAdapter(pinGoodsList);
        // The header is added before setAdapter, so the first layout already includes it.
        pinGoodsAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(pinGoodsAdapter);
        // Horizontal swipes, for example on the hot list, do not start a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new PinTuanRefreshHandler(this));
        pinGoodsAdapter.setOnLoadMoreListener(new PinTuanLoadMoreListener(this), recyclerView);
        recyclerView.addOnItemTouchListener(new PinTuanListClickListener(this));

        // Each value falls back to an empty string when no location has been saved.
        SharedPreferences preferences = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        city_id = preferences.getString("city_id", "");
        area_name = preferences.getString("area", "");
        area_id = preferences.getString("area_id", "");
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");
        // For example, a stored area of "" shows "全部", while any other stored name is shown as-is.
        if ("".equals(area_name)) {
            txArea.setText("全部");
        } else {
            txArea.setText(area_name);
        }

    }

    /**
     * 获取滚动的距离
     */
    public int getScrollDistance() {
        // Estimates the scroll offset as the first visible position times that child's height,
        // minus its top. For example, position 3, height 200 and top −50 give 3·200+50 = 650. This
        // treats every item above as being as tall as the first visible one, and it needs at least
        // one visible item or findViewByPosition finds no view.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        int eachHeight = firstVisibleChildView.getHeight();
        int distance = eachHeight * position - firstVisibleChildView.getTop();
        return distance;
    }

    final void loadHomeList() {
        // Sends the current location, sort order, category and search keyword with the current
        // page; PinTuanHomeListCallback handles the response.
        OkGo.post("https://api.mall.example/index.php/app/pintuan/homelist")
                .params("city_id",city_id)
                .params("area_id",area_id)
                .params("order",order)
                .params("business_id",business_id)
                .params("keyword",searchKeyword)
                .params("lng",lng)
                .params("lat", lat)
                .params("page",page)
                .params("limit", 10)
                .execute(new PinTuanHomeListCallback(this));
    }

    final void loadBusinessList() {
        // Fetches business categories for the current area_id to fill the header grid.
        OkGo.post("https://api.mall.example/index.php/app/index/business")
                .params("area_id", area_id)
                .execute(new PinTuanBusinessCallback(this));
    }

    final void loadHotPinList() {
        // Always asks for the first page with is_hot set to 1, using limit as the page size and
        // hotKeyword (empty unless changed) as the keyword.
        OkGo.post("https://api.mall.example/index.php/app/pintuan/pinlist")
                .params("page", 1)
                .params("limit", limit)
                .params("lat", lat)
                .params("lng", lng)
                .params("city_id", city_id)
                .params("cate_id", cate_id)
                .params("area_id", area_id)
                .params("keyword", hotKeyword)
                .params("is_hot", 1)
                .execute(new PinTuanListCallback(this));
    }

    /**
     * Checks each state first, so it can be called when neither a refresh nor a load-more is
     * running, and it ends whichever one is.
     */
    final void stopRefreshAndLoading() {
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (pinGoodsAdapter.isLoading()) {
            pinGoodsAdapter.loadMoreComplete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(KeywordEntry keyword) {
        // A new keyword replaces the old one, and the reload starts from page 1.
        searchKeyword = keyword.getKeywords();
        page = 1;
        loadHomeList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FilterOptions filterOptions) {
        // Stores all six filter ids from the event, then reloads from page 1.
        age_id = filterOptions.getAgeId();
        star_id = filterOptions.getStarId();
        type_id = filterOptions.getTypeId();
        cost_id = filterOptions.getCostId();
        sign_id = filterOptions.getSignId();
        time_id = filterOptions.getTimeId();
        page = 1;
        loadHomeList();
    }

    private String age_id = "";
    private String star_id = "";
    private String type_id = "";
    private String cost_id = "";
    private String sign_id = "";
    private String time_id = "";


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.imgSelectSameCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSelectSameCity:
                // Asks whichever subscriber handles PositionHolder to switch to position 1.
                EventBus.getDefault().post(new PositionHolder(1));
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.txArea:

                // areaDialog is created only in loadAreaList, so tapping the area before any area
                // load does nothing.
                if (areaDialog != null) {

                    areaDialog.anchorView(txArea)
                            .bubbleColor(Color.parseColor("#000000"))
                            .gravity(80)
                            .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                            .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                            .show();

                }
                break;
            case R.id.txMore:
                startActivity(new Intent(getContext(), NewPinTuanListActivity.class));
                break;
            case R.id.imgSearch:
                // The prompt asks for a friend's group-buy number; the input comes back through
                // onNumberInput.
                searchDialog.showSearch("请输入好友拼团编号", "", "", 0, 0);
                break;
        }
    }


    private void loadAreaList() {

        // The popup, its list and areaAdapter are built only once; later calls only fetch the
        // areas again for the current city_id.
        if (areaAdapter == null) {
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_area_select, null);
            RecyclerView recyclerView1 = (RecyclerView) view1.findViewById(R.id.recyclerView);
            recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView1.addItemDecoration(new DividerItemDecoration(getContext(), 1));
            recyclerView1.setHasFixedSize(true);
            areaAdapter = new AreaAdapter(areaList);
            recyclerView1.setAdapter(areaAdapter);
            recyclerView1.addOnItemTouchListener(new PinTuanAreaClickListener(this));
            areaDialog = new BubblePopup(getContext(), view1);
        }
        OkGo.post("https://api.mall.example/index.php/app/index/area")
                .params("city_id", city_id)
                .execute(new PinTuanAreaCallback(this));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LabelHolder labelHolder) {
        // Reacts only to label "2" while this fragment is visible to the user.
        if ("2".equals(labelHolder.getLabel())) {
            if (getUserVisibleHint()) {
                SharedPreferences preferences = getContext().getSharedPreferences("location", Context.MODE_PRIVATE);
                String city_id1 = preferences.getString("city_id", "");
                area_name = preferences.getString("area", "");
                area_id = preferences.getString("area_id", "");
                // A different stored city reloads the areas. On the first event both this check
                // and the dataLoaded branch can call loadAreaList, which sends the request twice.
                if (!city_id1.equals(city_id)) {
                    city_id = city_id1;
                    loadAreaList();
                }
                // Shows the stored area name as-is, even an empty one, unlike initView, which
                // falls back to "全部".
                txArea.setText(area_name);
                if (dataLoaded == false) {
                    dataLoaded = true;
                    loadAreaList();
                    loadBusinessList();
                }
                // The page is reset before both lists reload for the current location.
                page = 1;
                loadHotPinList();
                loadHomeList();
            }
        }
    }

    /**
     * Backing list for areaAdapter, handed over when loadAreaList first builds the popup.
     */
    List<Area.Data> areaList = new ArrayList<>();


    @Override
    public void onNumberInput(String keyword, int selectedIndex,int distance) {
        // The typed keyword is passed to DelayedDetailLaunch on a new thread; selectedIndex and
        // distance are not used.
        new Thread(new DelayedDetailLaunch(this, keyword)).start();
    }
}
