/*
 * Back-arrow click handler for ConversationListActivity that calls onBackPressed, so it behaves
 * exactly like the system back key.
 */
package jason.alvin.xlxmall.mainsamecity.activity;

import android.view.View;

class ConversationListBackClickListener implements View.OnClickListener{
    final ConversationListActivity activity;

    ConversationListBackClickListener(ConversationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
