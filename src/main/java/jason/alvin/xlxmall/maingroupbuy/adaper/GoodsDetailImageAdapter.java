/*
 * Adapter for goodsdetailfood_img_item rows backed by a list of strings. convert casts each item
 * to String and hands it to bindImage, a protected hook that a subclass can override to fill the
 * row.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

/**
 * 商品详情
 */
public class GoodsDetailImageAdapter extends BaseQuickAdapter {

    private List<String> items;

    private RelativeLayout rootLayout;

    public GoodsDetailImageAdapter(List items) {
        super(R.layout.goodsdetailfood_img_item, items);
        this.items = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {

        // A non-String item makes this cast throw ClassCastException.
        String imgs = (String) item;

        bindImage(helper, imgs);

    }

    protected void bindImage(BaseViewHolder helper, String item) {

    }

}
