/*
 * Adapter for combo rows using goodsdetailfood_combo_item: convert hands each String to bindItem,
 * which binds nothing, so each row shows the layout as inflated.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

public class ComboAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Same list reference that is passed to the base adapter.
     */
    private List<String> items;

    private RelativeLayout spareLayout;
    public ComboAdapter2(List items) {
        super(R.layout.goodsdetailfood_combo_item, items);
        this.items = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, String data) {


    }
}
