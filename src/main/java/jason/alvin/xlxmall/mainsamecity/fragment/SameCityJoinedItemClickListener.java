/*
 * Opens the same-city detail screen for a tapped row of the joined list, passing that row's
 * tcy_id.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;

class SameCityJoinedItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SameCityJoinedFragment joinedFragment;

    SameCityJoinedItemClickListener(SameCityJoinedFragment joinedFragment) {
        this.joinedFragment = joinedFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(joinedFragment.getContext(), SameCityDetailActivity.class);
        // The position indexes items directly, so items must match the rows the adapter shows.
        intent.putExtra("tcy_id",joinedFragment.items.get(position).tcy_id);
        joinedFragment.startActivity(intent);
    }
}
