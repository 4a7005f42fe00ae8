/*
 * Asks for the next page: it increments page, and ThirdStoreLoadCallback either appends that page
 * or steps page back if the load fails.
 */
package jason.alvin.xlxmall.main.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ThirdLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    ThirdLoadMoreListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onLoadMoreRequested() {
        fragment.page ++;
        fragment.loadTuanList();
    }
}
