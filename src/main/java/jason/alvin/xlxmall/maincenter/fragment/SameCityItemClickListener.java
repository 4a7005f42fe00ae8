/*
 * Opens SameCityDetailActivity for the tapped row, passing that row's tcy_id. It extends the
 * library's OnItemClickListener class and reacts in onSimpleItemClick.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;

class SameCityItemClickListener extends OnItemClickListener {

    final CollectionSameCityFragment fragment;

    SameCityItemClickListener(CollectionSameCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(fragment.context, SameCityDetailActivity.class);
        // position indexes dataList, so that list must match the rows the adapter shows.
        intent.putExtra("tcy_id", fragment.dataList.get(position).tcy_id);
        fragment.startActivity(intent);
    }
}
