/*
 * Opens OneofSortActivity for a tapped keyword, passing source 0 and the keyword at the same
 * position in the activity's keywords list. The adapter must therefore show keywords in that
 * list's order.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 关键词点击事件
 */
class SearchStoreTuansItemClickListener extends OnItemClickListener {

    final SearchStoreTuansActivity activity;

    SearchStoreTuansItemClickListener(SearchStoreTuansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, OneofSortActivity.class);
        intent.putExtra("source", 0);
        intent.putExtra("keywords", activity.keywords.get(position));
        activity.startActivity(intent);
    }

}
