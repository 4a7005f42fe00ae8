/*
 * Jumps the pin list straight to its first row when the back-to-top image is tapped, with no
 * smooth scroll animation.
 */
package jason.alvin.xlxmall.mainsamecity.fragment;

import android.view.View;

//返回顶部按钮点击事件
class PinTuanScrollToTopListener implements View.OnClickListener {
    final NewPinTuanListFragment pinTuanFragment;

    PinTuanScrollToTopListener(NewPinTuanListFragment pinTuanFragment) {
        this.pinTuanFragment = pinTuanFragment;
    }

    @Override
    public void onClick(View v) {
        pinTuanFragment.recyclerView.scrollToPosition(0);
    }
}
