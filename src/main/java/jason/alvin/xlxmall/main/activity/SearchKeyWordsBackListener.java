/*
 * Routes a tap to the search activity's onBackPressed, so the tap behaves the same as the system
 * back key.
 */
package jason.alvin.xlxmall.main.activity;

import android.view.View;

/**
 * 返回键点击事件
 */
class SearchKeyWordsBackListener implements View.OnClickListener {

    final SearchKeyWordsActivity activity;

    SearchKeyWordsBackListener(SearchKeyWordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
