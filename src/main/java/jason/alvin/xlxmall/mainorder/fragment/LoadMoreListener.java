/*
 * Asks OrderMToHome_GroupBuy_ChildFragment for the next page when the list nears its end. The page
 * is raised before the request, and DeliveryListResponseCallback lowers it again if the request
 * fails.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class LoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderMToHome_GroupBuy_ChildFragment fragment;

    LoadMoreListener(OrderMToHome_GroupBuy_ChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.loadList();
    }
}
