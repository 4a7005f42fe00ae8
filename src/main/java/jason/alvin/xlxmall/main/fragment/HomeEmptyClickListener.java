/*
 * View.OnClickListener for HomeFragment. It keeps the fragment given at construction in a final
 * field; the shown onClick body is empty.
 */
package jason.alvin.xlxmall.main.fragment;

import android.view.View;

class HomeEmptyClickListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeEmptyClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
