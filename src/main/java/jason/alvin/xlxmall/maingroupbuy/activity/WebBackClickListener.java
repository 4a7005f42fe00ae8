/*
 * Click listener that forwards a tap to WebActivity's onBackPressed, acting as the page's back
 * button.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {

    final WebActivity webActivity;

    WebBackClickListener(WebActivity activity) {
        webActivity = activity;
    }

    @Override
    public void onClick(View v) {
        webActivity.onBackPressed();
    }

}
