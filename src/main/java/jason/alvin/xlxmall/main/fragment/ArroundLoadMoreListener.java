/*
 * Load-more listener for ArroundFragment that raises the fragment's shared page counter by one and
 * then calls its loadStores, so each request asks for the next page.
 */
package jason.alvin.xlxmall.main.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ArroundLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final ArroundFragment fragment;

    ArroundLoadMoreListener(ArroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.page++;
        fragment.loadStores();
    }
}
