/*
 * Title bar button whose action depends on activity.source: 1 opens the store search screen, 0
 * acts as Back, and any other value does nothing.
 */
package jason.alvin.xlxmall.main.activity;

import android.content.Intent;
import android.view.View;

class SearchOrBackClickListener implements View.OnClickListener {
    final OneofSortActivity activity;

    SearchOrBackClickListener(OneofSortActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.source == 1) {
            Intent intent = new Intent(activity, SearchStoreTuansActivity.class);
            activity.startActivity(intent);
        } else if (activity.source == 0) {
            activity.onBackPressed();
        }
    }
}
