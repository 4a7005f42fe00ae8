/*
 * Handles taps in a category row's subcategory grid by opening OneofSortActivity. The intent
 * carries the subcategory's cate_id and cate_name, and the outer row's adapter position under
 * "position". The holder identifies the outer row, and its position is read at click time, not
 * when the listener is created.
 */
package jason.alvin.xlxmall.main.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.main.activity.OneofSortActivity;
import jason.alvin.xlxmall.model.AllSort;

class SortClickListener extends OnItemClickListener {
    final SortCategoryAdapter outer;
    final BaseViewHolder holder;

    SortClickListener(SortCategoryAdapter outer, BaseViewHolder holder) {
        this.outer = outer;
        this.holder = holder;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(outer.context, OneofSortActivity.class);
        // The tapped grid position indexes secdata of the category at the outer row's current
        // position, so dataList must still match what that row was bound with.
        intent.putExtra("cate_id", outer.dataList.get(holder.getAdapterPosition()).secdata.get(position).cate_id);
        intent.putExtra("cate_name", outer.dataList.get(holder.getAdapterPosition()).secdata.get(position).cate_name);
        intent.putExtra("position", holder.getAdapterPosition());
        outer.context.startActivity(intent);
    }
}
