/*
 * Opens the same-city detail screen for a tapped row, passing the tcy_id of the order at that
 * position and a source extra of "order". The position is used directly as an index into the
 * fragment's orders, so that list must stay in step with the adapter's rows.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.mainsamecity.activity.SameCityDetailActivity;
import jason.alvin.xlxmall.model.SameCity;

class SameCityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final OrderSameCityDoubleFragment sameCityFragment;

    SameCityItemClickListener(OrderSameCityDoubleFragment sameCityFragment) {
        this.sameCityFragment = sameCityFragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(sameCityFragment.getContext(), SameCityDetailActivity.class);
        intent.putExtra("tcy_id", sameCityFragment.orders.get(position).tcy_id);
        intent.putExtra("source", "order");
        sameCityFragment.startActivity(intent);
    }
}
