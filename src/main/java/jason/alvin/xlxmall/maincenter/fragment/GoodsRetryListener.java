/*
 * Retry restarts from page 1, so GoodsCallback replaces the list and picks the content, empty or
 * error view again.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import android.view.View;

class GoodsRetryListener implements View.OnClickListener {

    final CollectionGoodsFragment fragment;

    GoodsRetryListener(CollectionGoodsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.currentPage = 1;
        fragment.loadCollectedGoods();
    }
}
