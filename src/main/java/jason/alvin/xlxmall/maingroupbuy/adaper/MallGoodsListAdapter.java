/*
 * Binds a page of mall goods into goods list rows. Each row shows title, mall price, sold count
 * and original price, with the photo loaded by Glide through the context supplied at construction.
 * It uses the same row layout as the goods detail adapter.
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
 * 商品列表
 */

public class MallGoodsListAdapter extends BaseQuickAdapter<Mall.MallGoodsList.Data, BaseViewHolder> {

    private RelativeLayout divider; //分割线
    private List<Mall.MallGoodsList.Data> dataList;
    private Context context;


    /**
     * Keeps the list reference and the context; the context must be non-null for image loading.
     */
    public MallGoodsListAdapter(List<Mall.MallGoodsList.Data> list, Context context) {
        super(R.layout.goods_food_list_item, list);

        dataList = list;
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, Mall.MallGoodsList.Data item) {

        bindData(helper, item);

    }

    protected void bindData(BaseViewHolder holder, Mall.MallGoodsList.Data item) {


        // Sold count is shown as "已售" (sold) plus the number, e.g. sold_num 30 reads 已售30.
        holder.setText(R.id.tx_GD_Name, item.title)
                .setText(R.id.tx_GD_Price, "¥" + item.mall_price)
                .setText(R.id.tx_SaleNumber, "已售" + item.sold_num)
                .setText(R.id.tx_GD_OldPrice, "¥" + item.price);


        // Loads the goods photo with no placeholder or error drawable.
        Glide.with(context).load(item.photo).into((ImageView) holder.getView(R.id.img_GoodsImgs));

    }
}
