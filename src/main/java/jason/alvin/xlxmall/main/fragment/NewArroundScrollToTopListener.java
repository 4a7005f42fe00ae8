/*
 * Click handler for the back-to-top button that jumps the list to its first item without
 * animation.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

/**
 * 回到列表顶部。
 */
class NewArroundScrollToTopListener implements View.OnClickListener {
    final NewArroundChildFragment fragment;

    NewArroundScrollToTopListener(NewArroundChildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.recyclerView.scrollToPosition(0);
    }
}
