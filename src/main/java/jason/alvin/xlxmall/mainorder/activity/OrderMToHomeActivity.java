/*
 * Hosts a two-tab screen where each tab shows an OrderMToHome_GroupBuyFragment built with type 0
 * or 1, and the segment tab bar swaps them into the fl_change container. Each time the activity is
 * restarted it broadcasts a refresh event carrying the current tab index, so the child lists under
 * that tab reload.
 */
package jason.alvin.xlxmall.mainorder.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.event.order.OrderRefreshEvent;
import jason.alvin.xlxmall.mainorder.fragment.OrderMToHome_GroupBuyFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderMToHomeActivity extends AppCompatActivity {

    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fl_change)
    FrameLayout fl_change;  // fragment容器

    public final static int TAB_FIRST = 0;
    public final static int TAB_SECOND = 1;

    private String[] tabTitles = {"团购订单", "拼团订单"};
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private PopupWindow popupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_mto_home);
        // Binding has to follow setContentView, because it looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was set as the action bar
        // on the line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置tab标题
        fragments.add(OrderMToHome_GroupBuyFragment.newInstance(0));
        fragments.add(OrderMToHome_GroupBuyFragment.newInstance(1));
        // tabTitles and fragments must match in length and order: title i selects fragment i,
        // which is shown inside fl_change.
        tabLayout.setTabData(tabTitles, this, R.id.fl_change, fragments);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 更新显示
        EventBus.getDefault().post(new OrderRefreshEvent(tabLayout.getCurrentTab()));
    }
}
