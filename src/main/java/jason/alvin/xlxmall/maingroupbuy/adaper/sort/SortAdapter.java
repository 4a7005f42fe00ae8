/*
 * Shows or hides two optional sections in each sort row based on its position. Row 0 shows
 * neither, later even rows show only group1Layout, and odd rows show both. Both visibilities are
 * set in every branch, so recycled rows never keep an earlier state.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper.sort;

import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private RelativeLayout group1Layout, group2Layout;

    public SortAdapter(List data) {
        super(R.layout.oneof_sort_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindVisibility(helper, item);
    }

    protected void bindVisibility(BaseViewHolder holder, String data) {
        group1Layout = (RelativeLayout) holder.convertView.findViewById(R.id.lay_Tuan1);
        group2Layout = (RelativeLayout) holder.convertView.findViewById(R.id.lay_Tuan2);

        // Read while binding; e.g. positions 0, 1, 2 and 3 give none, both, one and both sections.
        int position = holder.getAdapterPosition();
        if (position == 0) {
            group1Layout.setVisibility(View.GONE);
            group2Layout.setVisibility(View.GONE);
        } else if (position % 2 == 0) {
            group1Layout.setVisibility(View.VISIBLE);
            group2Layout.setVisibility(View.GONE);

        } else {
            group1Layout.setVisibility(View.VISIBLE);
            group2Layout.setVisibility(View.VISIBLE);
        }

    }
}
