/*
 * Click handler for a product's decrease button. It lowers the quantity of the ShopProduct at
 * position in the adapter's products list by one and reports the product to the adapter's listener
 * with action code "2". When the count reaches zero, only the model is updated before the listener
 * is called; otherwise the holder's quantity text is refreshed first.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.view.View;

import jason.alvin.xlxmall.model.ShopProduct;

class ProductDecreaseClickListener implements View.OnClickListener {
    final ShopProductAdapter.ProductViewHolder holder;
    final ShopProductAdapter outer;
    final int position;

    ProductDecreaseClickListener(ShopProductAdapter shopproductadapter, int i, ShopProductAdapter.ProductViewHolder productviewholder) {
        outer = shopproductadapter;
        position = i;
        holder = productviewholder;
    }

    @Override
    public void onClick(View view) {
        // The quantity is read at click time from the shared products list, not from the view.
        int i = ((ShopProduct) outer.products.get(position)).getNumber();
        // A quantity already at 0 makes the click do nothing, so the count never goes negative.
        if (i > 0) {
            i--;
            // Trace: from 1 the product stores 0 and the listener is called without touching the
            // text. From 3 it stores 2, the text shows "2", and then the listener is notified.
            if (i == 0) {
                ((ShopProduct) outer.products.get(position)).setNumber(i);
                outer.listener.onProductAction((ShopProduct) outer.products.get(position), "2");
            } else {
                ((ShopProduct) outer.products.get(position)).setNumber(i);
                // The empty-prefixed StringBuilder only converts the stored number back to text.
                holder.shoppingNumText.setText((new StringBuilder()).append("").append(((ShopProduct) outer.products.get(position)).getNumber()).toString());
                if (outer.listener != null) {
                    outer.listener.onProductAction((ShopProduct) outer.products.get(position), "2");
                    return;
                }
            }
        }
    }
}
