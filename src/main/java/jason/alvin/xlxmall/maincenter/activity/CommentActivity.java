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
import jason.alvin.xlxmall.maincenter.fragment.CommentFragment;
import jason.alvin.xlxmall.model.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价：按评价对象（团购商品、商家、约会）分页。
 */
public class CommentActivity extends AppCompatActivity {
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
        toolbar.setNavigationOnClickListener(new CommentBackListener(this));
        ((TextView) findViewById(R.id.toolbar_title)).setText("我的评价");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        String[] titles = {"商品", "商家", "约会"};
        for (int i = 0; i < titles.length; i++) {
            tabs.add(new TabEntity(titles[i], 0, 0));
            fragments.add(CommentFragment.newInstance(i + 1));//status 1 团购 2 商家 3 约会
        }
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new CommentTabSelectListener(this));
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
