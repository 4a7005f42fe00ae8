/*
 * Shows seat-and-food orders as cards. Each card lists its dishes through a nested
 * SeatFoodMenuAdapter, shows the booking time, seat type and party size, and picks its buttons
 * from status_id. Cancel and refund buttons open the shared ConfirmDialog with the status code as
 * the action. The dialog calls back into onPositionChanged, which posts the matching request with
 * the stored authcode. The request callbacks then remove the order from the shared orders list by
 * index and rebind everything.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

public class SeatFoodOrderAdapter2 extends BaseQuickAdapter<Order.OrderList_SeatFood.Data, BaseViewHolder>
        implements PositionListener {
    private List<Order.OrderList_SeatFood.Data.Menu> menuList = new ArrayList<>();
    /**
     * Shared with BaseQuickAdapter and with the callbacks and listeners in this package, which
     * remove entries from it by index.
     */
    List<Order.OrderList_SeatFood.Data> orders;
    Activity activity;
    /**
     * Overwritten on each bind, so these fields only hold the latest row's views and are meant for
     * use inside bindItem alone.
     */
    private RecyclerView recyclerView;
    private SeatFoodMenuAdapter menuAdapter;
    private SharedPreferences sp;
    private Button cancelButton;
    private Button mainButton;
    private Button deleteButton;
    private RelativeLayout topLayout;
    private RelativeLayout bottomLayout;
    /**
     * Taken from the "user" preferences once, at construction. An empty string is used if no
     * authcode was saved.
     */
    private String token;
    /**
     * Package-visible so the click listeners can call showConfirm. Its only listener is this
     * adapter.
     */
    ConfirmDialog confirmDialog;

    public SeatFoodOrderAdapter2(List<Order.OrderList_SeatFood.Data> orders, Activity activity) {
        super(R.layout.order_seatandfood_item, orders);
        this.orders = orders;
        this.activity = activity;
        sp = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
        token = sp.getString("authcode", "");
        confirmDialog = new ConfirmDialog(activity);
        confirmDialog.setPositionListener(this);
    }

    /**
     * Changes only this adapter's reference; it does not notify or rebind the list.
     */
    public void setOrders(List<Order.OrderList_SeatFood.Data> orders) {
        this.orders = orders;
    }

    @Override
    protected void convert(BaseViewHolder holder, Order.OrderList_SeatFood.Data item) {
        bindItem(holder, item);
    }

    protected void bindItem(BaseViewHolder holder, Order.OrderList_SeatFood.Data item) {
        recyclerView = (RecyclerView) holder.convertView.findViewById(R.id.recyclerView);
        cancelButton = (Button) holder.convertView.findViewById(R.id.btn_white);
        mainButton = (Button) holder.convertView.findViewById(R.id.btn_red);
        deleteButton = (Button) holder.convertView.findViewById(R.id.btn_white2);

        try {
            ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
            // One 68dp slot per dish, so the nested list never scrolls inside the card. For
            // example, four dishes give 272dp converted to pixels.
            params.height = orders.get(holder.getAdapterPosition()).menulist.size() * SizeUtils.dp2px(68);
            recyclerView.setLayoutParams(params);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));

            menuAdapter = new SeatFoodMenuAdapter(activity, orders.get(holder.getAdapterPosition()).menulist);
            recyclerView.setAdapter(menuAdapter);

            holder.setText(R.id.text_ordernum, item.shop_name)
                    .setText(R.id.text_status, item.status)
                    .setText(R.id.tx_CreatTime, "时间：" + item.last_date + " " + item.last_t)
                    .setText(R.id.tx_Position, "餐位：" + item.type)
                    .setText(R.id.tx_PersonNumber, "人数：" + item.number)
                    .setText(R.id.text_message, "共" + item.total_num + "件商品 合计：¥" + item.need_price);
            // A null code is not equal to the empty string, so it is shown with the prefix.
            if ("".equals(item.code)) {
                holder.setText(R.id.tx_buyCode, "");
            } else {
                holder.setText(R.id.tx_buyCode, "购物码：" + item.code);
            }
            // These ids are also registered for BaseQuickAdapter's child-click callback, for use
            // by the hosting screen.
            holder.addOnClickListener(R.id.btn_red);
            holder.addOnClickListener(R.id.btn_white2);
            holder.addOnClickListener(R.id.layDetails);

            // Each branch sets all three buttons and the bar explicitly because the same row views
            // are reused for different orders.
            if (item.status_id == 0) {
                // 未付款
                holder.setVisible(R.id.lay_Btn, true);
                cancelButton.setVisibility(View.VISIBLE);
                mainButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                cancelButton.setText("取消订单");
                mainButton.setText("去支付");
                cancelButton.setOnClickListener(new CancelOrderClickListener(this, item, holder));
                mainButton.setOnClickListener(new SeatFoodPayClickListener(this, item));
            } else if (item.status_id == 1) {
                deleteButton.setVisibility(View.GONE);
                holder.setVisible(R.id.lay_Btn, true);
                cancelButton.setVisibility(View.GONE);
                mainButton.setVisibility(View.VISIBLE);
                mainButton.setText("申请退款");
                mainButton.setOnClickListener(
                        new SeatFoodRefundClickListener(this, item, holder)
                );
            } else if (item.status_id == 2) {
                deleteButton.setVisibility(View.GONE);
                holder.setVisible(R.id.lay_Btn, true);
                if (item.dianping_id == 0) {
                    cancelButton.setVisibility(View.GONE);
                    mainButton.setVisibility(View.VISIBLE);
                    mainButton.setText("去评价");
                    // Dropping the listener stops a recycled button from keeping a cancel or
                    // refund handler from an earlier bind.
                    mainButton.setOnClickListener(null);
                } else {
                    cancelButton.setVisibility(View.VISIBLE);
                    mainButton.setVisibility(View.GONE);
                    cancelButton.setText("已评价");
                    cancelButton.setOnClickListener(null);
                }
            } else if ("退款中".equals(item.status)) {
                // 退款中
                holder.setVisible(R.id.lay_Btn, false);
                // This text check is reached only when status_id is none of 0, 1 or 2. A refunding
                // order shows no buttons at all.
                cancelButton.setVisibility(View.GONE);
                mainButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
            } else {
                holder.setVisible(R.id.lay_Btn, true);
                cancelButton.setVisibility(View.GONE);
                mainButton.setVisibility(View.GONE);
                // Every remaining order shows only delete.
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setOnClickListener(new SeatFoodDeleteClickListener(this, item, holder));
            }
        } catch (Exception e) {
            // A bind failure is logged, and the row is left with whatever was set before the
            // exception.
            e.printStackTrace();
        }
    }

    @Override
    public void onPositionChanged(int action, int position) {
        if (action == 1) {
            applyRefund(position);
        } else if (action == 0) {
            cancelOrder(position);
        }
    }

    private void cancelOrder(int position) {
        // Throws IndexOutOfBoundsException if the position is stale, for example -1 for a row that
        // had already left the adapter when it was clicked.
        String order_id = orders.get(position).order_id;
        // Sends the authcode and order id as form fields. CancelOrderCallback removes this same
        // index from the list when the server replies with status 200.
        OkGo.post("https://api.store.example/index.php/app/ding/cancel")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new CancelOrderCallback(this, position));
    }

    private void applyRefund(int position) {
        // Same request shape as cancelOrder, but sent to the refund endpoint and handled by
        // ApplyRefundCallback.
        String order_id = orders.get(position).order_id;
        OkGo.post("https://api.store.example/index.php/app/ding/applyrefund")
                .params("authcode", token)
                .params("order_id", order_id)
                .execute(new ApplyRefundCallback(this, position));
    }
}
