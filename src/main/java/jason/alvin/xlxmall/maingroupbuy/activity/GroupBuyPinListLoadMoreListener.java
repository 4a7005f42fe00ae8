/*
 * Advances the host activity's page counter and asks it to reload whenever the list adapter
 * reports that the user reached the end of the list.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GroupBuyPinListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final GroupBuyPinListActivity activity;

    GroupBuyPinListLoadMoreListener(GroupBuyPinListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is bumped before the fetch so loadPinList reads the next page number.
        activity.page += 1;
        activity.loadPinList();
    }
}
