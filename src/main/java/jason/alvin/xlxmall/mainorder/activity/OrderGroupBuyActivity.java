/*
 * Shows group-buy orders in five tabs: all, unpaid, unused, used and refund/after-sale. Each tab
 * is an OrderGroupBuyFragment made from its tab constant; a pager adapter serves these fixed
 * instances and hides or shows them instead of removing them. The starting tab comes from the
 * "flag" intent extra. Each onResume posts a PinTuanChangedEvent with the current tab index to
 * EventBus. Activity results are forwarded to UMShareAPI, which is released in onDestroy.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.socialize.UMShareAPI;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.PinTuanChangedEvent;
import jason.alvin.xlxmall.mainorder.fragment.OrderGroupBuyFragment;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderGroupBuyActivity extends AppCompatActivity{

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Index i holds the fragment for tab constant i, and tabTitles uses the same order; a new tab
     * needs an entry in both.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * getPageTitle indexes this array by pager position, so it needs at least as many entries as
     * fragments.
     */
    private final String[] tabTitles = {"全部","待付款","待使用","已使用","退款/售后"};

    /**
     * Defaults to 0, the "all" tab, when the intent has no "flag" extra.
     */
    private int flag = 0;
    /**
     * Each value is used both as the page index and as the argument to newInstance, so all five
     * must stay 0 to 4 in tab order.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_UNPAID = 1;
    public static final int TAB_UNUSED = 2;
    public static final int TAB_USED = 3;
    public static final int TAB_REFUND = 4;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_group_buy);
        StatusBarUtils.setColor(this,getResources().getColor(R.color.colorGray),1);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {

        flag =getIntent().getIntExtra("flag",0);//创建时执行
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderGroupBuyBackListener(this));
        toolbarTitle.setText(R.string.Order_MYGroupBuy);

        fragments.add(OrderGroupBuyFragment.newInstance(TAB_ALL,this));
        fragments.add(OrderGroupBuyFragment.newInstance(TAB_UNPAID,this));
        fragments.add(OrderGroupBuyFragment.newInstance(TAB_UNUSED,this));
        fragments.add(OrderGroupBuyFragment.newInstance(TAB_USED,this));
        fragments.add(OrderGroupBuyFragment.newInstance(TAB_REFUND,this));
        // The tab layout takes its pages and titles from the pager's adapter, so setViewPager has
        // to follow setAdapter, and setCurrentTab needs both.
        viewPager.setAdapter(new OrderGroupPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(flag);
        tabLayout.setOnTabSelectListener(new OrderGroupBuyTabListener(this));
    }

    @Override
    protected void onResume() {
        // Posted before super.onResume and also on the first resume after onCreate, carrying the
        // index of the selected tab, 0 to 4.
        EventBus.getDefault().post(new PinTuanChangedEvent(tabLayout.getCurrentTab()));
        super.onResume();
    }

    private class OrderGroupPagerAdapter extends FragmentPagerAdapter {

        /**
         * Kept so instantiateAndShow and destroyItem can run their own show and hide transactions.
         */
        FragmentManager fragmentManager;
        public OrderGroupPagerAdapter(FragmentManager fm) {
            super(fm);
            fragmentManager = fm;
        }

        @Override
        public int getCount() {
            // The page count comes from fragments, so with the five tabs above this is 5.
            return fragments.size();
        }
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance at that index rather than a new fragment.
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return instantiateAndShow(container, position);
        }

        public Fragment instantiateAndShow(ViewGroup container, int position) {
            // super.instantiateItem gives back the fragment already added for this position when
            // there is one, and show reverses any earlier hide from destroyItem.
            Fragment fragment = (Fragment)super.instantiateItem(container, position);
            fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
            return fragment;
        }

        // the page is only hidden, not removed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // super.destroyItem is never called, so the fragment stays added and keeps its state;
            // it is looked up in fragments by position instead of using the passed object.
            Fragment fragment = fragments.get(position);
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so that its share flows receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases UMShareAPI after the activity's own teardown.
        UMShareAPI.get(this).release();
    }
}
