/*
 * Opens SameCityDetailActivity whenever any row of SameCityFragment's list is tapped.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;

class SameCityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SameCityFragment sameCityFragment;

    SameCityItemClickListener(SameCityFragment sameCityFragment) {
        this.sameCityFragment = sameCityFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // No extras are attached, so the tapped position does not change what is launched.
        Intent intent=new Intent(sameCityFragment.context, SameCityDetailActivity.class);
        sameCityFragment.startActivity(intent);
    }
}
