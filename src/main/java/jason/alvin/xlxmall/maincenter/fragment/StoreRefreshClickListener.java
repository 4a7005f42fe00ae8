/*
 * A tap on the bound view restarts the store list from page 1, so the reply replaces rows rather
 * than appending them.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.view.View;

class StoreRefreshClickListener implements View.OnClickListener {
    final CollectionStoreFragment storeFragment;

    StoreRefreshClickListener(CollectionStoreFragment storefragment) {
        this.storeFragment = storefragment;
    }

    @Override
    public void onClick(View view) {
        storeFragment.currentPage = 1;
        storeFragment.loadData();
    }
}
