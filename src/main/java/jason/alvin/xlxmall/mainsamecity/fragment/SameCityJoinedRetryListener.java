/*
 * Reloads the joined list from page 1 when the status view's retry control is tapped after an
 * error.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.view.View;

class SameCityJoinedRetryListener implements View.OnClickListener {
    final SameCityJoinedFragment joinedFragment;

    SameCityJoinedRetryListener(SameCityJoinedFragment joinedFragment) {
        this.joinedFragment = joinedFragment;
    }
    @Override
    public void onClick(View v) {
        joinedFragment.page = 1;
        joinedFragment.loadData();
    }
}
