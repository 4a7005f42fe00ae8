/*
 * Focus handler on a product row's quantity text. It shows a toast containing the row's in-section
 * position whenever focus changes, whether focus was gained or lost, since flag is never read.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.view.View;

import jason.alvin.xlxmall.utils.ToastUtils;

class FoodFocusListener implements View.OnFocusChangeListener {
    final FoodSortAdapter outer;
    final int position;

    FoodFocusListener(FoodSortAdapter sectionedlistadapter, int i) {
        outer = sectionedlistadapter;
        position = i;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        // The empty-prefixed StringBuilder only turns the int into text, e.g. position 3 shows
        // "3".
        ToastUtils.showToast(outer.context, (new StringBuilder()).append("").append(position).toString());
    }
}
