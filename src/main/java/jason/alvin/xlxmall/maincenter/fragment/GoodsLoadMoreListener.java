/*
 * Moves to the next page and reloads. GoodsCallback appends pages after 1 and steps currentPage
 * back if the request fails.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final CollectionGoodsFragment fragment;

    GoodsLoadMoreListener(CollectionGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.currentPage++;
        fragment.loadCollectedGoods();
    }
}
