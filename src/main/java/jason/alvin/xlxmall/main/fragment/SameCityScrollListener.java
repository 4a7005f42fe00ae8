/*
 * Toggles two views from a single scroll offset read on each scroll event. The toolbar appears at
 * 160 or more, and the back-to-top button appears above 100.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 同城xx的列表滚动监听
 */
class SameCityScrollListener extends RecyclerView.OnScrollListener {
    final NewSameCityFragment fragment;

    SameCityScrollListener(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int offsetHeight = fragment.getScrollOffset();
        // The toolbar check is inclusive and the button check is strict. For example, an offset of
        // 100 shows neither, 130 shows only the button, and 160 shows both.
        if (offsetHeight >= 160) {
            fragment.toolbar.setVisibility(View.VISIBLE);
        } else {
            fragment.toolbar.setVisibility(View.GONE);
        }
        if (offsetHeight > 100) {
            fragment.imgTop.setVisibility(View.VISIBLE);
        } else {
            fragment.imgTop.setVisibility(View.GONE);
        }
    }
}
