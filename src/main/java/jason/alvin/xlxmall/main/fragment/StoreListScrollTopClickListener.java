/*
 * Jumps the store RecyclerView straight back to its first row, without a scroll animation.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

class StoreListScrollTopClickListener implements View.OnClickListener {

    final SameCityStoreListFragment fragment;

    StoreListScrollTopClickListener(SameCityStoreListFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.recyclerView.scrollToPosition(0);
    }
}
