/*
 * On click, sets paging back to page 1 and reloads the list with whatever filters the fragment
 * currently holds.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

class ThirdResetClickListener implements View.OnClickListener {
    ThirdResetClickListener(ThirdFragment fragment) {
        this.fragment = fragment;
    }

    final ThirdFragment fragment;

    @Override
    public void onClick(View view) {
        fragment.page = 1;
        fragment.loadTuanList();
    }
}
