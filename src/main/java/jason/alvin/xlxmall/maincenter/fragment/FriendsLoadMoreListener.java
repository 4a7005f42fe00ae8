/*
 * Handles load-more by appending another sample batch and completing at once. This listener never
 * calls loadMoreEnd, so scrolling to the bottom keeps adding rows.
 */
package jason.alvin.xlxmall.maincenter.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import jason.alvin.xlxmall.data.DataRepository;

class FriendsLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final FriendsFragment fragment;

    FriendsLoadMoreListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        fragment.adapter.addData(DataRepository.getSampleList());
        fragment.adapter.loadMoreComplete();
    }
}
