/*
 * Handles the adapter's request for more rows on the group-buy share list by moving the fragment
 * to its next page and loading it.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GroupBuyLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderShare_GroupBuyFragment fragment;

    GroupBuyLoadMoreListener(final OrderShare_GroupBuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public
    void onLoadMoreRequested() {
        // The page must be raised before loadData, because loadData reads page when it builds the
        // request.
        fragment.page++;
        fragment.loadData();
    }
}
