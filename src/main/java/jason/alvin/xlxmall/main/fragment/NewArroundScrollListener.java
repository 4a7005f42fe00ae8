/*
 * Shows imgTop once the list's scroll distance exceeds its own height, and hides it again below
 * that, checking on every scroll step. For example, a list 1200 high shows the button at a scroll
 * distance of 1201.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 滚过一屏后显示“回到顶部”按钮。
 */
class NewArroundScrollListener extends RecyclerView.OnScrollListener {
    final NewArroundChildFragment fragment;

    NewArroundScrollListener(NewArroundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        fragment.imgTop.setVisibility(fragment.getScrollDistance() > recyclerView.getHeight() ? View.VISIBLE : View.GONE);
    }
}
