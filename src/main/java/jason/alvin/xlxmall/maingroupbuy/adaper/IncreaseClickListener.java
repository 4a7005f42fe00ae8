/*
 * Handles the plus button of one product row. It raises that product's number by one in
 * adapter.products and writes the new value into the row's shoppingNumText. It then passes the
 * product with action code "1" to the adapter's listener when one is set.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.view.View;

import jason.alvin.xlxmall.model.ShopProduct;

class IncreaseClickListener implements View.OnClickListener {
    final ShopProductAdapter adapter;
    final int position;
    final ShopProductAdapter.ProductViewHolder holder;

    IncreaseClickListener(ShopProductAdapter adapter, int position, ShopProductAdapter.ProductViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int num = adapter.products.get(position).getNumber();
        num++;
        adapter.products.get(position).setNumber(num);
        // The visible count is written directly, without notifying the adapter, so only this row's
        // text changes.
        holder.shoppingNumText.setText(adapter.products.get(position).getNumber() + "");
        if (adapter.listener != null) {
            adapter.listener.onProductAction(adapter.products.get(position), "1");
        }
    }
}
