/*
 * Immutable holder of one tab index; the field is public and final, and getPosition returns it.
 */
package jason.alvin.xlxmall.bean.address;

/**
 * Event: the order tab at this position was shown.
 */
public class OrderPositionEvent {

    public final int position;

    public OrderPositionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
