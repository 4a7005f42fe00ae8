/*
 * On a load-more request, advances pageNum by one and loads that page. The list callback steps
 * pageNum back if that page fails.
 */
package jason.alvin.xlxmall.maincenter.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 上拉加载更多监听
 */
class WalletDetailLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    WalletDetailLoadMoreListener(WalletDetailActivity activity) {
        this.activity = activity;
    }

    private final WalletDetailActivity activity;

    @Override
    public void onLoadMoreRequested() {
        activity.pageNum ++;
        activity.loadDetails();
    }
}
