/*
 * Immutable holder of one order-status position, set only by the constructor and not
 * range-checked.
 */
package jason.alvin.xlxmall.bean.address;

/**
 * Event: seat-and-food orders of this status changed.
 */
public class SeatFoodRefreshEvent {

    public final int position;

    public SeatFoodRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
