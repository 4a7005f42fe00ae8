/*
 * Shows six order-sharing lists as pages of a view pager, with a sliding tab strip above them.
 * onCreate sets the layout, tints the status bar, binds the views, and then builds the toolbar,
 * the fragments and the pager, in that order. The pager adapter keeps every fragment alive by
 * hiding and showing it, never removing it. On each resume after the first, the index of the
 * current tab is broadcast on the default EventBus so subscribers can refresh that position.
 */
package jason.alvin.xlxmall.mainorder.activity;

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

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.PositionChangedEvent;
import jason.alvin.xlxmall.mainorder.fragment.OrderShare_GroupBuyFragment;
import jason.alvin.xlxmall.mainorder.fragment.OrderShare_InStorePayFragment;
import jason.alvin.xlxmall.mainorder.fragment.OrderShare_MallFragment;
import jason.alvin.xlxmall.mainorder.fragment.OrderShare_PinTuanFragment;
import jason.alvin.xlxmall.mainorder.fragment.OrderShare_SeatFragment;
import jason.alvin.xlxmall.mainorder.fragment.OrderShare_YueFragment;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderShareActivity extends AppCompatActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * The order of adds sets the page order and has to match titles, because getPageTitle indexes
     * titles with the same position.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private final String[] titles = {"我的团购", "我的拼团", "我的V聚", "我的点餐", "店内买单", "我的商城"};

    public static final int TAB_GROUP_BUY = 0;

    public static final int TAB_SEAT = 2;

    public static final int TAB_MALL = 1;

    //初始选中的标签
    private int flag = 0;

    /**
     * Lets onResume skip the broadcast for the resume that directly follows onCreate.
     */
    private boolean firstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_my_mall);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        // Example: create then resume posts nothing; a later pause and resume while the fourth tab
        // is shown posts a PositionChangedEvent carrying 3.
        if (!firstResume) {
            EventBus.getDefault().post(new PositionChangedEvent(tabLayout.getCurrentTab()));
        }
        firstResume = false;
        super.onResume();
    }

    private void initView() {
        //设置顶部导航栏
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderShareBackListener(this));
        toolbarTitle.setText(R.string.Order_MYShare);

        //添加Fragment
        fragments.add(OrderShare_GroupBuyFragment.newInstance(0));
        fragments.add(OrderShare_PinTuanFragment.newInstance(5));
        fragments.add(OrderShare_YueFragment.newInstance(4));
        fragments.add(OrderShare_SeatFragment.newInstance(2));
        fragments.add(OrderShare_InStorePayFragment.newInstance(3));
        fragments.add(OrderShare_MallFragment.newInstance(1));

        // The tab strip takes its tabs from the pager, so the adapter is attached before
        // setViewPager.
        viewPager.setAdapter(new OrderSharePagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(flag);
        tabLayout.setOnTabSelectListener(new OrderShareTabListener(this));
    }

    /**
     * Page adapter over the activity's fragments list and titles array; pages leaving the pager
     * are hidden, not detached.
     */
    private class OrderSharePagerAdapter extends FragmentPagerAdapter {
        FragmentManager fragmentManager = null;

        public OrderSharePagerAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return showItem(container, position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        public Fragment showItem(ViewGroup container, int position) {
            // The base class adds the fragment the first time and reattaches the existing one by
            // tag after that; the show below then undoes an earlier hide.
            Fragment f = (Fragment) super.instantiateItem(container, position);
            // commitAllowingStateLoss avoids an exception when this runs after the activity's
            // state was saved, at the cost that this change may be lost on restore.
            fragmentManager.beginTransaction().show(f).commitAllowingStateLoss();
            return f;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment f = fragments.get(position);
            fragmentManager.beginTransaction().hide(f).commitAllowingStateLoss();
        }
    }

}
