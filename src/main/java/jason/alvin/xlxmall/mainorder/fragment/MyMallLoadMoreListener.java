/*
 * When the adapter reaches the end of the list, this advances the fragment's page counter and asks
 * the fragment to load again.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyMallLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final OrderMyMallFragment myMallFragment;

    MyMallLoadMoreListener(OrderMyMallFragment myMallFragment) {
        this.myMallFragment = myMallFragment;
    }

    @Override
    public void onLoadMoreRequested() {
        myMallFragment.page++;
        myMallFragment.loadData();
    }
}
