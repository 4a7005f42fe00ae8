/*
 * Opens the group-deal detail screen for one stored id after a half-second pause, with the
 * is_search extra set to 1. The pause blocks whichever thread runs this Runnable.
 */
package jason.alvin.xlxmall.main.fragment;

import android.content.Intent;

import jason.alvin.xlxmall.mainsamecity.activity.PinTuanDetailActivity;

/**
 * 延时转跳到拼团详情
 */
class DelayedDetailLaunch implements Runnable {
    final NewPinTuanFragment fragment;
    final String tcyId;

    DelayedDetailLaunch(NewPinTuanFragment newPinTuanFragment, String naicha) {
        this.fragment = newPinTuanFragment;
        this.tcyId = naicha;
    }
    @Override
    public void run() {
        try {
            // If the thread is interrupted during the 500 ms wait, the catch skips the launch
            // entirely.
            Thread.sleep(500);
            Intent intent = new Intent(fragment.getContext(), PinTuanDetailActivity.class);
            intent.putExtra("tcy_id", tcyId);
            intent.putExtra("is_search", 1);
            fragment.startActivity(intent);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }


    }
}
