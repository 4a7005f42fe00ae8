/*
 * Gives each cell of the six-product grid its column span by returning the stored span size of the
 * item at the same position in the list it was built with; the grid manager argument is not read.
 */
package jason.alvin.xlxmall.main.adapter;

import android.support.v7.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.model.MultipleItem;

import java.util.List;

class GoodsSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {
    final HomeAdapter homeAdapter;
    final List<MultipleItem> items;

    GoodsSpanSizeLookup(HomeAdapter homeAdapter, List<MultipleItem> datas) {
        this.homeAdapter = homeAdapter;
        this.items = datas;
    }

    @Override
    public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
        return items.get(position).getSpanSize();

    }
}
