/*
 * Serves as the back action of the red-pack comment screen by calling the activity's onBackPressed
 * on each click.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class RedPackBackClickListener2 implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
    final RushRedPackCommentActivity activity;
    RedPackBackClickListener2
            (RushRedPackCommentActivity activity) {
        this.activity = activity;
    }
}
