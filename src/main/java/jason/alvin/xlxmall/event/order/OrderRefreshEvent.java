/*
 * Immutable; with no getter, receivers read the final flag directly.
 */
package jason.alvin.xlxmall.event.order;

/**
 * Event: the delivery order tab with this flag reloads.
 */
public class OrderRefreshEvent {

    public final int flag;

    public OrderRefreshEvent(int flag) {
        this.flag = flag;
    }
}
