/*
 * Lists seat-and-food orders with order_share_seatandfood_item, nesting a vertical RecyclerView of
 * the order's menu items inside each row. On each bind the inner list is sized from its item count
 * and given a new layout manager and SeatFoodMenuAdapter. The order's shop, status, time, seat
 * type, head count and totals are then filled in, and the inner list, red share button and details
 * area report child clicks.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

public class SeatFoodOrderAdapter extends BaseQuickAdapter {

    private Activity activity;
    private RecyclerView recyclerView;
    /**
     * Read by adapter position during binding, so it must line up with the list the base adapter
     * displays.
     */
    private List<Order.OrderList_SeatFood.Data> seatFoodList;
    private SeatFoodMenuAdapter seatFoodMenuAdapter;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItemHolder(holder, (Order.OrderList_SeatFood.Data) o);
    }

    public SeatFoodOrderAdapter(List<Order.OrderList_SeatFood.Data> seatFoodList, Activity activity) {
        super(R.layout.order_share_seatandfood_item, seatFoodList);
        this.seatFoodList = seatFoodList;
        this.activity = activity;
    }

    /**
     * Replaces only the list used for menu lookups; the rows shown still come from the base
     * adapter's data.
     */
    public void setOrders(List<Order.OrderList_SeatFood.Data> seatFoodList) {
        this.seatFoodList = seatFoodList;
    }

    protected void bindItemHolder(BaseViewHolder holder, Order.OrderList_SeatFood.Data data) {
        recyclerView = holder.convertView.findViewById(R.id.recyclerView);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        // Each menu entry gets 68dp, so three entries make the inner list 204dp tall, converted to
        // pixels for the device density.
        layoutParams.height = seatFoodList.get(holder.getAdapterPosition()).menulist.size() * SizeUtils.dp2px(68);
        recyclerView.setLayoutParams(layoutParams);
        //设置LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        //初始化适配器
        seatFoodMenuAdapter = new SeatFoodMenuAdapter(activity, seatFoodList.get(holder.getAdapterPosition()).menulist);
        recyclerView.setAdapter(seatFoodMenuAdapter);

        holder.setText(R.id.text_ordernum, data.shop_name)
                .setText(R.id.text_status, data.status)
                .setText(R.id.tx_CreatTime, "时间：" + data.last_date + " " + data.last_t)
                .setText(R.id.tx_Position, "餐位：" + data.type)
                .setText(R.id.tx_PersonNumber, "人数：" + data.number)
                .setText(R.id.text_message, "共" + data.total_num + "件商品 合计：¥" + data.need_price);
        holder.addOnClickListener(R.id.recyclerView)
                .addOnClickListener(R.id.btn_red)
                .addOnClickListener(R.id.layDetails);

        // is_share 0 and 1 pick the label; other values leave whatever text the button last had.
        if (data.is_share == 0) {
            holder.setText(R.id.btn_red, "分享领红包");
        } else if (data.is_share == 1) {
            holder.setText(R.id.btn_red, "分享");
        }
    }
}
