/*
 * Binds each goods line of a checkout order into a submit-order row: photo via Glide, title, unit
 * price prefixed with "¥" and quantity prefixed with "x". The context passed to the constructor is
 * used for every image load.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Mall;

import java.util.List;

/**
 * 结算订单商品适配器
 */

public class GoodsAdapter extends BaseQuickAdapter<Mall.MakeOrder_Info.Data.Goods, BaseViewHolder> {

    private RelativeLayout divider; //分割线
    private Context context;
    private List<Mall.MakeOrder_Info.Data.Goods> goodsList;


    /**
     * The context must be non-null, since Glide.with(context) runs on every bind.
     */
    public GoodsAdapter(List<Mall.MakeOrder_Info.Data.Goods> list, Context context) {
        super(R.layout.submit_order_item, list);

        this.goodsList = list;
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Mall.MakeOrder_Info.Data.Goods item) {

        bindGoods(helper, item);

    }

    protected void bindGoods(BaseViewHolder holder, Mall.MakeOrder_Info.Data.Goods item) {


        Glide.with(context).load(item.photo).into((ImageView) holder.getView(R.id.img_GoodsImgs));

        // Values are joined as text, e.g. price "12.50" and num 2 show as ¥12.50 and x2.
        holder.setText(R.id.tx_FoodName, item.title)
                .setText(R.id.tx_FoodPrice, "¥" + item.price)
                .setText(R.id.tx_FoodNumber, "x" + item.num);

    }
}
