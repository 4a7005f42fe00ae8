/*
 * Base for the order screens that show one fragment per status tab, in a swipeable pager under a
 * sliding tab strip. onCreate finds the views. initView then asks the subclass for the tab titles,
 * the title, the back and tab listeners and one fragment per tab index, and hands them to a pager
 * adapter that serves the fragments from a list. The intent's "flag" extra picks the starting tab,
 * 0 when it is absent. Each onResume posts the subclass's refresh event on the default EventBus
 * with the current tab index, so the visible list can reload after the user comes back.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * An order list screen: one fragment a status tab; each kind of order names its tabs, title, fragment and
 * the event that reloads the shown tab.
 */
public abstract class OrderTabsActivity extends AppCompatActivity {

    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    TextView toolbarTitle;
    Toolbar toolbar;

    /**
     * Filled once in initView, in tab order, so position i holds the fragment made for status i.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Cached from tabTitles(), so the subclass builds the array only once. The pager reads its
     * page titles from it.
     */
    private String[] tabTitles;

    /**
     * The length of the returned array sets how many tabs and fragments there are.
     */
    abstract String[] tabTitles();

    abstract int titleRes();

    /**
     * Called once per tab with the tab index, from 0 up to the title count minus one.
     */
    abstract Fragment fragment(int status);

    abstract View.OnClickListener backListener();

    abstract OnTabSelectListener tabListener();

    abstract Object refreshEvent(int currentTab);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_my_mall);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        initView();
    }

    private void initView() {
        // Read first, because both the fragment loop and the pager's titles depend on it.
        tabTitles = tabTitles();
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(backListener());
        toolbarTitle.setText(titleRes());
        // All fragments are made up front, before the adapter is set, so getCount and getItem see
        // the full list from the start.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(fragment(i));
        }
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        // The starting tab is set before the tab listener is attached.
        tabLayout.setCurrentTab(getIntent().getIntExtra("flag", 0));
        tabLayout.setOnTabSelectListener(tabListener());
    }

    @Override
    protected void onResume() {
        // The event is posted before super.onResume. This also happens on the first resume,
        // straight after onCreate, with the tab picked from the intent.
        EventBus.getDefault().post(refreshEvent(tabLayout.getCurrentTab()));
        super.onResume();
    }

    private class OrderPagerAdapter extends FragmentPagerAdapter {

        OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
