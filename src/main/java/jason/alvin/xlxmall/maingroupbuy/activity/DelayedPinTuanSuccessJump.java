/*
 * Runnable that blocks its thread for 500 ms, then opens the group-buy success screen with the
 * goods detail activity's tcy_id and finishes that activity, so back from the success screen does
 * not return to the detail page.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import jason.alvin.xlxmall.mainsamecity.activity.PinTuanSuccessActivity;

class DelayedPinTuanSuccessJump implements Runnable {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    DelayedPinTuanSuccessJump(GroupBuy_GoodsDetailActivity activity) {
        goodsDetailActivity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            Intent intent = new Intent(goodsDetailActivity, PinTuanSuccessActivity.class);
            // The tcy_id value is read after the delay, not when the runnable is created.
            intent.putExtra("tcy_id", goodsDetailActivity.tcy_id);
            goodsDetailActivity.startActivity(intent);
            goodsDetailActivity.finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

}
