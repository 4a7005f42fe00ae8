/*
 * Immutable holder of one order-status position, read directly or through getPosition; it is not
 * range-checked.
 */
package jason.alvin.xlxmall.bean.address;

/**
 * Event: orders of this status changed; that order tab reloads.
 */
public class OrderChangedEvent {

    public final int position;

    public OrderChangedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
