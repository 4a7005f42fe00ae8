/*
 * Shows two segment tabs, each backed by its own parent fragment, swapped inside one frame
 * container. onCreate sets the layout, tints the status bar, binds the annotated views and then
 * builds the toolbar and tabs. Binding must come before initView, because initView reads the bound
 * fields. The tab shown first comes from the launching intent and defaults to the first tab.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.mainorder.fragment.OrderSameCityParentFragment;
import jason.alvin.xlxmall.utils.StatusBarUtils;

import java.util.ArrayList;

public class OrderSameCityActivity extends AppCompatActivity {


    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.fl_change)
    FrameLayout fl_change;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filled in tab order by initView, so index i always pairs with titles[i].
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private final String[] titles = {"我发起的", "我参与的"};
    private int currentTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_same_city);
        StatusBarUtils.setColor(this, getResources().getColor(R.color.colorGray), 1);
        // Must run before initView, or toolbar and tabLayout would still be null there.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new OrderSameCityBackListener(this));

        //初始显示的标签  0为我发起的   1为我参与的
        currentTab = getIntent().getIntExtra("currentTab", 0);
        // One fragment per title, so the index handed to newInstance equals that fragment's tab
        // position, 0 or 1.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(OrderSameCityParentFragment.newInstance(i, this));
        }

        tabLayout.setTabData(titles, this, R.id.fl_change, fragments);
        // Called after setTabData so the tab strip already holds both tabs when the starting one
        // is picked.
        tabLayout.setCurrentTab(currentTab);
        tabLayout.setOnTabSelectListener(new OrderSameCityTabListener(this));

    }

}
