/*
 * Lets only one pay way be selected on the seat-and-food order screen. Every entry is unchecked,
 * the tapped one is checked, and its payway_id becomes payType.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class SeatFoodPaywaySelectListener extends OnItemClickListener {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodPaywaySelectListener(SubmitSeatAndFoodOrderActivity orderActivity) {
		this.seatFoodOrderActivity = orderActivity;
	}

	@Override
	public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
		for (int i = 0; i < seatFoodOrderActivity.payWayList.size(); i++) {
			seatFoodOrderActivity.payWayList.get(i).setIscheck(false);
		}
		seatFoodOrderActivity.payWayList.get(position).setIscheck(true);
		seatFoodOrderActivity.payType = seatFoodOrderActivity.payWayList.get(position).payway_id;
		// The adapter passed in is used, not a field, so whichever list raised the click is the
		// one that redraws.
		adapter.notifyDataSetChanged();
	}
}
