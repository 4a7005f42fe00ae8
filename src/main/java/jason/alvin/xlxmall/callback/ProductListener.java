/*
 * Declares callbacks for a product being clicked and for an action, identified by a string, taken
 * on a product.
 */
package jason.alvin.xlxmall.callback;

import jason.alvin.xlxmall.model.ShopProduct;

public interface ProductListener {
    void onProductClick(ShopProduct shopProduct);

    void onProductAction(ShopProduct shopProduct, String actionId);
}
