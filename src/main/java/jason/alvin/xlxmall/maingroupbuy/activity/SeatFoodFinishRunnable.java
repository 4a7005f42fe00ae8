/*
 * Finishes the seat-and-food order activity after a half-second pause, and an interrupt during the
 * pause skips the finish.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

class SeatFoodFinishRunnable implements Runnable {
	final SubmitSeatAndFoodOrderActivity seatFoodOrderActivity;

	SeatFoodFinishRunnable(SubmitSeatAndFoodOrderActivity orderActivity) {
		this.seatFoodOrderActivity = orderActivity;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(500);
			seatFoodOrderActivity.finish();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
