/*
 * Shows a finished take-out order screen. onCreate inflates the layout, binds the annotated views
 * through ButterKnife, then runs initView, and the back button closes the activity.
 */
package jason.alvin.xlxmall.takeout.order.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jason.alvin.xlxmall.R;

public class TakeOutOrderFinishedActivity extends AppCompatActivity {
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.layout_address)
    LinearLayout layoutAddress;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.img_store)
    ImageView imgStore;
    @BindView(R.id.text_store_name)
    TextView textStoreName;
    @BindView(R.id.text_good_content)
    TextView textGoodContent;
    @BindView(R.id.text_price)
    TextView textPrice;

    /**
     * setContentView must come before ButterKnife.bind, because binding looks up the annotated ids
     * in the inflated layout and fails on any that is missing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_order_finished);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

    }


    @OnClick({R.id.img_back, R.id.text_call, R.id.text_details})
    public void onViewClicked(View view) {
        // One handler serves all three annotated clickable views, so it dispatches on the clicked
        // view's id.
        switch (view.getId()) {
            case R.id.img_back:
                // finish pops this screen and returns to whatever activity started it, such as the
                // submit screen.
                finish();
                break;
            case R.id.text_call:
                break;
            case R.id.text_details:
                break;
        }
    }
}
