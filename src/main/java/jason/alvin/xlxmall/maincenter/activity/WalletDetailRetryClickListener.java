/*
 * The retry button reloads from page 1, so the list callback treats the reply as a fresh first
 * page and resets the status view.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

/***************************************  监听函数  *****************************************************/

/**
 * 重试按钮的点击事件监听
 */
class WalletDetailRetryClickListener implements View.OnClickListener {
    WalletDetailRetryClickListener(WalletDetailActivity activity) {
        this.activity = activity;
    }

    private final WalletDetailActivity activity;

    @Override
    public void onClick(View view) {
        activity.pageNum = 1;
        activity.loadDetails();
    }
}
