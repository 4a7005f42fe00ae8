/*
 * Shows one user's dates as category tabs over a pager. onCreate binds the views, colours the
 * status bar, sets up the back-arrow toolbar, reads flag and user_id from the launching Intent,
 * titles the screen by flag, and then posts the category request. The reply goes to
 * SameCityJoinedCateCallback. TabPagerAdapter serves the fragments and titles lists position by
 * position, so both lists must be filled in the same order before the adapter is attached.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.flyco.tablayout.SlidingTabLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.SameCity;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:某个用户参与过的(flag 0)或发起的(flag 1)约会，按分类分页
 */
public class SameCityJoinedActivity extends AppCompatActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    List<SameCity.YueCate.Data> cateData = new ArrayList<>();
    /**
     * Tab titles, read by getPageTitle at the same index as fragments; getCount follows fragments,
     * so titles needs at least as many entries or paging will fail with an index error.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    int flag;
    String user_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_city_joined);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGreen), 1);
        // Binding must follow setContentView, since the views are found in the decor view, and
        // must come before setSupportActionBar, which would otherwise get a null toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The standard title stays hidden because toolbarTitle shows the text instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new SameCityJoinedBackClickListener(this));
        // A missing flag extra means FLAG_JOINED; any other value picks the second title, and a
        // missing user_id leaves the field null.
        flag = getIntent().getIntExtra("flag", SameCityPersonActivity.FLAG_JOINED);
        user_id = getIntent().getStringExtra("user_id");
        toolbarTitle.setText(flag == SameCityPersonActivity.FLAG_JOINED ? "参与过的约会" : "发起的约会");
        loadCates();
    }

    /**
     * 同城约分类
     */
    private void loadCates() {
        OkGo.post("https://api.shop.example/index.php/app/yue/yuecate")
                .execute(new SameCityJoinedCateCallback(this));
    }

    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
