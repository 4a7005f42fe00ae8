/*
 * Toggles the back-to-top image on every scroll event, based on the fragment's current scroll
 * offset.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

//recyclerview 滚动的监听
class PinTuanScrollListener extends RecyclerView.OnScrollListener {
    final NewPinTuanListFragment pinTuanFragment;

    PinTuanScrollListener(NewPinTuanListFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        super.onScrolled(view, dx, dy);
        // Above 100 the button is shown; at 100 or less, including the very top, it is removed
        // from layout with GONE.
        if (pinTuanFragment.getScrollOffset() > 100) {
            pinTuanFragment.imgTop.setVisibility(View.VISIBLE);
        } else {
            pinTuanFragment.imgTop.setVisibility(View.GONE);
        }
    }
}
