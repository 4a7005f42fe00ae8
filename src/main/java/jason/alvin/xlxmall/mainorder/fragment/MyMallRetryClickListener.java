/*
 * On a tap, this resets the fragment to page 1 and reloads, so the response replaces the list and
 * the status view.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

class MyMallRetryClickListener implements View.OnClickListener {
    final OrderMyMallFragment myMallFragment;

    MyMallRetryClickListener(OrderMyMallFragment myMallFragment) {
        this.myMallFragment = myMallFragment;
    }

    @Override
    public void onClick(View v) {
        myMallFragment.page = 1;
        myMallFragment.loadData();
    }
}
