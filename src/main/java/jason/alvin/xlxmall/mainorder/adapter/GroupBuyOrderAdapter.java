/*
 * Binds group-buy order entries into rows of a list. Each row shows the title, prices, shop,
 * quantity, status, expiry text and a photo loaded through Glide. The share button and the details
 * area are registered as child click targets, so the hosting screen handles those taps.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Order;

import java.util.List;

public class GroupBuyOrderAdapter extends BaseQuickAdapter {

    private Context context;

    public GroupBuyOrderAdapter(Context context,List<Order.GroupBuyOrder.Data> orders){
        super(R.layout.order_share_groupbuy_item,orders);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter's data is raw-typed, so every item is cast here, and an item of any other
        // type throws ClassCastException.
        fillItem(helper,(Order.GroupBuyOrder.Data)item);
    }

    protected void fillItem(BaseViewHolder helper, Order.GroupBuyOrder.Data item) {
        helper.setText(R.id.tx_GoodsTitle,item.title)
        .setText(R.id.tx_Money,"¥"+item.tuan_price)
        .setText(R.id.tx_StoreName,item.shop_name)
        .setText(R.id.tx_GoodsNum,"x"+item.num)

        .setText(R.id.tx_Status,item.status)
        .setText(R.id.tx_TimeLimit,"有效期至："+item.fail_date)
        .setText(R.id.tx_Mess,"共"+item.num+"件商品"+" 合计：¥"+item.total_price);

        Glide.with(context)
                .load(item.photo)
                .into((ImageView)helper.getView(R.id.img_Goods));

        helper.addOnClickListener(R.id.btn_red);
        helper.addOnClickListener(R.id.layDetails);

        // is_share of 0 picks the longer share label; any other value shows the plain one.
        if(item.is_share==0){
            helper.setText(R.id.btn_red,"分享领红包");
        }else{
            helper.setText(R.id.btn_red,"分享");
        }
    }
}
