/*
 * Shows the user's mall orders as cards. Each card has a nested list of goods and a row of buttons
 * chosen from the order's zhuangtai code. The buttons get small listener objects that either open
 * the payment screen or open the shared ConfirmDialog with an action code and the row position.
 * The dialog reports back through onPositionChanged, which posts a delete or refund request with
 * the stored authcode. That request's callback then removes the row from the same orders list by
 * index.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lzy.okgo.OkGo;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.PositionListener;
import jason.alvin.xlxmall.model.Order;
import jason.alvin.xlxmall.widge.ConfirmDialog;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<Order.MallOrder.Data, BaseViewHolder>
        implements PositionListener {

    /**
     * The list handed to BaseQuickAdapter. Listeners and callbacks in this package read from it
     * and remove from it directly by position.
     */
    List<Order.MallOrder.Data> orders;
    Activity activity;
    /**
     * These view fields are reassigned on every bind, so they only ever hold the most recently
     * bound row's views. They are used just within bindItem.
     */
    private RecyclerView recyclerView;
    private OrderGoodsAdapter goodsAdapter;
    private SharedPreferences sp;
    private Button cancelButton;
    private Button mainButton;
    private Button deleteButton;
    private RelativeLayout bottomLayout;
    /**
     * One dialog serves every row. It is created once with this adapter as its listener, so each
     * showConfirm call carries its own action and position.
     */
    ConfirmDialog confirmDialog;
    /**
     * Read once when the adapter is built, so a later login change is not seen here. A missing
     * value is sent as an empty string.
     */
    private String token;

    public OrderListAdapter(List<Order.MallOrder.Data> orders, Activity activity) {
        super(R.layout.order_mymall_item, orders);
        this.orders = orders;
        this.activity = activity;
        sp = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setPositionListener(this);
    }

    /**
     * Only swaps the reference used for lookups and removals; this method makes no notify call.
     */
    public void setOrders(List<Order.MallOrder.Data> orders) {
        this.orders = orders;
    }

    @Override
    protected void convert(BaseViewHolder holder, Order.MallOrder.Data item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, Order.MallOrder.Data item) {
        recyclerView = (RecyclerView) holder.convertView.findViewById(R.id.recyclerView);
        cancelButton = (Button) holder.convertView.findViewById(R.id.btn_white1);
        deleteButton = (Button) holder.convertView.findViewById(R.id.btn_white2);
        mainButton = (Button) holder.convertView.findViewById(R.id.btn_red);

        try {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            // The nested list gets a fixed height of 68dp per goods item so all of them show
            // without scrolling inside the card. For example, three goods give 204dp converted to
            // pixels.
            params.height = orders.get(holder.getAdapterPosition()).goods.size() * SizeUtils.dp2px(68);
            recyclerView.setLayoutParams(params);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            Log.d("okgo", "convert:------------ "+orders.get(holder.getAdapterPosition()).goods.size());
            goodsAdapter = new OrderGoodsAdapter(activity, orders.get(holder.getAdapterPosition()).goods);
            recyclerView.setAdapter(goodsAdapter);

            holder.setText(R.id.text_ordernum, item.shop_name)
                    .setText(R.id.text_status, item.status)
                    .setText(R.id.text_message, "共" + item.goods_num + "件商品 合计：¥" + item.total_price);
            // Only the exact empty string clears the code. A null code falls to the else branch
            // and is prefixed like any other value.
            if ("".equals(item.code)) {
                holder.setText(R.id.tx_buyCode, "");
            } else {
                holder.setText(R.id.tx_buyCode, "购物码：" + item.code);
            }
            // Registers these ids with BaseQuickAdapter's child-click handling, so the hosting
            // screen can also react to taps on them.
            holder.addOnClickListener(R.id.btn_red);
            holder.addOnClickListener(R.id.layDetails);

            // Every branch sets each button's visibility itself because row views are recycled. A
            // button left untouched would keep whatever the previous order bound to it.
            if (item.zhuangtai == 1) {
                // 未付款
                holder.setVisible(R.id.lay_Btn, true);
                cancelButton.setVisibility(View.VISIBLE);
                mainButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                cancelButton.setText("取消订单");
                mainButton.setText("去支付");
                cancelButton.setOnClickListener(
                        new MallCancelOrderClickListener(this, item, holder));
                mainButton.setOnClickListener(new MallPayClickListener(this, item));
            } else if (item.zhuangtai == 2) {
                holder.setVisible(R.id.lay_Btn, true);
                cancelButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                mainButton.setVisibility(View.VISIBLE);
                mainButton.setText("申请退款");
                mainButton.setOnClickListener(
                        new MallRefundClickListener(this, item, holder)
                );
            } else if (item.zhuangtai == 3) {
                // Code 3 shows no buttons, and the whole button bar is hidden.
                cancelButton.setVisibility(View.GONE);
                mainButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                holder.setVisible(R.id.lay_Btn, false);
            } else if (item.zhuangtai == 4) {
                // Code 4 always offers delete. The second button depends on the review state:
                // dianping_id 0 means no review exists yet.
                holder.setVisible(R.id.lay_Btn, true);
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(new MallDeleteClickListener(this, item, holder));
                if (item.dianping_id == 0) {
                    cancelButton.setVisibility(View.GONE);
                    mainButton.setVisibility(View.VISIBLE);
                    mainButton.setText("去评价");
                    // Clearing the listener keeps a recycled button from holding a handler set
                    // during an earlier bind.
                    mainButton.setOnClickListener(null);
                } else {
                    cancelButton.setVisibility(View.VISIBLE);
                    mainButton.setVisibility(View.GONE);
                    cancelButton.setText("已评价");
                    cancelButton.setOnClickListener(null);
                }
            } else if ("退款中".equals(item.status)) {
                // 退款中
                deleteButton.setVisibility(View.GONE);
                // The status text is only checked after every numeric code has failed, so an order
                // with zhuangtai 1 to 4 is never shown as refunding.
                cancelButton.setVisibility(View.GONE);
                mainButton.setVisibility(View.GONE);
                holder.setVisible(R.id.lay_Btn, false);
            } else {
                // Any other order shows only the delete button.
                deleteButton.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.GONE);
                mainButton.setVisibility(View.GONE);
                holder.setVisible(R.id.lay_Btn, true);
                deleteButton.setOnClickListener(new MallDeleteClickListener(this, item, holder));
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onPositionChanged(int action, int position) {
        if (action == 2) {
            refundOrder(position);
        } else if (action == 1) {
            deleteOrder(position);
        }
    }

    private void deleteOrder(int position) {
        // orders.get throws IndexOutOfBoundsException if position is no longer valid, for example
        // -1 when the row had already left the list when it was clicked.
        String order_id = orders.get(position).order_id;
        // The authcode and order id are sent as form parameters. DeleteOrderCallback2 later
        // removes the row at this same position on success.
        OkGo.post("https://api.store.example/index.php/app/mcenter/shop_delete")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new DeleteOrderCallback2(this, position));
    }

    private void refundOrder(int position) {
        // Builds the same request as deleteOrder, but sends it to the refund endpoint; the row's
        // position is handed to its callback.
        String order_id = orders.get(position).order_id;
        OkGo.post("https://api.store.example/index.php/app/shop/coderefund")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new DeleteOrderCallback(this, position));
    }
}
