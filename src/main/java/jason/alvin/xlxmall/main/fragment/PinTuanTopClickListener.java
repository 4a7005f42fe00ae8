/*
 * Jumps the group-buy list back to its first item, without animation, when the back-to-top button
 * is tapped.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

/**
 * 同城拼团的回到顶部点击监听
 */
class PinTuanTopClickListener implements View.OnClickListener {
    final NewPinTuanFragment fragment;

    PinTuanTopClickListener(NewPinTuanFragment newPinTuanFragment) {
        this.fragment =newPinTuanFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.recyclerView.scrollToPosition(0);
    }
}
