/*
 * When the guide banner's enter or skip control is pressed, opens MainActivity and finishes
 * GuideActivity, so Back does not return to the guide.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;

import cn.bingoogolapple.bgabanner.BGABanner;

class GuideFinishListener implements BGABanner.GuideDelegate {

    final GuideActivity activity;

    GuideFinishListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickEnterOrSkip() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
