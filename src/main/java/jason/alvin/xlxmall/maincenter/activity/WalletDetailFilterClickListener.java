/*
 * Shows the wallet detail filter as a bubble popup anchored below the toolbar's function view. The
 * bubble colour #cc000000 is black at about 80 percent opacity, and the popup fades in and out.
 * Taps go through ThrottledClickListener's onSafeClick.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import jason.alvin.xlxmall.callback.ThrottledClickListener;

/**
 * 帅选按钮的点击事件监听
 */
class WalletDetailFilterClickListener extends ThrottledClickListener {
    WalletDetailFilterClickListener(WalletDetailActivity activity) {
        this.activity = activity;
    }

    private final WalletDetailActivity activity;

    @Override
    public void onSafeClick(View view) {
        activity.filterDialog.anchorView(activity.toolbarFunc)
                .bubbleColor(Color.parseColor("#cc000000"))
                .gravity(Gravity.BOTTOM)
                .showAnim(new com.flyco.animation.FadeEnter.FadeEnter())
                .dismissAnim(new com.flyco.animation.FadeExit.FadeExit())
                .show();
    }
}
