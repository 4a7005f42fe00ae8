/*
 * Shows the take-out order submit screen. After ButterKnife binds the views, initView sets up two
 * vertical lists, one for order goods and one for preferential entries, both fed from the same
 * three-entry array. The pay button opens TakeOutOrderFinishedActivity and back closes this
 * screen.
 */
package jason.alvin.xlxmall.takeout.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.takeout.order.adapter.OrderGoodsAdapter;
import jason.alvin.xlxmall.takeout.order.adapter.OrderPreferentialAdapter;

import java.util.Arrays;

public class TakeOutOrderSubmitActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pRecyclerView)
    RecyclerView pRecyclerView;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.text_name)
    TextView textName;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_delivery)
    TextView textDelivery;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.text_store)
    TextView textStore;
    @BindView(R.id.text_preferential)
    TextView textPreferential;
    @BindView(R.id.text_num)
    TextView textNum;
    @BindView(R.id.text_price)
    TextView textPrice;
    @BindView(R.id.text_total)
    TextView textTotal;
    @BindView(R.id.text_pay)
    TextView textPay;
    /**
     * Both adapters get a list from Arrays.asList over this one array. Each list is a fixed-size
     * view backed by the array, so neither adapter can add or remove entries, and an element set
     * through either list shows in both.
     */
    private String[] items = new String[]{"", "", ""};
    private OrderGoodsAdapter goodsAdapter;
    private OrderPreferentialAdapter preferentialAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_order_submit);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Called from onCreate after binding, so recyclerView and pRecyclerView are non-null here.
     */
    private void initView() {
        // A RecyclerView lays out nothing until it has a layout manager, and each list needs its
        // own LinearLayoutManager because one manager cannot be attached to two RecyclerViews.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OrderGoodsAdapter(Arrays.asList(items), this);
        recyclerView.setAdapter(goodsAdapter);

        pRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        preferentialAdapter = new OrderPreferentialAdapter(Arrays.asList(items), this);
        pRecyclerView.setAdapter(preferentialAdapter);
    }

    @OnClick({R.id.img_back, R.id.text_pay, R.id.text_store, R.id.layout_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.text_store:
                break;
            case R.id.text_pay:
                // Starts the finished screen on top of this one without finishing it, so pressing
                // back there returns here.
                startActivity(new Intent(this, TakeOutOrderFinishedActivity.class));
                break;
            case R.id.layout_address:
                break;
        }
    }
}
