/*
 * Reloads the made list from page 1 when the status view's retry control is tapped.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.view.View;

class SameCityMadeRetryListener implements View.OnClickListener {
    final SameCityMadeFragment madeFragment;

    SameCityMadeRetryListener(SameCityMadeFragment madeFragment) {
        this.madeFragment = madeFragment;
    }

    @Override
    public void onClick(View v) {
        madeFragment.page = 1;
        madeFragment.loadData();
    }
}
