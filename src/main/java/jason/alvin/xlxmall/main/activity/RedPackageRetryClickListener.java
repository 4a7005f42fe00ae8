/*
 * Retry tap on the red package screen requests the detail again, and its callback then picks the
 * view to show.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class RedPackageRetryClickListener implements View.OnClickListener {
    final RedPackageActivity activity;

    RedPackageRetryClickListener(RedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadDetail();
    }
}
