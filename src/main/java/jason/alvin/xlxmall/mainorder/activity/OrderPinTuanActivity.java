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
import jason.alvin.xlxmall.bean.address.PinTuanChangedEvent;
import jason.alvin.xlxmall.mainorder.fragment.OrderPinTuanFragment;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * My pin-tuan orders, one OrderPinTuanFragment a status tab.
 */
public class OrderPinTuanActivity extends AppCompatActivity {

    SlidingTabLayout tabLayout;
    ViewPager viewPager;
    TextView toolbarTitle;
    Toolbar toolbar;

    private List<Fragment> fragments = new ArrayList<>();
    private final String[] tabTitles = {"全部", "待付款", "拼团中", "已成团", "退款/售后"};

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
        toolbar.setNavigationOnClickListener(new OrderPinTuanBackListener(this));
        toolbarTitle.setText(R.string.Order_MyPinTuan);
        // The tab index is the status sent to the server.
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(OrderPinTuanFragment.newInstance(i, this));
        }
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        tabLayout.setViewPager(viewPager);
        tabLayout.setCurrentTab(getIntent().getIntExtra("flag", 0));
        tabLayout.setOnTabSelectListener(new OrderPinTuanTabListener(this));
    }

    @Override
    protected void onResume() {
        // Returning from an order screen reloads the shown tab.
        EventBus.getDefault().post(new PinTuanChangedEvent(tabLayout.getCurrentTab() + 1));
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
