/*
 * Loads the next page of Yue share items when the list reaches its end.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class OrderShareYueLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderShare_YueFragment fragment;

    OrderShareYueLoadMoreListener(OrderShare_YueFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        // Page is raised before loadData, so the request targets the next page.
        fragment.page++;
        fragment.loadData();
    }
}
