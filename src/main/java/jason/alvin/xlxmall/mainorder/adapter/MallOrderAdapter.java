/*
 * Binds mall orders into list rows, each holding a nested vertical RecyclerView of that order's
 * goods driven by a new OrderGoodsAdapter. The nested list's height is fixed from the goods count.
 * Goods are looked up in the orders field by the row's adapter position, while header texts and
 * the share label come from the bound item. setOrders must therefore keep that field aligned with
 * the adapter's data.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.ConfirmDialog;

import java.util.List;

public class MallOrderAdapter extends BaseQuickAdapter {

    private Button shareButton;
    private RelativeLayout rootLayout;
    private RecyclerView recyclerView;
    private OrderGoodsAdapter goodsAdapter;

    private SharedPreferences sp;
    private String token;

    private List<Order.MallOrder.Data> orders;
    private ConfirmDialog popup;
    private Activity activity;

    public MallOrderAdapter(List<Order.MallOrder.Data> itemList,Activity activity){
        super(R.layout.order_share_mymall_item,itemList);
        orders = itemList;
        this.activity = activity;
        // The auth code is read once at construction from the "user" preferences; a missing value
        // yields an empty string.
        sp = activity.getSharedPreferences("user",Context.MODE_PRIVATE);
        token = sp.getString("authcode","");
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        fillItem(helper,(Order.MallOrder.Data)item);
    }

    public void setOrders(List<Order.MallOrder.Data> orders){
        this.orders = orders;
    }

    protected void fillItem(BaseViewHolder helper, Order.MallOrder.Data item) {
        recyclerView = (RecyclerView) helper.getConvertView().findViewById(R.id.recyclerView);
        recyclerView = (RecyclerView) helper.convertView.findViewById(R.id.recyclerView);
        shareButton = (Button) helper.convertView.findViewById(R.id.btn_red);
        try {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            //按商品数量设置列表高度
            int pos = helper.getAdapterPosition();
            // Each goods row is counted as 68dp: for example, 3 goods give 3 × dp2px(68), which is
            // 612px on a density-3.0 screen.
            layoutParams.height = orders.get(pos).goods.size() * SizeUtils.dp2px(68);
            recyclerView.setLayoutParams(layoutParams);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            // A new goods adapter is created on every bind, so a recycled row never shows the
            // previous order's goods.
            goodsAdapter = new OrderGoodsAdapter(activity,orders.get(pos).goods);
            recyclerView.setAdapter(goodsAdapter);

            helper.setText(R.id.text_ordernum, item.shop_name)
                    .setText(R.id.text_status, item.status)
                    .setText(R.id.text_message, "共" + item.goods_num + "件商品" + " 合计：¥" + item.total_price);
            // Registering the nested list, share button and details area routes their taps to the
            // adapter's child click listener.
            helper.addOnClickListener(R.id.recyclerView).addOnClickListener(R.id.btn_red).addOnClickListener(R.id.layDetails);

            // is_share of 0 shows the longer share label; any other number shows the plain one.
            if (item.is_share == 0) {
                helper.setText(R.id.btn_red, "分享领红包");
            } else {
                helper.setText(R.id.btn_red, "分享");
            }
        }catch (Exception e){

        }
    }
}
