/*
 * Retry resets currentPage to 1 and calls loadCollectedYue, so the list loads again from its first
 * page.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.view.View;

class SameCityRetryListener implements View.OnClickListener {

    final CollectionSameCityFragment fragment;

    SameCityRetryListener(CollectionSameCityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.currentPage = 1;
        fragment.loadCollectedYue();
    }
}
