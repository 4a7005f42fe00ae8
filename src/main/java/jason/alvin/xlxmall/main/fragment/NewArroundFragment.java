/*
 * Hosts the nearby page: a tab strip over a pager of per-sub-category child fragments, an area
 * bubble popup anchored to the address text, a sort pager and a notice marquee. The first time the
 * fragment is visible after its view exists, it builds the popup and requests the areas of the
 * stored city. A RefreshEvent resets the stored nearby area, rebuilds the popup and reloads
 * notices. A ChildPosition event replaces the tabs with one child per entry in the chosen sortList
 * item's secdata. City and area come from the "location" preferences that the children also read.
 */
package jason.alvin.xlxmall.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.flyco.dialog.widget.popup.BubblePopup;
import com.gongwen.marqueen.MarqueeView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.bean.RefreshEvent;
import jason.alvin.xlxmall.bean.ChildPosition;
import jason.alvin.xlxmall.main.activity.SearchStoreTuansActivity;
import jason.alvin.xlxmall.main.adapter.AreaAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.ArroundSort;
import jason.alvin.xlxmall.widge.StickyNavLayout;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewArroundFragment extends Fragment {

    @BindView(R.id.id_stickynavlayout_indicator)
    TabLayout Indicator;
    @BindView(R.id.id_stickynavlayout_viewpager)
    ViewPager Viewpager;
    @BindView(R.id.id_stick)
    StickyNavLayout idStick;
    @BindView(R.id.text_address)
    TextView text_address;
    @BindView(R.id.viewPager_Sort)
    ViewPager viewPagerSort;
    @BindView(R.id.indicator_Sort)
    CircleIndicator indicatorSort;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.layNotice)
    RelativeLayout layNotice;
    public static final int SORT_TYPE_ALL = 0;
    public static final int SORT_TYPE_DISTANCE = 1;
    public static final int SORT_TYPE_SOLD = 2;
    private boolean viewCreated = false;
    /**
     * Set before the first area request, so the visibility-triggered popup build runs once per
     * instance.
     */
    private boolean dataLoaded = false;
    List<Area.Data> areaList = new ArrayList<Area.Data>();
    BubblePopup areaDialog;
    private String city_id;
    private SharedPreferences.Editor editor;
    private SharedPreferences sp;
    String selectedArea = "";
    String area_id = "0";
    private boolean sortLoaded = false;
    List<ArroundSort.Data> sortList = new ArrayList<ArroundSort.Data>();
    List<String> titleList = new ArrayList<>();
    /**
     * Parallel to titleList: the child fragment at index i belongs to the tab titled at index i,
     * and the pager adapter reads both live.
     */
    ArrayList<Fragment> list = new ArrayList<Fragment>();
    List<Fragment> pageFragments = new ArrayList<>();
    NewArroundPagerAdapter pagerAdapter;
    AreaAdapter sortPagerAdapter;
    List<String> sortNames = new ArrayList<>();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requiring viewCreated skips calls the pager makes before onCreateView, when the views
        // and context are not yet available.
        if (viewCreated && getUserVisibleHint() && !dataLoaded) {
            dataLoaded = true;
            // Passes true for the callback's loadSort flag, while the refresh path passes false.
            showAreaDialog(true);
        }
    }

    public static NewArroundFragment newInstance() {
        return new NewArroundFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_arround, null);
        ButterKnife.bind(this, view);
        viewCreated = true;
        initView();
        return view;
    }

    private void initView() {
        // Called on each onCreateView but unregistered only in onDestroy, so registration is
        // skipped when the same instance is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        city_id = getContext().getSharedPreferences("location", Activity.MODE_PRIVATE).getString("city_id", "");
        pagerAdapter = new NewArroundPagerAdapter(getChildFragmentManager());
        Viewpager.setAdapter(pagerAdapter);
        Indicator.setupWithViewPager(Viewpager);
    }

    private void showAreaDialog(boolean loadSort) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_area_select, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), 1));
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnItemTouchListener(new NewArroundAreaItemClickListener(this));
        // Each call builds a new popup and replaces the previous one, and the sort click shows
        // whichever popup is current.
        areaDialog = new BubblePopup(getActivity(), view);
        sp = getContext().getSharedPreferences("location", Activity.MODE_PRIVATE);
        editor = sp.edit();
        city_id = sp.getString("city_id", "");
        selectedArea = sp.getString("area", "");
        // The recycler view and the loadSort flag go to the callback together with this fragment.
        OkGo.post("https://api.mall.example/index.php/app/index/area").params("city_id", city_id).execute(new NewArroundAreaCallback(this,recyclerView,loadSort));
    }

    @OnClick({R.id.layout_sort, R.id.layout_search})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_sort) {
            // Before the first showAreaDialog call no popup exists, so a tap on the sort area does
            // nothing.
            if (areaDialog != null)
                areaDialog.anchorView(text_address).bubbleColor(Color.parseColor("#000000")).gravity(Gravity.BOTTOM).showAnim(new com.flyco.animation.FadeEnter.FadeEnter()).dismissAnim(new com.flyco.animation.FadeExit.FadeExit()).show();
        } else if (view.getId() == R.id.layout_search) {
            startActivity(new Intent(getActivity(), SearchStoreTuansActivity.class));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        SharedPreferences sp = getContext().getSharedPreferences("location", Activity.MODE_PRIVATE);
        city_id = sp.getString("city_id", "");
        area_id = "0";
        SharedPreferences.Editor editor = sp.edit();
        // Resets the stored nearby area id to "0" along with its display name. commit writes
        // synchronously, so the children's next preference read sees the reset.
        editor.putString("arround_area_id", "0");
        editor.putString("arround_area_name", "全部");
        editor.commit();
        showAreaDialog(false);
        loadNotices();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChildPosition event) {
        int position = event.getPosition();

        // Both lists are cleared and refilled together, which keeps each tab title aligned with
        // its child fragment.
        list.clear();
        titleList.clear();
        // position indexes sortList, so this event must come only after sortList has been filled.
        for (int i = 0; i < sortList.get(position).secdata.size(); i++) {
            list.add(NewArroundChildFragment.newInstance(sortList.get(position).secdata.get(i).cate_id,getContext()));
            titleList.add(sortList.get(position).secdata.get(i).cate_name);
        }
        // Because getItemPosition returns POSITION_NONE, every page is dropped and rebuilt from
        // the new list.
        pagerAdapter.notifyDataSetChanged();
        // For example, five sub-categories make the tabs scrollable, while four or fewer fit in
        // fixed mode.
        if (titleList.size() > 4)
            Indicator.setTabMode(TabLayout.MODE_SCROLLABLE);
        else
            Indicator.setTabMode(TabLayout.MODE_FIXED);
        // Selecting the first tab moves the pager back to the first new page.
        if (titleList.size() > 0)
            Indicator.getTabAt(0).select();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The type is handed on to the callback, which receives the result for the current city and
     * area.
     */
    final void loadNearby(int type) {
        OkGo.post("https://api.mall.example/index.php/app/index/nearby")
                .params("city_id", city_id)
                .params("area_id", area_id)
                .execute(new NewArroundSortCallback(this,type));
    }

    public void loadNotices() {
        OkGo.post("https://api.mall.example/index.php/app/index/limitnotice")
                .params("city_id", city_id)
                .params("area_id", area_id)
                .params("type", 0)
                .execute(new NewArroundNoticeCallback(this));
    }

    /**
     * Reads the outer list and titleList directly, so their new contents appear after
     * notifyDataSetChanged.
     */
    class NewArroundPagerAdapter extends FragmentStatePagerAdapter {
        private List childList;
        FragmentManager fragmentManager;

        public NewArroundPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        // Forces the pager to rebuild its pages after notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            Log.d("ewq", "getItemPosition:");
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An empty title list gives an empty title rather than an index error.
            return titleList.size() > 0 ? titleList.get(position) : "";
        }

        @Override
        public Fragment getItem(int position) {
            // An empty list yields a blank placeholder Fragment; otherwise the prebuilt child at
            // that position is returned.
            return list.size() == 0 ? new Fragment() : list.get(position);
        }
    }
}
