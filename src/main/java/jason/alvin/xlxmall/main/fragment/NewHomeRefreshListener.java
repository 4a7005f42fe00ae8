/*
 * Pull-to-refresh handler for the home list. Starting a refresh hides topView and reloads home
 * data and the banner, and NewHomeDataCallback later completes the refresh and shows topView
 * again. A pull is allowed only when PtrDefaultHandler reports the content can be pulled down.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class NewHomeRefreshListener implements PtrHandler {
  final NewHomeFragment fragment;

  NewHomeRefreshListener(NewHomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    fragment.topView.setVisibility(View.INVISIBLE);

    fragment.loadHomeData();

    fragment.setupBanner();
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }
}
