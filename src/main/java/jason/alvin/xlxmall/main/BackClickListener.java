/*
 * Click listener that forwards every click to the given WebWithBackActivity's onBackPressed, so
 * any view it is attached to acts as Back.
 */
package jason.alvin.xlxmall.main;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final WebWithBackActivity activity;

    BackClickListener(WebWithBackActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
