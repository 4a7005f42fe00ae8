package jason.alvin.xlxmall.mainorder.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.bean.address.OrderChangedEvent;
import jason.alvin.xlxmall.mainorder.fragment.OrderMyMallFragment;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * My mall orders, one OrderMyMallFragment a status tab.
 */
public class OrderMyMallActivity extends AppCompatActivity {

    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    TextView toolbarTitle;
    Toolbar toolbar;

    private List<Fragment> fragments = new ArrayList<>();
    private final String[] tabTitles = {"全部", "待付款", "待发货", "待收货", "已完成"};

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
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderMyMallBackListener(this));
        toolbarTitle.setText(R.string.Order_MyMall);
        // The tab index is the status sent to the server.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(OrderMyMallFragment.newInstance(i));
        }
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(getIntent().getIntExtra("flag", 0));
        tabLayout.setOnTabSelectListener(new OrderMyMallTabListener(this));
    }

    @Override
    protected void onResume() {
        // Returning from an order screen reloads the shown tab.
        EventBus.getDefault().post(new OrderChangedEvent(tabLayout.getCurrentTab()));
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
