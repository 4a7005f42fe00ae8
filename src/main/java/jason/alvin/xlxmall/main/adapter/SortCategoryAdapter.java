/*
 * Lists top-level categories; each row holds a title and a four-column grid of its subcategories.
 * For each row, bindSort reads the subcategories from dataList at the holder's adapter position
 * and sizes the grid to fit all of them. It then attaches a SortClickListener that uses the same
 * dataList and holder to open the tapped subcategory.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.common.SpaceItemDecoration;
import jason.alvin.xlxmall.model.AllSort;

import java.util.ArrayList;
import java.util.List;

public class SortCategoryAdapter extends BaseQuickAdapter<AllSort.Data, BaseViewHolder> {
    private RecyclerView recyclerView;
    private SecSortAdapter secAdapter;
    private LayoutInflater mInflater;
    /**
     * Columns in the subcategory grid; the grid height below is derived from it too.
     */
    private int spanCount = 4;
    private List<AllSort.Data.SecData> secList = new ArrayList<>();
    /**
     * Package-visible so SortClickListener can look up the tapped subcategory by row and grid
     * position.
     */
    List<AllSort.Data> dataList = new ArrayList<>();
    Context context;

    public SortCategoryAdapter(Context context, List<AllSort.Data> data) {
        super(R.layout.arround_view_item_parent, data);
        this.context = context;
        dataList = data;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllSort.Data item) {
        bindSort(helper, item);
    }

    protected void bindSort(BaseViewHolder holder, AllSort.Data data) {
        // Rows are kept out of the recycling pool, so each keeps the grid built for its own
        // category.
        holder.setIsRecyclable(false);
        // Reads by adapter position, not from data, so the two match only while no header views
        // shift the positions.
        secList = dataList.get(holder.getAdapterPosition()).secdata;
        recyclerView = (RecyclerView) holder.getConvertView().findViewById(R.id.recyclerView);
        // A null secdata or missing view throws, and the exception is swallowed, leaving the grid
        // unsized; the title below is still set.
        try {
            ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
            int row;
            // Ceiling division: 9 subcategories in 4 columns need 3 rows, and 8 need 2.
            if (secList.size() % spanCount == 0) {
                row = secList.size() / spanCount;
            } else {
                row = secList.size() / spanCount + 1;
            }
            // Each grid row gets 40dp plus one pixel, so 3 rows give 3 + 3 × dp2px(40), and the
            // grid is laid out at full height inside the outer list.
            int height = row + SizeUtils.dp2px(40) * row;
            layoutParams.height = height;
            recyclerView.setLayoutParams(layoutParams);
            recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
            recyclerView.addItemDecoration(new SpaceItemDecoration(context));
            secAdapter = new SecSortAdapter(secList);
            recyclerView.setAdapter(secAdapter);
            recyclerView.addOnItemTouchListener(new SortClickListener(this, holder));
        } catch (Exception e) {
        }
        holder.setText(R.id.tx_Title, data.cate_name);
    }

    private class SecSortAdapter extends BaseQuickAdapter<AllSort.Data.SecData, BaseViewHolder> {

        public SecSortAdapter(List<AllSort.Data.SecData> data) {
            super(R.layout.arround_view_item_child, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AllSort.Data.SecData item) {
            bindSecSort(helper, item);
        }

        protected void bindSecSort(BaseViewHolder holder, AllSort.Data.SecData secData){
            holder.setText(R.id.tx_SecTitle,secData.cate_name);
        }
    }
}
