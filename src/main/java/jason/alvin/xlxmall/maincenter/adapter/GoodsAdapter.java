/*
 * Binds saved group-buy goods into collection_goods_item rows. Each row shows the title, intro,
 * distance, original and group prices, and a photo loaded through Glide with the context given to
 * the constructor.
 */
package jason.alvin.xlxmall.maincenter.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Collect;

import java.util.List;

/**
 * 商品收藏的适配器
 */
public class GoodsAdapter extends BaseQuickAdapter {

    private Context context;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        Collect.Goods.Data bean = (Collect.Goods.Data) o;
        bindGoods(holder, bean);
    }

    public GoodsAdapter(List<Collect.Goods.Data> data, Context context) {
        super(R.layout.collection_goods_item, data);
        this.context = context;
    }

    /**
     * 设置商品列表页面item里子view的值
     */
    protected void bindGoods(BaseViewHolder holder, Collect.Goods.Data data) {

        // Both prices get a "¥" prefix, so a price of "20" shows as "¥20". Distance is shown
        // exactly as the server sends it.
        holder.setText(R.id.tx_StoreName, data.title)
                .setText(R.id.tx_Tips, data.intro)
                .setText(R.id.tx_StoreDistance, data.distance)
                .setText(R.id.tx_OldPrice, "¥" + data.price)
                .setText(R.id.tx_Price, "¥" + data.tuan_price);

        // Glide loads the photo URL into the goods image view using the stored context.
        Glide.with(context).load(data.photo).into((ImageView) holder.getView(R.id.img_GoodsImgs));
    }
}
