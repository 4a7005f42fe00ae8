/*
 * On click, reloads the same-city double list from its first page. page is reset before loadData
 * so the request asks for page 1.
 */
package jason.alvin.xlxmall.mainorder.fragment;

import android.view.View;

class SameCityDoubleClickListener implements View.OnClickListener {
    final OrderSameCityDoubleFragment fragment;

    SameCityDoubleClickListener(final OrderSameCityDoubleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public
    void onClick(View v) {
        fragment.page = 1;
        fragment.loadData();
    }
}
