/*
 * Lists shop products, each with plus and minus controls, for an AdapterView. getView reuses rows
 * through a ProductViewHolder tag and fills in name, price and the product's current number. It
 * then attaches new click listeners that carry this adapter, the row position and the holder.
 * Those listeners read and change products and call listener through package-private fields, so
 * the list and the callback are state shared with them. IncreaseClickListener skips the callback
 * while listener is null.
 */
package jason.alvin.xlxmall.maingroupbuy.adaper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import jason.alvin.xlxmall.R;
import jason.alvin.xlxmall.callback.ProductListener;
import jason.alvin.xlxmall.model.ShopProduct;

import java.util.List;

public class ShopProductAdapter extends BaseAdapter{

    /**
     * The caller's own list; click handlers change the items in place, so counts persist when rows
     * are recycled.
     */
    List<ShopProduct> products;
    private LayoutInflater mInflater;

    ProductListener listener ;
    public void  setListener(ProductListener listener){
        this.listener = listener;
    }
    public ShopProductAdapter(Context context, List<ShopProduct> products) {
        this.products = products;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Object getItem(int position) {
        return products.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ProductViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout_ attributes on the root of trade_widget are not
            // applied.
            convertView = mInflater.inflate(R.layout.trade_widget,
                    null);
            holder = new ProductViewHolder();
            holder.nameText = (TextView) convertView
                    .findViewById(R.id.commodityName);
            holder.priceText = (TextView) convertView
                    .findViewById(R.id.commodityPrise);
            holder.quantityText = (TextView) convertView
                    .findViewById(R.id.commodityNum);
            holder.increaseButton = (TextView) convertView
                    .findViewById(R.id.increase);
            holder.reduceButton = (TextView) convertView
                    .findViewById(R.id.reduce);
            holder.shoppingNumText = (TextView) convertView
                    .findViewById(R.id.shoppingNum);
            convertView.setTag(holder);
        } else {
            holder = (ProductViewHolder) convertView.getTag();
        }
        holder.nameText.setText(products.get(position).getGoods());
        holder.priceText.setText(products.get(position).getPrice());
        // quantityText is set to "1" for every product; the count that changes is shown in
        // shoppingNumText.
        holder.quantityText.setText("1");
        holder.shoppingNumText.setText(products.get(position).getNumber() + "");

        // Listeners are replaced on every bind, so a recycled row's buttons act on the position
        // the row now shows, not the one it was first built for.
        holder.increaseButton.setOnClickListener(new IncreaseClickListener(this,position,holder));
        holder.reduceButton.setOnClickListener(new ProductDecreaseClickListener(this,position,holder));
        return convertView;
    }

    /**
     * Caches the six views so findViewById runs only when a row is first inflated;
     * IncreaseClickListener writes to shoppingNumText through it.
     */
    class ProductViewHolder {
        public TextView nameText;
        public TextView priceText;
        public TextView quantityText;
        public TextView increaseButton;
        public TextView reduceButton;
        public TextView shoppingNumText;
    }

}
