/*
 * Applies a chosen promotion on the seat-and-food order screen. A promotion and a coupon can't be
 * chosen together: every entry in both lists is unchecked, the tapped promotion is checked, and
 * its discount_id replaces any coupon code_id. Both adapters then redraw, and the payable amount
 * is recomputed from totalMoney.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class SeatFoodActiveSelectListener extends OnItemClickListener {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodActiveSelectListener(SubmitSeatAndFoodOrderActivity orderActivity) {
		this.seatFoodOrderActivity = orderActivity;
	}

	@Override
	public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
		for (int i = 0; i < seatFoodOrderActivity.activeList.size(); i++) {
			seatFoodOrderActivity.activeList.get(i).check = false;
		}
		for (int i = 0; i < seatFoodOrderActivity.couponList.size(); i++) {
			seatFoodOrderActivity.couponList.get(i).check = false;
		}
		seatFoodOrderActivity.activeList.get(position).check = true;
		seatFoodOrderActivity.discount_id = seatFoodOrderActivity.activeList.get(position).discount_id;
		seatFoodOrderActivity.code_id = "";
		seatFoodOrderActivity.activeAdapter.notifyDataSetChanged();
		seatFoodOrderActivity.couponAdapter.notifyDataSetChanged();
		// Only discount_id "3" subtracts the promotion's money from totalMoney, with the result
		// floored at zero. For example, a total of 50 and money "60" gives -10, which becomes 0.
		// Every other promotion resets needPrice to the full totalMoney.
		if ("3".equals(seatFoodOrderActivity.discount_id)) {
			seatFoodOrderActivity.needPrice = (seatFoodOrderActivity.totalMoney - Float.parseFloat(seatFoodOrderActivity.activeList.get(position).money));
			if (seatFoodOrderActivity.needPrice < 0) {
				seatFoodOrderActivity.needPrice = 0;
			}
			// Here the price is shown as is, with no rounding to two decimals.
			seatFoodOrderActivity.txTotalMoney.setText("¥" + seatFoodOrderActivity.needPrice);
			seatFoodOrderActivity.tx_ActualMoney.setText("¥" + seatFoodOrderActivity.needPrice);
		} else {
			seatFoodOrderActivity.needPrice = seatFoodOrderActivity.totalMoney;
			seatFoodOrderActivity.txTotalMoney.setText("¥" + seatFoodOrderActivity.needPrice);
			seatFoodOrderActivity.tx_ActualMoney.setText("¥" + seatFoodOrderActivity.needPrice);
		}
	}
}
