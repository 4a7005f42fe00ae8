/*
 * Binds a list of strings to rows inflated from goodsdetailfood_combo_item; for each visible row
 * the base adapter calls convert, which casts the item to String and passes it to bindItemHolder.
 */
package jason.alvin.xlxmall.mainorder.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

public class ComboFoodAdapter extends BaseQuickAdapter {

    private List<String> comboList;
    private RelativeLayout comboLayout;

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItemHolder(holder, (String) o);
    }

    public ComboFoodAdapter(List comboList) {
        super(R.layout.goodsdetailfood_combo_item, comboList);
        // Keeps the same list reference that the base adapter displays.
        this.comboList = comboList;
    }

    protected void bindItemHolder(BaseViewHolder holder, String user) {

    }

}
