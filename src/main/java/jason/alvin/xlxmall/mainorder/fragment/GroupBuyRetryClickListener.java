/*
 * Retry handler for the group-buy share list. Setting page to 1 before loadData makes the reply
 * replace the list and status view instead of appending.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

class GroupBuyRetryClickListener implements View.OnClickListener {
    final OrderShare_GroupBuyFragment groupBuyShareFragment;

    GroupBuyRetryClickListener(OrderShare_GroupBuyFragment fragment) {
        groupBuyShareFragment = fragment;
    }

    @Override
    public void onClick(View view) {
        groupBuyShareFragment.page = 1;
        groupBuyShareFragment.loadData();
    }
}
