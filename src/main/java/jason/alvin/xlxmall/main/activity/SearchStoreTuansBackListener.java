/*
 * Routes a tap to SearchStoreTuansActivity's onBackPressed, so the tap behaves the same as the
 * system back key.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

/**
 * 返回键点击事件
 */
class SearchStoreTuansBackListener implements View.OnClickListener {

    final SearchStoreTuansActivity activity;

    SearchStoreTuansBackListener(SearchStoreTuansActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
