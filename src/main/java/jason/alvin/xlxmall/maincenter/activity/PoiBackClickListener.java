/*
 * Back-arrow listener that finishes the nearby-address activity it was given.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

/**
 * 返回键点击监听器
 */
class PoiBackClickListener implements View.OnClickListener {
    final AddressPoiSearchActivity activity;

    PoiBackClickListener(AddressPoiSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
