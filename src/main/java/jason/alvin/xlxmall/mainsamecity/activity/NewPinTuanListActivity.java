/*
 * Screen that shows listings filtered by area, business category, sort and keyword. initView binds
 * the list of business categories, reads city, area and coordinates from the "location"
 * preferences, then starts three POST requests: nearby sorts with is_pin 1, the area list (after
 * building the area popup), and the business list, each handled by a callback class that receives
 * this activity. A KeywordItem event from EventBus updates the search label and republishes an
 * AreaFilter holding the current sort, area, business and keyword values. PinTuanPagerAdapter
 * pages over fragments, titles each page from sortList at the same index, and hides pages instead
 * of destroying them.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.flyco.dialog.widget.popup.BubblePopup;
import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.AreaFilter;
import jason.alvin.xlxmall.bean.KeywordItem;
import jason.alvin.xlxmall.common.DividerItemDecoration;
import jason.alvin.xlxmall.main.activity.SearchKeyWordsActivity;
import jason.alvin.xlxmall.main.adapter.AreaAdapter;
import jason.alvin.xlxmall.main.adapter.BusinessAdapter;
import jason.alvin.xlxmall.model.Area;
import jason.alvin.xlxmall.model.ArroundSort;
import jason.alvin.xlxmall.model.Business;
import jason.alvin.xlxmall.widge.MultipleStatusView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewPinTuanListActivity extends AppCompatActivity {

    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.statusview)
    MultipleStatusView statusview;
    @BindView(R.id.layout_sort)
    RelativeLayout layoutSort;
    @BindView(R.id.layout_search)
    RelativeLayout layoutSearch;
    @BindView(R.id.toolbar17)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.rbDistance)
    RadioButton rbDistance;
    @BindView(R.id.rbSold)
    RadioButton rbSold;
    @BindView(R.id.rbBusiness)
    RadioButton rbBusiness;
    @BindView(R.id.rgSelect)
    RadioGroup rgSelect;
    @BindView(R.id.recyclerViewHeader)
    RecyclerView recyclerViewHeader;
    @BindView(R.id.layBusiness)
    RelativeLayout layBusiness;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.txkeyWords)
    TextView txkeyWords;

    String city_id;
    String area_id = "";
    private String area_name = "";
    /**
     * sortId, area_id, business_id and keywords are the four values packed into every AreaFilter;
     * they start as empty strings, so the event does not carry null for them unless they are later
     * set to null.
     */
    String sortId = "";
    String business_id = "";
    /**
     * Backs the pager adapter: its size is the page count, and index i must line up with sortList
     * index i because getPageTitle reads sortList at the same position.
     */
    List<Fragment> fragments = new ArrayList<>();
    String keywords = "";

    List<Business.Data> businessList = new ArrayList<>();
    List<Area.Data> areaList = new ArrayList<>();
    List<ArroundSort.Data> sortList = new ArrayList<>();
    BusinessAdapter businessAdapter;       //数据适配器
    AreaAdapter areaAdapter;
    BubblePopup sortDialog;

    String lat;
    String lng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_pin_tuan_list);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so addressMessage receives events only
        // between those two calls.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new NewPinTuanListBackListener(this));
        statusview.showLoading();
        statusview.setOnRetryClickListener(new NewPinTuanListReloadListener(this));
        rgSelect.setOnCheckedChangeListener(new RadioCheckedListener(this));
        // Business categories are laid out four per row.
        recyclerViewHeader.setLayoutManager(new GridLayoutManager(this,4));
        recyclerViewHeader.setHasFixedSize(true);
        businessAdapter = new BusinessAdapter(businessList);
        recyclerViewHeader.setAdapter(businessAdapter);
        recyclerViewHeader.addOnItemTouchListener(new BusinessItemClickListener(this));

        // Each value falls back to an empty string when missing, and area_id read here replaces
        // the field's initial value.
        SharedPreferences preferences = getSharedPreferences("location", MODE_PRIVATE);
        city_id = preferences.getString("city_id", "");
        area_id = preferences.getString("area_id", "");
        area_name = preferences.getString("area", "");
        lat = preferences.getString("lat","");
        lng = preferences.getString("lng","");
        textAddress.setText(area_name);

        // The three requests are asynchronous, so their callbacks can arrive in any order.
        loadNearby();
        loadAreas();
        loadBusiness();

    }

    private void loadBusiness() {
        OkGo.post("https://api.mall.example/index.php/app/index/business")
                .params("area_id", area_id)
                .execute(new BusinessListCallback(this));
    }

    private void loadAreas() {
        // Inflated without a parent because the view becomes the content of the BubblePopup, not
        // of this activity's layout.
        View areaView = LayoutInflater.from(this).inflate(R.layout.dialog_area_select,null);
        RecyclerView areaRecycler = (RecyclerView)areaView.findViewById(R.id.recyclerView);
        areaRecycler.setLayoutManager(new LinearLayoutManager(this));
        areaRecycler.addItemDecoration(new DividerItemDecoration(this, 1));
        areaRecycler.setHasFixedSize(true);
        areaAdapter = new AreaAdapter(areaList);
        areaRecycler.setAdapter(areaAdapter);
        areaRecycler.addOnItemTouchListener(new AreaItemClickListener(this));

        // The popup is created before the request is sent, so it exists whatever the area request
        // returns.
        sortDialog = new BubblePopup(this,areaView);
        OkGo.post("https://api.mall.example/index.php/app/index/area")
                .params("city_id",city_id)
                .execute(new AreaListCallback(this));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addressMessage(KeywordItem item)
    {
        keywords = item.getKeywords();
        // "".equals(...) also copes with a null keyword without throwing; an empty keyword puts
        // the placeholder hint back.
        if("".equals(keywords))
        {
            txkeyWords.setText("搜索商品名或关键词");
        }else {
            txkeyWords.setText(keywords);
        }
        // Every keyword change, including clearing it, is republished with the current sort, area
        // and business ids as one AreaFilter.
        EventBus.getDefault().post(new AreaFilter(sortId,area_id,business_id,keywords));
    }

    final void loadNearby()
    {
        OkGo.post("https://api.mall.example/index.php/app/index/nearby")
                .params("city_id",city_id)
                .params("area_id",area_id)
                .params("is_pin", 1)
                .execute(new ArroundSortCallback(this));
    }



    @OnClick({R.id.layout_search, R.id.layout_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_search:

                Intent intent = new Intent(this,SearchKeyWordsActivity.class);
                intent.putExtra("source",4);
                startActivity(intent);

                break;
            case R.id.layout_sort:
                // sortDialog is assigned in loadAreas during onCreate; the null check keeps a
                // click from throwing if that has not happened.
                if(sortDialog!=null)
                {
                    // Opens the area list below the sort bar with a black bubble, fading in and
                    // out.
                    sortDialog.anchorView(layoutSort).bubbleColor(Color.parseColor("#000000")).gravity(Gravity.BOTTOM)
                            .showAnim(new com.flyco.animation.FadeEnter.FadeEnter()).dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                            .show();
                }
                break;
        }
    }

    /**
     * Pager adapter over the fragments list that keeps pages alive by showing and hiding them.
     */
    class PinTuanPagerAdapter extends FragmentPagerAdapter {
        FragmentManager fragmentManager;
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Routed through showFragment so a page hidden by destroyItem is shown again when it
            // comes back into range.
            return showFragment(container, position);
        }
        public PinTuanPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // sortList needs at least as many entries as fragments, or a title lookup throws
            // IndexOutOfBoundsException.
            return sortList.get(position).cate_name;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public Fragment showFragment(ViewGroup container, int position) {
            // The superclass reuses a fragment already added under this page's tag or adds the one
            // from getItem.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // commitAllowingStateLoss does not throw if the activity has already saved its state,
            // at the cost of losing this show if that state is restored.
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }
        // Pages are hidden instead of destroyed so their fragments keep their state
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // super.destroyItem is not called, so the fragment stays attached; it is looked up
            // from fragments by position rather than from the object argument.
            Fragment fragment = fragments.get(position);
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }

    }

}
