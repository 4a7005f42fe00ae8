/*
 * Opens the detail screen for a tapped row of the made list, passing that row's tcy_id.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;

class SameCityMadeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SameCityMadeFragment madeFragment;

    SameCityMadeItemClickListener(SameCityMadeFragment madeFragment) {
        this.madeFragment = madeFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(madeFragment.getContext(), SameCityDetailActivity.class);
        // Reads from dataList by position, so it relies on dataList being the list the adapter was
        // last given.
        intent.putExtra("tcy_id", madeFragment.dataList.get(position).tcy_id);
        madeFragment.startActivity(intent);
    }
}
