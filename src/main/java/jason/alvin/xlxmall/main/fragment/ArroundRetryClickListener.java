/*
 * Restarts the store list of the surrounding-area page from its first page when the retry view is
 * clicked.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

/**
 * 周边页面重新加载的点击监听
 */
class ArroundRetryClickListener implements View.OnClickListener {
    final ArroundFragment fragment;

    ArroundRetryClickListener(ArroundFragment arroundFragment) {
        this.fragment = arroundFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.page = 1;
        fragment.loadStores();
    }
}
