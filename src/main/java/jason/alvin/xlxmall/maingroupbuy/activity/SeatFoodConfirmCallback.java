/*
 * Fills the seat-and-food order confirmation screen from the server reply. Gson parses an
 * OrderConfirm. On status 200 the menu, promotion and coupon lists go into the activity and its
 * adapters, the booking details and prices are written to the views, and the status view switches
 * to content. Any other status or any exception shows the error state. A network failure shows the
 * no-network state after the superclass onError.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import com.lzy.okgo.callback.StringCallback;
import com.google.gson.Gson;

import jason.alvin.xlxmall.model.SeatAndFood;

import okhttp3.Call;
import okhttp3.Response;

class SeatFoodConfirmCallback extends StringCallback {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodConfirmCallback(SubmitSeatAndFoodOrderActivity orderActivity) {
		this.seatFoodOrderActivity = orderActivity;

	}

	@Override
	public void onSuccess(String s, Call call, Response response) {
		try {
			SeatAndFood.OrderConfirm orderConfirm = new Gson().fromJson(s, SeatAndFood.OrderConfirm.class);
			if (orderConfirm.status == 200) {
				seatFoodOrderActivity.menuList = orderConfirm.list.menulist;
				// The old lists are emptied and the fields then point at the new lists. The
				// objects handed to setNewData are the same fields that the promotion and coupon
				// listeners later read and mark as checked.
				seatFoodOrderActivity.activeList.clear();
				seatFoodOrderActivity.couponList.clear();
				seatFoodOrderActivity.activeList = orderConfirm.list.activitylist;
				seatFoodOrderActivity.couponList = orderConfirm.list.couponlist;
				seatFoodOrderActivity.couponAdapter.setNewData(seatFoodOrderActivity.couponList);
				seatFoodOrderActivity.activeAdapter.setNewData(seatFoodOrderActivity.activeList);
				seatFoodOrderActivity.menuAdapter.setNewData(seatFoodOrderActivity.menuList);
				seatFoodOrderActivity.txEatTime.setText(orderConfirm.list.yuyueinfo.last_date + " "
															+ orderConfirm.list.yuyueinfo.last_t);
				seatFoodOrderActivity.txEatNumber.setText(orderConfirm.list.yuyueinfo.number);
				seatFoodOrderActivity.txEatInfo.setText(orderConfirm.list.yuyueinfo.type);
				seatFoodOrderActivity.tx_StoreName.setText(orderConfirm.list.yuyueinfo.shop_name);
				// couponMoney takes total_price, the total shown in the txNumber summary.
				// totalMoney takes need_price, the base that the selection listeners subtract
				// from. needPrice is reset to it, so a reduction from an earlier selection is
				// dropped.
				seatFoodOrderActivity.couponMoney = orderConfirm.list.yuyueinfo.total_price;
				seatFoodOrderActivity.totalMoney = orderConfirm.list.yuyueinfo.need_price;
				seatFoodOrderActivity.needPrice = seatFoodOrderActivity.totalMoney;
				seatFoodOrderActivity.txNumber.setText("共" + orderConfirm.list.yuyueinfo.total_num
															   + "件商品(总价：¥" + seatFoodOrderActivity.couponMoney + ") "
															   + "实际支付：");
				seatFoodOrderActivity.txTotalMoney.setText("¥" + seatFoodOrderActivity.needPrice);
				seatFoodOrderActivity.txPayTips.setText("共" + orderConfirm.list.yuyueinfo.total_num + "件商品" + "  实际支付：");
				seatFoodOrderActivity.tx_ActualMoney.setText("¥" + seatFoodOrderActivity.needPrice);
				// An empty list gets a fixed placeholder text. Otherwise the count is built into
				// the text, so three coupons puts 3 into the coupon message.
				if (seatFoodOrderActivity.couponList.size() == 0) {
					seatFoodOrderActivity.tx_CouponStatus.setText("暂无可用的优惠券");
				} else {
					seatFoodOrderActivity.tx_CouponStatus.setText("您有" + seatFoodOrderActivity.couponList.size() + "张优惠券");
				}
				if (seatFoodOrderActivity.activeList.size() == 0) {
					seatFoodOrderActivity.tx_ActiveStatus.setText("本店暂无活动");
				} else {
					seatFoodOrderActivity.tx_ActiveStatus.setText("本店有" + seatFoodOrderActivity.activeList.size() + "个优惠活动");
				}
				int activity_status = orderConfirm.list.yuyueinfo.activity_status;
				int coupon_status = orderConfirm.list.yuyueinfo.coupon_status;
				// Each section is visible only when its status is exactly 1. Any other value sets
				// GONE, which also gives up the section's layout space.
				if (activity_status == 1) {
					seatFoodOrderActivity.layActive.setVisibility(View.VISIBLE);
				} else {
					seatFoodOrderActivity.layActive.setVisibility(View.GONE);
				}
				if (coupon_status == 1) {
					seatFoodOrderActivity.layCoupon.setVisibility(View.VISIBLE);
				} else {
					seatFoodOrderActivity.layCoupon.setVisibility(View.GONE);
				}
				// The content is shown only after every view has been filled. If a nested field is
				// null, this step is never reached and the catch shows the error state.
				seatFoodOrderActivity.statusview.showContent();
			} else {
				seatFoodOrderActivity.statusview.showError();
			}
		} catch (Exception e) {
			seatFoodOrderActivity.statusview.showError();
			e.printStackTrace();
		}
	}

	@Override
	public void onError(Call call, Response response, Exception e) {
		super.onError(call, response, e);
		seatFoodOrderActivity.statusview.showNoNetwork();
	}
}
