/*
 * Connects pull-to-refresh on the pin list screen to the activity's loader. A pull is allowed only
 * when the content cannot scroll up any further, and each refresh restarts paging at page 1 before
 * it reloads.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class GroupBuyPinListRefreshHandler implements PtrHandler {
	final GroupBuyPinListActivity pinListActivity;

	GroupBuyPinListRefreshHandler(GroupBuyPinListActivity pinlistActivity) {
		this.pinListActivity = pinlistActivity;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
		return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// reload from the first page
		pinListActivity.page = 1;
		pinListActivity.loadPinList();
	}
}
