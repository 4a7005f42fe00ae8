/*
 * Reacts to a tap on a cell of a nested grid by toasting the outer row's adapter position and the
 * cell position, e.g. "2--5" for cell 5 in row 2.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.utils.ToastUtils;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    final AroundGridParentAdapter parentAdapter;
    final BaseViewHolder viewHolder;
    GridItemClickListener(AroundGridParentAdapter parentAdapter, BaseViewHolder viewHolder){
        this.parentAdapter = parentAdapter;
        this.viewHolder = viewHolder;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The outer position is read at click time, so it reflects any row moves since the grid
        // was bound.
        ToastUtils.show(parentAdapter.context, viewHolder.getAdapterPosition()+"--"+position);
    }
}
