/*
 * Click handler for the reload action on the detail screen. It repeats the detail request through
 * fetchDetail.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

/**
 * 重新加载
 *
 */
class RefreshClickListener implements View.OnClickListener {

    final PinTuanDetailActivity activity;

    RefreshClickListener(PinTuanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.fetchDetail();
    }
}
