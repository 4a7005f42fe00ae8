/*
 * Records the chosen gender on the seat-and-food order activity. The rb_Boy button sets sex to 1,
 * and any other checked id sets 2, including -1, which RadioGroup reports when the check is
 * cleared.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.widget.RadioGroup;

import jason.alvin.xlxmall.R;

class SeatFoodGenderChangeListener implements RadioGroup.OnCheckedChangeListener {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodGenderChangeListener(SubmitSeatAndFoodOrderActivity orderActivity) {
		this.seatFoodOrderActivity = orderActivity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if(checkedId==R.id.rb_Boy){
			seatFoodOrderActivity.sex=1;
		}else {
			seatFoodOrderActivity.sex=2;
		}
	}
}
