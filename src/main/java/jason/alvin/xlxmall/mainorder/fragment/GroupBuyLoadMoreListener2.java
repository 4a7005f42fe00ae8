/*
 * Moves the group-buy order fragment to its next page whenever the list adapter asks for more
 * rows, then starts that page's fetch through the fragment's loadOrders.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GroupBuyLoadMoreListener2 implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderGroupBuyFragment groupBuyFragment;

    GroupBuyLoadMoreListener2(OrderGroupBuyFragment fragment) {
        groupBuyFragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        groupBuyFragment.page = groupBuyFragment.page + 1;
        groupBuyFragment.loadOrders();
    }
}
