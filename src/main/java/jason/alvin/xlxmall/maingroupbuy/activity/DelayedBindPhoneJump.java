/*
 * Runnable that blocks its thread for 500 ms, then opens the phone bind-and-check screen from the
 * goods detail activity with a flag extra of 1.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.content.Intent;

import jason.alvin.xlxmall.maincenter.activity.BindAndCheckPhoneActivity;

class DelayedBindPhoneJump implements Runnable {

    final GroupBuy_GoodsDetailActivity goodsDetailActivity;

    DelayedBindPhoneJump(GroupBuy_GoodsDetailActivity activity) {
        goodsDetailActivity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500);
            Intent intent = new Intent(goodsDetailActivity, BindAndCheckPhoneActivity.class);
            intent.putExtra("flag", 1);
            goodsDetailActivity.startActivity(intent);
        } catch (InterruptedException e) {
            // An interrupted sleep skips the jump altogether; only the stack trace is printed.
            e.printStackTrace();
        }
    }

}
