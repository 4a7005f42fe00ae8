/*
 * Back-arrow listener that finishes the address-suggestion activity it was given.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

/**
 * 返回键点击监听器
 */
class SugBackClickListener implements View.OnClickListener {
    final AddressSugSearchActivity activity;

    SugBackClickListener(AddressSugSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
