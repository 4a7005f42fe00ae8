/*
 * Applies a chosen coupon on the seat-and-food order screen in the same way as a promotion. All
 * promotions and coupons are unchecked, the tapped coupon is checked, and its code_id replaces any
 * discount_id. The coupon's money is then subtracted from totalMoney.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.math.BigDecimal;

class SeatFoodCouponSelectListener extends OnItemClickListener {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodCouponSelectListener(SubmitSeatAndFoodOrderActivity orderActivity) {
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
		seatFoodOrderActivity.couponList.get(position).check = true;
		seatFoodOrderActivity.code_id = seatFoodOrderActivity.couponList.get(position).code_id;
		seatFoodOrderActivity.discount_id = "";
		seatFoodOrderActivity.activeAdapter.notifyDataSetChanged();
		seatFoodOrderActivity.couponAdapter.notifyDataSetChanged();
		seatFoodOrderActivity.needPrice = (seatFoodOrderActivity.totalMoney - Float.parseFloat(seatFoodOrderActivity.couponList.get(position).money));
		// The price is clamped at zero and then truncated, not rounded, to two decimals for
		// display. For example, a total of 30 minus a coupon of "12.5" shows ¥17.50.
		if (seatFoodOrderActivity.needPrice < 0) {
			seatFoodOrderActivity.needPrice = 0;
		}
		BigDecimal bigDecimal = new BigDecimal(seatFoodOrderActivity.needPrice).setScale(2, BigDecimal.ROUND_DOWN);
		seatFoodOrderActivity.txTotalMoney.setText("¥" + bigDecimal.toString());
		seatFoodOrderActivity.tx_ActualMoney.setText("¥" + bigDecimal.toString());
		// The coupon status line shows the coupon's own money string, not the price that was
		// computed.
		seatFoodOrderActivity.tx_CouponStatus.setText(seatFoodOrderActivity.couponList.get(position).money + "元优惠券");
	}
}
