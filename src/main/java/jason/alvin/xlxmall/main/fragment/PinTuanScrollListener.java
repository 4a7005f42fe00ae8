/*
 * Shows the back-to-top button once the fragment reports a scroll distance above 100, and hides it
 * otherwise. The check runs again on each scroll event.
 */
package jason.alvin.xlxmall.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 同城拼团的列表滚动监听
 */
class PinTuanScrollListener extends RecyclerView.OnScrollListener {
    final NewPinTuanFragment fragment;

    PinTuanScrollListener(NewPinTuanFragment newPinTuanFragment) {
        this.fragment =newPinTuanFragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A distance of exactly 100 keeps the button hidden.
        if (fragment.getScrollDistance() > 100) {
            fragment.imgTop.setVisibility(View.VISIBLE);
        } else {
            fragment.imgTop.setVisibility(View.GONE);

        }
    }
}
