/*
 * Toggles the fragment's imgTop view on every scroll callback. It relies on getScrollDistance
 * instead of the per-call dx and dy, so the state follows the total offset and not the direction
 * of the last step.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class StoreListScrollListener extends RecyclerView.OnScrollListener {

    final SameCityStoreListFragment fragment;

    StoreListScrollListener(SameCityStoreListFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 滚动距离超过100时显示返回顶部按钮
        if (fragment.getScrollDistance() > 100) {
            fragment.imgTop.setVisibility(View.VISIBLE);
        } else {
            fragment.imgTop.setVisibility(View.GONE);
        }
    }
}
