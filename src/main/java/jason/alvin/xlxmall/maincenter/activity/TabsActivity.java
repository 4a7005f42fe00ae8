/*
 * Base for screens that show a toolbar over a tab row and a ViewPager. onCreate sets the layout
 * and toolbar, then calls addPages, where the subclass calls addPage once per page. Each call
 * appends a tab entry and a fragment at the same index, so tab i and page i match. The tab data is
 * set only once, after addPages returns, so pages must be added there. Swiping the pager moves the
 * tab row through onPageSelected; a tab tap reaches the pager only through whatever tabListener
 * returns.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A me-tab screen of pages under a row of tabs; each screen names its title, listeners and pages.
 */
abstract class TabsActivity extends AppCompatActivity {
    Toolbar toolbar;
    CommonTabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Pages in tab order; each index matches the same index in tabs.
     */
    List<Fragment> fragments = new ArrayList<>();
    private final ArrayList<CustomTabEntity> tabs = new ArrayList<>();

    abstract String title();

    abstract View.OnClickListener backListener();

    abstract OnTabSelectListener tabListener();

    abstract void addPages();

    final void addPage(String title, Fragment page) {
        tabs.add(new TabEntity(title, 0, 0));
        fragments.add(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_tab_viewpager);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabLayout = (CommonTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(backListener());
        ((TextView) findViewById(R.id.toolbar_title)).setText(title());
        // Must run before setTabData and setAdapter, because both read the lists it fills.
        addPages();
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(tabListener());
        // Every page stays: a page loads its list once, when first shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same fragment instance held in fragments, not a new one.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentTab(position);
            }
        });
    }
}
