/*
 * Name and price are held as text with no setters here; number is the one mutable field, changed
 * as the cart count moves, and Serializable lets the object be put in an Intent.
 */
package jason.alvin.xlxmall.model;

import java.io.Serializable;

/**
 * A dish on the ordering menu with the quantity the user has put in the cart.
 */
public class ShopProduct implements Serializable {

    private String goods;
    private String price;
    private int number;

    public String getGoods() {
        return goods;
    }

    public String getPrice() {
        return price;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
