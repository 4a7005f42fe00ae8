/*
 * Back button for MoreDetailActivity. A tap runs onBackPressed on the activity, as the system back
 * key would.
 */
package jason.alvin.xlxmall.maincenter.activity;

import android.view.View;

class MoreDetailBackClickListener implements View.OnClickListener {
    final MoreDetailActivity moreDetailActivity;

    MoreDetailBackClickListener(MoreDetailActivity paramMoreDetailActivity) {
        this.moreDetailActivity = paramMoreDetailActivity;
    }

    @Override
    public void onClick(View paramView) {
        this.moreDetailActivity.onBackPressed();
    }
}
