/*
 * On click, opens SearchStoreTuansActivity from the sort screen without any extras.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.view.View;

/**
 * 搜索
 */

class SortSearchClickListener implements View.OnClickListener {
    final SortActivity activity;
    SortSearchClickListener(SortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity , SearchStoreTuansActivity.class));
    }
}
