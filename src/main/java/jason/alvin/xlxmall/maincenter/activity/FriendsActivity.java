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
import jason.alvin.xlxmall.maincenter.fragment.FriendsFragment;
import jason.alvin.xlxmall.model.TabEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友：好友列表与关注两页。
 */
public class FriendsActivity extends AppCompatActivity {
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
        toolbar.setNavigationOnClickListener(new FriendsBackListener(this));
        ((TextView) findViewById(R.id.toolbar_title)).setText("好友");
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("好友", 0, 0));
        fragments.add(FriendsFragment.newInstance());
        tabs.add(new TabEntity("关注", 0, 0));
        fragments.add(FriendsFragment.newInstance());
        tabLayout.setTabData(tabs);
        tabLayout.setOnTabSelectListener(new FriendsTabSelectListener(this));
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
