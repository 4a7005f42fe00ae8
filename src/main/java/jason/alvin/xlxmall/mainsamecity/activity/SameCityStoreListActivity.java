/*
 * Screen listing same-city stores in category tabs, with an area picker and a keyword search
 * entry. On create it reads the saved location from the "location" preferences. It then requests
 * the category list, handled by SameCityStoreSortCallback, and the city's area list, handled by
 * SameCityStoreAreaCallback. TabPagerAdapter pages through fragments, titles tabs from sorts and
 * hides pages instead of detaching them. A keyword arriving over EventBus becomes the search hint
 * and is sent back out with area_id as an AreaChangedEvent.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.AreaChangedEvent;
import jason.alvin.xlxmall.bean.KeywordEntry;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.activity.SearchKeyWordsActivity;
import jason.alvin.xlxmall.main.adapter.AreaAdapter;
import jason.alvin.xlxmall.model.AllSort;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.utils.StatusBarUtils;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Function:同城商家列表
 */
public class SameCityStoreListActivity extends AppCompatActivity {

    /**
     * The bound fields are filled by SameCityStoreListActivity_ViewBinding when ButterKnife.bind
     * runs and are set to null by its unbind.
     */
    @BindView(R.id.tx_keyWords2)
    TextView txKeyWords2;
    @BindView(R.id.layoutSearch2)
    RelativeLayout layoutSearch2;
    @BindView(R.id.txArea)
    TextView txArea;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    /**
     * TabPagerAdapter reads fragments and sorts at the same index, so sorts needs at least as many
     * entries as fragments or getPageTitle throws.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<AllSort.Data> sorts = new ArrayList<>();
    TabPagerAdapter pagerAdapter;
    AreaAdapter areaAdapter;
    /**
     * Backing list for areaAdapter, which is built over this same list object.
     */
    List<Area.Data> areas = new ArrayList<>();
    /**
     * Null until initAreaDialog runs; the txArea click checks it before showing.
     */
    BubblePopup areaDialog;
    /**
     * The initial "0" lasts only until initView, which overwrites it with the stored area_id or an
     * empty string.
     */
    String area_id = "0";
    private String area_name;
    /**
     * Latest search keyword from a KeywordEntry event; empty until one arrives.
     */
    String keywords = "";
    private String cate_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_city_store_list);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGreen), 1);
        // Paired with the unregister in onDestroy, so events reach addressMessage only while the
        // activity exists.
        EventBus.getDefault().register(this);
        // Views must be bound before initView, which uses toolbar, statusview and txArea right
        // away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because the toolbar was installed as the action bar
        // on the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SameCityStoreBackClickListener(this));
        // The page starts in the loading state; retry clicks on the status view go to
        // SameCityStoreListClickListener.
        statusview.showLoading();
        statusview.setOnRetryClickListener(new SameCityStoreListClickListener(this));
        // Location values come from the private "location" preferences, and a missing key reads as
        // an empty string.
        SharedPreferences sp = getSharedPreferences("location", android.app.Activity.MODE_PRIVATE);
        area_id = sp.getString("area_id", "");
        area_name = sp.getString("area", "");
        // An empty stored area name shows 全部 (all) instead of a blank label.
        if ("".equals(area_name)) {
            txArea.setText("全部");
        } else {
            txArea.setText(area_name);
        }
        // Both requests are asynchronous OkGo calls, so their callbacks may arrive in either
        // order.
        loadTuanCates();
        initAreaDialog();
    }

    /**
     * 同城商家分类
     */
    final void loadTuanCates() {
        // Posts without parameters; SameCityStoreSortCallback receives the reply together with
        // this activity.
        OkGo.post("http://api.shopapp.example/index.php/app/yue/tuancates")
                .execute(new SameCityStoreSortCallback(this));
    }

    /**
     * 区域选择弹窗，并加载当前城市的区域列表
     */
    private void initAreaDialog() {
        // Inflated with a null parent because the view is handed to BubblePopup, not placed in a
        // layout.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_area_select, null);
        RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setHasFixedSize(true);
        areaAdapter = new AreaAdapter(areas);
        recyclerView.setAdapter(areaAdapter);
        // Area taps are caught through a RecyclerView touch listener,
        // SameCityStoreAreaItemClickListener, not through the adapter.
        recyclerView.addOnItemTouchListener(new SameCityStoreAreaItemClickListener(this));
        // Created once here and reused for every txArea click.
        areaDialog = new BubblePopup(this, dialogView);
        // city_id selects which city's areas are requested, and area_name is read again from the
        // same preferences.
        SharedPreferences sp = getSharedPreferences("location", android.app.Activity.MODE_PRIVATE);
        String city_id = sp.getString("city_id", "");
        area_name = sp.getString("area", "");
        // city_id is sent as a post parameter, as an empty string when nothing is stored.
        OkGo.post("http://api.shopapp.example/index.php/app/index/area")
                .params("city_id", city_id)
                .execute(new SameCityStoreAreaCallback(this));
    }

    /**
     * ViewPager 适配器，以 show/hide 方式切换 Fragment
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * The same manager given to the superclass; used to show and hide pages directly.
         */
        FragmentManager fragmentManager;

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public int getCount() {
            // The page count follows fragments, not sorts.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return sorts.get(position).cate_name;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment item = fragments.get(position);
            return item;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Delegates to showItem so every page that becomes active is also shown, undoing a
            // hide from destroyItem.
            return showItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Replaces the superclass detach: the fragment is only hidden, so its view and state
            // stay in the FragmentManager when it leaves the pager.
            Fragment fragment = fragments.get(position);
            // Commits its own transaction right away instead of joining the adapter's pending one.
            fragmentManager.beginTransaction().hide(fragment).commit();
        }

        public Fragment showItem(ViewGroup container, int position) {
            // FragmentPagerAdapter either finds the fragment by its tag or calls getItem and adds
            // it; the separate show transaction makes it visible again.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commit();
            return fragment;
        }

    }

    @OnClick({R.id.layoutSearch2, R.id.txArea})
    public void onViewClicked(View view) {
        // layoutSearch2 opens SearchKeyWordsActivity with source 3, and txArea shows the area
        // popup.
        switch (view.getId()) {
            case R.id.layoutSearch2:
                Intent intent = new Intent(this, SearchKeyWordsActivity.class);
                intent.putExtra("source",3);
                startActivity(intent);
                break;
            case R.id.txArea:
                // Skips the popup while areaDialog is still null.
                if (areaDialog != null) {
                    // Anchored below txArea in black, with fade-in and fade-out animations.
                    areaDialog.anchorView(txArea)
                            .bubbleColor(Color.parseColor("#000000"))
                            .gravity(Gravity.BOTTOM)
                            .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                            .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                            .show();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so addressMessage receives no more events after this
        // point.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Runs on the main thread because it writes to txKeyWords2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(KeywordEntry event) {
        keywords = event.getKeywords();
        txKeyWords2.setHint(keywords);
        // Rebroadcasts the keyword with the current area_id, so subscribers get both values in one
        // AreaChangedEvent.
        EventBus.getDefault().post(new AreaChangedEvent(area_id,keywords));
    }
}
