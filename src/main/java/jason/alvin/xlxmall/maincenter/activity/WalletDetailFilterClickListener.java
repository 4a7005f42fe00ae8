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
        activity.filterDialog.o(activity.toolbarFunc)
                .by(Color.parseColor("#cc000000"))
                .bx(Gravity.BOTTOM)
                .b(new com.flyco.animation.FadeEnter.FadeEnter())
                .c(new com.flyco.animation.FadeExit.FadeExit())
                .show();
    }
}
