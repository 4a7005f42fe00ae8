package jason.alvin.xlxmall.maincenter.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.maincenter.fragment.CollectionGoodsFragment;
import jason.alvin.xlxmall.maincenter.fragment.CollectionSameCityFragment;
import jason.alvin.xlxmall.maincenter.fragment.CollectionStoreFragment;
import jason.alvin.xlxmall.model.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：商家、商品、约会三页。
 */
public class CollectionActivity extends AppCompatActivity {
    Toolbar toolbar;
    CommonTabLayout tabLayout;
    ViewPager viewPager;
    List<Fragment> fragments = new ArrayList<>();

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
        toolbar.setNavigationOnClickListener(new CollectionBackListener(this));
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的收藏");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("商家", 0, 0));
        fragments.add(CollectionStoreFragment.newInstance());
        tabs.add(new TabEntity("商品", 0, 0));
        fragments.add(CollectionGoodsFragment.newInstance());
        tabs.add(new TabEntity("约会", 0, 0));
        fragments.add(CollectionSameCityFragment.newInstance());
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new CollectionTabSelectListener(this));
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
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
