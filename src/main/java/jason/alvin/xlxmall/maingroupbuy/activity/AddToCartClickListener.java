/*
 * Forwards a click to the detail activity's addToCart, so the request logic stays in the activity.
 */
package jason.alvin.xlxmall.maingroupbuy.activity;

import android.view.View;

class AddToCartClickListener implements android.view.View.OnClickListener {
    final Mall_GoodsFoodDetailActivity activity;

    AddToCartClickListener(Mall_GoodsFoodDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.addToCart();
    }
}
