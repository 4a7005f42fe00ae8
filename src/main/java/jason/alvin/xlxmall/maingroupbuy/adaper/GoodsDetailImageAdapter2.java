/*
 * Adapts a list of strings to rows inflated from goodsdetailfood_img_item. convert passes each
 * string to bindImage. bindImage leaves the row's views as the layout defines them.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

/**
 * 商品详情图片适配器
 */

public class GoodsDetailImageAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> imageList;
    private RelativeLayout divider; //分割线


    public GoodsDetailImageAdapter2(List list) {
        super(R.layout.goodsdetailfood_img_item, list);

        imageList = list;

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        bindImage(helper, item);

    }

    protected void bindImage(BaseViewHolder holder, String item) {

    }
}
