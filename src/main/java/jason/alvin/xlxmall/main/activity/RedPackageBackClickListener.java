/*
 * Back button on the red package screen; a tap behaves like the system Back key through
 * onBackPressed.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

class RedPackageBackClickListener implements View.OnClickListener {
    final RedPackageActivity activity;

    RedPackageBackClickListener(RedPackageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
