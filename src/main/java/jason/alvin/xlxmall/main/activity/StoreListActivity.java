/*
 * Store list screen with a toolbar that holds a search area, over a sliding tab strip and a
 * ViewPager. The toolbar becomes the action bar, with its title hidden and an up arrow shown. Back
 * navigation and tab selection are handed to StoreListBackListener and StoreTabListener, both
 * given this activity.
 */
package jason.alvin.xlxmall.main.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;

/**
 * Store list screen: a toolbar with a search bar over category tabs and their pager.
 */
public class StoreListActivity extends AppCompatActivity {

    @BindView(R.id.layout_search) RelativeLayout layoutSearch;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabLayout) SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        // Must run after setContentView so the @BindView fields are looked up in the inflated
        // layout; every later line uses them.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar installed on the line above, so these calls
        // configure that toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new StoreListBackListener(this));
        tabLayout.setOnTabSelectListener(new StoreTabListener(this));
    }
}
