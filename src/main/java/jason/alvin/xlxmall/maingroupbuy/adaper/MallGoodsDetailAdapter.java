/*
 * Binds the goods listed on a mall goods detail page into goods list rows. Each row shows title,
 * mall price, original price, sold count and a photo loaded through Glide with the context given
 * at construction.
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
 * 商品详情适配器
 */

public class MallGoodsDetailAdapter extends BaseQuickAdapter<Mall.MallGoodsDetail.Data.Goods, BaseViewHolder> {

    private RelativeLayout divider; //分割线
    private Context context;


    /**
     * Only the context is kept; the list itself is held by BaseQuickAdapter.
     */
    public MallGoodsDetailAdapter(List<Mall.MallGoodsDetail.Data.Goods> list, Context context) {
        super(R.layout.goods_food_list_item, list);

        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Mall.MallGoodsDetail.Data.Goods item) {

        bindGoods(helper, item);

    }

    protected void bindGoods(BaseViewHolder holder, Mall.MallGoodsDetail.Data.Goods item) {

        // Mall price goes to the main price slot and the list price to the old-price slot, e.g.
        // "¥9.9" and "¥15".
        holder.setText(R.id.tx_GD_Name, item.title)
                .setText(R.id.tx_GD_Price, "¥" + item.mall_price)
                .setText(R.id.tx_GD_OldPrice, "¥" + item.price)
                .setText(R.id.tx_SaleNumber, "已售" + item.sold_num);

        // Requires a non-null context set in the constructor.
        Glide.with(context)
                .load(item.photo)
                .into((ImageView) holder.getView(R.id.img_GoodsImgs));

    }
}
