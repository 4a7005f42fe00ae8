/*
 * Same-city posting tab: a pull-to-refresh list of posts whose header holds the area picker, a
 * category pager, a notice marquee, sort tabs and a grid of business districts. Nothing is fetched
 * when the view is built. The first LabelHolder "2" event that arrives while the page is visible
 * starts the category, area, district, post and notice requests. Later such events reload posts
 * and notices, and refetch areas if the saved city changed. The filter fields are package-visible
 * so the listeners and callbacks in this package can change them before calling loadYueList.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import jason.alvin.xlxmall.bean.GroupPosition;
import jason.alvin.xlxmall.bean.LabelHolder;
import jason.alvin.xlxmall.bean.PositionHolder;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.adapter.AreaAdapter;
import jason.alvin.xlxmall.main.adapter.BusinessAdapter;
import jason.alvin.xlxmall.mainsamecity.adapter.SameCityAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 同城约
 */
public class NewSameCityFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout ptrFrame;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgTop)
    ImageView imgTop;
    @BindView(R.id.layNoFunction)
    LinearLayout layNoFunction;
    @BindView(R.id.layContent)
    FrameLayout layContent;
    /**
     * These header views are looked up by hand from headerView because the header is inflated
     * separately and is outside the layout that ButterKnife binds.
     */
    TextView txArea;
    ViewPager viewPager;
    RelativeLayout layNotice;
    MarqueeView marqueeView;
    RadioButton rbDistance;
    RadioButton rbSold;
    RadioButton rbBusiness;
    RelativeLayout layBusiness;
    private RadioGroup rgSelect;
    private RecyclerView recyclerViewHeader;
    private View headerView;

    /**
     * The 1-based page of posts to request; every filter change resets it to 1.
     */
    int currentPage = 1;
    /**
     * Set by the first visible LabelHolder "2" event, so the one-time requests run once per
     * instance.
     */
    private boolean dataLoaded = false;
    private String token = "";
    /**
     * Display name of the saved area; an empty value is shown as "全部".
     */
    private String area_name = "全部";
    private String city_id = "";
    private String cate_id = "0";
    private String lng = "";
    private String lat = "";
    /**
     * Sent as the area filter. initView replaces it with the saved value, which is an empty
     * string, not "0", when nothing is saved.
     */
    String area_id = "0";
    String business_id = "0";
    /**
     * Sent as the order parameter with every post request; it keeps its value across reloads until
     * something in this package changes it.
     */
    String order = "1";

    SameCityAdapter yueListAdapter;
    AreaAdapter areaAdapter;
    BusinessAdapter businessAdapter;
    /**
     * Created on the first loadAreaList call; until then onClick ignores taps on the area label.
     */
    BubblePopup areaDialog;
    List<SameCity.YueList.Data> yueList = new ArrayList<>();
    /**
     * onMessageEvent(GroupPosition) reads cate_id from this list by the event's index, so the list
     * must already hold that index when such an event arrives.
     */
    List<SameCity.YueCate.Data> cateList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    List<Area.Data> areaList = new ArrayList<>();
    List<Business.Data> businessList = new ArrayList<>();
    List<String> titleList = new ArrayList<>();

    public NewSameCityFragment() {
    }

    public static NewSameCityFragment newInstance() {
        NewSameCityFragment fragment = new NewSameCityFragment();
        return fragment;
    }

    /**
     * Binds the views, registers with EventBus, then builds the list; initView must come after the
     * bind because it uses the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_samecity, container, false);
        ButterKnife.bind(this, view);
        // Guarded because onCreateView can run again for the same instance when its view is
        // recreated, and EventBus rejects a second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return view;
    }

    /**
     * Wires up the header and the list and restores the location filters, but starts no request;
     * loading waits for the LabelHolder event.
     */
    private void initView() {
        statusview.showLoading();
        // Inflated without a parent so it can be given to the adapter as a header view.
        headerView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_samecity_header, null);
        txArea = (TextView) headerView.findViewById(R.id.txArea);
        viewPager = (ViewPager) headerView.findViewById(R.id.viewPager);
        layNotice = (RelativeLayout) headerView.findViewById(R.id.layNotice);
        marqueeView = (MarqueeView) headerView.findViewById(R.id.marqueeView);
        rgSelect = (RadioGroup) headerView.findViewById(R.id.rgSelect);
        rbDistance = (RadioButton) headerView.findViewById(R.id.rbDistance);
        rbSold = (RadioButton) headerView.findViewById(R.id.rbSold);
        rbBusiness = (RadioButton) headerView.findViewById(R.id.rbBusiness);
        layBusiness = (RelativeLayout) headerView.findViewById(R.id.layBusiness);

        //商圈
        recyclerViewHeader = (RecyclerView) headerView.findViewById(R.id.recyclerViewHeader);
        // Four district cells per row.
        recyclerViewHeader.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerViewHeader.setHasFixedSize(true);
        businessAdapter = new BusinessAdapter(businessList);
        recyclerViewHeader.setAdapter(businessAdapter);
        // Taps on districts go to SameCityBusinessClickListener, which receives this fragment and
        // its businessList.
        recyclerViewHeader.addOnItemTouchListener(new SameCityBusinessClickListener(this));

        txArea.setOnClickListener(this);
        headerView.findViewById(R.id.imgPinTuan).setOnClickListener(this);
        rgSelect.setOnCheckedChangeListener(new SameCityTabListener(this));
        recyclerView.addOnScrollListener(new SameCityScrollListener(this));
        imgTop.setOnClickListener(new SameCityTopClickListener(this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        yueListAdapter = new SameCityAdapter(yueList);
        // Attaching the header to the adapter lets it scroll together with the posts instead of
        // staying fixed above them.
        yueListAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(yueListAdapter);
        // Stops sideways swipes on the header's pager from starting a pull-to-refresh.
        ptrFrame.disableWhenHorizontalMove(true);
        ptrFrame.setPtrHandler(new SameCityRefreshHandler(this));
        // Bound to recyclerView so the adapter can tell when the user reaches the end of the list.
        yueListAdapter.setOnLoadMoreListener(new SameCityLoadMoreListener(this), recyclerView);
        recyclerView.addOnItemTouchListener(new SameCityListClickListener(this));

        SharedPreferences preferences = getActivity().getSharedPreferences("location", Context.MODE_PRIVATE);
        city_id = preferences.getString("city_id", "");
        // These keys are "area" and "area_id", separate from the "arround_area_*" keys used by the
        // nearby page.
        area_name = preferences.getString("area", "");
        area_id = preferences.getString("area_id", "");
        lat = preferences.getString("lat", "");
        lng = preferences.getString("lng", "");
        // An empty saved name shows "全部" instead of a blank label.
        if ("".equals(area_name)) {
            txArea.setText("全部");
        } else {
            txArea.setText(area_name);
        }
    }

    /**
     * 获取滚动的距离
     */
    public int getScrollOffset() {
        // Estimates the distance as the first visible position times that row's height, minus the
        // row's top, which treats all rows as equal in height. For example, position 3 with height
        // 200 and top -50 gives 3*200 + 50 = 650.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        // Returns 0 when no child is laid out, such as in an empty list.
        if (firstVisibleChildView == null) {
            return 0;
        }
        return firstVisibleChildView.getHeight() * position - firstVisibleChildView.getTop();
    }

    /**
     * 同城约分类
     */
    private void loadCates() {
        // Categories take no parameters; NewSameCityCateCallback handles the result.
        OkGo.post("https://api.shop.example/index.php/app/yue/yuecate")
                .execute(new NewSameCityCateCallback(this));
    }

    final void loadYueList() {
        // The auth code is read again on every request, so a login made after this fragment was
        // built is used; it is empty when no code is saved.
        token = getContext().getSharedPreferences("user", Context.MODE_PRIVATE).getString("authcode", "");
        // Sends every filter as it currently stands, including empty strings, along with
        // currentPage and a fixed limit of 10 posts per page.
        OkGo.post("https://api.shop.example/index.php/app/yue/yuelist")
                .params("authcode", token)
                .params("city_id", city_id)
                .params("cate_id", cate_id)
                .params("area_id", area_id)
                .params("business_id", business_id)
                .params("order", order)
                .params("lat", lat)
                .params("lng", lng)
                .params("page", currentPage)
                .params("limit", 10)
                .execute(new SameCityYueCallback(this));
    }

    final void loadNotices() {
        // Notices are filtered only by city and area, so a district, category or order change does
        // not need to reload them.
        OkGo.post("https://api.mall.example/index.php/app/index/limitnotice")
                .params("city_id", city_id)
                .params("area_id", area_id)
                .execute(new SameCityNoticeCallback(this));
    }

    final void loadBusinesses() {
        // Districts depend only on area_id; within this class, this is called only on the first
        // visible load.
        OkGo.post("https://api.mall.example/index.php/app/index/business")
                .params("area_id", area_id)
                .execute(new NewSameCityBusinessCallback(this));
    }

    /**
     * Builds the popup and its list on the first call only, then always refetches the current
     * city's areas through SameCityAreaCallback.
     */
    private void loadAreaList() {
        if (areaAdapter == null) {
            View view1 = LayoutInflater.from(getContext()).inflate(R.layout.dialog_area_select, null);
            RecyclerView recyclerView1 = (RecyclerView) view1.findViewById(R.id.recyclerView);
            recyclerView1.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView1.addItemDecoration(new DividerItemDecoration(getContext(), 1));
            recyclerView1.setHasFixedSize(true);
            areaAdapter = new AreaAdapter(areaList);
            recyclerView1.setAdapter(areaAdapter);
            recyclerView1.addOnItemTouchListener(new SameCityAreaClickListener(this));
            // Created after the adapter is in place, so once onClick can show the popup, its list
            // is already wired.
            areaDialog = new BubblePopup(getContext(), view1);
        }
        OkGo.post("https://api.mall.example/index.php/app/index/area")
                .params("city_id", city_id)
                .execute(new SameCityAreaCallback(this));
    }

    /**
     * Ends whichever indicator is active, pull-to-refresh or load-more.
     */
    final void finishLoading() {
        // Each end call is guarded, so calling this after a request that started neither indicator
        // does nothing.
        if (ptrFrame.isRefreshing()) {
            ptrFrame.refreshComplete();
        }
        if (yueListAdapter.isLoading()) {
            yueListAdapter.loadMoreComplete();
        }
    }

    /**
     * Both views post PositionHolder(0), just as the header's imgPinTuan button does in onClick.
     */
    @OnClick({R.id.imgSelectPinTuan, R.id.txGoPinTuan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSelectPinTuan:
            case R.id.txGoPinTuan:
                EventBus.getDefault().post(new PositionHolder(0));
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txArea:
                // Null until the first loadAreaList call, so a tap before the first visible load
                // does nothing.
                if (areaDialog != null) {
                    areaDialog.anchorView(txArea)
                            .bubbleColor(Color.parseColor("#000000"))
                            .gravity(80)
                            .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                            .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                            .show();
                }
                break;
            case R.id.imgPinTuan:
                EventBus.getDefault().post(new PositionHolder(0));
                break;
        }
    }

    /**
     * A tap on a category of the top pages lists that category's posts from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GroupPosition groupPosition) {
        // cateList must already hold the event's position. Only the category and the page change;
        // area, district and order keep their values.
        cate_id = cateList.get(groupPosition.getPosition()).cate_id;
        currentPage = 1;
        loadYueList();
    }

    /**
     * Label "2" is posted by the centre tab; only the page the user sees loads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LabelHolder labelHolder) {
        // Other labels are ignored, and so is the event while this page is not visible; as a
        // result it reloads only when the user sees it.
        if ("2".equals(labelHolder.getLabel())) {
            if (getUserVisibleHint()) {
                SharedPreferences preferences = getContext().getSharedPreferences("location", Context.MODE_PRIVATE);
                // Read into a local first so it can be compared with the current city_id before
                // being adopted.
                String city_id1 = preferences.getString("city_id", "");
                area_name = preferences.getString("area", "");
                area_id = preferences.getString("area_id", "");
                // A different city makes the current area list stale, so it is fetched again for
                // the new city.
                if (!city_id1.equals(city_id)) {
                    city_id = city_id1;
                    loadAreaList();
                }
                txArea.setText("".equals(area_name) ? "全部" : area_name);
                // One-time requests: in this class, categories and districts are fetched only
                // here, so later events do not refresh them.
                if (dataLoaded == false) {
                    dataLoaded = true;
                    loadCates();
                    loadAreaList();
                    loadBusinesses();
                }
                // Every visible event reloads posts from page 1 and refreshes the notices, even
                // when no filter changed.
                currentPage = 1;
                loadYueList();
                loadNotices();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Matches the guarded register in onCreateView; the instance stays registered across view
        // re-creations until it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
