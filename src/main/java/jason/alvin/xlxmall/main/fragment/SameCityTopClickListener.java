/*
 * Returns the same-city list to its first item, without animation, when the back-to-top button is
 * tapped.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

/**
 * 同城xx的列表回到顶部的监听
 */
class SameCityTopClickListener implements View.OnClickListener {
    final NewSameCityFragment fragment;

    SameCityTopClickListener(NewSameCityFragment newSameCityFragment) {
        this.fragment = newSameCityFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.recyclerView.scrollToPosition(0);
    }
}
