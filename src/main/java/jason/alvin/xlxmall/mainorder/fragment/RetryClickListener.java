/*
 * When retry is tapped on an error or no-network screen, shows the loading view and reloads
 * OrderMToHome_GroupBuy_ChildFragment's list from page 1.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final OrderMToHome_GroupBuy_ChildFragment fragment;

    RetryClickListener(OrderMToHome_GroupBuy_ChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.statusview.showLoading();
        fragment.page = 1;
        fragment.loadList();
    }
}
