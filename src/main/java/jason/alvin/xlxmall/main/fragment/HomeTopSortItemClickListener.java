/*
 * Turns a tap on a home category into an OneofSortActivity launch. The launch carries the
 * category-source marker, the tapped index, and the category's id and name.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.main.activity.OneofSortActivity;
import jason.alvin.xlxmall.model.AllSort;

/**
 * 点首页分类：打开该分类的商家列表（source 1）。
 */
class HomeTopSortItemClickListener extends OnItemClickListener {
    final HomeTopFragment fragment;

    HomeTopSortItemClickListener(HomeTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The category is read from the fragment's page data for this position, not from the
        // adapter argument; the same position then indexes the returned list.
        AllSort.Data data = fragment.getPageData(position).get(position);
        Intent intent = new Intent(fragment.getActivity(), OneofSortActivity.class);
        intent.putExtra("source", OneofSortActivity.CATEGORY_SOURCE);
        intent.putExtra("position", position);
        intent.putExtra("cate_id", data.cate_id);
        intent.putExtra("cate_name", data.cate_name);
        fragment.startActivity(intent);
    }
}
