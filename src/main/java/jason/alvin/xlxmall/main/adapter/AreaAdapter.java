/*
 * Binds Area.Data records to rows of the dialog_area_select_item layout, showing each record's
 * area_name in the text view; convert passes every row to bindArea, which a subclass can override
 * to change the row.
 */
package jason.alvin.xlxmall.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.model.Area;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<Area.Data, BaseViewHolder> {
    public AreaAdapter(List<Area.Data> data) {
        super(R.layout.dialog_area_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Area.Data item) {
        bindArea(helper, item);
    }

    protected void bindArea(BaseViewHolder holder, Area.Data data) {
        holder.setText(R.id.text, data.area_name);
    }
}
